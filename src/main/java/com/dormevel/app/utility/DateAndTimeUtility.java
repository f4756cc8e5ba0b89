package com.dormevel.app.utility;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.R;
import com.dormevel.app.network.apicommunication.model.ApiEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.text.WordUtils;

/**
 * Utility class that has methods pertaining to Date and Time Operations
 *
 */
public class DateAndTimeUtility {

    // YYYY-MM-DD OR YYYY-M-D OR YYYY-MM-D OR YYYY-M-DD
    public static final Pattern patternYYYY_MM_dd = Pattern.compile("^\\d{4}\\-(0?[1-9]|1[012])\\-(0?[1-9]|[12][0-9]|3[01])$");

    /**
     * This pattern is not the same as DATE_FORMAT_YYYY_MM_dd below. Check which one a caller
     * needs.
     */
    public static final String DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-DD";
    public static final String DATE_FORMAT_DAY = "d";
    public static final String DATE_FORMAT_STORED = "MM/dd/yyyy";
    public static final String DATE_FORMAT_DISPLAY = "MM / dd / yyyy";
    public static final String DATE_FORMAT_YYYY_MM_dd ="yyyy-MM-dd";
    public static final String DATE_FORMAT_PROFILE_YYYY_MM_DD = "yyyy-MM-dd";
    public static final String DATE_FORMAT_EVENT_RESERVATION = "EEEE, MMMM dd, yyyy";

    public static final int NUM_SECONDS_IN_A_DAY = 60 * 60 * 24;
    /**
     * 86400 * 1000 = 86400000 is computed in int arithmetic, which fits, and is then widened to
     * long.
     */
    public static final long NUM_MILLISECONDS_IN_A_DAY = NUM_SECONDS_IN_A_DAY * 1000;

    /**
     * Full month and year date format
     */
    public static final String DATE_FORMAT_FULL_MONTH_YEAR = "MMMM yyyy";

    public static final String DATE_FORMAT_EVENTS = "EEEE MMM. d";

    public static final String DATE_FORMAT_EVENT_DETAIL = "EEEE, MMMM d";

    public static final String JOIN_DATE_FORMAT="MMMM d";

    public static final String DATE_FORMAT_FOR_NOW_FEED_TIMESTAMPS= "EEE MMM d yyyy hh:mm:ss";

    public static final String RENEW_CURRENT_DATE_FORMAT="MMMM d, yyyy";

    public static final String FORMAT_MONTH_YEAR_CREDIT_DISPLAY = "MMM yyyy";

    /**
     * Month/Year Format for card entry
     */
    public static final String FORMAT_MONTH_YEAR_CARD_ENTRY = "MM/yyyy";

    private static boolean isSameDay(long date1, long date2){
        // Both dates are compared in the default time zone by year and day-of-year.
        Calendar settingCal = Calendar.getInstance();
        Calendar curentCal = Calendar.getInstance();
        Date d1 = new Date(date1);
        Date d2 = new Date(date2);
        settingCal.setTime(d1);
        curentCal.setTime(d2);
        if(settingCal.get(Calendar.YEAR) == curentCal.get(Calendar.YEAR)
                && settingCal.get(Calendar.DAY_OF_YEAR) == curentCal.get(Calendar.DAY_OF_YEAR)){
            return true;
        }
        return false;
    }

    /****
     * Function takes a String with yyyy-MM-dd or MM/dd/yyyy and returns age based on date of birth
     *
     * @return : Age, get 0 when did not match
     */
    public static int ageGivenDOBString(String dobyyyymmdd) {

        if (dobyyyymmdd == null) {
            return 0;
        }


        // The regex accepts one- or two-digit month and day. Anything else is parsed as
        // MM/dd/yyyy.
        Matcher matcher = patternYYYY_MM_dd.matcher(dobyyyymmdd);

        String dateformat;

        if (matcher.matches()) {
            dateformat = "yyyy-MM-dd";
        } else {
            dateformat = "MM/dd/yyyy";
        }

        Date date = null;

        SimpleDateFormat sdf = new SimpleDateFormat(dateformat, Locale.US);
        try {
            date = sdf.parse(dobyyyymmdd);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A null input or a parse failure yields 0, the same as a newborn's age.
        if (date == null) {
            return 0;
        }

        Calendar cal=Calendar.getInstance();
        Calendar todaycal = Calendar.getInstance();
        cal.setTime(date);

        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);

        // Example: a birthday on day 191 of its year, evaluated on day 61 of a year 74 later,
        // gives 74 - 1 = 73.
        int age = todaycal.get(Calendar.YEAR) - year;
        // Minus 1 year from age, if this year's birthday has not come yet
        int todayMonth = todaycal.get(Calendar.MONTH) + 1;
        if ( todayMonth < month || (todayMonth == month && todaycal.get(Calendar.DAY_OF_MONTH) < day) ) {
            age--;
        }

        return age;
    }

