/*
 * Binds a section header row: the title text, an accessibility description built by formatting
 * heading_placeholder with that title, and arrow visibility taken from the entity.
 */
package com.dormevel.app.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dormevel.app.R;
import com.dormevel.app.model.nowfeed.NowFeedHeaderEntity;

public class NowFeedTypeHeaderViewHolder extends NowFeedBaseViewHolder {
    private final TextView sectionTitleView;
    private final View rootView;
    private final ImageView arrowView;

    public NowFeedTypeHeaderViewHolder(View view) {
        super(view);
        rootView = view;
        sectionTitleView = view.findViewById(R.id.txt_what_we_are_following);
        arrowView = view.findViewById(R.id.black_arrow);
    }

    private void bindHeader(NowFeedHeaderEntity feedEntity) {
        // Tagging the root with the entity lets code that holds the view read the bound header
        // back through getTag.
        rootView.setTag(feedEntity);

        sectionTitleView.setText(feedEntity.getSectionTitle());
        // Screen readers get the formatted heading string instead of the bare title.
        sectionTitleView.setContentDescription(sectionTitleView.getContext().getString(R.string.heading_placeholder, feedEntity.getSectionTitle()));

        if (feedEntity.isArrowVisible()) {
            arrowView.setVisibility(View.VISIBLE);
        } else {
            arrowView.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindData(Object object) {
        bindHeader((NowFeedHeaderEntity) object);
    }
}
