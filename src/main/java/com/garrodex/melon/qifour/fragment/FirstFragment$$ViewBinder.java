/*
 * Sets FirstFragment's banner field and two recycler view fields from the layout. It then puts
 * click listeners on three more views, and all of them forward to the same onViewClicked method,
 * which branches on the clicked view's id. DebouncingOnClickListener is used so that clicks
 * arriving in quick succession are ignored.
 */
package com.garrodex.melon.qifour.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garrodex.melon.qifour.R;

public class FirstFragment$$ViewBinder<T extends FirstFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.firstBanner = finder.castView(finder.findRequiredView(source, R.id.first_banner, "field 'firstBanner'"), R.id.first_banner, "field 'firstBanner'");
        target.firstZxzxRecycler = finder.castView(finder.findRequiredView(source, R.id.first_zxzx_recycler, "field 'firstZxzxRecycler'"), R.id.first_zxzx_recycler, "field 'firstZxzxRecycler'");
        target.firstZxRecycler = finder.castView(finder.findRequiredView(source, R.id.first_zx_recycler, "field 'firstZxRecycler'"), R.id.first_zx_recycler, "field 'firstZxRecycler'");
        // One local variable is reused for each clickable id; only the listener stays attached to
        // the view afterwards.
        View view;
        view = finder.findRequiredView(source, R.id.first_wd, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // target is declared final in the signature so this anonymous listener can call
                // back into the fragment.
                target.onViewClicked(clickedView);
            }
        });

        view = finder.findRequiredView(source, R.id.first_search, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = finder.findRequiredView(source, R.id.first_zxzx_more, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the three field references are cleared. The click listeners stay attached to their
        // views and still refer to the target.
        target.firstBanner = null;
        target.firstZxzxRecycler = null;
        target.firstZxRecycler = null;
    }
}
