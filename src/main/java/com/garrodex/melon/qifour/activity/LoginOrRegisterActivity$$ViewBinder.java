/*
 * Connects the title, the two tab labels, the pager and the background layout of
 * LoginOrRegisterActivity to its fields. Taps on the two tabs and on the back view are sent to
 * onViewClicked. bind must run before those fields are used, and unbind nulls the five fields
 * again.
 */
package com.garrodex.melon.qifour.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garrodex.melon.qifour.R;

public class LoginOrRegisterActivity$$ViewBinder<T extends LoginOrRegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dlzc_title, "field 'dlzcTitle'");
    target.dlzcTitle = finder.castView(view, R.id.dlzc_title, "field 'dlzcTitle'");
    // dlzc_dl and dlzc_zc are both fields and click sources, so each is cast into its field before
    // the debounced listener is attached to the same view.
    view = finder.findRequiredView(source, R.id.dlzc_dl, "field 'dlzcDl' and method 'onViewClicked'");
    target.dlzcDl = finder.castView(view, R.id.dlzc_dl, "field 'dlzcDl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dlzc_zc, "field 'dlzcZc' and method 'onViewClicked'");
    target.dlzcZc = finder.castView(view, R.id.dlzc_zc, "field 'dlzcZc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dlzc_vp, "field 'dlzcVp'");
    target.dlzcVp = finder.castView(view, R.id.dlzc_vp, "field 'dlzcVp'");
    view = finder.findRequiredView(source, R.id.dlzc_bj, "field 'dlzc_bj'");
    target.dlzc_bj = finder.castView(view, R.id.dlzc_bj, "field 'dlzc_bj'");
    // dlzc_back has no field; only its tap is forwarded, and onViewClicked tells the three sources
    // apart by view id.
    view = finder.findRequiredView(source, R.id.dlzc_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the five fields are cleared; the listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.dlzcTitle = null;
    target.dlzcDl = null;
    target.dlzcZc = null;
    target.dlzcVp = null;
    target.dlzc_bj = null;
  }
}
