/*
 * Drives the calendar screen under Robolectric by setting dates on the DatePicker inside the
 * calendar and reading four labels back: Gregorian date, year, cyclical year and lunar day.
 */
package com.zenreria.zdzq.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.DatePicker;
import android.widget.TextView;

import com.necer.calendar.Miui10Calendar;
import com.uhkydt.flqyada.izydgoa.R;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DateActivityTest {

    private static List<String> labels(DateActivity activity) {
        int[] ids = {R.id.U, R.id.X, R.id.h, R.id.g};
        String[] texts = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            texts[i] = ((TextView) activity.findViewById(ids[i])).getText().toString();
        }
        return Arrays.asList(texts);
    }

    private static List<String> pick(DateActivity activity, int year, int month, int day) {
        Miui10Calendar calendar = activity.findViewById(R.id.A);
        ((DatePicker) calendar.getChildAt(0)).updateDate(year, month - 1, day);
        return labels(activity);
    }

    @Test
    public void showsTodayThenThePickedDayAndCloses() {
        DateActivity activity = Robolectric.buildActivity(DateActivity.class).setup().get();
        List<String> today = labels(activity);
        assertEquals(LocalDate.now().toString("MM/dd日"), today.get(0));
        assertEquals(LocalDate.now().toString("yyyy年"), today.get(1));
        // One heavenly stem followed by one earthly branch.
        assertTrue(today.get(2).matches("[甲乙丙丁戊己庚辛壬癸][子丑寅卯辰巳午未申酉戌亥]年"));
        assertEquals(Arrays.asList("02/10日", "2024年", "甲辰年", "正月初一"), pick(activity, 2024, 2, 10));
        // 28 January 2025 still falls in lunar year 甲辰, so the cyclical year follows the lunar
        // year, not the Gregorian one.
        assertEquals(Arrays.asList("01/28日", "2025年", "甲辰年", "腊月二十九"), pick(activity, 2025, 1, 28));
        activity.findViewById(R.id.P).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void namesTheLunarYearMonthAndDay() {
        DateActivity activity = Robolectric.buildActivity(DateActivity.class).setup().get();
        assertEquals(Arrays.asList("癸卯年", "腊月三十"), pick(activity, 2024, 2, 9).subList(2, 4));
        // A leap month is named with a 闰 prefix.
        assertEquals(Arrays.asList("癸卯年", "闰二月初一"), pick(activity, 2023, 3, 22).subList(2, 4));
        assertEquals("正月初十", pick(activity, 2024, 2, 19).get(3));
        assertEquals("冬月十一", pick(activity, 2024, 12, 11).get(3));
    }
}
