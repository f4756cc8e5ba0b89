package com.dormevel.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.dormevel.db.AARPOpenHelper;

import java.util.HashMap;

/**
 * This class declares an {@link ContentProvider} that wraps our local {@link AARPOpenHelper}
 */
public class AARPProvider extends ContentProvider {
    // Debugging variables
    private static final String LOG_TAG = "AARPContentProvider";

    /**
     * A UriMatcher instance
     */
    private static final UriMatcher mUriMatcher;

    // Constants used by the Uri matcher to choose an action based on the pattern
    // of the incoming Uri
    private static final int VIDEO = 3;

    private static final int VIDEO_ID = 4;

    private static final int ARTICLE = 1;

    private static final int ARTICLE_ID = 2;

    private static final int SLIDE_SHOW = 5;

    /**
     * An identity all column projection mapping for videos.
     */
    private static HashMap<String, String> mVideoProjectionMap;

    /**
     * An identity all column projection mapping for articles.
     */
    private static HashMap<String, String> mArticleProjectionMap;

    /**
     * An identity all column projection mapping for slides.
     */
    private static HashMap<String, String> mSlidesProjectionMap;

    static {

        // Any URI matching none of these patterns yields NO_MATCH, and every method below turns
        // that into IllegalArgumentException. A "#" segment matches digits only, so "video/abc"
        // does not match VIDEO_ID.
        mUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        mUriMatcher.addURI(AARPProviderData.AUTHORITY, "video", VIDEO);
        mUriMatcher.addURI(AARPProviderData.AUTHORITY, "video/#", VIDEO_ID);
        mUriMatcher.addURI(AARPProviderData.AUTHORITY, "article", ARTICLE);
        mUriMatcher.addURI(AARPProviderData.AUTHORITY, "article/#", ARTICLE_ID);
        mUriMatcher.addURI(AARPProviderData.AUTHORITY, "slideshow", SLIDE_SHOW);

        //
        // Creates and initializes a projection map. This map returns value in columns
        // each requested column through SQLiteQueryBuilder
        //
        mVideoProjectionMap = new HashMap<String, String>();
        // These are identity maps. Once a map is set on the query builder, a requested column
        // missing from it is rejected. A null projection returns every mapped column. A column
        // added to the table must also be added here before it can be queried.
        mVideoProjectionMap.put(AARPProviderData.Videos._ID, AARPProviderData.Videos._ID);
        mVideoProjectionMap.put(AARPProviderData.Videos.ACCOUNTID, AARPProviderData.Videos.ACCOUNTID);
        mVideoProjectionMap.put(AARPProviderData.Videos.DATE_CREATED, AARPProviderData.Videos.DATE_CREATED);
        mVideoProjectionMap.put(AARPProviderData.Videos.DATE_END, AARPProviderData.Videos.DATE_END);
        mVideoProjectionMap.put(AARPProviderData.Videos.DATE_PUBLISHED, AARPProviderData.Videos.DATE_PUBLISHED);
        mVideoProjectionMap.put(AARPProviderData.Videos.DATE_RELEASED, AARPProviderData.Videos.DATE_RELEASED);
        mVideoProjectionMap.put(AARPProviderData.Videos.DATE_START, AARPProviderData.Videos.DATE_START);
        mVideoProjectionMap.put(AARPProviderData.Videos.FLV_FULLLENGTH, AARPProviderData.Videos.FLV_FULLLENGTH);
        mVideoProjectionMap.put(AARPProviderData.Videos.FLV_URL, AARPProviderData.Videos.FLV_URL);
        mVideoProjectionMap.put(AARPProviderData.Videos.LAST_MODIFIED, AARPProviderData.Videos.LAST_MODIFIED);
        mVideoProjectionMap.put(AARPProviderData.Videos.LENGTH, AARPProviderData.Videos.LENGTH);
        mVideoProjectionMap.put(AARPProviderData.Videos.LINK_TEXT, AARPProviderData.Videos.LINK_TEXT);
        mVideoProjectionMap.put(AARPProviderData.Videos.LINK_URL, AARPProviderData.Videos.LINK_URL);
        mVideoProjectionMap.put(AARPProviderData.Videos.LONG_DESCRIPTION, AARPProviderData.Videos.LONG_DESCRIPTION);
        mVideoProjectionMap.put(AARPProviderData.Videos.NAME, AARPProviderData.Videos.NAME);
        mVideoProjectionMap.put(AARPProviderData.Videos.PLAYLIST_ID, AARPProviderData.Videos.PLAYLIST_ID);
        mVideoProjectionMap.put(AARPProviderData.Videos.PLAYS_TOTAL, AARPProviderData.Videos.PLAYS_TOTAL);
        mVideoProjectionMap.put(AARPProviderData.Videos.PLAYS_TRAILING_WEEK,
                AARPProviderData.Videos.PLAYS_TRAILING_WEEK);
        mVideoProjectionMap.put(AARPProviderData.Videos.REFERENCE_ID, AARPProviderData.Videos.REFERENCE_ID);
        mVideoProjectionMap.put(AARPProviderData.Videos.SHORT_DESCRIPTION, AARPProviderData.Videos.SHORT_DESCRIPTION);
        mVideoProjectionMap.put(AARPProviderData.Videos.THUMBNAIL_URL, AARPProviderData.Videos.THUMBNAIL_URL);
        mVideoProjectionMap.put(AARPProviderData.Videos.VERSION, AARPProviderData.Videos.VERSION);
        mVideoProjectionMap.put(AARPProviderData.Videos.VIDEO_LENGTH, AARPProviderData.Videos.VIDEO_LENGTH);
        mVideoProjectionMap.put(AARPProviderData.Videos.VIDEO_STILL_URL, AARPProviderData.Videos.VIDEO_STILL_URL);

        mArticleProjectionMap = new HashMap<String, String>();
        mArticleProjectionMap.put(AARPProviderData.Articles._ID, AARPProviderData.Articles._ID);
        mArticleProjectionMap.put(AARPProviderData.Articles.ARTICLE_URL, AARPProviderData.Articles.ARTICLE_URL);
        mArticleProjectionMap.put(AARPProviderData.Articles.AUTHOR, AARPProviderData.Articles.AUTHOR);
        mArticleProjectionMap.put(AARPProviderData.Articles.CATEGORY, AARPProviderData.Articles.CATEGORY);
        mArticleProjectionMap
                .put(AARPProviderData.Articles.CATEGORY_SORT, AARPProviderData.Articles.CATEGORY_SORT);
        mArticleProjectionMap.put(AARPProviderData.Articles.CAPTION, AARPProviderData.Articles.CAPTION);
        mArticleProjectionMap.put(AARPProviderData.Articles.DATE_CREATED, AARPProviderData.Articles.DATE_CREATED);
        mArticleProjectionMap.put(AARPProviderData.Articles.DESCRIPTION, AARPProviderData.Articles.DESCRIPTION);
        mArticleProjectionMap.put(AARPProviderData.Articles.FLAG_BILLBOARD,
                AARPProviderData.Articles.FLAG_BILLBOARD);
        mArticleProjectionMap.put(AARPProviderData.Articles.HAS_SLIDE_SHOWS,
                AARPProviderData.Articles.HAS_SLIDE_SHOWS);
        mArticleProjectionMap.put(AARPProviderData.Articles.FLAG_FAVORITE,
                AARPProviderData.Articles.FLAG_FAVORITE);
        mArticleProjectionMap
                .put(AARPProviderData.Articles.FLAG_POPULAR, AARPProviderData.Articles.FLAG_POPULAR);
        mArticleProjectionMap.put(AARPProviderData.Articles.FLAG_SPOTLIGHT,
                AARPProviderData.Articles.FLAG_SPOTLIGHT);
        mArticleProjectionMap.put(AARPProviderData.Articles.FLAG_CATEGORY, AARPProviderData.Articles.FLAG_CATEGORY);
        mArticleProjectionMap.put(AARPProviderData.Articles.IMAGE_URL, AARPProviderData.Articles.IMAGE_URL);
        mArticleProjectionMap.put(AARPProviderData.Articles.LAST_MODIFIED,
                AARPProviderData.Articles.LAST_MODIFIED);
        mArticleProjectionMap.put(AARPProviderData.Articles.LIST_SUB_TITLE,
                AARPProviderData.Articles.LIST_SUB_TITLE);
        mArticleProjectionMap.put(AARPProviderData.Articles.LIST_TITLE, AARPProviderData.Articles.LIST_TITLE);
        mArticleProjectionMap.put(AARPProviderData.Articles.SUB_TITLE, AARPProviderData.Articles.SUB_TITLE);
        mArticleProjectionMap.put(AARPProviderData.Articles.TEXT, AARPProviderData.Articles.TEXT);
        mArticleProjectionMap.put(AARPProviderData.Articles.THUMBNAIL_URL,
                AARPProviderData.Articles.THUMBNAIL_URL);
        mArticleProjectionMap.put(AARPProviderData.Articles.TITLE, AARPProviderData.Articles.TITLE);
        mArticleProjectionMap.put(AARPProviderData.Articles.VIDEO_ID, AARPProviderData.Articles.VIDEO_ID);

        // slide show projection map
        mSlidesProjectionMap = new HashMap<String, String>();
        mSlidesProjectionMap.put(AARPProviderData.SlideShowItem._ID, AARPProviderData.SlideShowItem._ID);
        mSlidesProjectionMap.put(AARPProviderData.SlideShowItem.TITLE, AARPProviderData.SlideShowItem.TITLE);
        mSlidesProjectionMap.put(AARPProviderData.SlideShowItem.CAPTION, AARPProviderData.SlideShowItem.CAPTION);
        mSlidesProjectionMap.put(AARPProviderData.SlideShowItem.IMAGE_URL,
                AARPProviderData.SlideShowItem.IMAGE_URL);
        mSlidesProjectionMap.put(AARPProviderData.SlideShowItem.CREDIT, AARPProviderData.SlideShowItem.CREDIT);
        mSlidesProjectionMap.put(AARPProviderData.SlideShowItem.ARTICLE_URL,
                AARPProviderData.SlideShowItem.ARTICLE_URL);
    }

