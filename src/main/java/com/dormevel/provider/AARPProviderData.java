package com.dormevel.provider;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * This class defines names for the data and column names in the provider
 */
public class AARPProviderData {

    /**
     * Must equal the authority the provider is registered under. Otherwise resolvers never reach
     * AARPProvider, and every CONTENT_URI below is built from it.
     */
    public static final String AUTHORITY = "com.dormevel.provider";

    /**
     * Articles managed by this provider
     */
    public static final class Articles implements BaseColumns {

        /**
         * Constants only, so the class is not instantiable. _ID ("_id") comes from BaseColumns.
         * Several constant names differ from their column names: TITLE is "name", TEXT is
         * "content", ARTICLE_URL is "url". SQL and ContentValues must use the string values.
         * DEFAULT_SORT_ORDER puts the newest date_created first. The "article" URI path must match
         * the provider's pattern, and every listed column must also appear in its projection map
         * to be queryable.
         */
        private Articles() {
        }

        /** Base URI for this type of data */
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/article");

        /** The identifier for the set of this type of data */
        private static final String DATA_TYPE = "vnd.aarp.article";

        /** MIME type for lists of articles. */
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/" + DATA_TYPE;

        /** MIME type for individual articles. */
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/" + DATA_TYPE;

        /** The default sort order for this type of data */
        public static final String DEFAULT_SORT_ORDER = Articles.DATE_CREATED + " DESC";

        /**
         * Column name for the title of the article
         */
        public static final String TITLE = "name";

        /**
         * Column name for the subtitle of the article
         */
        public static final String SUB_TITLE = "subtitle";

        /**
         * Column name for the text of the article
         */
        public static final String TEXT = "content";

        /**
         * Column name for the description of the article
         */
        public static final String DESCRIPTION = "description";

        /**
         * Column name for the author of the article
         */
        public static final String AUTHOR = "author";

        /**
         * Column name for the caption of the article
         */
        public static final String CAPTION = "caption";

        /**
         * Column name for the thumbnail URL of the article
         */
        public static final String THUMBNAIL_URL = "thumb_url";

        /**
         * Column name for the image URL of the article
         */
        public static final String IMAGE_URL = "image_url";

        /**
         * Column name for the creation date of the article
         */
        public static final String DATE_CREATED = "date_created";

        /**
         * Column name for the last modification date of the article
         */
        public static final String LAST_MODIFIED = "last_modified";

        /**
         * Column name for the favorite flag of the article
         */
        public static final String FLAG_FAVORITE = "flag_fav";

        /**
         * Column name for the category flag of the article
         */
        public static final String FLAG_CATEGORY = "flag_cat";

        /**
         * Column name for the popular flag of the article
         */
        public static final String FLAG_POPULAR = "flag_pop";

        /**
         * Column name for the spotlight flag of the article
         */
        public static final String FLAG_SPOTLIGHT = "flag_spot";

        /**
         * Column name for the billboard flag of the article
         */
        public static final String FLAG_BILLBOARD = "flag_bill";

        /**
         * Column name for the sort position of the article within its category
         */
        public static final String CATEGORY_SORT = "cat_sort";

        /**
         * Column name for the category of the article
         */
        public static final String CATEGORY = "category";

        /**
         * Column name for the list title of the article
         */
        public static final String LIST_TITLE = "list_name";

        /**
         * Column name for the list subtitle of the article
         */
        public static final String LIST_SUB_TITLE = "list_subtitle";

        /**
         * Column name for the URL of the article
         */
        public static final String ARTICLE_URL = "url";

        /**
         * Column name for the video id of the article
         */
        public static final String VIDEO_ID = "video_id";

        /**
         * Column name for whether the article has slide shows
         */
        public static final String HAS_SLIDE_SHOWS = "has_slide_shows";
    }

    /**
     * Topics managed by this provider
     */
    public static final class Topics implements BaseColumns {

        /**
         * Constants only, so the class is not instantiable. Topics sort ascending on the
         * "order_order" column, so lower values come first. NAME shares the column name "name"
         * with article TITLE and video NAME.
         */
        private Topics() {
        }

        /** Base URI for this type of data */
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/topic");

        /** The identifier for the set of this type of data */
        private static final String DATA_TYPE = "vnd.aarp.topic";

        /** MIME type for lists of topics. */
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/" + DATA_TYPE;

        /** MIME type for individual topics. */
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/" + DATA_TYPE;

        /** The default sort order for this type of data */
        public static final String DEFAULT_SORT_ORDER = Topics.SORT_ORDER + " ASC";

        // Constants for accessing the database

        /**
         * Column name for the name of the topic
         */
        public static final String NAME = "name";

        /**
         * Column name for the sort position of the topic
         */
        public static final String SORT_ORDER = "order_order";

        /**
         * Column name for the last modification date of the topic
         */
        public static final String LAST_MODIFIED = "last_modified";
    }

