package com.norbevia.app.presentation.front.base

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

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
}
