package androidx.work.impl.model

import android.database.Cursor
import android.graphics.Canvas
import android.graphics.RectF

import androidx.collection.`IntIntPair$$ExternalSyntheticOutline0`
import androidx.compose.animation.SingleValueAnimationKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.MotionScheme
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.`GapComposerKt$$ExternalSyntheticLambda1`
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.`Alignment$Companion`
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.`Modifier$Companion`
import androidx.compose.ui.geometry.MutableRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.`ComposeUiNode$Companion`
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.tracing.Trace
import androidx.work.impl.WorkDatabase_Impl

import com.patrykandpatrick.vico.core.cartesian.CartesianChart
import com.patrykandpatrick.vico.core.cartesian.`CartesianChart$ModelAndLayerConsumer`
import com.patrykandpatrick.vico.core.cartesian.`CartesianDrawingContextKt$CartesianDrawingContext$1`
import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartRanges
import com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerModel
import com.patrykandpatrick.vico.core.cartesian.layer.BaseCartesianLayer
import com.patrykandpatrick.vico.core.cartesian.layer.MutableCartesianLayerDimensions
import com.patrykandpatrick.vico.core.common.MeasuringContext
import com.patrykandpatrick.vico.core.common.data.MutableExtraStore

import java.util.TreeMap

import kotlin.jvm.internal.Intrinsics

import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.`BufferedChannel$$ExternalSyntheticLambda0`
import kotlinx.coroutines.channels.`BufferedChannel$onReceiveCatching$1`
import kotlinx.coroutines.channels.`BufferedChannel$onReceiveCatching$2`

import okio.Okio

// Several unrelated implementations share this class; classId selects which one an instance provides.
public open class WorkTagDao_Impl : `CartesianChart$ModelAndLayerConsumer`, TextFieldDecorator {
    /**
     * Chooses the behaviour of an instance. The typed constructors set 0 (database), 2 (chart), 5
     * (channel) and 6 (text field), and the Int constructor accepts any value. In invoke, 2 draws,
     * 3 measures, and every other value prepares for transformation.
     */
    @JvmField
    public val classId: Int

    /**
     * Its type depends on classId: a work database, TextFieldState, channel, drawing or measuring
     * context, or extra store. Because the field is public and mutable, callers must assign the
     * context or store before invoke runs for classIds that no constructor fills.
     */
    @JvmField
    public var `__db`: Any? = null

    /**
     * Holds, depending on classId, the tag insertion adapter, the field shape, the chart, the
     * channel lambda, the layer dimensions or the chart ranges.
     */
    @JvmField
    public var `__insertionAdapterOfWorkTag`: Any? = null

    public constructor(classId: Int) {
        this.classId = classId
    }

