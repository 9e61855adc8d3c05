package org.seldatro.pomodoro.ui.theme

import androidx.compose.material3.Typography

// The material3 default styles, each given one of the app's fonts below
private val defaults = Typography()

// Set of Material typography styles to start with
val Typography = Typography(
    // ── Display (Headings) ─────────────────────────────────────────────────
    displayLarge = defaults.displayLarge.copy(fontFamily = AppFonts.googleFlex600),
    displayMedium = defaults.displayMedium.copy(fontFamily = AppFonts.googleFlex600),
    displaySmall = defaults.displaySmall.copy(fontFamily = AppFonts.googleFlex600),
    headlineLarge = defaults.headlineLarge.copy(fontFamily = AppFonts.googleFlex600),
    headlineMedium = defaults.headlineMedium.copy(fontFamily = AppFonts.googleFlex600),
    headlineSmall = defaults.headlineSmall.copy(fontFamily = AppFonts.googleFlex600),
    // ── Title ──────────────────────────────────────────────────────────────
    // TitleLarge: 400 weight
    titleLarge = defaults.titleLarge.copy(fontFamily = AppFonts.googleFlex400),
    // TitleMedium: 600 weight
    titleMedium = defaults.titleMedium.copy(fontFamily = AppFonts.googleFlex600),
    titleSmall = defaults.titleSmall.copy(fontFamily = AppFonts.googleFlex600),
    // ── Body ───────────────────────────────────────────────────────────────
    // BodyLarge: 600 weight
    bodyLarge = defaults.bodyLarge.copy(fontFamily = AppFonts.googleFlex600),
    // BodyMedium: 400 weight
    bodyMedium = defaults.bodyMedium.copy(fontFamily = AppFonts.googleFlex400),
    bodySmall = defaults.bodySmall.copy(fontFamily = AppFonts.googleFlex400),
    // ── Label ──────────────────────────────────────────────────────────────
    labelLarge = defaults.labelLarge.copy(fontFamily = AppFonts.googleFlex600),
    labelMedium = defaults.labelMedium.copy(fontFamily = AppFonts.googleFlex600),
    labelSmall = defaults.labelSmall.copy(fontFamily = AppFonts.googleFlex600),
)
