/*
 * Wires FiveFragment's views: bind looks up the name text view and the message row in the inflated
 * layout. It stores the first in the fragment and routes clicks on both to onViewClicked, and
 * unbind clears the stored field.
 */
package com.garrodex.melon.qifour.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garrodex.melon.qifour.R;

public class FiveFragment$$ViewBinder<T extends FiveFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.five_name, "field 'fiveName' and method 'onViewClicked'");
    target.fiveName = finder.castView(view, R.id.five_name, "field 'fiveName'");
    // The debouncing listener drops rapid repeat taps, so a quick double tap starts the next
    // screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.five_message, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.fiveName = null;
  }
}
