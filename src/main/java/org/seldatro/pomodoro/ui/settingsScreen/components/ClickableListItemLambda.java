/*
 * Composable callback object that captures every argument of ClickableListItem at construction and
 * replays them when invoked. The invoke call supplies only the composer, which is slotted in after
 * onClick; the three stored flag words are forwarded in place of the incoming flags. The three
 * content slots are themselves Function2 callbacks, passed on untouched for the list item to
 * compose.
 */
package org.seldatro.pomodoro.ui.settingsScreen.components;

import androidx.compose.material3.ListItemColors;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableListItemLambda implements Function2 {
   public final ListItemColors colors;
   public final float leadingSpacing;
   public final float trailingSpacing;
   public final int elevation;
   public final int tone;
   /**
    * Flag words fixed when the object is built; invoke reuses them on every call rather than
    * reading the flags it receives.
    */
   public final int changedFlags;
   public final int changedFlags2;
   public final int defaultFlags;
   public final Function2 headlineContent;
   public final Modifier modifier;
   public final Function2 overlineContent;
   public final Function2 supportingContent;
   public final Function2 leadingContent;
   public final Function0 onClick;

   /**
    * Every argument is stored as given, with no checks or defaults, so a null slot reaches
    * ClickableListItem unchanged.
    */
   public ClickableListItemLambda(Function2 headlineContent, Modifier modifier, Function2 overlineContent, Function2 supportingContent, Function2 leadingContent, ListItemColors colors, float leadingSpacing, float trailingSpacing, int elevation, int tone, Function0 onClick, int changedFlags, int changedFlags2, int defaultFlags) {
      this.headlineContent = headlineContent;
      this.modifier = modifier;
      this.overlineContent = overlineContent;
      this.supportingContent = supportingContent;
      this.leadingContent = leadingContent;
      this.colors = colors;
      this.leadingSpacing = leadingSpacing;
      this.trailingSpacing = trailingSpacing;
      this.elevation = elevation;
      this.tone = tone;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      GapComposer composer = (GapComposer)composerArg;
      // null check on the changed flags
      ((Integer)changedArg).getClass();
      // changedFlags is ORed with 1 before conversion, so its lowest bit is always set, turning a
      // stored 0x30 into 0x31; changedFlags2 goes through updateChangedFlags unmodified and
      // defaultFlags is passed raw.
      PlusPromoKt.ClickableListItem_ii5sN6A(this.headlineContent, this.modifier, this.overlineContent, this.supportingContent, this.leadingContent, this.colors, this.leadingSpacing, this.trailingSpacing, this.elevation, this.tone, this.onClick, composer, Updater.updateChangedFlags(this.changedFlags | 1), Updater.updateChangedFlags(this.changedFlags2), this.defaultFlags);
      return Unit.INSTANCE;
   }
}
