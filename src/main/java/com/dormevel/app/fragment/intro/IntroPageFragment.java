/*
 * Fills one page of an intro sequence, choosing its header, description and background image from
 * the "position" argument. Positions 0, 1 and 2 each have their own strings and drawable. Any
 * other position leaves the layout as inflated. Each background image is decoded and cropped to
 * the screen height before it is displayed.
 */
package com.dormevel.app.fragment.intro;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormevel.app.R;
import com.dormevel.app.fragment.BaseFragment;

import customview.BaseTextView;

public class IntroPageFragment extends BaseFragment {
    private void configure(ViewGroup view, int position) {
        ImageView imageView = view.findViewById(R.id.intro_background_image);
        // The views are cast to BaseTextView but are only used through the TextView API.
        TextView headerLabel = (BaseTextView) view.findViewById(R.id.intro_header_label);
        TextView descriptionLabel = (BaseTextView) view.findViewById(R.id.intro_description_label);

        Context context = getContext();
        // A position outside 0–2 matches no case, so the page keeps the layout's default text and
        // image.
        switch (position) {
            case 0:
                headerLabel.setText(context.getString(R.string.intro_header_0));
                descriptionLabel.setText(context.getString(R.string.intro_description_0));
                imageView.setImageBitmap(cropImageToFitScreen(R.drawable.intro1));
                break;
            case 1:
                headerLabel.setText(context.getString(R.string.intro_header_1));
                descriptionLabel.setText(context.getString(R.string.intro_description_1));
                imageView.setImageBitmap(cropImageToFitScreen(R.drawable.intro2));
                break;
            case 2:
                headerLabel.setText(context.getString(R.string.intro_header_2));
                descriptionLabel.setText(context.getString(R.string.intro_description_2));
                imageView.setImageBitmap(cropImageToFitScreen(R.drawable.intro3));
                break;
        }
    }

    /**
     * Keeps the full width and the top rows, up to the screen height. For example, a 1080x2400
     * image on a screen 1920 pixels tall becomes 1080x1920, while an image shorter than the screen
     * keeps its full height. The height comes from the system display metrics, not from the size
     * of this view.
     */
    private Bitmap cropImageToFitScreen(int resId) {
        Bitmap src = BitmapFactory.decodeResource(getContext().getResources(), resId);
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), Math.min(screenHeight, src.getHeight()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_intro_page, container, false);
        // Requires a non-null arguments Bundle. A missing "position" key shows the first page.
        configure(view, getArguments().getInt("position",0));
        return view;
    }

}
