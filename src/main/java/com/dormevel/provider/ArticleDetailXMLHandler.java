/*
 * SAX handler that builds one ContentArticle from a page's XML, taking all data from element
 * attributes because characters() ignores text nodes. startDocument creates the article.
 * startElement then fills the author, image, subtitle, caption and two text buffers, depending on
 * the sidebar flag and on the content, article and pageColumnMain nesting flags. At the end of
 * content, endElement turns the chosen buffer into htmlData, and endDocument appends the article
 * to the list that getArticles returns. A second parse with the same instance appends a second
 * article, and the flags and buffers are not reset in between.
 */
package com.dormevel.provider;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ArticleDetailXMLHandler extends DefaultHandler {

    private static final String CONFIG_TAG_CONTENT = "content";
    private static final String CONFIG_TAG_PAGECOLUMNMAIN = "pageColumnMain";
    private static final String CONFIG_TAG_ARTICLE = "article";
    private static final String CONFIG_TAG_CONTENTHEADER = "contentHeader";
    private static final String CONFIG_TAG_SIDEBAR = "articleaddons";
    private static final String CONFIG_TAG_TEXTIMAGE = "textimage";

    /**
     * Nesting flags are set when the matching element starts and cleared when it ends; they decide
     * which buffer textimage content goes to.
     */
    boolean mParsingContent = false;
    boolean mParsingPageColumnMain = false;
    boolean mParsingArticle = false;
    boolean mInSubTitle = false;
    /**
     * Fixed by the constructor: true reads articleaddons* and contentHeader* elements, false reads
     * textimage* elements.
     */
    boolean mSidebar = false;
    String mTitle = "";
    /**
     * Full-text buffer: set from the article element's Content attribute, added to by textimage
     * text outside article and pageColumnMain, or filled once from sidebar contents.
     */
    String mArticleText = "";
    /**
     * Short-text buffer: cleared at each article start and preferred at the end of content when it
     * is longer than 100 characters.
     */
    String mArticleShortText = "";

    private Hashtable<String, String> mKeyValues = new Hashtable<String, String>();

    private ArrayList<ContentArticle> mArticles = new ArrayList<ContentArticle>();

    private ContentArticle mCurrentArticle;

    // pass false for getting content from a normal article
    // pass true for getting content from a sidebar
    public ArticleDetailXMLHandler(boolean bSidebar) {
        mSidebar = bSidebar;
    }

    @Override
    public void startDocument() throws SAXException {
        super.startDocument();

        // startElement and endElement write into this instance, mostly without null checks, so a
        // document must start before any element is handled.
        mCurrentArticle = new ContentArticle();
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
    }

    @Override
    public void startElement(String uri, String localName, String name, Attributes attributes)
            throws SAXException {

        // Author comes from the first content element with a non-empty Author attribute; later
        // elements do not overwrite it.
        if (localName.equals(CONFIG_TAG_CONTENT)) {
            if (TextUtils.isEmpty(mCurrentArticle.author)) {
                mCurrentArticle.author = attributes.getValue("Author");
            }
            mParsingContent = true;
        } else if (localName.equals(CONFIG_TAG_PAGECOLUMNMAIN)) {
            mParsingPageColumnMain = true;
        } else if (localName.equals(CONFIG_TAG_ARTICLE) && !mSidebar) {
            mParsingArticle = true;
            mArticleShortText = "";
            // Replaces, rather than adds to, any text gathered so far; a missing Content attribute
            // leaves the buffer null, which later checks treat as empty.
            mArticleText = attributes.getValue("Content");
        } else {
            // Nested elements are read only between the start and end of a content element.
            if (mParsingContent) {
                if (mSidebar) {
                    if (localName.startsWith(CONFIG_TAG_SIDEBAR)) {
                        if (mCurrentArticle != null) {
                            mCurrentArticle.setDetailImageUrl(attributes.getValue("sbImgRef"));
                        }

                        if (mParsingArticle && TextUtils.isEmpty(mArticleShortText)) {
                            mArticleShortText = getSidebarText(attributes
                                    .getValue("sbContents"));
                        }

                        // Sidebar text comes from the first articleaddons element with non-empty
                        // contents, after getSidebarText has wrapped its phone numbers.
                        if (TextUtils.isEmpty(mArticleText)) {
                            mArticleText = getSidebarText(attributes.getValue("sbContents"));
                        }
                    }

                    if (localName.startsWith(CONFIG_TAG_CONTENTHEADER)) {
                        if (TextUtils.isEmpty(mCurrentArticle.subTitle)) {
                            mCurrentArticle.subTitle = AARPUtilities.getTitle(attributes
                                    .getValue("SubTitle"));
                        }
                    }
                } else {
                    // setDetailImageUrl is called for every textimage element, in document order.
                    if (localName.startsWith(CONFIG_TAG_TEXTIMAGE)) {
                        if (mCurrentArticle != null) {
                            mCurrentArticle.setDetailImageUrl(attributes.getValue("imageBrowse"));
                        }

                        // Outside article and pageColumnMain, text attributes are added to the
                        // full text; inside either one, ShortText (or text when ShortText is
                        // empty) is added to the short text.
                        if (!mParsingArticle && !mParsingPageColumnMain) {
                            String content = attributes.getValue("text");
                            if (!TextUtils.isEmpty(content)) {

                                if (TextUtils.isEmpty(mArticleText)) {
                                    mArticleText = content;
                                } else {
                                    mArticleText += content;
                                }
                            }
                        } else {
                            String content = attributes.getValue("ShortText");
                            if (TextUtils.isEmpty(content)) {
                                content = attributes.getValue("text");
                            }

                            if (!TextUtils.isEmpty(content)) {

                                if (TextUtils.isEmpty(mArticleShortText)) {
                                    mArticleShortText = content;
                                } else {
                                    mArticleShortText += content;
                                }
                            }
                        }

                        // Only the first non-empty caption is kept. credit is preferred and is
                        // trimmed with its newlines removed; otherwise caption is used, with
                        // &apos; also turned into an apostrophe before HTML decoding.
                        if (TextUtils.isEmpty(mCurrentArticle.caption)) {
                            String caption = attributes.getValue("credit");
                            if (!TextUtils.isEmpty(caption)) {
                                caption = caption.trim().replace("\n", "");
                            }
                            if (TextUtils.isEmpty(caption)) {
                                caption = attributes.getValue("caption");
                                if (!TextUtils.isEmpty(caption)) {
                                    caption = caption.trim().replace("\n", "")
                                            .replace("&apos;", "'");
                                }
                            }
                            if (!TextUtils.isEmpty(caption)) {
                                mCurrentArticle.caption = AARPUtilities.decodeHtml(caption);
                            }
                        }

                    }
                }
            }

        }
    }

    @Override
    public void endElement(String uri, String localName, String name) throws SAXException {
        if (localName.equals(CONFIG_TAG_CONTENT)) {

            // A short text over 100 characters wins: 150 characters of ShortText beats any full
            // text, while 80 characters falls back to mArticleText. The chosen buffer is decoded
            // to plain text, its root-relative links are made absolute, and then the buffer is set
            // to null.
            if (mParsingContent) {
                if (!TextUtils.isEmpty(mArticleShortText) && mArticleShortText.length() > 100) {
                    mCurrentArticle.htmlData = AARPUtilities.fixLinks(AARPUtilities
                            .decodeHtml(mArticleShortText));
                    mArticleShortText = null;
                    mParsingContent = false;
                } else {
                    mCurrentArticle.htmlData = AARPUtilities.fixLinks(AARPUtilities
                            .decodeHtml(mArticleText));
                    mArticleText = null;
                    mParsingContent = false;
                }
            }

        } else if (localName.equals(CONFIG_TAG_ARTICLE)) {
            mParsingArticle = false;
        } else if (localName.equals(CONFIG_TAG_PAGECOLUMNMAIN)) {
            mParsingPageColumnMain = false;
        }
    }

    @Override
    public void endDocument() throws SAXException {
        // Added even if no content element was seen, in which case htmlData is never set by this
        // handler.
        mArticles.add(mCurrentArticle);
    }

    // wraps each distinct phone number in an escaped tel: link
    private String getSidebarText(String input) {
        // The tags are written as &lt; and &gt; entities so that decodeHtml at the end of content
        // turns them into real markup, with a line break after each link. The pattern needs a
        // first digit from 2 to 9 and a separator before the last four digits, so "212-555-0100"
        // and "(212) 555 0100" match but "2125550100" does not.
        String result = null;
        if (!TextUtils.isEmpty(input)) {
            result = input;

            Pattern p = Pattern
                    .compile("([1]?[- .]?\\(?[2-9]\\d{2}\\)?[- .]?\\d{3}[- .]\\d{4})");
            Matcher m = p.matcher(input);
            HashMap<String, String> foundGroups = new HashMap<String, String>();

            while (m.find()) {
                String group = m.group(1).toString();
                // String.replace already rewrites every occurrence of a number, so the map keeps a
                // repeated number from being wrapped a second time.
                if (!foundGroups.containsKey(group)) {
                    result = result.replace(group, "&lt;a href='tel:" + group + "'&gt;" + group
                            + "&lt;/a&gt;&lt;br/&gt;");
                    foundGroups.put(group, "1");
                }
            }
        }
        return result;
    }

    public Hashtable<String, String> getConfigKeyValues() {
        return mKeyValues;
    }

    public String getValue(String key) {
        return mKeyValues.get(key);
    }

    /**
     * Filled only by endDocument.
     */
    public ArrayList<ContentArticle> getArticles() {
        return mArticles;
    }
}
