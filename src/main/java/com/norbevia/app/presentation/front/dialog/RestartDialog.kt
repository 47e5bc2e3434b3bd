package com.norbevia.app.presentation.front.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.norbevia.app.R

/**
 * Asks the user to restart the app (a changed time zone needs it); [positive] runs on "Restart".
 */
class RestartDialog(
    private val context: Context,
    private val positive: () -> Unit
) {

    fun show() {
        AlertDialog.Builder(context)
            .setTitle(R.string.restart_dialog_title)
            .setMessage(R.string.restart_dialog_message)
            .setPositiveButton(R.string.restart_dialog_restart) { _, _ -> positive() }
            .setNegativeButton(R.string.restart_dialog_later, null)
            .show()
    }
}
