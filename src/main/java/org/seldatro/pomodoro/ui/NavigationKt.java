package org.seldatro.pomodoro.ui;

import java.util.List;

import okio.Okio;

import org.seldatro.pomodoro.R;

public abstract class NavigationKt {
    /**
     * Each NavItem pairs a screen with two icons and a label string. Tasks reuses view_day for
     * both icons. The other screens use outlined or plain and filled variants.
     */
    public static final List mainScreens = Okio.listOf(new NavItem[]{
            new NavItem(Screen$Timer.INSTANCE, R.drawable.timer_outlined, R.drawable.timer_filled, R.string.timer),
            new NavItem(Screen$Tasks.INSTANCE, R.drawable.view_day, R.drawable.view_day, R.string.tasks),
            new NavItem(Screen$Stats$Main.INSTANCE, R.drawable.monitoring, R.drawable.monitoring_filled, R.string.stats),
            new NavItem(Screen$Settings$Main.INSTANCE, R.drawable.settings, R.drawable.settings_filled,
                    R.string.settings)});

    /**
     * Each settings entry names its screen, one icon, a title and the string resources for the
     * settings grouped under it.
     */
    public static final List settingsScreens = Okio.listOf(new SettingsNavItem[]{
            new SettingsNavItem(Screen$Settings$Timer.INSTANCE, R.drawable.timer_filled, R.string.timer,
                    Okio.listOf(new Integer[]{Integer.valueOf(R.string.durations), Integer.valueOf(R.string.dnd),
                            Integer.valueOf(R.string.always_on_display)})),
            new SettingsNavItem(Screen$Settings$Alarm.INSTANCE, R.drawable.alarm, R.string.alarm,
                    Okio.listOf(new Integer[]{Integer.valueOf(R.string.alarm_sound), Integer.valueOf(R.string.sound),
                            Integer.valueOf(R.string.vibrate), Integer.valueOf(R.string.media_volume_for_alarm)})),
            new SettingsNavItem(Screen$Settings$Appearance.INSTANCE, R.drawable.palette, R.string.appearance,
                    Okio.listOf(new Integer[]{Integer.valueOf(R.string.theme), Integer.valueOf(R.string.color_scheme),
                            Integer.valueOf(R.string.black_theme)}))});
}
