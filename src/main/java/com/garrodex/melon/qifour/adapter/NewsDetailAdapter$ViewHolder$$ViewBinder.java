/*
 * Connects every view of the news-detail row layout to the matching field of a NewsDetailAdapter
 * holder. These are the container and contents of each of four row variants, plus a comment
 * container. bind looks up each id with findRequiredView and casts it to the field's declared
 * type, so a layout missing any of these ids fails during binding. unbind sets all twenty fields
 * back to null.
 */
package com.garrodex.melon.qifour.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.garrodex.melon.qifour.R;

public class NewsDetailAdapter$ViewHolder$$ViewBinder<T extends NewsDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Variant 1 is a single text view inside its container itemRl1.
    view = finder.findRequiredView(source, R.id.item_rl1_tv, "field 'itemRl1Tv'");
    target.itemRl1Tv = finder.castView(view, R.id.item_rl1_tv, "field 'itemRl1Tv'");
    view = finder.findRequiredView(source, R.id.item_rl1, "field 'itemRl1'");
    target.itemRl1 = finder.castView(view, R.id.item_rl1, "field 'itemRl1'");
    // Variant 2 has an image, a name and three more text fields, followed by their container
    // itemRl2.
    view = finder.findRequiredView(source, R.id.item_rl2_img, "field 'itemRl2Img'");
    target.itemRl2Img = finder.castView(view, R.id.item_rl2_img, "field 'itemRl2Img'");
    view = finder.findRequiredView(source, R.id.item_rl2_name, "field 'itemRl2Name'");
    target.itemRl2Name = finder.castView(view, R.id.item_rl2_name, "field 'itemRl2Name'");
    view = finder.findRequiredView(source, R.id.item_rl2_tzal, "field 'itemRl2Tzal'");
    target.itemRl2Tzal = finder.castView(view, R.id.item_rl2_tzal, "field 'itemRl2Tzal'");
    view = finder.findRequiredView(source, R.id.item_rl2_tzjd, "field 'itemRl2Tzjd'");
    target.itemRl2Tzjd = finder.castView(view, R.id.item_rl2_tzjd, "field 'itemRl2Tzjd'");
    view = finder.findRequiredView(source, R.id.item_rl2_tdcy, "field 'itemRl2Tdcy'");
    target.itemRl2Tdcy = finder.castView(view, R.id.item_rl2_tdcy, "field 'itemRl2Tdcy'");
    view = finder.findRequiredView(source, R.id.item_rl2, "field 'itemRl2'");
    target.itemRl2 = finder.castView(view, R.id.item_rl2, "field 'itemRl2'");
    // Variant 3 has an image, a name and three text fields, followed by the container itemRl3.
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
    view = finder.findRequiredView(source, R.id.item_rl3, "field 'itemRl3'");
    target.itemRl3 = finder.castView(view, R.id.item_rl3, "field 'itemRl3'");
    // Variant 5 has an image, a name and two text fields, followed by the container itemRl5.
    view = finder.findRequiredView(source, R.id.item_rl5_img, "field 'itemRl5Img'");
    target.itemRl5Img = finder.castView(view, R.id.item_rl5_img, "field 'itemRl5Img'");
    view = finder.findRequiredView(source, R.id.item_rl5_name, "field 'itemRl5Name'");
    target.itemRl5Name = finder.castView(view, R.id.item_rl5_name, "field 'itemRl5Name'");
    view = finder.findRequiredView(source, R.id.item_rl5_rzjd, "field 'itemRl5Rzjd'");
    target.itemRl5Rzjd = finder.castView(view, R.id.item_rl5_rzjd, "field 'itemRl5Rzjd'");
    view = finder.findRequiredView(source, R.id.item_rl5_dq, "field 'itemRl5Dq'");
    target.itemRl5Dq = finder.castView(view, R.id.item_rl5_dq, "field 'itemRl5Dq'");
    view = finder.findRequiredView(source, R.id.item_rl5, "field 'itemRl5'");
    target.itemRl5 = finder.castView(view, R.id.item_rl5, "field 'itemRl5'");
    // The comment container is cast to RelativeLayout, the type its holder field declares.
    view = finder.findRequiredView(source, R.id.comment_ll, "field 'commentLl'");
    target.commentLl = finder.castView(view, R.id.comment_ll, "field 'commentLl'");
  }

  /**
   * Once all twenty references are cleared, bind must run again before any of these fields can be
   * used.
   */
  @Override public void unbind(T target) {
    target.itemRl1Tv = null;
    target.itemRl1 = null;
    target.itemRl2Img = null;
    target.itemRl2Name = null;
    target.itemRl2Tzal = null;
    target.itemRl2Tzjd = null;
    target.itemRl2Tdcy = null;
    target.itemRl2 = null;
    target.itemRl3Img = null;
    target.itemRl3Name = null;
    target.itemRl3Zw = null;
    target.itemRl3Tzjd = null;
    target.itemRl3Dq = null;
    target.itemRl3 = null;
    target.itemRl5Img = null;
    target.itemRl5Name = null;
    target.itemRl5Rzjd = null;
    target.itemRl5Dq = null;
    target.itemRl5 = null;
    target.commentLl = null;
  }
}
