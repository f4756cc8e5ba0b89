package com.dormevel.app.utility;

import java.util.Calendar;
import java.util.Date;

/**
 * The dates of the federal holidays, and the days around Christmas, in a given year.
 */
public class FederalHolidays {

    public enum Observance {
        NEW_YEARS_DAY, MEMORIAL_DAY, INDEPENDENCE_DAY, LABOR_DAY, THANKSGIVING_DAY, CHIRSTMAS_DAY,
        CHRISTMAS_DAY_AFTER, CHRISTMAS_DAY_BEFORE
    }

    public Date dateOf(Observance observance, int year) {
        switch (observance) {
            case NEW_YEARS_DAY:
                return day(year, Calendar.JANUARY, 1);
            case MEMORIAL_DAY:
                return nthWeekday(year, Calendar.MAY, Calendar.MONDAY, -1);
            case INDEPENDENCE_DAY:
                return day(year, Calendar.JULY, 4);
            case LABOR_DAY:
                return nthWeekday(year, Calendar.SEPTEMBER, Calendar.MONDAY, 1);
            case THANKSGIVING_DAY:
                return nthWeekday(year, Calendar.NOVEMBER, Calendar.THURSDAY, 4);
            case CHRISTMAS_DAY_BEFORE:
                return day(year, Calendar.DECEMBER, 24);
            case CHRISTMAS_DAY_AFTER:
                return day(year, Calendar.DECEMBER, 26);
            default:
                return day(year, Calendar.DECEMBER, 25);
        }
    }

    private static Date day(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, dayOfMonth);
        return calendar.getTime();
    }

    /**
     * The nth given weekday of the month; -1 gives the last one.
     */
    private static Date nthWeekday(int year, int month, int weekday, int n) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_WEEK, weekday);
        calendar.set(Calendar.DAY_OF_WEEK_IN_MONTH, n);
        return calendar.getTime();
    }
}
