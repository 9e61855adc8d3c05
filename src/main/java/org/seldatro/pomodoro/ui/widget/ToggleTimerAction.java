/*
 * Answers a widget tap by sending a TOGGLE action intent to TimerService, started through
 * startForegroundService.
 */
package org.seldatro.pomodoro.ui.widget;

import android.content.Context;
import android.content.Intent;

import androidx.glance.GlanceId;
import androidx.glance.action.ActionParameters;
import androidx.glance.appwidget.action.ActionCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.seldatro.pomodoro.service.TimerService;

public final class ToggleTimerAction implements ActionCallback {
    @Override
    public Object onAction(Context context, GlanceId glanceId, ActionParameters parameters, Continuation<? super Unit> continuation) {
        Intent intent = new Intent(context, TimerService.class);
        intent.setAction("TOGGLE");
        // Any exception raised while starting the service is printed and dropped, so the action
        // ends normally without a state change.
        try {
            context.startForegroundService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning Unit.INSTANCE tells the coroutine machinery the work is already done.
        return Unit.INSTANCE;
    }
}
