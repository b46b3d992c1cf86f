/*
 * Fills one video row from a VideoEntity and attaches its tap handler. As a (ViewBinding,
 * VideoEntity, Int, Int) -> Unit value, it can be passed anywhere a bind callback is expected.
 * Views are found by id, so any layout holding some of these ids works.
 */
package com.yh.function.fragment

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.allen.library.CircleImageView
import com.google.android.material.imageview.ShapeableImageView
import com.evraria.lib_base.utils.glide
import com.evraria.module_video.R
import com.evraria.module_video.entity.VideoEntity
import com.evraria.module_video.entity.getRandomNumber
import com.yh.function.utils.VideoConfig

class RandomVideosFragmentBindVideoAdapter5(val videoConfig: VideoConfig, val owner: LifecycleOwner) :
    (ViewBinding, VideoEntity, Int, Int) -> Unit {
    override fun invoke(
        adapterBinding: ViewBinding,
        itemData: VideoEntity,
        position: Int,
        sSelectPosition: Int
    ) {
        adapterBinding.root.run {
            // Each lookup uses ?., so an id missing from the layout is skipped instead of failing.
            findViewById<ShapeableImageView>(R.id.siv_image)?.glide(itemData.cover)
            findViewById<CircleImageView>(R.id.civ_image)?.glide(itemData.cover)
            findViewById<TextView>(R.id.tv_title)?.text = itemData.title
            findViewById<TextView>(R.id.tv_author)?.text = itemData.author
            findViewById<TextView>(R.id.tv_message)?.text = itemData.intro
            findViewById<TextView>(R.id.tv_time)?.text = itemData.timestamp
            // getRandomNumber is called here and called again for tv_read, so each label gets its
            // value from its own call.
            findViewById<TextView>(R.id.tv_num)?.text = itemData.vid.getRandomNumber().toString()
            findViewById<TextView>(R.id.tv_num2)?.text = itemData.number
            findViewById<TextView>(R.id.tv_read)?.text = "昨日${itemData.vid.getRandomNumber()}人观看"
            // setOnClickListener replaces the listener from an earlier bind, so a recycled row
            // opens the item it now shows.
            setOnClickListener(RandomVideosFragmentBindVideoAdapter5Click(videoConfig, itemData, owner))
        }
    }
}
