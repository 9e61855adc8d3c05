/*
 * Turns a MutableIntState into a Kotlin one-argument callback, so a widget that reports a number
 * writes it straight into Compose state and readers of that state recompose. Both fields are
 * public and final, and the constructor sets them once.
 */
package org.seldatro.pomodoro.ui.timerScreen;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * classId selects how invoke reads its argument, and every branch writes the result into the
 * same int state.
 */
public final class IntStateSetter implements Function1<Object, Unit> {
    public final int classId;
    public final MutableIntState state;

    public IntStateSetter(int classId, MutableIntState state) {
        this.classId = classId;
        this.state = state;
    }

    @Override
    public final Unit invoke(Object obj) {
        // A null argument fails unboxing with NullPointerException in every branch. Every branch
        // returns Unit.INSTANCE to meet Function1's return type.
        switch (this.classId) {
            case 0:
                this.state.setIntValue((Integer) obj);
                return Unit.INSTANCE;
            // Float input is truncated toward zero, so 4.9f becomes 4, -1.5f becomes -1 and NaN
            // becomes 0.
            case 1:
                this.state.setIntValue((int) ((Float) obj).floatValue());
                return Unit.INSTANCE;
            // Case 2 reads its argument exactly as case 1 does.
            case 2:
                this.state.setIntValue((int) ((Float) obj).floatValue());
                return Unit.INSTANCE;
            case 3:
                this.state.setIntValue((Integer) obj);
                return Unit.INSTANCE;
            // Cases 0 and 3 and any unlisted id expect an Integer. Any other type throws
            // ClassCastException.
            default:
                this.state.setIntValue((Integer) obj);
                return Unit.INSTANCE;
        }
    }
}
