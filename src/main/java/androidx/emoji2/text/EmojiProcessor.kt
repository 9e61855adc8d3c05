/*
 * Gathers many unrelated helpers into one class whose three untyped fields, mSpanFactory,
 * mMetadataRepo and mGlyphChecker, take a different role depending on which constructor built the
 * instance. Each instance method casts those fields to the type it expects, so a method only works
 * on an instance that was set up for it. The emoji path walks a code point trie reached through
 * mMetadataRepo and asks the glyph checker whether the font already draws a sequence before it
 * hands that sequence to a callback. As an applier it records tree operations into an int list and
 * an object list, which playTo later replays in the same order onto a statement. Other paths sniff
 * media extractors, sort layout nodes into three sets, keep per-thread values, compute pager and
 * snap offsets, cache locales, read styled attributes, publish playback state and run keyboard
 * actions.
 */
package androidx.emoji2.text

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.text.Editable
import android.text.Selection
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.KeyEvent

import androidx.collection.LruCache
import androidx.collection.MutableIntList
import androidx.collection.MutableObjectList
import androidx.collection.MutableScatterMap
import androidx.collection.internal.Lock
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.ForEachGestureKt
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.layout.`Arrangement$Center$1`
import androidx.compose.foundation.pager.MeasuredPage
import androidx.compose.foundation.pager.PagerMeasureResult
import androidx.compose.foundation.pager.`PagerState$$ExternalSyntheticLambda1`
import androidx.compose.foundation.text.DeadKeyCombiner
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.`SwipeToDismissBoxState$$ExternalSyntheticLambda0`
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.ComposePausableCompositionException
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Latch
import androidx.compose.runtime.OffsetApplier
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.runtime.internal.RememberEventDispatcher
import androidx.compose.runtime.internal.ThreadMap
import androidx.compose.runtime.internal.Thread_androidKt
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.node.Invalidation
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.SortedSet
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.content.res.ResourcesCompat
import androidx.datastore.core.AtomicInt
import androidx.emoji2.text.flatbuffer.Table
import androidx.lifecycle.`Lifecycle$Event`
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.`ServiceLifecycleDispatcher$DispatchRunnable`
import androidx.lifecycle.ViewModelLazy
import androidx.media3.common.`MediaItem$DrmConfiguration`
import androidx.media3.common.util.Log
import androidx.media3.common.util.TimedValueQueue
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.WakeLockManager
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.image.`BitmapFactoryImageDecoder$Factory$$ExternalSyntheticLambda0`
import androidx.media3.exoplayer.mediacodec.`LoudnessCodecController$LoudnessParameterUpdateListener$$ExternalSyntheticLambda0`
import androidx.media3.exoplayer.source.ProgressiveMediaPeriod
import androidx.media3.exoplayer.source.UnrecognizedInputFormatException
import androidx.media3.extractor.DefaultExtractorInput
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.TrackOutput
import androidx.media3.extractor.text.`SubtitleParser$Factory`
import androidx.media3.extractor.text.SubtitleTranscodingTrackOutput
import androidx.media3.session.legacy.IMediaControllerCallback
import androidx.media3.session.legacy.`MediaSessionCompat$MediaSessionImplApi22`
import androidx.media3.session.legacy.PlaybackStateCompat
import androidx.media3.session.legacy.`PlaybackStateCompat$CustomAction`
import androidx.room.SharedSQLiteStatement
import androidx.startup.StartupException

import com.google.common.base.Joiner
import com.google.common.collect.ImmutableList
import com.google.common.collect.`ImmutableList$Builder`
import com.google.common.collect.Maps

import java.io.EOFException
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference

import kotlin.math.MathKt
import okio.Okio

/**
 * Of the three implemented interfaces, only calculateSnapOffset/calculateApproachOffset, the
 * recording Applier methods and the ExtractorOutput forwarding methods use the matching field
 * layout; calling any other method on such an instance fails its cast.
 */
class EmojiProcessor : SnapLayoutInfoProvider, Applier<Any?>, ExtractorOutput {

    /**
     * First slot; depending on the constructor it holds, for example, the recorded op-code
     * MutableIntList, an AtomicInt set, a Context, an ExtractorsFactory, an AtomicReference to a
     * ThreadMap or the wrapped ExtractorOutput.
     */
    @JvmField
    var mSpanFactory: Any? = null

    /**
     * Second slot; holds, for example, the trie owner used by process, the recorded object list, a
     * TypedArray, the chosen Extractor, a Handler, a cached LocaleList or a parent for
     * isStaleResolvedFont.
     */
    @JvmField
    var mMetadataRepo: Any? = null

    /**
     * Third slot; holds, for example, the glyph checker, the current DefaultExtractorInput, a
     * CanvasDrawScope, the main-thread value, a lock, a reusable TypedValue or the most recently
     * posted runnable.
     */
    @JvmField
    var mGlyphChecker: Any? = null

    /**
     * Captures the result's value at construction so isStaleResolvedFont can later compare it by
     * identity with the current value; metadataRepo is an optional parent whose staleness is also
     * checked.
     */
    constructor(spanFactory: TypefaceResult, metadataRepo: EmojiProcessor?) {
        this.mSpanFactory = spanFactory
        this.mMetadataRepo = metadataRepo
        this.mGlyphChecker = spanFactory.value
    }

    /**
     * Layout used by getColorStateList, getDrawable, getFont and recycle; obtainStyledAttributes
     * in the companion builds it.
     */
    constructor(spanFactory: Context, metadataRepo: TypedArray) {
        this.mSpanFactory = spanFactory
        this.mMetadataRepo = metadataRepo
    }

    /**
     * Layout used by track, seekMap and endTracks; the SparseArray caches one subtitle-transcoding
     * wrapper per track id so that repeated track calls return the same wrapper.
     */
    constructor(spanFactory: ExtractorOutput, metadataRepo: `SubtitleParser$Factory`) {
        this.mSpanFactory = spanFactory
        this.mMetadataRepo = metadataRepo
        this.mGlyphChecker = SparseArray<SubtitleTranscodingTrackOutput>()
    }

