package com.dormevel.provider;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Hashtable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Sax handler for mobile article xml.
 * 
 */

public class MobileArticleXMLHandler extends DefaultHandler {

	private static final String ARTICLE_SECTION = "body";
	private static final String META_SECTION = "header";

	private static final String META_TITLE = "title";
	private static final String META_AUTHOR = "author";
	private static final String META_SUBTITLE = "subtitle";

	private static final String IMAGE_SOURCE = "source";
	private static final String IMAGE_CREDIT = "credit";
	private static final String IMAGE_SECTION = "image";
	private static final String ARTICLE_CONTENT = "description";

	private static final String TEXTIMAGE = "textimage";
	private static final String ARTICLE_TEXTIMAGE = "article_textimage";
	private static final String ARTICLE_TEXT = "text";

	private boolean mParsingMetaData = false;
	private boolean mParsingContent = false;
	private boolean mParsingImage = false;
	private boolean mTextImage = false;
	private boolean mArticleTextImage = false;
	private boolean mFoundImage = false;

	String mTitle = "";
	String mArticleText = "";
	String mArticleShortText = "";
	String mKey = "";

	private Hashtable<String, String> mKeyValues = new Hashtable<String, String>();

	private ArrayList<ContentArticle> mArticles = new ArrayList<ContentArticle>();

