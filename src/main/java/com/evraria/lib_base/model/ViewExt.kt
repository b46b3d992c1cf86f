package com.evraria.lib_base.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

fun View.show() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** The adapter starts empty: the owner's data arrives later through refreshData. */
inline fun <reified VB : ViewBinding, T> RecyclerView.bindAdapter(
    owner: LifecycleOwner,
    config: BindViewAdapterConfig<VB, T>.() -> Unit
): BaseRvAdapter<VB, T> = bindAdapter(null, config)

/**
 * Runs the config, then sets an adapter inflating VB through its generated static inflate and the
 * config's layout manager (linear when none) on this list.
 */
inline fun <reified VB : ViewBinding, T> RecyclerView.bindAdapter(
    dataList: List<T>?,
    config: BindViewAdapterConfig<VB, T>.() -> Unit
): BaseRvAdapter<VB, T> {
    val configuration = BindViewAdapterConfig<VB, T>().apply(config)
    val adapter = object : BaseRvAdapter<VB, T>() {
        override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): VB =
            VB::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            ).invoke(null, from, parent, false) as VB

        override fun bindView(binding: VB, entity: T, position: Int) {
            configuration.bindView(binding, entity, position, sSelectPosition)
        }
    }
    layoutManager = configuration.layoutManager ?: LinearLayoutManager(context)
    this.adapter = adapter
    dataList?.let { adapter.refreshData(it) }
    return adapter
}
