/*
 * Lists the topics held by the ArticleTopicConfiguration singleton and opens ArticleTopicList for
 * the row the user taps. The private adapter reads the topic list once when it is built and serves
 * rows, counts and titles from that list by position. A tap goes through launchArticleTopicList.
 * It asks the adapter for the title at that position and passes it both as the category and,
 * uppercased, as the screen title.
 */
package com.dormevel.app;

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

import com.dormevel.feed.ArticleTopicConfiguration;

import java.util.List;

@SuppressWarnings("Convert2Diamond")
public class TopicList extends ShakeListActivity {
    public static final String TAG = TopicList.class.getSimpleName();

    private TopicListAdapter    mTopicListAdapter;

    /*
     * (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v(TAG, "onCreate()");

        setContentView(R.layout.topic_list_view);

        // The adapter keeps only an inflater made from this context and reads the topic list
        // itself, so it needs nothing else from the activity.
        mTopicListAdapter = new TopicListAdapter(getBaseContext());
        setListAdapter(mTopicListAdapter);

        ListView lv = getListView();
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                launchArticleTopicList(position);
            }
        });
        disableShake(true);
    }

    /**
     * Launch an instance of articlelist view with the specified conditions.
     *
     * @param position of the selected category button
     */
    private void launchArticleTopicList(int position) {
        // Row positions from the list view map directly to indexes in the adapter's topic list.
        final String categoryName = mTopicListAdapter.getCategoryByPosition(position);
        final String categoryDescription = mTopicListAdapter.getDescriptionByPosition(position).toUpperCase();

        Intent i = new Intent();

        // categoryName is null only when position is at or past the end of the topic list, and
        // then no activity is started.
        if (categoryName != null) {
            i.setClass(getApplicationContext(), ArticleTopicList.class);
            // The raw title, not its uppercased display form, is sent as the category value.
            i.putExtra(ArticleTopicList.PARAM_CATEGORY,     categoryName);
            i.putExtra(ArticleTopicList.PARAM_SCREEN_TITLE, categoryDescription);

            startActivity(i);
        } else {
            Log.e(TAG, "There is no category # " + position);
        }
    }

    /**
     * The internal adapter class that binds topic data to the listview.
     *
     */
    private static class TopicListAdapter extends BaseAdapter {
        /**
         * Fetched once in the constructor. getCount, getView and the position lookups all index
         * into this same list.
         */
        private List<ArticleTopicConfiguration.TopicInfo> mTopicArray;
        private LayoutInflater mInflater;

        public TopicListAdapter(Context context) {
            mTopicArray = ArticleTopicConfiguration.getInstance().getTopicList();
            mInflater = LayoutInflater.from(context);
        }

        /**
         * Resolves a row's icon in two steps: the topic entry gives an icon file name, and the
         * configuration maps that name to a drawable resource id.
         */
        private int getImageResourceForTopic(int topicPosition) {
            final String imageFilename = mTopicArray.get(topicPosition).icon;
            return ArticleTopicConfiguration.getInstance().getTopicIcon(imageFilename);
        }

        public String getCategoryByPosition(int position) {
            // With three topics, position 1 returns the second title and position 3 returns null
            // instead of reaching List.get.
            return (position < mTopicArray.size())
                    ? mTopicArray.get(position).title
                    : null;
        }

        public String getDescriptionByPosition(int position) {
            // The description is the same as the category.
            return getCategoryByPosition(position);
        }

        /*
         * (non-Javadoc)
         * @see android.widget.Adapter#getCount()
         */
        @Override
        public int getCount() {
            return mTopicArray.size();
        }

        /*
         * (non-Javadoc)
         * @see android.widget.Adapter#getItem(int)
         */
        @Override
        public Object getItem(int position) {
            // Returns the boxed position, not the topic entry. Callers that need topic data use
            // getCategoryByPosition.
            return position;
        }

        /*
         * (non-Javadoc)
         * @see android.widget.Adapter#getItemId(int)
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /*
         * (non-Javadoc)
         * @see android.widget.BaseAdapter#getView(int, android.view.View,
         * android.view.ViewGroup)
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycled rows already carry a ViewHolder in their tag, so findViewById runs only
            // when a row is first inflated.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.topic_list_item, null);
                holder = new ViewHolder();
                holder.text = (TextView)convertView.findViewById(R.id.topic_text);
                holder.icon = (ImageView)convertView.findViewById(R.id.topic_image);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder)convertView.getTag();
            }
            // Rows show the title in upper case, which matches the screen title that a tap sends
            // on.
            holder.text.setText(mTopicArray.get(position).title.toUpperCase());
            holder.icon.setImageResource(getImageResourceForTopic(position));
            return convertView;
        }

        /**
         * Holds references to the subviews we reuse for each list item.
         */
        static class ViewHolder {
            TextView text;
            ImageView icon;
        }
    }
}