    /**
     * Renders the field as a centred 140 by 100 box whose background colour animates between the
     * list-item container colour and the theme error container, with the field content placed
     * inside. It casts `__db` to TextFieldState and `__insertionAdapterOfWorkTag` to
     * RoundedCornerShape, so only an instance built by the (state, shape) constructor can call it;
     * any other instance throws ClassCastException.
     */
    public override fun Decoration(content: ComposableLambdaImpl, composer: GapComposer, changed: Int) {
        composer.startRestartGroup(1585669557)
        // A changed `this` adds 32 and an unchanged one adds 16. For example, changed = 0 with no
        // change gives dirty = 16, and 16 and 0x13 = 16, which is not 18, so the body runs.
        // Changed = 2 gives 18, which lets the composer skip.
        val dirty: Int = (if (composer.changed(this)) 32 else 16) or changed
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val alignment: BiasAlignment = `Alignment$Companion`.Center
            val modifier: Modifier = SizeKt.size_VpY3zN4(`Modifier$Companion`.`$$INSTANCE`, 140f, 100f)
            val containerColor: Long
            // Error colour while the field is empty
            if ((`__db` as TextFieldState).`getValue$foundation`().text.length > 0) {
                // Each branch gets its own replace group, so switching between empty and non-empty
                // text swaps the group instead of mixing slot data from the two branches.
                composer.startReplaceGroup(-884933565)
                containerColor = Okio.getListItemColors(composer).containerColor
                composer.end(false)
            } else {
                composer.startReplaceGroup(-884931645)
                containerColor = (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).errorContainer
                composer.end(false)
            }
            // The target colour goes through animateColorAsState with the theme's default effects
            // spec, so a change in emptiness fades the background instead of jumping.
            val backgroundModifier: Modifier = ImageKt.background_bw27NRU(
                modifier,
                (SingleValueAnimationKt.animateColorAsState_euL9pac(
                    containerColor,
                    (composer.consume(MaterialThemeKt._localMotionScheme) as MotionScheme).defaultEffectsSpec(),
                    composer, 12
                ).value as Color).value,
                `__insertionAdapterOfWorkTag` as RoundedCornerShape
            )
            // The box centres its child and passes false, so minimum constraints are not forced
            // onto the content.
            val policy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false)
            val hashCode: Int = composer.compositeKeyHashCode.hashCode()
            val localMap: PersistentCompositionLocalMap = composer.currentCompositionLocalScope()
            val materialized: Modifier = AbsoluteAlignment.materializeModifier(composer, backgroundModifier)
            val nodeConstructor = `ComposeUiNode$Companion`.Constructor
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused and only its properties are updated below.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            // The set calls push a value only when it differs from the stored one. The init call
            // writes the key hash only when the node is new.
            Updater.set_impl(composer, policy, `ComposeUiNode$Companion`.SetMeasurePolicy)
            Updater.set_impl(composer, localMap, `ComposeUiNode$Companion`.SetResolvedCompositionLocals)
            Updater.init_impl(composer, hashCode, `ComposeUiNode$Companion`.SetCompositeKeyHash)
            Updater.reconcile_impl(composer, `ComposeUiNode$Companion`.ApplyOnDeactivatedNodeAssertion)
            Updater.set_impl(composer, materialized, `ComposeUiNode$Companion`.SetModifier)
            `IntIntPair$$ExternalSyntheticOutline0`.m(6, content, composer, true)
        } else {
            // When nothing relevant changed, the previous output is kept as is.
            composer.skipToGroupEnd()
        }
        // Storing a block in the restart scope lets the composer rerun Decoration later with the
        // same content and changed flags.
        val scope: RecomposeScopeImpl? = composer.endRestartGroup()
        if (scope != null) {
            scope.block = `GapComposerKt$$ExternalSyntheticLambda1`(this, content, changed, 4)
        }
    }

    /**
     * Returns each distinct tag stored for the work spec, or an empty list when none match. It
     * needs an instance built from WorkDatabase_Impl; any other instance fails the cast.
     */
    public fun getTagsForWorkSpecId(workSpecId: String?): ArrayList<String?> {
        val database: RoomDatabase = `__db` as WorkDatabase_Impl
        val _statement: RoomSQLiteQuery =
            RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1)
        // A null id binds SQL NULL. Since `work_spec_id = NULL` is never true in SQL, that query
        // returns an empty list.
        if (workSpecId == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindString(1, workSpecId)
        }
        // Room rejects this blocking query if the thread is inside a suspending transaction, which
        // keeps the read from interleaving with one.
        database.assertNotSuspendingTransaction()
        val _cursor: Cursor = Trace.query(database, _statement, false)
        try {
            // Presizing to the row count avoids regrowing the list while rows are copied.
            val _result: ArrayList<String?> = ArrayList<String?>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                _result.add(_cursor.getString(0))
            }
            return _result
        } finally {
            // Cursor close and statement release run even if reading a row throws, returning the
            // statement to Room's pool.
            _cursor.close()
            _statement.release()
        }
    }

    public override fun invoke(model: CartesianLayerModel?, layer: BaseCartesianLayer) {
        when (classId) {
            2 -> {
                // Drawing needs a context assigned beforehand. A null context throws
                // UninitializedPropertyAccessException naming "context".
                val context = `__db` as `CartesianDrawingContextKt$CartesianDrawingContext$1`?
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context")
                    throw NullPointerException()
                }
                // A null model draws nothing and leaves the chart's marker targets untouched.
                if (model != null) {
                    val margins: MutableRect = layer.margins
                    // Margins are zeroed first so updateLayerMargins computes them fresh instead
                    // of adding to the previous call's values.
                    margins.left = 0.0f
                    margins.top = 0.0f
                    margins.right = 0.0f
                    margins.bottom = 0.0f
                    layer.updateLayerMargins(context, margins, context.layerDimensions, model)
                    val canvas: Canvas = context.canvas
                    val layerBounds: RectF = context.layerBounds
                    val measuringContext: MeasuringContext = context.`$$delegate_0`
                    // Widen the clip by the layer margins, mirrored for right-to-left layouts
                    val clipLeft: Float = layerBounds.left - (if (measuringContext.isLtr) margins.left else margins.right)
                    val clipTop: Float = layerBounds.top - margins.top
                    // For example, with bounds left 10 and right 110 and margins left 4 and right
                    // 6, LTR gives a clip of 6 to 116. RTL swaps the margins and gives 4 to 114.
                    val clipRight: Float = (if (measuringContext.isLtr) margins.right else margins.left) + layerBounds.right
                    val clipBottom: Float = layerBounds.bottom + margins.bottom
                    // Saving and restoring to that count limits the widened clip to this layer's
                    // drawInternal call.
                    val save: Int = canvas.save()
                    canvas.clipRect(clipLeft, clipTop, clipRight, clipBottom)
                    layer.drawInternal(context, model)
                    canvas.restoreToCount(save)
                    val markerTargets: LinkedHashMap<*, *> = layer.markerTargets
                    val chart = `__insertionAdapterOfWorkTag` as CartesianChart
                    // Merges this layer's targets into the chart map under the same key. If two
                    // layers both report key 3.0, the chart ends up with one list holding both
                    // layers' targets, and existing lists are appended to rather than replaced.
                    for (entry in markerTargets.entries) {
                        @Suppress("UNCHECKED_CAST")
                        val targetsByX = chart._markerTargets as TreeMap<Any?, Any?>
                        val key = entry.key
                        var targets = targetsByX[key]
                        if (targets == null) {
                            targets = ArrayList<Any?>()
                            targetsByX[key] = targets
                        }
                        @Suppress("UNCHECKED_CAST")
                        (targets as MutableCollection<Any?>).addAll(entry.value as Iterable<Any?>)
                    }
                }
                return
            }
            3 -> {
                // Measuring needs both the context and the dimensions assigned first. A missing
                // value throws with its property name, and a null model skips the update.
                val context = `__db` as CartesianMeasuringContext?
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context")
                    throw NullPointerException()
                }
                val dimensions = `__insertionAdapterOfWorkTag` as MutableCartesianLayerDimensions?
                if (dimensions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layerDimensions")
                    throw NullPointerException()
                }
                if (model != null) {
                    layer.updateDimensions(context, dimensions, model)
                }
                return
            }
            else -> {
                // Each classId other than 2 or 3 reaches this branch and needs ranges and an extra
                // store. Unlike the other branches, the model is passed on even when it is null.
                val ranges = `__insertionAdapterOfWorkTag` as CartesianChartRanges?
                if (ranges == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ranges")
                    throw NullPointerException()
                }
                val store = `__db` as MutableExtraStore?
                if (store == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("extraStore")
                    throw NullPointerException()
                }
                layer.prepareForTransformation(model, ranges, store)
                return
            }
        }
    }

    /**
     * Sets up the instance used by Decoration, holding the field state and the background shape.
     */
    public constructor(state: TextFieldState, shape: RoundedCornerShape) {
        classId = 6
        `__db` = state
        `__insertionAdapterOfWorkTag` = shape
    }

    /**
     * Sets up the DAO form used by getTagsForWorkSpecId. The tag insertion adapter is built on the
     * same database.
     */
    public constructor(database: WorkDatabase_Impl) {
        classId = 0
        `__db` = database
        `__insertionAdapterOfWorkTag` = `WorkTagDao_Impl$1`(database, 0)
    }

    /**
     * Only the chart is stored here, so the drawing context must be written to `__db` before
     * invoke runs.
     */
    public constructor(chart: CartesianChart) {
        classId = 2
        `__insertionAdapterOfWorkTag` = chart
    }

    /**
     * Keeps the channel and its lambda, with classId 5.
     */
    public constructor(channel: BufferedChannel, lambda: `BufferedChannel$$ExternalSyntheticLambda0`) {
        classId = 5
        `BufferedChannel$onReceiveCatching$1`.INSTANCE
        `BufferedChannel$onReceiveCatching$2`.INSTANCE
        `__db` = channel
        `__insertionAdapterOfWorkTag` = lambda
    }
}
