package com.dormevel.provider;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Hashtable;

import org.xml.sax.Attributes;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that collects articles from the section divs of an HTML page.
 * 
 */
public class SpotlightXMLHandler extends DefaultHandler implements ErrorHandler {
	// Boolean to handle position of element parsing
	boolean mInSectionDiv;
	boolean mInMainDiv;
	boolean mInTitle;
	boolean mInSubTitle;

	String mTempValue;
	String mImageTitle;

	/**
	 * Key/value pairs.
	 */
	private Hashtable<String, String> mKeyValues;

	/**
	 * Articles collected from the page.
	 */
	private ArrayList<ContentArticle> mArticles;

	/**
	 * Currently active article.
	 */
	private ContentArticle mCurrentArticle;

	/**
	 * Default constructor. Initializes the parsing flags, the key/value pairs
	 * container and the articles list.
	 */
	public SpotlightXMLHandler() {
		mInSectionDiv = false;
		mInMainDiv = false;

		mInTitle = false;
		mInSubTitle = false;

		mTempValue = "";
		mImageTitle = "";

		mKeyValues = new Hashtable<String, String>();

		mArticles = new ArrayList<ContentArticle>();
	}

	/**
	 * Captures the beginning of each element. A section div starts a new
	 * article; its image, link and paragraph supply the article data.
	 * 
	 */
	@Override
	public void startElement(String uri, String localName, String name,
			Attributes attributes) throws SAXException {
		// Only divs whose class contains "section" (as a substring, so "subsection" matches too)
		// start a new article. Other divs leave the current state alone.
		if (localName.equals("div")) {
			String divClass = attributes.getValue("class");
			if (!TextUtils.isEmpty(divClass)) {
				if (divClass.contains("section")) {
					mCurrentArticle = new ContentArticle();
					mInSectionDiv = true;
					mImageTitle = "";
				}
			}
		} else if (mInSectionDiv && localName.equals("img")) {
			String imageURL = attributes.getValue("src");
			if (!TextUtils.isEmpty(imageURL)) {
				if (mCurrentArticle != null) {
					mCurrentArticle.setThumbnailImageURL(imageURL);
				}
			}
			// Keep only the first img title in a section. It is reset when each section div opens
			// and becomes the fallback title.
			if (TextUtils.isEmpty(mImageTitle)) {
				mImageTitle = attributes.getValue("title");
			}
		} else if (mInSectionDiv && localName.equals("a")) {
			mInTitle = true;
			String detailURL = attributes.getValue("href");
			// Relative hrefs are resolved through AARPUtilities.getUrl; absolute ones and null are
			// left as they are.
			if (detailURL != null && !detailURL.startsWith("http"))
				detailURL = AARPUtilities.getUrl(detailURL, true);
			if (!TextUtils.isEmpty(detailURL)) {
				mCurrentArticle.articleURL = detailURL;
			}
		} else if (mInSectionDiv && localName.equals("p")) {
			mInSubTitle = true;
		}
	}

	/**
	 * Captures the ending of each element. A finished section div whose link
	 * ends in ".html" is added as an article.
	 * 
	 */
	@Override
	public void endElement(String uri, String localName, String name)
			throws SAXException {
		if (localName.equals("div")) {
			// The first closing div after a section opens ends that article, even when it closes a
			// div nested inside the section.
			if (mInMainDiv)
				mInMainDiv = false;
			else if (mInSectionDiv) {
				// If the link text gave no title, the image title is used, with every "nbsp;"
				// turned into a space.
				if (TextUtils.isEmpty(mCurrentArticle.title) && mImageTitle != null) {
					mCurrentArticle.title = mImageTitle.replaceAll("nbsp;", " ");
				}
				if (!TextUtils.isEmpty(mCurrentArticle.articleURL)) {
					// Articles whose link does not end in ".html" are dropped.
					if (mCurrentArticle.articleURL.endsWith(".html")) {
						addArticle(mCurrentArticle);
					}
				}
				mInSectionDiv = false;
			}
		}
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		String currentCharacters = String.valueOf(ch, start, length);
		if (mInTitle) {
			currentCharacters = currentCharacters.replace("\t", "");
			// Text may arrive in several chunks. Runs of 5 characters or fewer are skipped and the
			// flag stays set, so the next longer run is used instead.
			if (currentCharacters.length() > 5) {
				// Link text replaces a title that is still the image title, but never a title set
				// from earlier link text.
				if (TextUtils.isEmpty(mCurrentArticle.title)
						|| mCurrentArticle.title.equals(mImageTitle)) {
					mCurrentArticle.title = AARPUtilities.getTitle(
							currentCharacters.replaceFirst("nbsp;", " "));
				}
				mInTitle = false;
			}
		} else if (mInSubTitle) {
			if (currentCharacters.length() > 5) {
				mCurrentArticle.subTitle = AARPUtilities
						.getTitle(currentCharacters);
				mInSubTitle = false;
			}
		}
	}// end characters()

	/**
	 * End of the document has been reached; apply the mobile exclusion to the
	 * collected articles.
	 */
	@Override
	public void endDocument() throws SAXException {
		super.endDocument();
		// Exclusion runs once after parsing, so getArticles is final only after endDocument.
		AARPUtilities.processMobileExclusion(mArticles);
	}// end endDocument

	/**
	 * Retrieves the key/value pairs for the calling activity to reference.
	 * 
	 * @return Hashtable key/value pairs
	 */
	public Hashtable<String, String> getConfigKeyValues() {
		return mKeyValues;
	}

	/**
	 * Returns value from hashmap
	 * 
	 */
	public String getValue(String key) {
		return mKeyValues.get(key);
	}

	/**
	 * Returns all collected articles
	 * 
	 * @return ArrayList all articles
	 */
	public ArrayList<ContentArticle> getArticles() {
		return mArticles;
	}

	/**
	 * Stamps a new article with the current time and adds it to the list.
	 * 
	 * @param newArticle
	 */
	private void addArticle(ContentArticle newArticle) {
		newArticle.lastModified = System.currentTimeMillis();
		mArticles.add(newArticle);
	}// end addArticle()

}// end class SpotlightXMLHandler
