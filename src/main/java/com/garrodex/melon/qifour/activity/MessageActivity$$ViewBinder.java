/*
 * Puts the refresh layout and the title text view into MessageActivity's fields and forwards
 * debounced title_back clicks to onClick. unbind clears only those two fields, because title_back
 * has a click handler but no field.
 */
package com.garrodex.melon.qifour.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garrodex.melon.qifour.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.message_refresh, "field 'message_refresh'");
        target.message_refresh = finder.castView(view, R.id.message_refresh, "field 'message_refresh'");
        view = finder.findRequiredView(source, R.id.title_name, "field 'title_name'");
        target.title_name = finder.castView(view, R.id.title_name, "field 'title_name'");
        // The back view gets only a listener, so the required-view error message names the method
        // and not a field.
        view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.message_refresh = null;
        target.title_name = null;
    }
}
