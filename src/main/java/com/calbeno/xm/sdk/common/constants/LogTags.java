/*
 * Gathers the tag strings passed to the logging calls, one per area of the SDK, such as CONFIG for
 * the configuration classes. Every value starts with PREFIX, so filtering log output on that
 * prefix catches every tag listed here.
 */
package com.calbeno.xm.sdk.common.constants;

public class LogTags {
    public static final String BLACKLIST = "EXP_BLACKLIST";
    public static final String CAPTURE = "EXP_CAPTURE";
    public static final String CONFIG = "EXP_CONFIG";
    public static final String CONCURRENCY = "EXP_CONCURRENCY";
    public static final String DATA_CAPS = "EXP_DATA_CAPS";
    public static final String DATACENTER = "EXP_DATACENTER";
    public static final String DBA_SESSION = "EXP_DBA_SESSION";
    public static final String DEBUG = "EXP_DEBUG";
    public static final String EVENTS = "EXP_EVENTS";
    /**
     * The value repeats the prefix, giving "EXP_EXP_DEBUG", so it differs from DEBUG's "EXP_DEBUG"
     * and an exact filter for one misses the other.
     */
    public static final String EXP_DEBUG = "EXP_EXP_DEBUG";
    public static final String FILE_SYSTEM = "EXP_FILE_SYSTEM";
    public static final String FCP = "EXP_FCP";
    public static final String HOOVER_EVENTS = "EXP_HOOVER_EVENTS";
    public static final String HOOVER_SOCKET = "EXP_HOOVER_SOCKET";
    public static final String JOB_QUEUE = "EXP_JOB_QUEUE";
    public static final String LOCAL_NOTIFICATION = "EXP_LOCAL_NOTIFICATION";
    public static final String MASKING = "EXP_MASKING";
    public static final String NETWORK = "EXP_NETWORK";
    public static final String PERF_LOG = "EXP_PERF_LOG";
    public static final String PERSISTENCE = "EXP_PERSISTENCE";
    public static final String STORAGE = "EXP_STORAGE";
    /**
     * PREFIX is itself one of the values and, used as a starting text, matches every tag here.
     */
    public static final String PREFIX = "EXP_";
    public static final String RULES_ENGINE = "EXP_RULES_ENGINE";
    public static final String SDK_COMMON = "EXP_SDK_COMMON";
    public static final String SDK_LIB = "EXP_SDK_LIB";
    public static final String SM_MODAL = "EXP_SM_MODAL";
    public static final String SQL = "EXP_SQL";
    public static final String STRATEGY = "EXP_STRATEGY";
    /**
     * The value is "EXP_TRIGGER", without the _CODE suffix of the constant name.
     */
    public static final String TRIGGER_CODE = "EXP_TRIGGER";
    public static final String UI = "EXP_UI";
    public static final String WALKER = "EXP_WALKER";
    public static final String SDK_OVERRIDE = "EXP_SDK_OVERRIDE";
}
