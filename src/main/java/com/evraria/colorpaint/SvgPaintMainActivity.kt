/*
 * Shows a grid of paint entries for the selected category tab; the view model loads each category
 * and the observed list refreshes the adapter. Tapping an entry stores its SVG URL in a field. If
 * a file with the entry's name is already in the external cache directory, the painting screen
 * opens at once. Otherwise an Aria download starts, and its annotated callbacks drive the progress
 * dialog and open the painting screen when it finishes. Aria callbacks are registered in initView
 * and unregistered in onDestroy.
 */
package com.evraria.colorpaint

import androidx.recyclerview.widget.GridLayoutManager
import com.arialyy.annotations.Download
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.tabs.TabLayout
import com.evraria.entity.SvgPaintEntity
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.model.bindAdapter
import com.evraria.lib_base.utils.glide
import com.evraria.model.SvgPaintViewModel
import com.evraria.module_svg_paint.databinding.ActivityMainSvgPaintBinding
import com.evraria.module_svg_paint.databinding.AdapterSvgPaintImageBinding
import java.io.File

class SvgPaintMainActivity : BaseViewModelActivity<ActivityMainSvgPaintBinding, SvgPaintViewModel>() {
    /**
     * Each pair holds the tab label first and the category key second; the key is stored as the
     * tab's tag and later passed to queryClassify.
     */
    private val tabList = arrayListOf("精选" to "svg 2", "其它" to "其它", "动物" to "动物", "植物" to "植物", "动漫" to "卡通", "人物" to "古代", "现代" to "现代")
    /**
     * Holds the URL of the last tapped entry; taskRunning reports progress only for a task whose
     * key equals it.
     */
    private var sDownloadUrl = ""

    override fun createViewBinding() = ActivityMainSvgPaintBinding.inflate(layoutInflater)
    override fun createViewModel() = SvgPaintViewModel()

    override fun initView() {
        Aria.download(this).register()
        tabList.forEach {
            binding.tbClassify.newTab().apply {
                text = it.first
                tag = it.second
                binding.tbClassify.addTab(this)
            }
        }
        val adapter = binding.rvSvg.bindAdapter<AdapterSvgPaintImageBinding, SvgPaintEntity>(this) {
            onBindView { adapterBinding, itemData, _, _ ->
                adapterBinding.ivSvg.glide(itemData.xian_file)
                adapterBinding.root.setOnClickListener {
                    sDownloadUrl = itemData.svg_file
                    download(itemData.name)
                }
            }
            layoutManager = GridLayoutManager(this@SvgPaintMainActivity, 2)
        }
        binding.tbClassify.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The cast relies on every tag being a String, as set from tabList above.
                model.queryClassify(tab.tag as String)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // Loads the first category explicitly, because the selection listener is attached only
        // after the tabs are added.
        model.queryClassify(tabList[0].second)
        model.svgPaintList.observe(this) { list ->
            adapter.refreshData(list!!.toMutableList())
        }
    }

    private fun download(name: String) {
        showLoadingDialog()
        // The cache file is named after the entry alone, so entries with equal names share one
        // file.
        val savePath = externalCacheDir?.absolutePath + File.separator + name
        LogUtils.d("savePath = $savePath")
        if (FileUtils.isFileExists(savePath)) {
            hideLoadingDialog()
            LogUtils.d("文件已存在")
            startPaint(savePath)
            return
        }
        Aria.download(this)
                .load(sDownloadUrl)
                .setFilePath(savePath)
                .ignoreCheckPermissions()
                .create()
    }

    @Download.onTaskRunning
    fun taskRunning(task: DownloadTask) {
        if (task.key == sDownloadUrl) {
            setDialogProgress(task.percent)
        }
    }

    @Download.onTaskComplete
    fun taskComplete(task: DownloadTask) {
        hideLoadingDialog()
        // Opens the path reported by the finished task; unlike taskRunning, this does not compare
        // the task key with sDownloadUrl.
        task.filePath.let { startPaint(it) }
    }

    @Download.onTaskFail
    fun taskFail(task: DownloadTask) {
        hideLoadingDialog()
        toastShort("下载失败")
    }

    private fun startPaint(path: String) {
        ColorPaintActivity.start(this, path)
    }

    override fun onDestroy() {
        super.onDestroy()
        Aria.download(this).unRegister()
    }
}
