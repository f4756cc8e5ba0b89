// Stand-in for the legacy Google AdMob/AdSense SDK (no registry serves it): a banner size.
package com.google.ads;

public class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