	private ContentArticle mCurrentArticle;

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.xml.sax.helpers.DefaultHandler#startDocument()
	 */
	@Override
	public void startDocument() throws SAXException {
		super.startDocument();
		// One article per document: it is created here and added in endDocument. mKeyValues and
		// mFoundImage are not reset here, so reusing an instance carries them into the next parse.
		mCurrentArticle = new ContentArticle();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.xml.sax.helpers.DefaultHandler#startElement(java.lang.String,
	 * java.lang.String, java.lang.String, org.xml.sax.Attributes)
	 */
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {

		// While inside header, every other start tag is taken as metadata, so body is only
		// recognised after header has closed.
		if (localName.equalsIgnoreCase(META_SECTION)) {
			mParsingMetaData = true;
		} else if (mParsingMetaData) {

			if (localName.equalsIgnoreCase(META_AUTHOR)) {
				mKey = META_AUTHOR;
			}
			if (localName.equalsIgnoreCase(META_TITLE)) {
				mKey = META_TITLE;
			}
			if (localName.equalsIgnoreCase(META_SUBTITLE)) {
				mKey = META_SUBTITLE;
			}

		} else if (localName.equalsIgnoreCase(ARTICLE_SECTION)) {
			mParsingContent = true;
		} else if (mParsingContent) {

			// Once an image with a source has closed, mFoundImage stays true, so only the first
			// such image in the document is used.
			if (localName.equalsIgnoreCase(IMAGE_SECTION) && !mFoundImage) {
				mParsingImage = true;
			} else if (mParsingImage) {

				if (localName.equalsIgnoreCase(IMAGE_CREDIT)) {
					mKey = IMAGE_CREDIT;
				}
				if (localName.equalsIgnoreCase(IMAGE_SOURCE)) {
					mKey = IMAGE_SOURCE;
				}
			} else {

				// Both textimage text and article_textimage description feed the same
				// ARTICLE_CONTENT key, so their text is joined in document order.
				if (localName.equalsIgnoreCase(TEXTIMAGE)) {
					mTextImage = true;
				} else if (localName.equalsIgnoreCase(ARTICLE_TEXTIMAGE)) {
					mArticleTextImage = true;
				} else if (mArticleTextImage
						&& localName.equalsIgnoreCase(ARTICLE_CONTENT)) {
					mKey = ARTICLE_CONTENT;
				} else if (mTextImage && localName.equalsIgnoreCase(ARTICLE_TEXT)) {
					mKey = ARTICLE_CONTENT;
				}
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.xml.sax.helpers.DefaultHandler#characters(char[], int, int)
	 */
	@Override
	public void characters(char ch[], int start, int length)
			throws SAXException {
		String currentValue = String.valueOf(ch, start, length);
		// mKey is null or empty outside a wanted element, so text between tags is dropped.
		if (!TextUtils.isEmpty(mKey)) {
			putValue(mKey, currentValue);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.xml.sax.helpers.DefaultHandler#endElement(java.lang.String,
	 * java.lang.String, java.lang.String)
	 */
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {

		// Clearing the key on every end tag stops a parent's trailing text being appended to the
		// last child's value.
		mKey = null;

		if (mParsingMetaData && localName.equalsIgnoreCase(META_SECTION)) {
			mParsingMetaData = false;
		} else if (mParsingImage && localName.equalsIgnoreCase(IMAGE_SECTION)) {
			mParsingImage = false;

			// An image without a source does not set mFoundImage, so a later image can still
			// supply one.
			if (!TextUtils.isEmpty(getValue(IMAGE_SOURCE))) {
				mFoundImage = true;
			}

		} else if (localName.equalsIgnoreCase(TEXTIMAGE)) {
			mTextImage = false;
		} else if (localName.equalsIgnoreCase(ARTICLE_TEXTIMAGE)) {
			mArticleTextImage = false;
		} else if (mParsingContent && localName.equalsIgnoreCase(ARTICLE_SECTION)) {

			// Metadata is applied only when body closes; header values read after that are not
			// used.
			mCurrentArticle.title = AARPUtilities.decodeHtml(getValue(META_TITLE));
			mCurrentArticle.author = AARPUtilities.decodeHtml(getValue(META_AUTHOR));
			mCurrentArticle.subTitle = AARPUtilities.decodeHtml(getValue(META_SUBTITLE));
			mCurrentArticle.htmlData = AARPUtilities
					.fixLinks(AARPUtilities.decodeHtml(getValue(ARTICLE_CONTENT)));
			mCurrentArticle.setDetailImageUrl(getValue(IMAGE_SOURCE));

			String credit = getValue(IMAGE_CREDIT);
			if (!TextUtils.isEmpty(credit)) {
				// Cleanup order: trim, drop newlines, turn &apos; into an apostrophe, then decode;
				// e.g. " Photo:\nStaff&apos;s " becomes "Photo:Staff's".
				credit = credit.trim();
				credit = credit.replace("\n", "");
				credit = credit.replace("&apos;", "\'");
				mCurrentArticle.caption = AARPUtilities.decodeHtml(credit);
			}
			mParsingContent = false;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.xml.sax.helpers.DefaultHandler#endDocument()
	 */
	@Override
	public void endDocument() throws SAXException {
		// Always adds exactly one article, even if no body was seen; its fields then stay as
		// ContentArticle created them.
		mArticles.add(mCurrentArticle);
	}

	/**
	 * Returns the key value hashmap.
	 * 
	 * @return Hashtable
	 */
	public Hashtable<String, String> getConfigKeyValues() {
		return mKeyValues;
	}

	/**
	 * Returns the value associated with the given key.
	 * 
	 * @param key
	 *            - The key used to look up the value.
	 * @return A string value associated with the given key.
	 */
	public String getValue(String key) {
		return mKeyValues.get(key);
	}

	/**
	 * Adds the value for the given key. The value is appended to the existing
	 * value to avoid overwriting the data when the xml "bleeds" into multiple
	 * chunks of data, which causes multiple calls to this method but with the
	 * same key.
	 * 
	 * @param key
	 *            - The key value.
	 * @param value
	 *            - The value for the current key.
	 */
	public void putValue(String key, String value) {
		String old = mKeyValues.get(key);
		/*
		 * Create a new string using the old value + new value to avoid
		 * overwriting the data when the xml "bleeds" into multiple chunks of
		 * data, which causes multiple calls to this method.
		 */
		String newValue = !TextUtils.isEmpty(old) ? (old + value) : value;
		mKeyValues.put(key, newValue);
	}

	/**
	 * Returns the article list.
	 * 
	 * @return ArrayList
	 */
	public ArrayList<ContentArticle> getArticles() {
		return mArticles;
	}
}
