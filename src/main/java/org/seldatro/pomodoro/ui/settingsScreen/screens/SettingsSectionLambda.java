/*
 * Composable callback object that draws one of two settings sections from the state, padding,
 * update callback, navigation callback and modifier it captured at construction. The stored
 * variant picks the section on each invoke, and the composer handed to invoke is the only input
 * not fixed in advance.
 */
package org.seldatro.pomodoro.ui.settingsScreen.screens;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.seldatro.pomodoro.ui.settingsScreen.viewModel.SettingsState;

public final class SettingsSectionLambda implements Function2 {
   public final int variant;
   public final SettingsState state;
   public final PaddingValues contentPadding;
   public final Function1 onUpdate;
   public final Function0 onNavigate;
   public final Modifier modifier;

   /**
    * The changed argument is not stored; only the variant and the five values forwarded to the
    * section are kept.
    */
   public SettingsSectionLambda(SettingsState state, PaddingValues contentPadding, Function1 onUpdate, Function0 onNavigate, Modifier modifier, int changed, int variant) {
      this.variant = variant;
      this.state = state;
      this.contentPadding = contentPadding;
      this.onUpdate = onUpdate;
      this.onNavigate = onNavigate;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Variant 0 draws AlarmSettings; every other value, not only 1, falls to MusicSettings.
      switch (this.variant) {
         case 0: {
            GapComposer composer = (GapComposer)composerArg;
            ((Integer)changedArg).getClass();
            // Both branches forward the same five captured values in the same order, then the
            // composer and a fixed flag value of 1 rather than the incoming flags.
            AboutScreenKt.AlarmSettings(this.state, this.contentPadding, this.onUpdate, this.onNavigate, this.modifier, composer, Updater.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         default: {
            GapComposer composer = (GapComposer)composerArg;
            ((Integer)changedArg).getClass();
            AboutScreenKt.MusicSettings(this.state, this.contentPadding, this.onUpdate, this.onNavigate, this.modifier, composer, Updater.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
      }
   }
}
