/*
 * Pages a ViewPager through the slides of one detail item, one page per slide, showing its
 * caption, a credit prefixed with an en dash, and an image fetched through the shared Volley image
 * loader. Each page's view is also the key object that instantiateItem returns, so
 * isViewFromObject compares by identity and destroyItem casts the object back to a View to remove
 * it.
 */
package com.dormevel.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.dormevel.app.R;
import com.dormevel.app.model.nowfeed.landing.detail.DetailData;
import com.dormevel.app.model.nowfeed.landing.detail.Slide;
import com.dormevel.app.network.volley.CustomVolleyRequestQueue;
import com.dormevel.app.utility.Constants;
import com.dormevel.app.utility.ScreenUtility;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import java.util.List;

public class SlideshowAdapter extends PagerAdapter {
    private final Context context;

    private final List<Slide> slides;

    public SlideshowAdapter(Context context, DetailData detailData) {
        this.context = context;
        CustomVolleyRequestQueue.getInstance(context).getImageLoader();

        // The slide list is kept as given, so getCount and each page read whatever the list holds
        // at call time.
        slides = detailData.getSlides();
    }

    @Override
    public int getCount() {
        return slides.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View viewItem = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.slideshow_interactive_item, null);

        final ImageView imageView = (ImageView) viewItem.findViewById(R.id.image_view);
        final TextView description = (TextView) viewItem.findViewById(R.id.desc);
        final TextView credit = (TextView) viewItem.findViewById(R.id.credit);

        // The credit view is hidden whenever the slide's credit is empty, so a lone dash never
        // shows.
        String creditText = credit.getContext().getString(R.string.endash) + slides.get(position).getCredit();
        credit.setText(creditText);
        if (TextUtils.isEmpty(slides.get(position).getCredit()))
            credit.setVisibility(View.GONE);
        description.setText(slides.get(position).getCaption());

        // The placeholder stays until a bitmap arrives and is set again on error.
        imageView.setImageResource(R.drawable.placeholder);

        // A full URL is used as given, and anything else is treated as a path appended to a base
        // URL constant.
        String url = URLUtil.isValidUrl(slides.get(position).getImg()) ? slides.get(position).getImg() : Constants.ARTICLE_AARPNOW_URL + slides.get((position)).getImg();


        ImageLoader imageLoader = CustomVolleyRequestQueue.getInstance(context).getImageLoader();


        // The request asks for the full screen width and 240 dp of height in pixels, so the loader
        // can scale the bitmap to the page.
        imageLoader.get(url, new ImageLoader.ImageListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                imageView.setImageResource(R.drawable.placeholder);
            }

            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                // A response can arrive without a bitmap, for example an immediate callback before
                // the image is loaded, and the placeholder is kept then.
                if (response.getBitmap() != null) {
                    imageView.setImageBitmap(response.getBitmap());
                }
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        }, ScreenUtility.getScreenWidthInPixels(imageView.getContext()), ScreenUtility.dpToPx(240));

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        container.addView(viewItem);

        return viewItem;
    }
}
