package org.seldatro.pomodoro.data

import androidx.room.EntityDeleteOrUpdateAdapter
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
public class TaskDao_Impl(
  __db: RoomDatabase,
) : TaskDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfTask: EntityInsertAdapter<Task>

  private val __deleteAdapterOfTask: EntityDeleteOrUpdateAdapter<Task>

  private val __updateAdapterOfTask: EntityDeleteOrUpdateAdapter<Task>
  init {
    this.__db = __db
    this.__insertAdapterOfTask = object : EntityInsertAdapter<Task>() {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `tasks` (`id`,`title`,`isCompleted`,`subject`,`dueDate`,`notes`,`priority`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Task) {
        bindTask(statement, entity)
      }
    }
    this.__deleteAdapterOfTask = object : EntityDeleteOrUpdateAdapter<Task>() {
      protected override fun createQuery(): String = "DELETE FROM `tasks` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Task) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfTask = object : EntityDeleteOrUpdateAdapter<Task>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `tasks` SET `id` = ?,`title` = ?,`isCompleted` = ?,`subject` = ?,`dueDate` = ?,`notes` = ?,`priority` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Task) {
        bindTask(statement, entity)
        statement.bindLong(8, entity.id.toLong())
      }
    }
  }

  private fun bindTask(statement: SQLiteStatement, entity: Task) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, entity.title)
    statement.bindLong(3, if (entity.isCompleted) 1L else 0L)
    statement.bindText(4, entity.subject)
    val _tmpDueDate: Long? = entity.dueDate
    if (_tmpDueDate == null) statement.bindNull(5) else statement.bindLong(5, _tmpDueDate)
    val _tmpNotes: String? = entity.notes
    if (_tmpNotes == null) statement.bindNull(6) else statement.bindText(6, _tmpNotes)
    statement.bindLong(7, entity.priority.toLong())
  }

  override suspend fun insertTask(task: Task): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTask.insert(_connection, task)
  }

  override suspend fun updateTask(task: Task): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfTask.handle(_connection, task)
  }

  override suspend fun deleteTask(task: Task): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfTask.handle(_connection, task)
  }

  override fun getAllTasks(): Flow<List<Task>> = createFlow(__db, false, arrayOf("tasks")) { _connection ->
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
      _result
  }

  override suspend fun getAllTasksList(): List<Task> = performSuspending(__db, true, false) { _connection ->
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
      _result
  }

  override suspend fun deleteAllTasks(): Unit = performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM tasks")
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
