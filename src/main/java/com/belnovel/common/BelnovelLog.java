/*
 * A static logging facade in which every v/d/i/w/e/wtf overload ends in logMessage. logMessage
 * builds a tag, drops the call unless global logging is on and the priority reaches logLevel, then
 * formats the arguments and appends any throwable's stack trace. printLog splits the text into
 * chunks of at most 4000 characters for the current Logger, which writes to Logcat unless
 * setLogger installs another. Nothing is printed until both globalLoggingEnabled(true) and
 * setLogLevel with a value below NONE have been called, because loggingEnabled starts false and
 * logLevel starts at NONE.
 */
package com.belnovel.common;

import android.os.Build;
import android.util.Log;

import androidx.annotation.Nullable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"UnusedDeclaration", "JavaDoc"}) public final class BelnovelLog {

  // The values 2 to 7 match android.util.Log's VERBOSE through ASSERT priorities, so LOGCAT_LOGGER
  // can pass them straight to Log.println.
  public static final int VERBOSE = 2;
  public static final int DEBUG = 3;
  public static final int INFO = 4;
  public static final int WARN = 5;
  public static final int ERROR = 6;
  public static final int WTF = 7;
  public static final int NONE = Integer.MAX_VALUE;
  private static final int MAX_TAG_LENGTH = 23;
  // Frame 0 is createTag, 1 is logMessage, 2 is the public v/d/i/w/e/wtf method and 3 is its
  // caller. Overloads that route through another overload, such as d(byte[]), add a frame, so
  // their tag names BelnovelLog instead of the caller.
  private static final int CALL_STACK_INDEX = 3;
  private static final Pattern ANONYMOUS_CLASS = Pattern.compile("\\$\\d+$");
  private static final ThreadLocal<String> NEXT_TAG = new ThreadLocal<String>();

  // This process-wide switch is checked on every call, together with logLevel.
  private static boolean loggingEnabled = false;

  // A call is dropped when its priority is below this value; for example, after setLogLevel(INFO),
  // d (3) is dropped and i (4) is printed. At NONE, every priority is below the threshold, so all
  // calls are dropped.
  private static int logLevel = NONE;

  private static final Logger LOGCAT_LOGGER = new Logger() {
    @Override public void log(int priority, String tag, String message) {
      Log.println(priority, tag, message);
    }
  };

  /**
   * The Logger to use when sending a log message.
   */
  private static Logger logger = LOGCAT_LOGGER;

  @Retention(RetentionPolicy.SOURCE)
  @interface SourceOnly {
  }

  public static void globalLoggingEnabled(boolean enabled) {
    loggingEnabled = enabled;
  }

  public interface Logger {
    /** Log a message at given priority with the specified tag. */
    void log(int priority, String tag, String message);
  }

  private BelnovelLog() {
  } // Uninstantiable.

  public static void setLogLevel(int logLevel) {
    BelnovelLog.logLevel = logLevel;
  }

  public static int getLogLevel() {
    return logLevel;
  }

  // This reports only whether any output is possible at all; it does not compare a particular
  // priority against logLevel.
  public static boolean on() {
    return loggingEnabled && logLevel < NONE;
  }

  // A tag set by setNextTag wins and is removed, so it applies to exactly one call on this thread;
  // otherwise the tag is taken from the caller's stack frame.
  private static String createTag() {
    String tag = NEXT_TAG.get();
    if (tag != null) {
      NEXT_TAG.remove();
      return "BelnovelLog#" + tag;
    }

    StackTraceElement[] stackTrace = new Throwable().getStackTrace();
    if (stackTrace.length <= CALL_STACK_INDEX) {
      throw new IllegalStateException(
          "Synthetic stacktrace didn't have enough elements: are you using proguard?");
    }

    return "BelnovelLog#" + tagFromElement(stackTrace[CALL_STACK_INDEX]);
  }

  // For example, "com.belnovel.reader.PageViewImpl$2" loses the trailing "$2", then "Impl", then
  // its package, and becomes "PageView". Only trailing numeric suffixes are stripped, so a named
  // inner class keeps its "Outer$Inner" form. Every "Impl" in the name is removed, not just a
  // suffix.
  private static String tagFromElement(@NotNull StackTraceElement element) {
    String tag = element.getClassName();
    Matcher matcher = ANONYMOUS_CLASS.matcher(tag);
    if (matcher.find()) {
      tag = matcher.replaceAll("");
    }

    tag = tag.replace("Impl", "");

    tag = tag.substring(tag.lastIndexOf('.') + 1);

    // The 23-character cut applies only below API 24; the "BelnovelLog#" prefix is added
    // afterwards by createTag.
    if (tag.length() > MAX_TAG_LENGTH && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
      tag = tag.substring(0, MAX_TAG_LENGTH);
    }

    return tag;
  }

  private static String formatMessage(String message, Object... args) {
    // With no arguments, the message is used verbatim, so a literal '%' in a plain message is not
    // treated as a format specifier.
    return args.length == 0 ? message : String.format(message, args);
  }

  /**
   * Log a byte array at debug level
   * @param debugByteArray the byte array to be converted into a hexadecimal string
   */
  public static void d(byte[] debugByteArray) {
    String debugMesage = toHexString(debugByteArray);
    d(debugMesage);
  }

  /**
   * Log an error expection
   * @param exception
   */
  public static void e(Throwable exception) {
    // When getMessage() is null, logMessage logs the stack trace alone.
    e(exception, exception.getMessage());
  }

  private static void printLog(int priority, String tag, String message) {
    // The recursion emits pieces in order; for example, a 9500-character message goes out as 4000,
    // 4000 and 1500 characters, all with the same tag.
    if (message.length() <= 4000) {
      logger.log(priority, tag, message);
    } else {
      printLog(priority, tag, message.substring(0, 4000));
      printLog(priority, tag, message.substring(4000));
    }
  }

  private static void logMessage(int priority, Throwable throwable, String message, Object... args) {
    // The tag is built before the level check, so a dropped call still consumes a pending
    // setNextTag tag and still walks the stack.
    String tag = createTag();
    if (priority < logLevel || !loggingEnabled) {
      return;
    }
    message = formatMessage(message, args);

    // A null or empty message with no throwable logs nothing; with a throwable, the stack trace
    // becomes the whole message.
    if (message == null || message.length() == 0) {
      if (throwable == null) {
        return;
      }
      message = stackTraceToString(throwable);
    } else {
      if (throwable != null) {
        message += "\n" + stackTraceToString(throwable);
      }
    }

    printLog(priority, tag, message);
  }

  // The tag is stored per thread and is used only by the next log call made on the same thread.
  public static void setNextTag(String tag) {
    NEXT_TAG.set(tag);
  }

  public static void v(String message, Object... args) {
    logMessage(VERBOSE, null, message, args);
  }

  public static void d(String message, Object... args) {
    logMessage(DEBUG, null, message, args);
  }

  public static void i(String message, Object... args) {
    logMessage(INFO, null, message, args);
  }

  public static void w(String message, Object... args) {
    logMessage(WARN, null, message, args);
  }

  public static void e(String message, Object... args) {
    logMessage(ERROR, null, message, args);
  }

  public static void wtf(String message, Object... args) {
    logMessage(WTF, null, message, args);
  }

  public static void d(Throwable throwable, String message, Object... args) {
    logMessage(DEBUG, throwable, message, args);
  }

  public static void v(Throwable throwable, String message, Object... args) {
    logMessage(VERBOSE, throwable, message, args);
  }

  public static void i(Throwable throwable, String message, Object... args) {
    logMessage(INFO, throwable, message, args);
  }

  public static void w(Throwable throwable, String message, Object... args) {
    logMessage(WARN, throwable, message, args);
  }

  public static void e(Throwable throwable, String message, Object... args) {
    logMessage(ERROR, throwable, message, args);
  }

  public static void wtf(Throwable throwable, String message, Object... args) {
    logMessage(WTF, throwable, message, args);
  }

  public static void d(String message, byte[] bytes, Object... args) {
    // The hex is appended before formatting, so any args apply only to the text of the message.
    message = message + " : " + toHexString(bytes);
    d(message, args);
  }

  public static void d(List<byte[]> bytes) {
    // Each fragment becomes its own log entry, with its own call to d(byte[]).
    for (byte[] byteFragment : bytes) {
      d(byteFragment);
    }
  }

  private static String stackTraceToString(Throwable t) {
    StringWriter sw = new StringWriter(256);
    PrintWriter pw = new PrintWriter(sw, false);
    t.printStackTrace(pw);
    pw.flush();
    return sw.toString();
  }

  private static String toHexString(byte[] bytes) {
    StringBuilder sb = new StringBuilder(bytes.length * 2);
    // Each byte becomes two lowercase hex digits and a space, and negative bytes print unsigned;
    // for example, {10, -1} gives "0a ff ".
    for (byte b : bytes)
      sb.append(String.format("%02x ", b));
    return sb.toString();
  }

  /**
   * @param delegate the implementation of the needed logger type
   */
  public static void setLogger(@Nullable final Logger delegate) {
    // Passing null restores Logcat output; otherwise, every message is forwarded to the delegate.
    logger = (delegate == null) ? LOGCAT_LOGGER : new Logger() {
      @Override public void log(int priority, String tag, String message) {
        delegate.log(priority, tag, message);
      }
    };
  }
}
