/*
 * Builds the scrolling body of two settings sub-screens as one composable lambda, branching on
 * classId: 0 for the about list and 1 for the timer settings form. Both branches merge the
 * scaffold padding with the stored padding and paint the top bar container color behind a
 * full-size column. They then hand a remembered AboutScreenLambda6 item builder to LazyColumn. The
 * two secondary constructors fill the three untyped value slots in a fixed order, and invoke reads
 * them back with casts. So constructor argument order and casts must change together, or a
 * ClassCastException surfaces during composition.
 */
package org.seldatro.pomodoro.ui.settingsScreen.screens

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.platform.AndroidUriHandler
import kotlin.math.MathKt
import okio.Okio
import org.seldatro.pomodoro.ui.settingsScreen.viewModel.SettingsState

// Screen content below the top bar; classId 0 is the about screen, 1 the timer settings screen
class SettingsSubScreenList private constructor(
    private val classId: Int,
    private val padding: PaddingValues,
    private val flag: Boolean,
    private val firstValue: Any?,
    private val secondValue: Any?,
    private val thirdValue: Any?
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Timer settings form: classId 1. State, function and function1 are stored in that order,
     * matching the casts in invoke's else branch.
     */
    constructor(paddingValues: PaddingValues, settingsState: SettingsState, z: Boolean, function: Function1<*, *>, function1: Function1<*, *>) : this(
        1,
        paddingValues,
        z,
        settingsState,
        function,
        function1
    )

    /**
     * About form: classId 0. The handler, list and state order must match the casts in branch 0.
     */
    constructor(paddingValues: PaddingValues, z: Boolean, handler: AndroidUriHandler, list: List<*>, mutableState: MutableState<*>) : this(
        0,
        paddingValues,
        z,
        handler,
        list,
        mutableState
    )

    /**
     * p1 is the scaffold padding, p2 the composer and p3 the changed mask.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (classId) {
            0 -> {
                val handler = firstValue as AndroidUriHandler
                val list = secondValue as List<*>
                val state = thirdValue as MutableState<*>
                val values = p1 as PaddingValues
                val composer = p2 as GapComposer
                // intValue is a var because the padding comparison below may add bits to it before
                // the skip check.
                var intValue = p3 as Int
                // When the caller did not report whether the padding changed, the composer
                // compares it and records 4 for changed or 2 for unchanged.
                if ((intValue and 6) == 0) {
                    // changed compares values with the padding stored in the slot table from the
                    // previous pass.
                    intValue = intValue or (if (composer.changed(values)) 4 else 2)
                }
                // Skipping is possible only when the bits under 0x13 equal 18. That value includes
                // the unchanged value 2 set above.
                if (composer.shouldExecute(intValue and 1, (intValue and 0x13) != 18)) {
                    // Okio.mergePaddingValues merges the scaffold padding p1 with the padding
                    // given at construction, and the result goes to LazyColumn.
                    val impl = Okio.mergePaddingValues(values, padding, composer)
                    // Neighbouring items are spaced 2 dp apart.
                    val aligned = Arrangement.spacedBy_0680j_4(2f)
                    val containerColor = Okio.getTopBarColors(composer).containerColor
                    // RectangleShape keeps the background square-cornered, so the color fills the
                    // whole area behind the list.
                    val shape = ColorKt.RectangleShape
                    // This gives 16 dp horizontal padding; the default mask 2 leaves vertical
                    // padding at its default.
                    val modifier = OffsetKt.`padding_VpY3zN4$default`(
                        ImageKt.background_bw27NRU(Modifier, containerColor, shape).then(SizeKt.FillWholeMaxSize),
                        16f,
                        0.0f,
                        2
                    )
                    val z = flag
                    // The item builder is rebuilt only when a captured input changed; otherwise
                    // LazyColumn receives the same instance across recompositions.
                    val changed = composer.changed(z) or composer.changedInstance(handler) or
                        // changedInstance compares handler and list by identity, while changed
                        // compares z and state by equality, so a new but equal list still rebuilds
                        // the builder.
                        composer.changedInstance(list) or composer.changed(state)
                    var remembered = composer.rememberedValue()
                    // Composer.Empty marks the first composition, where nothing is remembered yet.
                    if (changed || remembered === Composer.Empty) {
                        // Selector 0 makes AboutScreenLambda6 build the about items from handler,
                        // list, state and z.
                        val lambda = AboutScreenLambda6(0, handler, list, state, z)
                        composer.updateRememberedValue(lambda)
                        remembered = lambda
                    }
                    MathKt.LazyColumn(
                        modifier, null, impl, aligned, null, null, false, null,
                        remembered as Function1<*, *>, composer, 24576, 490
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                // Both branches return Unit whether they ran or skipped, since the Function3 type
                // needs a value.
                return Unit
            }

            else -> {
                val state = firstValue as SettingsState
                val function = secondValue as Function1<*, *>
                val function1 = thirdValue as Function1<*, *>
                val values = p1 as PaddingValues
                val composer = p2 as GapComposer
                var intValue = p3 as Int
                // The padding check works as in the about branch. For example, a mask of 16
                // becomes 18 when the padding is unchanged, which allows skipping. It becomes 20
                // when the padding changed, and 20 and 0x13 gives 16, not 18, so the body runs.
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (composer.changed(values)) 4 else 2)
                }
                if (composer.shouldExecute(intValue and 1, (intValue and 0x13) != 18)) {
                    // Padding, spacing, background and modifier are built exactly as in the about
                    // branch.
                    val impl = Okio.mergePaddingValues(values, padding, composer)
                    val aligned = Arrangement.spacedBy_0680j_4(2f)
                    val containerColor = Okio.getTopBarColors(composer).containerColor
                    val shape = ColorKt.RectangleShape
                    val modifier = OffsetKt.`padding_VpY3zN4$default`(
                        ImageKt.background_bw27NRU(Modifier, containerColor, shape).then(SizeKt.FillWholeMaxSize),
                        16f,
                        0.0f,
                        2
                    )
                    // This uses the same caching as the about branch, keyed on state, flag and
                    // both callbacks.
                    val stateChanged = composer.changed(state)
                    val z = flag
                    // Here both callbacks are compared with changed rather than changedInstance,
                    // so they are checked by equality.
                    val changed = stateChanged or composer.changed(z) or composer.changed(function) or
                        composer.changed(function1)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        // Selector 3 makes AboutScreenLambda6 build the timer settings items from
                        // state, the two callbacks and z.
                        val lambda = AboutScreenLambda6(3, state, function, function1, z)
                        composer.updateRememberedValue(lambda)
                        remembered = lambda
                    }
                    MathKt.LazyColumn(
                        modifier, null, impl, aligned, null, null, false, null,
                        remembered as Function1<*, *>, composer, 24576, 490
                    )
                } else {
                    // A skipped pass keeps the previous list, as in the about branch.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
