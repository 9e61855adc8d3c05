package org.seldatro.pomodoro.ui.settingsScreen.screens

import android.app.LocaleManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.LocaleList
import org.seldatro.pomodoro.ui.settingsScreen.viewModel.SettingsAction

// classId 0: handles a picked music file; any other value: resets the app locale after a failure
class MusicSettingsLambda0(
    private val context: Context,
    private val function: Function1<Any?, Unit>,
    private val classId: Int
) : Function1<Any?, Unit> {

    /**
     * classId 0 takes a nullable picked Uri, and a null pick changes nothing; any other classId
     * ignores obj.
     */
    override fun invoke(obj: Any?) {
        when (classId) {
            0 -> {
                val uri = obj as Uri?
                if (uri != null) {
                    try {
                        context.getContentResolver()
                            .takePersistableUriPermission(uri, 1)
                        function(SettingsAction.UpdateMusicSound(uri.toString()))
                    } catch (ignored: SecurityException) {
                        function(SettingsAction.UpdateMusicSound(uri.toString()))
                    }
                }
            }
            else -> {
                // LocaleManager exists only from API 33; older devices only get the callback.
                if (Build.VERSION.SDK_INT >= 33) {
                    val localeManager: LocaleManager? = context.getSystemService(LocaleManager::class.java)
                    // An empty LocaleList makes the app follow the system locale again.
                    localeManager?.applicationLocales = LocaleList()
                }
                function(java.lang.Boolean.FALSE)
            }
        }
    }
}
