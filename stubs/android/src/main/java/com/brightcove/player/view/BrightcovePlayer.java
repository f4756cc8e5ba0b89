// Stand-in for the Brightcove player SDK (no registry serves it): the player activity base.
package com.brightcove.player.view;

import android.app.Activity;

public class BrightcovePlayer extends Activity {
    protected BaseVideoView brightcoveVideoView;
}
