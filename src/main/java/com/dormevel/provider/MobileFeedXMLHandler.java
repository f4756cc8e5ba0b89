package com.dormevel.provider;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Hashtable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Sax handler for the mobile feed xml.
 * 
 * 
 */
public class MobileFeedXMLHandler extends DefaultHandler {

	// Billboard section keys
	private static final String SECTION_BILLBOARD = "newBillboard";
	// Sub items under the billboard section
	private static final String BILLBOARD_ARTICLE = "slide";
	private static final String BILLBOARD_TITLE = "promoLabel";
	private static final String BILLBOARD_IMG = "image";
	private static final String BILLBOARD_IMG_SOURCE = "source";
	private static final String BILLBOARD_DESCRIPTION = "description";
	private static final String BILLBOARD_LINK = "link";

	// Article list section keys
	private static final String ARTICLE_ITEM = "contentPicker";
	// Sub items under the article item section
	private static final String ARTICLE_TITLE = "headline";
	private static final String ARTICLE_DESCRIPTION = "description";
	private static final String ARTICLE_IMG = "image";
	private static final String ARTICLE_IMG_SOURCE = "source";
	private static final String ARTICLE_LINK = "link";
	private static final String ARTICLE_ACTION = "action";

	/** Expert section keys. **/
	private static final String SECTION_EXPERT = "expertInsight";
	/** Sub items under the expert section. **/
	private static final String EXPERT_ARTICLE = "article";
	private static final String EXPERT_TITLE = "title";
	private static final String EXPERT_DESCRIPTION = "promoText";
	private static final String EXPERT_LINK = "link";

	/** Textimage keys. */
	private static final String TEXTIMAGE_ITEM = "textimage";
	// Sub items under the textimage
	private static final String TEXTIMAGE_TITLE = "text";
	/**
	 * The names are crossed: the text element fills list_title and the title element fills
	 * list_subtitle.
	 */
	private static final String TEXTIMAGE_DESCRIPTION = "title";
	private static final String TEXTIMAGE_LINK = "link";
	private static final String TEXTIMAGE_IMG_SOURCE = "source";

	/** Variable to keep track of being inside the billboard section. **/
	boolean mInBillboard = false;
	/** Variable to keep track of being inside an article list. **/
	boolean mInArticleList = false;
	/** Flag to keep track if we are currently in an article title. **/
	boolean mInTitle = false;
	/** Flag to keep track if we are currently in an article subtitle. **/
	boolean mInSubTitle = false;
	/** Flag to keep track if we are currently in an article image. **/
	boolean mInImage = false;
	/** Flag to keep track if we are currently in an article image link. **/
	boolean mInImageLink = false;
	/** Flag to keep track if we are currently in an article link. **/
	boolean mInArticleLink = false;
	/** Flag to keep track if we are currently in an expert section. **/
	boolean mInExpertSection = false;
	
	/** Whether textimage items are parsed. **/
	boolean mSupportTextImage = false;
	/** Flag to keep track if we are currently in a textimage. **/
	boolean mInTextImage = false;

	/**
	 * Starts null; TextUtils.isEmpty treats null and "" alike, so no text is stored before the
	 * first keyed element.
	 */
	private String mTempKey;

	/** Object holding the current content article. **/
	private ContentArticle mCurrentArticle;

	/** Article list. **/
	private ArrayList<ContentArticle> mArticles = new ArrayList<ContentArticle>();

	/** List of current xml tag key values. */
	private Hashtable<String, String> mKeyValues;

