/*
 * Defines the SQLite schema for the article, topic and video tables and migrates stored databases
 * up to version 11. onCreate builds all three tables at the current schema. onUpgrade runs
 * version-gated steps in order, each checking oldVersion and newVersion, so a database several
 * versions behind runs every step it has not yet had.
 */
package com.dormevel.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * This class helps open, create, and upgrade the database file.
 */
public class AARPOpenHelper extends SQLiteOpenHelper
{
	/**
	 * url is the key used for article lookups but carries no UNIQUE constraint, so avoiding
	 * duplicates is left to callers that update before inserting.
	 */
	public static final String ARTICLE_TABLE_NAME = "article";
    private static final String ARTICLE_TABLE_CREATE =
                "CREATE TABLE " + ARTICLE_TABLE_NAME + " (" + 
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "url TEXT," + 
                "author TEXT," + 
                "category TEXT," + 
                "cat_sort INT," + 
                "caption TEXT," + 
                "date_created TEXT," + 
                "description TEXT," + 
                "flag_bill INT," +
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
                "video_id TEXT" + 
                ");";

    public static final String TOPIC_TABLE_NAME = "topic";
    private static final String TOPIC_TABLE_CREATE =
                "CREATE TABLE " + TOPIC_TABLE_NAME + " (" + 
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," + 
                "name TEXT," + 
                "order_order INT," + 
                "last_modified DATE" + 
                ");";

    public static final String VIDEO_TABLE_NAME = "video";
    private static final String VIDEO_TABLE_CREATE =
                "CREATE TABLE " + VIDEO_TABLE_NAME + " (" + 
                "_id INTEGER," + 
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
                "video_still_url TEXT, PRIMARY KEY(_id, playlist)" + 
                ")";

    /**
     * When this is raised above the stored version, onUpgrade receives the stored value as
     * oldVersion and every range check below is made against it.
     */
    private static final int DATABASE_VERSION = 11;
    private static final String DATABASE_NAME = "aarp.db";
    private static final String LOG_TAG = "AARPOpenHelper";

	public AARPOpenHelper(Context con)
    {
        // calls the super constructor, requesting the default cursor factory
        super(con, DATABASE_NAME, null, DATABASE_VERSION);
    }
    
    
    /**
     * Creates the topic, video and article tables.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        db.execSQL(TOPIC_TABLE_CREATE);
	    db.execSQL(VIDEO_TABLE_CREATE);
        db.execSQL(ARTICLE_TABLE_CREATE);
    }
 

    
    /**
     * Upgrades the database step by step from the old version; databases older than
     * version 1 are dropped and recreated.
     */
    @Override   
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
    	Log.w(LOG_TAG, "Upgrading database from version " + oldVersion + " to "
                + newVersion + ", which will destroy some old data");
    	
    	// This applies only to versions 1 through 7. It copies name and subtitle into the new
    	// columns so existing rows show list text. For example, upgrading from 5 to 11 runs this
    	// step, then the video rebuild, the category conversion and the video purge.
    	if (newVersion >= 8 && oldVersion < 8 && oldVersion >= 1)
    	{
    		db.execSQL("ALTER TABLE " + ARTICLE_TABLE_NAME + " ADD COLUMN list_name TEXT");
    		db.execSQL("ALTER TABLE " + ARTICLE_TABLE_NAME + " ADD COLUMN list_subtitle TEXT");
    		
    		db.execSQL("UPDATE " + ARTICLE_TABLE_NAME + " SET list_name = name");
    		db.execSQL("UPDATE " + ARTICLE_TABLE_NAME + " SET list_subtitle = subtitle");
    	}
    	else if (oldVersion < 1)
    	{
	        // A database below version 1 is rebuilt at the current schema. The later steps still
	        // run afterwards, but they act on empty tables.
	        db.execSQL("DROP TABLE IF EXISTS " + TOPIC_TABLE_NAME);
	        db.execSQL("DROP TABLE IF EXISTS " + VIDEO_TABLE_NAME);
	        db.execSQL("DROP TABLE IF EXISTS " + ARTICLE_TABLE_NAME);
	        onCreate(db);
    	}
    	
    	if (newVersion >= 9 && oldVersion < 9)
    	{
	        // Dropping the table rather than altering it discards every stored video row.
	        db.execSQL("DROP TABLE IF EXISTS " + VIDEO_TABLE_NAME);
	        db.execSQL(VIDEO_TABLE_CREATE);
    	}
	    
	    if (newVersion >= 10 && oldVersion < 10)
	    	convertCategories(db);
	    
	    // The table is kept but emptied, so videos must be fetched again.
	    if (newVersion >= 11 && oldVersion < 11)
	    	db.execSQL("DELETE FROM " + VIDEO_TABLE_NAME);
    }


    /**
     * Convert categories to the new format
     */
    private void convertCategories(SQLiteDatabase db)
    {
		// Maps the old run-together category names to their spaced display names; category values
		// not in this map are left as they are.
		Map<String, String> newCategoryMap = new HashMap<String, String>();
		newCategoryMap.put("PersonalGrowth", "Personal Growth");
		newCategoryMap.put("PoliticsSociety", "Politics & Society");
		newCategoryMap.put("HomeGarden", "Home & Garden");
		newCategoryMap.put("GivingBack", "Giving Back");
    	for (String key : newCategoryMap.keySet())
    	{
    		// The names are inlined inside single quotes, which works only because none of the
    		// mapped strings contains a quote. For example, 'HomeGarden' becomes 'Home & Garden'.
    		db.execSQL("UPDATE " + ARTICLE_TABLE_NAME 
    				+ " SET category = '" + newCategoryMap.get(key) + "'"
    				+ " WHERE category = '" + key + "'");
    	}
    }
}
