/*
 * Shows one origami picture loaded from the app's assets, named by the PIC extra that start puts
 * into the launching intent.
 */
package com.evraria.module_main.activity

import android.content.Context
import android.content.Intent
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.utils.glide
import com.evraria.module_main.databinding.ActivityOrigamiDetailBinding

class OrigamiDetailActivity : BaseViewModelActivity<ActivityOrigamiDetailBinding, BaseViewModel>() {
    override fun createViewBinding(): ActivityOrigamiDetailBinding =
        ActivityOrigamiDetailBinding.inflate(layoutInflater)

    override fun createViewModel(): BaseViewModel = BaseViewModel()

    override fun initView() {
        val pic = getString(KEY_PIC)
        // With no extra there is nothing to show, so the screen closes; the return keeps glide
        // from being reached.
        if (pic == null) {
            finish()
            return
        }
        binding.ivPic.glide("file:///android_asset/origami/$pic")
    }

    companion object {
        private const val KEY_PIC = "PIC"

        @JvmStatic
        fun start(context: Context?, path: String) = context?.startActivity(
            Intent(context, OrigamiDetailActivity::class.java)
                .putExtra(KEY_PIC, path)
        )
    }
}
