/*
 * Builds banner adapters from a small configuration block. The caller sets the data list and the
 * bind step on a BannerAdapterConfig, and an anonymous BaseBannerAdapter hands every bind to that
 * step. Item bindings are inflated by reflection on the reified VB class, which is why the generic
 * helpers are inline. bindAdapter also attaches the adapter and a circle indicator to the
 * receiving banner, createBannerAdapter only returns it, and its Context overload builds a ready
 * video banner.
 */
package com.yh.function.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.evraria.lib_base.utils.glide
import com.evraria.module_video.databinding.ItemBannerBinding
import com.evraria.module_video.entity.VideoEntity
import com.evraria.module_video.entity.getRandomVideos
import com.evraria.module_video.utils.JumpVideoActivityUtils
import com.yh.function.adapter.BaseBannerAdapter
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator

inline fun <T, reified VB:ViewBinding>  Banner<T, BannerAdapter<T, *>>.bindAdapter(
    config: BannerAdapterConfig<T, VB>.() -> Unit,
): BaseBannerAdapter<T, VB> {
    val configuration = BannerAdapterConfig<T, VB>()
    // The block must run before the adapter is built, because dataList is read once here and
    // passed to the constructor.
    config.invoke(configuration)
    val adapter = object : BaseBannerAdapter<T, VB>(configuration.dataList) {
        override fun bindView(binding: VB, itemData: T, position: Int) {
            configuration.bindView.invoke(binding, itemData, position)
        }
        // Inflates through the generated static inflate(LayoutInflater, ViewGroup, boolean) of VB
        override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): VB =
            VB::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            ).invoke(null, from, parent, false) as VB
    }
    setAdapter(adapter)
    // The indicator is created from the banner's own context.
    setIndicator(CircleIndicator(context))
    return adapter
}


inline fun <T, reified VB:ViewBinding> createBannerAdapter(
    config: BannerAdapterConfig<T, VB>.() -> Unit,
): BaseBannerAdapter<T, VB> {
    val configuration = BannerAdapterConfig<T, VB>()
    config.invoke(configuration)
    return object : BaseBannerAdapter<T, VB>(configuration.dataList) {
        override fun bindView(binding: VB, itemData: T, position: Int) {
            configuration.bindView.invoke(binding, itemData, position)
        }
        // Inflates through the generated static inflate(LayoutInflater, ViewGroup, boolean) of VB
        override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): VB =
            VB::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            ).invoke(null, from, parent, false) as VB
    }
}

fun createBannerAdapter(
    context: Context?,
): BaseBannerAdapter<VideoEntity, ItemBannerBinding> {
    return createBannerAdapter<VideoEntity, ItemBannerBinding> {
        // The banner shows five entities from getRandomVideos.
        dataList = getRandomVideos(5)
        onBindAdapter { binding, videoEntity, _ ->
            binding.root.setOnClickListener {
                // The context is captured when the adapter is made; if it was null, clicks do
                // nothing.
                if (context != null) {
                    JumpVideoActivityUtils.jumpBiliVideo(context, videoEntity.vid)
                }
            }
            // The cover is passed to glide with the item's root view itself as the target.
            glide(binding.root, videoEntity.cover)
        }
    }
}
