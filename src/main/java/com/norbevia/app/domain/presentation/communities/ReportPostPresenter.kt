package com.norbevia.app.domain.presentation.communities

import com.norbevia.app.data.operation.community.ReportPost

@Suppress("unused")
class ReportPostPresenter(
    private val reportPost: ReportPost
)
