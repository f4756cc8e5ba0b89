// Stand-in for the Brightcove player SDK (no registry serves it): a catalogue video.
package com.brightcove.player.model;

import java.util.HashMap;
import java.util.Map;

public class Video {
    private final Map<String, Object> properties;

    public Video(Map<String, Object> properties) {
        this.properties = new HashMap<>(properties);
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public String getName() {
        Object name = properties.get("name");
        return name == null ? "" : name.toString();
    }
}
