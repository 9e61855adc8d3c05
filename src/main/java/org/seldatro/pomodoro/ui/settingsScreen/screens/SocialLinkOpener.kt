/*
 * A function object that opens one of two fixed project links through Compose's UriHandler, so it
 * can be given to anything that expects a no-argument click callback.
 */
package org.seldatro.pomodoro.ui.settingsScreen.screens

import androidx.compose.ui.platform.UriHandler

// classId picks which project link is opened
class SocialLinkOpener(
    private val handler: UriHandler,
    private val classId: Int
) : () -> Unit {
    /**
     * Any classId other than 0 opens the second link; each call opens it again.
     */
    override fun invoke() {
        when (classId) {
            0 -> handler.openUri("https://code.example/Zon")
            else -> handler.openUri("https://zon.example/")
        }
    }
}
