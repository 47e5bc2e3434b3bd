package com.norbevia.app.presentation.front.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.norbevia.app.data.operation.config.GetConfiguration
import org.koin.android.ext.android.get

/**
 * A screen whose layout is bound to B: onCreated runs once the binding is set, onDestroying when the
 * screen goes.
 */
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: B

    abstract fun getActivityLayout(): Int

    abstract fun onCreated()

    abstract fun onDestroying()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getActivityLayout())
        binding.lifecycleOwner = this
        onCreated()
    }

    override fun onDestroy() {
        onDestroying()
        super.onDestroy()
    }

    open fun close() = finish()

    fun showToast(message: String, duration: Int = Toast.LENGTH_SHORT) = Toast.makeText(this, message, duration).show()

    fun hideKeyboard() {
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow((currentFocus ?: window.decorView).windowToken, 0)
    }

    /** Colours the status bar with the brand colour of the stored configuration, when it has one. */
    fun loadBranding() {
        get<GetConfiguration>()(Unit).subscribe { configuration ->
            configuration.primaryColor?.let { runCatching { Color.parseColor(it) }.getOrNull() }?.let { window.statusBarColor = it }
        }
    }
}
