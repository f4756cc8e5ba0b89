package com.dormevel.app.model.nowfeed;

/**
 * An ad slot of the home feed: the container it shows in, its ad unit and the targeting values.
 */
public class NowFeedAdEntity {

    public enum ContainerStyle {
        ARTICLE, MEDIUM_RECTANGLE
    }

    private final ContainerStyle containerStyle;
    private final String unitId;
    private final String paramPos;
    private final int paramLoad;
    private final String paramFluid;
    private String paramVer;

    private NowFeedAdEntity(ContainerStyle containerStyle, String unitId, String paramPos, int paramLoad, String paramFluid) {
        this.containerStyle = containerStyle;
        this.unitId = unitId;
        this.paramPos = paramPos;
        this.paramLoad = paramLoad;
        this.paramFluid = paramFluid;
    }

    public static NowFeedAdEntity build(ContainerStyle containerStyle, String unitId, String paramPos, int paramLoad, String paramFluid) {
        return new NowFeedAdEntity(containerStyle, unitId, paramPos, paramLoad, paramFluid);
    }

    public NowFeedAdEntity withParamVer(String paramVer) {
        this.paramVer = paramVer;
        return this;
    }

    public ContainerStyle getContainerStyle() {
        return containerStyle;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getParamPos() {
        return paramPos;
    }

    public int getParamLoad() {
        return paramLoad;
    }

    public String getParamFluid() {
        return paramFluid;
    }

    public String getParamVer() {
        return paramVer;
    }
}
