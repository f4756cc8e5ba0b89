/*
 * Runs as a background service that fetches article feeds and configuration from remote URLs and
 * mirrors them into the articles content provider. onHandleIntent reads a mode from the Intent,
 * dispatches to one update method, and reports that method's result code to an optional
 * ResultReceiver. The XML-based modes parse through MobileFeedXMLHandler or the application's
 * shared BaseConfigXMLHandler; the popular and member modes read JSON and pull links out of
 * embedded HTML with AARPUtilities.parseAnchorTags. Each article update stamps rows with a start
 * time, upserts every fetched row, deletes the rows in that category whose last_modified is older,
 * then notifies observers of the articles URI.
 */
package com.dormevel.service;

import android.app.Activity;
import android.app.IntentService;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;

import com.dormevel.app.AARPApp;
import com.dormevel.app.R;
import com.dormevel.feed.ArticleTopicConfiguration;
import com.dormevel.feed.ContentArticle;
import com.dormevel.feed.handler.BaseConfigXMLHandler;
import com.dormevel.feed.handler.MobileFeedXMLHandler;
import com.dormevel.provider.AARPProviderData;
import com.dormevel.util.AARPUtilities;
import com.melnovex.utilities.JSONLoader;
import com.melnovex.utilities.XMLLoaderSAX;
import com.flurry.android.FlurryAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AARPService extends IntentService {

	private static final String LOG_TAG = "AARPService";
	
	/**
	 * Appended after a "?" to every feed URL except the configuration and member-benefits URLs.
	 */
	private static final String URL_CAMPAIGN_CODE = "cmp=MBL-NEWS-DROID";
	/**
	 * Sent as the Authentication header value on the configuration request only.
	 */
	private static final String CONFIG_SECRET = "YOUR_CONFIG_SECRET";
		
	// Error Messages
	private static final String FLURRY_ERROR_CLASS = "AARPService";
	private static final String FLURRY_ERROR_NO_URL = "No URL Provided"; 
	private static final String FLURRY_ERROR_BAD_URL = "Bad Url";
	
	/**
	 * Intent extra keys a caller fills in; PARAM_ARTICLE_URL and PARAM_SIDEBAR are not read by
	 * this service.
	 */
	public static final String PARAM_MODE = "mode";
	public static final String PARAM_UID = "userID";
	public static final String PARAM_CATEGORY = "category";
	public static final String PARAM_ARTICLE_URL = "article";
	public static final String PARAM_SIDEBAR = "sidebar";
	public static final String PARAM_RESULT_RECEIVER = "receiver";
	
	/**
	 * RESULT_CODE_TIMEOUT is returned for every kind of failure here (missing URL, empty feed,
	 * parse error), not only for timeouts.
	 */
	public static final int RESULT_CODE_COMPLETE = Activity.RESULT_OK;
	public static final int RESULT_CODE_TIMEOUT = Activity.RESULT_FIRST_USER;
	
	/**
	 * Values for the PARAM_MODE extra; onHandleIntent handles exactly these five and throws for
	 * any other value.
	 */
	public static final int MODE_UPDATE_CONFIG = 0;
	public static final int MODE_CATEGORY_ARTICLES = 3;
	public static final int MODE_POPULAR_ARTICLES = 4;
	public static final int MODE_MEMBER_ARTICLES = 5;
	public static final int MODE_MOBILE_LATEST_ARTICLES = 6;
	
	public AARPService() {
		// The string only names the worker thread that IntentService creates.
		super("built_internally");
		
	}
	
	public AARPService(String name) {
		super(name);
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		
		// Paired with onEndSession in onDestroy so the analytics session spans the service's
		// lifetime.
		FlurryAgent.onStartSession(this);
	}
	
	@Override
	protected void onHandleIntent(Intent intent) {
		// A missing mode extra yields -1, which falls to the default branch and throws.
		int mode = intent.getIntExtra(PARAM_MODE, -1);
		String userID = intent.getStringExtra(PARAM_UID);
		// Only MODE_CATEGORY_ARTICLES reads this; only MODE_UPDATE_CONFIG reads userID.
		String selectedCategory = intent.getStringExtra(PARAM_CATEGORY);
		ResultReceiver resultReceiver = (ResultReceiver) intent.getExtras().get(PARAM_RESULT_RECEIVER);
		WeakReference<ResultReceiver> receiverRef = new WeakReference<ResultReceiver>(resultReceiver);
		
		// Starts as the failure code; each branch overwrites it with the update method's result.
		int resultCode = RESULT_CODE_TIMEOUT;
		switch(mode){
		case AARPService.MODE_UPDATE_CONFIG:
			resultCode = UpdateBaseConfig(userID);
			break;
		case AARPService.MODE_POPULAR_ARTICLES:
			resultCode = UpdatePopularArticles();
			break;
		case AARPService.MODE_MEMBER_ARTICLES:
			resultCode = UpdateMemberArticles();
			break;
		case AARPService.MODE_MOBILE_LATEST_ARTICLES:
			resultCode = UpdateLatestMobileArticles();
			break;
		case AARPService.MODE_CATEGORY_ARTICLES:
			resultCode = UpdateMobileCategoryArticles(selectedCategory);
			break;
		default:
			Log.e("AARPService", "Unknown mode: " + mode);
			
			throw new IllegalArgumentException("Bad mode");
		}
		
		// No receiver was supplied when the extra is absent, and then the result is simply not
		// reported.
		ResultReceiver rr = receiverRef.get();
		if(rr != null){
			rr.send(resultCode, null);
		}
		
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		FlurryAgent.onEndSession(this);
	}
	
	/**
	 * Quotes a value as an SQL string literal, escaping embedded quotes.
	 */
	private static String sqlString(String value) {
		// String.valueOf turns a null into the text "null", so a missing value becomes the literal
		// 'null' rather than SQL NULL; the result already includes its surrounding quotes.
		return DatabaseUtils.sqlEscapeString(String.valueOf(value));
	}
	
	/**
	 * Updates the Base Configuration from the configuration URL.
	 * 
	 * This method can run on a worker thread.
	 * 
	 * @param baseConfigURL value appended to the configuration URL
	 * @return RESULT_CODE_COMPLETE on success, RESULT_CODE_TIMEOUT otherwise
	 */
	private int UpdateBaseConfig(String baseConfigURL)
	{
		// The handler comes from the application object, so the parsed configuration is kept there
		// for later getBaseConfigAttribute and getValue lookups by the other modes.
		AARPApp app = (AARPApp) getApplication();
		BaseConfigXMLHandler handler = app.getBaseConfigHandler();

		XMLLoaderSAX xls = new XMLLoaderSAX(
				this.getString(R.string.config_url) + baseConfigURL,
				handler);
		xls.AddRequestHeader("Authentication", CONFIG_SECRET);
		
		// Unlike the article modes, success here depends only on process() returning true.
		boolean procOK = xls.process();		
		
		int resultVal = procOK ? RESULT_CODE_COMPLETE : RESULT_CODE_TIMEOUT; 
		return resultVal;
	}
	
	/**
	 * Updates the latest Mobile Articles.
	 * @return RESULT_CODE_COMPLETE on success, RESULT_CODE_TIMEOUT otherwise
	 */
	private int UpdateLatestMobileArticles(){
		// An empty or missing attribute sends the method to the else branch, which logs the error
		// and reports it to Flurry.
		String mobileURL = ((AARPApp)this.getApplication()).getBaseConfigAttribute("m_ArticlesLatest");
		int resultVal = RESULT_CODE_TIMEOUT;
		
		ContentResolver resolver = getContentResolver(); 
		
		// Taken before the download; every stored row ends up with last_modified at or after this
		// value unless the feed supplied its own, and the cleanup below removes older rows.
		Long startTM = System.currentTimeMillis();
		
		if(!TextUtils.isEmpty(mobileURL)) {
			mobileURL+="?"+URL_CAMPAIGN_CODE;
			
			MobileFeedXMLHandler handler = new MobileFeedXMLHandler((AARPApp)getApplication(), true);
			XMLLoaderSAX xls = new XMLLoaderSAX(mobileURL, handler);
			
			// The return value is ignored; success is judged by whether the handler collected any
			// articles.
			xls.process();
			ArrayList<ContentArticle> articles = handler.getArticles();
			
			if(articles.size() == 0) {
				Log.e(LOG_TAG, "No Mobile Articles found at: "+mobileURL);
				FlurryAgent.onError(FLURRY_ERROR_BAD_URL, "No Mobile Articles found at: "+mobileURL, FLURRY_ERROR_CLASS);				
			} else {
				// all is good 
				resultVal = RESULT_CODE_COMPLETE;
				
				for(ContentArticle catart : articles)
				{
					
					if(catart.flag_expert)
					{
						// Prefixes the localized expert label, e.g. "Expert: " + title, before the
						// values are built so the stored title includes it.
						catart.list_title = getText(R.string.art_expert_article)+" "+catart.list_title;
					}
					
					ContentValues catValues = catart.getContentValues();
					catValues.put("category", "Latest");
					// Feed-supplied timestamps are kept; only articles without one get startTM.
					if(catValues.getAsLong("last_modified") == null)
					{
						catValues.put("last_modified", startTM);
					}
					
					// Articles without a URL are skipped, because the URL is the key the update
					// matches on.
					if(!TextUtils.isEmpty(catValues.getAsString("url"))) {
						
						String where = "category ='Latest' AND url="+sqlString(catValues.getAsString("url"));
						int rowsAffected = resolver.update(AARPProviderData.Articles.CONTENT_URI, catValues, where, null);
						// Update first and insert only when no row matched, so each (Latest, url)
						// pair has at most one row after repeated refreshes.
						if(rowsAffected == 0)
						{
							resolver.insert(AARPProviderData.Articles.CONTENT_URI, catValues);
						}
					}
				}
				
				// clean up old articles
				String where = "category ='Latest' AND "
					+ "last_modified < "+startTM;
				// Rows in Latest that this pass did not touch still carry an older timestamp, e.g.
				// 900 against startTM 1000, and are removed.
				resolver.delete(AARPProviderData.Articles.CONTENT_URI, where, null);
				
				getBaseContext().getContentResolver().notifyChange(AARPProviderData.Articles.CONTENT_URI, null);				
			}
			
		} else {
			// problem - no url for the latest articles
			Log.e(LOG_TAG, "No Mobile URL");
			FlurryAgent.onError(FLURRY_ERROR_NO_URL, "No Mobile URL", FLURRY_ERROR_CLASS);			
		}
		
		return resultVal;
	}
	
	/**
	 * Updates the Mobile Category Listing Page of Articles
	 * 
	 * @param category the topic whose articles are loaded
	 * @return RESULT_CODE_COMPLETE on success, RESULT_CODE_TIMEOUT otherwise
	 */
	private int UpdateMobileCategoryArticles(String category)
	{
		// A category with no configured topic URL fails before any network access.
		String mobileURL = ArticleTopicConfiguration.getInstance().getTopicUrl(category);
		
		int resultVal = RESULT_CODE_TIMEOUT;
		
		ContentResolver resolver = getContentResolver(); 
		
		Long startTM = System.currentTimeMillis();
		if(TextUtils.isEmpty(mobileURL)) {
			// problem - no url for the category
			Log.e(LOG_TAG, "No mobile URL for Category: "+category);
			FlurryAgent.onError(FLURRY_ERROR_NO_URL, "No mobile URL for Category: "+category, FLURRY_ERROR_CLASS);
		} else {
			
			// append Campaign ID
			mobileURL += "?"+URL_CAMPAIGN_CODE;
			
			// The second argument is false here but true for the latest feed.
			MobileFeedXMLHandler handler = new MobileFeedXMLHandler((AARPApp)getApplication(),false);
			XMLLoaderSAX xls = new XMLLoaderSAX(mobileURL, handler);
			
			xls.process();
			ArrayList<ContentArticle> articles = handler.getArticles();
			
			if(articles.size() == 0) {
				Log.e(LOG_TAG, "No mobile articles found for "+category+" at: "+mobileURL);
				FlurryAgent.onError(FLURRY_ERROR_BAD_URL, "No mobile Articles found for "+category+" at: "+mobileURL, FLURRY_ERROR_CLASS);				
			} else {
				// all is good 
				resultVal = RESULT_CODE_COMPLETE;
				
				for(ContentArticle catart : articles)
				{
					// add Expert Article text
					if(catart.flag_expert)
					{
						catart.list_title = getText(R.string.art_expert_article)+" "+catart.list_title;
					}
					
					ContentValues catValues = catart.getContentValues();
					catValues.put("category", category);
										
					// Both values go through sqlString, so a category name or URL containing a
					// quote still forms a valid literal.
					String where = "category ="+sqlString(category)+" AND "
						+"url="+sqlString(catValues.getAsString("url"));
					int rowsAffected = resolver.update(AARPProviderData.Articles.CONTENT_URI, catValues, where, null);
					if(rowsAffected == 0)
					{
						// no existing article in the db, add a record
						resolver.insert(AARPProviderData.Articles.CONTENT_URI, catValues);
					}
				}
				
				// clean up old articles
				String where = "category ="+sqlString(category)+" AND "
				+ "last_modified < "+startTM;
				// Deletes rows left over from earlier refreshes of this category only; other
				// categories are untouched.
				resolver.delete(AARPProviderData.Articles.CONTENT_URI, where, null);
				
				getBaseContext().getContentResolver().notifyChange(AARPProviderData.Articles.CONTENT_URI, null);
				getBaseContext().getContentResolver().notifyChange(AARPProviderData.Articles.CONTENT_URI, null);
			}
			
		}
		
		return resultVal;
	}
	
	/**
	 * Updates the Articles stored for Popular/Most Popular
	 */
	private int UpdatePopularArticles(){
		// Any early return below leaves the stored Popular rows untouched.
		int resultVal = RESULT_CODE_TIMEOUT;
		
		ContentResolver resolver = getContentResolver(); 
		
		Long startTM = System.currentTimeMillis();
		// each stored article gets its own timestamp to keep the feed order
		long nowCounter = startTM;
		
		BaseConfigXMLHandler bch = ((AARPApp)this.getApplication()).getBaseConfigHandler();
		// getValue's result is concatenated directly, so a missing value still produces a
		// non-empty URL and the failure shows up as a null JSON object instead.
		final String JSON_URL = bch.getValue("ArticlesPopular") + "?"+URL_CAMPAIGN_CODE;
		
		String JSON_CATEGORY = "Popular";
		
		JSONObject json = JSONLoader.getJSONObject(JSON_URL);
		if(json == null){
			return RESULT_CODE_TIMEOUT;
		}
		
		// The links are read from this HTML fragment inside the JSON, not from structured fields.
		String cache_mostPopular = json.optString("cache-mostPopular");
		if(TextUtils.isEmpty(cache_mostPopular)){
			return RESULT_CODE_TIMEOUT;
		}
		
		// A null list is treated as failure; an empty non-null list counts as success and then
		// clears every Popular row.
		ArrayList<ContentArticle> parsedArticles =  AARPUtilities.parseAnchorTags((AARPApp)this.getApplication(), cache_mostPopular, null, false, true);
		if(parsedArticles == null) {
			Log.e(LOG_TAG, "No Popular Articles found at: "+JSON_URL);
			FlurryAgent.onError(FLURRY_ERROR_BAD_URL, "No Popular Articles found at: "+JSON_URL, FLURRY_ERROR_CLASS);
		} else {
			// all is good 
			resultVal = RESULT_CODE_COMPLETE;
			
			// Runs on the whole parsed list before anything is written.
			AARPUtilities.processMobileExclusion(parsedArticles);
			
			for(ContentArticle baseCat : parsedArticles)
			{
				// skip articles from other sites
				if(baseCat.articleURL.startsWith("http://www.publisher.example") || baseCat.articleURL.startsWith("http://publisher.example")) {
				
					ContentValues catValues = baseCat.getContentValues();
					catValues.put("category", JSON_CATEGORY);
					// Both flags are forced to 0, and the match and cleanup clauses include them,
					// so Popular rows with either flag set are neither matched, updated nor
					// deleted here.
					catValues.put("flag_bill", 0);
					catValues.put("flag_spot", 0);
					catValues.put("last_modified", nowCounter++);
					
					String where = "category ='"+JSON_CATEGORY+"' AND "
					+ "flag_bill=0 AND "
					+ "flag_spot=0 AND "
					+"url="+sqlString(catValues.getAsString("url"));
					int rowsAffected = resolver.update(AARPProviderData.Articles.CONTENT_URI, catValues, where, null);
					if(rowsAffected == 0)
					{
						// no existing article in the DB, add a record
						resolver.insert(AARPProviderData.Articles.CONTENT_URI, catValues);
					}
					
				}
				
			}
			
			// clean up old articles
			String where = "category ='"+JSON_CATEGORY+"' AND "
			+ "flag_bill=0 AND "
			+ "flag_spot=0 AND "
			+ "last_modified < "+startTM;
			resolver.delete(AARPProviderData.Articles.CONTENT_URI, where, null);
			
			getBaseContext().getContentResolver().notifyChange(AARPProviderData.Articles.CONTENT_URI, null);
		}
		
		return resultVal;
	}
	
	/**
	 * Updates all of the Articles for Member Benefits from the JSON File
	 */
	private int UpdateMemberArticles(){
		int resultVal = RESULT_CODE_TIMEOUT;

		ContentResolver resolver = getContentResolver(); 
		
		Long startTM = System.currentTimeMillis();
		
		BaseConfigXMLHandler bch = ((AARPApp)this.getApplication()).getBaseConfigHandler();
		// No campaign code is appended to this URL.
		String JSON_URL = bch.getValue("ArticlesMemberBenefits");
		String JSON_CATEGORY = "MemberBenefits";
		
		JSONObject json = null;
		if(!TextUtils.isEmpty(JSON_URL)) {
			json = JSONLoader.getJSONObject(JSON_URL);
		}

		if(json == null) {
			resultVal = RESULT_CODE_TIMEOUT;
		} else {
			
			try{
				// process
				JSONObject content = json.optJSONObject("content");
				JSONObject columns = content.optJSONObject("columns");
				JSONObject pgColMain = columns.optJSONObject("pageColumnMain");
				JSONObject contentWrapper = pgColMain.optJSONObject("contentwrapper");
				JSONObject contentSource = contentWrapper.optJSONObject("contentSource");
				
				// names() returns null for an object with no keys, which also ends in the
				// NullPointerException catch.
				JSONArray names = contentSource.names();
				for(int n=0; n<names.length(); n++){
					String key = (String)names.get(n);
					
					// Only keys starting with "accordion" become sections; other keys in
					// contentSource are ignored.
					if(key.startsWith("accordion")){
						
						JSONObject accordian = contentSource.optJSONObject(key);
							
						// we have a category, add it to the database
						String section = accordian.optString("section").toUpperCase();

						// Stored as a category row (flag_cat 1) under MemberBenefits, keyed by a
						// made-up URL such as "MemberBenefits_TRAVEL", so updateOrAddArticle
						// updates the same row on the next refresh.
						ContentValues catValues = new ContentValues();
						catValues.put("category", JSON_CATEGORY);
						catValues.put("cat_sort", getCategorySort(section));
						catValues.put("name", section);
						catValues.put("flag_cat", 1);
						catValues.put("flag_bill", 0);
						catValues.put("flag_spot", 0);
						catValues.put("url", JSON_CATEGORY+"_"+section);
						catValues.put("last_modified", startTM);
						updateOrAddArticle(resolver, catValues);						
							
						// do we have subsections? or do we have description data?
						JSONObject description = accordian.optJSONObject("description");
						// A section holds either a description of direct links or a subSection
						// list; when both are present, only the description is used.
						if(description != null){
							ArrayList<ContentArticle> parsedArticles = AARPUtilities.parseAnchorTags((AARPApp)this.getApplication(),
									description.getString("text"), null, true, false);
							
							for(ContentArticle baseCat : parsedArticles)
							{
								ContentValues values = baseCat.getContentValues();
								// These links are filed under the section name itself, which is
								// how a section's own articles are found.
								values.put("category", section);
								values.put("flag_bill", 0);
								values.put("flag_spot", 0);
								values.put("last_modified", startTM);
								
								updateOrAddArticle(resolver, values);
								
							}
							
							// clean up old articles
							String where = "category ="+sqlString(section)+" AND "
								+ "flag_bill=0 AND "
								+ "flag_spot=0 AND "
								+ "last_modified < "+startTM;
							// Clears section rows from earlier refreshes; rows written above carry
							// startTM and are kept.
							resolver.delete(AARPProviderData.Articles.CONTENT_URI, where, null);
														
						} else {
							
							// get the subsection
							JSONArray subSection = accordian.optJSONArray("subSection");
							if(subSection != null) {
								
								int subCount = subSection.length();
								for(int i=0; i<subCount; i++){
									
									Object sobj = subSection.get(i);
									// Each entry's string form is both the display name and the
									// category its links are filed under.
									String subCategory = sobj.toString();
									
									// add the subsection category right away
									ContentValues values = new ContentValues();
									values.put("category", section);
									values.put("name", subCategory);
									// Keyed as e.g. "MemberBenefits_TRAVEL_Cruises" and filed
									// under the section, so it sits beside the section's other
									// rows and survives the section cleanup below.
									values.put("url", JSON_CATEGORY+"_"+section+"_"+subCategory);
									values.put("flag_cat", 1);
									values.put("flag_bill", 0);
									values.put("flag_spot", 0);
									values.put("last_modified", startTM);
									updateOrAddArticle(resolver, values);
									
									// When no matching subcategory is found, the subcategory row
									// is still stored but no links or cleanup run for it.
									JSONObject jsonArticles = AARPUtilities.findSubcategory(accordian, subCategory);
									if(jsonArticles != null)
									{
										ArrayList<ContentArticle> parsedArticles = AARPUtilities.parseAnchorTags((AARPApp)this.getApplication(),
												jsonArticles.getString("text"), null, true, false);
										
										for(ContentArticle baseCat : parsedArticles)
										{
											ContentValues catValues2 = baseCat.getContentValues();
											catValues2.put("category", subCategory);
											catValues2.put("flag_bill", 0);
											catValues2.put("flag_spot", 0);
											catValues2.put("last_modified", startTM);
											updateOrAddArticle(resolver, catValues2);
										}
										
										// clean it up
										String where = "category ="+sqlString(subCategory)+" AND "
											+ "flag_bill=0 AND "
											+ "flag_spot=0 AND "
											+ "last_modified < "+startTM;
										resolver.delete(AARPProviderData.Articles.CONTENT_URI, where, null);
									}
									
								}
								
								// clean it up
								String where = "category ="+sqlString(section)+" AND "
									+ "flag_bill=0 AND "
									+ "flag_spot=0 AND "
									+ "last_modified < "+startTM;
								// Removes subcategory rows of this section that the current feed
								// no longer lists.
								resolver.delete(AARPProviderData.Articles.CONTENT_URI, where, null);
								
							} // end if(subSection != null)
						}  // end else
						
					} // end if(key.startsWith("accordion"))
				} // end for-loop
				
				// clean it up - everything else that was in the category
				resolver.delete(
						AARPProviderData.Articles.CONTENT_URI, 
						"category ='"+JSON_CATEGORY+"' AND "
						+ "flag_bill=0 AND "
						+ "flag_spot=0 AND "
						+ "last_modified < "+startTM, 
						null);

				getBaseContext().getContentResolver().notifyChange(AARPProviderData.Articles.CONTENT_URI, null);
				
				// Set last, so an exception anywhere above leaves the failure code.
				resultVal = RESULT_CODE_COMPLETE;
			} catch(NullPointerException npe){
				npe.printStackTrace();
				resultVal = RESULT_CODE_TIMEOUT;
			} catch(Exception ex){
				ex.printStackTrace();
				resultVal = RESULT_CODE_TIMEOUT;
			}
			
		}
		
		return resultVal;
		
	}
	
	private int getCategorySort(String title)
	{
		// Checked in this order against the upper-cased section name, e.g. "TRAVEL & LEISURE"
		// gives 1 and "FINANCES" gives 3; a name matching no prefix gives -1.
		return title.startsWith("MEMBER")? 0 :
			title.startsWith("TRAVEL") ? 1 : 
			title.startsWith("HEALTH") ? 2 : 
			title.startsWith("FINAN") ? 3 : 
			title.startsWith("INSUR") ? 4 : 
			title.startsWith("HOME") ? 5 : 
			title.startsWith("RETAIL") ? 6 : 
				-1;
	}
	
	private void updateOrAddArticle(ContentResolver resolver, ContentValues values){
		// Matches on category, both flags and URL; callers must put flag_bill and flag_spot as
		// integers, and every caller here sets both to 0.
		String where = "category ="+sqlString(values.getAsString("category"))+" AND "
		+ "flag_bill="+values.getAsInteger("flag_bill")+" AND "
		+ "flag_spot="+values.getAsInteger("flag_spot")+" AND "
		+ "url="+sqlString(values.getAsString("url"));
		
		int rowsAffected = resolver.update(AARPProviderData.Articles.CONTENT_URI, values, where, null);
		// When nothing matched, the same values are inserted, so repeated refreshes keep one row
		// per key instead of adding duplicates.
		if(rowsAffected == 0)
		{
			// no existing record in the DB, add a record
			resolver.insert(AARPProviderData.Articles.CONTENT_URI, values);
		}
	}
}
