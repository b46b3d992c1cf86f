/*
 * Lays out rows with ItemVideoElement6Binding. The base adapter calls getViewBinding for each new
 * row and bindView for each item. bindView forwards the work to adapterConfig along with the base
 * class's sSelectPosition.
 */
package com.yh.function.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BindViewAdapterConfig
import com.evraria.module_video.databinding.ItemVideoElement6Binding
import com.evraria.module_video.entity.VideoEntity

class VideoElement6Adapter(private val adapterConfig: BindViewAdapterConfig<ViewBinding, VideoEntity>) : BaseRvAdapter<ViewBinding, VideoEntity>() {

    /**
     * attachToParent is false, so the RecyclerView adds the row to parent itself.
     */
    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): ViewBinding {
        // Inflated reflectively through the binding's static inflate(LayoutInflater, ViewGroup, boolean)
        return ItemVideoElement6Binding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, LayoutInflater.from(context), parent, false) as ItemVideoElement6Binding
    }

    override fun bindView(binding: ViewBinding, itemData: VideoEntity, position: Int) {
        // The argument order matches the card binders' invoke, and the selected position comes
        // from BaseRvAdapter state, not from this item.
        adapterConfig.bindView(binding, itemData, position, sSelectPosition)
    }
}