    // Handle to a new DatabaseHelper.
    private AARPOpenHelper mAARPOpenHelper;

    /**
     * Initializes the content provider when it is created.
     */
    @Override
    public boolean onCreate() {
        // Creates a new helper object. Note that the database itself isn't opened until
        // something tries to access it, and it's only created if it doesn't already exist.
        mAARPOpenHelper = new AARPOpenHelper(getContext());

        // Assumes that any failures will be reported by a thrown exception.
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        // Constructs a new query builder and sets its table name
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        // ContentProvider.query has no parameters for these clauses, so they come from the URI
        // query string. For example, ".../article?limit=10" returns at most 10 rows. Absent
        // parameters are null, which leaves the clause out.
        String groupBy = uri.getQueryParameter("groupBy");
        String having = uri.getQueryParameter("having");
        String limit = uri.getQueryParameter("limit");

        SQLiteDatabase db;

        switch (mUriMatcher.match(uri)) {
            /*
             * If the incoming URI was videos, chooses the videos table
             */
            case VIDEO_ID:
                qb.appendWhere(AARPProviderData.Videos._ID + "=" + uri.getPathSegments().get(1));
                // falls through to the video table setup
            case VIDEO:

                qb.setTables("video");
                qb.setProjectionMap(mVideoProjectionMap);

                // If no sort order is specified, uses the default
                if (TextUtils.isEmpty(sortOrder)) {
                    // The default applies only when the caller passes null or an empty string. Any
                    // caller sort order is used unchanged.
                    sortOrder = AARPProviderData.Videos.DEFAULT_SORT_ORDER;
                }
                db = mAARPOpenHelper.getReadableDatabase();

                break;
            /*
             * If the incoming URI was articles, chooses the articles table
             */
            case ARTICLE:

                qb.setTables("article");
                qb.setProjectionMap(mArticleProjectionMap);

                // If no sort order is specified, uses the default
                if (TextUtils.isEmpty(sortOrder)) {
                    sortOrder = AARPProviderData.Articles.DEFAULT_SORT_ORDER;
                }
                db = mAARPOpenHelper.getReadableDatabase();

                break;
            /*
             * If the incoming URI was slide shows, chooses the slide shows table
             */
            case SLIDE_SHOW:
                // Slide shows have no default sort order. Without a caller sort order, rows come
                // back in whatever order SQLite returns them.
                qb.setTables("slide_shows");
                qb.setProjectionMap(mSlidesProjectionMap);
                db = mAARPOpenHelper.getReadableDatabase();
                break;
            // If the URI pattern doesn't match any permitted patterns, throws an
            // exception.
            default:
                throw new IllegalArgumentException("Unknown query URI: " + uri);
        }

        Cursor res = null;

        // res stays null when no database handle was obtained, so callers must allow for a null
        // cursor.
        if (db != null) {
            res = qb.query(db, projection, selection, selectionArgs, groupBy, having, sortOrder, limit);

            // Tells the Cursor what URI to watch, so it knows when its source data changes
            res.setNotificationUri(getContext().getContentResolver(), uri);
        }

        return res;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int update(Uri uri, ContentValues values, String where, String[] whereArgs) {

        SQLiteDatabase localSQLiteDatabase;

        String table;

        int result;

        switch (mUriMatcher.match(uri)) {

            case VIDEO:
                table = "video";
                // Returns the number of changed rows. A null where clause updates every row in the
                // table.
                result = mAARPOpenHelper.getWritableDatabase().update(table, values, where, whereArgs);
                break;
            case VIDEO_ID:
                // Opens the database object in "write" mode.
                localSQLiteDatabase = mAARPOpenHelper.getWritableDatabase();
                // The id is the second path segment, so "video/42" gives "_id=42". The caller's
                // clause is wrapped in parentheses after AND, so "_id=42 AND (a OR b)" cannot
                // match rows other than 42.
                String noteId = uri.getPathSegments().get(1);
                result = localSQLiteDatabase.update(
                        "video",
                        values,
                        AARPProviderData.Videos._ID + "=" + noteId
                                + (!TextUtils.isEmpty(where) ? " AND (" + where + ')' : ""), whereArgs);

                break;
            case ARTICLE:
                table = "article";
                result = mAARPOpenHelper.getWritableDatabase().update(table, values, where, whereArgs);
                break;
            case SLIDE_SHOW:
                table = "slide_shows";
                result = mAARPOpenHelper.getWritableDatabase().update(table, values, where, whereArgs);
                break;
            default:
                // If the URI doesn't match any of the known patterns, throw an exception.
                throw new IllegalArgumentException("Unknown update URI " + uri);
        }

        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Uri returnId;

        switch (mUriMatcher.match(uri)) {
            case VIDEO:
                returnId = InsertVideo(values);
                break;
            case ARTICLE:
                returnId = InsertArticle(values);
                break;
            case SLIDE_SHOW:
                returnId = InsertSlideShow(values);
                break;
            default:

                throw new IllegalArgumentException("Unknown insert URI " + uri);
        }

        return returnId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int delete(Uri uri, String where, String[] whereArgs) {
        int count;
        SQLiteDatabase localSQLiteDatabase;
        switch (mUriMatcher.match(uri)) {
            case VIDEO:
                localSQLiteDatabase = mAARPOpenHelper.getWritableDatabase();
                // A null where clause deletes every video row. The count returned is the number of
                // rows removed.
                count = localSQLiteDatabase.delete("video", where, whereArgs);
                break;
            case ARTICLE:
                localSQLiteDatabase = mAARPOpenHelper.getWritableDatabase();
                // Favorite articles are never deleted
                String finalWhere;
                // Rows with flag_fav equal to 1 are never deleted. A NULL flag_fav also fails
                // "<>1", so such rows survive as well. InsertArticle defaults the flag to 0 so its
                // rows stay deletable. The caller's clause is parenthesised so an OR inside it
                // cannot reach favorites.
                finalWhere = AARPProviderData.Articles.FLAG_FAVORITE + "<>1";

                if (!TextUtils.isEmpty(where)) {
                    finalWhere = finalWhere + " AND (" + where + ")";
                }

                count = localSQLiteDatabase.delete("article", finalWhere, whereArgs);
                break;
            case SLIDE_SHOW:
                localSQLiteDatabase = mAARPOpenHelper.getWritableDatabase();
                count = localSQLiteDatabase.delete("slide_shows", where, whereArgs);
                break;
            default:
                // If the URI doesn't match any of the known patterns, throw an exception.
                throw new IllegalArgumentException("Unknown delete URI " + uri);
        }

        return count;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getType(Uri uri) {

        /**
         * Choose the MIME type based on incoming URI pattern
         */
        switch (mUriMatcher.match(uri)) {

            // Only video and slide show URIs have a type here. Article URIs fall through to the
            // exception.
            case VIDEO:
                return AARPProviderData.Videos.CONTENT_TYPE;

            case VIDEO_ID:
                return AARPProviderData.Videos.CONTENT_ITEM_TYPE;
            case SLIDE_SHOW:
                return AARPProviderData.SlideShowItem.CONTENT_ITEM_TYPE;
            default:
                throw new IllegalArgumentException("Unknown getType URI " + uri);
        }
    }

    /**
     * This is an upsert keyed on _id together with playlist. For example, _id=42 and playlist=7
     * first try "_id=42 AND playlist = 7", and insert only when nothing changed. An update returns
     * the bare video CONTENT_URI, not a row URI. A failed insert returns null.
     */
    private Uri InsertVideo(final ContentValues values) {
        Uri returnId = null;
        SQLiteDatabase localSQLiteDatabase;
        String columnName;

        // Opens the database object in "write" mode.
        localSQLiteDatabase = mAARPOpenHelper.getWritableDatabase();

        // Column used as the null column hack on insert
        columnName = AARPProviderData.Videos.NAME;

        // Try to update an existing video in the same playlist first; insert only if no row matched
        long updateNum = localSQLiteDatabase.update(
                "video",
                values,
                AARPProviderData.Videos._ID + "=" + values.getAsLong(AARPProviderData.Videos._ID) + " AND "
                        + AARPProviderData.Videos.PLAYLIST_ID + " = "
                        + values.getAsLong(AARPProviderData.Videos.PLAYLIST_ID), null);

        // The same _id under a different playlist does not match, so it goes on to the insert.
        if (updateNum == 0) {
            // Performs the insert. If successful, a content URI will be returned
            long rowId = localSQLiteDatabase.insert("video", columnName,
                    values);

            // insert returns -1 on failure. Testing for greater than 0 also treats a row id of 0
            // as failure.
            if (rowId > 0) {
                returnId = ContentUris.withAppendedId(AARPProviderData.Videos.CONTENT_URI, rowId);
            } else {
                Log.e(LOG_TAG, "Failed to insert video");
            }
        } else {
            returnId = AARPProviderData.Videos.CONTENT_URI;
        }

        return returnId;
    }

    /**
     * Always inserts a new row. The defaults below are written into the caller's ContentValues
     * object itself.
     */
    private Uri InsertArticle(final ContentValues values) {
        long rowId;
        Uri returnId;
        SQLiteDatabase localSQLiteDatabase;
        String columnName;

        // Opens the database object in "write" mode.
        localSQLiteDatabase = mAARPOpenHelper.getWritableDatabase();

        // Flag and sort columns default to 0 when the provided values leave them out

        if (values.getAsInteger(AARPProviderData.Articles.FLAG_CATEGORY) == null) {
            // getAsInteger is null when the key is missing or its value cannot be read as a
            // number, so a non-numeric value is replaced by 0.
            values.put(AARPProviderData.Articles.FLAG_CATEGORY, 0);
        }

        if (values.getAsInteger(AARPProviderData.Articles.FLAG_FAVORITE) == null) {
            // A stored 0 keeps the article within reach of the "flag_fav<>1" delete filter.
            values.put(AARPProviderData.Articles.FLAG_FAVORITE, 0);
        }

        if (values.getAsInteger(AARPProviderData.Articles.CATEGORY_SORT) == null) {
            values.put(AARPProviderData.Articles.CATEGORY_SORT, 0);
        }

        // Column used as the null column hack on insert
        columnName = AARPProviderData.Articles.TITLE;

        // Performs the insert. If successful, a content URI will be returned
        rowId = localSQLiteDatabase.insert("article", columnName,
                values);

        if (rowId > 0) {
            returnId = ContentUris.withAppendedId(AARPProviderData.Articles.CONTENT_URI, rowId);

        } else {
            returnId = null;
            Log.e(LOG_TAG, "Failed to insert article");
        }

        return returnId;
    }

    private Uri InsertSlideShow(final ContentValues values) {
        long rowId;
        Uri returnId = null;
        SQLiteDatabase db;
        String columnName;

        // Opens the database object in "write" mode.
        db = mAARPOpenHelper.getWritableDatabase();

        // add the slide to the database
        columnName = AARPProviderData.SlideShowItem.TITLE;
        // If values is empty, SQLite still needs one column to insert, so title is written as NULL
        // and a row is still created.
        rowId = db.insert("slide_shows", columnName, values);

        // If the insert succeeded, the rowId exists. build and return a Uri to identify the new record
        if (rowId > 0) {
            returnId = ContentUris.withAppendedId(AARPProviderData.SlideShowItem.CONTENT_URI, rowId);
        } else {
            Log.e(LOG_TAG, "Failed to insert slideshow");
        }

        return returnId;
    }
}
