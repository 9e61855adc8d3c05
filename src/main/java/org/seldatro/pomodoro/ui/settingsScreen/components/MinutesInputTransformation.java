/*
 * Holds one shared instance, INSTANCE, created when the class loads.
 */
package org.seldatro.pomodoro.ui.settingsScreen.components;

public final class MinutesInputTransformation {
   public static final MinutesInputTransformation INSTANCE = new MinutesInputTransformation();
}
