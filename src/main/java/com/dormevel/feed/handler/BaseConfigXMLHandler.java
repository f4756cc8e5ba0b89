/*
 * SAX handler that collects key and value text from each item element into a table. At the end of
 * the document it adds a UrlPrefix entry derived from the latest-articles URL, stores every pair
 * in SharedPreferences and rebuilds the shared topic list. loadValuesFromPreferences restores the
 * stored pairs without parsing and finishes the same way. The finish step sets mConfigFinished
 * only when the table is non-empty, and getValue reports keys that are missing.
 */
package com.dormevel.feed.handler;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.dormevel.feed.ArticleTopicConfiguration;
import com.melnovex.utilities.BRUtilities;

import java.util.Hashtable;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * This SAX parser handler is for the base configuration XML file
 * 
 */
public class BaseConfigXMLHandler extends DefaultHandler {

    public static final String TAG = BaseConfigXMLHandler.class.getSimpleName();

    /**
     * Name of the SharedPreferences file that holds the stored pairs.
     */
    private static final String PREFS_BASE_CONFIG = "BaseConfigPrefs";

    /**
     * Set while inside a key or value element, so characters knows which buffer to append to.
     */
    boolean mKeyMode = false;
    boolean mValueMode = false;

    /**
     * Appended to because characters may arrive in several chunks. Both are reset after each item.
     */
    String mTempKey = "";
    String mTempValue = "";

    /**
     * Hashtable rejects null keys and values. Keys and values here are always strings built from
     * "", so put never sees null.
     */
    private Hashtable<String, String> mKeyValues = new Hashtable<String, String>();

    public static final String LATEST_AVAILABLE_VERSION = "CurrentVersion";
    public static final String PROMO_TEXT = "PromoLinkText";
    public static final String PROMO_LINK = "PromoLinkURL";
    /**
     * Topic keys are built as m_Channel + index + suffix, e.g. m_Channel2_Feed for the second
     * topic's feed.
     */
    public static final String TOPIC_COUNT = "m_ChannelCount";
    public static final String TOPIC_START = "m_Channel";
    public static final String TOPIC_TITLE = "_Title";
    public static final String TOPIC_AD_KEY = "_AdKey";
    public static final String TOPIC_ICON = "_Icon";
    public static final String TOPIC_FEED = "_Feed";
    /**
     * m_ArticlesLatest
     */
    public static final String ARTICLE_LATEST = "m_ArticlesLatest";
    /**
     * ArticlesPopular
     */
    public static final String ARTICLE_POPULAR = "ArticlesPopular";
    /**
     * ArticlesMemberBenefits
     */
    public static final String ARTICLE_MEMBERBENEFITS = "ArticlesMemberBenefits";
    /**
     * m_ArticlesPopular
     */
    public static final String ARTICLE_POPULAR_AD = "m_ArticlesPopular";
    /**
     * m_TvList
     */
    public static final String TV_LIST_AD = "m_TvList";
    /**
     * MembershipInfoWebService
     */
    public static final String MY_AARP_MEMBERSHIP_INFO = "MembershipInfoWebService";
    public static final String MY_AARP_LOGIN = "MyAARPLogin";
    /**
     * MyAARPJoin
     */
    public static final String MY_AARP_JOIN = "MyAARPJoin";
    /**
     * MyAARPRegister
     */
    public static final String MY_AARP_REGISTER = "MyAARPRegister";
    /**
     * MyAARPRenew
     */
    public static final String MY_AARP_RENEW = "MyAARPRenew";
    /**
     * Latest
     */
    public static final String CAT_LATEST = "Latest";
    /**
     * Popular
     */
    public static final String CAT_POPULAR = "Popular";
    /**
     * Health
     */
    public static final String CAT_HEALTH = "Health";
    /**
     * Food
     */
    public static final String CAT_FOOD = "Food";
    /**
     * Money
     */
    public static final String CAT_MONEY = "Money";
    /**
     * Technology
     */
    public static final String CAT_TECHNOLOGY = "Technology";
    /**
     * Relationships
     */
    public static final String CAT_RELATIONSHIPS = "Relationships";
    /**
     * HomeGarden
     */
    public static final String CAT_HOMEGARDEN = "HomeGarden";
    /**
     * Travel
     */
    public static final String CAT_TRAVEL = "Travel";
    /**
     * Work
     */
    public static final String CAT_WORK = "Work";
    /**
     * Politics
     */
    public static final String CAT_POLITICS = "Politics";
    /**
     * PersonalGrowth
     */
    public static final String CAT_PERSONAL = "PersonalGrowth";
    /**
     * MemberBenefits
     */
    public static final String CAT_MEMBER = "MemberBenefits";
    /**
     * Entertainment
     */
    public static final String CAT_ENTERTAINMENT = "Entertainment";
    /**
     * GivingBack
     */
    public static final String CAT_GIVING = "GivingBack";
    public static final String MORE_ABOUT_BR = "MoreLinksAboutMelnoVex";
    public static final String MORE_FAQ = "MoreLinksFAQandSupport";
    public static final String MORE_APPS_LINK = "m_MoreAppsLink";
    /**
     * Filled in by saveValuesToPreferences from the latest-articles URL, overwriting any value of
     * the same key read from the XML.
     */
    public static final String URL_PREFIX = "UrlPrefix";

