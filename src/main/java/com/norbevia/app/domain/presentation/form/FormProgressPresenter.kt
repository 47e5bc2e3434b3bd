package com.norbevia.app.domain.presentation.form

import com.norbevia.app.data.operation.form.GetClientForm
import com.norbevia.app.data.operation.form.GetPersistedFormState
import com.norbevia.app.data.operation.form.PersistFormState
import com.norbevia.app.data.operation.form.SaveClientForm
import com.norbevia.app.data.operation.user.profile.GetLocalProfile
import com.norbevia.app.data.operation.user.profile.GetLocalUserToImpersonate

@Suppress("unused")
class FormProgressPresenter(
    private val getClientForm: GetClientForm,
    private val saveClientForm: SaveClientForm,
    private val getLocalUserToImpersonate: GetLocalUserToImpersonate,
    private val getLocalProfile: GetLocalProfile,
    private val persistFormState: PersistFormState,
    private val getPersistedFormState: GetPersistedFormState
)
