/*
 * Holds one slideshow image's title, caption, URL and credit, and turns the non-empty ones into
 * ContentValues, tidying the title and building the image URL through AARPUtilities.
 */
package com.dormevel.feed;

import android.content.ContentValues;
import android.text.TextUtils;

import com.dormevel.app.AARPApp;
import com.dormevel.util.AARPUtilities;

public class ContentSlideShowItem {

    public String title;
    public String caption;
    public String imageURL;
    public String credit;

    /**
     * The first non-empty image wins, and once imageURL is set later calls are ignored.
     */
    public void setImageUrl(AARPApp aarpApplication, String image) {
        if (!TextUtils.isEmpty(image) && TextUtils.isEmpty(imageURL)) {
            imageURL = AARPUtilities.getImageURL(aarpApplication, image, false);
        }
    }

    public ContentValues getContentValues() {
        ContentValues cv = new ContentValues();

        if (!TextUtils.isEmpty(title))
            cv.put("title", title.trim().replace("  ", " "));
        if (!TextUtils.isEmpty(caption))
            cv.put("caption", caption);
        if (!TextUtils.isEmpty(imageURL))
            cv.put("image_url", imageURL);
        if (!TextUtils.isEmpty(credit))
            cv.put("credit", credit);

        return cv;
    }
    
}
