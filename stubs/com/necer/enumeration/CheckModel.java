/* Stand-in for NCalendar's CheckModel (see com.necer.calendar.BaseCalendar). */
package com.necer.enumeration;

public enum CheckModel {
    SINGLE_DEFAULT_CHECKED
}
