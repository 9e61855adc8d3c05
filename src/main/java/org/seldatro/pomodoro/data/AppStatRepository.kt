package org.seldatro.pomodoro.data

class AppStatRepository(val statDao: StatDao)
