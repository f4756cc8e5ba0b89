/*
 * Shows a mixed list of feed objects in a RecyclerView. getItemViewType picks a view-type constant
 * from each entry's runtime class, onCreateViewHolder turns that constant into an inflated layout
 * and holder, and onBindViewHolder hands the raw list object to holder.bindData. getItemViewType
 * also records, as a side effect, the positions of the rewards or find-deal row and of the two
 * promo rows. onBindViewHolder reads the promo positions to send an analytics event when one of
 * those rows is bound, and updateOnLogin reads the rewards position. All of that relies on
 * RecyclerView asking for a row's type before it binds that row.
 */
package com.dormevel.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.app.R;
import com.dormevel.app.activity.UniversalRootActivity;
import com.dormevel.app.adapter.viewholder.AarpNewTypeViewHolder;
import com.dormevel.app.adapter.viewholder.FooterTypeViewHolder;
import com.dormevel.app.adapter.viewholder.HomeScreenPromoHolder;
import com.dormevel.app.adapter.viewholder.ImageTypeViewHolder;
import com.dormevel.app.adapter.viewholder.NowFeedBaseViewHolder;
import com.dormevel.app.adapter.viewholder.NowFeedDealOrEventViewHolder;
import com.dormevel.app.adapter.viewholder.NowFeedNewsViewHolder;
import com.dormevel.app.adapter.viewholder.NowFeedTypeHeaderViewHolder;
import com.dormevel.app.adapter.viewholder.RewardFeedViewHolder;
import com.dormevel.app.adapter.viewholder.VideoTypeViewHolder;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.model.nowfeed.HomeScreenPromoAboveFoldEntity;
import com.dormevel.app.model.nowfeed.HomeScreenPromoEntity;
import com.dormevel.app.model.nowfeed.NowFeedDealOrEventEntry;
import com.dormevel.app.model.nowfeed.NowFeedEntity;
import com.dormevel.app.model.nowfeed.NowFeedFindDealEntry;
import com.dormevel.app.model.nowfeed.NowFeedHeaderEntity;
import com.dormevel.app.model.nowfeed.NowFeedImageEntry;
import com.dormevel.app.model.nowfeed.NowFeedNewItemEntry;
import com.dormevel.app.model.nowfeed.NowFeedVideoEntity;
import com.dormevel.app.model.rewards.RewardsAccount;
import com.dormevel.app.utility.ABTestingPreferences;
import com.dormevel.app.utility.Logger;
import com.dormevel.app.utility.feed.HomeScreenPromoABTestingPreferences;
import com.dormevel.app.utility.feed.HomeScreenPromoAboveFoldABTestingPreferences;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adapter class for adding the multiple view types into recycler view. Also performs view recycler functionality.
 */
public class AarpNowAdapter extends RecyclerView.Adapter<NowFeedBaseViewHolder> {

    private static final String logTag = AarpNowAdapter.class.getName();

    /**
     * View-type ids, which must stay in step with the switch in onCreateViewHolder. An entry that
     * matches no instanceof branch keeps the superclass default of 0, which none of these ids
     * uses.
     */
    private static final int VIEW_TYPE_MINUTE_VIDEO = 1;
    private static final int VIEW_TYPE_NEWS = 2;
    private static final int VIEW_TYPE_HEADER = 3;
    private static final int VIEW_TYPE_IMAGE = 4;
    private static final int VIEW_TYPE_DEAL_EVENT = 5;
    private static final int VIEW_TYPE_NEW_ITEM = 6;
    private static final int VIEW_TYPE_FIND_DEAL = 7;
    private static final int VIEW_TYPE_GENERIC_VIDEO = 8;
    private static final int VIEW_TYPE_REWARD = 9;
    private static final int VIEW_TYPE_GAMES_PROMO = 10;
    private static final int VIEW_TYPE_RIGHT_AGAIN_PROMO = 11;

    // for games and right again
    private int gamesPromoPosition = -1;
    /**
     * -1 means no promo row has been typed yet. Both positions are set only as a side effect of
     * getItemViewType and are cleared by setAarpFeedList, so after a list swap they stay -1
     * until types are asked for again.
     */
    private int rightAgainPromoPosition = -1;

    // for rewards
    private int rewardsPosition;

    /**
     * Holds the caller's list by reference, so later edits by the caller show through, but
     * RecyclerView only notices them after a notify call. A null list counts as empty in
     * getItemCount.
     */
    private ArrayList<Object> feedList;
    /**
     * Given to the deal/event and image holders so that taps on those rows reach the screen that
     * owns the adapter.
     */
    private final NowFeedDealOrEventViewHolder.DealOrEventClickListner clickListener;
    /**
     * Given to the new-item and promo holders, and used as the context for the promo A/B test
     * preferences in onBindViewHolder.
     */
    private final UniversalRootActivity activity;

