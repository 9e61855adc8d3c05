/*
 * Dispatches on classId to one of six bodies behind a single four-argument function, each casting
 * its arguments and captured value to the types it needs. Codes 0, 1 and 4 emit Compose UI through
 * the passed composer: a label coloured by the upcoming timer mode, a lazy-list item that may be
 * skipped, and one onboarding page. Code 2 resolves a typeface for paragraph intrinsics, and code
 * 3 builds a SQLite cursor after binding the support query. Any other code sends a preset-creation
 * action to the captured callback.
 */
package org.seldatro.pomodoro.ui.timerScreen

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.unit.DpKt
import androidx.emoji2.text.EmojiProcessor
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram
import kotlin.text.HexFormatKt
import org.seldatro.pomodoro.ui.onboarding.OnboardingPage
import org.seldatro.pomodoro.ui.theme.AppFonts
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerAction
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerMode
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerState

// One Function4 shared by several lambdas; classId selects which body runs and captured holds its captured value.
class TimerScreenLambda(
    val classId: Int,
    val captured: Any?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Each branch casts by position, so the caller must pass arguments in exactly the order and
     * types its classId expects, or a ClassCastException is thrown. Branches ignore the arguments
     * they do not use.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when(classId) {
            0 -> {
                // Only the text in p2 is read here; p1 is unused.
                val state = captured as TimerState
                val text = p2 as String
                val composer = p3 as GapComposer
                val changed = p4 as Int

                // Focus comes next: primary color, otherwise tertiary
                val modeColor = if(state.nextTimerMode == TimerMode.FOCUS) {
                    composer.startReplaceGroup(-1466939935)
                    (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).primary
                } else {
                    composer.startReplaceGroup(-1466939134)
                    (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).tertiary
                }
                // Both branches open a replace group with their own key, and this single end
                // closes whichever one was opened, keeping the group structure balanced whichever
                // colour is chosen.
                composer.end(false)
                val style = TextStyle(
                    modeColor,
                    DpKt.getSp(22),
                    null,
                    AppFonts.googleFlex600,
                    0L,
                    3,
                    0,
                    DpKt.getSp(28),
                    16613340
                )
                // The label is fixed at 200 wide. The changed flags passed in are derived from the
                // lambda's own flags rather than computed afresh.
                TextKt.Text_Nvy7gAk(
                    text,
                    SizeKt.width_3ABfNKs(Modifier, 200f),
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    style,
                    composer,
                    ((changed shr 3) and 0xe) or 0x30,
                    0,
                    131068
                )
                return Unit
            }
            1 -> {
                val content = captured as Function3<Any?, Any?, Any?, Any?>
                val item = p1 as LazyItemScopeImpl
                val composer = p3 as GapComposer
                var changed = p4 as Int
                // When the item's state bits are still unset, this records 4 if the composer
                // reports the item as changed and 2 otherwise, so the skip check below works from
                // a known state.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(item)) 4 else 2
                }
                // The content runs only when the composer says it must execute; otherwise the
                // whole group is skipped and the previous output is kept.
                if (composer.shouldExecute(changed and 1, (changed and 0x83) != 130)) {
                    content.invoke(item, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val intrinsics = captured as AndroidParagraphIntrinsics
                val family = p1 as FontFamily
                val weight = p2 as FontWeight
                val style = p3 as FontStyle
                val synthesis = p4 as FontSynthesis
                // The resolver is cast to its implementation class to reach this resolve overload,
                // which takes the style and synthesis as raw values.
                val result = (intrinsics.fontFamilyResolver as FontFamilyResolverImpl)
                    .resolve_DPcqOEQ(family, weight, style.value, synthesis.value)
                // Results that may still change are tracked in the intrinsics' resolved typefaces
                val typeface = if (result !is TypefaceResult.Immutable) {
                    // A result that is not immutable is combined with the current
                    // resolvedTypefaces value into a new object, which replaces that value.
                    // Repeated calls therefore build a chain of such results.
                    val tracker = EmojiProcessor(result, intrinsics.resolvedTypefaces)
                    intrinsics.resolvedTypefaces = tracker
                    tracker.mGlyphChecker as Typeface
                } else {
                    result.value as Typeface
                }
                return typeface
            }

            3 -> {
                val supportQuery = captured as SupportSQLiteQuery
                val masterQuery = p2 as SQLiteCursorDriver?
                val editTable = p3 as String?
                val query = p4 as SQLiteQuery
                // The support query's arguments are bound onto the framework query before the
                // cursor is created from it. The driver and edit table may be null.
                supportQuery.bindTo(FrameworkSQLiteProgram(query))
                return SQLiteCursor(masterQuery, editTable, query)

            }

            4 -> {
                val pages = captured as List<*>
                val pageIndex = p2 as Int
                val composer = p3 as GapComposer
                // An index outside the pages list throws rather than rendering nothing.
                HexFormatKt.OnboardingPageContent(pages[pageIndex] as OnboardingPage, composer, 0)
                return Unit
            }

            else ->  {
                // Any classId other than 0 to 4 reaches this branch, including negative values.
                val onAction = captured as (TimerAction) -> Any?
                val name = p1 as String
                val focusMinutes = p2 as Int
                val shortBreakMinutes = p3 as Int
                val longBreakMinutes = p4 as Int

                // The name arrives first but is passed last; the named arguments keep each minute
                // count in the right field.
                onAction(
                    TimerAction.CreatePreset(
                        focusMinutes = focusMinutes,
                        shortBreakMinutes = shortBreakMinutes,
                        longBreakMinutes = longBreakMinutes,
                        name = name
                    )
                )
                return Unit
            }
        }
    }
}
