package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN (stubs/) for the BannerViewPager library, which no registry here serves: a ViewPager2
 * of pages made by a BaseBannerAdapter, turning every 3 s while its loop runs. Only the members
 * that ProductActivity calls.
 */
public class BannerViewPager<T> extends FrameLayout {
    public static final long INTERVAL = 3000;
    public final ViewPager2 pager;
    private final List<T> data = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> pages;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (!data.isEmpty()) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % data.size());
            }
            handler.postDelayed(this, INTERVAL);
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void refreshData(List<T> list) {
        data.clear();
        data.addAll(list);
        if (pager.getAdapter() != null) {
            pager.getAdapter().notifyDataSetChanged();
        }
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                stopLoop();
            }
        });
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        pages = adapter;
        return this;
    }

    public void create() {
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                FrameLayout page = new FrameLayout(parent.getContext());
                page.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(page) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                FrameLayout page = (FrameLayout) holder.itemView;
                page.removeAllViews();
                page.addView(pages.createView(page, data.get(position), position));
            }

            @Override
            public int getItemCount() {
                return data.size();
            }
        });
    }

    public void startLoop() {
        stopLoop();
        handler.postDelayed(turn, INTERVAL);
    }

    public void stopLoop() {
        handler.removeCallbacks(turn);
    }
}
