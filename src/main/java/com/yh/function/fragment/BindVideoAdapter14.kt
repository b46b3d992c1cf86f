/*
 * RecyclerView adapter for ItemVideoElement5 rows. It handles only inflation and passes all data
 * binding to the injected BindViewAdapterConfig, along with the selected position it does not
 * track itself.
 */
package com.yh.function.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BindViewAdapterConfig
import com.evraria.module_video.databinding.ItemVideoElement5Binding

internal class BindVideoAdapter14(private val adapterConfig: BindViewAdapterConfig<ViewBinding, Any>) :
    BaseRvAdapter<ViewBinding, Any>() {
    // Inflates the item binding through its generated static inflate method
    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): ViewBinding {
        // Boolean::class.java is the primitive type, so the lookup finds inflate(LayoutInflater,
        // ViewGroup, boolean). The receiver is null because the method is static, and false leaves
        // attaching to the RecyclerView.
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
