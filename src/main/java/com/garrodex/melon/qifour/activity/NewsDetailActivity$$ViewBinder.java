/*
 * Looks up NewsDetailActivity's title text view and stores it in the activity's title_name field.
 * It also attaches a click listener to the back view that forwards each click to the activity's
 * onViewClicked. unbind clears only the stored field reference.
 */
package com.garrodex.melon.qifour.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garrodex.melon.qifour.R;

public class NewsDetailActivity$$ViewBinder<T extends NewsDetailActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.title_name = finder.castView(finder.findRequiredView(source, R.id.title_name, "field 'title_name'"), R.id.title_name, "field 'title_name'");
        View view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        // DebouncingOnClickListener passes a click on to doClick and drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.title_name = null;
    }
}
