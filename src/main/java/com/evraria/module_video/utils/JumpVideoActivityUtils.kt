/*
 * Opens a video's web page by appending its vid to a fixed base URL and firing an ACTION_VIEW
 * intent.
 */
package com.evraria.module_video.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

object JumpVideoActivityUtils {
    private const val VIDEO_URL = "https://www.bilibili.com/video/"

    /**
     * Uses requireContext, so this throws if the fragment is not attached.
     */
    fun jumpBiliVideo(fragment: Fragment, vid: String) = jumpBiliVideo(fragment.requireContext(), vid)

    /** Opens the video's page in whatever app views web addresses. */
    fun jumpBiliVideo(context: Context, vid: String) = context.startActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse(VIDEO_URL + vid)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}
