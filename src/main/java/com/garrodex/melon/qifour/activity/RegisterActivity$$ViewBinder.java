/*
 * Looks up the register screen's views and stores thirteen of them in RegisterActivity's fields.
 * It also routes clicks from five views to the activity's single onClick method, which decides
 * what to do from the clicked view's id. unbind releases the stored fields, and this must happen
 * only after bind.
 */
package com.garrodex.melon.qifour.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garrodex.melon.qifour.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Field names and resource ids do not always match. Here register_psd fills register_pwd,
        // register_name fills register_tel and register_codee fills reg_code.
        target.register_pwd = finder.castView(finder.findRequiredView(source, R.id.register_psd, "field 'register_pwd'"), R.id.register_psd, "field 'register_pwd'");
        target.register_tel = finder.castView(finder.findRequiredView(source, R.id.register_name, "field 'register_tel'"), R.id.register_name, "field 'register_tel'");
        target.reg_code = finder.castView(finder.findRequiredView(source, R.id.register_codee, "field 'reg_code'"), R.id.register_codee, "field 'reg_code'");
        // One lookup serves two purposes: the view is stored in the register_getCode field and
        // also gets the click listener. The same pattern is used for register_btn below.
        View view = finder.findRequiredView(source, R.id.register_getCode, "field 'register_getCode' and method 'onClick'");
        target.register_getCode = finder.castView(view, R.id.register_getCode, "field 'register_getCode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.title_name = finder.castView(finder.findRequiredView(source, R.id.title_name, "field 'title_name'"), R.id.title_name, "field 'title_name'");
        view = finder.findRequiredView(source, R.id.register_btn, "field 'register_btn' and method 'onClick'");
        target.register_btn = finder.castView(view, R.id.register_btn, "field 'register_btn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The next six lookups fill the label and container pairs whose selected state the
        // activity toggles as each input gains or loses focus.
        target.register_xy_cb = finder.castView(finder.findRequiredView(source, R.id.register_xy_cb, "field 'register_xy_cb'"), R.id.register_xy_cb, "field 'register_xy_cb'");
        target.regNameImg = finder.castView(finder.findRequiredView(source, R.id.reg_name_tv, "field 'regNameImg'"), R.id.reg_name_tv, "field 'regNameImg'");
        target.llTel = finder.castView(finder.findRequiredView(source, R.id.ll_tel, "field 'llTel'"), R.id.ll_tel, "field 'llTel'");
        target.regCodeImg = finder.castView(finder.findRequiredView(source, R.id.reg_code_tv, "field 'regCodeImg'"), R.id.reg_code_tv, "field 'regCodeImg'");
        target.llCode = finder.castView(finder.findRequiredView(source, R.id.ll_code, "field 'llCode'"), R.id.ll_code, "field 'llCode'");
        target.regPsdImg = finder.castView(finder.findRequiredView(source, R.id.reg_psd_tv, "field 'regPsdImg'"), R.id.reg_psd_tv, "field 'regPsdImg'");
        target.llPwd = finder.castView(finder.findRequiredView(source, R.id.ll_pwd, "field 'llPwd'"), R.id.ll_pwd, "field 'llPwd'");
        // The back view, the agreement text and the login button are bound only for clicks and get
        // no field. All three go to the same onClick.
        view = finder.findRequiredView(source, R.id.login_or_register_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.register_xt_tv, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.login_btn, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // All thirteen fields set in bind are nulled. The click listeners stay attached to their
        // views.
        target.register_pwd = null;
        target.register_tel = null;
        target.reg_code = null;
        target.register_getCode = null;
        target.title_name = null;
        target.register_btn = null;
        target.register_xy_cb = null;
        target.regNameImg = null;
        target.llTel = null;
        target.regCodeImg = null;
        target.llCode = null;
        target.regPsdImg = null;
        target.llPwd = null;
    }
}
