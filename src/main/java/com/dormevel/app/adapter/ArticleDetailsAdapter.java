/*
 * Feeds an article-detail RecyclerView in one of two modes. When a component list is given, the
 * constructor reorders it so the article comes first, related articles come last and everything
 * else sits between. Each row's type then comes from the component's type string, and for
 * "nowpromo" from its promo type. Without components, rows come from a single ArticleDetail: the
 * article at 0, its interactive element at 1, a related header at 2 and one row per related
 * article after that. onCreateViewHolder maps each type to a layout and holder, sending unknown
 * types to a dummy holder. onBindViewHolder passes either the component at that position or the
 * whole ArticleDetail.
 */
package com.dormevel.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.app.R;
import com.dormevel.app.activity.ArticleDetailActivity;
import com.dormevel.app.activity.UniversalRootActivity;
import com.dormevel.app.adapter.viewholder.ArticleDetailBaseViewHolder;
import com.dormevel.app.adapter.viewholder.ArticleDetailViewHolder;
import com.dormevel.app.adapter.viewholder.DonateNowInteractiveViewHolder;
import com.dormevel.app.adapter.viewholder.DummyViewHolder;
import com.dormevel.app.adapter.viewholder.FindLocalInteractiveViewHolder;
import com.dormevel.app.adapter.viewholder.LearnMoreInteractiveViewHolder;
import com.dormevel.app.adapter.viewholder.NewsLetterSignUpViewHolder;
import com.dormevel.app.adapter.viewholder.PollInteractiveViewAnsweredHolder;
import com.dormevel.app.adapter.viewholder.PollInteractiveViewHolder;
import com.dormevel.app.adapter.viewholder.RelatedArticleHeaderViewHolder;
import com.dormevel.app.adapter.viewholder.RelatedArticleViewHolder;
import com.dormevel.app.adapter.viewholder.SlideshowInteractiveViewHolder;
import com.dormevel.app.adapter.viewholder.VideoInteractiveViewHolder;
import com.dormevel.app.analytics.AdobeAnalyticsUtils;
import com.dormevel.app.model.article.ArticleDetail;
import com.dormevel.app.model.article.PollInteractive;
import com.dormevel.app.model.nowfeed.landing.detail.DetailComponent;
import com.dormevel.app.model.nowfeed.landing.detail.DetailData;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of the adapter for the all multi views for
 * <p>
 * Poll (Answered/Unanswered)
 * Video
 * Slideshow
 * Article detail Header
 * Article detail Article
 * Donate Now
 * Find Local
 * Learn More
 * Newsletter signup
 */

public class ArticleDetailsAdapter extends RecyclerView.Adapter<ArticleDetailBaseViewHolder> {
    /**
     * View-type ids. getItemViewType returns 0 for anything it does not recognise, and
     * onCreateViewHolder's default turns 0, 12 and any other unlisted value into a dummy holder.
     */
    private static final int VIEW_TYPE_ARTICLE = 1;
    private static final int VIEW_TYPE_RELATED_ARTICLES = 2;
    private static final int VIEW_TYPE_BRIGHTCOVE_VIDEO = 3;
    private static final int VIEW_TYPE_SLIDESHOW = 4;
    private static final int VIEW_TYPE_POLL = 5;
    private static final int VIEW_TYPE_RELATED_HEADER = 6;
    private static final int VIEW_TYPE_POLL_ANSWERED = 7;
    private static final int VIEW_TYPE_DONATE_NOW = 8;
    private static final int VIEW_TYPE_FIND_LOCAL = 9;
    private static final int VIEW_TYPE_NEWSLETTER = 10;
    private static final int VIEW_TYPE_LEARN_MORE = 11;
    private static final int VIEW_TYPE_DUMMY = 12;

    /**
     * Used only when detailComponents is null: for the row count, for positional typing and as the
     * bind data for every row.
     */
    private final ArticleDetail articleDetail;
    /**
     * Passed only to the newsletter sign-up holder.
     */
    private final ArticleDetailActivity.IntrArticleDetailCommunicator communicator;
    /**
     * Passed only to the poll holder, together with the adapter itself.
     */
    private final String htmlData;
    /**
     * The reordered copy built in the constructor. It is null when the input was null, and it can
     * contain null slots when two components were placed at the same index.
     */
    private final List<DetailComponent> detailComponents;
    /**
     * Set to the article component's data while reordering and passed to checkSponsoredContent of
     * each component that follows it. Components placed earlier in input order get the previous
     * value, which is null for the first ones: for input [video, article, related] the video is
     * checked with null.
     */
    private DetailData currentDetailData;
    private final UniversalRootActivity activity;

