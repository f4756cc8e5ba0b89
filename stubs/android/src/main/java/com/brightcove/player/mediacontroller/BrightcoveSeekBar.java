// Stand-in for the Brightcove player SDK (no registry serves it): the player's seek bar.
package com.brightcove.player.mediacontroller;

import android.content.Context;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

public class BrightcoveSeekBar extends SeekBar {
    private final List<Long> markers = new ArrayList<>();

    public BrightcoveSeekBar(Context context) {
        super(context);
    }

    public void addMarker(long position) {
        markers.add(position);
    }
}
