/*
 * Launches a document picker chosen by classId. 0 opens a JSON file, 1 creates a backup file with
 * a timestamped name, and 2 or any other value opens an audio file.
 */
package org.seldatro.pomodoro.ui.settingsScreen

import androidx.activity.compose.ManagedActivityResultLauncher
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@Suppress("UNCHECKED_CAST")
class DocumentPickerOpener
    (
    val launcher: ManagedActivityResultLauncher<*, *>,
    val classId: Int,
) : Function0<Unit> {
    // The casts are unchecked, so classId must match the launcher's input type: a String array for
    // 0, 2 and any other value, and a String for 1.
    override fun invoke() {
        when (classId) {
            0 -> (launcher as ManagedActivityResultLauncher<Array<String>, *>)
                    .launch(arrayOf("application/json"))

            1 -> {
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd_HH-mm")
                // The pattern stops at minutes, so two backups started within the same minute get
                // the same suggested name.
                val fileName = "zon_backup_" + LocalDateTime.now().format(formatter) + ".json"
                (launcher as ManagedActivityResultLauncher<String, *>).launch(fileName)
            }

            2 -> (launcher as ManagedActivityResultLauncher<Array<String>, *>)
                    .launch(arrayOf("audio/*"))

            else -> (launcher as ManagedActivityResultLauncher<Array<String>, *>)
                    .launch(arrayOf("audio/*"))
        }
    }
}
