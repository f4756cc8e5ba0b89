/*
 * Shows the configured article topics as a list and opens an article list for the tapped topic.
 * onCreate builds the adapter from the topic list of the ArticleTopicConfiguration singleton, and
 * onCreateView binds it to the list view with the fragment itself as the click listener. A tap
 * reads the TopicInfo at that position and starts ArticlesListActivity with the topic title as the
 * category, a billboard flag, the topic's ad key and a service mode chosen by category. Each
 * resume reports a tracking event.
 */
package com.dormevel.article;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dormevel.app.Omniture;
import com.dormevel.app.R;
import com.dormevel.feed.ArticleTopicConfiguration;
import com.dormevel.fragment.BaseFragment;

import java.util.List;

public class TopicsListFragment extends BaseFragment implements AdapterView.OnItemClickListener
{

    private static final String TAG = null;
    private ListView mTopicListView;
    private TopicListAdapter mTopicListAdapter;

    /**
     * The fragment takes no arguments; all its setup happens in onCreate and onCreateView.
     */
    public static TopicsListFragment newInstance()
    {
        TopicsListFragment frag = new TopicsListFragment();

        return frag;
    }

    @Override
    public void onCreate(Bundle aSavedInstanceState)
    {
        super.onCreate(aSavedInstanceState);
        // The adapter is made in onCreate rather than onCreateView, so it outlives a recreated
        // view and is bound again to each new list view.
        mTopicListAdapter = new TopicListAdapter(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater aInflater, ViewGroup aContainer,
            Bundle aSavedInstanceState)
    {
        View view = aInflater.inflate(R.layout.frag_topics_list, null);
        mTopicListView = (ListView) view.findViewById(android.R.id.list);
        mTopicListView.setAdapter(mTopicListAdapter);
        mTopicListView.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        Omniture.track(getActivity(), 6);
    }

    private static class TopicListAdapter extends BaseAdapter
    {
        private LayoutInflater mInflater;
        private List<ArticleTopicConfiguration.TopicInfo> mTopicArray;

        static class ViewHolder
        {
            TextView text;
            ImageView icon;
        }

        public TopicListAdapter(Context context)
        {
            // The topic list reference is taken once, when the adapter is built.
            mTopicArray = ArticleTopicConfiguration.getInstance().getTopicList();
            mInflater = LayoutInflater.from(context);
        }

        /**
         * Based on the selected topic's index in the topicArray, returns that
         * topic's corresponding icon resource.
         *
         * @param topicIndex
         * @return int hex value of icon's resource ID
         */
        private int getImageResourceForTopic(int topicIndex)
        {
            // Looks up the icon name of the topic at that index and asks the configuration for its
            // drawable resource id.
            ArticleTopicConfiguration config = ArticleTopicConfiguration.getInstance();
            String s = mTopicArray.get(topicIndex).icon;
            return config.getTopicIcon(s);
        }

        public int getCount()
        {
            return mTopicArray.size();
        }

        public Object getItem(int aPosition)
        {
            return mTopicArray.get(aPosition);
        }

        public long getItemId(int aPosition)
        {
            return aPosition;
        }

        public View getView(int aPosition, View aConvertView, ViewGroup aParent)
        {
            ViewHolder holder;

            // Rows are recycled: a row is inflated and its views cached in a ViewHolder tag only
            // when no old row is offered, so later calls skip findViewById.
            if (aConvertView == null)
            {
                aConvertView = mInflater.inflate(R.layout.item_topic, null);
                holder = new ViewHolder();
                holder.text = (TextView) aConvertView.findViewById(R.id.topic_text);
                holder.icon = (ImageView) aConvertView.findViewById(R.id.topic_image);
                aConvertView.setTag(holder);
            }
            else
            {
                holder = (ViewHolder) aConvertView.getTag();
            }

            // Titles are shown upper-cased, but onItemClick sends the unchanged title as the
            // category.
            holder.text.setText(mTopicArray.get(aPosition).title.toUpperCase());
            holder.icon.setImageResource(getImageResourceForTopic(aPosition));

            return aConvertView;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> aParent, View aView, int aPosition, long aId)
    {
        ArticleTopicConfiguration.TopicInfo topic =
                (ArticleTopicConfiguration.TopicInfo) mTopicListAdapter.getItem(aPosition);

        String category = topic.title;
        // A topic without a title starts nothing and is only logged.
        if (category != null)
        {
            Intent intent = new Intent();
            intent.setClass(getActivity(), ArticlesListActivity.class);
            Log.v(TAG, "Category: " + category);
            intent.putExtra("EXTRA_CATEGORY", category);

            boolean isBillboard = true;
            intent.putExtra("EXTRA_DISPLAY_BILLBOARD", isBillboard);

            String adKey = topic.adKey;
            intent.putExtra("EXTRA_AD_KEY", adKey);
            // Only the "MemberBenefits" category gets service mode 5; every other topic gets 3,
            // and all topics get the billboard flag set to true.
            if (category.equals("MemberBenefits"))
            {
                intent.putExtra("EXTRA_SERVICE_MODE", 5);
            }
            else
            {
                intent.putExtra("EXTRA_SERVICE_MODE", 3);
            }
            startActivity(intent);
        }
        else
        {
            Log.e(TAG, "No category determined at " + aPosition);
        }
    }

}
