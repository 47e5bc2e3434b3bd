/*
 * Loads a lesson into a BehaviorSubject that the view renders from, and toggles its favourite from
 * the latest value held there.
 */
package com.norbevia.app.domain.presentation.resource

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.structure.request.GetResourceRequest
import io.reactivex.subjects.BehaviorSubject

/**
 * Shows the requested lesson; the favourite trigger flips and saves its favourite.
 */
class ResourceDisplayPresenter(
    private val getResource: Operation<GetResourceRequest, ResourceDisplayView.Lesson>,
    private val putLessonFavorite: Operation<ResourceDisplayView.Lesson, Unit>
) : Presenter<ResourceDisplayView>() {

    override fun onSubscribed(view: ResourceDisplayView) {
        val lesson = BehaviorSubject.create<ResourceDisplayView.Lesson>()
        lesson.subscribe(view::displayLesson).disposedBy(view)
        getResource(GetResourceRequest(view.request.resourceId, view.request.created))
            .runWith(view, true, true, true).subscribe(lesson::onNext).disposedBy(view)
        // A tap made before the lesson loads waits for it. Each tap flips the favourite held at
        // that moment and saves it, and the changed lesson is pushed only after the save succeeds.
        // Saves run one at a time.
        view.favoriteTrigger.concatMap { lesson.take(1) }.map { it.copy(favorite = !it.favorite) }
            .concatMap { changed -> putLessonFavorite(changed).runWith(view, false, true, true).map { changed } }
            .subscribe(lesson::onNext).disposedBy(view)
    }
}
