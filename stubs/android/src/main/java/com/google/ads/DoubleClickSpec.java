// Stand-in for the legacy Google AdMob/AdSense SDK (no registry serves it): a DoubleClick ad spec.
package com.google.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class DoubleClickSpec implements AdSpec {
    public enum SizeProfile { S, M, L, XL }

    private final String keyname;
    private SizeProfile sizeProfile = SizeProfile.XL;
    private String size = "";
    private String colorBackground = "";

    public DoubleClickSpec(String keyname) {
        this.keyname = keyname;
    }

    public void setCustomSize(int width, int height) {
        size = width + "x" + height;
    }

    public void setSizeProfile(SizeProfile profile) {
        sizeProfile = profile;
    }

    public void setColorBackground(String color) {
        colorBackground = color;
    }

    @Override
    public List<Parameter> generateParameters(Context context) {
        List<Parameter> result = new ArrayList<>();
        result.add(new Parameter("k", keyname));
        result.add(new Parameter("sp", sizeProfile.name()));
        result.add(new Parameter("sz", size));
        result.add(new Parameter("bg", colorBackground));
        return result;
    }
}
