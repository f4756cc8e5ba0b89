/*
 * Turns one article XML document into a single ContentArticle, optionally with a slideshow.
 * startElement chooses which text to collect by setting mKey from the element name and the current
 * section flags. characters appends that text to mKeyValues or to the open slide. endElement
 * clears mKey and, when a slide, slideshow or body closes, copies the collected values into the
 * slide or the article. startDocument resets the article, the key table and the first-image flag,
 * and endDocument appends the article to mArticles, which is never cleared, so each parsed
 * document adds one entry.
 */
package com.dormevel.feed.handler;

import android.text.TextUtils;

import com.dormevel.app.AARPApp;
import com.dormevel.feed.ContentArticle;
import com.dormevel.feed.ContentSlideShowItem;
import com.dormevel.util.AARPUtilities;

import java.util.ArrayList;
import java.util.Hashtable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class MobileArticleXMLHandler extends DefaultHandler
{
    private static final String TEXTIMAGE = "textimage";
    private static final String META_SECTION = "header";
    private static final String META_AUTHOR = "author";
    private static final String META_TITLE = "title";

    private static final String META_SUBTITLE = "subtitle";
    private static final String BILL_BOARD_TITLE = "billboardTitle";
    private static final String ARTICLE_SECTION = "body";
    private static final String ARTICLE_CONTENT = "description";

    private static final String IMAGE_SECTION = "image";
    private static final String IMAGE_CREDIT = "credit";
    private static final String IMAGE_SOURCE = "source";

    private static final String SLIDE_SHOW = "slideshow";
    private static final String SLIDE = "slide";
    private static final String SLIDE_TITLE = "title";
    private static final String SLIDE_CAPTION = "caption";
    private static final String SLIDE_IMAGE = "image";
    private static final String SLIDE_CREDIT = "credit";

    private static final String ARTICLE_TEXTIMAGE = "article_textimage";
    private static final String ARTICLE_TEXT = "text";

    private ArrayList<ContentArticle> mArticles;
    private ContentArticle mCurrentArticle;

    /**
     * Section flags that steer startElement; unlike mKeyValues and mFoundImage, startDocument does
     * not reset them.
     */
    private boolean mParsingMetaData = false;
    private boolean mParsingSlide = false;
    private boolean mParsingContent = false;
    private boolean mParsingImage = false;
    private boolean mTextImage = false;
    private boolean mArticleTextImage = false;

    /**
     * Set once an image inside the body has a non-empty source; after that, later body images are
     * ignored.
     */
    private boolean mFoundImage = false;

    /**
     * Text of the current slide image element, built chunk by chunk and handed to the slide when
     * that element closes.
     */
    private String mSlideImageUrl = "";

    String mTitle = "";
    String mArticleText = "";
    String mArticleShortText = "";
    /**
     * Key under which the next text chunks are stored; null or empty means the text is ignored.
     * endElement sets it to null at every end tag, so text that follows a nested child's end tag
     * is not captured.
     */
    String mKey = "";

    private Hashtable<String, String> mKeyValues;

    private ArrayList<ContentSlideShowItem> mContentSlideShows;
    private ContentSlideShowItem mContentSlideShowItem;

    private AARPApp mAarpApplication;

    public MobileArticleXMLHandler(AARPApp aarpApplication)
    {
        mAarpApplication = aarpApplication;
        mKeyValues = new Hashtable<String, String>();
        mArticles = new ArrayList<ContentArticle>();
    }

    @Override
    public void startDocument() throws SAXException
    {
        super.startDocument();
        mCurrentArticle = new ContentArticle();
        mKeyValues.clear();
        mFoundImage = false;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
    {
        // Branch order resolves names that several sections share. While a header is open, title
        // maps to META_TITLE and no slide, body or image tag is recognised. Inside a slide, image
        // and credit map to the slide keys before the body image keys are checked.
        if (localName.equalsIgnoreCase(META_SECTION))
        {
            mParsingMetaData = true;
        }
        else if (localName.equalsIgnoreCase(BILL_BOARD_TITLE))
        {
            mKey = BILL_BOARD_TITLE;
        }
        else if (mParsingMetaData)
        {
            if (localName.equalsIgnoreCase(META_AUTHOR))
            {
                mKey = META_AUTHOR;
            }

            if (localName.equalsIgnoreCase(META_TITLE))
            {
                mKey = META_TITLE;
            }

            if (localName.equalsIgnoreCase(META_SUBTITLE))
            {
                mKey = META_SUBTITLE;
            }
        }
        else if (localName.equalsIgnoreCase(ARTICLE_SECTION))
        {
            mParsingContent = true;
        }
        else if (localName.equalsIgnoreCase(SLIDE_SHOW))
        {
            // Slide ends add to this list, so slide elements rely on an enclosing slideshow having
            // created it.
            mContentSlideShows = new ArrayList<ContentSlideShowItem>();
        }
        else if (localName.equalsIgnoreCase(SLIDE))
        {
            mContentSlideShowItem = new ContentSlideShowItem();
            mSlideImageUrl = "";
            mParsingSlide = true;
        }
        else if (mParsingSlide)
        {
            if (localName.equalsIgnoreCase(SLIDE_TITLE))
            {
                mKey = SLIDE_TITLE;
            }
            else if (localName.equalsIgnoreCase(SLIDE_CAPTION))
            {
                // Dropping the previous caption keeps it from being joined to this one by
                // putValue.
                mKeyValues.remove(SLIDE_CAPTION);
                mKey = SLIDE_CAPTION;
            }
            else if (localName.equalsIgnoreCase(SLIDE_IMAGE))
            {
                mKey = SLIDE_IMAGE;
            }
            else if (localName.equalsIgnoreCase(SLIDE_CREDIT))
            {
                mKey = SLIDE_CREDIT;
            }
        }
        else if (mParsingContent)
        {
            // An image element starts collecting credit and source only while no earlier body
            // image has produced a source.
            if (localName.equalsIgnoreCase(IMAGE_SECTION) && mFoundImage != true)
            {
                mParsingImage = true;
            }
            else if (mParsingImage)
            {
                if (localName.equalsIgnoreCase(IMAGE_CREDIT))
                {
                    mKey = IMAGE_CREDIT;
                }

                if (localName.equalsIgnoreCase(IMAGE_SOURCE))
                {
                    mKey = IMAGE_SOURCE;
                }
            }
            else if (localName.equalsIgnoreCase(TEXTIMAGE))
            {
                mTextImage = true;
            }
            else if (localName.equalsIgnoreCase(ARTICLE_TEXTIMAGE))
            {
                mArticleTextImage = true;
            }
            else if (mArticleTextImage && localName.equalsIgnoreCase(ARTICLE_CONTENT))
            {
                mKey = ARTICLE_CONTENT;
            }
            else if (mTextImage && localName.equalsIgnoreCase(ARTICLE_TEXT))
            {
                mKey = ARTICLE_CONTENT;
            }
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException
    {
        String c = String.valueOf(ch, start, length);
        if (mParsingSlide && !TextUtils.isEmpty(mKey))
        {
            // Slide title, image and credit are appended chunk by chunk. The caption is aggregated
            // through putValue.
            if (mKey.equals(SLIDE_TITLE))
            {
                mContentSlideShowItem.title = TextUtils.isEmpty(mContentSlideShowItem.title) ? c : mContentSlideShowItem.title + c;
            }
            else
                if (mKey.equals(SLIDE_CAPTION))
                {
                    putValue(mKey, c);
                }
                else if (mKey.equals(SLIDE_IMAGE))
                {
                    mSlideImageUrl = mSlideImageUrl + c;
                }
                else if (mKey.equals(SLIDE_CREDIT))
                {
                    mContentSlideShowItem.credit = TextUtils.isEmpty(mContentSlideShowItem.credit) ? c : mContentSlideShowItem.credit + c;
                }
        }
        else if (!TextUtils.isEmpty(mKey))
        {
            putValue(mKey, c);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException
    {
        mKey = null;
        if (mParsingMetaData && localName.equalsIgnoreCase(META_SECTION))
        {
            mParsingMetaData = false;
        }
        else if (localName.equalsIgnoreCase(SLIDE_SHOW))
        {
            // Whichever of slideshow and body closes last decides title and subTitle; here the
            // title comes from billboardTitle.
            mCurrentArticle.title = AARPUtilities.decodeHtml(getValue(BILL_BOARD_TITLE));
            mCurrentArticle.subTitle = AARPUtilities.decodeHtml(getValue(META_SUBTITLE));
            // hasSlideShow is set only for a non-empty list, while slideShowItems is assigned even
            // when no slide was added.
            if (mContentSlideShows != null && mContentSlideShows.size() > 0)
            {
                mCurrentArticle.hasSlideShow = true;
            }

            mCurrentArticle.slideShowItems = mContentSlideShows;
        }
        else if (localName.equalsIgnoreCase(SLIDE))
        {
            // getValue gives null when the slide had no caption. The key is then removed so the
            // next slide starts empty.
            mContentSlideShowItem.caption = AARPUtilities.decodeHtml(getValue(SLIDE_CAPTION));
            mKeyValues.remove(SLIDE_CAPTION);
            mContentSlideShows.add(mContentSlideShowItem);
            mContentSlideShowItem = null;
            mParsingSlide = false;
        }
        else if (mParsingSlide && localName.equalsIgnoreCase(SLIDE_IMAGE))
        {
            // setImageUrl keeps only its first non-empty value, so the whole text is passed once.
            mContentSlideShowItem.setImageUrl(mAarpApplication, mSlideImageUrl);
            mSlideImageUrl = "";
        }
        else if (mParsingImage && localName.equalsIgnoreCase(IMAGE_SECTION))
        {
            mParsingImage = false;
            // An image without a source leaves mFoundImage false, so a later image can still
            // supply the detail image and credit.
            if (!TextUtils.isEmpty(getValue(IMAGE_SOURCE)))
            {
                // only get first image!
                mFoundImage = true;
            }
        }
        else if (localName.equalsIgnoreCase(TEXTIMAGE))
        {
            mTextImage = false;
        }
        else if (localName.equalsIgnoreCase(ARTICLE_TEXTIMAGE))
        {
            mArticleTextImage = false;
        }
        else if (mParsingContent && localName.equalsIgnoreCase(ARTICLE_SECTION))
        {
            // All collected values are read at body end, so header fields and the first image must
            // appear before the body closes.
            mCurrentArticle.title = AARPUtilities.decodeHtml(getValue(META_TITLE));
            mCurrentArticle.author = AARPUtilities.decodeHtml(getValue(META_AUTHOR));
            mCurrentArticle.subTitle = AARPUtilities.decodeHtml(getValue(META_SUBTITLE));
            mCurrentArticle.htmlData = AARPUtilities.fixLinks(mAarpApplication,
                AARPUtilities.decodeHtml(getValue(ARTICLE_CONTENT)));
            // The source may be null here when the body held no image with a source.
            mCurrentArticle.setDetailImageUrl(mAarpApplication, getValue(IMAGE_SOURCE));
            String credit = getValue(IMAGE_CREDIT);
            if (!TextUtils.isEmpty(credit))
            {
                // Cleanup runs before HTML decoding: " Credit: A&apos;B\n" becomes "Credit: A'B".
                credit = credit.trim();
                credit = credit.replace("\n", "");
                credit = credit.replace("&apos;", "'");
                mCurrentArticle.caption = AARPUtilities.decodeHtml(credit);
            }
            mParsingContent = false;
        }
    }

    @Override
    public void endDocument() throws SAXException
    {
        // Runs once per document, so the article is added even when no body or slideshow closed
        // and none of its fields were set by this handler.
        mArticles.add(mCurrentArticle);
    }

    /**
     * Returns the live table, which startDocument clears on the next parse.
     */
    public Hashtable<String, String> getConfigKeyValues()
    {
        return mKeyValues;
    }

    public String getValue(String key)
    {
        return mKeyValues.get(key);
    }

    /**
     * A null or empty entry is replaced by the chunk; otherwise the chunk is appended, so "Hel"
     * and then "lo" store "Hello".
     */
    public void putValue(String key, final String value)
    {
        // add value to string!
        // the text of one element may arrive in several chunks and needs to be aggregated
        String entry = mKeyValues.get(key);
        String s = value;
        if (!TextUtils.isEmpty(entry))
        {
            s = entry + value;
        }

        mKeyValues.put(key, s);
    }

    public ArrayList<ContentArticle> getArticles()
    {
        return mArticles;
    }
}
