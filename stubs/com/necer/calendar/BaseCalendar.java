/*
 * Stand-in for NCalendar (com.necer), which no registry here serves: a calendar view that hands on to
 * the framework's DatePicker. A picked day calls the OnCalendarChangedListener with a joda LocalDate.
 */
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;

import org.joda.time.LocalDate;

public class BaseCalendar extends FrameLayout {
    private final DatePicker datePicker;
    private CheckModel checkModel;
    private OnCalendarChangedListener listener;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        datePicker = new DatePicker(context);
        addView(datePicker);
        LocalDate today = LocalDate.now();
        datePicker.init(today.getYear(), today.getMonthOfYear() - 1, today.getDayOfMonth(),
                (view, year, month, day) -> notifyChange(DateChangeBehavior.CLICK));
    }

    /** SINGLE_DEFAULT_CHECKED checks today from the start, and reports it as soon as a listener is set. */
    public void setCheckMode(CheckModel checkModel) {
        this.checkModel = checkModel;
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED) {
            notifyChange(DateChangeBehavior.INITIALIZE);
        }
    }

    private void notifyChange(DateChangeBehavior behavior) {
        if (listener != null) {
            LocalDate date = new LocalDate(datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth());
            listener.onCalendarChange(this, date.getYear(), date.getMonthOfYear(), date, behavior);
        }
    }
}
