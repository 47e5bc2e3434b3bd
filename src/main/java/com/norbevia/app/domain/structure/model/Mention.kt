package com.norbevia.app.domain.structure.model

/**
 * A user mentioned in a post's text, where the text holds "@[uid=id]".
 */
data class Mention(val id: Int, val name: String) : java.io.Serializable
