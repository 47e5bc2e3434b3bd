package com.norbevia.app.presentation.front.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.norbevia.app.R

/**
 * The login screen.
 */
class LoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
    }
}
