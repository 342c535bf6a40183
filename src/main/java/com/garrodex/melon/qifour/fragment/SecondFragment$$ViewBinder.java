/*
 * Connects SecondFragment to its inflated layout: bind looks up the tab list and the pager by id
 * and stores them in the fragment's fields, and it routes clicks on the search and second_wd views
 * to the fragment's onViewClicked. unbind clears the two stored views.
 */
package com.garrodex.melon.qifour.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garrodex.melon.qifour.R;

public class SecondFragment$$ViewBinder<T extends SecondFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when an id is absent, so the layout must
    // contain all four ids.
    view = finder.findRequiredView(source, R.id.second_recycler, "field 'secondRecycler'");
    target.secondRecycler = finder.castView(view, R.id.second_recycler, "field 'secondRecycler'");
    view = finder.findRequiredView(source, R.id.second_vp, "field 'secondVp'");
    target.secondVp = finder.castView(view, R.id.second_vp, "field 'secondVp'");
    view = finder.findRequiredView(source, R.id.second_search, "method 'onViewClicked'");
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.second_wd, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.secondRecycler = null;
    target.secondVp = null;
  }
}
