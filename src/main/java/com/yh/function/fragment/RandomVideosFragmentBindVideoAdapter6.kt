/*
 * RecyclerView adapter for ItemVideoElement6Binding rows. BaseRvAdapter gets each row's binding
 * from getViewBinding and fills it through bindView. bindView forwards the row to adapterConfig
 * together with the base class's sSelectPosition.
 */
package com.yh.function.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BindViewAdapterConfig
import com.evraria.module_video.databinding.ItemVideoElement6Binding
import com.evraria.module_video.entity.VideoEntity

/**
 * getViewBinding passes false for attachToParent because RecyclerView adds row views to the parent
 * itself. The inflater comes from the adapter's context, not from the from argument.
 */
class RandomVideosFragmentBindVideoAdapter6(val adapterConfig: BindViewAdapterConfig<ItemVideoElement6Binding, VideoEntity?>) :
    BaseRvAdapter<ItemVideoElement6Binding, VideoEntity?>() {
    // Inflates the binding reflectively through its static inflate method
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ItemVideoElement6Binding = ItemVideoElement6Binding::class.java
        .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, LayoutInflater.from(context), parent, false) as ItemVideoElement6Binding

    override fun bindView(binding: ItemVideoElement6Binding, entity: VideoEntity?, position: Int) {
        // The row's content comes entirely from adapterConfig, and a null entity is passed through
        // as is.
        adapterConfig.bindView(binding, entity, position, sSelectPosition)
    }
}
