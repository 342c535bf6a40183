/*
 * Wires MainActivity's five bottom tabs. For each tab id, bind finds the required view in source,
 * casts it into the matching field and attaches a debouncing click listener that forwards the
 * clicked view to onViewClicked. unbind clears the same five fields but leaves the listeners on
 * the views.
 */
package com.garrodex.melon.qifour.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garrodex.melon.qifour.R;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from the layout, and the description
        // string names the field and method in that error.
        view = finder.findRequiredView(source, R.id.re_one, "field 'reOne' and method 'onViewClicked'");
        target.reOne = finder.castView(view, R.id.re_one, "field 'reOne'");
        // The debouncing listener collapses rapid repeated taps into one doClick, so a double tap
        // does not run two tab switches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = finder.findRequiredView(source, R.id.re_two, "field 'reTwo' and method 'onViewClicked'");
        target.reTwo = finder.castView(view, R.id.re_two, "field 'reTwo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = finder.findRequiredView(source, R.id.re_three, "field 'reThree' and method 'onViewClicked'");
        target.reThree = finder.castView(view, R.id.re_three, "field 'reThree'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // re_five is bound before re_four to follow the order of the field declarations; the order
        // has no effect on behaviour.
        view = finder.findRequiredView(source, R.id.re_five, "field 'reFive' and method 'onViewClicked'");
        target.reFive = finder.castView(view, R.id.re_five, "field 'reFive'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = finder.findRequiredView(source, R.id.re_four, "field 'reFour' and method 'onViewClicked'");
        target.reFour = finder.castView(view, R.id.re_four, "field 'reFour'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the view fields are nulled; the click listeners still hold target until the views
        // themselves are released.
        target.reOne = null;
        target.reTwo = null;
        target.reThree = null;
        target.reFive = null;
        target.reFour = null;
    }
}
