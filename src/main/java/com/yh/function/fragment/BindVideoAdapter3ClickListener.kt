/*
 * Click handler for one video row. A callback set on VideoConfig gets the item first; otherwise
 * the video is opened by vid through the owner, which must be a Fragment or FragmentActivity.
 */
package com.yh.function.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.evraria.module_video.entity.VideoEntity
import com.evraria.module_video.utils.JumpVideoActivityUtils
import com.yh.function.utils.VideoConfig

internal class BindVideoAdapter3ClickListener(
    private val videoConfig: VideoConfig,
    private val itemData: VideoEntity,
    private val owner: LifecycleOwner
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The elvis operator checks the run block's result, so the owner-based jump also runs when
        // the callback itself returns null.
        videoConfig.onClickListener?.run {
            invoke(itemData)
        } ?: when (owner) {
            is Fragment -> {
                // Each branch calls the jumpBiliVideo overload for the smart-cast owner type; any
                // other owner fails with IllegalStateException.
                JumpVideoActivityUtils.jumpBiliVideo(owner, itemData.vid)
            }
            is FragmentActivity -> {
                JumpVideoActivityUtils.jumpBiliVideo(owner, itemData.vid)
            }
            else -> error("Unsupported LifeCycleOwner")
        }
    }

}
