/*
 * Builds page-name strings for analytics and sends page-view events through the ADMS_Measurement
 * instance held by the application object. Each screen or action is identified by an int page-type
 * constant. getPagePath maps that constant to a string resource, inserting a category for topic
 * and benefits pages. getPageName and getHeir prefix that path with the app ID from resources.
 * track sends the lower-cased path and hierarchy. trackArticle and trackVideo first look up an
 * item's category and name through the content provider, then call track. The translate methods
 * map a view page type to its share or clip counterpart.
 */
package com.dormevel.app;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.dormevel.provider.AARPProviderData;
import com.adobe.adms.measurement.ADMS_Measurement;

import java.util.Locale;

public class Omniture
{
    public static final String TAG = Omniture.class.getSimpleName();

    /**
     * Page-type codes run from 1 to 29 and are used as switch keys in every method below, so each
     * value must stay unique. Any new code needs a case in getPagePath, or it is reported as
     * invalid.
     */
    public static final int PT_LAUNCH_PAGE = 1;

    public static final int PT_ARTICLES_LATEST_LANDING = 2;
    public static final int PT_ARTICLES_LATEST_VIEW = 3;
    public static final int PT_ARTICLES_LATEST_SHARE = 4;
    public static final int PT_ARTICLES_LATEST_CLIP = 5;

    public static final int PT_ARTICLES_TOPIC_LIST_LANDING = 6;
    public static final int PT_ARTICLES_TOPIC_LANDING = 7;
    public static final int PT_ARTICLES_TOPIC_VIEW = 8;
    public static final int PT_ARTICLES_TOPIC_SHARE = 9;
    public static final int PT_ARTICLES_TOPIC_CLIP = 10;

    public static final int PT_ARTICLES_POPULAR_LANDING = 11;
    public static final int PT_ARTICLES_POPULAR_VIEW = 12;
    public static final int PT_ARTICLES_POPULAR_SHARE = 13;
    public static final int PT_ARTICLES_POPULAR_CLIP = 14;

    public static final int PT_VIDEO_LANDING = 15;
    public static final int PT_VIDEO_VIEW = 16;
    public static final int PT_VIDEO_ARTICLE = 17;

    public static final int PT_CLIPPINGS_LANDING = 18;
    public static final int PT_CLIPPINGS_VIEW = 19;
    public static final int PT_CLIPPINGS_SHARE = 20;
    public static final int PT_CLIPPINGS_DELETE = 21;

    public static final int PT_MY_AARP = 22;
    public static final int PT_MORE_ABOUT = 23;
    public static final int PT_MORE_LINKS = 24;
    public static final int PT_SETTINGS = 25;
    public static final int PT_MEMBERSHIP_CARD = 26;

    public static final int PT_ARTICLES_BENEFITS_VIEW = 27;
    public static final int PT_ARTICLES_BENEFITS_SHARE = 28;
    public static final int PT_ARTICLES_BENEFITS_CLIP = 29;

