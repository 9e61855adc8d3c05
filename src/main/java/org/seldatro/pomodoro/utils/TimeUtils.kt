package org.seldatro.pomodoro.utils

/** Formats [milliseconds] with [format], which takes the whole hours and the remaining minutes. */
fun millisecondsToHoursMinutes(milliseconds: Long, format: String): String =
    String.format(format, milliseconds / 3_600_000, milliseconds % 3_600_000 / 60_000)

/** Formats [milliseconds] with [format], which takes the whole minutes. */
fun millisecondsToMinutes(milliseconds: Long, format: String): String =
    String.format(format, milliseconds / 60_000)

/** Formats [milliseconds] with [format], which takes the hours as a fraction (chart axis labels such as 1.5h). */
fun millisecondsToHours(milliseconds: Long, format: String): String =
    String.format(format, milliseconds / 3_600_000.0)
