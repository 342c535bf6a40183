/*
 * Finds the item_live_tv text view in a live row, assigns it to the holder's itemLiveTv field, and
 * sets that field back to null on unbind so the holder stops referencing the view.
 */
package com.garrodex.melon.qifour.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.garrodex.melon.qifour.R;

public class InformationLiveAdapter$InforViewHolder$$ViewBinder<T extends InformationLiveAdapter.InforViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_live_tv, "field 'itemLiveTv'");
    target.itemLiveTv = finder.castView(view, R.id.item_live_tv, "field 'itemLiveTv'");
  }

  @Override public void unbind(T target) {
    target.itemLiveTv = null;
  }
}
