package com.norbevia.app.data.network

/**
 * The login endpoints (the Koin definition "auth"): the same API, called without a token.
 */
typealias AuthApi = MainApi
