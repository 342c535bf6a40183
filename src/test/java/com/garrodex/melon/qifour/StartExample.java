/*
 * Starts Backend and launches MainActivity, then finds the PrivacyDialog among the shown dialogs
 * and taps its positive button. It waits for the home banner to fill and prints the banner count
 * and the row titles of two home lists. The output is printed rather than asserted.
 */
package com.garrodex.melon.qifour;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garrodex.melon.qifour.View.PrivacyDialog;
import com.garrodex.melon.qifour.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start: does the host's part. Starts the backend stand-in, launches MainActivity (through
 * MyApplication) with the proxy setting, agrees to the privacy guide, lets the home tab load and prints
 * what it shows. Left out of the plain test run (pom.xml).
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() {
        System.out.println("backend stand-in on port " + Backend.start().port());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog privacy = null;
        // If several PrivacyDialogs were shown the last one is used; if none was, privacy stays
        // null and the next line throws.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof PrivacyDialog) {
                privacy = dialog;
            }
        }
        System.out.println("privacy dialog: " + ((TextView) privacy.findViewById(R.id.privacy_title)).getText());
        privacy.findViewById(R.id.privacy_positive).performClick();
        final ViewPager banner = main.findViewById(R.id.first_banner);
        // The banner gets its adapter only after home data loads, so the wait needs a non-null
        // adapter with at least one page.
        Backend.waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() > 0);
        System.out.println("banner images: " + banner.getAdapter().getCount());
        print(main, R.id.first_zxzx_recycler, R.id.item_first_three_rl1_title, "top news");
        print(main, R.id.first_zx_recycler, R.id.item_first_three_rl2_content, "active news");
        Backend.restore();
    }

    /**
     * Lays the list out in a 1000 by 4000 box so its rows become child views, then prints the
     * title of each; rows beyond that height are not created and not printed.
     */
    private static void print(MainActivity main, int list, int title, String name) {
        RecyclerView recycler = main.findViewById(list);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 4000);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View row = recycler.getChildAt(i);
            System.out.println(name + ": " + ((TextView) row.findViewById(title)).getText());
        }
    }
}
