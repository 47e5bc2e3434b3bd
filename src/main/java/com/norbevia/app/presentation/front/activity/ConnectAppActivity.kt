package com.norbevia.app.presentation.front.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.norbevia.app.R

/**
 * The screen to connect health apps: a plain screen that receives the user's id.
 */
class ConnectAppActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_connect_app)
    }
}
