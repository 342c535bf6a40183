/*
 * Binds FourFragment's title list and pager from the inflated layout into the fragment fields,
 * failing if either view is missing, and clears both in unbind.
 */
package com.garrodex.melon.qifour.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.garrodex.melon.qifour.R;

public class FourFragment$$ViewBinder<T extends FourFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.four_recycler, "field 'fourRecycler'");
    target.fourRecycler = finder.castView(view, R.id.four_recycler, "field 'fourRecycler'");
    view = finder.findRequiredView(source, R.id.four_vp, "field 'fourVp'");
    target.fourVp = finder.castView(view, R.id.four_vp, "field 'fourVp'");
  }

  @Override
  public void unbind(T target) {
    // After unbind both fields are null, so fragment code must not touch them past that point.
    target.fourRecycler = null;
    target.fourVp = null;
  }
}
