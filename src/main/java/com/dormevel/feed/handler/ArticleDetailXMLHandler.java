/*
 * SAX handler that builds one ContentArticle per document, taking everything from element
 * attributes. The content, article and pageColumnMain elements switch flags on and off, and the
 * sidebar mode chosen at construction picks which child elements are read. The children feed the
 * author, subtitle, detail image, caption, a full text and a short text. When content ends, the
 * short text is used if it is longer than 100 characters, otherwise the full text, and the chosen
 * text is HTML-decoded and link-fixed into htmlData. endDocument appends the article to the list
 * that getArticles returns.
 */
package com.dormevel.feed.handler;

import android.text.TextUtils;

import com.dormevel.app.AARPApp;
import com.dormevel.feed.ContentArticle;
import com.dormevel.util.AARPUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ArticleDetailXMLHandler extends DefaultHandler {

    /**
     * True from the start of a content element until its end is handled. Child elements are read
     * only while it is set.
     */
    boolean mParsingContent = false;
    boolean mParsingPageColumnMain = false;
    boolean mParsingArticle = false;
    boolean mInSubTitle = false;
    /**
     * Sidebar mode reads articleaddons and contentHeader children; otherwise textimage children
     * are read.
     */
    boolean mSidebar = false;
    String mTitle = "";
    /**
     * Full text. It can become null from a missing Content attribute or after use, and the isEmpty
     * checks treat null like empty.
     */
    String mArticleText = "";
    String mArticleShortText = "";

    private ContentArticle mCurrentArticle;
    private AARPApp mAarpApplication;

    private Hashtable<String, String> mKeyValues = new Hashtable<String, String>();

    /**
     * One entry per parsed document, so reusing the handler keeps adding to the same list.
     */
    private ArrayList<ContentArticle> mArticles = new ArrayList<ContentArticle>();

    public ArticleDetailXMLHandler(AARPApp application, boolean mSidebar) {
        this.mSidebar = mSidebar;
        mAarpApplication = application;
    }

    @Override
    public void startDocument() throws SAXException {
        super.startDocument();
        // Every later callback writes into this article, so it must exist before startElement
        // runs.
        mCurrentArticle = new ContentArticle();
    }

    @Override
    public void startElement(String namespaceURI, String localName, String qName,
            Attributes atts) throws SAXException {

        if (localName.equals("content")) {
            if (TextUtils.isEmpty(mCurrentArticle.author)) {
                // Only the first content element with an Author attribute sets the author.
                mCurrentArticle.author = atts.getValue("Author");
            }
            mParsingContent = true;
        } else if (localName.equals("pageColumnMain")) {
            mParsingPageColumnMain = true;
        } else if (localName.equals("article") && !mSidebar) {
            mParsingArticle = true;
            // a new article is being parsed...
            mArticleShortText = "";
            // Replaces any text gathered so far with this attribute, which may be null.
            mArticleText = atts.getValue("Content");
        } else {
            if (mParsingContent) {
                if (mSidebar) {
                    // startsWith also accepts element names with a suffix after "articleaddons".
                    if (localName.startsWith("articleaddons")) {

                        if (mCurrentArticle != null) {
                            mCurrentArticle.setDetailImageUrl(mAarpApplication,
                                    atts.getValue("sbImgRef"));
                        }

                        if (mParsingArticle && TextUtils.isEmpty(mArticleShortText)) {
                            mArticleShortText = getSidebarText(atts.getValue("sbContents"));
                        }

                        if (TextUtils.isEmpty(mArticleText)) {
                            // phone numbers in the sidebar text are turned into links
                            mArticleText = getSidebarText(atts.getValue("sbContents"));
                        }
                    }
                    // A separate check rather than an else, so both prefixes are tested for every
                    // element.
                    if (localName.startsWith("contentHeader")) {
                        // hold on to the sub-title
                        if (TextUtils.isEmpty(mCurrentArticle.subTitle)) {
                            mCurrentArticle.subTitle = AARPUtilities.getTitle(atts
                                    .getValue("SubTitle"));
                        }
                    }
                } else {
                    if (localName.startsWith("textimage")) {
                        if (mCurrentArticle != null) {
                            mCurrentArticle.setDetailImageUrl(mAarpApplication,
                                    atts.getValue("imageBrowse"));
                        }
                        String manipulationText = "";
                        // Outside article and pageColumnMain, text goes to the full text. Inside
                        // either one, ShortText is preferred over text and goes to the short text.
                        if (!mParsingArticle && !mParsingPageColumnMain) {
                            manipulationText = atts.getValue("text");

                            if (!TextUtils.isEmpty(manipulationText)) {
                                // Assigning instead of appending when the text is empty avoids
                                // building "null" into the string after the field was set to null.
                                if (TextUtils.isEmpty(mArticleText)) {
                                    mArticleText = manipulationText;
                                } else {
                                    mArticleText += manipulationText;
                                }
                            }
                        } else {
                            manipulationText = atts.getValue("ShortText");

                            if (TextUtils.isEmpty(manipulationText)) {
                                manipulationText = atts.getValue("text");
                            }
                            if (!TextUtils.isEmpty(manipulationText)) {
                                if (TextUtils.isEmpty(mArticleShortText)) {
                                    mArticleShortText = manipulationText;
                                } else {
                                    mArticleShortText += manipulationText;
                                }
                            }
                        }

                        // Only the first caption is kept. A credit is preferred over a caption,
                        // newlines are removed from both, and only the caption value has &apos;
                        // turned into an apostrophe before HTML decoding.
                        if (TextUtils.isEmpty(mCurrentArticle.caption)) {
                            String cap = atts.getValue("credit");
                            if (!TextUtils.isEmpty(cap)) {
                                cap = cap.trim().replace("\n", "");
                            }
                            if (TextUtils.isEmpty(cap)) {
                                cap = atts.getValue("caption");
                                if (!TextUtils.isEmpty(cap)) {
                                    cap = cap.trim().replace("\n", "");
                                    cap = cap.replace("&apos;", "'");
                                }
                            }
                            if (!TextUtils.isEmpty(cap)) {
                                mCurrentArticle.caption = AARPUtilities.decodeHtml(cap);
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Left empty because all data comes from attributes.
     */
    @Override
    public void characters(char[] chars, int startIndex, int endIndex) throws SAXException {

    }

    @Override
    public void endElement(String namespaceURI, String localName, String qName)
            throws SAXException {

        if (localName.equals("content")) {
            if (mParsingContent) {
                // Short text wins only past 100 characters. For example, an 80-character short
                // text falls back to the full text. Clearing the used text and the flag means a
                // later content end does nothing unless a new content element starts.
                if (!TextUtils.isEmpty(mArticleShortText) && mArticleShortText.length() > 100) {
                    mCurrentArticle.htmlData = AARPUtilities.fixLinks(mAarpApplication,
                            AARPUtilities.decodeHtml(mArticleShortText));
                    mArticleShortText = null;
                    mParsingContent = false;
                } else {
                    mCurrentArticle.htmlData = AARPUtilities.fixLinks(mAarpApplication,
                            AARPUtilities.decodeHtml(mArticleText));
                    mArticleText = null;
                    mParsingContent = false;
                }
            }
        } else if (localName.equals("article")) {
            // Only the flag is cleared. The gathered texts remain until content ends.
            mParsingArticle = false;
        } else if (localName.equals("pageColumnMain")) {
            mParsingPageColumnMain = false;
        }
    }

    @Override
    public void endDocument() throws SAXException {
        // The article is added even if no element filled any field.
        mArticles.add(mCurrentArticle);
    }

    /**
     * Wraps each distinct phone number in a tel: link whose angle brackets are written as
     * entities. E.g. "Call 800-555-1234" becomes "Call &lt;a
     * href='tel:800-555-1234'&gt;800-555-1234&lt;/a&gt;&lt;br/&gt;". Empty or null input returns
     * null.
     */
    private String getSidebarText(String input) {
        String output = null;
        if (TextUtils.isEmpty(input)) {
            return output;
        } else {
            output = input;
        }

        // Matches an optional leading 1, an area code starting 2–9 with optional parentheses,
        // three digits, a required separator and four digits, e.g. "(202) 555-0100" or
        // "1-800-555-1234".
        Pattern p = Pattern.compile("([1]?[- .]?\\(?[2-9]\\d{2}\\)?[- .]?\\d{3}[- .]\\d{4})");

        Matcher m = p.matcher(input);

        HashMap<String, String> foundGroups = new HashMap<String, String>();
        // substitute the found groups with link data...
        while (m.find()) {
            String lookup = m.group(1).toString();

            // replace already wrapped every occurrence of this number, so wrapping it again would
            // nest the links.
            if (!foundGroups.containsKey(lookup)) {
                output = output.replace(lookup, "&lt;a href='tel:" + lookup + "'&gt;" + lookup
                        + "&lt;/a&gt;&lt;br/&gt;");
                foundGroups.put(lookup, "1");
            }

        }
        return output;
    }

    public Hashtable<String, String> getConfigKeyValues() {
        return mKeyValues;
    }

    public String getValue(String key) {
        return mKeyValues.get(key);
    }

    public ArrayList<ContentArticle> getArticles() {
        return mArticles;
    }

}
