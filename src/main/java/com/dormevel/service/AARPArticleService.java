/*
 * Loads article details on the IntentService worker thread from an intent carrying a mode, article
 * URL, sidebar flag and ResultReceiver. In article-detail mode the URL gets a campaign parameter,
 * an XML handler is picked, the feed is parsed, and each article with content is written to the
 * provider along with its slideshow rows. The result code is then sent back through the receiver
 * if it is still reachable.
 */
package com.dormevel.service;

import android.app.IntentService;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;

import com.dormevel.app.AARPApp;
import com.dormevel.feed.ContentArticle;
import com.dormevel.feed.ContentSlideShowItem;
import com.dormevel.feed.handler.ArticleDetailXMLHandler;
import com.dormevel.feed.handler.MobileArticleXMLHandler;
import com.dormevel.provider.AARPProviderData;
import com.melnovex.utilities.XMLLoaderSAX;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.xml.sax.helpers.DefaultHandler;

public class AARPArticleService extends IntentService {
	public static final String PARAM_RESULT_RECEIVER = "receiver";
	public static final String PARAM_ARTICLE_URL = "article";
	public static final String PARAM_SIDEBAR = "sidebar";
	public static final String PARAM_MODE = "mode";

	public static final int MODE_ARTICLE_DETAILS = 2;

	public static final int RESULT_CODE_COMPLETE = -1;
	public static final int RESULT_CODE_TIMEOUT = 1;
	public static final int RESULT_CODE_NO_ARTICLE = 2;
	
	private static final String URL_CAMPAIGN_CODE = "cmp=MBL-NEWS-DROID";

	public static final String TAG = AARPArticleService.class.getSimpleName();

	/**
	 * Android creates services through this no-argument constructor; the name labels the worker
	 * thread.
	 */
	public AARPArticleService() {
		super("built_internally");
	}

	public AARPArticleService(String name) {
		super(name);
	}


	@Override
	protected void onHandleIntent(Intent intent) {
		// executes in background thread
		// get the parameters
		int mode = intent.getIntExtra(PARAM_MODE, -1);
		String article_url = intent.getStringExtra(PARAM_ARTICLE_URL);
		boolean isSidebar = intent.getBooleanExtra(PARAM_SIDEBAR, false);
		ResultReceiver receiver = (ResultReceiver) intent.getExtras().get(
				PARAM_RESULT_RECEIVER);
		WeakReference<ResultReceiver> rec = new WeakReference<ResultReceiver>(
				receiver);
		// A missing or unknown mode (default -1) skips all work and still reports COMPLETE.
		int result = RESULT_CODE_COMPLETE;

		// determine what work to do, based on mode
		switch (mode) {

		case MODE_ARTICLE_DETAILS:
			result = UpdateArticleDetails(article_url, isSidebar);
			break;
		default:
			break;
		}

		// return results back to caller
		ResultReceiver r = rec.get();
		// The bundle is always null, so callers learn only the result code.
		if (r != null) {
			r.send(result, null);
		}
	}

