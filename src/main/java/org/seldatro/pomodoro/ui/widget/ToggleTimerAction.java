package org.seldatro.pomodoro.ui.widget;

import android.content.Context;
import android.content.Intent;

import androidx.glance.appwidget.action.ActionCallback;

import org.seldatro.pomodoro.service.TimerService;

public final class ToggleTimerAction implements ActionCallback {
    @Override
    public void onAction(Context context) {
        Intent intent = new Intent(context, TimerService.class);
        intent.setAction("TOGGLE");
        // Failures, such as Android refusing a background foreground-service start, are only
        // printed, so the tap does nothing.
        try {
            context.startForegroundService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
