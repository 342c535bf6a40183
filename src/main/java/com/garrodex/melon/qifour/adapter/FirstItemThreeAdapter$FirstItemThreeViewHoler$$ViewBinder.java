/*
 * Looks up the views of one inflated row and stores them in the fields of a
 * FirstItemThreeViewHoler, and can clear those fields again. bind resolves each layout id through
 * the ButterKnife Finder and then casts the view to the field's declared type, covering 27 fields
 * in all. unbind sets the same 27 fields back to null. The holder's constructor calls
 * ButterKnife.bind, which finds this class by the holder's name plus the $$ViewBinder suffix, so
 * every field is set before the adapter reads it in onBindViewHolder.
 */
package com.garrodex.melon.qifour.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrodex.melon.qifour.R;

/**
 * The type parameter is bounded by the holder class, so the same binder also serves any subclass
 * of it and can write the holder's package-private fields directly.
 */
public class FirstItemThreeAdapter$FirstItemThreeViewHoler$$ViewBinder<T extends FirstItemThreeAdapter.FirstItemThreeViewHoler> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, holding each found view only between its find call
        // and its cast call.
        View view;
        // findRequiredView fails with an error that includes the quoted field description when the
        // id is missing from source, so every id used here must exist in the row layout.
        view = finder.findRequiredView(source, R.id.item_first_three_rl1_img, "field 'itemFirstThreeRl1Img'");
        // castView converts the found View to the field's type, such as ImageView here; if the
        // layout uses an incompatible view class for this id, the cast fails and the error again
        // names the field.
        target.itemFirstThreeRl1Img = finder.castView(view, R.id.item_first_three_rl1_img, "field 'itemFirstThreeRl1Img'");
        view = finder.findRequiredView(source, R.id.item_first_three_rl1_time, "field 'itemFirstThreeRl1Time'");
        target.itemFirstThreeRl1Time = finder.castView(view, R.id.item_first_three_rl1_time, "field 'itemFirstThreeRl1Time'");
        view = finder.findRequiredView(source, R.id.item_first_three_rl1_title, "field 'itemFirstThreeRl1Title'");
        target.itemFirstThreeRl1Title = finder.castView(view, R.id.item_first_three_rl1_title, "field 'itemFirstThreeRl1Title'");
        // Containers such as this section are bound after their children, but each lookup is
        // independent of the others, so the order of these pairs does not change the result.
        view = finder.findRequiredView(source, R.id.item_first_three_rl1, "field 'itemFirstThreeRl1'");
        target.itemFirstThreeRl1 = finder.castView(view, R.id.item_first_three_rl1, "field 'itemFirstThreeRl1'");
        view = finder.findRequiredView(source, R.id.item_first_three_rl2_icon, "field 'itemFirstThreeRl2Icon'");
        target.itemFirstThreeRl2Icon = finder.castView(view, R.id.item_first_three_rl2_icon, "field 'itemFirstThreeRl2Icon'");
        view = finder.findRequiredView(source, R.id.item_first_three_rl2_day, "field 'itemFirstThreeRl2Day'");
        target.itemFirstThreeRl2Day = finder.castView(view, R.id.item_first_three_rl2_day, "field 'itemFirstThreeRl2Day'");
        view = finder.findRequiredView(source, R.id.item_first_three_rl2_month, "field 'itemFirstThreeRl2Month'");
        target.itemFirstThreeRl2Month = finder.castView(view, R.id.item_first_three_rl2_month, "field 'itemFirstThreeRl2Month'");
        view = finder.findRequiredView(source, R.id.item_first_three_rl2_line, "field 'itemFirstThreeRl2Line'");
        target.itemFirstThreeRl2Line = finder.castView(view, R.id.item_first_three_rl2_line, "field 'itemFirstThreeRl2Line'");
        view = finder.findRequiredView(source, R.id.item_first_three_rl2_img, "field 'itemFirstThreeRl2Img'");
        target.itemFirstThreeRl2Img = finder.castView(view, R.id.item_first_three_rl2_img, "field 'itemFirstThreeRl2Img'");
        view = finder.findRequiredView(source, R.id.item_first_three_rl2_middle, "field 'itemFirstThreeRl2Middle'");
        target.itemFirstThreeRl2Middle = finder.castView(view, R.id.item_first_three_rl2_middle, "field 'itemFirstThreeRl2Middle'");
        view = finder.findRequiredView(source, R.id.item_first_three_rl2_content, "field 'itemFirstThreeRl2Content'");
        target.itemFirstThreeRl2Content = finder.castView(view, R.id.item_first_three_rl2_content, "field 'itemFirstThreeRl2Content'");
        view = finder.findRequiredView(source, R.id.item_first_three_rl2, "field 'itemFirstThreeRl2'");
        target.itemFirstThreeRl2 = finder.castView(view, R.id.item_first_three_rl2, "field 'itemFirstThreeRl2'");
        view = finder.findRequiredView(source, R.id.item_first_three_rl3_img, "field 'itemFirstThreeRl3Img'");
        target.itemFirstThreeRl3Img = finder.castView(view, R.id.item_first_three_rl3_img, "field 'itemFirstThreeRl3Img'");
        view = finder.findRequiredView(source, R.id.item_first_three_rl3_icon, "field 'itemFirstThreeRl3Icon'");
        target.itemFirstThreeRl3Icon = finder.castView(view, R.id.item_first_three_rl3_icon, "field 'itemFirstThreeRl3Icon'");
        view = finder.findRequiredView(source, R.id.item_first_three_rl3_title, "field 'itemFirstThreeRl3Title'");
        target.itemFirstThreeRl3Title = finder.castView(view, R.id.item_first_three_rl3_title, "field 'itemFirstThreeRl3Title'");
        view = finder.findRequiredView(source, R.id.item_first_three_rl3_content, "field 'itemFirstThreeRl3Content'");
        target.itemFirstThreeRl3Content = finder.castView(view, R.id.item_first_three_rl3_content, "field 'itemFirstThreeRl3Content'");
        view = finder.findRequiredView(source, R.id.item_first_three_rl3_time, "field 'itemFirstThreeRl3Time'");
        target.itemFirstThreeRl3Time = finder.castView(view, R.id.item_first_three_rl3_time, "field 'itemFirstThreeRl3Time'");
        view = finder.findRequiredView(source, R.id.item_first_three_rl3_views, "field 'itemFirstThreeRl3Views'");
        target.itemFirstThreeRl3Views = finder.castView(view, R.id.item_first_three_rl3_views, "field 'itemFirstThreeRl3Views'");
        view = finder.findRequiredView(source, R.id.item_first_three_rl3, "field 'itemFirstThreeRl3'");
        target.itemFirstThreeRl3 = finder.castView(view, R.id.item_first_three_rl3, "field 'itemFirstThreeRl3'");
        // The fourth section is bound under cv4 ids rather than rl ids, and its icon field is a
        // LinearLayout that the adapter empties with removeAllViews.
        view = finder.findRequiredView(source, R.id.item_first_three_cv4_tv, "field 'itemFirstThreeCv4Tv'");
        target.itemFirstThreeCv4Tv = finder.castView(view, R.id.item_first_three_cv4_tv, "field 'itemFirstThreeCv4Tv'");
        view = finder.findRequiredView(source, R.id.item_first_three_cv4_img, "field 'itemFirstThreeCv4Img'");
        target.itemFirstThreeCv4Img = finder.castView(view, R.id.item_first_three_cv4_img, "field 'itemFirstThreeCv4Img'");
        view = finder.findRequiredView(source, R.id.item_first_three_cv4_icon, "field 'itemFirstThreeCv4Icon'");
        target.itemFirstThreeCv4Icon = finder.castView(view, R.id.item_first_three_cv4_icon, "field 'itemFirstThreeCv4Icon'");
        view = finder.findRequiredView(source, R.id.item_first_three_cv4, "field 'itemFirstThreeCv4'");
        target.itemFirstThreeCv4 = finder.castView(view, R.id.item_first_three_cv4, "field 'itemFirstThreeCv4'");
        view = finder.findRequiredView(source, R.id.item_first_three_rl5_time, "field 'itemFirstThreeRl5Time'");
        target.itemFirstThreeRl5Time = finder.castView(view, R.id.item_first_three_rl5_time, "field 'itemFirstThreeRl5Time'");
        view = finder.findRequiredView(source, R.id.item_first_three_rl5_title, "field 'itemFirstThreeRl5Title'");
        target.itemFirstThreeRl5Title = finder.castView(view, R.id.item_first_three_rl5_title, "field 'itemFirstThreeRl5Title'");
        view = finder.findRequiredView(source, R.id.item_first_three_rl5, "field 'itemFirstThreeRl5'");
        target.itemFirstThreeRl5 = finder.castView(view, R.id.item_first_three_rl5, "field 'itemFirstThreeRl5'");
        // This is the row-wide container on which the adapter sets the click listener that opens
        // the detail screen, so it must be present whatever section is shown.
        view = finder.findRequiredView(source, R.id.item_first_all_rl, "field 'itemFirstAllRl'");
        target.itemFirstAllRl = finder.castView(view, R.id.item_first_all_rl, "field 'itemFirstAllRl'");
    }

    @Override
    public void unbind(T target) {
        // The same 27 fields are nulled in the same order as bind; once this runs, the holder no
        // longer keeps the row's views reachable, and any read of these fields throws a
        // NullPointerException until bind is called again.
        target.itemFirstThreeRl1Img = null;
        target.itemFirstThreeRl1Time = null;
        target.itemFirstThreeRl1Title = null;
        target.itemFirstThreeRl1 = null;
        target.itemFirstThreeRl2Icon = null;
        target.itemFirstThreeRl2Day = null;
        target.itemFirstThreeRl2Month = null;
        target.itemFirstThreeRl2Line = null;
        target.itemFirstThreeRl2Img = null;
        target.itemFirstThreeRl2Middle = null;
        target.itemFirstThreeRl2Content = null;
        target.itemFirstThreeRl2 = null;
        target.itemFirstThreeRl3Img = null;
        target.itemFirstThreeRl3Icon = null;
        target.itemFirstThreeRl3Title = null;
        target.itemFirstThreeRl3Content = null;
        target.itemFirstThreeRl3Time = null;
        target.itemFirstThreeRl3Views = null;
        target.itemFirstThreeRl3 = null;
        target.itemFirstThreeCv4Tv = null;
        target.itemFirstThreeCv4Img = null;
        target.itemFirstThreeCv4Icon = null;
        target.itemFirstThreeCv4 = null;
        target.itemFirstThreeRl5Time = null;
        target.itemFirstThreeRl5Title = null;
        target.itemFirstThreeRl5 = null;
        target.itemFirstAllRl = null;
    }
}
