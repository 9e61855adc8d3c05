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

    /**
     * Each branch casts p1 to the type it expects. A mismatched argument throws
     * ClassCastException. The return type depends on the branch: Unit, a list, a single row or
     * null, a count, a string, or a ContentTransform.
     */
    override operator fun invoke(p1: Any?): Any? {
        when(classId) {
          0 -> {
            // The width is returned unchanged. An offset of 1080 for width 1080 places content one
            // full width to the right.
            val fullWidth = p1 as Int
            return fullWidth
          }
          1 -> {
            val builder = p1 as ClassSerialDescriptorBuilder
            // Each element descriptor is wrapped so it is built only on first use. The JsonObject
            // and JsonArray descriptors refer back to JsonElement, so building them eagerly here
            // would recurse. The call order fixes the element indices at 0 to 4.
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
            // printQuoted writes the key as a quoted, escaped JSON string. The value is appended
            // through its own toString. Key a with primitive 1 gives "a":1.
            builder.printQuoted(key)
            return builder.append(':').append(value).toString()
          }
          3 -> {
            val value = p1 as kotlin.Boolean
            return if(value) Unit else Unit
          }
          4 -> {
            val _connection = p1 as SQLiteConnection
            // With no WHERE clause, this removes every row. One step runs it, and the result is
            // Unit even when the table was already empty.
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM string_preference")
            try {
              _stmt.step()
            } finally {
              _stmt.close()
            }
            return Unit
          }
          5 -> {
            val _connection = p1 as SQLiteConnection
            val _sql: String = "SELECT * FROM boolean_preference"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // The statement is closed in finally, so a failed step or a bad column value does not
            // leave it open.
            val _result = try {
              // Columns are looked up by name, so their order in the table does not matter. A
              // missing column throws before any row is read.
              val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
              val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
              val _tmpResult: MutableList<BooleanPreference> = mutableListOf()
              while (_stmt.step()) {
                val _item: BooleanPreference
                val _tmpKey: String
                _tmpKey = _stmt.getText(_columnIndexOfKey)
                val _tmpValue: Boolean
                val _tmp: Int
                // The stored integer is narrowed to Int before the non-zero test. A stored 2 reads
                // as true, but 4294967296 narrows to 0 and reads as false.
                _tmp = _stmt.getLong(_columnIndexOfValue).toInt()
                _tmpValue = _tmp != 0
                _item = BooleanPreference(_tmpKey,_tmpValue)
                _tmpResult.add(_item)
              }
              _tmpResult
            } finally {
              _stmt.close()
            }
            return _result
          }
          6 -> {
            val _connection = p1 as SQLiteConnection
            val _sql: String = "SELECT * FROM int_preference"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            val _result = try {
              val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
              val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
              val _tmpResult: MutableList<IntPreference> = mutableListOf()
              while (_stmt.step()) {
                val _item: IntPreference
                val _tmpKey: String
                _tmpKey = _stmt.getText(_columnIndexOfKey)
                val _tmpValue: Int
                // Values outside the Int range wrap when narrowed. 2147483648 becomes -2147483648.
                _tmpValue = _stmt.getLong(_columnIndexOfValue).toInt()
                _item = IntPreference(_tmpKey,_tmpValue)
                _tmpResult.add(_item)
              }
              _tmpResult
            } finally {
              _stmt.close()
            }
            return _result
          }
          7 -> {
            val _connection = p1 as SQLiteConnection
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM int_preference")
            try {
              _stmt.step()
            } finally {
              _stmt.close()
            }
            return Unit
          }
          8 -> {
            val _connection = p1 as SQLiteConnection
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM boolean_preference")
            try {
              _stmt.step()
            } finally {
              _stmt.close()
            }
            return Unit
          }
          9 -> {
            val _connection = p1 as SQLiteConnection
            val _sql: String = "SELECT * FROM string_preference"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            val _result = try {
              val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
              val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
              val _tmpResult: MutableList<StringPreference> = mutableListOf()
              while (_stmt.step()) {
                val _item: StringPreference
                val _tmpKey: String
                _tmpKey = _stmt.getText(_columnIndexOfKey)
                val _tmpValue: String
                // Both key and value are read as non-null text.
                _tmpValue = _stmt.getText(_columnIndexOfValue)
                _item = StringPreference(_tmpKey,_tmpValue)
                _tmpResult.add(_item)
              }
              _tmpResult
            } finally {
              _stmt.close()
            }
            return _result
          }
          10 -> {
            val _connection = p1 as SQLiteConnection
            // SUM over an empty table yields NULL in SQLite, not 0, so no stat rows gives null
            // rather than 0. One row with quarters 10, 20, 30 and 40 gives 100. If the integer
            // total overflows, SQLite raises an error instead of wrapping.
            val _sql: String = "SELECT SUM(focusTimeQ1 + focusTimeQ2 + focusTimeQ3 + focusTimeQ4) FROM stat"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            val _result = try {
              val _tmpResult: Long?
              if (_stmt.step()) {
                val _tmp: Long?
                if (_stmt.isNull(0)) {
                  _tmp = null
                } else {
                  _tmp = _stmt.getLong(0)
                }
                _tmpResult = _tmp
              } else {
                _tmpResult = null
              }
              _tmpResult
            } finally {
              _stmt.close()
            }
            return _result
          }
          11 -> {
            val _connection = p1 as SQLiteConnection
            val _sql: String = "SELECT * FROM stat"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            val _result = try {
              val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
              val _columnIndexOfFocusTimeQ1: Int = getColumnIndexOrThrow(_stmt, "focusTimeQ1")
              val _columnIndexOfFocusTimeQ2: Int = getColumnIndexOrThrow(_stmt, "focusTimeQ2")
              val _columnIndexOfFocusTimeQ3: Int = getColumnIndexOrThrow(_stmt, "focusTimeQ3")
              val _columnIndexOfFocusTimeQ4: Int = getColumnIndexOrThrow(_stmt, "focusTimeQ4")
              val _columnIndexOfBreakTime: Int = getColumnIndexOrThrow(_stmt, "breakTime")
              val _tmpResult: MutableList<Stat> = mutableListOf()
              while (_stmt.step()) {
                val _item: Stat
                val _tmpDate: LocalDate
                val _tmp_1: String?
                if (_stmt.isNull(_columnIndexOfDate)) {
                  _tmp_1 = null
                } else {
                  _tmp_1 = _stmt.getText(_columnIndexOfDate)
                }
                val _result_1: LocalDate?
                if (_tmp_1 == null) {
                  _result_1 = null
                } else {
                  // The date column holds ISO-8601 text (yyyy-MM-dd). Malformed text makes parse
                  // throw, which aborts the whole query, and the partial list is discarded.
                  _result_1 = LocalDate.parse(_tmp_1)
                }
                if (_result_1 == null) {
                  // A NULL date fails the read with IllegalStateException because Stat needs a
                  // non-null date.
                  error("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                } else {
                  _tmpDate = _result_1
                }
                val _tmpFocusTimeQ1: Long
                _tmpFocusTimeQ1 = _stmt.getLong(_columnIndexOfFocusTimeQ1)
                val _tmpFocusTimeQ2: Long
                _tmpFocusTimeQ2 = _stmt.getLong(_columnIndexOfFocusTimeQ2)
                val _tmpFocusTimeQ3: Long
                _tmpFocusTimeQ3 = _stmt.getLong(_columnIndexOfFocusTimeQ3)
                val _tmpFocusTimeQ4: Long
                _tmpFocusTimeQ4 = _stmt.getLong(_columnIndexOfFocusTimeQ4)
                val _tmpBreakTime: Long
                _tmpBreakTime = _stmt.getLong(_columnIndexOfBreakTime)
                _item = Stat(_tmpDate,_tmpFocusTimeQ1,_tmpFocusTimeQ2,_tmpFocusTimeQ3,_tmpFocusTimeQ4,_tmpBreakTime)
                _tmpResult.add(_item)
              }
              _tmpResult
            } finally {
              _stmt.close()
            }
            return _result
          }
          12 -> {
            val _connection = p1 as SQLiteConnection
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM stat")
            try {
              _stmt.step()
            } finally {
              _stmt.close()
            }
            return Unit
          }
          13 -> {
            val _connection = p1 as SQLiteConnection
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM stat")
            try {
              _stmt.step()
            } finally {
              _stmt.close()
            }
            return Unit
          }
          14 -> {
            val _connection = p1 as SQLiteConnection
            // Ordering by id descending puts the highest ids first.
            val _sql: String = "SELECT * FROM tasks ORDER BY id DESC"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            val _result = try {
              val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
              val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
              val _columnIndexOfIsCompleted: Int = getColumnIndexOrThrow(_stmt, "isCompleted")
              val _columnIndexOfSubject: Int = getColumnIndexOrThrow(_stmt, "subject")
              val _columnIndexOfDueDate: Int = getColumnIndexOrThrow(_stmt, "dueDate")
              val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
              val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
              val _tmpResult: MutableList<Task> = mutableListOf()
              while (_stmt.step()) {
                val _item: Task
                val _tmpId: Int
                _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                val _tmpTitle: String
                _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                val _tmpIsCompleted: Boolean
                val _tmp_1: Int
                _tmp_1 = _stmt.getLong(_columnIndexOfIsCompleted).toInt()
                _tmpIsCompleted = _tmp_1 != 0
                val _tmpSubject: String
                _tmpSubject = _stmt.getText(_columnIndexOfSubject)
                val _tmpDueDate: Long?
                if (_stmt.isNull(_columnIndexOfDueDate)) {
                  _tmpDueDate = null
                } else {
                  _tmpDueDate = _stmt.getLong(_columnIndexOfDueDate)
                }
                val _tmpNotes: String?
                if (_stmt.isNull(_columnIndexOfNotes)) {
                  _tmpNotes = null
                } else {
                  _tmpNotes = _stmt.getText(_columnIndexOfNotes)
                }
                val _tmpPriority: Int
                _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
                _item = Task(_tmpId,_tmpTitle,_tmpIsCompleted,_tmpSubject,_tmpDueDate,_tmpNotes,_tmpPriority)
                _tmpResult.add(_item)
              }
              _tmpResult
            } finally {
              _stmt.close()
            }
            return _result
          }
          15 -> {
            val _connection = p1 as SQLiteConnection
            // Without ORDER BY, SQL defines no row order, so callers must not rely on it.
            val _sql: String = "SELECT * FROM tasks"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            val _result = try {
              val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
              val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
              val _columnIndexOfIsCompleted: Int = getColumnIndexOrThrow(_stmt, "isCompleted")
              val _columnIndexOfSubject: Int = getColumnIndexOrThrow(_stmt, "subject")
              val _columnIndexOfDueDate: Int = getColumnIndexOrThrow(_stmt, "dueDate")
              val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
              val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
              val _tmpResult: MutableList<Task> = mutableListOf()
              while (_stmt.step()) {
                val _item: Task
                val _tmpId: Int
                _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                val _tmpTitle: String
                _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                val _tmpIsCompleted: Boolean
                val _tmp_1: Int
                _tmp_1 = _stmt.getLong(_columnIndexOfIsCompleted).toInt()
                _tmpIsCompleted = _tmp_1 != 0
                val _tmpSubject: String
                _tmpSubject = _stmt.getText(_columnIndexOfSubject)
                val _tmpDueDate: Long?
                if (_stmt.isNull(_columnIndexOfDueDate)) {
                  _tmpDueDate = null
                } else {
                  _tmpDueDate = _stmt.getLong(_columnIndexOfDueDate)
                }
                val _tmpNotes: String?
                if (_stmt.isNull(_columnIndexOfNotes)) {
                  _tmpNotes = null
                } else {
                  _tmpNotes = _stmt.getText(_columnIndexOfNotes)
                }
                val _tmpPriority: Int
                _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
                _item = Task(_tmpId,_tmpTitle,_tmpIsCompleted,_tmpSubject,_tmpDueDate,_tmpNotes,_tmpPriority)
                _tmpResult.add(_item)
              }
              _tmpResult
            } finally {
              _stmt.close()
            }
            return _result
          }
          16 -> {
            val _connection = p1 as SQLiteConnection
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM tasks")
            try {
              _stmt.step()
            } finally {
              _stmt.close()
            }
            return Unit
          }
          17 -> {
            val _connection = p1 as SQLiteConnection
            // Rows with equal sortOrder come back in no defined order relative to each other.
            val _sql: String = "SELECT * FROM timer_preset ORDER BY sortOrder ASC"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            val _result = try {
              val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
              val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
              val _columnIndexOfFocusMinutes: Int = getColumnIndexOrThrow(_stmt, "focusMinutes")
              val _columnIndexOfShortBreakMinutes: Int = getColumnIndexOrThrow(_stmt, "shortBreakMinutes")
              val _columnIndexOfLongBreakMinutes: Int = getColumnIndexOrThrow(_stmt, "longBreakMinutes")
              val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
              val _columnIndexOfIsBuiltIn: Int = getColumnIndexOrThrow(_stmt, "isBuiltIn")
              val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
              val _tmpResult: MutableList<TimerPreset> = mutableListOf()
              while (_stmt.step()) {
                val _item: TimerPreset
                val _tmpId: Int
                _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                val _tmpName: String
                _tmpName = _stmt.getText(_columnIndexOfName)
                val _tmpFocusMinutes: Int
                _tmpFocusMinutes = _stmt.getLong(_columnIndexOfFocusMinutes).toInt()
                val _tmpShortBreakMinutes: Int
                _tmpShortBreakMinutes = _stmt.getLong(_columnIndexOfShortBreakMinutes).toInt()
                val _tmpLongBreakMinutes: Int
                _tmpLongBreakMinutes = _stmt.getLong(_columnIndexOfLongBreakMinutes).toInt()
                val _tmpIsSelected: Boolean
                val _tmp_1: Int
                _tmp_1 = _stmt.getLong(_columnIndexOfIsSelected).toInt()
                _tmpIsSelected = _tmp_1 != 0
                val _tmpIsBuiltIn: Boolean
                val _tmp_2: Int
                _tmp_2 = _stmt.getLong(_columnIndexOfIsBuiltIn).toInt()
                _tmpIsBuiltIn = _tmp_2 != 0
                val _tmpSortOrder: Int
                _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
                _item = TimerPreset(_tmpId,_tmpName,_tmpFocusMinutes,_tmpShortBreakMinutes,_tmpLongBreakMinutes,_tmpIsSelected,_tmpIsBuiltIn,_tmpSortOrder)
                _tmpResult.add(_item)
              }
              _tmpResult
            } finally {
              _stmt.close()
            }
            return _result
          }
          18 -> {
            val _connection = p1 as SQLiteConnection
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM timer_preset")
            try {
              _stmt.step()
            } finally {
              _stmt.close()
            }
            return Unit
          }
          19 -> {
            val _connection = p1 as SQLiteConnection
            // isSelected = 1 matches only the stored value 1. Readers elsewhere treat any non-zero
            // value as selected. With several selected rows, LIMIT 1 returns one of them in no
            // defined order. With none, the result is null.
            val _sql: String = "SELECT * FROM timer_preset WHERE isSelected = 1 LIMIT 1"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            val _result = try {
              val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
              val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
              val _columnIndexOfFocusMinutes: Int = getColumnIndexOrThrow(_stmt, "focusMinutes")
              val _columnIndexOfShortBreakMinutes: Int = getColumnIndexOrThrow(_stmt, "shortBreakMinutes")
              val _columnIndexOfLongBreakMinutes: Int = getColumnIndexOrThrow(_stmt, "longBreakMinutes")
              val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
              val _columnIndexOfIsBuiltIn: Int = getColumnIndexOrThrow(_stmt, "isBuiltIn")
              val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
              val _tmpResult: TimerPreset?
              if (_stmt.step()) {
                val _tmpId: Int
                _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                val _tmpName: String
                _tmpName = _stmt.getText(_columnIndexOfName)
                val _tmpFocusMinutes: Int
                _tmpFocusMinutes = _stmt.getLong(_columnIndexOfFocusMinutes).toInt()
                val _tmpShortBreakMinutes: Int
                _tmpShortBreakMinutes = _stmt.getLong(_columnIndexOfShortBreakMinutes).toInt()
                val _tmpLongBreakMinutes: Int
                _tmpLongBreakMinutes = _stmt.getLong(_columnIndexOfLongBreakMinutes).toInt()
                val _tmpIsSelected: Boolean
                val _tmp_1: Int
                _tmp_1 = _stmt.getLong(_columnIndexOfIsSelected).toInt()
                _tmpIsSelected = _tmp_1 != 0
                val _tmpIsBuiltIn: Boolean
                val _tmp_2: Int
                _tmp_2 = _stmt.getLong(_columnIndexOfIsBuiltIn).toInt()
                _tmpIsBuiltIn = _tmp_2 != 0
                val _tmpSortOrder: Int
                _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
                _tmpResult = TimerPreset(_tmpId,_tmpName,_tmpFocusMinutes,_tmpShortBreakMinutes,_tmpLongBreakMinutes,_tmpIsSelected,_tmpIsBuiltIn,_tmpSortOrder)
              } else {
                _tmpResult = null
              }
              _tmpResult
            } finally {
              _stmt.close()
            }
            return _result
          }
          20 -> {
            val _connection = p1 as SQLiteConnection
            val _sql: String = "SELECT COUNT(*) FROM timer_preset"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            val _result = try {
              val _tmpResult: Int
              // COUNT(*) always yields one row, so the 0 fallback is reached only if stepping
              // reports no row.
              if (_stmt.step()) {
                val _tmp: Int
                _tmp = _stmt.getLong(0).toInt()
                _tmpResult = _tmp
              } else {
                _tmpResult = 0
              }
              _tmpResult
            } finally {
              _stmt.close()
            }
            return _result
          }
          21 -> {
            val _connection = p1 as SQLiteConnection
            // This clears the flag on every row, with no WHERE clause. It leaves no preset
            // selected until another write sets one.
            val _stmt: SQLiteStatement = _connection.prepare("UPDATE timer_preset SET isSelected = 0")
            try {
              _stmt.step()
            } finally {
              _stmt.close()
            }
            return Unit
          }
          22 -> {
            val _connection = p1 as SQLiteConnection
            val _sql: String = "SELECT * FROM timer_preset ORDER BY sortOrder ASC"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            val _result = try {
              val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
              val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
              val _columnIndexOfFocusMinutes: Int = getColumnIndexOrThrow(_stmt, "focusMinutes")
              val _columnIndexOfShortBreakMinutes: Int = getColumnIndexOrThrow(_stmt, "shortBreakMinutes")
              val _columnIndexOfLongBreakMinutes: Int = getColumnIndexOrThrow(_stmt, "longBreakMinutes")
              val _columnIndexOfIsSelected: Int = getColumnIndexOrThrow(_stmt, "isSelected")
              val _columnIndexOfIsBuiltIn: Int = getColumnIndexOrThrow(_stmt, "isBuiltIn")
              val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
              val _tmpResult: MutableList<TimerPreset> = mutableListOf()
              while (_stmt.step()) {
                val _item: TimerPreset
                val _tmpId: Int
                _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                val _tmpName: String
                _tmpName = _stmt.getText(_columnIndexOfName)
                val _tmpFocusMinutes: Int
                _tmpFocusMinutes = _stmt.getLong(_columnIndexOfFocusMinutes).toInt()
                val _tmpShortBreakMinutes: Int
                _tmpShortBreakMinutes = _stmt.getLong(_columnIndexOfShortBreakMinutes).toInt()
                val _tmpLongBreakMinutes: Int
                _tmpLongBreakMinutes = _stmt.getLong(_columnIndexOfLongBreakMinutes).toInt()
                val _tmpIsSelected: Boolean
                val _tmp_1: Int
                _tmp_1 = _stmt.getLong(_columnIndexOfIsSelected).toInt()
                _tmpIsSelected = _tmp_1 != 0
                val _tmpIsBuiltIn: Boolean
                val _tmp_2: Int
                _tmp_2 = _stmt.getLong(_columnIndexOfIsBuiltIn).toInt()
                _tmpIsBuiltIn = _tmp_2 != 0
                val _tmpSortOrder: Int
                _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
                _item = TimerPreset(_tmpId,_tmpName,_tmpFocusMinutes,_tmpShortBreakMinutes,_tmpLongBreakMinutes,_tmpIsSelected,_tmpIsBuiltIn,_tmpSortOrder)
                _tmpResult.add(_item)
              }
              _tmpResult
            } finally {
              _stmt.close()
            }
            return _result
          }
          23 -> {
            // Forward transition over 600 ms. New content fades in while growing from 0.85 to full
            // size. Old content fades out while growing to 1.15, so both appear to move toward the
            // viewer.
            val enter = fadeIn(animationSpec = tween(durationMillis = 600))
              .plus(scaleIn(animationSpec = tween(durationMillis = 600), initialScale = 0.85f))
            val exit = fadeOut(animationSpec = tween(durationMillis = 600))
              .plus(scaleOut(animationSpec = tween(durationMillis = 600), targetScale = 1.15f))
            return ContentTransform(enter, exit)
          }
          24 -> {
            // This mirrors case 23 for going back. New content shrinks in from 1.15, and old
            // content shrinks out to 0.85, with the same 600 ms timing.
            val enter = fadeIn(animationSpec = tween(durationMillis = 600))
              .plus(scaleIn(animationSpec = tween(durationMillis = 600), initialScale = 1.15f))
            val exit = fadeOut(animationSpec = tween(durationMillis = 600))
              .plus(scaleOut(animationSpec = tween(durationMillis = 600), targetScale = 0.85f))
            return ContentTransform(enter, exit)
          }
          25 -> {
            // Unary minus applies before the integer division, which truncates toward zero. Width
            // 1080 gives -270, and width 1083 also gives -270.
            val fullWidth = p1 as Int
            return -fullWidth / 4
          }
          26 -> {
            // New content starts one full width to the right. Old content slides a quarter width
            // left and fades. At width 1080, new content enters from 1080 and old content exits to
            // -270.
            val enter = slideInHorizontally(initialOffsetX = { fullWidth: Int -> fullWidth })
            val exit = slideOutHorizontally(targetOffsetX = { fullWidth: Int -> -fullWidth / 4 })
              .plus(fadeOut())
            return ContentTransform(enter, exit)
          }
          27 -> {
            // Reverse of case 26. New content comes in from a quarter width on the left while
            // fading in, and old content leaves one full width to the right.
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
            // Every classId without its own branch lands here, including negative ones. It behaves
            // like case 25 and needs p1 to be an Int.
            val fullWidth = p1 as Int
            return -fullWidth / 4
          }
        }
    }
}
