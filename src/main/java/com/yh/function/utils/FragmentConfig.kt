/*
 * Holds the optional setup step a fragment runs with its binding, lifecycle owner, context and
 * activity.
 */
package com.yh.function.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.evraria.lib_base.model.BaseViewModel

class FragmentConfig<B:ViewBinding,M:BaseViewModel> {
    var initView: ((B, LifecycleOwner, Context, FragmentActivity) -> Unit)? = null
}