	/**
	 * Returns TIMEOUT for an empty URL, a failed load or no parsed articles, NO_ARTICLE when every
	 * parsed article is empty, and otherwise leaves temp_result at -1, which equals
	 * RESULT_CODE_COMPLETE.
	 */
	private int UpdateArticleDetails(final String article_url, final boolean isSidebar) {
		ContentResolver provider = getContentResolver();
		DefaultHandler articledetailHandler;
		
		int temp_result = -1;
		if(TextUtils.isEmpty(article_url)) {
			return RESULT_CODE_TIMEOUT;
		} else {
			
			// E.g. "/news/a.html" gets "?", giving "/news/a.html?cmp=MBL-NEWS-DROID"; a URL
			// already holding "?" gets "&".
			String sep = article_url.contains("?") ? "&" : "?";
			String new_article_url = article_url + sep + URL_CAMPAIGN_CODE;
			// Every ".html" becomes ".xml", e.g. "/news/a.html" to
			// "/news/a.xml?cmp=MBL-NEWS-DROID".
			if(isSidebar || article_url.endsWith(".html")) {
				new_article_url = article_url.replace(".html", ".xml") + sep + URL_CAMPAIGN_CODE;
				articledetailHandler = new ArticleDetailXMLHandler((AARPApp) getApplication(), isSidebar);
			} else {
				// Reached when ".html" sits mid-URL, e.g. "/a.html?x=1" becomes
				// "/a.mobile.xml?x=1&cmp=MBL-NEWS-DROID"; other URLs keep the value built above.
				if(article_url.contains(".html")) {
					new_article_url = article_url.replace(".html", ".mobile.xml");
					if(article_url.contains("?")) {
						new_article_url += "&" + URL_CAMPAIGN_CODE;
					} else {
						new_article_url += "?" + URL_CAMPAIGN_CODE;
					}
				}
				articledetailHandler = new MobileArticleXMLHandler((AARPApp) getApplication());
			}
			XMLLoaderSAX xls = new XMLLoaderSAX(new_article_url, articledetailHandler);
			// A failed load is reported as a timeout.
			if (!xls.process()) {
				temp_result = RESULT_CODE_TIMEOUT;
			} else {
				int numArticlesFound = 0;
				ArrayList<ContentArticle> articleDetails;
				
				// The handler's class decides which getArticles() to call.
				if(articledetailHandler instanceof ArticleDetailXMLHandler) {
					articleDetails = ((ArticleDetailXMLHandler) articledetailHandler).getArticles();
				} else if(articledetailHandler instanceof MobileArticleXMLHandler) {
					articleDetails = ((MobileArticleXMLHandler) articledetailHandler).getArticles();
				} else {
					Log.v(TAG, "articleDetailHandler is an unexpected object type");
					return RESULT_CODE_TIMEOUT;
				}
				
				if (articleDetails.size() == 0) {
					temp_result = RESULT_CODE_TIMEOUT;
				} else {
					for (int detailsloop = 0; detailsloop < articleDetails.size(); detailsloop++) {
						ContentArticle a = articleDetails.get(detailsloop);
						// Articles with all seven fields empty are skipped and not counted.
						if (TextUtils.isEmpty(a.htmlData)
								&& TextUtils.isEmpty(a.author)
								&& TextUtils.isEmpty(a.title)
								&& TextUtils.isEmpty(a.subTitle)
								&& TextUtils.isEmpty(a.caption)
								&& TextUtils.isEmpty(a.imageURL)
								&& TextUtils.isEmpty(a.thumbnailURL)) {
						} else {
							ContentValues cv = a.getContentValues();
							// Dropping these keys leaves those columns untouched when an existing
							// row is updated.
							cv.remove("flag_bill");
							cv.remove("flag_spot");
							// update the values in the provider
							int result = provider.update(
									AARPProviderData.Articles.CONTENT_URI,
									cv,
									"url=?", new String[] { article_url });
							// Rows are matched by the caller's URL, not the rewritten feed URL;
							// when none matches, the article is inserted instead.
							if (result == 0) {
								provider.insert(AARPProviderData.Articles.CONTENT_URI, cv);
							}
							// Slideshow rows are replaced wholesale: all rows for the article are
							// deleted, then each item is inserted tagged with the caller's URL.
							if (a.hasSlideShow) {
								// Delete all slideshow entries for this
								// article
								// and insert the new ones
								provider.delete(
										AARPProviderData.SlideShowItem.CONTENT_URI,
										"article_ref=?", new String[] { article_url });
								for (ContentSlideShowItem item : a.slideShowItems) {
									ContentValues ssCV = item
											.getContentValues();
									ssCV.put("article_ref",
											article_url);
									provider.insert(
											AARPProviderData.SlideShowItem.CONTENT_URI,
											ssCV);
								}
							}
							numArticlesFound += 1;
						}
					}

					// Observers of the articles URI are notified only when at least one article
					// was stored.
					if(numArticlesFound == 0) {
						// No article with usable content found
						temp_result = RESULT_CODE_NO_ARTICLE;
					} else {
						// Notify any observers on base context
						getBaseContext().getContentResolver()
								.notifyChange(AARPProviderData.Articles.CONTENT_URI,
										null);
					}
				}
			}
		}
		return temp_result;
	}
}
