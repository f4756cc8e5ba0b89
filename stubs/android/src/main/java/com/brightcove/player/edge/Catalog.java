// Stand-in for the Brightcove player SDK (no registry serves it): the video catalogue is not reachable here, so every lookup reports an error.
package com.brightcove.player.edge;

import com.brightcove.player.event.EventEmitter;

public class Catalog {
    public Catalog(EventEmitter eventEmitter, String account, String policy) {
    }

    public void findVideoByID(String videoId, VideoListener listener) {
        listener.onError("Video catalogue not available: " + videoId);
    }

    public static class Builder {
        private final EventEmitter eventEmitter;
        private final String account;
        private String policy;

        public Builder(EventEmitter eventEmitter, String account) {
            this.eventEmitter = eventEmitter;
            this.account = account;
        }

        public Builder setPolicy(String value) {
            policy = value;
            return this;
        }

        public Catalog build() {
            return new Catalog(eventEmitter, account, policy);
        }
    }
}
