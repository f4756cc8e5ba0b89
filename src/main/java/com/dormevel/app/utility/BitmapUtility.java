package com.dormevel.app.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.core.content.ContextCompat;

import com.google.zxing.common.BitMatrix;

/**
 * Utility methods for using bitmaps
 *
 */
public class BitmapUtility {

        private static final int whiteColor = 0xFFFFFFFF;
        private static final int blackColor = 0xFF000000;

    /**
     * Creates and returns a bitmap representation of the given BitMatrix
     * @param matrix
     *  The BitMatrix
     * @return
     *  The Bitmap
     */
    /**
     * Returns a copy of the bitmap with every visible pixel painted in the given color resource.
     */
    public static Bitmap changeColor(Context context, Bitmap source, int colorRes) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN));
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }

     public static Bitmap encodeAsBitmap(BitMatrix matrix) {

        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int offset = 0;
        // Pixels are stored row-major, one ARGB int per module.
        int[] pixels = new int[width * height];

        for (int i = 0; i < height; i++) {
            // Example: with width 3, the cell at row 2, column 1 lands at index 2 * 3 + 1 = 7.
            offset = i * width;
            for (int j = 0; j < width; j++) {
                // BitMatrix.get takes column then row. Set bits become opaque black, clear bits
                // opaque white.
                pixels[offset + j] = matrix.get(j, i) ?
                        blackColor : whiteColor;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals the width because rows are packed with no padding.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Look up the resource ID based on the name of the file
     * @param resName
     * @param c
     * @return
     */
    public static int getResId(String resName, Context c) {
        int resId = -1;
        try {
            // getIdentifier returns 0 when no drawable has that name. -1 is returned only if the
            // lookup throws.
            resId = c.getResources().getIdentifier(resName, "drawable",
                    c.getPackageName());
        } catch (Exception e) {
        	e.printStackTrace();
        }
        return resId;
    }

    /**
     *  Computes the height that keeps the image's aspect ratio at the given width
     * @param image    The image / bitmap
     * @param designedForWidth The width the image is to be shown at
     * @return The height to use, or 1 if there is no image
     */
    public static int imageHeightBasedOnWidth(Bitmap image, int designedForWidth) {
        if (image == null) {
            return 1;
        }
        // Float division keeps the ratio. Example: a 400x300 image at width 1080 gives 1080 / 400
        // * 300 = 810.
        return (int)((float)designedForWidth / (float)image.getWidth() * image.getHeight());
    }

}
