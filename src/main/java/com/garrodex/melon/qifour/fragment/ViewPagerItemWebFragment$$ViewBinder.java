/*
 * Binds the WebView and its progress container into ViewPagerItemWebFragment, failing with the
 * field name when either id is missing. unbind clears both fields.
 */
package com.garrodex.melon.qifour.fragment;

import butterknife.ButterKnife;

import com.garrodex.melon.qifour.R;

public class ViewPagerItemWebFragment$$ViewBinder<T extends ViewPagerItemWebFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.webView = finder.castView(finder.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'");
        target.allProgress = finder.castView(finder.findRequiredView(source, R.id.all_progress, "field 'allProgress'"), R.id.all_progress, "field 'allProgress'");
    }

    @Override
    public void unbind(T target) {
        target.webView = null;
        target.allProgress = null;
    }
}
