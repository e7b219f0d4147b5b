/* Stand-in for NCalendar's DateChangeBehavior (see com.necer.calendar.BaseCalendar). */
package com.necer.enumeration;

public enum DateChangeBehavior {
    INITIALIZE, CLICK
}
