/*
 * RecyclerView adapter for ItemVideoElement7 rows. It only inflates and leaves every bind to the
 * injected BindViewAdapterConfig, forwarding sSelectPosition, which this class does not declare.
 */
package com.yh.function.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BindViewAdapterConfig
import com.evraria.module_video.databinding.ItemVideoElement7Binding

internal class BindVideoAdapter16(private val adapterConfig: BindViewAdapterConfig<ViewBinding, Any>) :
    BaseRvAdapter<ViewBinding, Any>() {
    // Inflates the item binding through its generated static inflate method
    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): ViewBinding {
        // getMethod must match inflate(LayoutInflater, ViewGroup, boolean); Boolean::class.java
        // gives the primitive. The call passes null as the static receiver and false so the
        // RecyclerView attaches the row.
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
