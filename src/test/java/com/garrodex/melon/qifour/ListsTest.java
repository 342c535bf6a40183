/*
 * Tests the list screens against the test backend: fragments are hosted in a bare
 * FragmentActivity, and activities are built directly. start() points the proxy at the backend and
 * restore() clears it; tests switch it to unreachable partway through to produce failures. Answers
 * arrive on background threads, so tests poll with Backend.waitFor on adapter counts, toasts or
 * dialog state. Pulls are real touch sequences on SmartRefreshLayout. The layout's private
 * refreshing and loading flags, and each screen's private page field, are read by reflection.
 * rows() is also used by AdaptersTest.
 */
package com.garrodex.melon.qifour;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.garrodex.melon.qifour.activity.AllNewsDetailsActivity;
import com.garrodex.melon.qifour.activity.MessageActivity;
import com.garrodex.melon.qifour.activity.MoreVideoActivity;
import com.garrodex.melon.qifour.activity.SearchActivity;
import com.garrodex.melon.qifour.fragment.FirstItemFragment;
import com.garrodex.melon.qifour.fragment.FirstItemTwoFragment;
import com.garrodex.melon.qifour.fragment.SecondFragment;
import com.garrodex.melon.qifour.fragment.SixFragment;
import com.garrodex.melon.qifour.fragment.ThirdFragment;
import com.garrodex.melon.qifour.fragment.ViewPagerItemFragment;
import com.garrodex.melon.qifour.fragment.ViewPagerItemWebFragment;
import com.garrodex.melon.qifour.api.ApiResponse;
import com.garrodex.melon.qifour.callback.ApiCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.garrodex.melon.qifour.Backend.click;
import static com.garrodex.melon.qifour.Backend.idle;
import static com.garrodex.melon.qifour.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The list screens: second and third tabs, MoreVideoActivity, MessageActivity and the pager pages. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    @Before
    public void start() {
        Backend.start();
    }

    @After
    public void restore() {
        Backend.restore();
    }

    @Test
    public void secondTabChannelsRefreshLoadMoreAndTabs() throws Exception {
        FragmentActivity a = host(new SecondFragment(), null, null);
        // The five channel titles must appear in this order in the strip.
        List<View> tabs = rows(a.findViewById(R.id.second_recycler));
        String[] titles = {"行业研究", "人物专访", "公司报道", "格物视角", "近期活动"};
        for (int i = 0; i < 5; i++) {
            assertEquals(titles[i], text(tabs.get(i), R.id.item_rl1_tv));
        }
        ViewPager vp = a.findViewById(R.id.second_vp);
        View page0 = page(vp, 0).getView();
        RecyclerView list = page0.findViewById(R.id.fragment_six_recycler);
        // The first page holds 10 items. A load-more pull (-1) appends to 12, and a refresh pull
        // (1) resets to 10.
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 10);
        pull(page0.findViewById(R.id.fragment_six_refresh), -1);
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 12);
        pull(page0.findViewById(R.id.fragment_six_refresh), 1);
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 10);
        SixFragment six = (SixFragment) page(vp, 0);
        SmartRefreshLayout r = page0.findViewById(R.id.fragment_six_refresh);
        // With the backend unreachable, a load-more must still end the loading state, and the page
        // field then reads 1.
        Backend.unreachable();
        pull(r, -1);
        Backend.waitFor(() -> !state(r, "loading"));
        assertEquals(1, field(six, SixFragment.class, "page"));
        // The proxy is restored to the backend before the no-data checks and the tab tap that
        // loads page 2.
        Backend.start();
        assertNoDataEndsPull(six, r);
        click(tabs.get(2).findViewById(R.id.item_rl1));
        assertEquals(2, vp.getCurrentItem());
        // The pager may not have built page 2's view yet, so the null check sits inside the poll.
        // That channel holds 2 items.
        Backend.waitFor(() -> page(vp, 2).getView() != null && count(page(vp, 2).getView(), R.id.fragment_six_recycler) == 2);
    }

    @Test
    public void thirdTabListsInvestorPagerAndMoreButtons() {
        FragmentActivity a = host(new ThirdFragment(), null, null);
        ViewPager vp = a.findViewById(R.id.third_tzr_recycler);
        // The test waits for all three sections: 2 institutions, 3 projects, and an investor pager
        // whose page 2 view already exists.
        Backend.waitFor(() -> count(a, R.id.third_tzjg_recycler) == 2 && count(a, R.id.third_cyxm_recycler) == 3
                && vp.getAdapter() != null && page(vp, 2).getView() != null);
        assertEquals("星河资本", text(rows(a.findViewById(R.id.third_tzjg_recycler)).get(0), R.id.item_rl2_name));
        assertEquals(3, vp.getAdapter().getCount());
        View investor = page(vp, 1).getView();
        // Investor page 1 must show name, region and position, joined here with spaces.
        assertEquals("王芳 上海 投资总监", text(investor, R.id.item_rl3_name) + " " + text(investor, R.id.item_rl3_dq)
                + " " + text(investor, R.id.item_rl3_zw));
        int[] more = {R.id.third_tzjg_more, R.id.third_tzr_more, R.id.third_cyxm_more};
        // Each More button opens MoreVideoActivity with channel, title_name and type extras,
        // joined in that order.
        String[] expected = {"tzjg 投资机构 2", "tzr 投资人 3", "cyxm 创业项目 5"};
        for (int i = 0; i < 3; i++) {
            click(a.findViewById(more[i]));
            Intent in = shadowOf(a).getNextStartedActivity();
            assertEquals(MoreVideoActivity.class.getName(), in.getComponent().getClassName());
            assertEquals(expected[i], in.getStringExtra("channel") + " " + in.getStringExtra("title_name") + " " + in.getStringExtra("type"));
        }
        click(a.findViewById(R.id.third_search));
        assertEquals(SearchActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        Backend.unreachable();
        // A second ThirdFragment is hosted with no reachable backend. The failure must dismiss the
        // loading dialog it showed, which is the latest dialog.
        host(new ThirdFragment(), null, null);
        Backend.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void moreVideoPagesStepBackOnEmptyAndToastFailures() throws Exception {
        // These extras match what the third tab's institution More button sends.
        MoreVideoActivity a = Robolectric.buildActivity(MoreVideoActivity.class, new Intent().putExtra("channel", "tzjg")
                .putExtra("title_name", "投资机构").putExtra("type", "2")).setup().get();
        SmartRefreshLayout r = a.findViewById(R.id.ej_refresh);
        Backend.waitFor(() -> count(a, R.id.ej_khpj) == 10);
        pull(r, -1);
        Backend.waitFor(() -> count(a, R.id.ej_khpj) == 12);
        // The third page is empty. The screen toasts, keeps 12 rows, and leaves the page field at
        // 2 rather than 3.
        pull(r, -1);
        Backend.waitFor(() -> "暂无更多数据！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, count(a, R.id.ej_khpj));
        assertEquals(2, field(a, MoreVideoActivity.class, "page"));
        pull(r, 1);
        Backend.waitFor(() -> count(a, R.id.ej_khpj) == 10);
        Backend.unreachable();
        // A failed load-more toasts the timeout text, and the page field then reads 1.
        pull(r, -1);
        Backend.waitFor(() -> "网络连接超时,请稍后重试！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, field(a, MoreVideoActivity.class, "page"));
        assertNoDataEndsPull(a, r);
    }

    @Test
    public void messagePullsFinishAfterTwoSecondsAndBackCloses() throws Exception {
        MessageActivity a = Robolectric.buildActivity(MessageActivity.class).setup().get();
        assertEquals("系统消息", text(a.getWindow().getDecorView(), R.id.title_name));
        SmartRefreshLayout r = a.findViewById(R.id.message_refresh);
        // dir runs 1 then -1: first a refresh, then a load-more.
        for (int dir = 1; dir >= -1; dir -= 2) {
            String state = dir > 0 ? "refreshing" : "loading";
            pull(r, dir);
            assertTrue(state(r, state));
            // On the fake clock the pull is still active after one second and has ended after two.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            assertTrue(state(r, state));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            assertFalse(state(r, state));
        }
        // The title bar's back button finishes the activity.
        click(a.findViewById(R.id.title_back));
        assertTrue(a.isFinishing());
    }

    @Test
    public void solutionGroupsShowTitlesAndThreeColumnGrids() {
        FragmentActivity a = host(new FirstItemFragment(), null, null);
        Backend.waitFor(() -> count(a, R.id.fragment_first_item_recycler) == 2);
        View group = rows(a.findViewById(R.id.fragment_first_item_recycler)).get(1);
        // The second group's title and its 3-column grid of 2 items come from the backend data.
        assertEquals("产业研究服务", text(group, R.id.item_jjfa_title2));
        RecyclerView grid = group.findViewById(R.id.item_jjfa_recycler);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    @Test
    public void companiesOfOneTypeOpenTheirArticle() {
        // The type argument "1" selects the companies. The second row's article URL carries type=1
        // and realid=202.
        FragmentActivity a = host(new FirstItemTwoFragment(), "type", "1");
        Backend.waitFor(() -> count(a, R.id.fragment_first_item_recycler) == 2);
        List<View> rows = rows(a.findViewById(R.id.fragment_first_item_recycler));
        assertEquals("星河资本 远山创投", text(rows.get(0), R.id.item_first_three_cv4_tv) + " " + text(rows.get(1), R.id.item_first_three_cv4_tv));
        click(rows.get(1));
        Intent in = shadowOf(a).getNextStartedActivity();
        assertEquals(AllNewsDetailsActivity.class.getName(), in.getComponent().getClassName());
        assertTrue(in.getStringExtra("news_detail"), in.getStringExtra("news_detail").endsWith("getedu/getArticle?type=1&realid=202"));
    }

    @Test
    public void pagerItemPagesAndRetriesAFailedFirstLoad() throws Exception {
        // The backend is unreachable before hosting, so the first load fails: the fail panel shows
        // and the progress view is GONE.
        Backend.unreachable();
        ViewPagerItemFragment f = new ViewPagerItemFragment();
        FragmentActivity a = host(f, "type", "2");
        View fail = a.findViewById(R.id.all_load_fail_rl);
        Backend.waitFor(() -> fail.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.all_progress).getVisibility());
        Backend.start();
        // After the backend is restored, tapping retry loads 10 rows and hides the fail panel.
        click(a.findViewById(R.id.all_load_fail));
        Backend.waitFor(() -> count(a, R.id.live_recycle) == 10);
        assertEquals(View.GONE, fail.getVisibility());
        // Type "2" rows show the rl2 block.
        assertEquals(View.VISIBLE, rows(a.findViewById(R.id.live_recycle)).get(0).findViewById(R.id.item_first_three_rl2).getVisibility());
        SmartRefreshLayout r = a.findViewById(R.id.live_refresh);
        pull(r, -1);
        Backend.waitFor(() -> count(a, R.id.live_recycle) == 12);
        pull(r, -1);
        Backend.waitFor(() -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, field(f, ViewPagerItemFragment.class, "page"));
        // The progress view is forced visible so the no-data check can show that a reply hides it
        // again.
        a.findViewById(R.id.all_progress).setVisibility(View.VISIBLE);
        assertNoDataEndsPull(f, r);
        assertEquals(View.GONE, a.findViewById(R.id.all_progress).getVisibility());
    }

    @Test
    public void webPageLoadsItsUrl() {
        FragmentActivity a = host(new ViewPagerItemWebFragment(), "url", "http://web.example/page.html");
        assertEquals("http://web.example/page.html", ((WebView) a.findViewById(R.id.webView)).getUrl());
        assertEquals(View.VISIBLE, a.findViewById(R.id.all_progress).getVisibility());
    }

    /** A reply with no data, to a refresh and to a load-more in progress, ends each of them. */
    private static void assertNoDataEndsPull(ApiCallback screen, SmartRefreshLayout r) throws Exception {
        for (int loadType = 0; loadType <= 1; loadType++) {
            String state = loadType == 0 ? "refreshing" : "loading";
            // Setting the layout's private flag puts it into a refresh or load-more state with no
            // gesture and no request.
            Field f = SmartRefreshLayout.class.getDeclaredField(state);
            f.setAccessible(true);
            f.set(r, true);
            ApiResponse reply = new ApiResponse();
            // This is a reply with request code 10001 and no data. loadType 0 pairs with
            // refreshing and 1 with loading, matching state above.
            reply.requestCode = 10001;
            reply.loadType = loadType;
            screen.onSuccess(reply);
            assertFalse(state, state(r, state));
        }
    }

    private static boolean state(SmartRefreshLayout r, String name) {
        try {
            // Reflection failures are rethrown as AssertionError, so waitFor lambdas need not
            // declare checked exceptions.
            return (Boolean) field(r, SmartRefreshLayout.class, name);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static Object field(Object o, Class<?> c, String name) throws Exception {
        // The field is looked up on c rather than o.getClass(), because getDeclaredField sees only
        // fields declared on that exact class.
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    private static int count(FragmentActivity a, int id) {
        return count(a.getWindow().getDecorView(), id);
    }

    private static int count(View v, int id) {
        // This counts adapter items, not laid-out children, so it needs no layout.
        return ((RecyclerView) v.findViewById(id)).getAdapter().getItemCount();
    }

    private static Fragment page(ViewPager vp, int i) {
        // Tests call getView() on the result, so this depends on getItem returning the instance
        // the pager actually added.
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(i);
    }

    private static FragmentActivity host(Fragment f, String key, String value) {
        // The argument bundle is set only when a key is given. Otherwise the fragment has no
        // arguments.
        if (key != null) {
            Bundle b = new Bundle();
            b.putString(key, value);
            f.setArguments(b);
        }
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, and idle() then runs whatever it posted.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        idle();
        return a;
    }

    /** A real drag on the layout: down (dir 1, refresh) at the top or up (dir -1, load more) at the bottom. */
    private static void pull(SmartRefreshLayout l, int dir) {
        // Scrolls the content to its top for dir 1 or its bottom for dir -1, so the drag counts as
        // a pull at that edge.
        l.getChildAt(0).scrollBy(0, -dir * 100000);
        // The drag is 60dp in pixels, downward for refresh and upward for load-more. For example,
        // at density 2, d is 120 px, or -120.
        float d = dir * 60 * l.getResources().getDisplayMetrics().density;
        // Down, move and up arrive 10 ms apart at the same x. Only y changes, by d.
        l.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 100, 0));
        l.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 50, 100 + d, 0));
        l.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 50, 100 + d, 0));
        idle();
    }

    static List<View> rows(RecyclerView rv) {
        // An exact 3000x9000 layout creates the child views. Only rows that fit that height are
        // returned, in layout order.
        rv.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 3000, 9000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            rows.add(rv.getChildAt(i));
        }
        return rows;
    }
}
