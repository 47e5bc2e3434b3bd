/*
 * Fetches the member's streak content to share and swaps its image address for the path of a saved
 * local copy.
 */
package com.norbevia.app.domain.presentation.streaks

import com.norbevia.app.data.operation.streaks.ShareMemberStreak
import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.structure.model.ContentToShare
import com.norbevia.app.presentation.util.LocalSaveImage
import io.reactivex.Observable

/**
 * The logged user's streak to share, with its image downloaded to a local file.
 */
class FetchAndPersistStreaksImage(
    private val shareMemberStreak: ShareMemberStreak,
    private val localSaveImage: LocalSaveImage
) : Operation<Unit, ContentToShare> {

    /**
     * Content without an imagePath is passed on unchanged. Otherwise the path that localSaveImage
     * emits replaces the address in a copy of the content.
     */
    override fun invoke(input: Unit): Observable<ContentToShare> = shareMemberStreak(Unit).flatMap { content ->
        content.imagePath?.let { url -> localSaveImage(url).map { path -> content.copy(imagePath = path) } }
            ?: Observable.just(content)
    }
}
