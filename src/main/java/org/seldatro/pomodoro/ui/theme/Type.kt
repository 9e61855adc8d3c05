package org.seldatro.pomodoro.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.material3.tokens.TypographyTokens

// Set of Material typography styles to start with
val Typography = Typography(
    // ── Display (Headings) ─────────────────────────────────────────────────
    displayLarge = TypographyTokens.DisplayLarge.copy(fontFamily = AppFonts.googleFlex600),
    displayMedium = TypographyTokens.DisplayMedium.copy(fontFamily = AppFonts.googleFlex600),
    displaySmall = TypographyTokens.DisplaySmall.copy(fontFamily = AppFonts.googleFlex600),
    headlineLarge = TypographyTokens.HeadlineLarge.copy(fontFamily = AppFonts.googleFlex600),
    headlineMedium = TypographyTokens.HeadlineMedium.copy(fontFamily = AppFonts.googleFlex600),
    headlineSmall = TypographyTokens.HeadlineSmall.copy(fontFamily = AppFonts.googleFlex600),
    // ── Title ──────────────────────────────────────────────────────────────
    // TitleLarge: 400 weight
    titleLarge = TypographyTokens.TitleLarge.copy(fontFamily = AppFonts.googleFlex400),
    // TitleMedium: 600 weight
    titleMedium = TypographyTokens.TitleMedium.copy(fontFamily = AppFonts.googleFlex600),
    titleSmall = TypographyTokens.TitleSmall.copy(fontFamily = AppFonts.googleFlex600),
    // ── Body ───────────────────────────────────────────────────────────────
    // BodyLarge: 600 weight
    bodyLarge = TypographyTokens.BodyLarge.copy(fontFamily = AppFonts.googleFlex600),
    // BodyMedium: 400 weight
    bodyMedium = TypographyTokens.BodyMedium.copy(fontFamily = AppFonts.googleFlex400),
    bodySmall = TypographyTokens.BodySmall.copy(fontFamily = AppFonts.googleFlex400),
    // ── Label ──────────────────────────────────────────────────────────────
    labelLarge = TypographyTokens.LabelLarge.copy(fontFamily = AppFonts.googleFlex600),
    labelMedium = TypographyTokens.LabelMedium.copy(fontFamily = AppFonts.googleFlex600),
    labelSmall = TypographyTokens.LabelSmall.copy(fontFamily = AppFonts.googleFlex600),
)
