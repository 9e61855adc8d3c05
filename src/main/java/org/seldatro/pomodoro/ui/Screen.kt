/*
 * Screen is a sealed hierarchy of serializable navigation keys, with Stats and Settings as nested
 * sealed groups. kotlinx.serialization needs every subclass to carry @Serializable for a Screen to
 * serialize as its parent type.
 */
package org.seldatro.pomodoro.ui

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

/** The destinations of the app's back stacks. */
@Serializable
sealed class Screen : NavKey {
    @Serializable
    object Onboarding : Screen()

    @Serializable
    object Timer : Screen()

    @Serializable
    object AOD : Screen()

    @Serializable
    object Tasks : Screen()

    @Serializable
    sealed class Stats : Screen() {
        @Serializable
        object Main : Stats()

        @Serializable
        object LastWeek : Stats()

        @Serializable
        object LastMonth : Stats()

        @Serializable
        object LastYear : Stats()
    }

    @Serializable
    sealed class Settings : Screen() {
        @Serializable
        object Main : Settings()

        /**
         * This is distinct from the top-level Screen.Timer. Inside Settings, the bare name Timer
         * resolves to this object.
         */
        @Serializable
        object Timer : Settings()

        @Serializable
        object Alarm : Settings()

        @Serializable
        object Appearance : Settings()

        @Serializable
        object About : Settings()

        @Serializable
        object Music : Settings()
    }
}
