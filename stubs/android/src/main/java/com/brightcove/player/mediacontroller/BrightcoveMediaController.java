// Stand-in for the Brightcove player SDK (no registry serves it): the player's media controls.
package com.brightcove.player.mediacontroller;

import com.brightcove.player.view.BaseVideoView;

public class BrightcoveMediaController {
    private final BrightcoveSeekBar seekBar;

    public BrightcoveMediaController(BaseVideoView videoView) {
        seekBar = new BrightcoveSeekBar(videoView.getContext());
    }

    public BrightcoveSeekBar getBrightcoveSeekBar() {
        return seekBar;
    }
}
