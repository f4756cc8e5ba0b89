/*
 * Keeps one shared, ordered list of feed topics, each with a title, ad key, icon name and feed
 * URL, and a fixed map from icon names to drawable resources. Callers rebuild the list with
 * resetTopics and then one addTopic per topic. They read it by index, by exact title or as the
 * whole list, and getTopicUrl goes through the title lookup. Until the first reset or add the list
 * is null: the lookups then return null, and getTopicList returns null itself.
 */
package com.dormevel.feed;

import com.dormevel.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticleTopicConfiguration {
    private static final String TAG = ArticleTopicConfiguration.class.getSimpleName();

    /**
     * These icon names are the keys of TOPIC_IMAGE_MAP, so a topic's icon string from the
     * configuration must match one of them exactly to get its own drawable.
     */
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

    /**
     * Built once in the static block and read only through getTopicIcon.
     */
    private static final Map<String, Integer> TOPIC_IMAGE_MAP;

    static {
        Map<String, Integer> aMap = new HashMap<String, Integer>();
        aMap.put(ArticleTopicConfiguration.ICON_HEALTH, R.drawable.ic_topics_health);
        aMap.put(ArticleTopicConfiguration.ICON_MONEY, R.drawable.ic_topics_money);
        aMap.put(ArticleTopicConfiguration.ICON_WORK, R.drawable.ic_topics_work);
        aMap.put(ArticleTopicConfiguration.ICON_PERSONAL_GROWTH, R.drawable.ic_topics_persongrow);
        aMap.put(ArticleTopicConfiguration.ICON_POLITICS_SOCIETY, R.drawable.ic_topics_politics);
        aMap.put(ArticleTopicConfiguration.ICON_RELATIONSHIPS, R.drawable.ic_topics_relation);
        aMap.put(ArticleTopicConfiguration.ICON_HOME_GARDEN, R.drawable.ic_topics_homegarden);
        aMap.put(ArticleTopicConfiguration.ICON_FOOD, R.drawable.ic_topics_food);
        aMap.put(ArticleTopicConfiguration.ICON_TRAVEL, R.drawable.ic_topics_travel);
        aMap.put(ArticleTopicConfiguration.ICON_ENTERTAINMENT, R.drawable.ic_topics_entertainment);
        aMap.put(ArticleTopicConfiguration.ICON_TECHNOLOGY, R.drawable.ic_topics_tech);
        aMap.put(ArticleTopicConfiguration.ICON_GIVING_BACK, R.drawable.ic_topics_give);
        aMap.put(ArticleTopicConfiguration.ICON_MEMBER_BENEFITS, R.drawable.ic_topics_member);
        // Wrapping the map makes any later put throw, so the icon mapping cannot change at run
        // time.
        TOPIC_IMAGE_MAP = Collections.unmodifiableMap(aMap);
    }

    /**
     * Null until resetTopics or the first addTopic, and replaced, not cleared, on each reset.
     */
    private List<TopicInfo> mTopicList = null;

    /**
     * The instance is created when getInstance first touches this holder class, and JVM class
     * initialisation makes that happen exactly once.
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
     * A caller that took the old list from getTopicList keeps that old object, which no longer
     * changes.
     */
    public void resetTopics() {
        mTopicList = new ArrayList<TopicInfo>();
    }
    
    /**
     * Creates the list on first use. Topics stay in insertion order, and duplicate titles are
     * kept.
     */
    public void addTopic(String title, String adKey, String icon, String feed) {
        if (mTopicList == null) {
            resetTopics();
        }
        mTopicList.add(new TopicInfo(title, adKey, icon, feed));
    }
    
    /**
     * Out-of-range indexes return null instead of throwing: with three topics, index 3 or -1 gives
     * null, as does any index before a topic is added.
     */
    public TopicInfo getTopic(int index) {
        TopicInfo topic;
        
        if ((mTopicList != null) && (index >= 0) && (index < mTopicList.size())) {
            topic = mTopicList.get(index);
        } else {
            topic = null;
        }
        
        return topic;
    }
    
    /**
     * Returns the live list itself, or null before any topic exists.
     */
    public List<TopicInfo> getTopicList() {
        return mTopicList;
    }
    
    /**
     * Unknown or null names fall back to ic_appmain, e.g. "icon_food" gives ic_topics_food, while
     * "icon_sports" gives ic_appmain.
     */
    public int getTopicIcon(String iconName) {
        final Integer iconResource = TOPIC_IMAGE_MAP.get(iconName);
        return iconResource == null ? R.drawable.ic_appmain : iconResource;
    }
    
    /**
     * Linear search with a case-sensitive match on the title, so among duplicate titles the first
     * added wins. It returns null when nothing matches or the list is null.
     */
    public TopicInfo getTopicByCategory(String category) {
        TopicInfo topicInfo = null;
        
        if (mTopicList != null) {
            for (TopicInfo aTopic : mTopicList) {
                if (aTopic.title.equals(category)) {
                    topicInfo = aTopic;
                    break;
                }
            }
        }
        
        return topicInfo;
    }
    
    /**
     * Search list of topics to get the appropriate url associated with the topic title
     * @param category - topic title 
     * @return topic url
     */
    public String getTopicUrl(String category) {
        String url = null;
        
        // A missing topic leaves the URL null.
        TopicInfo topic = getTopicByCategory(category);
        if (topic != null) {
            url = topic.feed;
        }
        
        return url;
    }
    
    /**
     * Plain mutable holder whose fields are read directly by callers.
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
