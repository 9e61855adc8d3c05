package org.seldatro.pomodoro.data

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(
    "ktlint:standard:class-naming",
    "UNCHECKED_CAST",
    "LocalVariableName",
    "REDUNDANT_PROJECTION",
)
public class PreferenceDao_Impl(
    __db: RoomDatabase,
) : PreferenceDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfIntPreference: EntityInsertAdapter<IntPreference>

    private val __insertAdapterOfBooleanPreference: EntityInsertAdapter<BooleanPreference>

    private val __insertAdapterOfStringPreference: EntityInsertAdapter<StringPreference>
    init {
        this.__db = __db
        this.__insertAdapterOfIntPreference = object : EntityInsertAdapter<IntPreference>() {
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `int_preference` (`key`,`value`) VALUES (?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: IntPreference) {
                statement.bindText(1, entity.key)
                statement.bindLong(2, entity.value.toLong())
            }
        }
        this.__insertAdapterOfBooleanPreference = object : EntityInsertAdapter<BooleanPreference>() {
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `boolean_preference` (`key`,`value`) VALUES (?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: BooleanPreference) {
                statement.bindText(1, entity.key)
                val _tmp: Int = if (entity.value) 1 else 0
                statement.bindLong(2, _tmp.toLong())
            }
        }
        this.__insertAdapterOfStringPreference = object : EntityInsertAdapter<StringPreference>() {
            protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `string_preference` (`key`,`value`) VALUES (?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: StringPreference) {
                statement.bindText(1, entity.key)
                statement.bindText(2, entity.value)
            }
        }
    }

    override suspend fun insertIntPreference(intPreference: IntPreference) : Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfIntPreference.insert(_connection, intPreference)
    }

    override suspend fun insertBooleanPreference(booleanPreference: BooleanPreference) : Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfBooleanPreference.insert(_connection, booleanPreference)
    }

    override suspend fun insertStringPreference(stringPreference: StringPreference) : Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfStringPreference.insert(_connection, stringPreference)
    }

    override suspend fun getIntPreference(key: String): Int? = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT value FROM int_preference WHERE `key` = ?")
        try {
            _stmt.bindText(1, key)
            if (_stmt.step() && !_stmt.isNull(0)) _stmt.getLong(0).toInt() else null
        } finally {
            _stmt.close()
        }
    }

    override suspend fun getBooleanPreference(key: String): Boolean? = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT value FROM boolean_preference WHERE `key` = ?")
        try {
            _stmt.bindText(1, key)
            if (_stmt.step() && !_stmt.isNull(0)) _stmt.getLong(0).toInt() != 0 else null
        } finally {
            _stmt.close()
        }
    }

    override suspend fun getStringPreference(key: String): String? = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT value FROM string_preference WHERE `key` = ?")
        try {
            _stmt.bindText(1, key)
            if (_stmt.step() && !_stmt.isNull(0)) _stmt.getText(0) else null
        } finally {
            _stmt.close()
        }
    }

  override suspend fun getAllIntPreferences(): List<IntPreference> = performSuspending(__db, true, false) { _connection ->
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
      _result
  }

  override suspend fun getAllBooleanPreferences(): List<BooleanPreference> = performSuspending(__db, true, false) { _connection ->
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
      _result
  }

  override suspend fun getAllStringPreferences(): List<StringPreference> = performSuspending(__db, true, false) { _connection ->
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
      _result
  }

  override suspend fun deleteAllIntPreferences(): Unit = performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM int_preference")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
  }

  override suspend fun deleteAllBooleanPreferences(): Unit = performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM boolean_preference")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
  }

  override suspend fun deleteAllStringPreferences(): Unit = performSuspending(__db, false, true) { _connection ->
      // With no WHERE clause, this removes every row. One step runs it, and the result is
      // Unit even when the table was already empty.
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM string_preference")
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
