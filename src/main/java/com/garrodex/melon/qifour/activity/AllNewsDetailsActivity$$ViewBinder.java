/*
 * Binds an AllNewsDetailsActivity to its layout: the title, time and content text views, plus a
 * debounced click on the back view that calls onViewClicked. unbind sets those three fields back
 * to null. The activity checks for that null to tell that a late network answer arrived after the
 * screen was torn down.
 */
package com.garrodex.melon.qifour.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garrodex.melon.qifour.R;

public class AllNewsDetailsActivity$$ViewBinder<T extends AllNewsDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.news_title, "field 'newsTitle'");
        target.newsTitle = finder.castView(view, R.id.news_title, "field 'newsTitle'");
        view = finder.findRequiredView(source, R.id.news_time, "field 'newsTime'");
        target.newsTime = finder.castView(view, R.id.news_time, "field 'newsTime'");
        view = finder.findRequiredView(source, R.id.news_content, "field 'newsContent'");
        target.newsContent = finder.castView(view, R.id.news_content, "field 'newsContent'");
        // The back view is looked up only to attach the listener; no field keeps it.
        view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // After this, newsTitle is null, and AllNewsDetailsActivity.onSuccess uses that null to
        // drop late responses.
        target.newsTitle = null;
        target.newsTime = null;
        target.newsContent = null;
    }
}