	/**
	 * supportTextImage decides whether textimage elements in the article list become articles.
	 */
	public MobileFeedXMLHandler(boolean supportTextImage) {
		mSupportTextImage = supportTextImage;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see org.xml.sax.helpers.DefaultHandler#startDocument()
	 */
	@Override
	public void startDocument() throws SAXException {
		super.startDocument();
		// The table is created here, so startElement and characters depend on startDocument having
		// run first.
		mKeyValues = new Hashtable<String, String>();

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
		// Billboard section and slide names are matched case-sensitively, while most article-list
		// and expert names ignore case.
		if (localName.equals(SECTION_BILLBOARD)) {
			// Start of the billboard section.
			mInBillboard = true;

		} else if (mInBillboard) {
			if (localName.equals(BILLBOARD_ARTICLE)) {
				// In the billboard section, so this must be a billboard
				// article item.
				mCurrentArticle = new ContentArticle();
				mCurrentArticle.flag_billboard = true;
				mKeyValues.clear();
			} else if (localName.equals(BILLBOARD_TITLE)) {
				mTempKey = BILLBOARD_TITLE;
			} else if (localName.equals(BILLBOARD_DESCRIPTION)) {
				mTempKey = BILLBOARD_DESCRIPTION;
			} else if (localName.equals(BILLBOARD_IMG)) {
				mInImage = true;
			} else if (mInImage
					&& localName.equalsIgnoreCase(BILLBOARD_IMG_SOURCE)) {
				mTempKey = BILLBOARD_IMG_SOURCE;
			} else if (localName.equalsIgnoreCase(BILLBOARD_LINK)) {
				mTempKey = BILLBOARD_LINK;
			}

		} else if (mInArticleList) {
			
			// Checked before the branches below so the expertInsight tag and everything inside it
			// skip the article-list matching.
			if (localName.equalsIgnoreCase(SECTION_EXPERT)) {
				mInExpertSection = true;
			}
			
			if(!mInExpertSection){
			
				// In the article list section.
				if (localName.equalsIgnoreCase(ARTICLE_ITEM)) {
					// In the article list section, so this must be an article
					// item.
					mCurrentArticle = new ContentArticle();
					mCurrentArticle.flag_billboard = false;
					mKeyValues.clear();
				} else if (localName.equalsIgnoreCase(ARTICLE_TITLE)) {
					mTempKey = ARTICLE_TITLE;
				} else if (localName.equals(ARTICLE_DESCRIPTION)) {
					mTempKey = ARTICLE_DESCRIPTION;
				} else if (localName.equalsIgnoreCase(ARTICLE_IMG)) {
					mInImage = true;
				} else if (mInImage
						&& localName.equalsIgnoreCase(ARTICLE_IMG_SOURCE)) {
					mTempKey = ARTICLE_IMG_SOURCE;
				} else if (localName.equalsIgnoreCase(ARTICLE_LINK)) {
					mTempKey = ARTICLE_LINK;
				} else if (localName.equalsIgnoreCase(ARTICLE_ACTION)) {
					mTempKey = ARTICLE_ACTION;
				}
				
				/////////////////////////
				// textimage
				/////////////////////////
				
				if (mSupportTextImage) {
					// Runs after the article-list matching, not instead of it; where both set
					// mTempKey for one tag, this later assignment wins.
					if (localName.equalsIgnoreCase(TEXTIMAGE_ITEM)) {
						mCurrentArticle = new ContentArticle();
						mCurrentArticle.flag_billboard = false;
						mKeyValues.clear();
						mInTextImage = true;
					} else if (mInTextImage && localName.equalsIgnoreCase(TEXTIMAGE_TITLE)) {
						mTempKey = TEXTIMAGE_TITLE;
					} else if (mInTextImage && localName.equalsIgnoreCase(TEXTIMAGE_IMG_SOURCE)) {
						mTempKey = TEXTIMAGE_IMG_SOURCE;
					} else if (mInTextImage && localName.equalsIgnoreCase(TEXTIMAGE_DESCRIPTION)) {
						mTempKey = TEXTIMAGE_DESCRIPTION;
					}
				}
			}
			
			if(mInExpertSection){
				
				// In the expert list section.
				if (localName.equalsIgnoreCase(EXPERT_ARTICLE)) {
					// In the expert list , so this must be an article
					// item.
					mCurrentArticle = new ContentArticle();
					mCurrentArticle.flag_billboard = false;
					mCurrentArticle.flag_expert = true;
					mKeyValues.clear();
				} else if (localName.equalsIgnoreCase(EXPERT_TITLE)) {
					mTempKey = EXPERT_TITLE;
				} else if (localName.equalsIgnoreCase(EXPERT_DESCRIPTION)) {
					mTempKey = EXPERT_DESCRIPTION;
				} else if (localName.equalsIgnoreCase(EXPERT_LINK)) {
					mTempKey = EXPERT_LINK;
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

		String currentStr = String.valueOf(ch, start, length);
		// mTempKey is emptied on every end tag, so only text up to the next end tag is collected
		// for a key.
		if (!TextUtils.isEmpty(mTempKey)) {
			// Use temp key to lookup value.
			String temp = mKeyValues.get(mTempKey);
			if (!TextUtils.isEmpty(temp)) {
				/*
				 * Append the new string to the old string to avoid overwriting
				 * the data when the xml "bleeds" into multiple chunks of data,
				 * which causes multiple calls to this method.
				 */
				currentStr = temp + currentStr;
			}
			// E.g. chunks "Save " and "more" give "Save more".
			mKeyValues.put(mTempKey, currentStr);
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

		// Reset to empty
		mTempKey = "";

		// The article list is only parsed after newBillboard has closed; a feed without that
		// section yields no list or expert articles.
		if (localName.equals(SECTION_BILLBOARD)) {
			// Reached the end of the billboard section.
			mInBillboard = false;
			// Start of the article list section.
			mInArticleList = true;
		} else if(localName.equalsIgnoreCase(SECTION_EXPERT)){
			//Done with expert section
			mInExpertSection = false;
			
		} else if (mInBillboard && localName.equals(BILLBOARD_ARTICLE)) {
			// In the billboard section, so this must be a billboard article
			// item. Also, reached the end of this article item.
			mCurrentArticle.flag_billboard = true;
			// A slide's fields are built only when the slide closes, from the values gathered
			// since it opened.
			mCurrentArticle.articleURL = AARPUtilities.getUrl(
					mKeyValues.get(BILLBOARD_LINK), false);
			mCurrentArticle.list_title = AARPUtilities.getTitle(
					mKeyValues.get(BILLBOARD_TITLE));
			// If no title, make the description the title.
			if (TextUtils.isEmpty(mCurrentArticle.list_title)) {
				// Without a promoLabel, the description becomes the title and list_subtitle is
				// left unset.
				mCurrentArticle.list_title = AARPUtilities.getTitle(mKeyValues
						.get(BILLBOARD_DESCRIPTION));
			} else {
				mCurrentArticle.list_subtitle = AARPUtilities
						.getTitle(mKeyValues.get(BILLBOARD_DESCRIPTION));
			}

			// If the billboard image is missing, we don't use it.
			String imgUrl = mKeyValues.get(BILLBOARD_IMG_SOURCE);
			if (!TextUtils.isEmpty(imgUrl) && mCurrentArticle != null) {
				// Only spaces are escaped, e.g. "a b.jpg" becomes "a%20b.jpg".
				mCurrentArticle.setBillboardImageURL(imgUrl.replace(" ", "%20"));
			}
			addArticle(mCurrentArticle);

			mKeyValues.clear();
		} else if (mInArticleList && localName.equals(ARTICLE_ITEM)) {
			// In the article list section, so this must be an article item.
			// Also, reached the end of this article item.

			// NOTE: entries with text of watch, listen or view in action tag
			// should be removed from list view.
			String action = mKeyValues.get(ARTICLE_ACTION);
			if ("watch".equalsIgnoreCase(action)
					|| "listen".equalsIgnoreCase(action)
					|| "view".equalsIgnoreCase(action)) {
				// Items with these actions are cleared but never added; mCurrentArticle is
				// discarded.
				mKeyValues.clear();
			} else {
				mCurrentArticle.articleURL = AARPUtilities.getUrl(
						mKeyValues.get(ARTICLE_LINK), false);
				mCurrentArticle.list_title = AARPUtilities
						.getTitle(mKeyValues.get(ARTICLE_TITLE));
				mCurrentArticle.list_subtitle = AARPUtilities
						.getTitle(mKeyValues.get(ARTICLE_DESCRIPTION));

				// If the image is missing, we don't use it.
				String imgUrl = mKeyValues.get(ARTICLE_IMG_SOURCE);
				if (!TextUtils.isEmpty(imgUrl) && mCurrentArticle != null) {
					// List items use the billboard image setter; textimage items use the thumbnail
					// setter.
					mCurrentArticle.setBillboardImageURL(imgUrl.replace(" ",
							"%20"));
				}
				addArticle(mCurrentArticle);

				mKeyValues.clear();
			}
		} else if (mInBillboard && localName.equalsIgnoreCase(BILLBOARD_IMG)) {
			// mInImage is cleared per section so a source tag outside an image is not taken as the
			// image URL.
			mInImage = false;
		} else if (mInArticleList && localName.equalsIgnoreCase(ARTICLE_IMG)) {
			mInImage = false;
		} else if(mInExpertSection && localName.equalsIgnoreCase(EXPERT_ARTICLE)){
			
			// Expert articles carry no image; only title, promo text and link are used.
			mCurrentArticle.list_title  = AARPUtilities.getTitle(mKeyValues.get(EXPERT_TITLE));
			mCurrentArticle.list_subtitle = AARPUtilities.getTitle(mKeyValues.get(EXPERT_DESCRIPTION));
			mCurrentArticle.articleURL = AARPUtilities.getUrl(mKeyValues.get(EXPERT_LINK), false);
			
			addArticle(mCurrentArticle);
			mKeyValues.clear();
		} else if(mInTextImage && localName.equalsIgnoreCase(TEXTIMAGE_ITEM)){
			
			mCurrentArticle.list_title = AARPUtilities.getTitle(mKeyValues.get(TEXTIMAGE_TITLE));
			mCurrentArticle.list_subtitle = AARPUtilities.getTitle(mKeyValues.get(TEXTIMAGE_DESCRIPTION));
			mCurrentArticle.articleURL = AARPUtilities.getUrl(mKeyValues.get(TEXTIMAGE_LINK), false);
			
			String imgUrl = mKeyValues.get(TEXTIMAGE_IMG_SOURCE);
			if (!TextUtils.isEmpty(imgUrl) && mCurrentArticle != null) {
				mCurrentArticle.setThumbnailImageURL(imgUrl.replace(" ", "%20"));
			}
			
			addArticle(mCurrentArticle);
			
			// Clearing mInTextImage keeps later title, text or source tags from being keyed as
			// textimage fields.
			mInTextImage = false;
			mKeyValues.clear();
			
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.xml.sax.helpers.DefaultHandler#endDocument()
	 */
	@Override
	public void endDocument() throws SAXException {
		super.endDocument();

	}

	/**
	 * Returns the article list.
	 * 
	 * @return ArrayList
	 */
	public ArrayList<ContentArticle> getArticles() {
		return mArticles;
	}

	/**
	 * Adds a new article to the article list.
	 * 
	 * @param article
	 *            - ContentArticle to add.
	 */
	private void addArticle(ContentArticle article) {
		// Every added article is stamped with the current time; no limit or duplicate check
		// applies here.
		article.lastModified = System.currentTimeMillis();
		mArticles.add(article);
	}

}
