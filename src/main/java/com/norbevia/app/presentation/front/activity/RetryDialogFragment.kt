/*
 * Builds a failed-upload dialog whose Retry button sends a local broadcast named by the argument
 * string.
 */
package com.norbevia.app.presentation.front.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.norbevia.app.R
import com.norbevia.app.presentation.NorbeViaApplication
import com.norbevia.app.presentation.injection.injected.ParametersSerializer

/**
 * Tells that a file could not be sent and offers to try again: Retry broadcasts the action given
 * as the dialog's argument.
 */
class RetryDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Serializer is fetched from the application's Koin; a null action makes Retry only close.
        val action = NorbeViaApplication.getInstance().getKoin().get<ParametersSerializer>().read(requireArguments(), String::class)
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.message_upload_failed)
            .setPositiveButton(R.string.message_retry) { _, _ ->
                action?.let { LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent(it)) }
            }
            .setNegativeButton(R.string.message_cancel, null)
            .create()
    }
}
