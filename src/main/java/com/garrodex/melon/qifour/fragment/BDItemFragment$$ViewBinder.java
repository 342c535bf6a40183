/*
 * Finds each of BDItemFragment's eight bound views by resource id in the source, casts it to the
 * field's type and stores it on the fragment. unbind clears the same eight fields so the fragment
 * no longer holds them.
 */
package com.garrodex.melon.qifour.fragment;

import butterknife.ButterKnife;

import com.garrodex.melon.qifour.R;

public class BDItemFragment$$ViewBinder<T extends BDItemFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws if the id is absent from the layout, so every id listed here
        // must exist there. The quoted string names the field in that error.
        target.ssTeam1Ll = finder.castView(finder.findRequiredView(source, R.id.ss_team1_ll, "field 'ssTeam1Ll'"), R.id.ss_team1_ll, "field 'ssTeam1Ll'");
        target.ssTeam2Ll = finder.castView(finder.findRequiredView(source, R.id.ss_team2_ll, "field 'ssTeam2Ll'"), R.id.ss_team2_ll, "field 'ssTeam2Ll'");
        target.ss_ll = finder.castView(finder.findRequiredView(source, R.id.ss_ll, "field 'ss_ll'"), R.id.ss_ll, "field 'ss_ll'");
        target.ssTeam1Img = finder.castView(finder.findRequiredView(source, R.id.ss_team1_img, "field 'ssTeam1Img'"), R.id.ss_team1_img, "field 'ssTeam1Img'");
        target.ssTeam2Img = finder.castView(finder.findRequiredView(source, R.id.ss_team2_img, "field 'ssTeam2Img'"), R.id.ss_team2_img, "field 'ssTeam2Img'");
        target.ssTeam1Name = finder.castView(finder.findRequiredView(source, R.id.ss_team1_name, "field 'ssTeam1Name'"), R.id.ss_team1_name, "field 'ssTeam1Name'");
        target.ssTime = finder.castView(finder.findRequiredView(source, R.id.ss_time, "field 'ssTime'"), R.id.ss_time, "field 'ssTime'");
        target.ssTeam2Name = finder.castView(finder.findRequiredView(source, R.id.ss_team2_name, "field 'ssTeam2Name'"), R.id.ss_team2_name, "field 'ssTeam2Name'");
    }

    @Override
    public void unbind(T target) {
        // Nulling each field lets the views be released while the fragment object lives on. Any
        // field added to bind must also be cleared here.
        target.ssTeam1Ll = null;
        target.ssTeam2Ll = null;
        target.ss_ll = null;
        target.ssTeam1Img = null;
        target.ssTeam2Img = null;
        target.ssTeam1Name = null;
        target.ssTime = null;
        target.ssTeam2Name = null;
    }
}
