/*
 * A generic one-line list adapter on BaseQuickAdapter. Each row uses Android's simple_list_item_1
 * layout, and its text1 view gets the string that the supplied function builds from the row's
 * item.
 */
package com.belrelor.yh.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.arch.core.util.Function;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.ArrayList;

/**
 * A list of rows of one line of text each, the text made from the row's item.
 */
public class TextAdapter<T> extends BaseQuickAdapter<T, QuickViewHolder> {
    private final Function<T, String> text;

    public TextAdapter(Function<T, String> text) {
        // Starts with its own empty list; submitList fills it later.
        super(new ArrayList<>());
        this.text = text;
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(android.R.layout.simple_list_item_1, parent);
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, T item) {
        // The function's result is set as is, with no null or length handling here.
        holder.setText(android.R.id.text1, text.apply(item));
    }
}
