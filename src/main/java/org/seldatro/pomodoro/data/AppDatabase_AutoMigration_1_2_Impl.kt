package org.seldatro.pomodoro.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import javax.`annotation`.processing.Generated

/**
 * Room's auto migration 1 to 2. The version 1 schema is not in the tree; the tables that version 5
 * creates are the ones validated on open.
 */
@Generated(value = ["androidx.room.RoomProcessor"])
internal class AppDatabase_AutoMigration_1_2_Impl : Migration(1, 2) {
  public override fun migrate(connection: SQLiteConnection) {
  }
}
