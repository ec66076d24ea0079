package com.zenvitor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Placeholder ("skeleton") views shown while a screen's data loads: a list filled with copies of a
 * skeleton row, or a skeleton layout laid over a content area.
 */
public class SkeletonViewHandler {

    private static final int LIST_ROWS = 6;
    private static SkeletonViewHandler instance;

    private RecyclerView listView;
    private RecyclerView.Adapter<?> listAdapter;
    private ViewGroup contentArea;
    private View contentSkeleton;
    private int contentLayout;
    private final ArrayList<View> hiddenChildren = new ArrayList<>();

    public static SkeletonViewHandler getInstance() {
        if (instance == null) {
            instance = new SkeletonViewHandler();
        }
        return instance;
    }

    /** Shows copies of the skeleton row in the list until hideSkeletonView puts its adapter back. */
    public void showListSkeletonView(RecyclerView recyclerView, int rowLayout, RecyclerView.Adapter<?> adapter) {
        hideList();
        listView = recyclerView;
        listAdapter = adapter;
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return LIST_ROWS;
            }
        });
    }

    /** Lays the skeleton layout over the content area's views until it is hidden. */
    public void ShowNormalSkeletonView(View view, int layout) {
        hideContent();
        if (!(view instanceof ViewGroup)) {
            return;
        }
        contentArea = (ViewGroup) view;
        contentLayout = layout;
        for (int i = 0; i < contentArea.getChildCount(); i++) {
            View child = contentArea.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                child.setVisibility(View.GONE);
                hiddenChildren.add(child);
            }
        }
        contentSkeleton = LayoutInflater.from(view.getContext()).inflate(layout, contentArea, false);
        contentArea.addView(contentSkeleton);
    }

    /** Hides every skeleton shown. */
    public void hideSkeletonView() {
        hideList();
        hideContent();
    }

    /** Hides the content skeleton of that layout. */
    public void hideSkeletonView(int layout) {
        if (layout == contentLayout) {
            hideContent();
        }
    }

    private void hideList() {
        if (listView != null && listView.getAdapter() != listAdapter) {
            listView.setAdapter(listAdapter);
        }
        listView = null;
        listAdapter = null;
    }

    private void hideContent() {
        if (contentArea != null) {
            contentArea.removeView(contentSkeleton);
            for (View child : hiddenChildren) {
                child.setVisibility(View.VISIBLE);
            }
        }
        hiddenChildren.clear();
        contentArea = null;
        contentSkeleton = null;
        contentLayout = 0;
    }
}