    /**
     * Videos managed by this provider
     */
    public static final class Videos implements BaseColumns {

        /**
         * Constants only, so the class is not instantiable. _ID together with PLAYLIST_ID (column
         * "playlist") is the key InsertVideo uses to decide between updating and inserting. NAME
         * is the null column hack for inserts. LONG_DESCRIPTION maps to "description" and
         * SHORT_DESCRIPTION to "short_description". DEFAULT_SORT_ORDER puts the newest
         * date_created first.
         */
        private Videos() {
        }

        /** Base URI for this type of data */
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/video");

        /** The identifier for the set of this type of data */
        private static final String DATA_TYPE = "vnd.aarp.video";

        /** MIME type for lists of videos. */
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/" + DATA_TYPE;

        /** MIME type for individual videos. */
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/" + DATA_TYPE;

        /** The default sort order for this type of data */
        public static final String DEFAULT_SORT_ORDER = Videos.DATE_CREATED + " DESC";

        // Constants for accessing the database

        /**
         * Column name for the name of the video
         */
        public static final String NAME = "name";

        /**
         * Column name for the short description of the video
         */
        public static final String SHORT_DESCRIPTION = "short_description";

        /**
         * Column name for the long description of the video
         */
        public static final String LONG_DESCRIPTION = "description";

        /**
         * Column name for the creation date of the video
         */
        public static final String DATE_CREATED = "date_created";

        /**
         * Column name for the publication date of the video
         */
        public static final String DATE_PUBLISHED = "date_published";

        /**
         * Column name for the start date of the video
         */
        public static final String DATE_START = "date_start";

        /**
         * Column name for the end date of the video
         */
        public static final String DATE_END = "date_end";

        /**
         * Column name for the release date of the video
         */
        public static final String DATE_RELEASED = "date_released";

        /**
         * Column name for the last modification date of the video
         */
        public static final String LAST_MODIFIED = "last_modified";

        /**
         * Column name for the reference id of the video
         */
        public static final String REFERENCE_ID = "reference_id";

        /**
         * Column name for the version of the video
         */
        public static final String VERSION = "version";

        /**
         * Column name for the thumbnail URL of the video
         */
        public static final String THUMBNAIL_URL = "thumbnail_url";

        /**
         * Column name for the still image URL of the video
         */
        public static final String VIDEO_STILL_URL = "video_still_url";

        /**
         * Column name for the total play count of the video
         */
        public static final String PLAYS_TOTAL = "plays_total";

        /**
         * Column name for the play count of the video over the trailing week
         */
        public static final String PLAYS_TRAILING_WEEK = "plays_week";

        /**
         * Column name for the length of the video
         */
        public static final String VIDEO_LENGTH = "video_length";

        /**
         * Column name for the link text of the video
         */
        public static final String LINK_TEXT = "link_text";

        /**
         * Column name for the link URL of the video
         */
        public static final String LINK_URL = "link_url";

        /**
         * Column name for the account id of the video
         */
        public static final String ACCOUNTID = "accountid";

        /**
         * Column name for the FLV URL of the video
         */
        public static final String FLV_URL = "flv_url";

        /**
         * Column name for the full length FLV of the video
         */
        public static final String FLV_FULLLENGTH = "flv_fulllength";

        /**
         * Column name for the playlist id of the video
         */
        public static final String PLAYLIST_ID = "playlist";

        /**
         * Column name for the length of the video
         */
        public static final String LENGTH = "length";

    }

    /**
     * Slide show images managed by this provider
     */
    public static final class SlideShowItem implements BaseColumns {

        /**
         * Constants only, so the class is not instantiable. There is no default sort order, so
         * slide order depends on the caller's sort argument. TITLE is the null column hack for
         * inserts. ARTICLE_URL is stored in the "article_ref" column and links a slide to its
         * article. The provider's getType returns CONTENT_ITEM_TYPE for the "slideshow" URI.
         */
        private SlideShowItem() {
        }

        /** Base URI for this type of data */
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/slideshow");

        /** The identifier for the set of this type of data */
        private static final String DATA_TYPE = "vnd.aarp.slideshow";

        /** MIME type for lists of slideshow items. */
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/" + DATA_TYPE;

        /** MIME type for individual slide show items. */
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/" + DATA_TYPE;

        // Constants for accessing the database
        /**
         * Column name for the title of the slide
         */
        public static final String TITLE = "title";

        /**
         * Column name for the image URL of the slide
         */
        public static final String IMAGE_URL = "image_url";

        /**
         * Column name for the caption of the slide
         */
        public static final String CAPTION = "caption";

        /**
         * Column name for the credit of the slide
         */
        public static final String CREDIT = "credit";

        /**
         * Column name for the reference to the article of the slide
         */
        public static final String ARTICLE_URL = "article_ref";

    }
}
