/*
 * Composable callback object that, when invoked, draws one of two components picked by the stored
 * variant. Variant 0 draws PlusDivider, and any other value draws LicenseBottomSheet, each
 * receiving the stored modifier and one-argument callback.
 */
package org.seldatro.pomodoro.ui.settingsScreen.components;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlusPromoLambda implements Function2 {
   public final int variant;
   public final Function1 callback;
   public final Modifier modifier;

   public PlusPromoLambda(Function1 callback, Modifier modifier, int changed, int variant) {
      this.variant = variant;
      this.callback = callback;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      GapComposer composer = (GapComposer)composerArg;
      ((Integer)changedArg).getClass();
      switch (variant) {
         case 0:
            // The incoming flags are only cast above; each branch passes a fixed 1 through
            // Updater.updateChangedFlags instead.
            PlusPromoKt.PlusDivider(Updater.updateChangedFlags(1), composer, this.modifier, this.callback);
            break;
         default:
            PlusPromoKt.LicenseBottomSheet(Updater.updateChangedFlags(1), composer, this.modifier, this.callback);
      }

      return Unit.INSTANCE;
   }
}
