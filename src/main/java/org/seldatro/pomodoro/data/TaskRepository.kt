/*
 * Exposes the task DAO to callers and adds no logic of its own.
 */
package org.seldatro.pomodoro.data

class TaskRepository(val taskDao: TaskDao)
