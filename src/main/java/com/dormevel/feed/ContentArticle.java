/*
 * Mutable article record that parsers fill field by field. The setters turn a raw image reference
 * into a full URL through AARPUtilities, and only when the reference is non-empty.
 * getContentValues maps the filled fields onto column names for one stored row, leaving out empty
 * strings and adding the billboard and slideshow flags.
 */
package com.dormevel.feed;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.dormevel.app.AARPApp;
import com.dormevel.util.AARPUtilities;

import java.util.ArrayList;

public class ContentArticle {

    public String title = "";
    public String subTitle;
    public String author;
    public String caption;
    public boolean flag_billboard;
    public String thumbnailURL;
    public String imageURL;
    public String articleURL;
    public String htmlData;
    /**
     * Zero means unknown, and getContentValues writes last_modified only for positive values.
     */
    public long lastModified = 0;
    public String list_title;
    public String list_subtitle;
    public boolean flag_expert = false;
    public boolean hasSlideShow;

    /** Holds a list of all slideshow images that are connected to this article */
    public ArrayList<ContentSlideShowItem> slideShowItems;

    private Context mContext;

    /**
     * An empty or null reference leaves the current thumbnailURL as it is.
     */
    public void setThumbnailImageURL(AARPApp aarpApplication, String mainImageURL) {

        if (!TextUtils.isEmpty(mainImageURL)) {
            thumbnailURL = AARPUtilities.getUrl(aarpApplication, mainImageURL, false);

        }
    }

    /**
     * Writes the same thumbnailURL field as setThumbnailImageURL, so whichever of the two runs
     * last with a non-empty reference decides the value.
     */
    public void setBillboardImageURL(AARPApp aarpApplication, String mainImageURL) {

        if (!TextUtils.isEmpty(mainImageURL)) {
            thumbnailURL = AARPUtilities.getUrl(aarpApplication, mainImageURL, false);

        }
    }

    /**
     * Only the first non-empty image sets imageURL, and every later call is ignored once it holds
     * a value.
     */
    public void setDetailImageUrl(AARPApp aarpApplication, String image) {
        if (!TextUtils.isEmpty(image) && TextUtils.isEmpty(imageURL)) {
            imageURL = AARPUtilities.getImageURL(aarpApplication, image, false);
        }
    }

    /**
     * Empty or null text fields get no key at all, not an empty value.
     */
    public ContentValues getContentValues() {
        ContentValues cv = new ContentValues();
        if (!TextUtils.isEmpty(thumbnailURL))
            cv.put("thumb_url", thumbnailURL);
        if (!TextUtils.isEmpty(title))
            cv.put("name", title.trim().replace("  ", " "));
        if (!TextUtils.isEmpty(imageURL))
            cv.put("image_url", imageURL);
        if (!TextUtils.isEmpty(articleURL))
            cv.put("url", articleURL);
        if (!TextUtils.isEmpty(subTitle))
            cv.put("subtitle", subTitle);
        if (!TextUtils.isEmpty(author))
            cv.put("author", author);
        if (!TextUtils.isEmpty(caption))
            cv.put("caption", caption);
        if (!TextUtils.isEmpty(htmlData))
            cv.put("content", htmlData);
        if (!TextUtils.isEmpty(list_title))
            cv.put("list_name", list_title);
        if (!TextUtils.isEmpty(list_subtitle))
            cv.put("list_subtitle", list_subtitle);
        if (lastModified > 0)
            cv.put("last_modified", lastModified);
        // Billboard articles also get flag_spot set to 0, while other articles leave flag_spot
        // out.
        if (flag_billboard) {
            cv.put("flag_bill", 1);
            cv.put("flag_spot", 0);
        } else {
            cv.put("flag_bill", 0);
        }
        // Derived from whether slideShowItems holds items, not from the hasSlideShow field.
        if (slideShowItems != null && slideShowItems.size() > 0) {
            cv.put("has_slide_shows", 1);
        } else {
            cv.put("has_slide_shows", 0);
        }

        return cv;
    }

}
