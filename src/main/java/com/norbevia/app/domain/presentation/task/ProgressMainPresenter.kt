package com.norbevia.app.domain.presentation.task

import com.norbevia.app.domain.architecture.mvp.Operation
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith
import com.norbevia.app.domain.presentation.client.UserType
import com.norbevia.app.domain.presentation.streaks.FetchAndPersistStreaksImage
import com.norbevia.app.domain.structure.model.Client
import com.norbevia.app.domain.structure.model.ProgressSummary
import com.norbevia.app.domain.structure.model.UserProfile
import com.norbevia.app.domain.structure.request.GetProgressRequest
import com.norbevia.app.domain.structure.request.GetProgressSummaryRequest
import io.reactivex.Observable

/**
 * Drives the progress screen: each time span asked for loads the member's progress summary and
 * hands it on. The member is the coach's client named in the request, the impersonated client, or
 * the logged user. The streaks image is not fetched here.
 */
class ProgressMainPresenter(
    private val getProgressSummary: Operation<GetProgressSummaryRequest, ProgressSummary>,
    @Suppress("UNUSED_PARAMETER") fetchAndPersistStreaksImage: FetchAndPersistStreaksImage,
    private val getLocalUserToImpersonate: Operation<Unit, Client>,
    private val getLocalProfile: Operation<Unit, UserProfile>
) : Presenter<ProgressMainView>() {

    override fun onSubscribed(view: ProgressMainView) {
        view.reloadTrigger
            .switchMap { timeSpan ->
                memberId(view)
                    .flatMap { getProgressSummary(GetProgressSummaryRequest(it, timeSpan)) }
                    .runWith(view, true, true, true)
            }
            .subscribe { view.dispatchData(it) }
            .disposedBy(view)
    }

    private fun memberId(view: ProgressMainView): Observable<String> = when (val request = view.request) {
        is GetProgressRequest.Coach -> Observable.just(request.clientId)
        GetProgressRequest.Client ->
            if (view.userType == UserType.IMPERSONATED) getLocalUserToImpersonate(Unit).map { it.id }
            else getLocalProfile(Unit).map { it.id }
    }
}
