/*
 * Holds a MainApi in a private property and declares no other members.
 */
package com.norbevia.app.data.operation.community

import com.norbevia.app.data.network.MainApi

@Suppress("unused")
class GetMentionsAndReactions(
    private val api: MainApi
)
