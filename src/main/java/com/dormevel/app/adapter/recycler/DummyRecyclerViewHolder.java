/*
 * An empty holder that BaseRecyclerAdapter returns, around a blank FrameLayout, for view types
 * that have no binder.
 */
package com.dormevel.app.adapter.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DummyRecyclerViewHolder extends RecyclerView.ViewHolder {
    public DummyRecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
