/*
 * Shows a newsletter sign-up card with a title, short description and action button, bound from
 * either an article's interactive element or a detail component. What the button does is decided
 * at click time by whether the current user is a guest. On the article path, only non-guests get
 * an action, which opens a fixed URL. On the detail path, guests are handed to the communicator
 * and others open the button link. Both paths open URLs through openUrl, which needs the view's
 * context to be a UniversalRootActivity.
 */
package com.dormevel.app.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dormevel.app.R;
import com.dormevel.app.activity.ArticleDetailActivity;
import com.dormevel.app.activity.UniversalRootActivity;
import com.dormevel.app.helper.chrometab.ChromeTabsHelper;
import com.dormevel.app.model.AppStateManager;
import com.dormevel.app.model.article.ArticleDetail;
import com.dormevel.app.model.article.NewsLetterSignUpInteractive;
import com.dormevel.app.model.nowfeed.landing.detail.DetailBaseModel;
import com.dormevel.app.model.nowfeed.landing.detail.DetailComponent;
import com.dormevel.app.model.nowfeed.landing.detail.DetailData;
import com.dormevel.app.utility.Constants;

public class NewsLetterSignUpViewHolder extends ArticleDetailBaseViewHolder {
    private final TextView titleView;
    private final TextView actionButton;
    private final TextView descView;

    /**
     * May be null. Only the detail path uses it, and that path checks for null first.
     */
    private final ArticleDetailActivity.IntrArticleDetailCommunicator communicator;

    public NewsLetterSignUpViewHolder(View view, ArticleDetailActivity.IntrArticleDetailCommunicator communicator) {
        super(view);
        this.titleView = (TextView) view.findViewById(R.id.interactive_title);
        this.actionButton = (TextView) view.findViewById(R.id.find_local_btn);
        this.descView = (TextView) view.findViewById(R.id.interactive_short_desc);

        this.communicator = communicator;
    }

    @Override
    public void bindData(final ArticleDetail articleDetail) {
        if (articleDetail != null) {
            // Throws ClassCastException if the interactive element is not a
            // NewsLetterSignUpInteractive. A null article or element leaves the views as they
            // were.
            final NewsLetterSignUpInteractive interactive = (NewsLetterSignUpInteractive) articleDetail.getInteractiveElement();
            if (interactive != null) {
                titleView.setText(interactive.getTitle());
                descView.setText(interactive.getShortDescription());
                actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Guests get no action from this button
                        if (!AppStateManager.getInstance(v.getContext()).isGuestUser()) {
                            openUrl(v.getContext(), Constants.AARPNOW_COM_URL);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void bindDetailData(DetailBaseModel detailBaseModel) {
        bindDetail((DetailComponent) detailBaseModel);
    }

    private void bindDetail(final DetailComponent detailComponent) {
        if (detailComponent != null) {
            final DetailData detailData = detailComponent.getDetailData();

            if (detailData != null) {
                titleView.setText(detailData.getTitle());
                descView.setText(detailData.getShortDescription());
                // Only the detail path sets the button label. On the article path the button keeps
                // its earlier text.
                actionButton.setText(detailData.getCtaButtonSelect());
                actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Guest status is read on each click, so a sign-in after binding changes
                        // the outcome without a rebind.
                        if (AppStateManager.getInstance(v.getContext()).isGuestUser()) {
                            if (communicator != null) {
                                communicator.onSubscribeClicked(detailComponent);
                            }
                        } else {
                            // Unlike the learn-more card, the link is passed on as is, with no
                            // base URL added when it is relative.
                            openUrl(v.getContext(), detailData.getButtonLink());
                        }
                    }
                });
            }
        }
    }

    private void openUrl(Context context, String aarpnowComUrl) {
        // The cast fails with ClassCastException if the row's context is any other activity or a
        // wrapped context.
        final UniversalRootActivity rootActivity = (UniversalRootActivity) context;
        ChromeTabsHelper.Companion.getInstance(rootActivity).openCustomTab(aarpnowComUrl,
                1, false);
    }
}