    /**
     * The flag is not stored; only the first argument is kept and the other two fields stay null.
     */
    constructor(spanFactory: Any?, flag: Boolean) {
        this.mSpanFactory = spanFactory
    }

    /**
     * Layout used by unregister: a MutableScatterMap of lists, the key into it, and the callback
     * to remove from the list under that key.
     */
    constructor(spanFactory: Any?, metadataRepo: Any?, glyphChecker: Function0<*>) {
        this.mSpanFactory = spanFactory
        this.mMetadataRepo = metadataRepo
        this.mGlyphChecker = glyphChecker
    }

    /**
     * Leaves all three fields null; methods such as init assign them later.
     */
    constructor()

    /**
     * Returns -1 until init has created an input for the current read.
     */
    fun getCurrentInputPosition(): Long = (this.mGlyphChecker as DefaultExtractorInput?)?.position ?: -1L

    /**
     * Scans charSequence from start towards end with a state machine over the emoji trie and calls
     * callback.handleEmoji for each complete sequence, stopping when maxEmojiCount sequences were
     * handled, when the callback returns false, or at end. start must be a valid index, since the
     * first code point is read before the loop checks any bound. The callback's result is
     * returned.
     */
    fun process(
        charSequence: CharSequence,
        start: Int,
        end: Int,
        maxEmojiCount: Int,
        processAll: Boolean,
        callback: `EmojiProcessor$EmojiProcessCallback`,
    ): Any? {
        // The state machine starts at the trie root obtained from the metadata repo's
        // extrasProducer.
        val sm = `EmojiProcessor$ProcessorSm`((this.mMetadataRepo as ViewModelLazy).extrasProducer as `MetadataRepo$Node`)
        var codePointAt: Int = Character.codePointAt(charSequence, start)
        var currentOffset: Int = start
        var emojiStart: Int = start
        var emojiCount: Int = 0
        var keepProcessing = true
        // emojiStart marks where the sequence being tried began, while currentOffset is where the
        // next code point is read.
        while (currentOffset < end && emojiCount < maxEmojiCount && keepProcessing) {
            val children = sm.mCurrentNode.mChildren
            // A node with no children map ends every path through it, so the lookup yields null.
            val node: `MetadataRepo$Node`? = if (children == null) null else children.get(codePointAt) as `MetadataRepo$Node`?
            // 1: not an emoji here, 2: keep reading the sequence, 3: an emoji sequence has ended
            val action: Int
            // State 2 means a sequence is in progress; otherwise the code point can only begin a
            // new one, at depth 1.
            if (sm.mState != 2) {
                if (node == null) {
                    sm.reset()
                    action = 1
                } else {
                    sm.mState = 2
                    sm.mCurrentNode = node
                    sm.mCurrentDepth = 1
                    action = 2
                }
            } else if (node != null) {
                sm.mCurrentNode = node
                sm.mCurrentDepth++
                action = 2
            } else if (codePointAt == 65038) {
                // U+FE0E asks for text presentation
                sm.reset()
                action = 1
            } else if (codePointAt == 65039) {
                // U+FE0F asks for emoji presentation
                action = 2
            } else if (sm.mCurrentNode.mData == null) {
                sm.reset()
                action = 1
            } else if (sm.mCurrentDepth == 1 && !sm.shouldUseEmojiPresentationStyleForSingleCodepoint()) {
                sm.reset()
                action = 1
            } else {
                // The matched node is kept in mFlushNode because the action 3 branch reads its
                // data only after reset() has run.
                sm.mFlushNode = sm.mCurrentNode
                sm.reset()
                action = 3
            }
            sm.mLastCodepoint = codePointAt
            if (action == 1) {
                // Restarts one code point after emojiStart rather than at currentOffset, so a
                // failed multi-code-point attempt is rescanned from its second code point: with
                // emojiStart 0 holding a surrogate pair and the attempt failing at offset 4,
                // scanning resumes at offset 2.
                currentOffset = Character.charCount(Character.codePointAt(charSequence, emojiStart)) + emojiStart
                // Without this guard, reading a code point at end would run past the requested
                // range; once currentOffset reaches end, the loop exits anyway.
                if (currentOffset < end) {
                    codePointAt = Character.codePointAt(charSequence, currentOffset)
                }
                emojiStart = currentOffset
            } else if (action == 2) {
                // A supplementary code point spans two chars and a BMP one spans one, so the
                // offset advances by 2 or 1.
                currentOffset += Character.charCount(codePointAt)
                if (currentOffset < end) {
                    codePointAt = Character.codePointAt(charSequence, currentOffset)
                }
            } else {
                // The code point that ended the sequence was not consumed, so currentOffset stays
                // put and the next pass re-examines it from the root. When processAll is false, a
                // sequence the font already draws is skipped without counting, but emojiStart
                // still moves past it.
                if (processAll || !hasGlyph(charSequence, emojiStart, currentOffset, sm.mFlushNode.mData)) {
                    keepProcessing = callback.handleEmoji(charSequence, emojiStart, currentOffset, sm.mFlushNode.mData)
                    emojiCount++
                }
                emojiStart = currentOffset
            }
        }
        // The loop emits a sequence only when a following code point ends it, so a sequence that
        // runs up to end is flushed here with the same data, depth, count and glyph checks; the
        // callback's return value no longer matters.
        if (sm.mState == 2 && sm.mCurrentNode.mData != null && ((sm.mCurrentDepth > 1 || sm.shouldUseEmojiPresentationStyleForSingleCodepoint()) && emojiCount < maxEmojiCount && keepProcessing && (processAll || !hasGlyph(charSequence, emojiStart, currentOffset, sm.mCurrentNode.mData)))) {
            callback.handleEmoji(charSequence, emojiStart, currentOffset, sm.mCurrentNode.mData)
        }
        return callback.getResult()
    }

    /**
     * This setter and the size, density, layout direction and canvas accessors below all require
     * mGlyphChecker to hold a CanvasDrawScope and act on its drawParams.
     */
    fun setSize_uvyYCjk(size: Long) {
        (this.mGlyphChecker as CanvasDrawScope).drawParams.size = size
    }

