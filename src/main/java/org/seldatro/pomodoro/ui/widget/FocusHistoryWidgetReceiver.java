/*
 * Hands the Glance framework one TimerGlanceWidget built with argument 1, kept in a field so every
 * request gets the same instance.
 */
package org.seldatro.pomodoro.ui.widget;

import androidx.glance.appwidget.GlanceAppWidgetReceiver;

public final class FocusHistoryWidgetReceiver extends GlanceAppWidgetReceiver {
    public final TimerGlanceWidget glanceAppWidget = new TimerGlanceWidget(1);

    @Override
    public TimerGlanceWidget getGlanceAppWidget() {
        return glanceAppWidget;
    }
}
