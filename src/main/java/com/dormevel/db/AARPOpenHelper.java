/*
 * Creates and migrates the app's SQLite database of topics, videos, articles and slide shows. The
 * Android helper calls onCreate for a fresh database and onUpgrade when the stored version is
 * below DATABASE_VERSION. Each upgrade step is guarded by its own version range, so one call runs
 * every step between the old and new versions, in file order. For example, going from 8 to 12 runs
 * the video rebuild, the category rename, the video purge and the slide-show step.
 */
package com.dormevel.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class AARPOpenHelper extends SQLiteOpenHelper {
	
	private static final String LOG_TAG = "AARPOpenHelper";
	// increment if you change anything
	private static final int DATABASE_VERSION = 12;
	private static final String DATABASE_NAME = "aarp.db";
	
	// begin topic table
	public static final String TOPIC_TABLE_NAME = "topic";
	private static final String TOPIC_TABLE_CREATE =
            "CREATE TABLE topic (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "name TEXT,order_order INT,last_modified DATE);";
	// end topic table	
	
	// begin video table
	public static final String VIDEO_TABLE_NAME = "video";
	/**
	 * The key is the pair (_id, playlist), so the same video id can be stored once for each
	 * playlist.
	 */
	private static final String VIDEO_TABLE_CREATE =
		"CREATE TABLE video (_id INTEGER," +
		"accountid INT," +
		"date_created DATE," +
		"date_end DATE," +
		"date_published DATE," +
		"date_released DATE," +
		"date_start DATE," +
		"flv_fulllength TEXT," +
		"flv_url TEXT," +
		"last_modified DATE," +
		"length TEXT," +
		"link_text TEXT," +
		"link_url TEXT," +
		"description TEXT," +
		"name TEXT," +
		"playlist INT," +
		"plays_total INT," +
		"plays_week INT," +
		"reference_id TEXT," +
		"short_description TEXT," +
		"thumbnail_url TEXT," +
		"version TEXT," +
		"video_length TEXT," +
		"video_still_url TEXT, " +
		"PRIMARY KEY(_id, playlist))";
	// end video table
	
	// begin article table
	public static final String ARTICLE_TABLE_NAME = "article";
	private static final String ARTICLE_TABLE_CREATE = 
		"CREATE TABLE article (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
		"url TEXT," +
		"author TEXT," +
		"category TEXT," +
		"cat_sort INT," +
		"caption TEXT," +
		"date_created TEXT," +
		"description TEXT," +
		"flag_bill INT," +
		"has_slide_shows INT," +
		"flag_fav INT," +
		"flag_pop INT," +
		"flag_spot INT," +
		"flag_cat INT," +
		"image_url TEXT," +
		"last_modified DATE," +
		"list_name TEXT," +
		"list_subtitle TEXT," +
		"subtitle TEXT," +
		"content TEXT," +
		"thumb_url TEXT," +
		"name TEXT," +
		"video_id TEXT);";
	// end article table
	
	// begin slide_show table
	public static final String SLIDE_SHOW_TABLE_NAME = "slide_shows";
	private static final String SLIDE_SHOW_TABLE_CREATE =
                "CREATE TABLE slide_shows (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "title TEXT,caption TEXT,credit INT,image_url TEXT,article_ref TEXT);";
	// end slide_show table
			
	public AARPOpenHelper(Context context) {
		// Passing no cursor factory uses the default cursors, and the helper compares
		// DATABASE_VERSION with the version stored in the file to choose between onCreate and
		// onUpgrade.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		// The tables are created independently, with no declared foreign keys, so their order here
		// does not matter.
		db.execSQL(TOPIC_TABLE_CREATE);
		db.execSQL(VIDEO_TABLE_CREATE);
		db.execSQL(ARTICLE_TABLE_CREATE);
		db.execSQL(SLIDE_SHOW_TABLE_CREATE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.w(LOG_TAG, "Upgrading database from version " + oldVersion + 
				" to "	+ newVersion + ", which will destroy some old data");
		
		// Only stored versions 1 to 7 take this branch, and version 0 falls through to the rebuild
		// below.
		if (newVersion >= 8 && oldVersion < 8 && oldVersion >= 1) {
			// add the list columns and fill them from the existing name and subtitle
			
			db.execSQL("ALTER TABLE " + ARTICLE_TABLE_NAME + " ADD COLUMN list_name TEXT");
			db.execSQL("ALTER TABLE " + ARTICLE_TABLE_NAME + " ADD COLUMN list_subtitle TEXT");
			
			// Copying name and subtitle makes the new list columns start with each row's existing
			// values instead of NULL.
			db.execSQL("UPDATE " + ARTICLE_TABLE_NAME + " SET list_name = name");
			db.execSQL("UPDATE " + ARTICLE_TABLE_NAME + " SET list_subtitle = subtitle");
			
		} else if (oldVersion < 1) {
			// versions before 1 are not upgraded in place, so drop everything and recreate
			
			db.execSQL("DROP TABLE IF EXISTS " + TOPIC_TABLE_NAME);
			db.execSQL("DROP TABLE IF EXISTS " + VIDEO_TABLE_NAME);
			db.execSQL("DROP TABLE IF EXISTS " + ARTICLE_TABLE_NAME);
            db.execSQL("DROP TABLE IF EXISTS " + SLIDE_SHOW_TABLE_NAME);
			onCreate(db);
		}
		
		// recreate the video table with the current schema
		if (newVersion >= 9 && oldVersion < 9) {
			// Dropping the table discards every stored video row, and the table is then rebuilt
			// with the composite key.
			db.execSQL("DROP TABLE IF EXISTS " + VIDEO_TABLE_NAME);
			db.execSQL(VIDEO_TABLE_CREATE);
		}
		
		if (newVersion >= 10 && oldVersion < 10) {
			// rename old category names to their new names
			convertCategories(db);
		}
		
		if (newVersion >= 11 && oldVersion < 11) {
			// clear all stored videos
			db.execSQL("DELETE FROM " + VIDEO_TABLE_NAME);
		}
		
		// add Slide-Show fields and a new table to handle the data
		if (newVersion >= 12 && oldVersion < 12) {
            db.execSQL("ALTER TABLE " + ARTICLE_TABLE_NAME + " ADD COLUMN has_slide_shows INT");
            // Rows that already exist get 0 instead of NULL, so they read as having no slide
            // shows.
            db.execSQL("UPDATE " + ARTICLE_TABLE_NAME + " SET has_slide_shows = 0");
            // Databases older than version 12 gain the slide-show table only here, while new
            // installs get it from onCreate.
            db.execSQL(SLIDE_SHOW_TABLE_CREATE);
		}
	}
	
	/**
	 * converts old category names of stored articles to the new names.
	 */
	private void convertCategories(SQLiteDatabase db) {
		// Maps each old category value to the name that replaces it. Rows whose category is not a
		// key are left unchanged.
		Map<String, String> newCategoryMap = new HashMap<String, String>();
		
		newCategoryMap.put("PersonalGrowth", "Personal Growth");
		newCategoryMap.put("Politics", "Politics & Society");
		newCategoryMap.put("HomeGarden", "Home & Garden");
		newCategoryMap.put("GivingBack", "Giving Back");
		
		// HashMap iteration order is unspecified, but no new name is also an old key, so the order
		// of the updates cannot change the result. For example, a row with 'HomeGarden' ends up as
		// 'Home & Garden'.
		for (String key: newCategoryMap.keySet())
		{
			db.execSQL("UPDATE " + ARTICLE_TABLE_NAME + 
					" SET category = '" + newCategoryMap.get(key) + 
					"' WHERE category = '" + key + "'");
		}
	}
}
