/*
 * Binds TestFragment's image view by id into zdBg and routes its clicks, debounced, to
 * onViewClicked. unbind clears the field.
 */
package com.garrodex.melon.qifour.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garrodex.melon.qifour.R;

public class TestFragment$$ViewBinder<T extends TestFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A single lookup serves both the field and the click handler, so the view must exist in the
    // layout.
    view = finder.findRequiredView(source, R.id.zd_bg, "field 'zdBg' and method 'onViewClicked'");
    target.zdBg = finder.castView(view, R.id.zd_bg, "field 'zdBg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.zdBg = null;
  }
}
