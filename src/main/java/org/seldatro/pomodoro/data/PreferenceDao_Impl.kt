package org.seldatro.pomodoro.data

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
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

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
