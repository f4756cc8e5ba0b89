// Stand-in for the Brightcove player SDK (no registry serves it): an ad cue point.
package com.brightcove.player.model;

import java.util.Map;

public class CuePoint {
    public enum PositionType { BEFORE, POINT_IN_TIME, AFTER }

    public enum CuePointType { AD, CODE, DATA }

    private final PositionType positionType;
    private final long position;
    private final CuePointType type;
    private final Map<String, Object> properties;

    public CuePoint(PositionType positionType, CuePointType type, Map<String, Object> properties) {
        this.positionType = positionType;
        this.position = 0;
        this.type = type;
        this.properties = properties;
    }

    public CuePoint(long position, CuePointType type, Map<String, Object> properties) {
        this.positionType = PositionType.POINT_IN_TIME;
        this.position = position;
        this.type = type;
        this.properties = properties;
    }
}
