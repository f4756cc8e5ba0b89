/*
 * Shows a bitmap as a half-transparent, full-size layer over the window of a given view. One
 * shared instance is created lazily, and showBitmap swaps in the image before attaching the
 * overlay to that view's root.
 */
package com.calbeno.xm.sdk.dba.visualizer;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class BitmapOverlayView extends RelativeLayout {

    /**
     * Built from the Context given to the first getInstance call; later calls return it whatever
     * Context they pass.
     */
    private static BitmapOverlayView instance;

    private ImageView imageView;

    public void showBitmap(View view, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
        attachToRoot(view);
    }

    private void attachToRoot(View view) {
        if (view.getRootView() instanceof ViewGroup) {
            ViewGroup root = (ViewGroup) view.getRootView();
            // A view that still has a parent cannot be added to another, so the overlay is
            // detached from a different root first.
            if (this.getParent() != null && this.getParent() != root) {
                ((ViewGroup) this.getParent()).removeView(this);
            }
            // If it is already under this root nothing is added, so repeated calls only change the
            // image.
            if (this.getParent() == null) {
                root.addView(this,new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    public static BitmapOverlayView getInstance(Context context) {
        if (BitmapOverlayView.instance == null) {
            BitmapOverlayView.instance = new BitmapOverlayView(context);
        }
        return BitmapOverlayView.instance;
    }

    public BitmapOverlayView(final Context context) {
        super(context);

        this.setAlpha(0.5f);

        imageView = new ImageView(context);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        imageView.setLayoutParams(layoutParams);

        // FIT_XY stretches the bitmap to fill the overlay, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        this.addView(imageView);

        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false means this listener consumes no touch itself.
                return false;
            }
        });

    }

}
