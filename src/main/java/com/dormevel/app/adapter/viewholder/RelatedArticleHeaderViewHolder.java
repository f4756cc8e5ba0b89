/*
 * Shows the related-content headline in an article detail. bindData sets it only when both the
 * article and its related content are non-null; otherwise the previous text remains.
 */
package com.dormevel.app.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import com.dormevel.app.R;
import com.dormevel.app.model.article.ArticleDetail;
import com.dormevel.app.model.article.RelatedContent;
import com.dormevel.app.model.nowfeed.landing.detail.DetailBaseModel;

public class RelatedArticleHeaderViewHolder extends ArticleDetailBaseViewHolder {

    private final TextView headlineView;

    public RelatedArticleHeaderViewHolder(View view) {
        super(view);
        headlineView = view.findViewById(R.id.txt_what_we_are_following);
    }

    @Override
    public void bindData(ArticleDetail articleDetail) {
        if (articleDetail != null) {
            RelatedContent relatedContent = articleDetail.getRelatedContent();
            if (relatedContent != null) {
                headlineView.setText(relatedContent.getHeadline());
            }
        }
    }

    @Override
    public void bindDetailData(DetailBaseModel detailBaseModel) {

    }
}