    private Context mContext;

    private boolean mConfigFinished;

    public BaseConfigXMLHandler(Context context) {
        mContext = context;

        mConfigFinished = false;
    }

    @Override
    public void startElement(String namespaceURI, String localName, String qName,
            Attributes atts) throws SAXException {

        if (localName.equals("key")) {
            mKeyMode = true;
        } else if (localName.equals("value")) {
            mValueMode = true;
        }
    }

    @Override
    public void characters(char[] chars, int startIndex, int endIndex) throws SAXException {
        if (mKeyMode) {
            mTempKey += String.valueOf(chars, startIndex, endIndex);
        }
        if (mValueMode) {
            mTempValue += String.valueOf(chars, startIndex, endIndex);
        }
    }

    /**
     * The first pass turns "&amp;" into "&" so that double-escaped entities are decoded by
     * Html.fromHtml; e.g. "a &amp;amp; b" becomes "a & b". The result is plain text.
     */
    private String specialUnescape(String html) {
        return Html.fromHtml(html.replace("&amp;", "&")).toString();
    }

    @Override
    public void endElement(String namespaceURI, String localName, String qName)
            throws SAXException {

        if (localName.equals("key")) {
            mKeyMode = false;
        } else if (localName.equals("value")) {
            mValueMode = false;
        } else if (localName.equals("item")) {
            // A repeated key overwrites the earlier value. Only values are unescaped, keys are
            // stored as read.
            mKeyValues.put(mTempKey, specialUnescape(mTempValue));
            mTempKey = "";
            mTempValue = "";
        }
    }

    @Override
    public void endDocument() throws SAXException {
        // Saving also runs finishConfig, so topics are rebuilt after each successful parse.
        saveValuesToPreferences();
    }

    @Override
    public void startDocument() {
        // Clear out any old data when we're asked to parse a new document
        mConfigFinished = false;
        // Stops keys from an earlier document surviving into this one.
        mKeyValues.clear();
    }

    public Hashtable<String, String> getConfigKeyValues() {
        return mKeyValues;
    }

    /**
     * Logs a missing key and shows a toast in debuggable builds, but still returns null for it.
     */
    public String getValue(String key) {
        if (!mKeyValues.containsKey(key)) {
            Log.e(TAG, "BaseConfig is missing a key: " + key);
            if (BRUtilities.isDebuggable(mContext)) {
                Toast.makeText(mContext, "BaseConfig missing: " + key, Toast.LENGTH_LONG).show();
            }
        }
        return mKeyValues.get(key);
    }
    
    public int getKeyCount() {
        return mKeyValues == null ? 0 : mKeyValues.size();
    }

