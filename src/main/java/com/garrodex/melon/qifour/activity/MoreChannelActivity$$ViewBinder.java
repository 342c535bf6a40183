/*
 * Puts MoreChannelActivity's RecyclerView into its field and forwards debounced ej_fh clicks to
 * the no-argument onViewClicked. unbind clears only the RecyclerView field, because the back view
 * has no field.
 */
package com.garrodex.melon.qifour.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garrodex.melon.qifour.R;

public class MoreChannelActivity$$ViewBinder<T extends MoreChannelActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ej_recycler, "field 'ejRecycler'");
        target.ejRecycler = finder.castView(view, R.id.ej_recycler, "field 'ejRecycler'");
        view = finder.findRequiredView(source, R.id.ej_fh, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.ejRecycler = null;
    }
}