    /**
     * Caches the answer in the low two bits of rasterizer.mCache, where 0 means not yet checked, 1
     * means no glyph and 2 means the font has one; bit 4 is preserved. For example, mCache 4 with
     * a found glyph becomes 4 or 2 = 6, and 6 and 3 = 2, so the method returns true without
     * checking again.
     */
    fun hasGlyph(charSequence: CharSequence, start: Int, end: Int, rasterizer: TypefaceEmojiRasterizer): Boolean {
        if ((rasterizer.mCache and 3) == 0) {
            val glyphChecker = this.mGlyphChecker as `EmojiCompat$GlyphChecker`
            val metadataItem: Table = rasterizer.getMetadataItem()
            val offset: Int = metadataItem.__offset(8)
            if (offset != 0) {
                (metadataItem.bb as ByteBuffer).getShort(offset + metadataItem.bb_pos)
            }
            val defaultGlyphChecker: DefaultGlyphChecker = glyphChecker as DefaultGlyphChecker
            // The builder is created lazily on first use and then reused, so it is cleared before
            // each copy.
            val sStringBuilder = DefaultGlyphChecker.sStringBuilder
            if (sStringBuilder.get() == null) {
                sStringBuilder.set(StringBuilder())
            }
            val stringBuilder = sStringBuilder.get() as StringBuilder
            stringBuilder.setLength(0)
            // Copies the chars of the half-open range start until end, which is the exact sequence
            // that process found.
            for (index in start until end) {
                stringBuilder.append(charSequence[index])
            }
            val textPaint: Paint = defaultGlyphChecker.mTextPaint
            // Paint.hasGlyph reports whether the paint's typeface can render the whole string; the
            // paint comes from the glyph checker.
            val hasGlyph: Boolean = textPaint.hasGlyph(stringBuilder.toString())
            val flags: Int = rasterizer.mCache and 4
            // Only the low two bits are replaced; flags keeps bit 4 as it was.
            rasterizer.mCache = if (hasGlyph) flags or 2 else flags or 1
        }
        return (rasterizer.mCache and 3) == 2
    }

    /**
     * Creates a fresh input for the data source at position and, the first time only, picks the
     * extractor that will read it and initialises that extractor with period.
     */
    fun init(
        dataSource: DataSource,
        uri: Uri,
        requestHeaders: Map<String, List<String>>,
        position: Long,
        length: Long,
        period: ProgressiveMediaPeriod,
    ) {
        val input = DefaultExtractorInput(dataSource, position, length)
        this.mGlyphChecker = input
        // After an extractor has been chosen, later calls only replace the input and return early,
        // so the extractor is neither re-sniffed nor re-initialised.
        if (this.mMetadataRepo as Extractor? != null) {
            return
        }
        val extractors: Array<Extractor> = (this.mSpanFactory as ExtractorsFactory).createExtractors(uri, requestHeaders)
        Maps.checkNonnegative("expectedSize", extractors.size)
        val sniffFailures = `ImmutableList$Builder`(extractors.size)
        // A single candidate is used without sniffing.
        if (extractors.size == 1) {
            this.mMetadataRepo = extractors[0]
        } else {
            for (extractor in extractors) {
                try {
                    // Candidates are tried in the order the factory returned them, and the first
                    // that recognises the stream wins.
                    if (extractor.sniff(input)) {
                        this.mMetadataRepo = extractor
                        break
                    }
                    // Failure details from every rejecting extractor are collected for the error.
                    sniffFailures.addAll(extractor.sniffFailureDetails)
                } catch (e: EOFException) {
                    // The stream ended while sniffing, so this extractor cannot read it.
                } finally {
                    // Runs after every attempt, including the one that breaks out of the loop: the
                    // input must not have moved unless an extractor was chosen, and the peek
                    // position is rewound so that the next candidate sniffs from the start.
                    Log.checkState(this.mMetadataRepo as Extractor? != null || input.position == position)
                    input.peekBufferPosition = 0
                }
            }
            // When no candidate recognised the stream, the message names every extractor, joined
            // with ", ", and an UnrecognizedInputFormatException is thrown.
            if (this.mMetadataRepo as Extractor? == null) {
                val iterator = Maps.transform(ImmutableList.copyOf(extractors), `BitmapFactoryImageDecoder$Factory$$ExternalSyntheticLambda0`(1)).iterator()
                val sb2: StringBuilder = StringBuilder()
                Joiner(", ").appendTo(sb2, iterator)
                val message = "None of the available extractors (" + sb2.toString() + ") could read the stream."
                val failures = sniffFailures.build()
                val exception = UnrecognizedInputFormatException(message, null, false, 1)
                ImmutableList.copyOf(failures)
                throw exception
            }
        }
        (this.mMetadataRepo as Extractor).init(period)
    }

    /**
     * Records op code 7 followed by two objects, the operation first and then its target; playTo
     * reads them back in that order.
     */
    override fun apply(obj: Any?, operation: Function2<Any?, Any?, Unit>) {
        (this.mSpanFactory as MutableIntList).add(7)
        val mutableObjectList = this.mMetadataRepo as MutableObjectList<Any?>
        mutableObjectList.add(operation)
        mutableObjectList.add(obj)
    }

    /**
     * Sorts node into the three AtomicInt-wrapped sets by the invalidation ordinal: 0 adds it to
     * mSpanFactory and mGlyphChecker, 1 to mMetadataRepo and mGlyphChecker, while 2 and 3 add it
     * only to mGlyphChecker when the node has a lookahead root and otherwise to mSpanFactory or
     * mMetadataRepo respectively. Any other ordinal throws StartupException.
     */
    fun add(node: LayoutNode, invalidation: Invalidation) {
        val spanFactory = this.mSpanFactory as AtomicInt
        val metadataRepo = this.mMetadataRepo as AtomicInt
        val glyphChecker = this.mGlyphChecker as AtomicInt
        when (invalidation.ordinal) {
            0 -> {
                spanFactory.add(node)
                glyphChecker.add(node)
            }
            1 -> {
                metadataRepo.add(node)
                glyphChecker.add(node)
            }
            2 -> {
                if (node.lookaheadRoot != null) {
                    glyphChecker.add(node)
                } else {
                    spanFactory.add(node)
                }
            }
            3 -> {
                if (node.lookaheadRoot != null) {
                    glyphChecker.add(node)
                } else {
                    metadataRepo.add(node)
                }
            }
            else -> throw StartupException()
        }
    }

