/*
 * Bundles the masks captured together with the time of capture; the no-argument form starts empty
 * and stamps the current time, while the other keeps the given list and time as passed.
 */
package com.calbeno.xm.sdk.dba.recorder.masking;

import app.player.TimeUtils;

import android.graphics.Rect;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;

import java.util.ArrayList;

/**
 * A mask snapshot is considered unique on its contents not its timestamp.
 */
public class MaskSnapshot {

    private ArrayList<Mask> masks;
    long timestamp;

    public MaskSnapshot() {
        masks = new ArrayList<>();
        timestamp = TimeUtils.currentTimeMillis();
    }
    public MaskSnapshot(ArrayList<Mask> masks, long timestamp) {
        this.masks = masks;
        this.timestamp = timestamp;
    }

    /**
     * True once any entry is a BaseViewMask, such as a ViewMask; false for an empty list.
     */
    public boolean containsViewMask() {
        for(Mask mask : masks) {
            if (mask instanceof BaseViewMask) {
                return true;
            }
        }
        return false;
    }

    public ArrayList<Mask> getMasks() {
        return masks;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isEmpty() {
        return masks.isEmpty();
    }

    /**
     * Logs the width and height of the first rect from the first mask that yields any rects;
     * nothing is logged when no mask does.
     */
    public void logFirstMask() {
        for (Mask mask : masks) {
            if (mask.getRects().size() > 0) {
                Rect r = mask.getRects().get(0);
                Logging.devLog(Logging.LogLevel.DEBUG, LogTags.MASKING, String.format("First mask: %d, %d", r.right - r.left, r.bottom - r.top));
                break;
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MaskSnapshot) {
            MaskSnapshot snapshot = (MaskSnapshot) obj;
            // The timestamp is never compared; equality rests only on Mask.viewMasksAreDifferent
            // over the two mask lists.
            return !Mask.viewMasksAreDifferent(this.masks, snapshot.masks);
        }
        return false;
    }

}
