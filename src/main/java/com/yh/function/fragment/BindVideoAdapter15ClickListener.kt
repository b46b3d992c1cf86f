/*
 * Click handler for one bound video row. When VideoConfig has a callback, the item goes to it;
 * otherwise the lifecycle owner's type decides how the video is opened by its vid.
 */
package com.yh.function.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.evraria.module_video.entity.VideoEntity
import com.evraria.module_video.utils.JumpVideoActivityUtils
import com.yh.function.utils.VideoConfig

internal class BindVideoAdapter15ClickListener(
    private val videoConfig: VideoConfig,
    private val itemData: VideoEntity,
    private val owner: LifecycleOwner
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The elvis applies to the run block's result, so the fallback runs when onClickListener
        // is null or its call returns null.
        videoConfig.onClickListener?.run {
            invoke(itemData)
        } ?: when (owner) {
            is Fragment -> {
                // Both branches call jumpBiliVideo with the owner smart-cast to its own type. Any
                // other LifecycleOwner throws IllegalStateException.
                JumpVideoActivityUtils.jumpBiliVideo(owner, itemData.vid)
            }
            is FragmentActivity -> {
                JumpVideoActivityUtils.jumpBiliVideo(owner, itemData.vid)
            }
            else -> error("Unsupported LifeCycleOwner")
        }
    }

}
