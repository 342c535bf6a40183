/*
 * Binds SixFragment's list and its pull-to-refresh container by id into the fragment's fields,
 * failing with the quoted description if either id is missing. unbind clears both fields.
 */
package com.garrodex.melon.qifour.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.garrodex.melon.qifour.R;

public class SixFragment$$ViewBinder<T extends SixFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_six_recycler, "field 'fragmentSixRecycler'");
    target.fragmentSixRecycler = finder.castView(view, R.id.fragment_six_recycler, "field 'fragmentSixRecycler'");
    view = finder.findRequiredView(source, R.id.fragment_six_refresh, "field 'fragmentSixRefresh'");
    target.fragmentSixRefresh = finder.castView(view, R.id.fragment_six_refresh, "field 'fragmentSixRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.fragmentSixRecycler = null;
    target.fragmentSixRefresh = null;
  }
}
