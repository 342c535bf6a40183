/*
 * Connects the views of a LoginActivity layout to that activity's fields and sends their taps to
 * its onClick. bind looks up each id in source through the finder and casts the view into the
 * matching field. For the six clickable ids it also attaches a DebouncingOnClickListener that
 * forwards the tap to target.onClick. unbind nulls the nine fields again. bind has to run before
 * any of those fields is read.
 */
package com.garrodex.melon.qifour.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garrodex.melon.qifour.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if source has no view with this id, and the quoted description names
    // the field in that error, so a layout without login_name stops binding here.
    view = finder.findRequiredView(source, R.id.login_name, "field 'login_name'");
    target.login_name = finder.castView(view, R.id.login_name, "field 'login_name'");
    view = finder.findRequiredView(source, R.id.login_password, "field 'login_password'");
    target.login_password = finder.castView(view, R.id.login_password, "field 'login_password'");
    // dl_mm is both a field and a click source, so the same view is first cast into the field and
    // then given a listener; the description names both uses for the error message.
    view = finder.findRequiredView(source, R.id.dl_mm, "field 'dl_mm' and method 'onClick'");
    target.dl_mm = finder.castView(view, R.id.dl_mm, "field 'dl_mm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_xy, "field 'login_xy'");
    target.login_xy = finder.castView(view, R.id.login_xy, "field 'login_xy'");
    view = finder.findRequiredView(source, R.id.register_btn, "field 'register_btn' and method 'onClick'");
    target.register_btn = finder.castView(view, R.id.register_btn, "field 'register_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_login, "field 'llLogin'");
    target.llLogin = finder.castView(view, R.id.ll_login, "field 'llLogin'");
    view = finder.findRequiredView(source, R.id.ll_pwd, "field 'llPwd'");
    target.llPwd = finder.castView(view, R.id.ll_pwd, "field 'llPwd'");
    view = finder.findRequiredView(source, R.id.login_name_tv, "field 'loginNameImg'");
    target.loginNameImg = finder.castView(view, R.id.login_name_tv, "field 'loginNameImg'");
    view = finder.findRequiredView(source, R.id.login_password_tv, "field 'loginPasswordImg'");
    target.loginPasswordImg = finder.castView(view, R.id.login_password_tv, "field 'loginPasswordImg'");
    // login_loginBtn, qq_login, login_forgetBtn and login_back have no field, so only a listener
    // is attached; all six listeners call the same onClick, which tells the sources apart by view
    // id.
    view = finder.findRequiredView(source, R.id.login_loginBtn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.qq_login, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_forgetBtn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the nine view fields are cleared; the listeners stay attached to the views, which still
   * hold a reference to target through their doClick.
   */
  @Override public void unbind(T target) {
    target.login_name = null;
    target.login_password = null;
    target.dl_mm = null;
    target.login_xy = null;
    target.register_btn = null;
    target.llLogin = null;
    target.llPwd = null;
    target.loginNameImg = null;
    target.loginPasswordImg = null;
  }
}
