/*
 * Gives the Glance framework a new TimerGlanceWidget built with argument 0 each time one is
 * requested.
 */
package org.seldatro.pomodoro.ui.widget;

import androidx.glance.appwidget.GlanceAppWidgetReceiver;

public final class TimerWidgetReceiver extends GlanceAppWidgetReceiver {
    @Override
    public TimerGlanceWidget getGlanceAppWidget() {
        return new TimerGlanceWidget(0);
    }
}
