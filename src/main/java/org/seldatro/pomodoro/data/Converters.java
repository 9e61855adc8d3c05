package org.seldatro.pomodoro.data;

import androidx.room.TypeConverter;

import java.time.LocalDate;

public final class Converters {
    /**
     * Null maps to null; otherwise ISO-8601 text from LocalDate.toString.
     */
    @TypeConverter
    public static String localDateToString(LocalDate date) {
        if (date != null) {
            return date.toString();
        }
        return null;
    }

    /**
     * Null maps to null; otherwise the ISO-8601 text that localDateToString writes.
     */
    @TypeConverter
    public static LocalDate stringToLocalDate(String value) {
        if (value != null) {
            return LocalDate.parse(value);
        }
        return null;
    }
}
