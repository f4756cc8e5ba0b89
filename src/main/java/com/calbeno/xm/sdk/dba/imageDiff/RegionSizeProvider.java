package com.calbeno.xm.sdk.dba.imageDiff;

/**
 * Supplies the region size and coordinate margin used by the image diff.
 */
public interface RegionSizeProvider
{
    /**
     * @return a size in pixels of a region to be used in the image diff algorithm
     */
    int getRegionSize();

    /**
     * Returns a margin to be used to account for window padding, e.g. when
     * calculating coordinate offsets for the image diff results.
     */
    int getMargin();
}
