/*
 * Finds a view's hosting FragmentActivity by unwrapping its context, and builds MyFragment
 * instances from reified binding and ViewModel types. The second createFragment takes a plain
 * initView callback. The third createFragment takes a builder block over FragmentConfig.
 */
package com.yh.function.utils

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.evraria.lib_base.model.BaseViewModel
import com.yh.function.model.MyFragment

val View.requireActivity: FragmentActivity
 get() {
  // A view's context may be wrapped, so baseContext is followed until an activity or a non-wrapper
  // appears.
  var context: Context = context
  while (context is ContextWrapper) {
   if (context is FragmentActivity) {
    return context
   }
   context = context.baseContext
  }
  throw IllegalStateException("View is not attached to an Activity")
 }



inline fun <reified B: ViewBinding, reified M: BaseViewModel> createFragment(
 noinline bindView: (B, LifecycleOwner, Context, FragmentActivity) -> Unit): MyFragment<B, M> =
 MyFragment(B::class.java, M::class.java, FragmentConfig<B, M>().apply {
  // Only initView is set; every other FragmentConfig field keeps its default.
  this.initView = bindView
 })

inline fun <reified B: ViewBinding, reified M: BaseViewModel> createFragment(
 crossinline config: FragmentConfig<B, M>.() -> Unit): MyFragment<B, M> =
 MyFragment(B::class.java, M::class.java, FragmentConfig<B, M>().apply {
  config()
 })
