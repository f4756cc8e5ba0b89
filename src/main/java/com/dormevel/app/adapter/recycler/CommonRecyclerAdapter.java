/*
 * Builds a BaseRecyclerAdapter from a caller-supplied list of view binders and keeps that same
 * list, so getSupportedViewDataBinders returns it after construction.
 */
package com.dormevel.app.adapter.recycler;

import androidx.annotation.NonNull;

import java.util.List;

public class CommonRecyclerAdapter extends BaseRecyclerAdapter {

    private List<RecyclerViewDataBinder> viewDataBinders;

    public CommonRecyclerAdapter(@NonNull List<IRecyclerViewType> dataList,
                                 List<RecyclerViewDataBinder> supportedViewDataBinders) {
        super(dataList, supportedViewDataBinders);
        viewDataBinders = supportedViewDataBinders;
    }

    @Override
    protected List<RecyclerViewDataBinder> getSupportedViewDataBinders() {
        return viewDataBinders;
    }
}
