/*
 * Binds ThirdFragment's three section views from its inflated layout and sends taps on four
 * controls to the fragment's single onViewClicked handler. In bind, findRequiredView looks up each
 * id in source and uses the quoted description to name the member in the error when the view is
 * absent. castView then casts the view to the field's declared type. unbind clears the three view
 * fields.
 */
package com.garrodex.melon.qifour.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garrodex.melon.qifour.R;

public class ThirdFragment$$ViewBinder<T extends ThirdFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.thirdTzjgRecycler = finder.castView(finder.findRequiredView(source, R.id.third_tzjg_recycler, "field 'thirdTzjgRecycler'"), R.id.third_tzjg_recycler, "field 'thirdTzjgRecycler'");
        // The target field is a ViewPager, so the view under R.id.third_tzr_recycler must be a
        // ViewPager or castView fails.
        target.thirdTzrPager = finder.castView(finder.findRequiredView(source, R.id.third_tzr_recycler, "field 'thirdTzrPager'"), R.id.third_tzr_recycler, "field 'thirdTzrPager'");
        target.thirdCyxmRecycler = finder.castView(finder.findRequiredView(source, R.id.third_cyxm_recycler, "field 'thirdCyxmRecycler'"), R.id.third_cyxm_recycler, "field 'thirdCyxmRecycler'");
        ((View) finder.findRequiredView(source, R.id.third_search, "method 'onViewClicked'"))
                .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // DebouncingOnClickListener ignores further taps that arrive before the current
                // click has finished dispatching, so a quick double tap opens one activity.
                target.onViewClicked(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.third_tzjg_more, "method 'onViewClicked'"))
                .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.third_tzr_more, "method 'onViewClicked'"))
                .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        ((View) finder.findRequiredView(source, R.id.third_cyxm_more, "method 'onViewClicked'"))
                .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the bound fields are cleared; the click listeners stay attached to their views
        // until those views are discarded.
        target.thirdTzjgRecycler = null;
        target.thirdTzrPager = null;
        target.thirdCyxmRecycler = null;
    }
}