    /**
     * Formats milliseconds passed  to 12 Hour format
     *
     * @param timemilliseconds
     *            Milliseconds
     * @return String in 12 hour format
     */
    private static String formatTime12Hour(long timemilliseconds) {
        Date date = new Date(timemilliseconds);
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aa", Locale.US);
        return sdf.format(date);
    }

    /**
     * Formats milliseconds passed  to 24 Hour format
     *
     * @param timemilliseconds
     *            Milliseconds
     * @return String in 24 hour format
     */
    private static String formatTime24Hour(long timemilliseconds) {
        Date date = new Date(timemilliseconds);
        // The pattern has a trailing space, so the result ends with a space.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm ", Locale.US);
        return sdf.format(date);
    }

    /**
     * Convert String Date Value from Current Date Format to New Date Format
     * @param currentDate
     * @param currentDateFormat
     * @param newDateFormat
     * @return
     */
    public static String convertDateFormats(String currentDate, String currentDateFormat, String newDateFormat){
        try {
            SimpleDateFormat cdf = new SimpleDateFormat(currentDateFormat, Locale.US);
            SimpleDateFormat ndf = new SimpleDateFormat(newDateFormat, Locale.US);
            // Any failure, including a null input or a text/format mismatch, returns "".
            return ndf.format(cdf.parse(currentDate).getTime());
        }catch (Exception e){
            Logger.printStackTrace(e);
            return "";
        }
    }



    /**
     * Convert String Date Value in the Current Date Format to epoch seconds
     * @param currentDate
     * @param currentDateFormat
     * @return
     */
    public static long convertDateToEpochSeconds(String currentDate, String currentDateFormat){
        try {
            SimpleDateFormat cdf = new SimpleDateFormat(currentDateFormat, Locale.US);
            // Milliseconds are truncated to whole seconds. Failure returns 0, which cannot be told
            // apart from the epoch.
            return cdf.parse(currentDate).getTime() / 1000;
        }catch (Exception e){
            Logger.printStackTrace(e);
            return 0;
        }
    }

    private static String joinTimeRange(Context context, String start, String end) {
        String value = "";
        // Matching is case-sensitive. Uppercase "AM"/"PM" falls through to the last branch.
        if (start.contains("am") && end.contains("am")) {
            String firstStr = start.replace(" am", "");
            String secondStr = context.getString(R.string.endash) + end;
            value = firstStr + secondStr;
            // Only this final assignment counts. The meridiem is stripped from start, but its
            // preceding space stays. Example: "9:00 am" and "11:00 am" give "9:00 " + endash +
            // "11:00 am".
            firstStr = start.replace("am", "");
            value = firstStr + secondStr;
        } else if (start.contains("pm") && end.contains("pm")) {
            String firstStr = start.replace(" pm", "");
            String secondStr = context.getString(R.string.endash) + end;
            value = firstStr + secondStr;
            firstStr = start.replace("pm", "");
            value = firstStr + secondStr;
        } else if (start.contains("a.m.") && end.contains("a.m.")) {
            // The dotted forms in end are normalized to "am"/"pm". start only has its dotted
            // suffix removed.
            end = end.replace("a.m.", "am");
            String firstStr = start.replace(" a.m.", "");
            String secondStr = context.getString(R.string.endash) + end;
            value = firstStr + secondStr;
            firstStr = start.replace("a.m.", "");
            value = firstStr + secondStr;
        } else if (start.contains("p.m.") && end.contains("p.m.")) {
            end = end.replace("p.m.", "pm");
            String firstStr = start.replace(" p.m.", "");
            String secondStr = context.getString(R.string.endash) + end;
            value = firstStr + secondStr;
            firstStr = start.replace("p.m.", "");
            value = firstStr + secondStr;
        } else {
            value = start + context.getString(R.string.endash) + end;
        }

        return value;
    }

    public static int dateComparator(Date expiry1, Date expiry2){
        // A null date sorts after every non-null date; two null dates are treated as equal.
        if(expiry1 == null || expiry2 == null){
            return expiry1 == expiry2 ? 0 : (expiry1 == null ? 1 : -1);
        }
        return expiry1.compareTo(expiry2);
    }

