/*
 * Variant of GlobalLayoutStrategy whose attach, attachView, release, reset, pause, resume and
 * layout handling have empty bodies, so attaching and releasing neither touch the view nor the
 * walker. The scroll and key overrides forward to the parent's methods, which are empty as well.
 * isActive is inherited and still asks the walker given to the constructor.
 */
package com.calbeno.xm.sdk.dba.recorder.captureStrategy;

import android.view.View;
import android.widget.AbsListView;

import com.calbeno.xm.sdk.dba.recorder.AverageIntervalSource;
import com.calbeno.xm.sdk.dba.recorder.hierarchyWalker.HierarchyWalker;

public class NoOpStrategy extends GlobalLayoutStrategy {


    public NoOpStrategy(HierarchyWalker walker, AverageIntervalSource eventSink) {
        super(walker, eventSink);
    }

    @Override
    public void attachView(View view) {

    }

    @Override
    public void release() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void reset() {

    }

    /**
     * Overrides the parent's public onLayoutChanged, so a layout event that reaches the inherited
     * listener does nothing.
     */
    public void onLayoutChanged() {

    }

    @Override
    public void attach(HierarchyWalker walker, View view) {

    }

    @Override
    public void onScroll() {
        super.onScroll();
    }

    @Override
    public void onScrollChanged() {
        super.onScrollChanged();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        super.onScrollStateChanged(view, scrollState);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    @Override
    public void onKeyPress() {
        super.onKeyPress();
    }
}
