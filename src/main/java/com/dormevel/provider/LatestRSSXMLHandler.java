package com.dormevel.provider;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/***
 * Latest Rss feed news.
 * 
 * Only need proper title and link (description).
 * 
 * Only links ending with .html are kept.
 * 
 */
public class LatestRSSXMLHandler extends DefaultHandler {

	/** Variable to keep track of being inside an article item. **/
	boolean mInItem = false;
	/** Flag to keep track if we are currently in an article link. **/
	boolean mInLink = false;
	/** Flag to keep track if we are currently in an article title. **/
	boolean mInTitle = false;
	/** Flag to keep track if we are currently in an article subtitle. **/
	boolean mInSubTitle = false;
	String mTempKey = "";
	String mTempValue = "";

	private int mMaxArticleCount;

	/** Object holding the current content article. **/
	private ContentArticle mCurrentArticle;

	/** Article list. **/
	private ArrayList<ContentArticle> mArticles;

	/**
	 * Constructor.
	 * 
	 * @param max
	 *            - Max number of articles to hold in the list.
	 */
	public LatestRSSXMLHandler(int max) {
		// A max of zero or less means addArticle never adds anything, so getArticles stays empty.
		mMaxArticleCount = max;
		mArticles = new ArrayList<ContentArticle>();
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		// localName is only filled in when the parser reports namespaces; with namespace
		// processing off it is empty and no item is matched.
		if (localName.equals("item")) {
			mInItem = true;
			mCurrentArticle = new ContentArticle();
		} else if (mInItem && localName.equals("description")) {
			// The article title is built from the text of description, not of title, and its
			// chunks are appended.
			mInTitle = true;
		} else if (mInItem && localName.equals("link")) {
			mInLink = true;
			mCurrentArticle.articleURL = "";
		}
	}

	@Override
	public void characters(char ch[], int start, int length)
			throws SAXException {
		String currentCharacters = String.valueOf(ch, start, length);
		if (mInTitle) {
			mCurrentArticle.title += currentCharacters;
		} else if (mInLink) {
			mCurrentArticle.articleURL += currentCharacters;
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		if (localName.equals("link")) {
			mInLink = false;
		} else if (localName.equals("description")) {
			mInTitle = false;
		} else if (localName.equals("item")) {

			// Runs once per closed item, after its link and description have ended.
			if (mCurrentArticle.articleURL.endsWith(".html")) {

				if (mCurrentArticle.title.length() > 0) {

					boolean dup = false;

					// Duplicates are found by URL alone, and only among articles already kept, so
					// a copy of an item dropped by the limit or the filter can still be added
					// later.
					for (int i = 0; i < mArticles.size(); i++) {

						ContentArticle art = mArticles.get(i);

						if (art.articleURL.equals(mCurrentArticle.articleURL)) {
							dup = true;
						}
					}
					if (!dup) {

						mCurrentArticle.title = mCurrentArticle.title.replace(
								"&amp;", "&");
						mCurrentArticle.title = mCurrentArticle.title.replace(
								"&amp;", "&");

						// Removing unwanted text 'by...' from the title
						if (mCurrentArticle.title.contains(" by:")) {
							// Cuts at the first " by:", e.g. "Tips for savings by: Staff" becomes
							// "Tips for savings".
							mCurrentArticle.title = mCurrentArticle.title
									.substring(0,
											mCurrentArticle.title
													.indexOf(" by:"));
						}
						addArticle(mCurrentArticle);
					}
				}
			}
			mInItem = false;
		}
	}

	@Override
	public void endDocument() throws SAXException {
		super.endDocument();
		mCurrentArticle = null;
	}

	/**
	 * Articles past the max are dropped silently, as are articles for which the exclusion filter
	 * returns null; each kept article is stamped with the current time.
	 */
	private void addArticle(ContentArticle article) {
		// Only add the article to our collection if we haven't exceeded the
		// max count.
		if (mArticles.size() < mMaxArticleCount) {
			/*
			 * Only add the article to our collection if it passes the exclusion
			 * filter.
			 */
			ContentArticle exclude = AARPUtilities
					.processMobileExclusion(article);

			if (!(exclude == null)) {
				article.lastModified = System.currentTimeMillis();

				mArticles.add(article);

			}
		}
	}

	/**
	 * Returns the latest article list.
	 * 
	 * @return ArrayList
	 */
	public ArrayList<ContentArticle> getArticles() {
		return mArticles;
	}
}
