// Stand-in for the sticky-headers RecyclerView layout manager (no registry serves it): marks header rows.
package com.jay.widget;

public interface StickyHeaders {
    boolean isStickyHeader(int position);
}
