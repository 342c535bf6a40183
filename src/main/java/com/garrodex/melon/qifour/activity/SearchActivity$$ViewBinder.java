/*
 * Looks up SearchActivity's input, clear icon, clear-history text, history container and history
 * list, and stores them in the activity's fields. It also routes clicks from the clear icon, the
 * clear-history text and the back view to the activity's onViewClicked, which branches on the view
 * id. unbind nulls the five stored fields.
 */
package com.garrodex.melon.qifour.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garrodex.melon.qifour.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.searchEc = finder.castView(finder.findRequiredView(source, R.id.search_ec, "field 'searchEc'"), R.id.search_ec, "field 'searchEc'");
        // This single lookup both fills searchClear and receives the click listener;
        // search_clear_history below is handled the same way.
        View view = finder.findRequiredView(source, R.id.search_clear, "field 'searchClear' and method 'onViewClicked'");
        target.searchClear = finder.castView(view, R.id.search_clear, "field 'searchClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.search_clear_history, "field 'searchClearHistory' and method 'onViewClicked'");
        target.searchClearHistory = finder.castView(view, R.id.search_clear_history, "field 'searchClearHistory'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.searchHistoryRl = finder.castView(finder.findRequiredView(source, R.id.search_history_rl, "field 'searchHistoryRl'"), R.id.search_history_rl, "field 'searchHistoryRl'");
        target.searchHistoryRecycler = finder.castView(finder.findRequiredView(source, R.id.search_history_recycler, "field 'searchHistoryRecycler'"), R.id.search_history_recycler, "field 'searchHistoryRecycler'");
        // The back view has no field; it is looked up only to attach the click listener.
        view = finder.findRequiredView(source, R.id.search_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the five fields are cleared; the listeners remain on their views.
        target.searchEc = null;
        target.searchClear = null;
        target.searchClearHistory = null;
        target.searchHistoryRl = null;
        target.searchHistoryRecycler = null;
    }
}
