/*
 * Only takes the time zone list, profile fetch, profile update and avatar change operations as
 * private properties. It declares no methods, so building it just needs all four.
 */
package com.norbevia.app.domain.presentation.account

import com.norbevia.app.data.operation.config.GetTimezoneList
import com.norbevia.app.data.operation.user.profile.ChangeAvatar
import com.norbevia.app.data.operation.user.profile.GetProfile
import com.norbevia.app.data.operation.user.profile.UpdateProfile

@Suppress("unused")
class NewProfilePresenter(
    private val getTimezoneList: GetTimezoneList,
    private val getProfile: GetProfile,
    private val updateProfile: UpdateProfile,
    private val changeAvatar: ChangeAvatar
)
