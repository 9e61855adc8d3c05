/*
 * Holds shared float widget dimensions; Height2 works out to 60*2-5 = 115.
 */
package org.seldatro.pomodoro.ui.widget;

public abstract class ZonWidgetSize {
    public static final float Width4 = 245;
    public static final float Height2 = 60 * 2 - 5;

}
