/*
 * Pairs a Screen route with Int ids for two icons and a label.
 */
package org.seldatro.pomodoro.ui

data class NavItem(
    val route: Screen,
    val unselectedIcon: Int,
    val selectedIcon: Int,
    val label: Int
)
