/*
 * Sets FirstItemFragment's single recycler view field from the layout, throwing if the id is
 * missing, and clears the field again in unbind.
 */
package com.garrodex.melon.qifour.fragment;

import butterknife.ButterKnife;

import com.garrodex.melon.qifour.R;

public class FirstItemFragment$$ViewBinder<T extends FirstItemFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T fragment, Object source) {
        fragment.fragmentFirstItemRecycler = finder.castView(finder.findRequiredView(source, R.id.fragment_first_item_recycler, "field 'fragmentFirstItemRecycler'"), R.id.fragment_first_item_recycler, "field 'fragmentFirstItemRecycler'");
    }

    @Override
    public void unbind(T fragment) {
        fragment.fragmentFirstItemRecycler = null;
    }
}
