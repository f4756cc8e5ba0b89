/*
 * Placeholder article-detail holder whose two bind methods do nothing, so its view stays exactly
 * as inflated.
 */
package com.dormevel.app.adapter.viewholder;

import android.view.View;

import com.dormevel.app.model.article.ArticleDetail;
import com.dormevel.app.model.nowfeed.landing.detail.DetailBaseModel;

public class DummyViewHolder extends ArticleDetailBaseViewHolder {

    public DummyViewHolder(View item) {
        super(item);
    }

    @Override
    public void bindData(ArticleDetail articleDetail) {
    }

    @Override
    public void bindDetailData(DetailBaseModel detailModel) { /* NO-OP */}
}
