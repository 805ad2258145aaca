/*
 * Row holder whose item view is the binding's root view; it keeps the binding and exposes it
 * through getViewDataBinding.
 */
package com.pixplicity.sharp.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row holding its data binding.
 */
public class BaseViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final B viewDataBinding;

    public BaseViewHolder(B viewDataBinding) {
        super(viewDataBinding.getRoot());
        this.viewDataBinding = viewDataBinding;
    }

    public B getViewDataBinding() {
        return viewDataBinding;
    }
}
