/*
 * Models a mask as a list of screen rectangles, with equality by value, plus a helper that decides
 * whether two mask lists differ in their ViewMask rectangles.
 */
package com.calbeno.xm.sdk.dba.recorder.masking

import android.graphics.Rect

open class Mask() {

    companion object {
        @JvmStatic
        fun viewMasksAreDifferent(thisMaskSet: List<Mask>,
                                  thatMaskSet: List<Mask>): Boolean {

            // Collects the rectangles of each ViewMask entry from both lists, in list order; other
            // entries are skipped, so lists differing only in non-ViewMask entries count as the
            // same.
            val thisViewMaskRects = ArrayList<Rect>()
            val thatViewMaskRects = ArrayList<Rect>()

            val loopCount = Math.max(thisMaskSet.size, thatMaskSet.size)

            for (i in 0 until loopCount) {
                if (thisMaskSet.size > i && thisMaskSet[i] is ViewMask) {
                    val mask = thisMaskSet[i] as ViewMask
                    thisViewMaskRects.addAll(mask.rects)
                }

                if (thatMaskSet.size > i && thatMaskSet[i] is ViewMask) {
                    val mask = thatMaskSet[i] as ViewMask
                    thatViewMaskRects.addAll(mask.rects)
                }
            }

            val profRect = Math.max(thisViewMaskRects.size, thatViewMaskRects.size)

            // With no ViewMask rectangles on either side, the lists are treated as the same.
            if (profRect == 0) {
                return false
            }

            val loopCountRect = Math.max(thisViewMaskRects.size, thatViewMaskRects.size)

            // Compares rectangles pairwise by index, and a length mismatch returns true; for
            // example [A, B] against [A] matches at index 0 and returns true at index 1.
            for (s in 0 until loopCountRect) {
                if (thatViewMaskRects.size > s && thisViewMaskRects.size > s) {
                    val thisRect = thisViewMaskRects[s]
                    val thatRect = thatViewMaskRects[s]
                    if (!thisRect.equals(thatRect)) {
                        return true
                    }
                } else return true
            }
            return false
        }
    }

    open val rects = ArrayList<Rect>()

    constructor(rect: Rect) : this() {
        rects.add(rect)
    }

    /**
     * Two masks are equal here when their rects lists hold equal rectangles in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Mask) return false

        if (rects != other.rects) return false

        return true
    }

    override fun hashCode(): Int {
        return rects.hashCode()
    }
}
