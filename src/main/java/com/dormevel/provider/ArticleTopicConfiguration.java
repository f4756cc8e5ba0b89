/*
 * Process-wide registry of content topics, each pairing a title with an ad key, icon marker and
 * feed value, plus a fixed map from icon markers to drawables. The holder class creates the single
 * instance on the first getInstance call. The list stays null until resetTopics or addTopic is
 * called, so before that getTopicList returns null and the lookup methods return null. Lookups by
 * category compare titles exactly and return the first match.
 */
package com.dormevel.provider;

import com.dormevel.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticleTopicConfiguration {

    public static final String ICON_HEALTH = "icon_health";
    public static final String ICON_MONEY = "icon_money";
    public static final String ICON_WORK = "icon_work";
    public static final String ICON_PERSONAL_GROWTH = "icon_personal_growth";
    public static final String ICON_POLITICS_SOCIETY = "icon_politics_society";
    public static final String ICON_RELATIONSHIPS = "icon_relationships";
    public static final String ICON_HOME_GARDEN = "icon_home_garden";
    public static final String ICON_FOOD = "icon_food";
    public static final String ICON_TRAVEL = "icon_travel";
    public static final String ICON_ENTERTAINMENT = "icon_entertainment";
    public static final String ICON_TECHNOLOGY = "icon_technology";
    public static final String ICON_GIVING_BACK = "icon_giving_back";
    public static final String ICON_MEMBER_BENEFITS = "icon_member_benefits";

    private static final String TAG = ArticleTopicConfiguration.class.getSimpleName();

    /**
     * Read-only after the static block; getTopicIcon falls back for any marker not listed here,
     * null included.
     */
    private static final Map<String, Integer> TOPIC_IMAGE_MAP;

    static {
        Map<String, Integer> aMap = new HashMap<String, Integer>();
        aMap.put(ICON_HEALTH, R.drawable.ic_topics_health);
        aMap.put(ICON_MONEY, R.drawable.ic_topics_money);
        aMap.put(ICON_WORK, R.drawable.ic_topics_work);
        aMap.put(ICON_PERSONAL_GROWTH, R.drawable.ic_topics_persongrow);
        aMap.put(ICON_POLITICS_SOCIETY, R.drawable.ic_topics_politics);
        aMap.put(ICON_RELATIONSHIPS, R.drawable.ic_topics_relation);
        aMap.put(ICON_HOME_GARDEN, R.drawable.ic_topics_homegarden);
        aMap.put(ICON_FOOD, R.drawable.ic_topics_food);
        aMap.put(ICON_TRAVEL, R.drawable.ic_topics_travel);
        aMap.put(ICON_ENTERTAINMENT, R.drawable.ic_topics_entertainment);
        aMap.put(ICON_TECHNOLOGY, R.drawable.ic_topics_tech);
        aMap.put(ICON_GIVING_BACK, R.drawable.ic_topics_give);
        aMap.put(ICON_MEMBER_BENEFITS, R.drawable.ic_topics_member);
        TOPIC_IMAGE_MAP = Collections.unmodifiableMap(aMap);
    }

    private List<TopicInfo> mTopicList = null;

    /**
     * Initialization-on-demand holder: the JVM builds the instance when this class is first used,
     * which getInstance does, and class loading keeps it to one instance.
     */
    private static class SingletonHolder {
        public static final ArticleTopicConfiguration instance = new ArticleTopicConfiguration();
    }

    private ArticleTopicConfiguration() {
    }

    public static ArticleTopicConfiguration getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Replaces the list with a new empty one; a caller still holding an earlier getTopicList
     * result keeps the old list.
     */
    public void resetTopics() {
        mTopicList = new ArrayList<TopicInfo>();
    }

    /**
     * Creates the list on first use, so topics can be added without calling resetTopics first.
     * Duplicate titles are kept, but category lookups only ever find the first.
     */
    public void addTopic(String title, String adKey, String icon, String feed) {
        if (mTopicList == null) {
            resetTopics();
        }
        mTopicList.add(new TopicInfo(title, adKey, icon, feed));
    }

    /**
     * A negative or out-of-range position, or no list yet, gives null instead of throwing.
     */
    public TopicInfo getTopic(int position) {
        TopicInfo result = null;

        if (mTopicList != null && position >= 0 && position < mTopicList.size()) {
            result = mTopicList.get(position);
        }
        return result;
    }

    /**
     * Returns the live list, not a copy, or null before any reset or add.
     */
    public List<TopicInfo> getTopicList() {
        return mTopicList;
    }

    /**
     * ic_appmain is returned for any marker missing from TOPIC_IMAGE_MAP.
     */
    public int getTopicIcon(String iconMarker) {
        int result;
        Integer temp = TOPIC_IMAGE_MAP.get(iconMarker);
        if (temp == null) {
            result = R.drawable.ic_appmain;
        } else {
            result = temp;
        }
        return result;
    }

    /**
     * The title must equal category exactly, including case; a null category matches nothing.
     */
    public TopicInfo getTopicByCategory(String category) {
        if (mTopicList != null) {
            for (TopicInfo info : mTopicList) {
                if (info.title.equals(category)) {
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * Returns the feed of the first topic whose title matches, or null when none does.
     */
    public String getTopicUrl(String category) {
        String result = null;
        TopicInfo topicInfo = getTopicByCategory(category);
        if (topicInfo != null) {
            result = topicInfo.feed;
        }
        return result;
    }

    /**
     * Plain mutable holder whose public fields are set by the constructor.
     */
    public static class TopicInfo {
        public String title;
        public String adKey;
        public String icon;
        public String feed;

        public TopicInfo(String title, String adKey, String icon, String feed) {
            this.title = title;
            this.adKey = adKey;
            this.icon = icon;
            this.feed = feed;
        }
    }
}
