package com.norbevia.app.presentation.util

import android.content.SharedPreferences
import com.google.gson.Gson
import com.norbevia.app.domain.structure.request.GetMessageListRequest

/**
 * The conversation a coach is to be taken to when the app next opens (e.g. from a notification),
 * kept on the device.
 */
class CoachMessagePreferences(private val preferences: SharedPreferences, private val gson: Gson) {

    /** Calls [onStored] with the stored conversation, if one is stored. */
    fun get(onStored: (GetMessageListRequest.Coach) -> Unit) {
        preferences.getString(KEY, null)?.let { onStored(gson.fromJson(it, GetMessageListRequest.Coach::class.java)) }
    }

    /** Stores [request] (null forgets the stored one), then calls [onSaved]. */
    fun save(request: GetMessageListRequest.Coach?, onSaved: () -> Unit) {
        preferences.edit().apply { request?.let { putString(KEY, gson.toJson(it)) } ?: remove(KEY) }.apply()
        onSaved()
    }

    private companion object {
        const val KEY = "coach_message_request"
    }
}
