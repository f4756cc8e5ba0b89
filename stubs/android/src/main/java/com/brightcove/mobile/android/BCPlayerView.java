// Stand-in for the Brightcove player SDK (no registry serves it): the legacy player view.
package com.brightcove.mobile.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class BCPlayerView extends VideoView {
    public BCPlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BCPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BCPlayerView(Context context) {
        super(context);
    }
}
