/*
 * Binds the three views of a JJFA row to the holder's fields by id: two title views and a nested
 * RecyclerView. unbind clears the same three fields.
 */
package com.garrodex.melon.qifour.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.garrodex.melon.qifour.R;

public class JJFAAdapter$JJFAViewHolder$$ViewBinder<T extends JJFAAdapter.JJFAViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_jjfa_title, "field 'itemJjfaTitle'");
    target.itemJjfaTitle = finder.castView(view, R.id.item_jjfa_title, "field 'itemJjfaTitle'");
    view = finder.findRequiredView(source, R.id.item_jjfa_title2, "field 'itemJjfaTitle2'");
    target.itemJjfaTitle2 = finder.castView(view, R.id.item_jjfa_title2, "field 'itemJjfaTitle2'");
    // The nested list is cast to the type the holder field declares, a RecyclerView, so a layout
    // with a different view class under this id fails here.
    view = finder.findRequiredView(source, R.id.item_jjfa_recycler, "field 'itemJjfaRecycler'");
    target.itemJjfaRecycler = finder.castView(view, R.id.item_jjfa_recycler, "field 'itemJjfaRecycler'");
  }

  @Override public void unbind(T target) {
    target.itemJjfaTitle = null;
    target.itemJjfaTitle2 = null;
    target.itemJjfaRecycler = null;
  }
}
