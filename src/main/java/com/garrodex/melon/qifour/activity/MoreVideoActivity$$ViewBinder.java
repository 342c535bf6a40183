/*
 * Puts MoreVideoActivity's list, refresh layout and title into their fields and forwards debounced
 * ej_fh clicks to the no-argument onViewClicked. unbind clears the three fields and nothing else.
 * Each findRequiredView throws if its id is missing from activity_newsdetail, so the layout must
 * contain all four ids.
 */
package com.garrodex.melon.qifour.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garrodex.melon.qifour.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoreVideoActivity$$ViewBinder<T extends MoreVideoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ej_khpj, "field 'ejKhpj'");
        target.ejKhpj = finder.castView(view, R.id.ej_khpj, "field 'ejKhpj'");
        view = finder.findRequiredView(source, R.id.ej_refresh, "field 'ej_refresh'");
        target.ej_refresh = finder.castView(view, R.id.ej_refresh, "field 'ej_refresh'");
        view = finder.findRequiredView(source, R.id.ej_title, "field 'ej_title'");
        target.ej_title = finder.castView(view, R.id.ej_title, "field 'ej_title'");
        // ej_fh has no field, only a listener, so it is absent from unbind.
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
        target.ejKhpj = null;
        target.ej_refresh = null;
        target.ej_title = null;
    }
}
