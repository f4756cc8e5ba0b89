package com.dormevel.app.adapter.recycler;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dormevel.app.utility.Logger;

import java.util.HashMap;
import java.util.List;

/**
 * This class creates a recycler view adapter which can be used for multiple holder types
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "com.dormevel.app.adapter.recycler.BaseRecyclerAdapter";

    private final List<IRecyclerViewType> dataList;
    private final HashMap<Integer, RecyclerViewDataBinder> viewBinders;

    public BaseRecyclerAdapter(@NonNull List<IRecyclerViewType> dataList) {
        this(dataList, null);
    }

    /**
     * Binders passed here are used as they are; null asks getSupportedViewDataBinders for them.
     */
    protected BaseRecyclerAdapter(@NonNull List<IRecyclerViewType> dataList, List<RecyclerViewDataBinder> supportedViewDataBinders) {
        this.dataList = dataList;
        // We will use hash map for quick search of ViewDataBinder while binding
        if (supportedViewDataBinders == null) {
            supportedViewDataBinders = getSupportedViewDataBinders();
        }
        viewBinders = new HashMap<>(supportedViewDataBinders.size());
        for (RecyclerViewDataBinder recyclerViewDataBinder : supportedViewDataBinders) {
            viewBinders.put(recyclerViewDataBinder.getViewType().getViewTypeValue(), recyclerViewDataBinder);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This value is what RecyclerView passes back as viewType to onCreateViewHolder.
        return dataList.get(position).getViewType().getViewTypeValue();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder was made by the binder with the same key, so it is the type that binder
        // expects. An item's view type must match its binder's for the raw call to fit.
        RecyclerViewDataBinder viewHolderBinder = viewBinders.get(getItemViewType(position));
        if (viewHolderBinder != null) {
            viewHolderBinder.bindDataToViewHolder(holder, dataList.get(position), position);
        } else {
            // With no binder the holder is left unbound, so it shows whatever it showed before.
            Logger.e(TAG, "Please add the supported view binder to view binders list in adapter");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewDataBinder viewHolderBinder = viewBinders.get(viewType);
        if (viewHolderBinder != null) {
            return viewHolderBinder.getViewHolder(parent);
        } else {
            // Never returns null; RecyclerView needs a holder, so an unknown type gets a dummy
            // one.
            Logger.e(TAG, "Please add the supported view binder to view binders list in adapter");
            DummyRecyclerViewHolder dummyRecyclerViewHolder =
                    new DummyRecyclerViewHolder(new FrameLayout(parent.getContext()));
            return dummyRecyclerViewHolder;
        }
    }

    /**
     * Returns the list with all the ViewDataBinders that will support in the adapter
     */
    protected abstract List<RecyclerViewDataBinder> getSupportedViewDataBinders();

    /**
     * This interface shall be implemented by all the recycler view types.
     * This interface will ensure that there will be key value pair of each view type
     */
    public interface IRecyclerViewType {
        /**
         * The returned type's int value is the map key for binders and the item view type.
         */
        RecyclerViewType getViewType();
    }

    /**
     * This interface should be implemented by all the view binders.
     * A recycler view generally has 2 actions
     * 1. getViewHolder - This will simply inflate the view and return the holder
     * 2. bindDataToViewHolder - This will work on the holder and bind data to it
     *
     * @param <G> Any holder which is extended from RecyclerViewHolder
     * @param <T> Any implementation which implement IRecyclerViewType
     */
    public interface RecyclerViewDataBinder<G extends RecyclerView.ViewHolder, T extends IRecyclerViewType>
            extends IRecyclerViewType {
        /**
         * The binder's own getViewType names the items it can create and bind.
         */
        G getViewHolder(ViewGroup parent);

        void bindDataToViewHolder(G recyclerViewHolder, T data, int itemPosition);
    }
}
