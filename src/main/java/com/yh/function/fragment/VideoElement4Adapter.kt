/*
 * Builds the V4 video card rows by inflating ItemVideoElement4Binding for each row. Filling the
 * row is left to adapterConfig, which receives the binding, entity, position and the base
 * adapter's sSelectPosition.
 */
package com.yh.function.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BindViewAdapterConfig
import com.evraria.module_video.databinding.ItemVideoElement4Binding
import com.evraria.module_video.entity.VideoEntity

/**
 * 示例： V4视频卡片
 */
class VideoElement4Adapter(val adapterConfig: BindViewAdapterConfig<ItemVideoElement4Binding, VideoEntity>) : BaseRvAdapter<ItemVideoElement4Binding, VideoEntity>() {
    override fun getViewBinding(
        viewType: Int, from: LayoutInflater, parent: ViewGroup
    ): ItemVideoElement4Binding {
        // The view is not attached here because the list attaches each row view on its own.
        return ItemVideoElement4Binding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindView(binding: ItemVideoElement4Binding, entity: VideoEntity, position: Int) {
        // This adapter holds no card logic of its own.
        adapterConfig.bindView(binding, entity, position, sSelectPosition)
    }
}