    fun contains(node: LayoutNode): Boolean {
        // A node without a lookahead root is only ever added to mSpanFactory or mMetadataRepo; one
        // with a lookahead root may also be in mGlyphChecker.
        val z = node.lookaheadRoot == null
        val z2 = ((this.mSpanFactory as AtomicInt).delegate as SortedSet).contains(node) || ((this.mMetadataRepo as AtomicInt).delegate as SortedSet).contains(node)
        if (z) {
            return z2
        }
        // A node with a lookahead root can also sit in the third set, so that set is searched as
        // well.
        return z2 || ((this.mGlyphChecker as AtomicInt).delegate as SortedSet).contains(node)
    }

    /**
     * Replays the recorded op codes onto statement in order. Codes take fixed operands: 0 none, 1
     * one object, 2 two ints, 3 three ints, 4 none, 5 and 6 one int and one object, 7 two objects,
     * 8 none. Reading them out of step with how they were recorded would shift every later
     * operand.
     */
    fun playTo(statement: SharedSQLiteStatement, dispatcher: RememberEventDispatcher) {
        val mutableIntList = this.mSpanFactory as MutableIntList
        // The size is read once, so the loop covers only the codes recorded before the replay
        // began.
        val size = mutableIntList._size
        val mutableObjectList = this.mMetadataRepo as MutableObjectList<Any?>
        val mutableObjectList2 = MutableObjectList<Any?>()
        var index = 0
        var objectIndex = 0
        try {
            while (index < size) {
                // The post-increment moves index past the code, so the operand reads below start
                // at the next slot.
                when (mutableIntList.get(index++)) {
                    0 -> statement.up()
                    1 -> statement.down(mutableObjectList.get(objectIndex++))
                    2 -> {
                        val from = mutableIntList.get(index++)
                        val count = mutableIntList.get(index++)
                        statement.remove(from, count)
                    }
                    3 -> {
                        val from = mutableIntList.get(index++)
                        val to = mutableIntList.get(index++)
                        val count = mutableIntList.get(index++)
                        statement.move(from, to, count)
                    }
                    4 -> statement.clear()
                    5 -> {
                        val insertIndex = mutableIntList.get(index++)
                        statement.insertBottomUp(insertIndex, mutableObjectList.get(objectIndex++))
                    }
                    6 -> {
                        val insertIndex = mutableIntList.get(index++)
                        statement.insertTopDown(insertIndex, mutableObjectList.get(objectIndex++))
                    }
                    7 -> {
                        // Operation first and target second, matching the order in which apply
                        // recorded them.
                        val obj = mutableObjectList.get(objectIndex) as Function2<Any?, Any?, Unit>
                        val value = mutableObjectList.get(objectIndex + 1)
                        objectIndex += 2
                        statement.apply(value, obj)
                    }
                    8 -> {
                        // The node being reused is deactivated only if it is still in the
                        // dispatcher's leaving set, and it is collected into mutableObjectList2,
                        // which a failure reports.
                        val value = statement.`stmt$delegate`
                        if (value is ComposeNodeLifecycleCallback) {
                            if (dispatcher.leaving.remove(value)) {
                                value.onDeactivate()
                            }
                        }
                        mutableObjectList2.add(value)
                        statement.reuse()
                    }
                }
            }
            // Every recorded object must have been consumed exactly; any difference means the two
            // lists fell out of step.
            if (objectIndex != mutableObjectList._size) {
                ComposerKt.composeImmediateRuntimeError("Applier operation size mismatch")
            }
            // Both lists are emptied only after a full replay, so a failed replay leaves them
            // intact for the exception below.
            mutableObjectList.clear()
            mutableIntList._size = 0
        } catch (exception: Exception) {
            // index - 1 is the position of the last int read before the failure.
            throw ComposePausableCompositionException(mutableObjectList, mutableObjectList2, mutableIntList, index - 1, exception)
        } finally {
            // Runs on success and on failure alike, so the statement always sees the end of the
            // batch.
            statement.onEndChanges()
        }
    }

    /**
     * Runs the previously posted runnable inline before posting the new one at the front of the
     * handler's queue, so the earlier event is dispatched before the new one no matter when the
     * handler reaches its queue.
     */
    fun postDispatchRunnable(event: `Lifecycle$Event`) {
        (this.mGlyphChecker as `ServiceLifecycleDispatcher$DispatchRunnable`?)?.run()
        val runnable = `ServiceLifecycleDispatcher$DispatchRunnable`(this.mSpanFactory as LifecycleRegistry, event)
        this.mGlyphChecker = runnable
        (this.mMetadataRepo as Handler).postAtFrontOfQueue(runnable)
    }

    /**
     * Records op code 1 plus the node.
     */
    override fun down(obj: Any?) {
        (this.mSpanFactory as MutableIntList).add(1)
        (this.mMetadataRepo as MutableObjectList<Any?>).add(obj)
    }

    /**
     * Adds beyondViewportPageCount to the last visible page's index in Long arithmetic and clamps
     * the sum to the last item index: a last visible index of 8, a count of 2 and 10 items give
     * 10, which is clamped to 9.
     */
    fun getLastVisibleLineIndex(): Int {
        val l: Long = (this.getLayoutInfo().visiblePagesInfo.last() as MeasuredPage).index.toLong() + this.getLayoutInfo().beyondViewportPageCount
        val l2: Long = getTotalItemsCount() - 1L
        return (if (l > l2) l2 else l).toInt()
    }

    /**
     * Subtracts beyondViewportPageCount from the first visible page's index and clamps at 0: a
     * first index of 1 with a count of 3 gives -2, which becomes 0.
     */
    fun getFirstVisibleLineIndex(): Int {
        val l: Long = (this.getLayoutInfo().visiblePagesInfo.first() as MeasuredPage).index.toLong() - this.getLayoutInfo().beyondViewportPageCount
        return (if (l < 0L) 0L else l).toInt()
    }

