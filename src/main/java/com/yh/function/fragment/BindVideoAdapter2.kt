/*
 * RecyclerView adapter over the ItemVideoElement5 layout. It inflates rows and passes each bind,
 * plus the selected position it does not declare, to the injected BindViewAdapterConfig.
 */
package com.yh.function.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BindViewAdapterConfig
import com.evraria.module_video.databinding.ItemVideoElement5Binding

internal class BindVideoAdapter2(private val adapterConfig: BindViewAdapterConfig<ViewBinding, Any>) :
    BaseRvAdapter<ViewBinding, Any>() {
    // Inflates the item binding through its generated static inflate method
    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): ViewBinding {
        // The reflected signature is inflate(LayoutInflater, ViewGroup, boolean), since
        // Boolean::class.java is primitive. The receiver is null because the method is static, and
        // false lets the RecyclerView attach the view.
        return ItemVideoElement5Binding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        ).invoke(null, LayoutInflater.from(context), parent, false) as ItemVideoElement5Binding
    }

    override fun bindView(binding: ViewBinding, itemData: Any, position: Int) {
        adapterConfig.bindView(binding, itemData, position, sSelectPosition)
    }

}
