/*
 * Shows a calendar in single-selection mode with a default checked date. On each date change it
 * writes the Gregorian and lunar forms of the date into text views and keeps a formatted copy in
 * selectedDate. Views are fetched through getCachedView, which memoizes findViewById results by
 * id, and one image view finishes the screen on click.
 */
package com.zenreria.zdzq.activty;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.necer.calendar.BaseCalendar;
import com.necer.calendar.Miui10Calendar;
import com.necer.entity.Lunar;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.utils.CalendarUtil;
import com.zenreria.zdzq.ad.AdActivity;
import com.uhkydt.flqyada.izydgoa.R;

import org.joda.time.LocalDate;

import java.util.HashMap;

public final class DateActivity extends AdActivity {

    private String selectedDate;
    /**
     * Raw map from boxed view id to View, created lazily by getCachedView.
     */
    private HashMap viewCache;

    /**
     * Static setter the calendar listener uses to store the chosen date in the pattern
     * yyyy年MM月dd日.
     */
    public static final void setSelectedDate(DateActivity activity, String date) {
        activity.selectedDate = date;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_date;
    }

    @Override
    protected void initViews() {
        ((Miui10Calendar) this.getCachedView(com.zenreria.zdzq.R.id.A)).setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED);
        ((Miui10Calendar) this.getCachedView(com.zenreria.zdzq.R.id.A)).setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public final void onCalendarChange(BaseCalendar calendar, int year, int month, LocalDate localDate, DateChangeBehavior changeBehavior) {
                // A non-null date fills four text views, the lunar ones from CalendarUtil's lunar
                // data; a null date clears only the two Gregorian ones, leaving the lunar text as
                // it was.
                if (localDate != null) {
                    Lunar lunar = CalendarUtil.getCalendarDate(localDate).lunar;
                    TextView textView = (TextView) DateActivity.this.getCachedView(com.zenreria.zdzq.R.id.U);
                    // Joda patterns: MM/dd日 gives zero-padded month and day followed by a literal
                    // 日, and yyyy年 gives the year followed by 年.
                    textView.setText(localDate.toString("MM/dd日"));
                    textView = (TextView) DateActivity.this.getCachedView(com.zenreria.zdzq.R.id.X);
                    textView.setText(localDate.toString("yyyy年"));
                    DateActivity.setSelectedDate(DateActivity.this, localDate.toString("yyyy年MM月dd日"));
                    textView = (TextView) DateActivity.this.getCachedView(com.zenreria.zdzq.R.id.h);
                    textView.setText(lunar.lunarYearStr + "年");
                    textView = (TextView) DateActivity.this.getCachedView(com.zenreria.zdzq.R.id.g);
                    textView.setText(lunar.lunarMonthStr + lunar.lunarDayStr);
                    Log.i("lunarDay", "lunarDay=" + lunar.lunarDay);
                } else {
                    TextView textView = (TextView) DateActivity.this.getCachedView(com.zenreria.zdzq.R.id.U);
                    textView.setText("");
                    textView = (TextView) DateActivity.this.getCachedView(com.zenreria.zdzq.R.id.X);
                    textView.setText("");
                }

            }
        });
        ((ImageView) this.getCachedView(com.zenreria.zdzq.R.id.P)).setOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DateActivity.this.finish();
            }
        }));
    }

    @OnClick
    public final void onClick(View view) {
    }

    /**
     * The map is created on the first call and fills per id; a null from findViewById is stored
     * but reads back as null, so a missing view is looked up again on every call.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
