/*
 * Provides one two-argument callback that composes one of several bodies. The id picks the body,
 * getContext holds a captured object and lambdaIndex holds an integer. The first argument must be
 * the composer and the second the changed-flags integer. Each branch casts getContext to the type
 * it expects, so a mismatched id and captured object fails with a cast error. Ids 1 to 3 map a
 * global item index to an interval and run its item content, id 0 builds a task row, id 4 draws a
 * cursor handle, and every other id shows a locale label.
 */
package org.seldatro.pomodoro.ui.tasksScreen

import android.os.LocaleList
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyListInterval
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.grid.LazyGridInterval
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl
import androidx.compose.foundation.lazy.grid.LazyGridItemScopeImpl
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.pager.PagerIntervalContent
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.foundation.pager.PagerScopeImpl
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.core.os.BundleCompat
import kotlin.math.MathKt
import org.seldatro.pomodoro.R
import org.seldatro.pomodoro.data.Task

// Shared composable body; id selects which captured lambda runs.
class TasksScreenKtExternalSyntheticLambda21(
    @JvmField val lambdaIndex: Int,
    @JvmField val getContext: Any,
    @JvmField val id: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Puts the item index into lambdaIndex and the provider into getContext, so the provider
     * branches 1 to 3 read the index back from lambdaIndex.
     */
    constructor(provider: LazyLayoutItemProvider, index: Int, id: Int) : this(index, provider, id)

    // Always the cursor handle body; the second argument is not kept.
    constructor(modifier: Modifier, flags: Int, defaultFlags: Int) : this(defaultFlags, modifier, 4)

    /**
     * Every branch returns Unit. Every branch except 4 repeats the same skip check before
     * composing.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (id) {
        0 -> {
            val task = getContext as Task
            (p1 as GapComposer).run {
                val changed = p2 as Int
                // Passes the low flag bit and whether the low two bits differ from 2. For example,
                // changed = 6 has low bits 2, so false is passed and the body may be skipped.
                // Changed = 3 passes true.
                if (shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val modifierPaddingValues = OffsetKt.`padding_VpY3zN4$default`(Modifier, 12.0f, 0.0f, 2)
                    val rowMeasurePolicyResult = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, this, 48)
                    val hash1 = compositeKeyHashCode.hashCode()
                    val scope1 = currentCompositionLocalScope()
                    val modifierMaterializedModifier = AbsoluteAlignment.materializeModifier(this, modifierPaddingValues)
                    val constructor = ComposeUiNode.Constructor
                    // Opens the node group. A new ComposeUiNode is created only while inserting,
                    // otherwise the existing node is reused. The Updater calls then write the
                    // measure policy, locals, key hash and modifier onto it before any children
                    // are emitted.
                    startReusableNode()
                    if (inserting) {
                        createNode(constructor)
                    } else {
                        useNode()
                    }
                    Updater.set_impl(this, rowMeasurePolicyResult, ComposeUiNode.SetMeasurePolicy)
                    Updater.set_impl(this, scope1, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater.init_impl(this, hash1, ComposeUiNode.SetCompositeKeyHash)
                    Updater.reconcile_impl(this, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(this, modifierMaterializedModifier, ComposeUiNode.SetModifier)
                    // Here lambdaIndex is a drawable resource id. The icon is 16 in size and
                    // tinted onPrimaryContainer, and a spacer of width 6 separates it from the
                    // subject text.
                    val painterResource = BundleCompat.painterResource(lambdaIndex, this, 0)
                    val modifierSizeModifier3abfnks = SizeKt.size_3ABfNKs(Modifier, 16.0f)
                    val onPrimaryContainer = (consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onPrimaryContainer
                    IconKt.Icon_ww6aTOc_2(painterResource, null, modifierSizeModifier3abfnks, onPrimaryContainer, this, 440, 0)
                    OffsetKt.Spacer(this, SizeKt.width_3ABfNKs(Modifier, 6.0f))
                    val subject = task.subject
                    val text = (consume(TypographyKt.LocalTypography) as Typography).labelLarge
                    // The subject uses labelLarge with only the font weight changed to bold.
                    val text2 = TextStyle.`copy_p1EtxEg$default`(text, 0L, 0L, FontWeight.Bold, null, 0L, null, 0L, null, 16777211)
                    val onPrimaryContainer2 = (consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onPrimaryContainer
                    TextKt.Text_Nvy7gAk(subject, null, onPrimaryContainer2, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, text2, this, 0, 0, 131066)
                    // Closes the node group opened by startReusableNode, so the icon, spacer and
                    // text stay children of this row.
                    end(true)
                } else {
                    skipToGroupEnd()
                }
                Unit
            }
        }
        1 -> {
            val lazyListItemProviderImpl = getContext as LazyListItemProviderImpl
            val index2 = lambdaIndex
            (p1 as GapComposer).run {
                val changed = p2 as Int
                if (shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // get_2 finds the interval that holds the global index, and the item content
                    // receives the index relative to that interval. For example, index 7 in an
                    // interval starting at 5 yields 2.
                    val group = lazyListItemProviderImpl.intervalContent.intervals.get_2(index2)
                    val intValue = index2 - group.startIndex
                    (group.value as LazyListInterval).item.invoke(lazyListItemProviderImpl.itemScope, Integer.valueOf(intValue), this, Integer.valueOf(0))
                } else {
                    skipToGroupEnd()
                }
                Unit
            }
        }
        2 -> {
            val lazyGridItemProviderImpl = getContext as LazyGridItemProviderImpl
            val index3 = lambdaIndex
            (p1 as GapComposer).run {
                val changed = p2 as Int
                if (shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val group2 = lazyGridItemProviderImpl.intervalContent.intervals.get_2(index3)
                    val intValue2 = index3 - group2.startIndex
                    val item = (group2.value as LazyGridInterval).item
                    val lazyGridItemScopeImpl = LazyGridItemScopeImpl
                    // Grid items get the shared LazyGridItemScopeImpl object, while the list
                    // branch passes the provider's own itemScope.
                    item.invoke(lazyGridItemScopeImpl, Integer.valueOf(intValue2), this, Integer.valueOf(6))
                } else {
                    skipToGroupEnd()
                }
                Unit
            }
        }
        3 -> {
            val pagerLazyLayoutItemProvider = getContext as PagerLazyLayoutItemProvider
            val index4 = lambdaIndex
            (p1 as GapComposer).run {
                val changed = p2 as Int
                if (shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Uses the same interval lookup and relative index as the list branch, but
                    // through the pager's interval content, with PagerScopeImpl as the scope.
                    val group3 = pagerLazyLayoutItemProvider.intervalContent.`getIntervals$1`().get_2(index4)
                    val intValue3 = index4 - group3.startIndex
                    val item2 = (group3.value as PagerIntervalContent).item
                    val pagerScopeImpl = PagerScopeImpl
                    item2.invoke(pagerScopeImpl, Integer.valueOf(intValue3), this, Integer.valueOf(0))
                } else {
                    skipToGroupEnd()
                }
                Unit
            }
        }
        4 -> {
            val startHandle = getContext as Modifier
            val index5 = lambdaIndex
            (p1 as GapComposer).run {
                // The flags are cast but never read. The handle always gets flags from
                // updateChangedFlags(1), and lambdaIndex is passed through as its last argument.
                p2 as Int
                AndroidCursorHandle_androidKt.DefaultCursorHandle(startHandle, this, Updater.updateChangedFlags(1), index5)
                Unit
            }
        }
        else -> {
            // Reached for any id not matched above, including negative ids.
            val locales = getContext as LocaleList
            val index6 = lambdaIndex
            (p1 as GapComposer).run {
                val changed = p2 as Int
                if (shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // A positive lambdaIndex shows the display name of the list's first locale,
                    // and zero or below shows the system_default string. Each arm opens and closes
                    // its own replace group with a distinct key.
                    val selectedLocale = if (index6 > 0) {
                        startReplaceGroup(-1964574695)
                        end(false)
                        locales.get(0).displayName
                    } else {
                        startReplaceGroup(-1964572715)
                        val stringResource = MathKt.stringResource(R.string.system_default, this)
                        end(false)
                        stringResource
                    }
                    // The chosen label is shown with default text styling and colour.
                    TextKt.Text_Nvy7gAk(selectedLocale, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, this, 0, 0, 262142)
                } else {
                    skipToGroupEnd()
                }
                Unit
            }
        }
    }

}
