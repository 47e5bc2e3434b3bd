/*
 * Shows the change-password form from its layout under a compact toolbar with a title from
 * resources. The toolbar's back action finishes the activity, and nothing needs releasing on
 * destroy.
 */
package com.norbevia.app.presentation.front.activity

import com.norbevia.app.R
import com.norbevia.app.databinding.ActivityChangepasswordBinding
import com.norbevia.app.presentation.front.base.BaseActivity
import com.norbevia.app.presentation.front.view.ToolbarType

/**
 * The screen to change the password: a plain screen showing its form.
 */
class ChangePasswordActivity : BaseActivity<ActivityChangepasswordBinding>() {

    override fun getActivityLayout(): Int = R.layout.activity_changepassword

    override fun onCreated() {
        binding.toolbarView.configure(window, ToolbarType.Compact, getString(R.string.change_password_title), { finish() })
    }

    override fun onDestroying() {}
}
