/*
 * Stand-in for NCalendar's CalendarUtil (see com.necer.calendar.BaseCalendar): the lunar date comes
 * from the framework's android.icu.util.ChineseCalendar.
 */
package com.necer.utils;

import android.icu.util.ChineseCalendar;

import com.necer.entity.CalendarDate;
import com.necer.entity.Lunar;

import org.joda.time.LocalDate;

public class CalendarUtil {
    private static final String GAN = "甲乙丙丁戊己庚辛壬癸";
    private static final String ZHI = "子丑寅卯辰巳午未申酉戌亥";
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DIGITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /**
     * Fills in only the lunar fields, taken from ICU's ChineseCalendar, whereas NCalendar's
     * version also sets the date, holidays and solar term.
     */
    public static CalendarDate getCalendarDate(LocalDate localDate) {
        ChineseCalendar chinese = new ChineseCalendar(localDate.toDate());
        // YEAR counts 1 to 60 within the sixty-year cycle, 1 being 甲子.
        int cycleYear = chinese.get(ChineseCalendar.YEAR) - 1;
        int day = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        Lunar lunar = new Lunar();
        lunar.lunarYearStr = "" + GAN.charAt(cycleYear % 10) + ZHI.charAt(cycleYear % 12);
        lunar.lunarMonthStr = (chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "")
                + MONTHS[chinese.get(ChineseCalendar.MONTH)] + "月";
        lunar.lunarDayStr = day <= 10 ? "初" + DIGITS[day % 10]
                : day < 20 ? "十" + DIGITS[day % 10]
                : day % 10 == 0 ? DIGITS[day / 10] + "十"
                : "二十" + DIGITS[day % 10];
        lunar.lunarDay = day;
        CalendarDate calendarDate = new CalendarDate();
        calendarDate.lunar = lunar;
        return calendarDate;
    }
}
