/*
 * Two fixed lists pair navigation destinations with their drawables and string labels: one for the
 * top-level screens and one for the settings categories, each listing the settings grouped under
 * it.
 */
package org.seldatro.pomodoro.ui

import org.seldatro.pomodoro.R

/**
 * Order is Timer, Tasks, Stats, Settings. Tasks passes the same drawable twice, and Stats and
 * Settings route to their Main subscreens.
 */
val mainScreens = listOf(
    NavItem(Screen.Timer, R.drawable.timer_outlined, R.drawable.timer_filled, R.string.timer),
    NavItem(Screen.Tasks, R.drawable.view_day, R.drawable.view_day, R.string.tasks),
    NavItem(Screen.Stats.Main, R.drawable.monitoring, R.drawable.monitoring_filled, R.string.stats),
    NavItem(Screen.Settings.Main, R.drawable.settings, R.drawable.settings_filled,
            R.string.settings))

/**
 * Only Timer, Alarm and Appearance have entries, so Settings.About and Settings.Music are reached
 * some other way than through this list.
 */
val settingsScreens = listOf(
    SettingsNavItem(Screen.Settings.Timer, R.drawable.timer_filled, R.string.timer,
            listOf(R.string.durations, R.string.dnd,
                    R.string.always_on_display)),
    SettingsNavItem(Screen.Settings.Alarm, R.drawable.alarm, R.string.alarm,
            listOf(R.string.alarm_sound, R.string.sound,
                    R.string.vibrate, R.string.media_volume_for_alarm)),
    SettingsNavItem(Screen.Settings.Appearance, R.drawable.palette, R.string.appearance,
            listOf(R.string.theme, R.string.color_scheme,
                    R.string.black_theme)))
