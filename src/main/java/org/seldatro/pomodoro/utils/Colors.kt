package org.seldatro.pomodoro.utils

import androidx.compose.ui.graphics.Color

/** Reads a "#AARRGGBB" (or "#RRGGBB") string, as the settings store colours. */
fun String.toColor(): Color = Color(android.graphics.Color.parseColor(this))
