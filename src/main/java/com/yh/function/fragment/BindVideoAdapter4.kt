/*
 * RecyclerView adapter for ItemVideoElement7 rows. It owns inflation only and forwards each bind
 * and sSelectPosition, which it does not declare, to the injected BindViewAdapterConfig.
 */
package com.yh.function.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BindViewAdapterConfig
import com.evraria.module_video.databinding.ItemVideoElement7Binding

internal class BindVideoAdapter4(private val adapterConfig: BindViewAdapterConfig<ViewBinding, Any>) :
    BaseRvAdapter<ViewBinding, Any>() {
    // Inflates the item binding through its generated static inflate method
    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): ViewBinding {
        // The lookup targets inflate(LayoutInflater, ViewGroup, boolean), since
        // Boolean::class.java maps to primitive boolean. The receiver is null because the method
        // is static, and false leaves attaching to the RecyclerView.
        return ItemVideoElement7Binding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        ).invoke(null, LayoutInflater.from(context), parent, false) as ItemVideoElement7Binding
    }

    override fun bindView(binding: ViewBinding, itemData: Any, position: Int) {
        adapterConfig.bindView(binding, itemData, position, sSelectPosition)
    }

}
