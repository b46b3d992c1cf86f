/*
 * Binds one video card by writing a VideoEntity's cover, text fields and counts into whichever of
 * its known views the row root holds, then setting a click listener. As a four-argument function
 * taking binding, item, position and selected position, an adapter can call it once per bound row.
 * A click goes to the configured callback if one is set, and otherwise opens the video through the
 * owning Fragment or FragmentActivity.
 */
package com.yh.function.fragment

import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import com.allen.library.CircleImageView
import com.google.android.material.imageview.ShapeableImageView
import com.evraria.lib_base.utils.glide
import com.evraria.module_video.R
import com.evraria.module_video.entity.VideoEntity
import com.evraria.module_video.entity.getRandomNumber
import com.evraria.module_video.utils.JumpVideoActivityUtils
import com.yh.function.utils.VideoConfig

/**
 * owner is type-checked only when a card is clicked, so any other LifecycleOwner binds without
 * error but throws on the first tap.
 */
class VideoCardBinderA(private val videoConfig: VideoConfig, private val owner: LifecycleOwner) : Function4<ViewBinding, VideoEntity, Int, Int, Unit> {

    override fun invoke(adapterBinding: ViewBinding, itemData: VideoEntity, position: Int, selectPosition: Int) {
        // Every lookup uses a nullable type and a safe call, so a layout that lacks any of these
        // ids leaves that field unset instead of failing.
        adapterBinding.root.run {
            findViewById<ShapeableImageView?>(R.id.siv_image)?.glide(itemData.cover)
            findViewById<CircleImageView?>(R.id.civ_image)?.glide(itemData.cover)
            findViewById<TextView?>(R.id.tv_title)?.text = itemData.title
            findViewById<TextView?>(R.id.tv_author)?.text = itemData.author
            findViewById<TextView?>(R.id.tv_message)?.text = itemData.intro
            findViewById<TextView?>(R.id.tv_time)?.text = itemData.timestamp
            findViewById<TextView?>(R.id.tv_num)?.text = itemData.vid.getRandomNumber().toString()
            findViewById<TextView?>(R.id.tv_num2)?.text = itemData.number
            findViewById<TextView?>(R.id.tv_read)?.text = "昨日${itemData.vid.getRandomNumber()}人观看"

            // The listener is replaced on every bind and captures this itemData, so a recycled row
            // always acts on the item it currently shows.
            setOnClickListener {
                // A configured onClickListener takes precedence over the default navigation.
                if (videoConfig.onClickListener != null) {
                    videoConfig.onClickListener!!.invoke(itemData)
                } else {
                    when (owner) {
                        is Fragment -> {
                            JumpVideoActivityUtils.jumpBiliVideo(owner, itemData.vid)
                        }

                        is FragmentActivity -> {
                            JumpVideoActivityUtils.jumpBiliVideo(owner, itemData.vid)
                        }

                        else -> {
                            throw IllegalStateException("Unsupported LifeCycleOwner")
                        }
                    }
                }
            }
        }
    }
}