    /**
     * Instantiates a new Article Detail adapter.
     *
     * @param articleDetail the article detail
     */
    public ArticleDetailsAdapter(ArticleDetail articleDetail, List<DetailComponent> detailComponents, ArticleDetailActivity.IntrArticleDetailCommunicator intrArticleDetailCommunicator, String htmlData, UniversalRootActivity activity) {
        // buildOrderedComponents writes currentDetailData as it runs, so it must run inside the
        // constructor before any other method reads that field.
        this.articleDetail = articleDetail;
        communicator = intrArticleDetailCommunicator;
        this.detailComponents = buildOrderedComponents(detailComponents);
        this.htmlData = htmlData;
        this.activity = activity;
    }

    /**
     * Returns true as soon as any component's type is "brightcovevideo" or "slideshow", ignoring
     * case. Polls and promos do not count, and an empty list returns false.
     */
    private boolean hasInteractiveElement(List<DetailComponent> detailComponents) {
        for (int i = 0; i < detailComponents.size(); i++) {
            final DetailComponent temp = detailComponents.get(i);
            final String type = temp.getType();

            if (type.equalsIgnoreCase("brightcovevideo") || type.equalsIgnoreCase("slideshow")) {
                return true;
            }
        }

        return false;
    }

    /**
     * Article rows get the activity as well as the inflated view.
     */
    private ArticleDetailBaseViewHolder createArticleHolder(ViewGroup parent) {
        // get new item layout
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.article_detail, parent, false);
        return new ArticleDetailViewHolder(itemView, activity);
    }

    private ArticleDetailBaseViewHolder createDonateNowHolder(ViewGroup parent) {
        // get new item layout
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.donate_now_interactive, parent, false);
        return new DonateNowInteractiveViewHolder(itemView);
    }

    /**
     * The fallback row for null slots, unknown component types and "nowpromo" entries without
     * promo data.
     */
    private ArticleDetailBaseViewHolder createDummyHolder(ViewGroup parent) {
        // get new item layout
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dummy_layout, parent, false);
        return new DummyViewHolder(itemView);
    }

    private ArticleDetailBaseViewHolder createFindLocalHolder(ViewGroup parent) {
        // get new item layout
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.find_local_interactive_layout, parent, false);
        return new FindLocalInteractiveViewHolder(itemView);
    }

    private ArticleDetailBaseViewHolder createLearnMoreHolder(ViewGroup parent) {
        // get new item layout
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.learn_more_layout, parent, false);
        return new LearnMoreInteractiveViewHolder(itemView);
    }

    private ArticleDetailBaseViewHolder createNewsletterHolder(ViewGroup parent) {
        // get new item layout
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_letter_signup_interactive_layout, parent, false);
        return new NewsLetterSignUpViewHolder(itemView, communicator);
    }

    /**
     * The "Poll Answered" screen is tracked when the holder is created, not on each bind, so a
     * recycled holder does not send it again.
     */
    private ArticleDetailBaseViewHolder createPollAnsweredHolder(ViewGroup parent) {
        // get new item layout
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.poll_interactive_answered, parent, false);
        AdobeAnalyticsUtils.trackScreen("Poll Answered", "Article");
        return new PollInteractiveViewAnsweredHolder(itemView);
    }

    /**
     * The holder receives this adapter as well as the HTML string.
     */
    private ArticleDetailBaseViewHolder createPollHolder(ViewGroup parent) {
        // get new item layout
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.poll_webview, parent, false);
        return new PollInteractiveViewHolder(itemView, this, htmlData);
    }

    private ArticleDetailBaseViewHolder createRelatedHeaderHolder(ViewGroup parent) {
        // get new item layout
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.now_feedtype_header_layout, parent, false);
        return new RelatedArticleHeaderViewHolder(itemView);
    }

    /**
     * Inflates the same header layout as the related header row, but wraps it in a different
     * holder.
     */
    private ArticleDetailBaseViewHolder createRelatedArticleHolder(ViewGroup parent) {
        // get new item layout
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.now_feedtype_header_layout, parent, false);
        return new RelatedArticleViewHolder(itemView, activity);
    }

    private ArticleDetailBaseViewHolder createSlideshowHolder(ViewGroup parent) {
        // get new item layout
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.slideshow_interactive, parent, false);
        return new SlideshowInteractiveViewHolder(itemView);
    }

    private ArticleDetailBaseViewHolder createVideoHolder(ViewGroup parent) {
        // get new item layout
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_interactive, parent, false);
        return new VideoInteractiveViewHolder(itemView);
    }

    /**
     * Returns a list of the same size, prefilled with nulls so that set() by index is valid.
     * Article goes to 0, related articles go last, an interior item keeps its index, and an item
     * at either end moves to 1 when there are two entries and to size-2 otherwise. For input
     * [video, article, related]: the video at 0 goes to 1, the article to 0 and the related
     * articles to 2, giving [article, video, related]. A later item placed on an index already
     * filled overwrites it, and that leaves another slot null.
     */
    private List<DetailComponent> buildOrderedComponents(List<DetailComponent> detailComponents) {
        List<DetailComponent> detailComponentsCalc = null;
        if (detailComponents != null) {
            // The constructor argument only sets capacity, so the list starts at size 0 and the
            // following loop grows it.
            detailComponentsCalc = new ArrayList<DetailComponent>(detailComponents.size());

            for (int i = 0; i < detailComponents.size(); i++) {
                detailComponentsCalc.add(null);
            }

            for (int i = 0; i < detailComponents.size(); i++) {
                DetailComponent detailComponent = detailComponents.get(i);
                String type = detailComponent.getType();
                if (type.equalsIgnoreCase("article")) {
                    currentDetailData = detailComponent.getDetailData();
                    detailComponent.checkSponsoredContent(currentDetailData);

                    // A video or slideshow anywhere marks the article as having an interactive
                    // element. Without one, the flag is set to false only for sponsored content
                    // and is otherwise left as it was.
                    if (hasInteractiveElement(detailComponents)) {
                        detailComponent.setInterActiveElementPresent(true);
                    } else if(detailComponent.isSponsoredContent()) {
                        detailComponent.setInterActiveElementPresent(false);
                    }
                    detailComponentsCalc.set(0, detailComponent);
                } else if (type.equalsIgnoreCase("relatedarticles")) {
                    detailComponent.checkSponsoredContent(currentDetailData);
                    // Related articles always take the final slot, whatever their input position.
                    detailComponentsCalc.set(detailComponents.size() - 1, detailComponent);
                } else {
                    detailComponent.checkSponsoredContent(currentDetailData);
                    // Checks for a position strictly between the first and last index.
                    if (i > 0 && i < detailComponents.size() - 1) {
                        detailComponentsCalc.set(i, detailComponent);
                    } else if (detailComponents.size() == 2) {
                        detailComponentsCalc.set(1, detailComponent);
                    } else {
                        detailComponentsCalc.set(detailComponents.size() - 2, detailComponent);
                    }

                }
            }
        }

        // Null when the input was null, which sends getItemCount and the other methods to the
        // ArticleDetail mode.
        return detailComponentsCalc;
    }

    @Override
    public int getItemCount() {
        // Component mode counts one row per slot. The other mode adds three fixed rows (article,
        // interactive element, related header) to the related articles, so two related articles
        // give 5 rows. It gives 0 when there is no related-article array, even if an article
        // exists.
        int count = 0;

        if (detailComponents != null) {
            count = detailComponents.size();
        } else if (articleDetail != null && articleDetail.getRelatedContent() != null && articleDetail.getRelatedContent().getRelatedArticle() != null) {
            count = 3 + articleDetail.getRelatedContent().getRelatedArticle().length;
        }

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int itemType = 0;

        if (detailComponents != null) {
            DetailComponent detailComponent = detailComponents.get(position);
            // A null slot left by reordering keeps type 0 and is shown with the dummy holder.
            if (detailComponent != null) {
                String type = detailComponent.getType();
                // String switch matching is exact and case-sensitive, unlike the equalsIgnoreCase
                // checks used while reordering.
                switch (type) {
                    case "article":
                        itemType = VIEW_TYPE_ARTICLE;
                        break;
                    case "relatedarticles":
                        itemType = VIEW_TYPE_RELATED_ARTICLES;
                        break;
                    case "brightcovevideo":
                        itemType = VIEW_TYPE_BRIGHTCOVE_VIDEO;
                        break;
                    case "slideshow":
                        itemType = VIEW_TYPE_SLIDESHOW;
                        break;
                    case "poll":
                        itemType = VIEW_TYPE_POLL;
                        break;
                    // A promo's promo type picks its holder. A promo type outside the four listed
                    // falls back to the poll row, and a promo with no data or no promo type gets
                    // the dummy row.
                    case "nowpromo":
                        if (detailComponent.getDetailData() != null && detailComponent.getDetailData().getPromoType() != null) {
                            DetailData detailData = detailComponent.getDetailData();
                            switch (detailData.getPromoType()) {
                                case "FindNearby":
                                    itemType = VIEW_TYPE_FIND_LOCAL;
                                    break;
                                case "LearnMore":
                                    itemType = VIEW_TYPE_LEARN_MORE;
                                    break;
                                case "DonateNow":
                                    itemType = VIEW_TYPE_DONATE_NOW;
                                    break;
                                case "NewsletterSignUp":
                                    itemType = VIEW_TYPE_NEWSLETTER;
                                    break;
                                default:
                                    itemType = VIEW_TYPE_POLL;
                            }
                        } else {
                            itemType = VIEW_TYPE_DUMMY;
                        }
                        break;
                    default:
                        itemType = 0;
                }
            }
        } else {
            // Positional typing for the ArticleDetail mode, matching the 3 + n count from
            // getItemCount.
            if (position == 0) {
                itemType = VIEW_TYPE_ARTICLE;
            } else if (position == 1) {
                // A "poll" element is cast to PollInteractive and split by voted state: answered
                // polls get the answered layout and open polls get the web-view poll.
                switch (articleDetail.getInteractiveElement().getType()) {
                    case "poll":
                        if (((PollInteractive) articleDetail.getInteractiveElement()).isVoted()) {
                            itemType = VIEW_TYPE_POLL_ANSWERED;
                        } else {
                            itemType = VIEW_TYPE_POLL;
                        }
                        break;
                    case "brightcovevideo":
                        itemType = VIEW_TYPE_BRIGHTCOVE_VIDEO;
                        break;
                    case "slideshow":
                        itemType = VIEW_TYPE_SLIDESHOW;
                        break;
                    case "LearnMore":
                        itemType = VIEW_TYPE_LEARN_MORE;
                        break;
                    case "FindNearby":
                        itemType = VIEW_TYPE_FIND_LOCAL;
                        break;
                    case "DonateNow":
                        itemType = VIEW_TYPE_DONATE_NOW;
                        break;
                    case "NewsletterSignUp":
                        itemType = VIEW_TYPE_NEWSLETTER;
                        break;
                    default:
                        itemType = 0;
                }
            } else if (position == 2) {
                itemType = VIEW_TYPE_RELATED_HEADER;
            } else {
                // Every position from 3 on is a related article.
                itemType = VIEW_TYPE_RELATED_ARTICLES;
            }
        }

        return itemType;
    }

    /**
     * The full notifyDataSetChanged after the single-item call makes RecyclerView rebind every row
     * and ask for its view type again.
     */
    public void replaceItem(int pos) {
        notifyItemChanged(pos);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ArticleDetailBaseViewHolder holder, int position) {
        // Only the component mode passes per-position data. In the other mode every row receives
        // the same ArticleDetail and no position.
        if (holder != null) {
            if (detailComponents != null) {
                holder.bindDetailData(detailComponents.get(position));
            } else if (articleDetail != null) {
                holder.bindData(articleDetail);
            }
        }
    }

    @Override
    public ArticleDetailBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ArticleDetailBaseViewHolder viewHolder;

        // Type 0 (a null slot or unknown type), 12 and any other unlisted value reach the default
        // branch and get a dummy holder.
        switch (viewType) {
            case VIEW_TYPE_RELATED_HEADER:
                viewHolder = createRelatedHeaderHolder(parent);
                break;
            case VIEW_TYPE_RELATED_ARTICLES:
                viewHolder = createRelatedArticleHolder(parent);
                break;
            case VIEW_TYPE_POLL:
                viewHolder = createPollHolder(parent);
                break;
            case VIEW_TYPE_POLL_ANSWERED:
                viewHolder = createPollAnsweredHolder(parent);
                break;
            case VIEW_TYPE_BRIGHTCOVE_VIDEO:
                viewHolder = createVideoHolder(parent);
                break;
            case VIEW_TYPE_SLIDESHOW:
                viewHolder = createSlideshowHolder(parent);
                break;
            case VIEW_TYPE_ARTICLE:
                viewHolder = createArticleHolder(parent);
                break;
            case VIEW_TYPE_NEWSLETTER:
                viewHolder = createNewsletterHolder(parent);
                break;
            case VIEW_TYPE_DONATE_NOW:
                viewHolder = createDonateNowHolder(parent);
                break;
            case VIEW_TYPE_FIND_LOCAL:
                viewHolder = createFindLocalHolder(parent);
                break;
            case VIEW_TYPE_LEARN_MORE:
                viewHolder = createLearnMoreHolder(parent);
                break;
            default:
                viewHolder = createDummyHolder(parent);
        }

        return viewHolder;
    }

}
