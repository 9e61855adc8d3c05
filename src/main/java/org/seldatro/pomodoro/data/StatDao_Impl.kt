package org.seldatro.pomodoro.data

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import java.time.LocalDate
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class StatDao_Impl(
  __db: RoomDatabase,
) : StatDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfStat: EntityInsertAdapter<Stat>
  init {
    this.__db = __db
    this.__insertAdapterOfStat = object : EntityInsertAdapter<Stat>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `stat` (`date`,`focusTimeQ1`,`focusTimeQ2`,`focusTimeQ3`,`focusTimeQ4`,`breakTime`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Stat) {
        statement.bindText(1, Converters.localDateToString(entity.date))
        statement.bindLong(2, entity.focusTimeQ1)
        statement.bindLong(3, entity.focusTimeQ2)
        statement.bindLong(4, entity.focusTimeQ3)
        statement.bindLong(5, entity.focusTimeQ4)
        statement.bindLong(6, entity.breakTime)
      }
    }
  }

  override suspend fun insertStat(stat: Stat): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfStat.insert(_connection, stat)
  }

  override fun getStat(date: LocalDate): Flow<Stat?> {
    val _sql: String = "SELECT * FROM stat WHERE date = ?"
    return createFlow(__db, false, arrayOf("stat")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, Converters.localDateToString(date))
        if (_stmt.step()) readStat(_stmt) else null
      } finally {
        _stmt.close()
      }
    }
  }

  override fun getLastNDaysStats(n: Int): Flow<List<Stat>> {
    val _sql: String = "SELECT * FROM stat ORDER BY date DESC LIMIT ?"
    return createFlow(__db, false, arrayOf("stat")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, n.toLong())
        val _tmpResult: MutableList<Stat> = mutableListOf()
        while (_stmt.step()) {
          _tmpResult.add(readStat(_stmt))
        }
        _tmpResult
      } finally {
        _stmt.close()
      }
    }
  }

  private fun readStat(_stmt: SQLiteStatement): Stat = Stat(
    Converters.stringToLocalDate(_stmt.getText(getColumnIndexOrThrow(_stmt, "date"))),
    _stmt.getLong(getColumnIndexOrThrow(_stmt, "focusTimeQ1")),
    _stmt.getLong(getColumnIndexOrThrow(_stmt, "focusTimeQ2")),
    _stmt.getLong(getColumnIndexOrThrow(_stmt, "focusTimeQ3")),
    _stmt.getLong(getColumnIndexOrThrow(_stmt, "focusTimeQ4")),
    _stmt.getLong(getColumnIndexOrThrow(_stmt, "breakTime")),
  )

  override fun getAllTimeTotalFocusTime(): Flow<Long?> = createFlow(__db, false, arrayOf("stat")) { _connection ->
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
      _result
  }

  override suspend fun getAllStats(): List<Stat> = performSuspending(__db, true, false) { _connection ->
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
      _result
  }

  override suspend fun deleteAllStats(): Unit = performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM stat")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
  }
  override suspend fun insertEmptyStat(date: LocalDate): Unit = performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("INSERT OR IGNORE INTO stat (date, focusTimeQ1, focusTimeQ2, focusTimeQ3, focusTimeQ4, breakTime) VALUES (?, 0, 0, 0, 0, 0)")
      try {
        _stmt.bindText(1, Converters.localDateToString(date))
        _stmt.step()
      } finally {
        _stmt.close()
      }
  }

  override suspend fun addTime(date: LocalDate, q1: Long, q2: Long, q3: Long, q4: Long, breakTime: Long): Unit = performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("UPDATE stat SET focusTimeQ1 = focusTimeQ1 + ?, focusTimeQ2 = focusTimeQ2 + ?, focusTimeQ3 = focusTimeQ3 + ?, focusTimeQ4 = focusTimeQ4 + ?, breakTime = breakTime + ? WHERE date = ?")
      try {
        _stmt.bindLong(1, q1)
        _stmt.bindLong(2, q2)
        _stmt.bindLong(3, q3)
        _stmt.bindLong(4, q4)
        _stmt.bindLong(5, breakTime)
        _stmt.bindText(6, Converters.localDateToString(date))
        _stmt.step()
      } finally {
        _stmt.close()
      }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
