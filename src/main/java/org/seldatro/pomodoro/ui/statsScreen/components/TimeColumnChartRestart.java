/*
 * Wraps one TimeColumnChart_rpZKZhI call as a two-argument function of a composer and an Integer,
 * so the same call can be run again later. Fields f$0 to f$12 keep their order as the first
 * thirteen arguments. The composer comes next, then the flags built from f$13, then f$15. Each
 * invoke repeats the call with the same captured values, and nothing is updated between calls.
 */
package org.seldatro.pomodoro.ui.statsScreen.components;

import android.graphics.Typeface;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;

import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer;
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one TimeColumnChart_rpZKZhI call so the call can be repeated later with
 * the same values. f$13 and f$15 carry the caller's flag ints.
 */
public final class TimeColumnChartRestart implements Function2 {
    public final CartesianChartModelProducer f$0;
    public final String f$1;
    public final String f$2;
    public final String f$3;
    public final Modifier f$4;
    public final Typeface f$5;
    public final Typeface f$6;
    /**
     * Two float arguments, passed in positions 7 and 8.
     */
    public final float f$7;
    public final float f$8;
    public final CartesianValueFormatter f$9;
    public final CartesianValueFormatter f$10;
    public final TimeLineChartKt$$ExternalSyntheticLambda1 f$11;
    public final AnimationSpec f$12;
    public final int f$13;
    /**
     * Passed to the call unchanged, unlike f$13.
     */
    public final int f$15;

    /**
     * Stores each argument reference as given, without checks, so a null passed here reaches the
     * chart call unchanged.
     */
    public TimeColumnChartRestart(CartesianChartModelProducer producer, String firstText, String secondText, String thirdText, Modifier modifier, Typeface typeface, Typeface secondTypeface, float firstSize, float secondSize, CartesianValueFormatter formatter, CartesianValueFormatter secondFormatter, TimeLineChartKt$$ExternalSyntheticLambda1 lambda, AnimationSpec animationSpec, int changed, int defaults) {
        this.f$0 = producer;
        this.f$1 = firstText;
        this.f$2 = secondText;
        this.f$3 = thirdText;
        this.f$4 = modifier;
        this.f$5 = typeface;
        this.f$6 = secondTypeface;
        this.f$7 = firstSize;
        this.f$8 = secondSize;
        this.f$9 = formatter;
        this.f$10 = secondFormatter;
        this.f$11 = lambda;
        this.f$12 = animationSpec;
        this.f$13 = changed;
        this.f$15 = defaults;
    }

    /**
     * The bitwise or sets the lowest bit of the captured flags before updateChangedFlags runs: 6
     * becomes 7, and 7 stays 7.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a GapComposer. The second is only cast to Integer, so a null
        // or non-Integer value throws before the chart runs; its value is otherwise unused.
        GapComposer composer = (GapComposer) obj;
        ((Integer) obj2).getClass();
        // Re-invoke the composable with the forced-recompose bit set
        int changedFlags = Updater.updateChangedFlags(this.f$13 | 1);
        // Only the changed flags are recomputed. Every other argument, including the defaults mask
        // f$15, is passed through exactly as captured.
        TimeLineChartKt.TimeColumnChart_rpZKZhI(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, composer, changedFlags, this.f$15);
        // A Function2 returns Object, so Unit.INSTANCE is returned to mean no result.
        return Unit.INSTANCE;
    }
}
