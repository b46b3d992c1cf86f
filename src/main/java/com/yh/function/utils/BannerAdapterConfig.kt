/*
 * Collects a banner's items and a bind callback. The default callback does nothing until
 * onBindAdapter replaces it.
 */
package com.yh.function.utils

import androidx.viewbinding.ViewBinding

class BannerAdapterConfig<T, VB : ViewBinding> {
    var dataList: List<T> = emptyList()

    /** Binding, item, position. */
    var bindView: (VB, T, Int) -> Unit = { _, _, _ -> }

    fun onBindAdapter(bindView: (VB, T, Int) -> Unit) {
        this.bindView = bindView
    }
}
