/*
 * Abstract base for article detail rows, so one adapter can bind either an ArticleDetail or a
 * DetailBaseModel through the matching abstract method.
 */
package com.dormevel.app.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.app.model.article.ArticleDetail;
import com.dormevel.app.model.nowfeed.landing.detail.DetailBaseModel;

public abstract class ArticleDetailBaseViewHolder extends RecyclerView.ViewHolder {
    ArticleDetailBaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindData(ArticleDetail feed);

    public abstract void bindDetailData(DetailBaseModel feed);
}
