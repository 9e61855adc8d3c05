package org.seldatro.pomodoro.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import org.seldatro.pomodoro.R

object AppFonts {
    // Title large, body medium and body small
    val googleFlex400 = FontFamily(
        Font(R.font.google_sans_flex_400),
    )

    // Headings, buttons, display text
    val googleFlex600 = FontFamily(
        Font(R.font.google_sans_flex_600),
    )

    /**
     * Not used by any Typography style, so callers must set this family explicitly.
     */
    val robotoFlexTopBar = FontFamily(
        Font(R.font.roboto_flex_logo),
    )
}
