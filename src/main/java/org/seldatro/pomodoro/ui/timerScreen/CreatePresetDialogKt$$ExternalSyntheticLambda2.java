package org.seldatro.pomodoro.ui.timerScreen;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * $r8$classId selects how invoke reads its argument, and every branch writes the result into the
 * same int state f$0.
 */
public final class CreatePresetDialogKt$$ExternalSyntheticLambda2 implements Function1<Object, Unit> {
    public final int $r8$classId;
    public final MutableIntState f$0;

    public CreatePresetDialogKt$$ExternalSyntheticLambda2(int classId, MutableIntState state) {
        this.$r8$classId = classId;
        this.f$0 = state;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                this.f$0.setIntValue(intValue);
                return Unit.INSTANCE;
            // Float input is truncated toward zero, so 4.9f becomes 4, -1.5f becomes -1 and NaN
            // becomes 0.
            case 1:
                this.f$0.setIntValue((int) ((Float) obj).floatValue());
                return Unit.INSTANCE;
            case 2:
                this.f$0.setIntValue((int) ((Float) obj).floatValue());
                return Unit.INSTANCE;
            case 3:
                int intValue2 = ((Integer) obj).intValue();
                this.f$0.setIntValue(intValue2);
                return Unit.INSTANCE;
            // Cases 0 and 3 and any unlisted id expect an Integer. Any other type throws
            // ClassCastException.
            default:
                int intValue3 = ((Integer) obj).intValue();
                this.f$0.setIntValue(intValue3);
                return Unit.INSTANCE;
        }
    }
}
