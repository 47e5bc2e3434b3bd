package com.norbevia.app.data.operation.community

import com.google.gson.Gson
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.presentation.logic.operation.LocalGetString
import io.reactivex.Observable

/**
 * The ids of the community users blocked on this device (none when nothing is stored).
 */
class GetBlockListLocal(
    private val gson: Gson,
    private val localGetString: LocalGetString
) : Operation<Unit, List<Int>> {

    override fun invoke(input: Unit): Observable<List<Int>> = localGetString(PersistBlockList.KEY).map { stored ->
        stored.value?.let { gson.fromJson(it, Array<Int>::class.java).toList() }.orEmpty()
    }
}
