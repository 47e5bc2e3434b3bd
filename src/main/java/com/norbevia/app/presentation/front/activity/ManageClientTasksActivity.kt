package com.norbevia.app.presentation.front.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * Lists what a coach can assign to a client (actions, lessons, programs, forms). A plain screen for now.
 */
class ManageClientTasksActivity : AppCompatActivity()
