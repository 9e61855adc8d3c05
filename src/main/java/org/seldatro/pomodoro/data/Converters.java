package org.seldatro.pomodoro.data;

import java.time.LocalDate;

public final class Converters {
    /**
     * Null maps to null; otherwise ISO-8601 text from LocalDate.toString.
     */
    public static String localDateToString(LocalDate date) {
        if (date != null) {
            return date.toString();
        }
        return null;
    }
}
