/*
 * Builds RoundedRectBackground objects for invite buttons. Both share a corner radius of 5 and a
 * stroke width of 0, each passed through displayUtil.toDP. The negative variant takes its first
 * three colors from the white color resource. The positive variant passes the caller's buttonColor
 * in those three places. Both end with the dark grey transparent color resource.
 */
package com.calbeno.xm.sdk.common.ui.drawables;

import android.content.Context;

import com.calbeno.xm.sdk.common.utils.DisplayUtil;
import com.calbeno.xm.sdk.common.utils.Util;
import com.calbeno.xm.sdk.core.R;

public class InviteButtonBackground {
    static final int defaultStrokeWidth = 0;
    /**
     * These are not passed to RoundedRectBackground directly; each goes through displayUtil.toDP
     * first.
     */
    static final int defaultCornerRadius = 5;


    public static RoundedRectBackground enabledNegativeButton(Context context, DisplayUtil displayUtil, int buttonColor)
    {
        return new RoundedRectBackground(displayUtil.toDP(defaultCornerRadius),
                                         displayUtil.toDP(defaultStrokeWidth),
                                         Util.getColorFromResource(context, R.color.EXP_white),
                                         Util.getColorFromResource(context, R.color.EXP_white),
                                         Util.getColorFromResource(context, R.color.EXP_white),
                                         Util.getColorFromResource(context, R.color.EXP_dark_grey_transparent));
    }


    public static RoundedRectBackground enabledPositiveButton(Context context, DisplayUtil displayUtil, int buttonColor)
    {
        return new RoundedRectBackground(displayUtil.toDP(defaultCornerRadius),
                                         displayUtil.toDP(defaultStrokeWidth),
                                         buttonColor,
                                         buttonColor,
                                         buttonColor,
                                         Util.getColorFromResource(context, R.color.EXP_dark_grey_transparent));
    }
}
