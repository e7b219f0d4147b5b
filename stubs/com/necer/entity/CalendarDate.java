/* Stand-in for NCalendar's CalendarDate (see com.necer.utils.CalendarUtil). */
package com.necer.entity;

public class CalendarDate {
    public Lunar lunar;
}
