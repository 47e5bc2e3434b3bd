package com.norbevia.app.domain.presentation.streaks

import com.norbevia.app.data.operation.streaks.ShareMemberStreak
import com.norbevia.app.presentation.util.LocalSaveImage

@Suppress("unused")
class FetchAndPersistStreaksImage(
    private val shareMemberStreak: ShareMemberStreak,
    private val localSaveImage: LocalSaveImage
)
