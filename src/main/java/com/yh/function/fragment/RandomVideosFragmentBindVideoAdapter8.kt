/*
 * RecyclerView adapter whose rows use ItemVideoElement5Binding. The base adapter creates rows
 * through getViewBinding and fills them in bindView. bindView delegates to adapterConfig and
 * passes along the selection index held by BaseRvAdapter.
 */
package com.yh.function.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BindViewAdapterConfig
import com.evraria.module_video.databinding.ItemVideoElement5Binding
import com.evraria.module_video.entity.VideoEntity

class RandomVideosFragmentBindVideoAdapter8(val adapterConfig: BindViewAdapterConfig<ItemVideoElement5Binding, VideoEntity?>) : BaseRvAdapter<ItemVideoElement5Binding, VideoEntity?>() {
    /**
     * The inflate call gets false for attaching, since RecyclerView attaches the row view itself.
     * It uses LayoutInflater.from(context) instead of the from parameter.
     */
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup
    ): ItemVideoElement5Binding {
        // Inflates the binding reflectively through its static inflate method
        return ItemVideoElement5Binding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(context), parent, false) as ItemVideoElement5Binding

    }

    override fun bindView(binding: ItemVideoElement5Binding, entity: VideoEntity?, position: Int) {
        // Any null entity reaches adapterConfig unchanged, and the row's content comes entirely
        // from that call.
        adapterConfig.bindView(binding, entity, position, sSelectPosition)
    }
}
