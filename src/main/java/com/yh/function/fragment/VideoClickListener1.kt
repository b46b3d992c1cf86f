/*
 * Handles a click on one video row. It keeps the item captured at bind time. A callback set in
 * VideoConfig takes priority; without one, the click opens the video page using the host fragment
 * or activity.
 */
package com.yh.function.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.evraria.module_video.entity.VideoEntity
import com.evraria.module_video.utils.JumpVideoActivityUtils
import com.yh.function.utils.VideoConfig

class VideoClickListener1(
    private val videoConfig: VideoConfig,
    private val itemData: VideoEntity,
    private val lifecycleOwner: LifecycleOwner
) : View.OnClickListener {

    override fun onClick(v: View) {
        val clickFun = videoConfig.onClickListener
        // A non-null callback replaces the default navigation entirely.
        if (clickFun != null) {
            clickFun.invoke(itemData)
        } else {
            //跳转视频详情
            when (lifecycleOwner) {
                is Fragment -> {
                    // Fragment is tested first; each branch smart-casts the owner so jumpBiliVideo
                    // gets it as that type.
                    JumpVideoActivityUtils.jumpBiliVideo(lifecycleOwner, itemData.vid)
                }
                is FragmentActivity -> {
                    JumpVideoActivityUtils.jumpBiliVideo(lifecycleOwner, itemData.vid)
                }
                else -> {
                    // Any other LifecycleOwner fails only when the row is clicked, not when the
                    // listener is built.
                    throw IllegalStateException("Unsupported LifeCycleOwner")
                }
            }
        }
    }
}
