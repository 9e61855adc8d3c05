/*
 * Reads and saves string, int and boolean preferences through PreferenceDao from coroutines. Each
 * suspend method switches to the IO dispatcher with withContext, makes one DAO call and returns
 * that call's result, so its return type follows the DAO. Saves first wrap the key and value in
 * the matching preference entity.
 */
package org.seldatro.pomodoro.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppPreferenceRepository(private val preferenceDao: PreferenceDao) {

    /**
     * Fixed to Dispatchers.IO rather than passed in, so every method below runs its DAO call
     * there.
     */
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    suspend fun getStringPreference(key: String) = withContext(ioDispatcher) {
        preferenceDao.getStringPreference(key)
    }

    suspend fun getIntPreference(key: String) = withContext(ioDispatcher) {
        preferenceDao.getIntPreference(key)
    }

    suspend fun getBooleanPreference(key: String) = withContext(ioDispatcher) {
        preferenceDao.getBooleanPreference(key)
    }

    suspend fun getAllIntPreferences() = withContext(ioDispatcher) {
        preferenceDao.getAllIntPreferences()
    }

    suspend fun getAllBooleanPreferences() = withContext(ioDispatcher) {
        preferenceDao.getAllBooleanPreferences()
    }

    suspend fun getAllStringPreferences() = withContext(ioDispatcher) {
        preferenceDao.getAllStringPreferences()
    }

    /**
     * If the key is already stored, the outcome depends on how the DAO insert handles conflicts.
     */
    suspend fun saveStringPreference(key: String, value: String) = withContext(ioDispatcher) {
        preferenceDao.insertStringPreference(StringPreference(key, value))
    }

    suspend fun saveIntPreference(key: String, value: Int) = withContext(ioDispatcher) {
        preferenceDao.insertIntPreference(IntPreference(key, value))
    }

    suspend fun saveBooleanPreference(key: String, value: Boolean) = withContext(ioDispatcher) {
        preferenceDao.insertBooleanPreference(BooleanPreference(key, value))
    }
}
