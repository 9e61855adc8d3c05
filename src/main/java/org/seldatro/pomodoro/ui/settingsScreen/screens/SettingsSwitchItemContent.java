/*
 * Composable callback object that renders one part of a settings switch row from a
 * SettingsSwitchItem, with the part chosen by the stored variant. Variant 0 shows the label text,
 * 1 the description text, 2 the item's icon, and any other value the switch thumb icon. Every
 * branch first asks the composer whether to run; when it declines, skipToGroupEnd moves past the
 * group so nothing is redrawn. Labels, descriptions and icons are resource ids resolved through
 * the composer on each run.
 */
package org.seldatro.pomodoro.ui.settingsScreen.screens;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.SwitchDefaults;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier$Companion;
import androidx.core.os.BundleCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;

import org.seldatro.pomodoro.R;
import org.seldatro.pomodoro.ui.settingsScreen.SettingsSwitchItem;

public final class SettingsSwitchItemContent implements Function2 {
   public final int variant;
   public final SettingsSwitchItem item;

   public SettingsSwitchItemContent(SettingsSwitchItem item, int variant) {
      this.variant = variant;
      this.item = item;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            GapComposer composer = (GapComposer)composerArg;
            int changed = (Integer)changedArg;
            // The run check gets bit 0 of the flags and whether the low two bits differ from 2;
            // changed = 2 gives 0 and false, while changed = 3 gives 1 and true.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Only the resolved label string and the composer are supplied; every other Text
               // parameter is left at its zero or null placeholder.
               TextKt.Text_Nvy7gAk(
                  MathKt.stringResource(this.item.label, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
               );
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 1: {
            GapComposer composer = (GapComposer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               TextKt.Text_Nvy7gAk(
                  MathKt.stringResource(this.item.description, composer), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
               );
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 2: {
            GapComposer composer = (GapComposer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The painter comes from item.icon and no content description is given, so the icon
               // carries no text of its own.
               IconKt.Icon_ww6aTOc_2(BundleCompat.painterResource(this.item.icon, composer, 0), null, null, 0L, composer, 56, 12);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         // Variants above 2, and negative ones, all land here and draw the thumb.
         default: {
            GapComposer composer = (GapComposer)composerArg;
            int changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // checked is read once per run, so a change to the item takes effect only on the
               // next recomposition.
               boolean checked = this.item.checked;
               Modifier$Companion companion = Modifier$Companion.$$INSTANCE;
               // thumb icon: check mark when on, cross when off
               if (checked) {
                  // Each branch opens a replace group under its own key and closes it with
                  // end(false) before leaving, keeping the two icons in separate groups so a
                  // toggle swaps one for the other.
                  composer.startReplaceGroup(-2011102132);
                  // Sized to SwitchDefaults.IconSize so the icon fits the switch thumb.
                  IconKt.Icon_ww6aTOc_2(
                     BundleCompat.painterResource(R.drawable.check, composer, 0),
                     null,
                     SizeKt.size_3ABfNKs(companion, SwitchDefaults.IconSize),
                     0L,
                     composer,
                     56,
                     8
                  );
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-2010741044);
                  IconKt.Icon_ww6aTOc_2(
                     BundleCompat.painterResource(R.drawable.clear, composer, 0),
                     null,
                     SizeKt.size_3ABfNKs(companion, SwitchDefaults.IconSize),
                     0L,
                     composer,
                     56,
                     8
                  );
                  composer.end(false);
               }
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
