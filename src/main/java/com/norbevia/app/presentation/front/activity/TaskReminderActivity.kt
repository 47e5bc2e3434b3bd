package com.norbevia.app.presentation.front.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * Reminds a client of the day's tasks left undone. A plain screen for now.
 */
class TaskReminderActivity : AppCompatActivity()
