/*
 * Abstract list adapter that owns the item list, an inflater built from the given context and a
 * click listener for subclasses. Subclasses must supply holder creation and binding.
 */
package com.pixplicity.sharp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter base for binding rows: holds the items and the item-click listener.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T t);
    }

    protected List<T> mDatas = new ArrayList<>();
    protected LayoutInflater mLayoutInflater;
    protected OnItemClickListener<T> onItemClickListener;

    public BaseRecyclerAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    public List<T> getAllDatas() {
        return mDatas;
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the argument don't reach
     * it. A null argument just empties the list.
     */
    public void addAllAndClear(List<T> list) {
        mDatas.clear();
        if (list != null) {
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Removes a row; the rows after it are rebound so their stored positions stay right.
     */
    public void reMoveItem(int position) {
        mDatas.remove(position);
        notifyItemRemoved(position);
        // Example: removing position 2 of five rows leaves four, so rows 2 and 3 (count 4 - 2) are
        // rebound. An out-of-range position throws from List.remove before any notification.
        notifyItemRangeChanged(position, mDatas.size() - position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        onItemClickListener = listener;
    }
}
