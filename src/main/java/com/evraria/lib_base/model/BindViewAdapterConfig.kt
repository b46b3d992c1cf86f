/*
 * Holds bindAdapter's settings: an optional layout manager and the row bind callback, which does
 * nothing until onBindView replaces it.
 */
package com.evraria.lib_base.model

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindViewAdapterConfig<VB : ViewBinding, T> {
    var layoutManager: RecyclerView.LayoutManager? = null

    /** Binding, item, position, selected position. */
    var bindView: (VB, T, Int, Int) -> Unit = { _, _, _, _ -> }

    fun onBindView(bindView: (VB, T, Int, Int) -> Unit) {
        this.bindView = bindView
    }
}