    /**
     * The main thread reads its value straight from mGlyphChecker; any other thread looks itself
     * up in the ThreadMap snapshot and gets null if it has never called set.
     */
    fun get(): Any? {
        val currentThreadId: Long = Expect_jvmKt.currentThreadId()
        if (currentThreadId == Thread_androidKt.MainThreadId) {
            return this.mGlyphChecker
        }
        val threadMap: ThreadMap = (this.mSpanFactory as AtomicReference<*>).get() as ThreadMap
        val find: Int = threadMap.find(currentThreadId)
        if (find >= 0) {
            return threadMap.values[find]
        }
        return null
    }

    /**
     * The Applier's current node is whatever mGlyphChecker holds.
     */
    override fun getCurrent(): Any? = this.mGlyphChecker

    /**
     * Throws until the layout info has been assigned to mMetadataRepo.
     */
    fun getLayoutInfo(): PagerMeasureResult {
        return this.mMetadataRepo as PagerMeasureResult?
            ?: throw UninitializedPropertyAccessException("lateinit property layoutInfo has not been initialized")
    }

    fun getTotalItemsCount(): Int = ((this.mSpanFactory as `PagerState$$ExternalSyntheticLambda1`).invoke() as Number).toInt()

    /**
     * Absolute gap between the end of the last visible page, including its spacing, and the
     * viewport end: offset 900, page size 300, spacing 20 and viewport end 1000 give |1220 - 1000|
     * = 220.
     */
    fun getMainAxisExtraSpaceEnd(): Int = Math.abs((this.getLayoutInfo().visiblePagesInfo.last() as MeasuredPage).offset + this.getLayoutInfo().pageSize + this.getLayoutInfo().pageSpacing - this.getLayoutInfo().viewportEndOffset)

    /**
     * How far the first visible page starts before the viewport start: offset -150 with start 0
     * gives 150, while a positive result such as offset 40 is clamped to 0.
     */
    fun getMainAxisExtraSpaceStart(): Int {
        val start: Int = (this.getLayoutInfo().visiblePagesInfo.first() as MeasuredPage).offset + -this.getLayoutInfo().viewportStartOffset
        return Math.abs(if (start > 0) 0 else start)
    }

    /**
     * Records op code 5 with its index and node, matching the int-then-object reads in playTo.
     */
    override fun insertBottomUp(index: Int, obj: Any?) {
        val mutableIntList = this.mSpanFactory as MutableIntList
        mutableIntList.add(5)
        mutableIntList.add(index)
        (this.mMetadataRepo as MutableObjectList<Any?>).add(obj)
    }

    /**
     * Records op code 6 with its index and node, in the same layout as insertBottomUp.
     */
    override fun insertTopDown(index: Int, obj: Any?) {
        val mutableIntList = this.mSpanFactory as MutableIntList
        mutableIntList.add(6)
        mutableIntList.add(index)
        (this.mMetadataRepo as MutableObjectList<Any?>).add(obj)
    }

    /**
     * Records op code 3 and three ints; no object is added.
     */
    override fun move(from: Int, to: Int, count: Int) {
        val mutableIntList = this.mSpanFactory as MutableIntList
        mutableIntList.add(3)
        mutableIntList.add(from)
        mutableIntList.add(to)
        mutableIntList.add(count)
    }

    /**
     * True when any of the three node sets holds at least one node.
     */
    fun isNotEmpty(): Boolean = !(((this.mSpanFactory as AtomicInt).delegate as SortedSet).isEmpty() && ((this.mGlyphChecker as AtomicInt).delegate as SortedSet).isEmpty() && ((this.mMetadataRepo as AtomicInt).delegate as SortedSet).isEmpty())

    /**
     * Stale when the current value is no longer the very object captured at construction, or when
     * any parent further up the chain is stale; the recursion ends at the first instance with a
     * null parent.
     */
    fun isStaleResolvedFont(): Boolean {
        if ((this.mSpanFactory as State<*>).value === this.mGlyphChecker) {
            val parent = this.mMetadataRepo as EmojiProcessor?
            if (parent == null || !parent.isStaleResolvedFont()) {
                return false
            }
        }
        return true
    }

    /**
     * Records op code 2 with index and count.
     */
    override fun remove(index: Int, count: Int) {
        val mutableIntList = this.mSpanFactory as MutableIntList
        mutableIntList.add(2)
        mutableIntList.add(index)
        mutableIntList.add(count)
    }

    /**
     * Records only op code 8; playTo takes the reused node from the statement when it replays.
     */
    override fun reuse() {
        (this.mSpanFactory as MutableIntList).add(8)
    }

    /**
     * The main thread writes mGlyphChecker directly without locking. Other threads write under the
     * lock object in mMetadataRepo: an existing entry is overwritten in place, otherwise a new map
     * with the added entry is published through the AtomicReference.
     */
    fun set(any: Any?) {
        val currentThreadId: Long = Expect_jvmKt.currentThreadId()
        if (currentThreadId == Thread_androidKt.MainThreadId) {
            this.mGlyphChecker = any
            return
        }
        synchronized(this.mMetadataRepo!!) {
            val threadMap: ThreadMap = (this.mSpanFactory as AtomicReference<Any?>).get() as ThreadMap
            val find: Int = threadMap.find(currentThreadId)
            if (find >= 0) {
                threadMap.values[find] = any
                return
            }
            (this.mSpanFactory as AtomicReference<Any?>).set(threadMap.newWith(currentThreadId, any))
        }
    }

    /**
     * Records op code 0, which takes no operands.
     */
    override fun up() {
        (this.mSpanFactory as MutableIntList).add(0)
    }

