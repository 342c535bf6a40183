/*
 * Connects RegisterFragment's phone, code and password fields, agreement checkbox and send-code
 * label to the fragment's fields. Clicks on the send-code label and the register button are routed
 * to onViewClicked. unbind nulls every stored field; the register button only gets a listener and
 * is never stored.
 */
package com.garrodex.melon.qifour.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garrodex.melon.qifour.R;

public class RegisterFragment$$ViewBinder<T extends RegisterFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rf_tel, "field 'rfTel'");
    target.rfTel = finder.castView(view, R.id.rf_tel, "field 'rfTel'");
    view = finder.findRequiredView(source, R.id.rf_code, "field 'rfCode'");
    target.rfCode = finder.castView(view, R.id.rf_code, "field 'rfCode'");
    view = finder.findRequiredView(source, R.id.rf_password, "field 'rfPassword'");
    target.rfPassword = finder.castView(view, R.id.rf_password, "field 'rfPassword'");
    view = finder.findRequiredView(source, R.id.rf_xy_cb, "field 'rfXyCb'");
    target.rfXyCb = finder.castView(view, R.id.rf_xy_cb, "field 'rfXyCb'");
    // This label is both stored and clicked, because the fragment disables it and rewrites its
    // text during the countdown.
    view = finder.findRequiredView(source, R.id.rf_get_code, "field 'rfGetCode' and method 'onViewClicked'");
    target.rfGetCode = finder.castView(view, R.id.rf_get_code, "field 'rfGetCode'");
    // The debouncing listener filters rapid repeated taps, which limits duplicate requests from a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rf_register, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.rfTel = null;
    target.rfCode = null;
    target.rfPassword = null;
    target.rfGetCode = null;
    target.rfXyCb = null;
  }
}
