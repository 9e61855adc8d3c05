/*
 * Declares the Room database over the six tables and hands out one shared instance per process.
 */
package org.seldatro.pomodoro.data

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(
    entities = [IntPreference::class, BooleanPreference::class, StringPreference::class, Stat::class, Task::class, TimerPreset::class],
    version = 5,
    autoMigrations = [AutoMigration(from = 1, to = 2)],
)
/**
 * Converters maps types SQLite cannot store, such as Stat's LocalDate key, to column values.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun preferenceDao(): PreferenceDao
    abstract fun statDao(): StatDao
    abstract fun taskDao(): TaskDao
    abstract fun timerPresetDao(): TimerPresetDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        /** One database per process, built on first use. */
        fun getDatabase(context: Context): AppDatabase = instance ?: synchronized(this) {
            // The second null check inside the lock means two threads that both pass the first
            // check still build only one database. applicationContext keeps the instance from
            // holding an activity.
            instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "app_database")
                .build()
                .also { instance = it }
        }
    }
}
