/*
 * Moves the whole database to and from a document the caller picks, as JSON. exportData reads
 * every table through the DAOs into BackupData and writes it out. importData parses the file
 * first, so a malformed file fails before any table is emptied; it then deletes every table and
 * inserts the rows from the file. Both run on the IO dispatcher and return failures as Result
 * instead of throwing. resetData has no runCatching, so its exceptions reach the caller.
 */
package org.seldatro.pomodoro.data

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** Every table of the database, as one JSON document. */
@Serializable
data class BackupData(
    val intPreferences: List<IntPreference>,
    val booleanPreferences: List<BooleanPreference>,
    val stringPreferences: List<StringPreference>,
    val stats: List<Stat>,
    val tasks: List<Task>,
    val timerPresets: List<TimerPreset>,
)

class BackupRepository(private val database: AppDatabase, private val context: Context) {

    /** Writes every table as JSON to the document at uri. */
    suspend fun exportData(uri: Uri): Result<Unit> = withContext(Dispatchers.IO) {
        // requireNotNull turns a null stream from the content resolver into an exception, which
        // runCatching then returns as a failure.
        runCatching {
            val preferenceDao = database.preferenceDao()
            val data = BackupData(
                preferenceDao.getAllIntPreferences(),
                preferenceDao.getAllBooleanPreferences(),
                preferenceDao.getAllStringPreferences(),
                database.statDao().getAllStats(),
                database.taskDao().getAllTasksList(),
                database.timerPresetDao().getAllPresetsList(),
            )
            requireNotNull(context.contentResolver.openOutputStream(uri)).use {
                // encodeToString uses the default Json configuration, and toByteArray encodes as
                // UTF-8, matching the decodeToString in importData.
                it.write(Json.encodeToString(data).toByteArray())
            }
        }
    }

    /** Replaces every table with the JSON document at uri, as exportData wrote it. */
    suspend fun importData(uri: Uri): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            // The whole file is read into memory before it is parsed.
            val text = requireNotNull(context.contentResolver.openInputStream(uri)).use { it.readBytes().decodeToString() }
            val data = Json.decodeFromString<BackupData>(text)
            val preferenceDao = database.preferenceDao()
            preferenceDao.deleteAllIntPreferences()
            preferenceDao.deleteAllBooleanPreferences()
            preferenceDao.deleteAllStringPreferences()
            database.statDao().deleteAllStats()
            database.taskDao().deleteAllTasks()
            database.timerPresetDao().deleteAllPresets()
            // Ids from the file are kept. The tables were just emptied, so only a duplicate id
            // inside the file itself can abort a task or preset insert and fail the import.
            data.intPreferences.forEach { preferenceDao.insertIntPreference(it) }
            data.booleanPreferences.forEach { preferenceDao.insertBooleanPreference(it) }
            data.stringPreferences.forEach { preferenceDao.insertStringPreference(it) }
            data.stats.forEach { database.statDao().insertStat(it) }
            data.tasks.forEach { database.taskDao().insertTask(it) }
            data.timerPresets.forEach { database.timerPresetDao().insertPreset(it) }
        }
    }

    /** Empties the tasks, the stats and the settings. */
    suspend fun resetData() = withContext(Dispatchers.IO) {
        // Timer presets are left in place here, unlike in importData.
        database.taskDao().deleteAllTasks()
        database.statDao().deleteAllStats()
        database.preferenceDao().run {
            deleteAllIntPreferences()
            deleteAllBooleanPreferences()
            deleteAllStringPreferences()
        }
    }
}
