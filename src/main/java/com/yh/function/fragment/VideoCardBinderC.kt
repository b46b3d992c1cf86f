/*
 * Populates a video card from a VideoEntity and wires its tap action. It is typed as a
 * four-argument function, so an adapter can call it per row with the binding, item, position and
 * selected position. Each known view id is looked up on the root and skipped if absent. The click
 * listener hands the item to videoConfig's callback when present, or else navigates to the video
 * through the Fragment or FragmentActivity owner.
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
 * Because owner is only inspected on click, passing a LifecycleOwner that is neither Fragment nor
 * FragmentActivity throws when a card is tapped.
 */
class VideoCardBinderC(private val videoConfig: VideoConfig, private val owner: LifecycleOwner) : Function4<ViewBinding, VideoEntity, Int, Int, Unit> {

    override fun invoke(adapterBinding: ViewBinding, itemData: VideoEntity, position: Int, selectPosition: Int) {
        // Safe calls on nullable lookups let layouts omit any of these views without a crash.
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

            // Rebinding replaces this listener and its captured itemData, so recycled rows click
            // through to their current item.
            setOnClickListener {
                if (videoConfig.onClickListener != null) {
                    videoConfig.onClickListener!!.invoke(itemData)
                } else {
                    // Fragment is matched before FragmentActivity, and anything else ends in an
                    // exception.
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