    /**
     * Returns a resource string chosen by pageType. Only the topic types (landing, view, share and
     * clip) and the benefits types (view, share and clip) use category, as a format argument.
     * Every other type ignores category, so null is fine for them.
     */
    public static String getPagePath(Context context, int pageType, String category)
    {
        String path;

        switch (pageType)
        {
        //Articles
        case PT_ARTICLES_LATEST_LANDING:
            path = context.getString(R.string.omniture_pn_articles_latest_landing);
            break;
        case PT_ARTICLES_LATEST_VIEW:
            path = context.getString(R.string.omniture_pn_articles_latest_view);
            break;
        case PT_ARTICLES_LATEST_SHARE:
            path = context.getString(R.string.omniture_pn_articles_latest_share);
            break;
        case PT_ARTICLES_LATEST_CLIP:
            path = context.getString(R.string.omniture_pn_articles_latest_clip);
            break;

        case PT_ARTICLES_TOPIC_LIST_LANDING:
            path = context.getString(R.string.omniture_pn_articles_topic_list_landing);
            break;
        case PT_ARTICLES_TOPIC_LANDING:
            // Here category fills the format placeholder in the resource string. If it is null,
            // the formatted result holds the text "null" in its place.
            path = context.getString(R.string.omniture_pn_articles_topic_landing, category);
            break;
        case PT_ARTICLES_TOPIC_VIEW:
            path = context.getString(R.string.omniture_pn_articles_topic_view, category);
            break;
        case PT_ARTICLES_TOPIC_SHARE:
            path = context.getString(R.string.omniture_pn_articles_topic_share, category);
            break;
        case PT_ARTICLES_TOPIC_CLIP:
            path = context.getString(R.string.omniture_pn_articles_topic_clip, category);
            break;

        case PT_ARTICLES_POPULAR_LANDING:
            path = context.getString(R.string.omniture_pn_articles_popular_landing);
            break;
        case PT_ARTICLES_POPULAR_VIEW:
            path = context.getString(R.string.omniture_pn_articles_popular_view);
            break;
        case PT_ARTICLES_POPULAR_SHARE:
            path = context.getString(R.string.omniture_pn_articles_popular_share);
            break;
        case PT_ARTICLES_POPULAR_CLIP:
            path = context.getString(R.string.omniture_pn_articles_popular_clip);
            break;

        case PT_ARTICLES_BENEFITS_VIEW:
            path = context.getString(R.string.omniture_pn_articles_benefits_view, category);
            break;
        case PT_ARTICLES_BENEFITS_SHARE:
            path = context.getString(R.string.omniture_pn_articles_benefits_share, category);
            break;
        case PT_ARTICLES_BENEFITS_CLIP:
            path = context.getString(R.string.omniture_pn_articles_benefits_clip, category);
            break;

        //Videos
        case PT_VIDEO_LANDING:
            path = context.getString(R.string.omniture_pn_video_landing);
            break;
        case PT_VIDEO_VIEW:
            path = context.getString(R.string.omniture_pn_video_view);
            break;
        case PT_VIDEO_ARTICLE:
            path = context.getString(R.string.omniture_pn_video_article);
            break;

        //Clippings
        case PT_CLIPPINGS_LANDING:
            path = context.getString(R.string.omniture_pn_clippings_landing);
            break;
        case PT_CLIPPINGS_VIEW:
            path = context.getString(R.string.omniture_pn_clippings_view);
            break;
        case PT_CLIPPINGS_SHARE:
            path = context.getString(R.string.omniture_pn_clippings_share);
            break;
        case PT_CLIPPINGS_DELETE:
            path = context.getString(R.string.omniture_pn_clippings_delete);
            break;

        //Other
        case PT_LAUNCH_PAGE:
            path = context.getString(R.string.omniture_pn_launch_page);
            break;
        case PT_MY_AARP:
            path = context.getString(R.string.omniture_pn_my_aarp);
            break;
        case PT_MORE_ABOUT:
            path = context.getString(R.string.omniture_pn_more_about);
            break;
        case PT_MORE_LINKS:
            path = context.getString(R.string.omniture_pn_more_links);
            break;
        case PT_SETTINGS:
            path = context.getString(R.string.omniture_pn_settings);
            break;
        case PT_MEMBERSHIP_CARD:
            path = context.getString(R.string.omniture_pn_member_card);
            break;
        //Invalid
        default:
            // An unknown pageType does not throw. It is logged, and the literal path "invalid" is
            // returned and then tracked like any other path.
            Log.e(TAG, "Invalid pageType: " + pageType);
            path = "invalid";
        }

        return path;
    }

    /**
     * The app ID and the path are joined with ":/". For example, an app ID of app and a path of
     * a/b give app:/a/b.
     */
    public static String getPageName(Context context, int pageType, String category)
    {
        return getAppId(context) + ":/" + getPagePath(context, pageType, category);
    }

    /**
     * Every slash in the path is turned into a colon, and the app ID is put in front with a colon.
     * For example, an app ID of app and a path of a/b give app:a:b. The result is not lower-cased
     * here; track lowers it.
     */
    public static String getHeir(Context context, int pageType, String category)
    {
        String heir;
        String tmpHeir = getPagePath(context, pageType, category);

        heir = getAppId(context) + ":" + tmpHeir.replace("/", ":");

        return heir;
    }

    public static String getAppId(Context context)
    {
        return context.getString(R.string.omniture_web_parameter_app_id_value);
    }

    public static void track(Activity act, int pageType)
    {
        track(act, pageType, null, null);
    }

    /**
     * The Activity's Application must be an AARPApp, or the cast throws ClassCastException. The
     * shared ADMS_Measurement comes from that object, so every screen reports through one
     * instance.
     */
    public static void track(Activity act, int pageType, String category, String usePagePath)
    {
        AARPApp app = (AARPApp) act.getApplication();
        Context context = act.getApplicationContext();
        ADMS_Measurement s = app.getAppMeasurement();
        String pagePath = getPagePath(act, pageType, category).toLowerCase(Locale.US);

        Log.i(TAG, String.format("Path: %s", pagePath));

        // The hierarchy string and the path are lower-cased the same way. The same path value is
        // sent both as the app state and as eVar 11, and then a single track call dispatches the
        // event.
        s.setHier(1, getHeir(context, pageType, category).toLowerCase(Locale.US));
        s.setAppState(pagePath);
        s.setEvar(11, pagePath);
        s.track();
    }