    /**
     * Checks to see if deal ends this week
     * @param expiryDate Date the deal expires
     * @return true if the deal expires before six days from now, otherwise false
     */
    public static boolean dealEndsThisWeek(Date expiryDate){
        Calendar endOfWeek = Calendar.getInstance();
        // The cutoff is now plus 6 days, including the current time of day, not the end of a
        // calendar week.
        endOfWeek.add(Calendar.DATE , 6);
        if(expiryDate.before(endOfWeek.getTime())){
            return true;
        }
        return false;
    }

    private static boolean isMidnight(long date){
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(date));
        int hours = cal.get(Calendar.HOUR_OF_DAY);
        int minutes = cal.get(Calendar.MINUTE);

        // Seconds and milliseconds are ignored. Any time from 00:00:00 to 00:00:59 in the default
        // time zone counts.
        if ((hours == 0) && (minutes == 0)) {
            return true;
        }
        else {
            return false;
        }
    }

    private static final int DAYS_IN_WEEK = 7;

    public static Date fetchDateWithoutTimeFactor(Date originalDate){
        Calendar calendar =  Calendar.getInstance();
        calendar.setTime(originalDate);
        // Truncates to local midnight in the default time zone.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static Calendar getCurrentTime(){
        return Calendar.getInstance();
    }

    public static String getDateRange() {
        Calendar calendar = Calendar.getInstance();
        String startDate = getFormattedDate(calendar.getTimeInMillis(), DateAndTimeUtility.DATE_FORMAT_STORED);
        // The range spans today through six days later, seven dates in all, both in MM/dd/yyyy.
        calendar.add(Calendar.DATE, 6);
        String endDate = DateAndTimeUtility.getFormattedDate(calendar.getTimeInMillis(), DateAndTimeUtility.DATE_FORMAT_STORED);
        return "&start=" + startDate + "&end=" + endDate;
    }

    public static String getDateText(long milliSeconds, String format) {
        // Create a DateFormatter object for displaying date in specified format.
        SimpleDateFormat dateFormatter = new SimpleDateFormat(format, Locale.US);
        Calendar calendarZero = Calendar.getInstance();
        calendarZero.setTimeInMillis(milliSeconds);
        return dateFormatter.format(calendarZero.getTime());
    }

    /**
     * Returns the header text for an event date: "Today", "This <weekday>" within the coming week,
     * otherwise the weekday with month and day.
     *
     * @param chatDate date
     * @return
     */
    public static String getEventHeaderFormattedDate(long chatDate) {
        Date answerDate = new Date(chatDate);
        Calendar todays = Calendar.getInstance();
        // The threshold is now plus six days, keeping the current time of day.
        todays.add(Calendar.DATE, DateAndTimeUtility.DAYS_IN_WEEK - 1);
        Calendar date = Calendar.getInstance();
        date.setTime(answerDate);

        if(DateUtils.isToday(chatDate)){
            return "Today";
        } else if (date.after(todays)) {
            // The pattern has two spaces between weekday and month.
            SimpleDateFormat DateFormat = new SimpleDateFormat("EEEE  MMM d", Locale.US);
            return WordUtils.capitalize("" + DateFormat.format(answerDate));
        } else {
            SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", Locale.US);
            // Any date on or before the threshold that is not today, including a past date, gets
            // the "This <weekday>" form.
            return WordUtils.capitalize("This " + dayFormat.format(answerDate));
        }
    }

    /**
     * The event's day in DATE_FORMAT_EVENT_DETAIL, then its time range on a second line.
     */
    public static String getEventDateTimeInfo(ApiEvent.Response.Event event) {
        String dateText = getDateText(event.getEventStartDate(), DATE_FORMAT_EVENT_DETAIL);
        String timeText = getEventTime(event.getEventStartDate(), event.getEventEndDate()).toLowerCase();
        return TextUtils.isEmpty(timeText) ? dateText : dateText + "\n" + timeText;
    }

    public static String getEventTime(long startDateValue, long endDateValue){

        // No time is shown when the start is at midnight; an end at midnight is ignored.
        if(isMidnight(startDateValue)) {
            return "";
        }
        if(isMidnight(endDateValue)){
            // An end of 0 means no end time is shown.
            endDateValue=0;
        }

        // An end equal to the start is dropped the same way.
        if (startDateValue == endDateValue) {
            endDateValue = 0;
        }

        Context context = AARPNowApplication.getInstance();
        String dateText;
        if (DateFormat.is24HourFormat(context)) {
            // With an end of 0, isSameDay compares against the epoch, so normally only the start
            // time is shown.
            if (isSameDay(startDateValue, endDateValue)) {
                dateText = formatTime24Hour(startDateValue)
                        + context.getString(R.string.endash)
                        + formatTime24Hour(endDateValue);
            } else {
                dateText = formatTime24Hour(startDateValue) + "";
            }
        } else {
            if(endDateValue != 0) {
                if (isSameDay(startDateValue, endDateValue)) {
                    dateText = joinTimeRange(context, formatTime12Hour(startDateValue), formatTime12Hour(endDateValue));
                } else {
                    dateText = joinTimeRange(context, formatTime12Hour(startDateValue), formatTime12Hour(endDateValue));
                }
            }
            else { // If endDateValue == 0
                dateText = formatTime12Hour(startDateValue);
            }
        }
        Logger.d("EVENTS_LIST", "Event TIME == " + dateText.toLowerCase());

        // Lowercasing turns "AM"/"PM" into "am"/"pm" in the returned text.
        return dateText.toLowerCase();
    }

    public static String getFormattedDate(String milliseconds) {
        if (TextUtils.isEmpty(milliseconds)) {
            return "";
        }
        Calendar currentTime = Calendar.getInstance();
        // Non-numeric input throws NumberFormatException. Only null or empty input is handled
        // above.
        currentTime.setTimeInMillis(Long.parseLong(milliseconds));
        SimpleDateFormat dateFormatter = new SimpleDateFormat("hh:mm aa", Locale.US);
        return dateFormatter.format(currentTime.getTime());
    }

    /**
     * Get the date in MM/dd/yyyy format for the registration service
     * @param calendar  Date is retrieved from here
     * @return  Returns the formatted date, or null if no calendar is given
     */
    public static String getFormattedDateForRegistrationService(Calendar calendar){
        String formattedDate = null;
        if(calendar != null){
            int month = calendar.get(Calendar.MONTH) + 1;
            int year = calendar.get(Calendar.YEAR);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            // Month and day are zero-padded. Example: March 7 gives "03/07/" followed by the year.
            if(month < 10) {
                formattedDate = "0" + month;
            } else {
                formattedDate = month + "";
            }
            formattedDate += "/";
            if(day < 10) {
                formattedDate += ("0" + day);
            } else {
                formattedDate += (day + "");
            }
            formattedDate += "/";
            formattedDate += year;
        }
        return formattedDate;
    }

    public static long getTimeFromDateString(String inputDate, String dateFormat){
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
            Date date=sdf.parse(inputDate);
            return date.getTime();
        }catch (Exception e){
            Logger.printStackTrace(e);
            // Failure returns 0, the same as the epoch.
            return 0;
        }
    }

    /**
     * Get that time in milliseconds when today's time in milliseconds is passed as a parameter as 12 a.m of that day
     * @param timeInMiillisecondss Today's time in milliseconds
     * @return  12 A.M time of today's day in milliseconds
     */
    public static long getTimeInMiillisecondsOfDay(long timeInMiillisecondss){
        Date date = new Date(timeInMiillisecondss);
        SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd" , Locale.US);
        String dateText = df2.format(date);
        Date date1 = date;
        try {
            // The round trip through yyyy-MM-dd drops the time, giving local midnight. If parsing
            // fails, the original time is returned unchanged.
            date1 = df2.parse(dateText);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date1.getTime();
    }

    public static String getTodaysDate(){
        Calendar calendar = Calendar.getInstance();
        //Today's day
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        return String.valueOf(dayOfMonth);
    }

    public static boolean isOneDayPassedFrom(long previousDate){

        long currentTime = System.currentTimeMillis();

        // Future timestamps are never treated as passed.
        if(previousDate > currentTime){
            return false;
        }

        // This checks for a different calendar date, not 24 hours elapsed. Example: 23:59
        // yesterday checked at 00:01 today returns true.
        return !DateUtils.isToday(previousDate);
    }

    /**
     * Returns a formatted date text based on milliseconds passed and passed format.
     * @param milliSeconds For which date to parse
     * @param format Format that date is to be displayed in
     * @return Formatted date string
     */
    public static String getFormattedDate(long milliSeconds, String format){
        // Create a DateFormatter object for displaying date in specified format.
        Calendar calendarZero = Calendar.getInstance();
        calendarZero.setTimeInMillis(milliSeconds);
        // Formats in the default time zone with US month and day names.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.US);
        return dateFormat.format(calendarZero.getTime());

    }

}
