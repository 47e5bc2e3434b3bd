package com.norbevia.app.domain.presentation.onboarding

/** The steps of the onboarding, in order; coaches go FIRST to FOURTH, clients FIRST to FIFTH. */
enum class BoardingState {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    FIFTH,
    FINISHED
}
