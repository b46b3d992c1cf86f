/*
 * Activity base that builds the view binding and shows its root, then builds the model and runs
 * initView last, so subclasses can use both there. The model's coroutine scope is cancelled when
 * the activity is destroyed. It also wraps intent extras, a wait dialog and short toasts.
 */
package com.evraria.lib_base.model

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.kongzue.dialogx.dialogs.WaitDialog
import kotlinx.coroutines.cancel

abstract class BaseViewModelActivity<B : ViewBinding, M : BaseViewModel> : AppCompatActivity() {
    lateinit var binding: B
    lateinit var model: M

    abstract fun createViewBinding(): B
    abstract fun createViewModel(): M
    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createViewBinding()
        setContentView(binding.root)
        model = createViewModel()
        initView()
    }

    /**
     * Returns null when the intent carries no such extra.
     */
    fun getString(key: String): String? = intent.getStringExtra(key)

    fun getInt(key: String, default: Int): Int = intent.getIntExtra(key, default)

    fun showLoadingDialog() {
        WaitDialog.show(this, "加载中...")
    }

    fun setDialogProgress(percent: Int) {
        // A value of 45 shows "45%" with progress 0.45.
        WaitDialog.show(this, "$percent%", percent / 100f)
    }

    fun hideLoadingDialog() {
        WaitDialog.dismiss(this)
    }

    fun toastShort(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Skips cancelling when the model was never assigned.
        if (this::model.isInitialized) model.cancel()
    }
}
