package com.norbevia.app.domain.presentation.communities

/**
 * An element of a community's post list: a post, or a row shown under one (such as its comments).
 */
interface CommunityPostItem
