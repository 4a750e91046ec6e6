/*
 * Holds the wheels of a date-time picker and turns their selected indexes into text.
 * updateDayAdapter rebuilds the day wheel when the year or month changes, and getTimeText reads
 * all six wheels. Each index is an offset: years add minYear, and months and days add either their
 * minimum or one, depending on whether the first year and month are selected.
 */
package app.ui.dialog2;

import android.widget.LinearLayout;

import com.contrarywind.view.WheelView;

import java.util.List;

import app.wheel.NumberRangeAdapter;

public final class DateWheelPicker {

    public static final java.text.SimpleDateFormat DATE_FORMAT = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public WheelView yearWheel;
    public WheelView monthWheel;
    public WheelView hourWheel;
    public int startYear;
    public int minYear;
    public int maxYear;
    public int minMonth;
    public int maxMonth;
    public int minDay;
    public int maxDay;
    public WheelView dayWheel;
    public WheelView minuteWheel;
    public WheelView secondWheel;
    public int dayStart;
    public int dayEnd;
    public LinearLayout dayContainer;
    public boolean[] flags;

    // Limits the day wheel to the length of the given month and keeps the selection in range.
    public static void updateDayAdapter(DateWheelPicker picker, int year, int month, int minValue, int maxDay, List month31, List month30) {
        int lastDay = picker.dayWheel.getCurrentItem();
        int maxDayInMonth = 0;
        // Months are matched as Strings, so the lists must hold entries such as "4", not Integers.
        // A month in neither list is treated as February.
        if (month31.contains(String.valueOf(month))) {
            maxDayInMonth = maxDay > 31 ? 31 : maxDay;
            picker.dayWheel.setAdapter(new NumberRangeAdapter(minValue, maxDayInMonth));
        } else if (month30.contains(String.valueOf(month))) {
            maxDayInMonth = maxDay > 30 ? 30 : maxDay;
            picker.dayWheel.setAdapter(new NumberRangeAdapter(minValue, maxDayInMonth));
        } else if ((((year % 4 == 0) && (year % 100 != 0)) || (year % 400 == 0))) {
            maxDayInMonth = maxDay > 29 ? 29 : maxDay;
            picker.dayWheel.setAdapter(new NumberRangeAdapter(minValue, maxDayInMonth));
        } else {
            maxDayInMonth = maxDay > 28 ? 28 : maxDay;
            picker.dayWheel.setAdapter(new NumberRangeAdapter(minValue, maxDayInMonth));
        }
        // The old index stays when it still fits. For example, index 30 with a new 30-item adapter
        // moves to 29.
        if (lastDay > picker.dayWheel.getAdapter().getItemsCount() - 1) {
            lastDay = picker.dayWheel.getAdapter().getItemsCount() - 1;
            picker.dayWheel.setCurrentItem(lastDay);
        }
    }

    public final String getTimeText() {
        StringBuilder sb = new StringBuilder();
        if (startYear == minYear) {
            // True only when month index 0 is selected. Days then start at minDay, and in later
            // months at 1.
            if (monthWheel.getCurrentItem() + minMonth == minMonth) {
                // With minMonth 3, minDay 15, month index 0 and day index 2, this gives month 3,
                // day 17. Hour 9, minute 5 and second 0 print as 9:5:0, with no zero padding.
                sb.append(yearWheel.getCurrentItem() + minYear).append("-").append(monthWheel.getCurrentItem() + minMonth).append("-").append(dayWheel.getCurrentItem() + minDay).append(" ").append(hourWheel.getCurrentItem()).append(":").append(minuteWheel.getCurrentItem()).append(":").append(secondWheel.getCurrentItem());
            } else {
                sb.append(yearWheel.getCurrentItem() + minYear).append("-").append(monthWheel.getCurrentItem() + minMonth).append("-").append(dayWheel.getCurrentItem() + 1).append(" ").append(hourWheel.getCurrentItem()).append(":").append(minuteWheel.getCurrentItem()).append(":").append(secondWheel.getCurrentItem());
            }
        } else {
            // When startYear differs from minYear, months and days are both the index plus one.
            sb.append(yearWheel.getCurrentItem() + minYear).append("-").append(monthWheel.getCurrentItem() + 1).append("-").append(dayWheel.getCurrentItem() + 1).append(" ").append(hourWheel.getCurrentItem()).append(":").append(minuteWheel.getCurrentItem()).append(":").append(secondWheel.getCurrentItem());
        }
        return sb.toString();
    }
}
