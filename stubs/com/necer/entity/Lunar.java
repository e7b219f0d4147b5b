/* Stand-in for NCalendar's Lunar (see com.necer.utils.CalendarUtil). */
package com.necer.entity;

public class Lunar {
    /** The gan-zhi name of the lunar year, 甲辰 for 2024. */
    public String lunarYearStr;
    /** 正月 to 腊月, with 闰 before a leap month. */
    public String lunarMonthStr;
    /** 初一 to 三十. */
    public String lunarDayStr;
    public int lunarDay;
}
