/*
 * Wraps another RecyclerView adapter and forwards counts, ids, view types, holder creation,
 * binding, lifecycle callbacks and observer registration to it. After each bind it can add an
 * entrance animation. Subclasses supply the animators through getAnimators, and onBindViewHolder
 * applies the shared duration. It tracks the last animated position in lastPosition, so rows
 * already seen are not animated again while firstOnly is set.
 */
package app.animation.adapter;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseAnimationAdapter extends RecyclerView.Adapter {

    public RecyclerView.Adapter adapter;
    /**
     * Animation length in milliseconds, passed to each animator's setDuration on every animated
     * bind.
     */
    public int duration = 250;
    public Interpolator interpolator = new LinearInterpolator();
    /**
     * Adapter position of the last animated row. The starting value of -1 means nothing has been
     * animated yet, so position 0 animates on the first bind.
     */
    public int lastPosition = -1;
    public boolean firstOnly = true;

    public BaseAnimationAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemCount() {
        return this.adapter.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        return this.adapter.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return this.adapter.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.adapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.adapter.onBindViewHolder(holder, position);
        int adapterPosition = holder.getAdapterPosition();
        // Example with firstOnly set: binds at 0 and then at 5 animate and leave lastPosition at
        // 5. Scrolling back to 3 gives 3 <= 5, so the view goes to ViewHelper.clear and no
        // animator runs. A holder reporting no position (-1) also lands here, because lastPosition
        // starts at -1 and only takes adapter positions.
        if (firstOnly && adapterPosition <= this.lastPosition) {
            ViewHelper.clear(holder.itemView);
            return;
        }
        for (Animator startAnimator : getAnimators(holder.itemView)) {
            startAnimator.setDuration(duration).start();
            startAnimator.setInterpolator(this.interpolator);
        }
        // This is updated even when firstOnly is false, so switching firstOnly on later skips rows
        // at or before the last animated one.
        this.lastPosition = adapterPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.adapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        this.adapter.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        this.adapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        this.adapter.onViewRecycled(holder);
        super.onViewRecycled(holder);
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // Registering the same observer on the wrapped adapter lets that adapter's own notify
        // calls reach the RecyclerView directly.
        super.registerAdapterDataObserver(observer);
        this.adapter.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        this.adapter.unregisterAdapterDataObserver(observer);
    }

    public abstract Animator[] getAnimators(View view);
}
