package com.norbevia.app.domain.structure.model

/**
 * A coach's clients in titled groups (for example by tag).
 */
data class ClientListGrouped(val groups: List<Group>) {

    data class Group(val title: String, val clients: List<Item>)

    data class Item(val id: String, val name: String, val avatar: String?)
}
