package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.data.operation.community.ReportPost
import com.norbevia.app.domain.architecture.mvp.Presenter
import com.norbevia.app.domain.extension.runWith

/**
 * Sends the reports of posts and tells the view once each is received.
 */
class ReportPostPresenter(
    private val reportPost: ReportPost
) : Presenter<ReportPostView>() {

    override fun onSubscribed(view: ReportPostView) {
        view.reportTrigger
            .concatMap { reportPost(it).runWith(view, true, true, true) }
            .subscribe { view.presentReported() }
            .disposedBy(view)
    }
}
