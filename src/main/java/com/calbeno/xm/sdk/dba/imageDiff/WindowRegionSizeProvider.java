package com.calbeno.xm.sdk.dba.imageDiff;

import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

/**
 * The WindowRegionSizeProvider class is responsible for providing
 * the region size of a given window.
 */
public class WindowRegionSizeProvider implements RegionSizeProvider
{

    private WindowManager windowManager;
    /**
     * MIN_VALUE means "not computed yet". The size is computed once on the first call and then
     * reused, even if the display changes later.
     */
    private int cachedSize = Integer.MIN_VALUE;

    public WindowRegionSizeProvider(WindowManager windowManager)
    {
        this.windowManager = windowManager;
    }

    @Override
    public int getRegionSize()
    {
        if (cachedSize == Integer.MIN_VALUE)
        {
            cachedSize = computeRegionSize();
        }
        return cachedSize;
    }

    @Override
    public int getMargin() {
        return 0;
    }

    /**
     * A region covers about 1% of the screen area. For example, 1080x1920 gives 2,073,600 * 0.01 =
     * 20,736, and the square root of that is 144.
     */
    public int computeRegionSize()
    {
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        // Using sqrt(width * height * 0.01) as the region size
        return (int) Math.round(Math.sqrt((float) (size.x * size.y) * 0.01f));
    }
}