    /**
     * Resolves the attribute's resource id through the Context first; it falls back to the
     * TypedArray's own value when the id is 0 or the lookup returns null.
     */
    fun getColorStateList(index: Int): ColorStateList? {
        val typedArray = this.mMetadataRepo as TypedArray
        if (typedArray.hasValue(index)) {
            val resourceId: Int = typedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                val colorStateList: ColorStateList? = MathKt.getColorStateList(this.mSpanFactory as Context, resourceId)
                if (colorStateList != null) {
                    return colorStateList
                }
            }
        }
        return typedArray.getColorStateList(index)
    }

    /**
     * Returns a cached conversion of the platform's default locale list and rebuilds it when there
     * is no cache yet or when the platform list is not the same object as last time; the check and
     * the rebuild happen under the Lock in mGlyphChecker.
     */
    fun getCurrent_2(): LocaleList {
        val platformLocales = android.os.LocaleList.getDefault()
        synchronized(this.mGlyphChecker as Lock) {
            val localeList = this.mMetadataRepo as LocaleList?
            if (localeList == null || platformLocales !== this.mSpanFactory) {
                val size = platformLocales.size()
                val locales = ArrayList<Locale>(size)
                for (i in 0 until size) {
                    locales.add(Locale(platformLocales.get(i)))
                }
                val newList = LocaleList(locales)
                this.mSpanFactory = platformLocales
                this.mMetadataRepo = newList
                return newList
            }
            return localeList
        }
    }

    fun getDensity(): Density = (this.mGlyphChecker as CanvasDrawScope).drawParams.density

    fun getSize_NH_jbRc(): Long = (this.mGlyphChecker as CanvasDrawScope).drawParams.size

    /**
     * Unlike getColorStateList, a nonzero resource id returns the Context lookup even when it is
     * null; only a missing value or an id of 0 falls back to the TypedArray.
     */
    fun getDrawable(index: Int): Drawable? {
        val typedArray = this.mMetadataRepo as TypedArray
        if (typedArray.hasValue(index)) {
            val resourceId: Int = typedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                return MathKt.getDrawable(this.mSpanFactory as Context, resourceId)
            }
        }
        return typedArray.getDrawable(index)
    }

    fun getLayoutDirection(): LayoutDirection = (this.mGlyphChecker as CanvasDrawScope).drawParams.layoutDirection

    fun setDensity(density: Density) {
        (this.mGlyphChecker as CanvasDrawScope).drawParams.density = density
    }

    /**
     * Stores the new state, notifies each extra controller callback in reverse index order under
     * the session lock, then hands the framework session a framework PlaybackState that is built
     * once and cached on the compat object.
     */
    fun setPlaybackState(playbackStateCompat: PlaybackStateCompat) {
        val mediaSessionCompat: `MediaSessionCompat$MediaSessionImplApi22` = this.mSpanFactory as `MediaSessionCompat$MediaSessionImplApi22`
        mediaSessionCompat.mPlaybackState = playbackStateCompat
        synchronized(mediaSessionCompat.mLock) {
            // beginBroadcast returns the callback count, so indices run from count - 1 down to 0;
            // finishBroadcast after the loop closes each broadcast.
            var i: Int = mediaSessionCompat.mExtraControllerCallbacks.beginBroadcast() - 1
            while (i >= 0) {
                val obj = mediaSessionCompat.mExtraControllerCallbacks.getBroadcastItem(i) as IMediaControllerCallback
                try {
                    obj.onPlaybackStateChanged(playbackStateCompat)
                } catch (unused: RemoteException) {
                    // The controller's process is gone; the remaining callbacks are still notified.
                }
                i--
            }
            mediaSessionCompat.mExtraControllerCallbacks.finishBroadcast()
        }
        val session: MediaSession = mediaSessionCompat.mSessionFwk
        // Conversion happens only while no framework object is cached; later calls reuse
        // mStateFwk.
        if (playbackStateCompat.mStateFwk == null) {
            val builder = PlaybackState.Builder()
            builder.setState(playbackStateCompat.mState, playbackStateCompat.mPosition, playbackStateCompat.mSpeed, playbackStateCompat.mUpdateTime)
            builder.setBufferedPosition(playbackStateCompat.mBufferedPosition)
            builder.setActions(playbackStateCompat.mActions)
            builder.setErrorMessage(playbackStateCompat.mErrorMessage)
            for (item in playbackStateCompat.mCustomActions as List<*>) {
                val customAction = item as `PlaybackStateCompat$CustomAction`
                val builder2 = PlaybackState.CustomAction.Builder(customAction.mAction, customAction.mName, customAction.mIcon)
                builder2.setExtras(customAction.mExtras)
                // A custom action whose builder returns null is left out.
                val frameworkAction: PlaybackState.CustomAction? = builder2.build()
                if (frameworkAction != null) {
                    builder.addCustomAction(frameworkAction)
                }
            }
            builder.setActiveQueueItemId(playbackStateCompat.mActiveItemId)
            builder.setExtras(playbackStateCompat.mExtras)
            playbackStateCompat.mStateFwk = builder.build()
        }
        session.setPlaybackState(playbackStateCompat.mStateFwk)
    }

    fun setLayoutDirection(layoutDirection: LayoutDirection) {
        (this.mGlyphChecker as CanvasDrawScope).drawParams.layoutDirection = layoutDirection
    }

    fun getKeyboardActions(): KeyboardActions {
        return this.mMetadataRepo as KeyboardActions?
            ?: throw UninitializedPropertyAccessException("lateinit property keyboardActions has not been initialized")
    }

    /**
     * IME actions 2 to 7 first require the keyboard actions to be set and throw if they are not; 0
     * and 1 pass through; any other value throws IllegalStateException. Action 6 moves focus with
     * direction 1 and action 5 with direction 2; action 7 hides the keyboard when a controller is
     * present. Only these three cases return true.
     */
    fun runAction_KlQnJC8(imeAction: Int): Boolean {
        if (imeAction == 7) {
            getKeyboardActions()
        } else if (imeAction == 2) {
            getKeyboardActions()
        } else if (imeAction == 6) {
            getKeyboardActions()
        } else if (imeAction == 5) {
            getKeyboardActions()
        } else if (imeAction == 3) {
            getKeyboardActions()
        } else if (imeAction == 4) {
            getKeyboardActions()
        } else if (imeAction != 1 && imeAction != 0) {
            throw IllegalStateException("invalid ImeAction")
        }
        if (imeAction == 6) {
            val focusManager = this.mGlyphChecker as FocusOwner?
                ?: throw UninitializedPropertyAccessException("lateinit property focusManager has not been initialized")
            (focusManager as FocusOwnerImpl).moveFocus_aToIllA(1, true)
            return true
        }
        if (imeAction == 5) {
            val focusManager = this.mGlyphChecker as FocusOwner?
                ?: throw UninitializedPropertyAccessException("lateinit property focusManager has not been initialized")
            (focusManager as FocusOwnerImpl).moveFocus_aToIllA(2, true)
            return true
        }
        if (imeAction == 7) {
            val softwareKeyboardController = this.mSpanFactory as SoftwareKeyboardController?
            if (softwareKeyboardController != null) {
                (softwareKeyboardController as DelegatingSoftwareKeyboardController).hide()
                return true
            }
        }
        return false
    }

    /**
     * Picks a target anchor from the current offset, the velocity and the two threshold lambdas.
     * If confirmValueChange rejects it, the settled value is used instead, and the result is the
     * distance to that anchor: an offset of 120 with the anchor at 300 gives 180.
     */
    override fun calculateSnapOffset(velocity: Float): Float {
        val anchoredDraggableState: AnchoredDraggableState<Any?> = this.mSpanFactory as AnchoredDraggableState<Any?>
        val requireOffset = anchoredDraggableState.requireOffset()
        val target: Any? = ForEachGestureKt.`_access$computeTarget`(anchoredDraggableState.anchors, requireOffset, velocity, this.mMetadataRepo as Function1<Any?, Any?>, this.mGlyphChecker as `SwipeToDismissBoxState$$ExternalSyntheticLambda0`)
        val value: Any? = if (!(anchoredDraggableState.confirmValueChange.invoke(target) as Boolean)) {
            anchoredDraggableState.`settledValue$delegate`.value
        } else {
            target
        }
        return anchoredDraggableState.anchors.positionOf(value) - requireOffset
    }

    /**
     * Always returns zero, so there is no approach phase and the snap goes straight to the offset
     * above.
     */
    override fun calculateApproachOffset(velocity: Float, decayOffset: Float): Float = 0.0f

    fun setCanvas(canvas: Canvas) {
        (this.mGlyphChecker as CanvasDrawScope).drawParams.canvas = canvas
    }

    fun getCanvas(): Canvas = (this.mGlyphChecker as CanvasDrawScope).drawParams.canvas

    /**
     * Returns null for an attribute without a resource id or for a restricted Context. The
     * TypedValue is allocated on first use and reused on later calls.
     */
    fun getFont(index: Int, style: Int, fontCallback: TimedValueQueue<*>?): Typeface? {
        val resourceId: Int = (this.mMetadataRepo as TypedArray).getResourceId(index, 0)
        if (resourceId != 0) {
            if (this.mGlyphChecker as TypedValue? == null) {
                this.mGlyphChecker = TypedValue()
            }
            val context: Context = this.mSpanFactory as Context
            val typedValue = this.mGlyphChecker as TypedValue
            val tempTypedValue = ResourcesCompat.sTempTypedValue
            if (!context.isRestricted()) {
                return ResourcesCompat.loadFont(context, resourceId, typedValue, style, fontCallback, true)
            }
        }
        return null
    }

    /**
     * A recycled TypedArray must not be read again, so the attribute getters fail after this call.
     */
    fun recycle() {
        (this.mMetadataRepo as TypedArray).recycle()
    }

    /**
     * Passed straight through to the wrapped output; only track adds behaviour.
     */
    override fun seekMap(seekMap: SeekMap) {
        (this.mSpanFactory as ExtractorOutput).seekMap(seekMap)
    }

    override fun endTracks() {
        (this.mSpanFactory as ExtractorOutput).endTracks()
    }

    /**
     * type selects the field layout: 10 sets up get/set, 13 the three node sets for
     * add/contains/isNotEmpty, 17 the lock for getCurrent_2, and 27 the codec set for
     * removeMediaCodec. Any type not listed gets only a MutableScatterMap in mSpanFactory.
     */
    constructor(type: Int) {
        when (type) {
            7 -> {
                val center = `Arrangement$Center$1`(4)
                center.spacing = Float.NaN
                this.mSpanFactory = center
                this.mMetadataRepo = DeadKeyCombiner()
            }
            10 -> {
                this.mSpanFactory = AtomicReference<Any?>(Expect_jvmKt.emptyThreadMap)
                this.mMetadataRepo = Any()
            }
            13 -> {
                this.mSpanFactory = AtomicInt(2)
                this.mMetadataRepo = AtomicInt(2)
                this.mGlyphChecker = AtomicInt(2)
            }
            14 -> {
                this.mSpanFactory = null
            }
            15 -> {
                this.mSpanFactory = LruCache<Any, Any>(16)
                this.mMetadataRepo = MutableScatterMap<Any?, Any?>()
                this.mGlyphChecker = Lock(13)
            }
            17 -> {
                this.mGlyphChecker = Lock(13)
            }
            19 -> {
                this.mSpanFactory = WeakHashMap<Any?, Any?>()
                this.mMetadataRepo = WeakHashMap<Any?, Any?>()
                this.mGlyphChecker = WeakHashMap<Any?, Any?>()
            }
            26 -> {
                this.mSpanFactory = Any()
            }
            27 -> {
                this.mSpanFactory = HashSet<MediaCodec>()
                this.mMetadataRepo = `LoudnessCodecController$LoudnessParameterUpdateListener$$ExternalSyntheticLambda0`.DEFAULT
            }
            else -> {
                this.mSpanFactory = MutableScatterMap<Any?, Any?>()
            }
        }
    }

    /**
     * Removes the callback from the list under the key and puts the list back only if it still has
     * entries, so a key whose list becomes empty ends up removed from the map.
     */
    fun unregister() {
        val mutableScatterMap = this.mSpanFactory as MutableScatterMap<Any?, Any?>
        val str = this.mMetadataRepo as String?
        val value = mutableScatterMap.remove(str) as MutableList<Any?>?
        if (value != null) {
            value.remove(this.mGlyphChecker as Function0<*>?)
        }
        if (value != null && !value.isEmpty()) {
            mutableScatterMap.set(str, value)
        }
    }

    /**
     * Tracks of any type other than 3 go straight to the wrapped output. Type 3 tracks are wrapped
     * once per id and cached, so a second track(id, 3) returns the same wrapper instead of asking
     * the wrapped output again.
     */
    override fun track(id: Int, type: Int): TrackOutput {
        val sparseArray: SparseArray<SubtitleTranscodingTrackOutput> = this.mGlyphChecker as SparseArray<SubtitleTranscodingTrackOutput>
        val extractorOutput: ExtractorOutput = this.mSpanFactory as ExtractorOutput
        if (type != 3) {
            return extractorOutput.track(id, type)
        }
        val subtitleTranscodingTrackOutput: SubtitleTranscodingTrackOutput? = sparseArray[id]
        if (subtitleTranscodingTrackOutput != null) {
            return subtitleTranscodingTrackOutput
        }
        val subtitleTranscodingTrackOutput2 = SubtitleTranscodingTrackOutput(extractorOutput.track(id, type), this.mMetadataRepo as `SubtitleParser$Factory`)
        sparseArray.put(id, subtitleTranscodingTrackOutput2)
        return subtitleTranscodingTrackOutput2
    }

    /**
     * Forwards to the controller only when the codec was actually in the set, and only if a
     * controller is present.
     */
    fun removeMediaCodec(mediaCodec: MediaCodec) {
        if ((this.mSpanFactory as HashSet<MediaCodec>).remove(mediaCodec)) {
            (this.mGlyphChecker as LoudnessCodecController?)?.removeMediaCodec(mediaCodec)
        }
    }

    companion object {
        @JvmField
        var sMaxBitmapSize: Int = 0

        /**
         * Builds a DRM session manager from the configuration: license headers are copied into the
         * callback's map under a lock on that map, every forced session track type must be 1 or 2,
         * and keySetId is copied so that later changes to the configuration's array do not reach
         * the manager.
         */
        @JvmStatic
        fun createManager(configuration: `MediaItem$DrmConfiguration`): DefaultDrmSessionManager {
            val applier = OffsetApplier()
            val licenseUri: Uri? = configuration.licenseUri
            val latch = Latch(licenseUri?.toString(), configuration.forceDefaultLicenseUri, applier)
            val licenseRequestHeaders = configuration.licenseRequestHeaders
            // The entry set is created on first use and stored back on the headers object for
            // later reads.
            var entrySet = licenseRequestHeaders.entrySet
            if (entrySet == null) {
                entrySet = licenseRequestHeaders.createEntrySet()
                licenseRequestHeaders.entrySet = entrySet
            }
            val iterator = entrySet.iterator_2()
            while (iterator.hasNext()) {
                val entry = iterator.next() as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as String
                val spareList = latch.spareList as HashMap<String, String>
                synchronized(spareList) {
                    (latch.spareList as HashMap<String, String>).put(key, value)
                }
            }
            val keyRequestParameters = HashMap<String, String>()
            val wakeLockManager = WakeLockManager(16)
            val scheme: UUID = configuration.scheme
            val multiSession = configuration.multiSession
            val playClearContentWithoutKey = configuration.playClearContentWithoutKey
            val trackTypes: IntArray = Okio.toArray(configuration.forcedSessionTrackTypes)
            for (trackType in trackTypes) {
                Log.checkArgument(trackType == 2 || trackType == 1)
            }
            val defaultDrmSessionManager = DefaultDrmSessionManager(scheme, latch, keyRequestParameters, multiSession, trackTypes.clone(), playClearContentWithoutKey, wakeLockManager)
            var copyOf: ByteArray? = null
            val bArr: ByteArray? = configuration.keySetId
            if (bArr != null) {
                copyOf = Arrays.copyOf(bArr, bArr.size)
            }
            // The offline key set id may only be set while the manager has no sessions, which
            // holds for a freshly built one.
            Log.checkState(defaultDrmSessionManager.sessions.isEmpty())
            defaultDrmSessionManager.offlineLicenseKeySetId = copyOf
            return defaultDrmSessionManager
        }

        /**
         * With no modifier keys and a collapsed cursor, deletes a whole emoji span the cursor
         * touches: forward delete at the span's start, backward delete at its end, or either when
         * the cursor is strictly inside. A span over 4..6 with the cursor at 6 and a backward
         * delete removes 4..6 and returns true; otherwise nothing changes and the result is false.
         */
        @JvmStatic
        fun delete(editable: Editable, keyEvent: KeyEvent, forwardDelete: Boolean): Boolean {
            if (KeyEvent.metaStateHasNoModifiers(keyEvent.metaState)) {
                val selectionStart: Int = Selection.getSelectionStart(editable)
                val selectionEnd: Int = Selection.getSelectionEnd(editable)
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    val spans: Array<TypefaceEmojiSpan>? = editable.getSpans(selectionStart, selectionEnd, TypefaceEmojiSpan::class.java)
                    if (spans != null && spans.size > 0) {
                        for (typefaceEmojiSpan in spans) {
                            val spanStart: Int = editable.getSpanStart(typefaceEmojiSpan)
                            val spanEnd: Int = editable.getSpanEnd(typefaceEmojiSpan)
                            if (forwardDelete && spanStart == selectionStart || !forwardDelete && spanEnd == selectionStart || selectionStart > spanStart && selectionStart < spanEnd) {
                                editable.delete(spanStart, spanEnd)
                                return true
                            }
                        }
                    }
                }
            }
            return false
        }

        /**
         * Points the bundle at the loader that loaded this class, so that later reads of the
         * bundle resolve classes through it; a null bundle is ignored.
         */
        @JvmStatic
        fun ensureClassLoader(bundle: Bundle?) {
            if (bundle != null) {
                val classLoader: ClassLoader = EmojiProcessor::class.java.classLoader!!
                bundle.classLoader = classLoader
            }
        }

        /**
         * Wraps the styled attributes together with the Context, with a default style resource of
         * 0; the caller should call recycle once it has finished reading them.
         */
        @JvmStatic
        fun obtainStyledAttributes(
            context: Context,
            attributeSet: AttributeSet?,
            attrs: IntArray,
            defStyleAttr: Int,
        ): EmojiProcessor {
            return EmojiProcessor(context, context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, 0))
        }
    }
}
