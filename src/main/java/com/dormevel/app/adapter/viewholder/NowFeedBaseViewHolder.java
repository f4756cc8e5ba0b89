/*
 * Abstract base for feed row holders: subclasses keep the row view and cast the untyped item
 * passed to bindData themselves.
 */
package com.dormevel.app.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class NowFeedBaseViewHolder extends RecyclerView.ViewHolder {

    public NowFeedBaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindData(Object f);

}
