// Stand-in for the Brightcove player SDK (no registry serves it): the video catalogue service is not reachable here, so a lookup
// answers a video of that id with no media, one minute long (the stand-in view plays it through at once); no id is an error.
package com.brightcove.player.edge;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Video;

import java.util.HashMap;
import java.util.Map;

public class Catalog {
    public Catalog(EventEmitter eventEmitter, String account, String policy) {
    }

    public void findVideoByID(String videoId, VideoListener listener) {
        if (videoId == null || videoId.isEmpty()) {
            listener.onError("No video id");
            return;
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("id", videoId);
        properties.put("name", videoId);
        properties.put("duration", 60000);
        listener.onVideo(new Video(properties));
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
