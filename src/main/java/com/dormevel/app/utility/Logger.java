/*
 * Logging helpers whose file and stack-trace output is active only in non-release builds.
 * toLogFile appends timestamped lines to an app-private file. dTime prefixes a message with the
 * milliseconds elapsed since the class was initialized, then writes it to that file.
 */
package com.dormevel.app.utility;

import android.content.Context;

import com.dormevel.app.AARPNowApplication;
import com.dormevel.app.BuildConfig;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

public class Logger {
    /**
     * True for every build type except "release", compared case-insensitively; it gates both file
     * logging and stack trace printing.
     */
    private static final boolean DEBUG_ENABLED = !StringUtils.equalsIgnoreCase(BuildConfig.BUILD_TYPE, "release");
    /**
     * Captured when Logger is first initialized, so elapsed times count from that moment rather
     * than from process start.
     */
    private static final long APP_START_TIME_MS = System.currentTimeMillis();

    public static void d(String tag, String message) {
    }

    public static void dTime(String tag, String message) {
        // Example: called 1500 ms after initialization with "ready" gives "[Time since app launch:
        // 1500] ready".
        message = "[Time since app launch: " + (System.currentTimeMillis() - APP_START_TIME_MS) + "] " + message;
        d(tag, message);
        toLogFile(tag, message);
    }

    public static void e(String tag, String message) {
    }

    public static long getTimeSinceStart() {
        return System.currentTimeMillis() - APP_START_TIME_MS;
    }

    public static void i(String tag, String message) {
    }

    public static void printStackTrace(Throwable throwable) {
        if (DEBUG_ENABLED) {
            throwable.printStackTrace();
        }
    }

    /**
     * Opens the file in append mode on every call and closes it after one line, so entries
     * accumulate across calls and runs. Each line reads "formatted date: tag - message"; an
     * IOException is printed and that entry dropped.
     */
    public static void toLogFile(String tag, String message){
        if (DEBUG_ENABLED) {
            Date d = new Date();
            String filename = "aarp_log.txt";
            FileOutputStream outputStream;
            long time = d.getTime();
            String timeStr = "" + time;

            try {
                outputStream = AARPNowApplication.getInstance().openFileOutput(filename, Context.MODE_APPEND);
                final String formatDate = DateAndTimeUtility.getFormattedDate(timeStr);
                outputStream.write((formatDate +  ": " + tag + " - " + message + "\n").getBytes());
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void v(String tag, String message) {
    }

    public static void e(String tag, String message,Exception exception) {
    }
}
