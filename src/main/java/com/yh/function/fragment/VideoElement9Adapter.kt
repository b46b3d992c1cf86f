/*
 * Builds the V9 video card rows: ItemVideoElement9Binding is inflated per row, and adapterConfig
 * fills it from the binding, entity, position and the base adapter's sSelectPosition.
 */
package com.yh.function.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BindViewAdapterConfig
import com.evraria.module_video.databinding.ItemVideoElement9Binding
import com.evraria.module_video.entity.VideoEntity

/**
 * 示例： V9视频卡片
 */
class VideoElement9Adapter(val adapterConfig: BindViewAdapterConfig<ItemVideoElement9Binding, VideoEntity>) :
    BaseRvAdapter<ItemVideoElement9Binding, VideoEntity>() {
    override fun getViewBinding(
        viewType: Int, from: LayoutInflater, parent: ViewGroup
    ): ItemVideoElement9Binding {
        // Inflated detached from parent, since the list adds the row view itself.
        return ItemVideoElement9Binding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindView(binding: ItemVideoElement9Binding, entity: VideoEntity, position: Int) {
        // The card's content is decided entirely by adapterConfig.
        adapterConfig.bindView(binding, entity, position, sSelectPosition)
    }

}
