/*
 * Lays out rows with ItemVideoElement7Binding. The base adapter asks getViewBinding for each new
 * row and bindView for each item. bindView delegates to adapterConfig and adds the base class's
 * sSelectPosition.
 */
package com.yh.function.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BindViewAdapterConfig
import com.evraria.module_video.databinding.ItemVideoElement7Binding
import com.evraria.module_video.entity.VideoEntity

class VideoElement7Adapter(private val adapterConfig: BindViewAdapterConfig<ViewBinding, VideoEntity>) : BaseRvAdapter<ViewBinding, VideoEntity>() {

    /**
     * Passing false for attachToParent leaves it to the RecyclerView to add the row to parent.
     */
    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): ViewBinding {
        // Inflated reflectively through the binding's static inflate(LayoutInflater, ViewGroup, boolean)
        return ItemVideoElement7Binding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, LayoutInflater.from(context), parent, false) as ItemVideoElement7Binding
    }

    override fun bindView(binding: ViewBinding, itemData: VideoEntity, position: Int) {
        // The arguments follow the card binders' invoke order, and the selected position is
        // BaseRvAdapter state shared by all rows.
        adapterConfig.bindView(binding, itemData, position, sSelectPosition)
    }
}
