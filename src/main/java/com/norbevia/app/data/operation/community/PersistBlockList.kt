/*
 * Saves a list of user ids as one JSON string in the local string store.
 */
package com.norbevia.app.data.operation.community

import com.google.gson.Gson
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.presentation.logic.operation.LocalSaveString
import io.reactivex.Observable

/**
 * Stores the ids of the blocked community users on this device.
 */
class PersistBlockList(
    private val gson: Gson,
    private val localSaveString: LocalSaveString
) : Operation<List<Int>, Unit> {

    /**
     * Gson writes e.g. listOf(3, 8) as "[3,8]", which GetBlockListLocal parses back.
     */
    override fun invoke(input: List<Int>): Observable<Unit> = localSaveString(KEY to gson.toJson(input))

    companion object {
        // GetBlockListLocal reads this same key, so renaming it loses the stored list.
        const val KEY = "community_block_list"
    }
}
