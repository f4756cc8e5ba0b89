/*
 * An IntentService that downloads the XML for one article URL, parses it, writes the articles it
 * finds to the articles content URI, and then sends a result code to the caller's ResultReceiver.
 * onHandleIntent reads the mode, URL, sidebar flag and receiver from the intent. Only
 * MODE_ARTICLE_DETAILS does any work; any other mode reports RESULT_CODE_COMPLETE without
 * fetching. UpdateArticleDetails chooses the fetch URL and parser, loads the document, and updates
 * or inserts every article that has content, keyed by the original URL.
 */
package com.dormevel.provider;

import android.app.IntentService;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import com.melnovex.utilities.XMLLoaderSAX;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.xml.sax.helpers.DefaultHandler;

public class AARPArticleService extends IntentService
{
	private static final String URL_CAMPAIGN_CODE = "cmp=MBL-NEWS-DROID";
	
	/**
	 * TIMEOUT is also used for an empty URL, a failed load and an empty parse; NO_ARTICLE means
	 * articles were parsed but all were blank.
	 */
	public static final int RESULT_CODE_NO_ARTICLE = 2;
	public static final int RESULT_CODE_TIMEOUT = 1;
	public static final int RESULT_CODE_COMPLETE = -1;
	
	public static final String PARAM_MODE = "mode";
	public static final int MODE_ARTICLE_DETAILS = 2;
	public static final String PARAM_ARTICLE_URL = "article";
	public static final String PARAM_SIDEBAR = "sidebar";
	public static final String PARAM_RESULT_RECEIVER = "receiver";
	
	public AARPArticleService()
	{
		super("built_internally");
	}
	
	public AARPArticleService(String name)
	{
		super(name);
	}

	@Override
	protected void onHandleIntent(Intent intent)
	{
		int rc = RESULT_CODE_COMPLETE;
		
		int mode = intent.getIntExtra(PARAM_MODE, -1);
		String article_url = intent.getStringExtra(PARAM_ARTICLE_URL);
		boolean isSidebar = intent.getBooleanExtra(PARAM_SIDEBAR, false);
		Bundle b = intent.getExtras();
		ResultReceiver cb = (ResultReceiver)b.get(PARAM_RESULT_RECEIVER);
		
		WeakReference<ResultReceiver> weakCb = new WeakReference<ResultReceiver>(cb);
		
		switch (mode)
		{
			case MODE_ARTICLE_DETAILS:
			{
				rc = UpdateArticleDetails(article_url, isSidebar);
				break;
			}
		}
		
		// If the receiver extra is absent this is null, and no result is sent.
		ResultReceiver tempCb = weakCb.get();
		if (tempCb != null)
		{
			tempCb.send(rc, null);
		}
	}
	
	private int UpdateArticleDetails(String article_url, boolean isSidebar)
	{
		int rc;
		
		ContentResolver provider = getContentResolver();
		
		if (!TextUtils.isEmpty(article_url))
		{
			DefaultHandler articledetailHandler;
			// The separator depends on whether the URL already has a query string, so the campaign
			// parameter is appended correctly either way.
			String sep = article_url.contains("?") ? "&" : "?";
			String new_article_url = article_url + sep + URL_CAMPAIGN_CODE;
			// For example, "h/a.html" becomes "h/a.xml?" plus the campaign code, and the detail
			// handler parses it with the sidebar flag.
			if (isSidebar || article_url.endsWith(".html"))
			{
				new_article_url = article_url.replace(".html", ".xml") + sep + URL_CAMPAIGN_CODE;
				articledetailHandler = new ArticleDetailXMLHandler(isSidebar);
			}
			else
			{
				articledetailHandler = new MobileArticleXMLHandler();

		 		// Here ".html" appears somewhere other than the end, so "h/a.html?x=1" becomes
		 		// "h/a.mobile.xml?x=1&" plus the code. Any other URL is fetched with only the code
		 		// appended.
		 		if (article_url.contains(".html"))
		 		{
		 			new_article_url = article_url.replace(".html", ".mobile.xml");
		 			
					if (article_url.contains("?"))
						new_article_url += "&" + URL_CAMPAIGN_CODE;
					else
						new_article_url += "?" + URL_CAMPAIGN_CODE;
		 		}
			}
			
			XMLLoaderSAX xls = new XMLLoaderSAX(new_article_url, articledetailHandler);
			if (!xls.process())
			{
				rc = RESULT_CODE_TIMEOUT;
			}
			else
			{
				ArrayList<ContentArticle> articleDetails;
				if (articledetailHandler instanceof ArticleDetailXMLHandler)
					articleDetails = ((ArticleDetailXMLHandler)articledetailHandler).getArticles();
				else
					articleDetails = ((MobileArticleXMLHandler)articledetailHandler).getArticles();
				
				if (articleDetails.size() == 0) // no article received
				{
					rc = RESULT_CODE_TIMEOUT;
				}

				else
				{
					boolean anyArticleFound = false;
					for (int index = 0; index < articleDetails.size(); index++)
					{
						ContentArticle article = articleDetails.get(index);
						// An article counts only if at least one of these seven text fields is
						// non-empty.
						if (!TextUtils.isEmpty(article.htmlData) || !TextUtils.isEmpty(article.author) ||
								!TextUtils.isEmpty(article.title) || !TextUtils.isEmpty(article.subTitle) ||
								!TextUtils.isEmpty(article.caption) || !TextUtils.isEmpty(article.imageURL) ||
								!TextUtils.isEmpty(article.thumbnailURL))
						{
							ContentValues values = article.getContentValues();
							// Dropping the two flags lets an update keep the row's existing
							// flag_bill and flag_spot, and leaves both unset on insert.
							values.remove("flag_bill");
							values.remove("flag_spot");
							// Every article is matched by the requested URL, not the fetch URL, so
							// all of them target the same row and later articles overwrite the
							// columns they carry.
							int updatedCount = provider.update(AARPProviderData.Articles.CONTENT_URI, values, "url=?", new String[] { article_url });
							if (updatedCount == 0)
							{
								provider.insert(AARPProviderData.Articles.CONTENT_URI, values);
							}
							anyArticleFound = true;
						}
					}
					
					if (!anyArticleFound)
					{
						rc = RESULT_CODE_NO_ARTICLE;
					}
					else
					{
						// Observers are notified once, and only after at least one row was
						// written.
						getBaseContext().getContentResolver().notifyChange(AARPProviderData.Articles.CONTENT_URI, null);
						rc = RESULT_CODE_COMPLETE;
					}
				}
			}
		}
		else
		{
			rc = RESULT_CODE_TIMEOUT;
		}
		
		return rc;
	}
}
