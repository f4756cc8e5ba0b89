package com.calbeno.xm.sdk.common;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.compose.material3.L3_2;
import androidx.compose.material3.Q2_2;

import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.environment.AbstractBaseEnvironment;
import com.calbeno.xm.sdk.common.environment.Environment;
import com.calbeno.xm.sdk.common.utils.DebugFlags;
import com.calbeno.xm.sdk.common.utils.Util;

import strings.TagBuilder;

/**
 * Contains system-wide logging functions and settings
 */
public class Logging {

    /**
     * Tags whose dev and internal logs are dropped when DebugFlags.suppressSpamLogs is set.
     */
    public static String[] spamTags = new String[]{
            LogTags.WALKER,
            LogTags.STRATEGY,
            LogTags.STORAGE,
            LogTags.PERSISTENCE,
            LogTags.MASKING
    };


    public enum LogLevel {
        VERBOSE(0),
        DEBUG(1),
        INFO(2),
        WARN(3),
        ERROR(4);

        public int value;

        LogLevel(int value) {
            this.value = value;
        }
    }

    public static final LogLevel defaultLogLevel = LogLevel.INFO;


    /**
     * tagName must be non-null because equals is called on it.
     */
    public static boolean isSpam(String tagName) {
        for (int i = 0; i < spamTags.length; i++) {

            if (tagName.equals(spamTags[i])) {
                return true;
            }
        }

        return false;
    }

    /**
     * Writes a message to Android Log
     *
     * @param appLogLevel
     * @param tag
     * @param message
     * @param e
     */
    private static void writeToAndroidLog(LogLevel appLogLevel, String tag, String message, @Nullable Throwable e) {
        // Tags shorter than 22 characters are padded; longer ones pass unchanged.
        tag = Logging.padTag(tag);

        message = Util.sanitize(message);

        if (e != null) {
            if (appLogLevel == LogLevel.VERBOSE) {
                Log.v(tag, message, e);
            } else if (appLogLevel == LogLevel.DEBUG) {
                Log.d(tag, message, e);
            } else if (appLogLevel == LogLevel.INFO) {
                Log.i(tag, message, e);
            } else if (appLogLevel == LogLevel.WARN) {
                Log.w(tag, message, e);
            } else if (appLogLevel == LogLevel.ERROR) {
                Log.e(tag, message, e);
            }
        } else {
            if (appLogLevel == LogLevel.VERBOSE) {
                Log.v(tag, message, e);
            } else if (appLogLevel == LogLevel.DEBUG) {
                Log.d(tag, message);
            } else if (appLogLevel == LogLevel.INFO) {
                Log.i(tag, message);
            } else if (appLogLevel == LogLevel.WARN) {
                Log.w(tag, message);
            } else if (appLogLevel == LogLevel.ERROR) {
                Log.e(tag, message);
            }
        }

    }

    /**
     * Logs a message regardless of debug settings
     *
     * @param logLevel
     * @param tag
     * @param message
     */
    public static void alwaysLog(LogLevel logLevel, String tag, String message) {
        // In test runs only the message is printed; the tag is dropped.
        if (isTestRun()) {
            if (isAboveMinLevel(logLevel)) {
                System.out.println(message);
            }
        } else {
            writeToAndroidLog(logLevel, tag, message, null);
        }
    }

    /**
     * Pads tag with non-breaking spaces to a length of 22
     *
     * @param tag
     * @return buffered tag
     */
    private static String padTag(String tag) {
        int length = tag.length();
        while (length < 22) {
            // Example: a 6-character tag gains 16 non-breaking spaces.
            tag = TagBuilder.concat(tag, "\u00A0");
            length++;
        }
        return tag;
    }

    /**
     * Dev mode logging; will not execute outside of debug mode
     *
     * @param logLevel - Level of log
     * @param tag      - Tag text
     * @param message  - Message text
     */
    public static void devLog(LogLevel logLevel, String tag, String message) {
        devLog(logLevel, tag, message, null);
    }

    /**
     * Logging intended for within the sdk, strips the log out of the production library
     *
     * @param logLevel - level for logs to be printed at
     * @param tag      - tags to be shown for what portion of code logs are coming from
     * @param message  - user defined message
     */
    public static void internalLog(LogLevel logLevel, String tag, String message) {
        internalLog(logLevel, tag, message, null);
    }

    /**
     * Dev mode logging; will not execute outside of debug mode
     *
     * @param logLevel - Level of log
     * @param tag      - Tag text
     * @param message  - Message text
     */
    public static void devLog(LogLevel logLevel, String tag, String message, @Nullable Throwable e) {
        // Spam filtering comes first, then output requires either the dev flag or the "dev" build
        // flavor.
        if (DebugFlags.suppressSpamLogs && isSpam(tag)) return;
        if (!DebugFlags.devLoggingEnabled && !BuildFlavor.getName().equals("dev")) return;

        if (e != null)
            alwaysLog(logLevel, tag, message, e);
        else
            alwaysLog(logLevel, tag, message);
    }

