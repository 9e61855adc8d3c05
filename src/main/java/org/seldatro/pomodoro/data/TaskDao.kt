/*
 * Reads and writes the tasks table. getAllTasks is the live list for the screens, newest id first;
 * getAllTasksList is a one-shot snapshot in no defined order, used for backup.
 */
package org.seldatro.pomodoro.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface TaskDao {
    @Query("SELECT * FROM tasks ORDER BY id DESC")
    fun getAllTasks(): Flow<List<Task>>

    @Query("SELECT * FROM tasks")
    suspend fun getAllTasksList(): List<Task>

    @Insert
    suspend fun insertTask(task: Task)

    /**
     * Update and Delete find the row by id; a task whose id is not stored changes nothing.
     */
    @Update
    suspend fun updateTask(task: Task)

    @Delete
    suspend fun deleteTask(task: Task)

    @Query("DELETE FROM tasks")
    suspend fun deleteAllTasks()
}
