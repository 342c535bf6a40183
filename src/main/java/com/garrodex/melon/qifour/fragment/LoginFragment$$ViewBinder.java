/*
 * Attaches LoginFragment's name and password fields and its login button. bind stores the two
 * fields in the fragment and sends button clicks to onViewClicked, and unbind sets both fields
 * back to null.
 */
package com.garrodex.melon.qifour.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garrodex.melon.qifour.R;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lf_name, "field 'lfName'");
    target.lfName = finder.castView(view, R.id.lf_name, "field 'lfName'");
    view = finder.findRequiredView(source, R.id.lf_password, "field 'lfPassword'");
    target.lfPassword = finder.castView(view, R.id.lf_password, "field 'lfPassword'");
    view = finder.findRequiredView(source, R.id.lf_login, "method 'onViewClicked'");
    // The button is only given a listener and is never stored, so unbind has nothing of it to
    // clear.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.lfName = null;
    target.lfPassword = null;
  }
}
