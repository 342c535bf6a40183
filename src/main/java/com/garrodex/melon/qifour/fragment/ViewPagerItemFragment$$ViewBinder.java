/*
 * Binds five views of a shared list layout into ViewPagerItemFragment and sends taps on the
 * load-failure control to its onViewClicked. The all_load_fail view is used only as a click target
 * and is not stored in a field. For that reason unbind clears just the five bound fields.
 */
package com.garrodex.melon.qifour.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garrodex.melon.qifour.R;

public class ViewPagerItemFragment$$ViewBinder<T extends ViewPagerItemFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is missing from source, and the error message names
        // the field.
        target.allProgress = finder.castView(finder.findRequiredView(source, R.id.all_progress, "field 'allProgress'"), R.id.all_progress, "field 'allProgress'");
        target.allLoadFailRl = finder.castView(finder.findRequiredView(source, R.id.all_load_fail_rl, "field 'allLoadFailRl'"), R.id.all_load_fail_rl, "field 'allLoadFailRl'");
        target.titleHead = finder.castView(finder.findRequiredView(source, R.id.title_head, "field 'titleHead'"), R.id.title_head, "field 'titleHead'");
        target.liveRecycle = finder.castView(finder.findRequiredView(source, R.id.live_recycle, "field 'liveRecycle'"), R.id.live_recycle, "field 'liveRecycle'");
        target.liveRefresh = finder.castView(finder.findRequiredView(source, R.id.live_refresh, "field 'liveRefresh'"), R.id.live_refresh, "field 'liveRefresh'");
        ((View) finder.findRequiredView(source, R.id.all_load_fail, "method 'onViewClicked'"))
                .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The debouncing listener drops extra taps that arrive while a click is still
                // being dispatched, so one retry tap starts one request.
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.allProgress = null;
        target.allLoadFailRl = null;
        target.titleHead = null;
        target.liveRecycle = null;
        target.liveRefresh = null;
    }
}
