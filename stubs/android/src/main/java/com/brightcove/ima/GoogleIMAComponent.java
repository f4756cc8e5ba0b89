// Stand-in for the Brightcove player SDK (no registry serves it): the IMA ads plugin, which requests no ads here.
package com.brightcove.ima;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.view.BaseVideoView;

public class GoogleIMAComponent {
    private GoogleIMAComponent() {
    }

    public static class Builder {
        public Builder(BaseVideoView videoView, EventEmitter eventEmitter) {
        }

        public GoogleIMAComponent build() {
            return new GoogleIMAComponent();
        }
    }
}
