/*
 * Binds an AdvOpenActivity to its layout. bind looks up the title text view and the web view and
 * stores them in the activity's fields, then routes clicks on the back view to onViewClicked.
 * unbind clears the two fields again.
 */
package com.garrodex.melon.qifour.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garrodex.melon.qifour.R;

public class AdvOpenActivity$$ViewBinder<T extends AdvOpenActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is absent from the
        // layout, so a layout change without matching ids breaks binding at once.
        view = finder.findRequiredView(source, R.id.title_name, "field 'title_name'");
        target.title_name = finder.castView(view, R.id.title_name, "field 'title_name'");
        view = finder.findRequiredView(source, R.id.adv_webview, "field 'advWebview'");
        target.advWebview = finder.castView(view, R.id.adv_webview, "field 'advWebview'");
        view = finder.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        // DebouncingOnClickListener filters rapid repeated taps, so a double tap on back should
        // not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the back view keeps its click listener.
        target.title_name = null;
        target.advWebview = null;
    }
}
