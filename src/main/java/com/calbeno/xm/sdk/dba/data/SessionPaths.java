package com.calbeno.xm.sdk.dba.data;

/**
 * All paths are relative to the app's file space. Subfolders are built from SESSION_FOLDER, so
 * renaming it moves them all.
 */
public interface SessionPaths {

    /** The main folder in app's file space, where all session data is saved. */
    public static final String SESSION_FOLDER                       = "session_DBA";

    /** The session json folder is a subfolder in [SESSION_FOLDER], where json is saved. */
    public static final String SESSION_JSON_FOLDER                  = SESSION_FOLDER + "/session_json";

    /** The captures folder is a subfolder in [SESSION_FOLDER], where images are saved */
    public static final String CAPTURES_FOLDER                      = SESSION_FOLDER + "/captures";

    /** The events folder is a subfolder in [SESSION_FOLDER], with recording event json files */
    public static final String EVENTS_FOLDER                        = SESSION_FOLDER + "/events";

    /** The file name, for the zipped up captures */
    public static final String CAPTURES_ZIP_NAME                    = "captures.zip";

    /** The file name, for the metadata json */
    public static final String METADATA_FILE_NAME                   = "metadata.json";

    /** Represents storage usage */
    public static final String STORAGE_USAGE_KEY                    = "storage_usage";

    /** The submission folder is a subfolder in [SESSION_FOLDER] */
    public static final String SUBMISSION_FOLDER                    = SESSION_FOLDER + "/submission";

    /** Bytes per megabyte */
    public static final double MEGABYTE = 1048576.0;

}
