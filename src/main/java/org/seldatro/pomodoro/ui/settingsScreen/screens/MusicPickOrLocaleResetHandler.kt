/*
 * Handles one of two results, depending on the classId fixed at construction. For 0, it receives a
 * picked document Uri, tries to keep read access to it, and forwards an UpdateMusicSound action
 * carrying the Uri string to onResult. For any other value, it clears the app's per-app locale
 * where the platform supports it and then reports false to onResult.
 */
package org.seldatro.pomodoro.ui.settingsScreen.screens

import android.app.LocaleManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.LocaleList
import org.seldatro.pomodoro.ui.settingsScreen.viewModel.SettingsAction

// classId 0: handles a picked music file; any other value: resets the app locale after a failure
class MusicPickOrLocaleResetHandler(
    private val context: Context,
    private val onResult: Function1<Any?, Unit>,
    private val classId: Int
) : Function1<Any?, Unit> {

    /**
     * classId 0 takes a nullable picked Uri, and a null pick changes nothing; any other classId
     * ignores result.
     */
    override fun invoke(result: Any?) {
        when (classId) {
            0 -> {
                val uri = result as Uri?
                if (uri != null) {
                    // takePersistableUriPermission lets the read grant outlive the current
                    // process. If no persistable grant is on offer it throws SecurityException,
                    // and the catch block still sends the same UpdateMusicSound action.
                    try {
                        context.contentResolver
                            .takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        onResult(SettingsAction.UpdateMusicSound(uri.toString()))
                    } catch (ignored: SecurityException) {
                        onResult(SettingsAction.UpdateMusicSound(uri.toString()))
                    }
                }
            }
            else -> {
                // LocaleManager exists only from API 33; older devices only get the callback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // An empty LocaleList makes the app follow the system locale again.
                    context.getSystemService(LocaleManager::class.java)?.applicationLocales = LocaleList()
                }
                onResult(false)
            }
        }
    }
}
