package com.norbevia.app.domain.presentation.calendar

class CalendarWeekPresenter
