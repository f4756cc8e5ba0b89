/*
 * Turns a feed document into a flat list of ContentArticle entries for display. The parse runs in
 * two phases. Inside a billboard or newBillboard element only slide entries are built. Once that
 * element closes, mInArticleList switches on, and contentPicker items, optional textimage items
 * and expertInsight articles are built. startElement creates an article and clears mKeyValues when
 * an item starts, and points mTempKey at the child whose text is wanted. characters appends text
 * under that key, and endElement fills the article from the table and adds it through addArticle.
 */
package com.dormevel.feed.handler;

import android.text.TextUtils;

import com.dormevel.app.AARPApp;
import com.dormevel.feed.ContentArticle;
import com.dormevel.util.AARPUtilities;

import java.util.ArrayList;
import java.util.Hashtable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class MobileFeedXMLHandler extends DefaultHandler {
	private static final String TEXTIMAGE_ITEM = "textimage";
	private static final String TEXTIMAGE_TITLE = "text";
	private static final String TEXTIMAGE_DESCRIPTION = "title";
	private static final String TEXTIMAGE_IMG_SOURCE = "source";
	private static final String TEXTIMAGE_LINK = "link";
	
	private static final String SECTION_BILLBOARD = "billboard";
	private static final String SECTION_NEW_BILLBOARD = "newBillboard";
	private static final String BILLBOARD_ARTICLE = "slide";
	private static final String BILLBOARD_TITLE = "promoLabel";
	private static final String BILLBOARD_DESCRIPTION = "description";
	private static final String BILLBOARD_LINK = "link";
	private static final String BILLBOARD_IMG = "image";
	private static final String BILLBOARD_IMG_SOURCE = "source";
	
	private static final String ARTICLE_ACTION = "action";
	private static final String ARTICLE_ITEM = "contentPicker";
	private static final String ARTICLE_TITLE = "headline";
	private static final String ARTICLE_DESCRIPTION = "description";
	private static final String ARTICLE_LINK = "link";
	private static final String ARTICLE_IMG = "image";
	private static final String ARTICLE_IMG_SOURCE = "source";
	
	private static final String SECTION_EXPERT = "expertInsight";
	private static final String EXPERT_ARTICLE = "article";
	private static final String EXPERT_TITLE = "title";
	private static final String EXPERT_DESCRIPTION = "promoText";
	private static final String EXPERT_LINK = "link";
	
	/**
	 * Set at construction; when false, textimage elements are not recognised and produce no
	 * entries.
	 */
	boolean mSupportTextImage = false; 
	
	boolean mInBillboard = false;
	/**
	 * Set only when a billboard section ends, so a feed without one yields no entries.
	 */
	boolean mInArticleList = false;
	boolean mInTitle = false;
	boolean mInSubTitle = false;
	boolean mInImage = false;
	boolean mInImageLink = false;
	boolean mInArticleLink = false;
	boolean mInExpertSection = false;
    boolean mInTextImage = false;

	private ArrayList<ContentArticle> mArticles;
    
	private Hashtable<String, String> mKeyValues;
	private ContentArticle mCurrentArticle;
	/**
	 * Key for the text currently being collected. It starts null and is set to empty at every end
	 * tag, and characters ignores both.
	 */
	private String mTempKey;
	private AARPApp mAarpApplication;

	public MobileFeedXMLHandler(AARPApp aarpApplication, boolean supportTextImage) {
		mSupportTextImage = supportTextImage;
	    mAarpApplication = aarpApplication;
		mArticles = new ArrayList<ContentArticle>();
	}

	@Override
	public void startDocument() throws SAXException {
		super.startDocument();
		// The table is created here rather than in the constructor, so startDocument must run
		// before any element callback, as a SAX parser ensures. mArticles is not reset, so a
		// handler reused for another document appends to the same list.
		mKeyValues = new Hashtable<String, String>();
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		// billboard is matched ignoring case, but newBillboard is matched exactly.
		if (localName.equalsIgnoreCase(SECTION_BILLBOARD) || localName.equals(SECTION_NEW_BILLBOARD)) {
			mInBillboard = true;
		} else if (mInBillboard) {
			if (localName.equals(BILLBOARD_ARTICLE)) {
				mCurrentArticle = new ContentArticle();
				mCurrentArticle.flag_billboard = true;
				mKeyValues.clear();
			} else if (localName.equals(BILLBOARD_TITLE)) {
				mTempKey = BILLBOARD_TITLE;
			} else if (localName.equals(BILLBOARD_DESCRIPTION)) {
				mTempKey = BILLBOARD_DESCRIPTION;
			} else if (localName.equals(BILLBOARD_IMG)) {
				// mInImage lets source count only inside an image element; it is lowered when that
				// image closes.
				mInImage = true;
			} else if (mInImage && localName.equalsIgnoreCase(BILLBOARD_IMG_SOURCE)) {
				mTempKey = BILLBOARD_IMG_SOURCE;
			} else if (localName.equalsIgnoreCase(BILLBOARD_LINK)) {
				mTempKey = BILLBOARD_LINK;
			}
		} else if (mInArticleList) {
			if (localName.equalsIgnoreCase(SECTION_EXPERT)) {
				mInExpertSection = true;
			}

			// A link inside a textimage is keyed by this block as "link", the same string as
			// TEXTIMAGE_LINK, which is how the textimage end finds it.
			if (!mInExpertSection) {
				if (localName.equalsIgnoreCase(ARTICLE_ITEM)) {
					mCurrentArticle = new ContentArticle();
					mCurrentArticle.flag_billboard = false;
					mKeyValues.clear();
				} else if (localName.equalsIgnoreCase(ARTICLE_TITLE)) {
					mTempKey = ARTICLE_TITLE;
				} else if (localName.equals(ARTICLE_DESCRIPTION)) {
					mTempKey = ARTICLE_DESCRIPTION;
				} else if (localName.equalsIgnoreCase(ARTICLE_IMG)) {
					mInImage = true;
				} else if (mInImage	&& localName.equalsIgnoreCase(ARTICLE_IMG_SOURCE)) {
					mTempKey = ARTICLE_IMG_SOURCE;
				} else if (localName.equalsIgnoreCase(ARTICLE_LINK)) {
					mTempKey = ARTICLE_LINK;
				} else if (localName.equalsIgnoreCase(ARTICLE_ACTION)) {
					mTempKey = ARTICLE_ACTION;
				}

				if (mSupportTextImage) {
					if (localName.equalsIgnoreCase(TEXTIMAGE_ITEM)) {
						mCurrentArticle = new ContentArticle();
						mCurrentArticle.flag_billboard = false;
						mKeyValues.clear();
						mInTextImage = true;
					} else if (mInTextImage
							&& localName.equalsIgnoreCase(TEXTIMAGE_TITLE)) {
						mTempKey = TEXTIMAGE_TITLE;
					} else if (mInTextImage
							&& localName.equalsIgnoreCase(TEXTIMAGE_IMG_SOURCE)) {
						mTempKey = TEXTIMAGE_IMG_SOURCE;
					} else if (mInTextImage
							&& localName.equalsIgnoreCase(TEXTIMAGE_DESCRIPTION)) {
						mTempKey = TEXTIMAGE_DESCRIPTION;
					}
				}
			}

			// Inside expertInsight only article, title, promoText and link are recognised; the
			// expertInsight start tag itself matches neither block.
			if (mInExpertSection) {
				if (localName.equalsIgnoreCase(EXPERT_ARTICLE)) {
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

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		String currentCharacters = String.valueOf(ch, start, length);
		// the text of one element may arrive in several chunks, so it is aggregated
		if (!TextUtils.isEmpty(mTempKey)) {
			String s = mKeyValues.get(mTempKey);

			// add current characters on to existing characters
			if (!TextUtils.isEmpty(s)) {
				currentCharacters = s + currentCharacters;
			}

			mKeyValues.put(mTempKey, currentCharacters);
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		// Clearing the key at every end tag keeps text between elements, such as whitespace, from
		// being appended to the last value.
		mTempKey = "";
		if (localName.equalsIgnoreCase(SECTION_BILLBOARD) || localName.equals(SECTION_NEW_BILLBOARD)) {
			mInBillboard = false;
			// Closing the billboard switches to the article-list phase for the rest of the
			// document.
			mInArticleList = true;
		} else if (localName.equalsIgnoreCase(SECTION_EXPERT)) {
			mInExpertSection = false;
		} else if (mInBillboard && localName.equals(BILLBOARD_ARTICLE)) {
			mCurrentArticle.flag_billboard = true;
			mCurrentArticle.articleURL = AARPUtilities.getUrl(mAarpApplication,
			    mKeyValues.get(BILLBOARD_LINK), false);
			// With a promoLabel, the description becomes the subtitle. Without one, the
			// description becomes the title and the subtitle is left unset: an empty promoLabel
			// and the description "Save more" give a list_title taken from "Save more".
			mCurrentArticle.list_title = AARPUtilities.getTitle(mKeyValues.get(BILLBOARD_TITLE));
			if (TextUtils.isEmpty(mCurrentArticle.list_title)) {
				mCurrentArticle.list_title = AARPUtilities.getTitle(mKeyValues.get(BILLBOARD_DESCRIPTION));
			}
			else {
				mCurrentArticle.list_subtitle = AARPUtilities.getTitle(mKeyValues.get(BILLBOARD_DESCRIPTION));
			}
			
			// Spaces in the image path are escaped, so "my pic.jpg" becomes "my%20pic.jpg"; an
			// empty source sets no image.
			String imageURL = mKeyValues.get(BILLBOARD_IMG_SOURCE);
            if (!TextUtils.isEmpty(imageURL) && (mCurrentArticle != null)) {
                mCurrentArticle.setBillboardImageURL(mAarpApplication, imageURL.replace(" ", "%20"));
            }
			
	        addArticle(mCurrentArticle);
	        mKeyValues.clear(); 
		} else if (mInArticleList && localName.equals(ARTICLE_ITEM)) {
			// action is compared ignoring case; a missing action is null, matches none of the
			// three, and the item is kept.
			String action = mKeyValues.get(ARTICLE_ACTION);
			if ("watch".equalsIgnoreCase(action) ||
					"listen".equalsIgnoreCase(action) ||
					"view".equalsIgnoreCase(action))
			{
				//Video, audio, and photos are not supported, don't display them
				mKeyValues.clear();
			}
			else
			{
				mCurrentArticle.articleURL = AARPUtilities.getUrl(mAarpApplication, mKeyValues.get(ARTICLE_LINK), false);
				mCurrentArticle.list_title = AARPUtilities.getTitle(mKeyValues.get(ARTICLE_TITLE));
				mCurrentArticle.list_subtitle = AARPUtilities.getTitle(mKeyValues.get(ARTICLE_DESCRIPTION));
				
				String imageURL = mKeyValues.get(ARTICLE_IMG_SOURCE);
		        if (!TextUtils.isEmpty(imageURL) && (mCurrentArticle != null)) {
		            mCurrentArticle.setBillboardImageURL(mAarpApplication, imageURL.replace(" ", "%20"));
		        }
				
		        addArticle(mCurrentArticle);
		        mKeyValues.clear();
			}
		} else if (mInBillboard && localName.equalsIgnoreCase(BILLBOARD_IMG)) {
			mInImage = false;
		} else if (mInArticleList && localName.equalsIgnoreCase(ARTICLE_IMG)) {
			mInImage = false;
		} else if (mInExpertSection && localName.equalsIgnoreCase(EXPERT_ARTICLE)) {
			// Expert entries take no image, only title, promoText and link.
			mCurrentArticle.list_title = AARPUtilities.getTitle(mKeyValues.get(EXPERT_TITLE));
			mCurrentArticle.list_subtitle = AARPUtilities.getTitle(mKeyValues.get(EXPERT_DESCRIPTION));
			mCurrentArticle.articleURL = AARPUtilities.getUrl(mAarpApplication, mKeyValues.get(EXPERT_LINK), false);
	        addArticle(mCurrentArticle);
	        mKeyValues.clear();
	    } else if (mInTextImage
				&& localName.equalsIgnoreCase(TEXTIMAGE_ITEM)) {
			// A textimage's image is stored as a thumbnail rather than as a billboard image, and
			// mInTextImage is lowered only here, at the item's end.
			mCurrentArticle.list_title = AARPUtilities.getTitle(mKeyValues
					.get(TEXTIMAGE_TITLE));
			mCurrentArticle.list_subtitle = AARPUtilities.getTitle(mKeyValues
					.get(TEXTIMAGE_DESCRIPTION));
			mCurrentArticle.articleURL = AARPUtilities.getUrl(mAarpApplication,
					mKeyValues.get(TEXTIMAGE_LINK), false);

			String imageURL = mKeyValues.get(TEXTIMAGE_IMG_SOURCE);
			if (!TextUtils.isEmpty(imageURL) && (mCurrentArticle != null)) {
				mCurrentArticle.setThumbnailImageURL(mAarpApplication,
						imageURL.replace(" ", "%20"));
			}

			addArticle(mCurrentArticle);

			mInTextImage = false;
	    mKeyValues.clear();
		}
	}
	
	@Override
	public void endDocument() throws SAXException {
		super.endDocument();
	}

	public ArrayList<ContentArticle> getArticles()
    {
        return mArticles;
    }
	
    private void addArticle(ContentArticle article)
    {
		// Each entry is stamped with the wall-clock time in milliseconds at the moment its end tag
		// is parsed.
		article.lastModified = System.currentTimeMillis();
        mArticles.add(article);
    }
}
