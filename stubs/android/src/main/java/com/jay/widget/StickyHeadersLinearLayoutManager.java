// Stand-in for the sticky-headers RecyclerView layout manager (no registry serves it): a plain linear layout; headers scroll with the list.
package com.jay.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class StickyHeadersLinearLayoutManager extends LinearLayoutManager {
    public StickyHeadersLinearLayoutManager(Context context) {
        super(context);
    }
}
