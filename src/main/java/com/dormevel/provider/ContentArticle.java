package com.dormevel.provider;

import android.content.ContentValues;
import android.text.TextUtils;

/**
 * One article as the feed handlers of this package parse it, with the columns it is stored under.
 */
public class ContentArticle {

    public String title = "";
    public String subTitle;
    public String author;
    public String caption;
    public boolean flag_billboard;
    public boolean flag_expert = false;
    public String thumbnailURL;
    public String imageURL;
    public String articleURL;
    public String htmlData;
    public long lastModified = 0;
    public String list_title;
    public String list_subtitle;

    public void setThumbnailImageURL(String mainImageURL) {
        if (!TextUtils.isEmpty(mainImageURL)) {
            thumbnailURL = AARPUtilities.getImageURL(mainImageURL, true);
        }
    }

    public void setBillboardImageURL(String mainImageURL) {
        if (!TextUtils.isEmpty(mainImageURL)) {
            thumbnailURL = AARPUtilities.getUrl(mainImageURL, false);
        }
    }

    /**
     * Only the first non-empty image is used.
     */
    public void setDetailImageUrl(String image) {
        if (!TextUtils.isEmpty(image) && TextUtils.isEmpty(imageURL)) {
            imageURL = AARPUtilities.getImageURL(image, false);
        }
    }

    /**
     * Empty text fields are left out; the billboard flag is always written.
     */
    public ContentValues getContentValues() {
        ContentValues cv = new ContentValues();
        if (!TextUtils.isEmpty(thumbnailURL))
            cv.put(AARPProviderData.Articles.THUMBNAIL_URL, thumbnailURL);
        if (!TextUtils.isEmpty(title))
            cv.put(AARPProviderData.Articles.TITLE, title.trim());
        if (!TextUtils.isEmpty(imageURL))
            cv.put(AARPProviderData.Articles.IMAGE_URL, imageURL);
        if (!TextUtils.isEmpty(articleURL))
            cv.put(AARPProviderData.Articles.ARTICLE_URL, articleURL);
        if (!TextUtils.isEmpty(subTitle))
            cv.put(AARPProviderData.Articles.SUB_TITLE, subTitle);
        if (!TextUtils.isEmpty(author))
            cv.put(AARPProviderData.Articles.AUTHOR, author);
        if (!TextUtils.isEmpty(caption))
            cv.put(AARPProviderData.Articles.CAPTION, caption);
        if (!TextUtils.isEmpty(htmlData))
            cv.put(AARPProviderData.Articles.TEXT, htmlData);
        if (!TextUtils.isEmpty(list_title))
            cv.put(AARPProviderData.Articles.LIST_TITLE, list_title);
        if (!TextUtils.isEmpty(list_subtitle))
            cv.put(AARPProviderData.Articles.LIST_SUB_TITLE, list_subtitle);
        if (lastModified > 0)
            cv.put(AARPProviderData.Articles.LAST_MODIFIED, lastModified);
        cv.put(AARPProviderData.Articles.FLAG_BILLBOARD, flag_billboard ? 1 : 0);
        return cv;
    }
}
