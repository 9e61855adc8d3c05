/*
 * Composable callback object that, when invoked with a composer, draws one of two bottom sheets
 * picked by the stored variant. Variant 0 draws NowBarBottomSheet, and any other value draws
 * WhatsNewBottomSheet, both given the stored modifier and dismiss callback.
 */
package org.seldatro.pomodoro.ui.settingsScreen.components;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BottomSheetLambda implements Function2 {
   public final int variant;
   public final Function0 onDismiss;
   public final Modifier modifier;

   public BottomSheetLambda(Function0 onDismiss, Modifier modifier, int changed, int variant) {
      this.variant = variant;
      this.onDismiss = onDismiss;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      GapComposer composer = (GapComposer)composerArg;
      ((Integer)changedArg).getClass();
      switch (variant) {
         case 0:
            // The incoming flags are only cast above, not forwarded; each call instead passes a
            // fixed 7 through Updater.updateChangedFlags.
            PlusPromoKt.NowBarBottomSheet(Updater.updateChangedFlags(7), composer, this.modifier, this.onDismiss);
            break;
         default:
            PlusPromoKt.WhatsNewBottomSheet(Updater.updateChangedFlags(7), composer, this.modifier, this.onDismiss);
      }

      return Unit.INSTANCE;
   }
}
