package org.seldatro.pomodoro.utils

/** Minutes and seconds, e.g. 1500000 gives "25:00" and 65000 gives "1:05". */
fun millisecondsToStr(ms: Long): String = "%d:%02d".format(ms / 60000, ms / 1000 % 60)
