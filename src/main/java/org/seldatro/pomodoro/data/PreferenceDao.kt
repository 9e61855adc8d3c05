/*
 * Stores settings as key/value rows in three tables, one per value type: int, boolean and string.
 * A getter looks only in its own table and returns null when the key is absent there. The getAll
 * and deleteAll queries serve the backup, import and reset code.
 */
package org.seldatro.pomodoro.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PreferenceDao {
    /**
     * With REPLACE, a row that clashes on a unique or primary key column is deleted and the new
     * row inserted, so saving a setting again overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertIntPreference(intPreference: IntPreference)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBooleanPreference(booleanPreference: BooleanPreference)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStringPreference(stringPreference: StringPreference)

    /**
     * A null result means the key is absent; callers choose their own default, as the onboarding
     * check does with false.
     */
    @Query("SELECT value FROM int_preference WHERE `key` = :key")
    suspend fun getIntPreference(key: String): Int?

    @Query("SELECT value FROM boolean_preference WHERE `key` = :key")
    suspend fun getBooleanPreference(key: String): Boolean?

    @Query("SELECT value FROM string_preference WHERE `key` = :key")
    suspend fun getStringPreference(key: String): String?

    @Query("SELECT * FROM int_preference")
    suspend fun getAllIntPreferences(): List<IntPreference>

    @Query("SELECT * FROM boolean_preference")
    suspend fun getAllBooleanPreferences(): List<BooleanPreference>

    @Query("SELECT * FROM string_preference")
    suspend fun getAllStringPreferences(): List<StringPreference>

    @Query("DELETE FROM int_preference")
    suspend fun deleteAllIntPreferences()

    @Query("DELETE FROM boolean_preference")
    suspend fun deleteAllBooleanPreferences()

    @Query("DELETE FROM string_preference")
    suspend fun deleteAllStringPreferences()
}
