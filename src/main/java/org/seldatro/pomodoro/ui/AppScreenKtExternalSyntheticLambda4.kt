/*
 * Runs one of several unrelated small functions behind a single Function1, choosing the body by
 * the classId integer. The bodies cover Compose animation transforms and slide offsets, the
 * element layout of the JSON element serializer, map-entry text formatting and a connection
 * callback that empties the stat table. Branches that read the argument cast it to the type they
 * expect, so passing the wrong type for a classId throws ClassCastException. The only state is
 * classId, so an instance can be reused freely.
 */
package org.seldatro.pomodoro.ui

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.room.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import java.time.LocalDate
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.`JsonElementSerializersKt$defer$1`
import kotlinx.serialization.json.internal.printQuoted
import org.seldatro.pomodoro.MainActivityExternalSyntheticLambda2
import org.seldatro.pomodoro.data.BooleanPreference
import org.seldatro.pomodoro.data.IntPreference
import org.seldatro.pomodoro.data.Stat
import org.seldatro.pomodoro.data.StatDao_Impl
import org.seldatro.pomodoro.data.StringPreference
import org.seldatro.pomodoro.data.Task
import org.seldatro.pomodoro.data.TimerPreset

// Several merged lambdas; classId selects which one runs.
class AppScreenKtExternalSyntheticLambda4(val classId: Int) : Function1<Any?, Any?> {

    // The DAO is not kept; this always selects the "SELECT * FROM stat" query.
    constructor(dao: StatDao_Impl) : this(11)

    override operator fun invoke(p1: Any?): Any? {
        when(classId) {
          0 -> {
            // Returns the width unchanged, so an element using this as an initial offset starts
            // one full width to the right.
            val fullWidth = p1 as Int
            return fullWidth
          }
          1 -> {
            val builder = p1 as ClassSerialDescriptorBuilder
            // Each element's descriptor is wrapped in defer, so the nested descriptor is only
            // looked up when first needed rather than while this builder runs.
            builder.element("JsonPrimitive", `JsonElementSerializersKt$defer$1`(MainActivityExternalSyntheticLambda2(8)))
            builder.element("JsonNull", `JsonElementSerializersKt$defer$1`(MainActivityExternalSyntheticLambda2(9)))
            builder.element("JsonLiteral", `JsonElementSerializersKt$defer$1`(MainActivityExternalSyntheticLambda2(10)))
            builder.element("JsonObject", `JsonElementSerializersKt$defer$1`(MainActivityExternalSyntheticLambda2(11)))
            builder.element("JsonArray", `JsonElementSerializersKt$defer$1`(MainActivityExternalSyntheticLambda2(12)))
            return Unit
          }
          2 -> {
            val entry = p1 as Map.Entry<String, JsonElement>
            val (key, value) = entry
            val builder = StringBuilder()
            // printQuoted wraps the key in double quotes and escapes it, so key a with value 1
            // gives "a":1 after the colon and the value's toString are appended.
            builder.printQuoted(key)
            return builder.append(':').append(value).toString()
          }
          3 -> {
            val value = p1 as kotlin.Boolean
            return if(value) Unit else Unit
          }
          13 -> {
            val _connection = p1 as SQLiteConnection
            // Takes no bindings and clears every row of the stat table in one statement.
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM stat")
            try {
              _stmt.step()
            } finally {
              _stmt.close()
            }
            return Unit
          }
          23 -> {
            // Incoming content grows from 0.85 while outgoing content grows to 1.15, both fading
            // over 600 ms, which reads as zooming forward.
            val enter = fadeIn(animationSpec = tween(durationMillis = 600))
              .plus(scaleIn(animationSpec = tween(durationMillis = 600), initialScale = 0.85f))
            val exit = fadeOut(animationSpec = tween(durationMillis = 600))
              .plus(scaleOut(animationSpec = tween(durationMillis = 600), targetScale = 1.15f))
            return ContentTransform(enter, exit)
          }
          24 -> {
            // Mirror of the zoom above: incoming content shrinks from 1.15 and outgoing shrinks to
            // 0.85, which reads as zooming back.
            val enter = fadeIn(animationSpec = tween(durationMillis = 600))
              .plus(scaleIn(animationSpec = tween(durationMillis = 600), initialScale = 1.15f))
            val exit = fadeOut(animationSpec = tween(durationMillis = 600))
              .plus(scaleOut(animationSpec = tween(durationMillis = 600), targetScale = 0.85f))
            return ContentTransform(enter, exit)
          }
          25 -> {
            val fullWidth = p1 as Int
            // Moves a quarter width to the left; width 400 gives -100, and width 402 also gives
            // -100 because integer division truncates toward zero.
            return -fullWidth / 4
          }
          26 -> {
            // New content enters from the right edge while old content shifts a quarter width left
            // and fades out.
            val enter = slideInHorizontally(initialOffsetX = { fullWidth: Int -> fullWidth })
            val exit = slideOutHorizontally(targetOffsetX = { fullWidth: Int -> -fullWidth / 4 })
              .plus(fadeOut())
            return ContentTransform(enter, exit)
          }
          27 -> {
            // Reverse of the slide above: new content comes back from a quarter width left, and
            // old content leaves to the right.
            val enter = slideInHorizontally(initialOffsetX = { fullWidth: Int -> -fullWidth / 4 })
              .plus(fadeIn())
            val exit = slideOutHorizontally(targetOffsetX = { fullWidth: Int -> fullWidth })
            return ContentTransform(enter, exit)
          }
          28 -> {
            val fullWidth = p1 as Int
            return -fullWidth / 4
          }
          else -> {
            val fullWidth = p1 as Int
            return -fullWidth / 4
          }
        }
    }
}
