package com.dormevel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Pages of plain image views, as many as setCount says; callers fill a page's image themselves.
 */
public class ImageViewPagerAdapter extends PagerAdapter {

    private final Context mContext;
    private int mCount;

    public ImageViewPagerAdapter(Context context) {
        mContext = context;
    }

    public void setCount(int count) {
        mCount = count;
    }

    @Override
    public int getCount() {
        return mCount;
    }

    /**
     * The image view of the page at this position, or null while the pager holds no such page.
     */
    public View getView(ViewPager pager, int position) {
        return pager.findViewWithTag(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setTag(position);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
