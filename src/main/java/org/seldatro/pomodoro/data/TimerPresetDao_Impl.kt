package org.seldatro.pomodoro.data

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class TimerPresetDao_Impl(
  __db: RoomDatabase,
) : TimerPresetDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfTimerPreset: EntityInsertAdapter<TimerPreset>
  init {
    this.__db = __db
    this.__insertAdapterOfTimerPreset = object : EntityInsertAdapter<TimerPreset>() {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `timer_preset` (`id`,`name`,`focusMinutes`,`shortBreakMinutes`,`longBreakMinutes`,`isSelected`,`isBuiltIn`,`sortOrder`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TimerPreset) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        statement.bindLong(3, entity.focusMinutes.toLong())
        statement.bindLong(4, entity.shortBreakMinutes.toLong())
        statement.bindLong(5, entity.longBreakMinutes.toLong())
        statement.bindLong(6, if (entity.isSelected) 1L else 0L)
        statement.bindLong(7, if (entity.isBuiltIn) 1L else 0L)
        statement.bindLong(8, entity.sortOrder.toLong())
      }
    }
  }

  override suspend fun insertPreset(preset: TimerPreset): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTimerPreset.insertAndReturnId(_connection, preset)
  }

  override fun getAllPresets(): Flow<List<TimerPreset>> = createFlow(__db, false, arrayOf("timer_preset")) { _connection ->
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
      _result
  }

  override suspend fun getAllPresetsList(): List<TimerPreset> = performSuspending(__db, true, false) { _connection ->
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
      _result
  }

  override suspend fun getSelectedPreset(): TimerPreset? = performSuspending(__db, true, false) { _connection ->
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
      _result
  }

  override suspend fun getPresetCount(): Int = performSuspending(__db, true, false) { _connection ->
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
      _result
  }

  override suspend fun clearSelection(): Unit = performSuspending(__db, false, true) { _connection ->
      // This clears the flag on every row, with no WHERE clause. It leaves no preset
      // selected until another write sets one.
      val _stmt: SQLiteStatement = _connection.prepare("UPDATE timer_preset SET isSelected = 0")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
  }

  override suspend fun selectPreset(id: Int): Unit = performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("UPDATE timer_preset SET isSelected = 1 WHERE id = ?")
      try {
        _stmt.bindLong(1, id.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
  }

  override suspend fun deletePreset(id: Int): Unit = performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM timer_preset WHERE id = ?")
      try {
        _stmt.bindLong(1, id.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
  }

  override suspend fun deleteAllPresets(): Unit = performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM timer_preset")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
  }
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
