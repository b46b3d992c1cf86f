package com.evraria.lib_base.utils

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Called both as `imageView.glide(url)` and as `glide(imageView, url)`. */
val glide: ImageView.(String) -> Unit = { url -> Glide.with(this).load(url).into(this) }
