package org.seldatro.pomodoro.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AppDatabase_Impl : AppDatabase() {
  private val _preferenceDao: Lazy<PreferenceDao> = lazy {
    PreferenceDao_Impl(this)
  }

  private val _statDao: Lazy<StatDao> = lazy {
    StatDao_Impl(this)
  }

  private val _taskDao: Lazy<TaskDao> = lazy {
    TaskDao_Impl(this)
  }

  private val _timerPresetDao: Lazy<TimerPresetDao> = lazy {
    TimerPresetDao_Impl(this)
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap = mutableMapOf<String, String>()
    val viewTables = mutableMapOf<String, Set<String>>()
    return InvalidationTracker(this, shadowTablesMap, viewTables, "int_preference",
        "boolean_preference", "string_preference", "stat", "tasks", "timer_preset")
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(5,
        "139ddf830d394222099258773d0d1b37", "93805057effd1fff454f69f0571afb58") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `int_preference` (`key` TEXT NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY(`key`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `boolean_preference` (`key` TEXT NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY(`key`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `string_preference` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `stat` (`date` TEXT NOT NULL, `focusTimeQ1` INTEGER NOT NULL, `focusTimeQ2` INTEGER NOT NULL, `focusTimeQ3` INTEGER NOT NULL, `focusTimeQ4` INTEGER NOT NULL, `breakTime` INTEGER NOT NULL, PRIMARY KEY(`date`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tasks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `isCompleted` INTEGER NOT NULL, `subject` TEXT NOT NULL, `dueDate` INTEGER, `notes` TEXT, `priority` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `timer_preset` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `focusMinutes` INTEGER NOT NULL, `shortBreakMinutes` INTEGER NOT NULL, `longBreakMinutes` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `isBuiltIn` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '139ddf830d394222099258773d0d1b37')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `int_preference`")
        connection.execSQL("DROP TABLE IF EXISTS `boolean_preference`")
        connection.execSQL("DROP TABLE IF EXISTS `string_preference`")
        connection.execSQL("DROP TABLE IF EXISTS `stat`")
        connection.execSQL("DROP TABLE IF EXISTS `tasks`")
        connection.execSQL("DROP TABLE IF EXISTS `timer_preset`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection): Unit = dropFtsSyncTriggers(connection)

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsIntPreference: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsIntPreference.put("key", TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntPreference.put("value", TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysIntPreference: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesIntPreference: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoIntPreference: TableInfo = TableInfo("int_preference", _columnsIntPreference,
            _foreignKeysIntPreference, _indicesIntPreference)
        val _existingIntPreference: TableInfo = read(connection, "int_preference")
        if (!_infoIntPreference.equals(_existingIntPreference)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |int_preference(org.seldatro.pomodoro.data.IntPreference).
              | Expected:
              |""".trimMargin() + _infoIntPreference + """
              |
              | Found:
              |""".trimMargin() + _existingIntPreference)
        }
        val _columnsBooleanPreference: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBooleanPreference.put("key", TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooleanPreference.put("value", TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBooleanPreference: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBooleanPreference: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBooleanPreference: TableInfo = TableInfo("boolean_preference",
            _columnsBooleanPreference, _foreignKeysBooleanPreference, _indicesBooleanPreference)
        val _existingBooleanPreference: TableInfo = read(connection, "boolean_preference")
        if (!_infoBooleanPreference.equals(_existingBooleanPreference)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |boolean_preference(org.seldatro.pomodoro.data.BooleanPreference).
              | Expected:
              |""".trimMargin() + _infoBooleanPreference + """
              |
              | Found:
              |""".trimMargin() + _existingBooleanPreference)
        }
        val _columnsStringPreference: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStringPreference.put("key", TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStringPreference.put("value", TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStringPreference: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStringPreference: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoStringPreference: TableInfo = TableInfo("string_preference",
            _columnsStringPreference, _foreignKeysStringPreference, _indicesStringPreference)
        val _existingStringPreference: TableInfo = read(connection, "string_preference")
        if (!_infoStringPreference.equals(_existingStringPreference)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |string_preference(org.seldatro.pomodoro.data.StringPreference).
              | Expected:
              |""".trimMargin() + _infoStringPreference + """
              |
              | Found:
              |""".trimMargin() + _existingStringPreference)
        }
        val _columnsStat: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStat.put("date", TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStat.put("focusTimeQ1", TableInfo.Column("focusTimeQ1", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStat.put("focusTimeQ2", TableInfo.Column("focusTimeQ2", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStat.put("focusTimeQ3", TableInfo.Column("focusTimeQ3", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStat.put("focusTimeQ4", TableInfo.Column("focusTimeQ4", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStat.put("breakTime", TableInfo.Column("breakTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStat: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStat: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoStat: TableInfo = TableInfo("stat", _columnsStat, _foreignKeysStat, _indicesStat)
        val _existingStat: TableInfo = read(connection, "stat")
        if (!_infoStat.equals(_existingStat)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |stat(org.seldatro.pomodoro.data.Stat).
              | Expected:
              |""".trimMargin() + _infoStat + """
              |
              | Found:
              |""".trimMargin() + _existingStat)
        }
        val _columnsTasks: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTasks.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTasks.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTasks.put("isCompleted", TableInfo.Column("isCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTasks.put("subject", TableInfo.Column("subject", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTasks.put("dueDate", TableInfo.Column("dueDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTasks.put("notes", TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTasks.put("priority", TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTasks: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTasks: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTasks: TableInfo = TableInfo("tasks", _columnsTasks, _foreignKeysTasks, _indicesTasks)
        val _existingTasks: TableInfo = read(connection, "tasks")
        if (!_infoTasks.equals(_existingTasks)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |tasks(org.seldatro.pomodoro.data.Task).
              | Expected:
              |""".trimMargin() + _infoTasks + """
              |
              | Found:
              |""".trimMargin() + _existingTasks)
        }
        val _columnsTimerPreset: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTimerPreset.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimerPreset.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimerPreset.put("focusMinutes", TableInfo.Column("focusMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimerPreset.put("shortBreakMinutes", TableInfo.Column("shortBreakMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimerPreset.put("longBreakMinutes", TableInfo.Column("longBreakMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimerPreset.put("isSelected", TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimerPreset.put("isBuiltIn", TableInfo.Column("isBuiltIn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimerPreset.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTimerPreset: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTimerPreset: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTimerPreset: TableInfo = TableInfo("timer_preset", _columnsTimerPreset,
            _foreignKeysTimerPreset, _indicesTimerPreset)
        val _existingTimerPreset: TableInfo = read(connection, "timer_preset")
        if (!_infoTimerPreset.equals(_existingTimerPreset)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |timer_preset(org.seldatro.pomodoro.data.TimerPreset).
              | Expected:
              |""".trimMargin() + _infoTimerPreset + """
              |
              | Found:
              |""".trimMargin() + _existingTimerPreset)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val migrations: MutableList<Migration> = mutableListOf()
    migrations.add(AppDatabase_AutoMigration_1_2_Impl())
    return migrations
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun clearAllTables() {
    super.performClear(false, "int_preference", "boolean_preference", "string_preference", "stat", "tasks", "timer_preset")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(PreferenceDao::class, emptyList())
    _typeConvertersMap.put(StatDao::class, emptyList())
    _typeConvertersMap.put(TaskDao::class, emptyList())
    _typeConvertersMap.put(TimerPresetDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun preferenceDao(): PreferenceDao = _preferenceDao.value

  public override fun statDao(): StatDao = _statDao.value

  public override fun taskDao(): TaskDao = _taskDao.value

  public override fun timerPresetDao(): TimerPresetDao = _timerPresetDao.value
}
