/*
 * Finds the history_item view in a history row and stores it in the holder's historyItem field,
 * then clears that field again on unbind.
 */
package com.garrodex.melon.qifour.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.garrodex.melon.qifour.R;

public class HistoryAdapter$MViewHolder$$ViewBinder<T extends HistoryAdapter.MViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the row has no view with this
    // id.
    view = finder.findRequiredView(source, R.id.history_item, "field 'historyItem'");
    target.historyItem = finder.castView(view, R.id.history_item, "field 'historyItem'");
  }

  @Override public void unbind(T target) {
    target.historyItem = null;
  }
}
