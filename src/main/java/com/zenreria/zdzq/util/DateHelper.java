/*
 * Returns the current local date as text, built on each call from a fresh formatter and the system
 * clock; the singleton holds no state.
 */
package com.zenreria.zdzq.util;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateHelper {

    /**
     * Shared instance; the private constructor below keeps it the only one.
     */
    public static final DateHelper INSTANCE = new DateHelper();

    private DateHelper() {
    }

    @SuppressLint("SimpleDateFormat")
    public final String getTodayString() {
        // The trailing space is part of the result, so callers get a ten-character date plus one
        // space.
        String pattern = "yyyy-MM-dd ";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        String format = simpleDateFormat.format(new Date());

        // The formatted date has no % specifiers, so String.format returns it unchanged and
        // ignores the extra Date argument.
        return String.format(format, new Date());
    }
}
