/*
 * Binds ShowFragment's five views, one image and four text views, by id into its fields when the
 * layout is inflated, and sets all five back to null in unbind. No click handling is attached.
 */
package com.garrodex.melon.qifour.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.garrodex.melon.qifour.R;

public class ShowFragment$$ViewBinder<T extends ShowFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field description if the id is missing, so fragment_show
    // must hold all five.
    view = finder.findRequiredView(source, R.id.item_rl3_img, "field 'itemRl3Img'");
    target.itemRl3Img = finder.castView(view, R.id.item_rl3_img, "field 'itemRl3Img'");
    view = finder.findRequiredView(source, R.id.item_rl3_name, "field 'itemRl3Name'");
    target.itemRl3Name = finder.castView(view, R.id.item_rl3_name, "field 'itemRl3Name'");
    view = finder.findRequiredView(source, R.id.item_rl3_zw, "field 'itemRl3Zw'");
    target.itemRl3Zw = finder.castView(view, R.id.item_rl3_zw, "field 'itemRl3Zw'");
    view = finder.findRequiredView(source, R.id.item_rl3_tzjd, "field 'itemRl3Tzjd'");
    target.itemRl3Tzjd = finder.castView(view, R.id.item_rl3_tzjd, "field 'itemRl3Tzjd'");
    view = finder.findRequiredView(source, R.id.item_rl3_dq, "field 'itemRl3Dq'");
    target.itemRl3Dq = finder.castView(view, R.id.item_rl3_dq, "field 'itemRl3Dq'");
  }

  @Override
  public void unbind(T target) {
    target.itemRl3Img = null;
    target.itemRl3Name = null;
    target.itemRl3Zw = null;
    target.itemRl3Tzjd = null;
    target.itemRl3Dq = null;
  }
}
