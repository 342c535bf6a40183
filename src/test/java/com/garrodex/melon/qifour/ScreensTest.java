/*
 * Launches single screens under Robolectric and checks what each shows and where its controls
 * lead. Input goes in through Intent extras or fragment arguments. Results are read from views,
 * from the next started activity, or from private fields reached by reflection. The last test
 * writes one row through GoldDatabaseHelper and reads it back, checking the User table's columns.
 */
package com.garrodex.melon.qifour;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.garrodex.melon.qifour.activity.AdvOpenActivity;
import com.garrodex.melon.qifour.activity.LoginActivity;
import com.garrodex.melon.qifour.activity.MoreChannelActivity;
import com.garrodex.melon.qifour.activity.NewsDetailActivity;
import com.garrodex.melon.qifour.base.AppConfig;
import com.garrodex.melon.qifour.bean.NewsBean;
import com.garrodex.melon.qifour.database.DatabaseManager;
import com.garrodex.melon.qifour.database.GoldDatabaseHelper;
import com.garrodex.melon.qifour.fragment.BDItemFragment;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static com.garrodex.melon.qifour.Backend.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The single screens: news detail, more channels, BDItemFragment, AdvOpenActivity with the login
 * screen's agreement links, and the Gold.db helper.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * The click must call finish, so isFinishing is true while the activity is still alive.
     */
    private static void back(Activity a, int id) {
        Backend.click(a.findViewById(id));
        assertTrue(a.isFinishing());
    }

    @Test
    public void newsDetailShowsTitleAndBackCloses() {
        NewsBean news = new NewsBean();
        news.setTitle("光伏产业链观察");
        // The NewsBean goes in under the "data" extra, and its title must appear in the title bar.
        Activity a = Robolectric.buildActivity(NewsDetailActivity.class,
                new Intent().putExtra("data", news)).setup().get();
        assertEquals("光伏产业链观察", text(a, R.id.title_name));
        back(a, R.id.title_back);
    }

    @Test
    public void moreChannelBackCloses() {
        back(Robolectric.buildActivity(MoreChannelActivity.class).setup().get(), R.id.ej_fh);
    }

    @Test
    public void bdItemFragmentReadsItsBean() throws Exception {
        NewsBean news = new NewsBean();
        news.setTitle("半决赛");
        Bundle args = new Bundle();
        args.putSerializable("bean", news);
        BDItemFragment f = new BDItemFragment();
        f.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so getView is non-null on the next line;
        // a plain commit would leave the transaction pending.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        assertNotNull(f.getView().findViewById(R.id.ss_time));
        // bean is private, so reflection reads it to confirm the fragment took the NewsBean passed
        // under the "bean" argument.
        Field bean = BDItemFragment.class.getDeclaredField("bean");
        bean.setAccessible(true);
        assertEquals("半决赛", ((NewsBean) bean.get(f)).getTitle());
    }

    @Test
    public void advOpenShowsTitleLoadsUrlAndBackCloses() {
        Activity a = Robolectric.buildActivity(AdvOpenActivity.class, new Intent()
                .putExtra("Content", "用户协议").putExtra("adv_url", AppConfig.USER_AGREEMENT_URL)).setup().get();
        assertEquals("用户协议", text(a, R.id.title_name));
        // The WebView's URL must equal the adv_url extra, showing the screen loads the address it
        // was given.
        assertEquals(AppConfig.USER_AGREEMENT_URL, ((WebView) a.findViewById(R.id.adv_webview)).getUrl());
        back(a, R.id.title_back);
    }

    @Test
    public void loginAgreementLinksOpenTheirPages() {
        Activity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView xy = a.findViewById(R.id.login_xy);
        Spanned text = (Spanned) xy.getText();
        // The agreement text must carry exactly two ClickableSpans in text order, user agreement
        // first, privacy policy second, matching the rows of expected.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[][] expected = {{"用户协议", AppConfig.USER_AGREEMENT_URL}, {"隐私政策", AppConfig.PRIVACY_POLICY_URL}};
        for (int i = 0; i < 2; i++) {
            // Calling onClick directly skips tap coordinates; each click must queue one
            // AdvOpenActivity start whose Content and adv_url extras match row i.
            links[i].onClick(xy);
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(AdvOpenActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(expected[i][0], next.getStringExtra("Content"));
            assertEquals(expected[i][1], next.getStringExtra("adv_url"));
        }
    }

    @Test
    public void databaseManagerOpensGoldDbWithUserTable() throws Exception {
        DatabaseManager manager = new DatabaseManager(RuntimeEnvironment.getApplication());
        // dbHelper is private; the identity check shows DatabaseManager holds the same helper
        // object that getInstance returns.
        Field helper = DatabaseManager.class.getDeclaredField("dbHelper");
        helper.setAccessible(true);
        GoldDatabaseHelper gold = GoldDatabaseHelper.getInstance(RuntimeEnvironment.getApplication());
        assertSame(gold, helper.get(manager));
        SQLiteDatabase db = gold.getWritableDatabase();
        assertTrue(db.getPath().endsWith("Gold.db"));
        ContentValues row = new ContentValues();
        row.put("name", "测试用户");
        row.put("avatar", new byte[]{1, 2});
        // insert returns the new row's id, or -1 if it fails; querying by that id checks that the
        // name text and the avatar blob both round-trip through the User table.
        long id = db.insert("User", null, row);
        try (Cursor c = db.rawQuery("SELECT name, avatar FROM User WHERE _id = ?", new String[]{String.valueOf(id)})) {
            assertTrue(c.moveToFirst());
            assertEquals("测试用户", c.getString(0));
            assertArrayEquals(new byte[]{1, 2}, c.getBlob(1));
        }
    }
}
