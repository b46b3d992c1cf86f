/*
 * Opens a colour-by-number screen for the SVG file whose path arrives in the intent. The file is
 * drawn in a ColorPaintView, and its distinct colours are listed as a horizontal palette. Tapping
 * a palette item stores its position as the adapter's selection and makes its colour the one that
 * taps paint with. Any fill or reset in the view calls back to rebind the whole palette, so each
 * item's ring and check mark follow the regions filled so far.
 */
package com.evraria.colorpaint

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.model.bindAdapter
import com.evraria.lib_base.model.invisible
import com.evraria.lib_base.model.show
import com.evraria.module_svg_paint.databinding.ActivityColorPaintBinding
import com.evraria.module_svg_paint.databinding.ViewPaintItemBinding
import java.io.File

class ColorPaintActivity : BaseViewModelActivity<ActivityColorPaintBinding, BaseViewModel>() {

    override fun createViewBinding() = ActivityColorPaintBinding.inflate(layoutInflater)
    override fun createViewModel() = BaseViewModel()

    override fun initView() {
        // Without a picture there is nothing to paint, so the screen closes.
        val path = getString(KEY_PATH) ?: run { finish(); return }
        val paintView = binding.paintView
        paintView.load(File(path))
        val colors = paintView.colors
        val adapter = binding.recyclerView.bindAdapter<ViewPaintItemBinding, Int>(this) {
            onBindView { itemBinding, color, position, selectPosition ->
                val (filled, total) = paintView.progress(color)
                // This is the ring's share for this colour: 3 of 4 regions filled gives 0.75. The
                // total is at least 1, because every listed colour comes from some region.
                itemBinding.processView.setProgress(color, filled.toFloat() / total)
                itemBinding.processView.isSelected = position == selectPosition
                // Invisible rather than gone keeps the check mark's space, so rows do not shift
                // when a colour is completed.
                if (filled == total) itemBinding.ivFinish.show() else itemBinding.ivFinish.invisible()
                itemBinding.root.setOnClickListener {
                    (binding.recyclerView.adapter as BaseRvAdapter<*, *>).apply {
                        // Rebinding every row lets both the old and the new selection redraw their
                        // track colour.
                        sSelectPosition = position
                        notifyDataSetChanged()
                    }
                    paintView.selectedColor = color
                }
            }
            // Set inside the config so that bindAdapter uses it instead of its vertical default.
            layoutManager = LinearLayoutManager(this@ColorPaintActivity, LinearLayoutManager.HORIZONTAL, false)
        }
        // This bindAdapter overload starts with an empty list, so the colours are handed over
        // here.
        adapter.refreshData(colors)
        // A fill or reset can change the progress of several colours at once, so all rows rebind.
        paintView.onChanged = { adapter.notifyDataSetChanged() }
        binding.btnTip.setOnClickListener { paintView.tip() }
        binding.btnColorAuto.setOnClickListener { paintView.fillSelected() }
        binding.btnColorAll.setOnClickListener { paintView.fillAll() }
        binding.btnReset.setOnClickListener { paintView.reset() }
        binding.ivBack.setOnClickListener { finish() }
    }

    companion object {
        private const val KEY_PATH = "PATH"

        /**
         * With a null context nothing starts and the call returns null.
         */
        @JvmStatic
        fun start(context: Context?, path: String) = context?.startActivity(
            Intent(context, ColorPaintActivity::class.java)
                .putExtra(KEY_PATH, path)
        )
    }
}
