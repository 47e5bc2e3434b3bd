package com.norbevia.app.domain.presentation.form

class FormStartPresenter