    /**
     * Logging intended for within the sdk, strips the log out of the production library
     *
     * @param logLevel - level for logs to be printed at
     * @param tag      - tags to be shown for what portion of code logs are coming from
     * @param message  - user defined message
     */
    public static void internalLog(LogLevel logLevel, String tag, String message, Throwable e) {
        // QA logging bypasses this filter entirely. Otherwise release builds drop everything, and
        // spam tags are dropped when suppression is on (&& binds tighter than ||).
        if (!CoreContext.getIsQaLogEnabled() && (Environment.getAsBoolean(AbstractBaseEnvironment.EnvItemTypes.CALBENO_SDK_IS_RELEASE_BUILD) || DebugFlags.suppressSpamLogs && isSpam(tag)))
            return;

        // DEBUG and VERBOSE must also pass devLog's gates; INFO and above go straight out.
        if (logLevel == LogLevel.DEBUG || logLevel == LogLevel.VERBOSE)
            devLog(logLevel, tag, message, e);
            //other levels are always logged
        else if (e != null)
            alwaysLog(logLevel, tag, message, e);
        else
            alwaysLog(logLevel, tag, message);
    }

    /**
     * Logs a message regardless of debug settings
     *
     * @param logLevel
     * @param tag
     * @param message
     */
    public static void alwaysLog(LogLevel logLevel, String tag, String message, @Nullable Throwable e) {
        if (isTestRun()) {
            if (isAboveMinLevel(logLevel)) {
                System.out.println(message);
            }
        } else {
            writeToAndroidLog(logLevel, tag, message, e);
        }
    }

    /**
     * Logs a message
     *
     * @param logLevel - Logging level
     * @param tag      - Log tag
     * @param message  - Log message body
     */
    public static void log(LogLevel logLevel, String tag, String message, @Nullable Throwable e) {
        if (isTestRun()) {
            if (isAboveMinLevel(logLevel)) {
                System.out.println(message);
            }
        } else {
            // Only log when debug logging is enabled
            // Unlike the overload without a throwable, QA logging alone does not enable output
            // here.
            if (CoreContext.getIsDebugLogEnabled()) {
                writeToAndroidLog(logLevel, tag, message, e);
            }
        }
    }

    /**
     * Basic logging method from Android outside of unit tests
     *
     * @param logLevel - Level of log
     * @param tag      - Tag text
     * @param message  - Message text
     */
    public static void log(LogLevel logLevel, String tag, String message) {
        if (isTestRun()) {
            if (isAboveMinLevel(logLevel)) {
                System.out.println(message);
            }
        } else {
            // Only log when debug or QA logging is enabled
            if (CoreContext.getIsDebugLogEnabled() || CoreContext.getIsQaLogEnabled()) {
                writeToAndroidLog(logLevel, tag, message, null);
            }
        }
    }

    /**
     * Detects if the code is executing in a unit test
     *
     * @return Is the code executing in a unit test
     */
    private static boolean isTestRun() {

        // Release builds are never treated as test runs, which skips the class lookup.
        if (Environment.getAsBoolean(AbstractBaseEnvironment.EnvItemTypes.CALBENO_SDK_IS_RELEASE_BUILD))
            return false;

        // A test-only class on the classpath marks a unit test run; a lookup failure means a
        // normal run. The lookup is repeated on every call.
        try {

            // Attempt to load test classes
            Class.forName("com.calbeno.xm.sdk.predictive.tracker.trackerTests.When_hitting_significant_event_threshold");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Determines if current message is above minimum log level
     *
     * @return Is this log level acceptable
     */
    private static boolean isAboveMinLevel(LogLevel logLevel) {
        // Strictly greater: with INFO (2) as the minimum, only WARN (3) and ERROR (4) print in
        // test runs.
        return logLevel.value > defaultLogLevel.value;
    }

    public static String trimClassName(String className) {
        // With no dot, lastIndexOf gives -1 and the whole name is kept; "a.b.Foo" becomes "Foo".
        int trimPosition = className.lastIndexOf(".");
        String trimmedDescription = className.substring(trimPosition + 1);

        return trimmedDescription;
    }

    public static String getCurrentMethodDescription() {

        // The fixed frame index depends on call depth; wrapping this call in another method shifts
        // which frame is reported.
        StackTraceElement stackTrace = Thread.currentThread().getStackTrace()[3];
        String trimmedDescription = trimClassName(stackTrace.getClassName());

        return String.format("%s::%s", trimmedDescription, stackTrace.getMethodName());
    }

    public static void logCurrentMethod(String message) {
        // Uses the frame's file name, not its class name as getCurrentMethodDescription does.
        String finalMessage = Q2_2.a(L3_2.a(TagBuilder.concat(Thread.currentThread().getStackTrace()[3].getFileName(), "::"))
                .append(Thread.currentThread().getStackTrace()[3].getMethodName()).toString(), " ", message);

        // Logged at DEBUG, so it appears only when devLog's gates allow it.
        devLog(LogLevel.DEBUG, LogTags.EXP_DEBUG, finalMessage);
    }
}