    /**
     * Resets the shared topic list and adds topics 1 to m_ChannelCount. With a count of "2" it
     * reads m_Channel1_Title through m_Channel2_Feed. An index without a title or feed is skipped,
     * while the ad key and icon may be null. A missing or non-integer count leaves the list empty.
     */
    public void updateArticleTopicConfiguration() {
        final ArticleTopicConfiguration configure = ArticleTopicConfiguration.getInstance();
        
        configure.resetTopics();
        
        if (mKeyValues.containsKey(TOPIC_COUNT)) {
            try {
                int topicCnt = Integer.parseInt(mKeyValues.get(TOPIC_COUNT));
                for (int ii=1;ii<=topicCnt;ii++) {
                    String title = mKeyValues.get(TOPIC_START + ii + TOPIC_TITLE);
                    String adKey = mKeyValues.get(TOPIC_START + ii + TOPIC_AD_KEY);
                    String iconName = mKeyValues.get(TOPIC_START + ii + TOPIC_ICON);
                    String url = mKeyValues.get(TOPIC_START + ii + TOPIC_FEED);
                
                    if (title == null || url == null) {
                        // invalid data
                        continue;
                    }
                    configure.addTopic(title, adKey, iconName, url);
                }
            } catch (NumberFormatException e) {
                Log.e(TAG, "Topic count was not an integer");
            }
        }
    }

    public void loadValuesFromPreferences() {
        SharedPreferences sp = mContext.getSharedPreferences(PREFS_BASE_CONFIG, Context.MODE_PRIVATE);
        Map<String, ?> map = sp.getAll();
        // Preference keys are ignored because each value carries its own key. The pairs are added
        // into the current table without clearing it, and text after the first separator,
        // including a further ":!:", stays whole.
        for (Object s : map.values()) {
            // each entry is stored as "key:!:value"; the limit keeps empty values
            mKeyValues.put(String.valueOf(s).split(":!:", 2)[0], String.valueOf(s).split(":!:", 2)[1]);
        }

        finishConfig();
    }

    public void saveValuesToPreferences() {
        // Persist all of the base config data so it can be loaded on the next launch
        SharedPreferences sp = mContext.getSharedPreferences(PREFS_BASE_CONFIG, Context.MODE_PRIVATE);
        // Clearing first drops pairs from an earlier config that the new one lacks.
        SharedPreferences.Editor editor = sp.edit().clear();

        String latestArticlesUrl = mKeyValues.get(ARTICLE_LATEST);
        // Computed before writing so that UrlPrefix is stored with the rest. A missing
        // latest-articles URL gives the default prefix.
        String urlPrefix = getUrlPrefix(latestArticlesUrl);
        mKeyValues.put(URL_PREFIX, urlPrefix);
        // Preference keys are just positions "0", "1" and so on in table iteration order, and
        // loading ignores them.
        int i = 0;
        for (Map.Entry<String,String> entry : mKeyValues.entrySet()) {
            editor.putString(String.valueOf(i), entry.getKey() + ":!:" + entry.getValue());
            i++;
        }
        // commit writes synchronously, so the stored data is complete before finishConfig runs.
        editor.commit();

        finishConfig();
    }

    /**
     * Finalize base config data parsing
     */
    private void finishConfig() {
        // An empty table leaves the topic list and mConfigFinished as they were.
        if (mKeyValues.size() > 0) {
            this.updateArticleTopicConfiguration();
            Log.v(TAG, "Config parse completed");
            mConfigFinished = true;
        } else {
            Log.w(TAG, "Config parse resulted in empty config.");
        }
    }
    
    public boolean isConfigFinished() {
        return mConfigFinished;
    }
    
    public void setConfigFinished(boolean finished) {
        mConfigFinished = finished;
    }
    
    /**
     * Get the url prefix (protocol and host) of the given url
     * @param urlToParse url to take the prefix from
     * @return Returns the prefix derived for the URL, or the default prefix if the url is empty
     */
    private static String getUrlPrefix(String urlToParse) {
        // Returned unchanged when the URL is empty or equal to this default.
        String urlPrefix = "http://www.publisher.example";
        if (!TextUtils.isEmpty(urlToParse)) {
            if (urlPrefix.equals(urlToParse)) {
                // No need to parse this one
                return urlPrefix;
            }
            // Otherwise, lets get the sub-url
            urlPrefix = urlToParse;
            final String http = "http://";
            int pos;
            String port = http;
            if (urlPrefix.indexOf("://") != -1) {
                pos = urlPrefix.indexOf("://");
                port = urlPrefix.substring(0, pos + 3);
                urlPrefix = urlPrefix.substring(pos + 3);
            }
            pos = urlPrefix.indexOf("/");
            if (pos != -1) {
                urlPrefix = port + urlPrefix.substring(0, pos);  
            } else {
                urlPrefix = port + urlPrefix;
            }
            
        }
            
        return urlPrefix;
    }

}