    /**
     * Instantiates a new Aarp now adapter.
     *
     * @param aarpNowFeedlist the aarp now feedlist
     */
    public AarpNowAdapter(ArrayList<Object> aarpNowFeedlist,
                          NowFeedDealOrEventViewHolder.DealOrEventClickListner dealOrEventClickListner,
                          UniversalRootActivity activity
    ) {
        this.feedList = aarpNowFeedlist;
        clickListener = dealOrEventClickListner;
        this.activity = activity;
    }

    /**
     * Each create method inflates with attachToRoot false, because RecyclerView attaches the row
     * view itself; parent is still passed so the layout's params are resolved against it.
     */
    private NowFeedBaseViewHolder createNewTypeHolder(ViewGroup parent) {
        // get new item layout
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.aarp_new_item_type_layout, parent, false);
        NowFeedBaseViewHolder holder;
        holder = new AarpNewTypeViewHolder(itemView, activity);
        return holder;
    }

    private NowFeedBaseViewHolder createDealOrEventHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.aarp_deal_event_type_layout, parent, false);
        NowFeedBaseViewHolder holder;
        holder = new NowFeedDealOrEventViewHolder(itemView, clickListener);
        return holder;
    }

    /**
     * Find-deal rows use the footer holder rather than a type of their own.
     */
    private NowFeedBaseViewHolder createFindDealHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.aarp_find_deal_type_layout, parent, false);
        NowFeedBaseViewHolder holder;
        holder = new FooterTypeViewHolder(itemView);
        return holder;
    }

    /**
     * Generic and minute videos share VideoTypeViewHolder but inflate different layouts. Keeping
     * two view types stops a recycled view of one layout from being bound to the other kind of
     * video.
     */
    private NowFeedBaseViewHolder createVideoHolder(ViewGroup parent) {
        // get video layout
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.now_feedtype_generic_video_layout, parent, false);
        return new VideoTypeViewHolder(itemView);
    }

    private NowFeedBaseViewHolder createHeaderHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.now_feedtype_header_layout, parent, false);
        return new NowFeedTypeHeaderViewHolder(itemView);
    }

    /**
     * Both promo types inflate this same layout. Their analytics are told apart only by the
     * position recorded in getItemViewType.
     */
    private HomeScreenPromoHolder createPromoHolder(ViewGroup parent) {
        Logger.d(logTag, "getHomeScreenPromoHolder");
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_screen_promo_view, parent, false);
        return new HomeScreenPromoHolder(itemView, activity);
    }

    private NowFeedBaseViewHolder createImageHolder(ViewGroup parent) {
        // get image layout
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.aarpnow_image_layout, parent, false);
        NowFeedBaseViewHolder holder;
        holder = new ImageTypeViewHolder(itemView, clickListener);
        return holder;
    }

    private NowFeedBaseViewHolder createNewsHolder(ViewGroup parent) {
        Logger.d(logTag, "getNewsHolder");
        // we have to fetch the "news layout"
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.now_newsfeed_entity_layout, parent, false);
        NowFeedBaseViewHolder holder;
        holder = new NowFeedNewsViewHolder(itemView);
        return holder;
    }

    /**
     * Same holder class as createVideoHolder, but built on the minute-video layout.
     */
    private NowFeedBaseViewHolder createMinuteVideoHolder(ViewGroup parent) {
        // get video layout
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.now_feedtype_news_minute_video_layout, parent, false);
        return new VideoTypeViewHolder(itemView);
    }

    private RewardFeedViewHolder createRewardHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.now_feedtype_reward_layout, parent, false);
        return new RewardFeedViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so RecyclerView never calls getItemViewType or
        // onBindViewHolder, which index the list without a null check.
        return feedList == null ? 0 : feedList.size();
    }

    @Override
    public int getItemViewType(int position) {
        Logger.d(logTag, "getItemViewType-1:" + position);
        // Returns 0 by default, and that value is kept when none of the branches below matches.
        int itemType = super.getItemViewType(position);
        Object entityObj = feedList.get(position);
        Logger.d(logTag, "getItemViewType-2:" + position);
        {
            // The first matching branch wins. The video check therefore has to stay ahead of the
            // NowFeedEntity branch if one of those classes extends the other.
            if (entityObj instanceof NowFeedVideoEntity) {
                NowFeedVideoEntity nowFeedEntity = (NowFeedVideoEntity) entityObj;
                // BRIGHTCOVE_GENERIC maps to 8. Every other video type, including null, maps to 1.
                itemType = (nowFeedEntity.getVideoType() == NowFeedVideoEntity.VideoType.BRIGHTCOVE_GENERIC ?
                        VIEW_TYPE_GENERIC_VIDEO : VIEW_TYPE_MINUTE_VIDEO);
            } else if (entityObj instanceof NowFeedEntity) {
                itemType = VIEW_TYPE_NEWS;
            } else if (entityObj instanceof NowFeedHeaderEntity) {
                itemType = VIEW_TYPE_HEADER;
            } else if (entityObj instanceof NowFeedNewItemEntry) {
                itemType = VIEW_TYPE_NEW_ITEM;
            } else if (entityObj instanceof NowFeedDealOrEventEntry) {
                itemType = VIEW_TYPE_DEAL_EVENT;
            } else if (entityObj instanceof NowFeedImageEntry) {
                itemType = VIEW_TYPE_IMAGE;
            } else if (entityObj instanceof NowFeedFindDealEntry) {
                itemType = VIEW_TYPE_FIND_DEAL;
                // The find-deal row and the rewards row share one slot. It holds whichever of the
                // two was typed most recently, so with rewards at 4 and find-deal at 9 typed in
                // that order it ends at 9.
                rewardsPosition = position;
            } else if(entityObj instanceof RewardsAccount){
                itemType = VIEW_TYPE_REWARD;
                rewardsPosition = position;
            } else if (entityObj instanceof HomeScreenPromoEntity) {
                itemType = VIEW_TYPE_GAMES_PROMO;
                String log = "WordGamesPromoEntity, position: " + position;
                // This is what lets onBindViewHolder spot the games promo row. It stays -1 until
                // this branch runs after a list swap.
                gamesPromoPosition = position;
            } else if (entityObj instanceof HomeScreenPromoAboveFoldEntity) {
                itemType = VIEW_TYPE_RIGHT_AGAIN_PROMO;
                String log = "RightAgainPromoEntity, position: " + position;
                rightAgainPromoPosition = position;
            }
        }
        return itemType;
    }

    /**
     * Sets new feed list for populating the data into recycler view.
     *
     * @param aarpNowFeedlist the aarp now feedlist
     */
    public ArrayList<Object> getFeedList() {
        // Returns the live list, not a copy.
        return feedList;
    }

    public void setAarpFeedList(ArrayList<Object> aarpNowFeedlist){
        // Swaps the reference and clears the recorded promo positions. Nothing is notified here,
        // and the rewards position still refers to the old list until rows are typed again.
        this.feedList = aarpNowFeedlist;
        gamesPromoPosition = -1;
        rightAgainPromoPosition = -1;
    }

    /**
     * Update rewards layout when user has logged in
     */
    public void updateOnLogin(){
        // update related rewards item
        notifyItemChanged(rewardsPosition);
    }

    @Override
    public void onBindViewHolder(NowFeedBaseViewHolder holder, int position) {
        Logger.d(logTag,"onBindViewHolder-Pos:"+position);

        // A tracking event goes out on every bind of the recorded row, including rebinds after
        // scrolling back or after notifyItemChanged. The games promo is checked first.
        if (gamesPromoPosition != -1 && position == gamesPromoPosition) {
            // Fetches the A/B test preferences through their companion getInstance, using the
            // activity, and sends its track-view value under "my.experience" with the "Now
            // Landing" action.
            ABTestingPreferences homeScreenPromoPreferences = HomeScreenPromoABTestingPreferences.Companion.getInstance(activity);
            String log = "games promo visible, send track view event: " + position;
            AdobeAnalyticsUtils.trackActionWithParams("Now Landing", new HashMap<String, String>() {{
                put("my.experience", homeScreenPromoPreferences.getTrackView());
            }});
        } else if (rightAgainPromoPosition != -1 && position == rightAgainPromoPosition) {
            ABTestingPreferences homeScreenPromoAboveFoldPreferences = HomeScreenPromoAboveFoldABTestingPreferences.Companion.getInstance(activity);
            String log = "right again promo visible, send track view event: " + position;
            AdobeAnalyticsUtils.trackActionWithParams("Now Landing", new HashMap<String, String>() {{
                put("my.experience", homeScreenPromoAboveFoldPreferences.getTrackView());
            }});
        }

        // Binding runs after tracking. The holder receives the same object whose class chose its
        // view type, so its bindData sees the matching kind of entry.
        holder.bindData(feedList.get(position));
    }

    @Override
    public NowFeedBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NowFeedBaseViewHolder viewHolder;

        // Each type creates a fresh holder. The two promo types fall through to one shared holder.
        switch (viewType) {
            case VIEW_TYPE_NEWS:
                viewHolder = createNewsHolder(parent);
                break;
            case VIEW_TYPE_MINUTE_VIDEO:
                viewHolder = createMinuteVideoHolder(parent);
                break;
            case VIEW_TYPE_GENERIC_VIDEO:
                viewHolder = createVideoHolder(parent);
                break;
            case VIEW_TYPE_HEADER:
                viewHolder = createHeaderHolder(parent);
                break;
            case VIEW_TYPE_IMAGE:
                viewHolder = createImageHolder(parent);
                break;
            case VIEW_TYPE_DEAL_EVENT:
                viewHolder = createDealOrEventHolder(parent);
                break;
            case VIEW_TYPE_NEW_ITEM:
                viewHolder = createNewTypeHolder(parent);
                break;
            case VIEW_TYPE_FIND_DEAL:
                viewHolder = createFindDealHolder(parent);
                break;
            case VIEW_TYPE_REWARD:
                viewHolder = createRewardHolder(parent);
                break;
            case VIEW_TYPE_GAMES_PROMO:
            case VIEW_TYPE_RIGHT_AGAIN_PROMO:
                viewHolder = createPromoHolder(parent);
                break;
            default:
                viewHolder = null;
        }

        return viewHolder;
    }

}
