/*
 * Draws the trailing control of each music settings row, chosen by classId. 0 gives a Switch bound
 * to isMusicEnabled, 1 and 2 give radio buttons for the cozy_lofi and study_music tracks, and any
 * other value gives an indicator for the custom music file. MusicSettingsItems builds it with a
 * matching classId and the same function and state, and it is invoked as a composable lambda with
 * the composer and a change mask. Every interactive control gets a handler remembered against
 * function, with a wrapper selector fixed per control. state is only read here.
 */
package org.seldatro.pomodoro.ui.settingsScreen.screens

import androidx.compose.material3.CardKt
import androidx.compose.material3.`DatePickerKt$$ExternalSyntheticLambda21`
import androidx.compose.material3.IconKt
import androidx.compose.material3.RadioButtonKt
import androidx.compose.material3.SwitchKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.runtime.snapshots.`SnapshotKt$$ExternalSyntheticLambda3`
import androidx.core.os.BundleCompat

import okio.Okio

import org.seldatro.pomodoro.R
import org.seldatro.pomodoro.ui.settingsScreen.`SettingsScreenKt$$ExternalSyntheticLambda22`
import org.seldatro.pomodoro.ui.settingsScreen.viewModel.SettingsState

/**
 * The suppression covers the unchecked casts of remembered values to Function0 and Function1.
 */
@Suppress("UNCHECKED_CAST")
class MusicSettingsRowControls(
    private val classId: Int,
    private val function: Function1<Any?, Unit>,
    private val state: SettingsState
) : Function2<Any?, Any?, Unit> {

    /**
     * obj must be a GapComposer and obj2 the Int change mask; each branch draws exactly one
     * control.
     */
    override fun invoke(obj: Any?, obj2: Any?) {
        val composer = obj as GapComposer
        val flags = obj2 as Int
        when (classId) {
            0 -> {
                // Runs only when the caller's change bits allow it; the value 2 in the low bits
                // means nothing changed, so the group is skipped.
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val changed = composer.changed(function)
                    var remembered: Any? = composer.rememberedValue()
                    // The Switch callback is rebuilt only when the function changes, so
                    // recompositions keep passing the same instance.
                    if (changed || remembered === Composer.Empty) {
                        // Selector 15 wraps function into the Boolean callback that the Switch
                        // calls on toggle. The checked value always comes from
                        // state.isMusicEnabled, so the switch only moves once the state has been
                        // updated elsewhere.
                        remembered = `SnapshotKt$$ExternalSyntheticLambda3`(function, 15)
                        composer.updateRememberedValue(remembered)
                    }
                    // The fourth argument is the Switch's thumb content, a separate composable
                    // lambda that also captures state under its own key.
                    SwitchKt.Switch(
                        state.isMusicEnabled,
                        remembered as Function1<Boolean, Unit>, null,
                        Expect_jvmKt.rememberComposableLambda(
                            1164513853,
                            `SettingsScreenKt$$ExternalSyntheticLambda22`(state, 1), composer
                        ), false, Okio.getSwitchColors(composer), composer, 3072, 84
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // musicSoundUri is read into a local once, so the null check and the length
                    // check below see the same value.
                    val musicSoundUri = state.musicSoundUri
                    // The default track is shown as selected only while no custom file is set. For
                    // example, defaultMusicTrack "cozy_lofi" with a null or empty musicSoundUri
                    // selects it, and any non-empty URI clears it.
                    val selected =
                        if (state.defaultMusicTrack == "cozy_lofi") musicSoundUri == null || musicSoundUri.length == 0 else false
                    val changed = composer.changed(function)
                    var remembered: Any? = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        // Selector 14 wraps function for the cozy_lofi button; study_music uses 13
                        // and the custom file button uses 12.
                        remembered = `DatePickerKt$$ExternalSyntheticLambda21`(function, 14)
                        composer.updateRememberedValue(remembered)
                    }
                    // The RadioButton is controlled: selected comes only from the rule above, so a
                    // click shows no change until function leads to a new state.
                    RadioButtonKt.RadioButton(
                        selected,
                        remembered as Function0<Unit>, null, false, null, composer, 0, 60
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val musicSoundUri = state.musicSoundUri
                    // Same rule as the cozy_lofi button: "study_music" is selected only while
                    // musicSoundUri is null or empty.
                    val selected =
                        if (state.defaultMusicTrack == "study_music") musicSoundUri == null || musicSoundUri.length == 0 else false
                    val changed = composer.changed(function)
                    var remembered: Any? = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        remembered = `DatePickerKt$$ExternalSyntheticLambda21`(function, 13)
                        // Selector 13 keeps this handler separate from the cozy_lofi one.
                        composer.updateRememberedValue(remembered)
                    }
                    // Both radio buttons can be unselected at once, for example when musicSoundUri
                    // is set or when defaultMusicTrack holds some other value.
                    RadioButtonKt.RadioButton(
                        selected,
                        remembered as Function0<Unit>, null, false, null, composer, 0, 60
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // Any non-empty musicSoundUri, whatever its content, leads to the icon button
                    // branch.
                    val musicSoundUri = state.musicSoundUri
                    // With no custom file, only a forward arrow is drawn. Once a file is set, an
                    // icon button with its own click handler replaces it.
                    if (musicSoundUri == null || musicSoundUri.length == 0) {
                        // The two branches use different replace-group keys, so switching between
                        // them replaces the slots instead of reusing the other branch's state.
                        composer.startReplaceGroup(699027537)
                        // The null content description leaves the arrow without a spoken label for
                        // accessibility services.
                        IconKt.Icon_ww6aTOc_2(
                            BundleCompat.painterResource(R.drawable.arrow_forward_big, composer, 0),
                            null, null, 0L, composer, 56, 12
                        )
                        // Every startReplaceGroup must be closed before the branch returns, or the
                        // group structure stops matching.
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(698757651)
                        // The click handler for the icon button is remembered and rebuilt only
                        // when the function changes.
                        val changed = composer.changed(function)
                        var remembered: Any? = composer.rememberedValue()
                        if (changed || remembered === Composer.Empty) {
                            remembered = `DatePickerKt$$ExternalSyntheticLambda21`(function, 12)
                            composer.updateRememberedValue(remembered)
                        }
                        // The button's content comes from AboutScreenKt.lambda$203596985, and
                        // clicks reach function through the remembered selector 12 wrapper.
                        CardKt.IconButton(
                            remembered as Function0<Unit>, null, false, null, null,
                            AboutScreenKt.`lambda$203596985`, composer, 1572864, 62
                        )
                        // This closes the 698757651 group, mirroring the end call in the arrow
                        // branch.
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
