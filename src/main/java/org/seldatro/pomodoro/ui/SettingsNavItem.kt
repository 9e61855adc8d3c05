package org.seldatro.pomodoro.ui

/** A settings category: its screen, icon, title and the names of the settings grouped under it. */
data class SettingsNavItem(
    val route: Screen,
    val icon: Int,
    val label: Int,
    val innerSettings: List<Int>
)