    /**
     * Reads the category and name columns of the article row whose _id equals articleId. The
     * category is passed through to track, so topic and benefits paths get filled in. The name is
     * passed as the fourth argument.
     */
    public static void trackArticle(Activity act, int pageType, long articleId)
    {
        ContentResolver resolver = act.getContentResolver();
        String[] projection = {
                "category",
                "name"
        };
        String selection = "_id = " + articleId;
        Cursor cursor = resolver.query(AARPProviderData.Articles.CONTENT_URI, projection, selection, null, null);
        String category = null;
        String title = null;

        // Only the first matching row is used. If there is no row, nothing is tracked and only a
        // log line is written. In both cases the cursor is closed afterwards.
        if (cursor.moveToFirst())
        {
            category = cursor.getString(cursor.getColumnIndex("category"));
            title = cursor.getString(cursor.getColumnIndex("name"));
            track(act, pageType, category, title);
        }
        else
        {
            Log.i(TAG, "Could not track article ID: " + articleId);
        }

        cursor.close();
    }

    /**
     * Works like trackArticle, but against the videos table and reading only the name column. The
     * category is always null, which fits the video page types because their paths take no
     * category.
     */
    public static void trackVideo(Activity act, int pageType, long videoId)
    {
        ContentResolver resolver = act.getContentResolver();
        String[] projection = {
                "name"
        };
        String selection = "_id = " + videoId;
        Cursor cursor = resolver.query(AARPProviderData.Videos.CONTENT_URI, projection, selection, null, null);
        String title = null;

        if (cursor.moveToFirst())
        {
            title = cursor.getString(cursor.getColumnIndex("name"));
            track(act, pageType, null, title);
        }
        else
        {
            Log.i(TAG, "Could not track video ID: " + videoId);
        }

        cursor.close();
    }

    /**
     * Maps a view type to its share type. LATEST_VIEW becomes LATEST_SHARE, CLIPPINGS_VIEW becomes
     * CLIPPINGS_SHARE, POPULAR_VIEW becomes POPULAR_SHARE, and BENEFITS_VIEW becomes
     * BENEFITS_SHARE. Every other input, including TOPIC_VIEW and the non-article types, falls to
     * TOPIC_SHARE. For example, 3 gives 4, and 16 gives 9.
     */
    public static int translateViewToShare(int pageType)
    {
        int translatedPageType;

        switch (pageType)
        {
        case PT_ARTICLES_LATEST_VIEW:
            translatedPageType = PT_ARTICLES_LATEST_SHARE;
            break;
        case PT_CLIPPINGS_VIEW:
            translatedPageType = PT_CLIPPINGS_SHARE;
            break;
        case PT_ARTICLES_POPULAR_VIEW:
            translatedPageType = PT_ARTICLES_POPULAR_SHARE;
            break;
        case PT_ARTICLES_BENEFITS_VIEW:
            translatedPageType = PT_ARTICLES_BENEFITS_SHARE;
            break;
        default:
            translatedPageType = PT_ARTICLES_TOPIC_SHARE;
        }

        return translatedPageType;
    }

    /**
     * Maps a view type to its clip type. LATEST_VIEW, POPULAR_VIEW and BENEFITS_VIEW go to their
     * own clip types. There is no clippings case, so CLIPPINGS_VIEW (19), like any other input,
     * yields TOPIC_CLIP (10).
     */
    public static int translateViewToClip(int pageType)
    {
        int translatedPageType;

        switch (pageType)
        {
        case PT_ARTICLES_LATEST_VIEW:
            translatedPageType = PT_ARTICLES_LATEST_CLIP;
            break;
        case PT_ARTICLES_POPULAR_VIEW:
            translatedPageType = PT_ARTICLES_POPULAR_CLIP;
            break;
        case PT_ARTICLES_BENEFITS_VIEW:
            translatedPageType = PT_ARTICLES_BENEFITS_CLIP;
            break;
        default:
            translatedPageType = PT_ARTICLES_TOPIC_CLIP;
        }

        return translatedPageType;
    }
}
