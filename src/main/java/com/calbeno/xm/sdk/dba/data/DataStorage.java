package com.calbeno.xm.sdk.dba.data;

/**
 * Sizes are in bytes. clearOldData removes only data already transmitted, while trimStorage may
 * remove more.
 */
public interface DataStorage {

    /** Provide a total in bytes, and determines if there is available data store space */
    boolean canStore(final long fileSizeBytes);

    /** Delete old data that is already transmitted */
    void clearOldData();

    /** Deletes the required data, to reclaim space. */
    void trimStorage();

    /** The minimum amount of free space before beginning to delete saved data */
    final float LOW_SPACE_THRESHOLD = 20.0f;

}
