/*
 * Supplies the bodies of the three rows in the music section of a lazy settings list, with one
 * instance per row chosen by classId. Each invoke receives a change mask with the composer and
 * decides whether to run or skip. When it runs, it draws a Material 3 ListItem clipped to a shape
 * built from LocalShapes. The switch row has largeIncreased corners all round, while the two track
 * rows meet at extraSmall corners, so the pair reads as one rounded block. Trailing controls come
 * from MusicSettingsRowControls, built with the same function and state and a matching classId, so
 * both classes must agree on the numbering.
 */
package org.seldatro.pomodoro.ui.settingsScreen.screens

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.`DatePickerKt$$ExternalSyntheticLambda21`
import androidx.compose.material3.ListItemKt
import androidx.compose.material3.Shapes
import androidx.compose.material3.ShapesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt

import okio.Okio

import org.seldatro.pomodoro.ui.settingsScreen.viewModel.SettingsState

// Lazy list items of the music settings: 0 is the music switch, 1 and 2 are the two default track choices
@Suppress("UNCHECKED_CAST")
class MusicSettingsItems(
    private val classId: Int,
    private val function: Function1<Any?, Unit>,
    private val state: SettingsState
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Defaults to classId 0, the music switch row.
     */
    constructor(state: SettingsState, function: Function1<Any?, Unit>) : this(
        0,
        function,
        state
    )

    /**
     * obj is never read. obj2 must be a GapComposer and obj3 an Int change mask, or the casts
     * throw ClassCastException.
     */
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?) {
        val composer = obj2 as GapComposer
        val flags = obj3 as Int
        when (classId) {
            0 -> {
                // The change flags sit in different bits for this three-parameter lambda. A masked
                // value of 16 means nothing changed, and the item is skipped.
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val listItemColors = Okio.getListItemColors(composer)
                    // The switch row stands alone, so all four corners use the largeIncreased
                    // shape.
                    val largeIncreased = (composer.consume(ShapesKt.LocalShapes) as Shapes).largeIncreased
                    // Only the trailing slot is built per call. rememberComposableLambda keeps one
                    // composable lambda under a fixed key for this row and gives it
                    // MusicSettingsRowControls with classId 0, which draws the Switch. The other
                    // slots are fixed AboutScreenKt contents.
                    ListItemKt.ListItem_HXNGIdc(
                        AboutScreenKt.`_lambda$_2086846796`,
                        ClipKt.clip(Modifier, largeIncreased),
                        AboutScreenKt.`lambda$272205175`, AboutScreenKt.`lambda$1058555832`,
                        Expect_jvmKt.rememberComposableLambda(
                            1844906489,
                            MusicSettingsRowControls(0, function, state),
                            composer
                        ),
                        listItemColors,
                        0.0f, 0.0f, composer, 224262, 388
                    )
                } else {
                    // Skipping still has to close the group, so that the composer's slot table
                    // stays aligned with the previous composition.
                    composer.skipToGroupEnd()
                }
            }
            // This is the first default track row; MusicSettingsRowControls maps classId 1 to the
            // cozy_lofi radio button.
            1 -> {
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val listItemColors = Okio.getListItemColors(composer)
                    // LocalShapes is consumed four times, once per corner, from the same
                    // composition local.
                    val local = ShapesKt.LocalShapes
                    // First row of the track pair: large top corners and extraSmall bottom
                    // corners, so it joins the row below.
                    val shape = RoundedCornerShape(
                        (composer.consume(local) as Shapes).largeIncreased.topStart,
                        (composer.consume(local) as Shapes).largeIncreased.topEnd,
                        (composer.consume(local) as Shapes).extraSmall.bottomStart,
                        (composer.consume(local) as Shapes).extraSmall.bottomEnd
                    )
                    // The row's click handler is kept across recompositions and rebuilt only when
                    // the function changes.
                    val changed = composer.changed(function)
                    // rememberedValue reads the next slot by position, so this read and the
                    // updateRememberedValue below must run in the same order on every executed
                    // pass.
                    var remembered: Any? = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        // Selector 10 wraps function as this row's click handler. The last row
                        // uses 11, so the two rows send through different wrappers.
                        remembered = `DatePickerKt$$ExternalSyntheticLambda21`(function, 10)
                        composer.updateRememberedValue(remembered)
                    }
                    // Unlike the switch row, this whole row is clickable. clip is applied before
                    // clickable, so the press indication stays inside the rounded shape. The
                    // trailing slot holds the radio button from MusicSettingsRowControls with
                    // classId 1.
                    ListItemKt.ListItem_HXNGIdc(
                        AboutScreenKt.`lambda$675084023`,
                        ImageKt.`clickable_oSLSa3U$default`(
                            ClipKt.clip(Modifier, shape),
                            false, null, null, remembered as Function0<Unit>, 15
                        ),
                        AboutScreenKt.`_lambda$_1260831302`,
                        Expect_jvmKt.rememberComposableLambda(
                            -474480645,
                            MusicSettingsRowControls(1, function, state),
                            composer
                        ),
                        null, listItemColors, 0.0f, 0.0f, composer, 27654, 420
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // This is the last default track row. It passes classId 2 on explicitly, which
                // MusicSettingsRowControls maps to study_music.
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    val listItemColors = Okio.getListItemColors(composer)
                    val local = ShapesKt.LocalShapes
                    // Last row of the pair mirrors the first one: extraSmall top corners and
                    // largeIncreased bottom corners.
                    val topStart = (composer.consume(local) as Shapes).extraSmall.topStart
                    val topEnd = (composer.consume(local) as Shapes).extraSmall.topEnd
                    val bottomStart = (composer.consume(local) as Shapes).largeIncreased.bottomStart
                    val bottomEnd = (composer.consume(local) as Shapes).largeIncreased.bottomEnd
                    // RoundedCornerShape takes its corners in the order topStart, topEnd,
                    // bottomEnd, bottomStart, so the last two arguments are swapped here on
                    // purpose.
                    val shape = RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)
                    // This uses the same remember pattern as the first track row and is keyed only
                    // on function, so a new function instance rebuilds the handler.
                    val changed = composer.changed(function)
                    var remembered: Any? = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        // Selector 11 gives this row a wrapper distinct from the first track row's
                        // selector 10.
                        remembered = `DatePickerKt$$ExternalSyntheticLambda21`(function, 11)
                        composer.updateRememberedValue(remembered)
                    }
                    // The clip-then-clickable order is the same as in the first track row, with
                    // the study_music radio button in the trailing slot.
                    ListItemKt.ListItem_HXNGIdc(
                        AboutScreenKt.`lambda$164071864`,
                        ImageKt.`clickable_oSLSa3U$default`(
                            ClipKt.clip(Modifier, shape),
                            false, null, null, remembered as Function0<Unit>, 15
                        ),
                        AboutScreenKt.`_lambda$_1771843461`,
                        Expect_jvmKt.rememberComposableLambda(
                            -985492804,
                            MusicSettingsRowControls(2, function, state),
                            composer
                        ),
                        null, listItemColors, 0.0f, 0.0f, composer, 27654, 420
                    )
                } else {
                    // A skipped row keeps its previous content, and the group is closed as in the
                    // other branches.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
