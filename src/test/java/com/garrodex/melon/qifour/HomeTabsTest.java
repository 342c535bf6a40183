/*
 * Drives MainActivity's home, fourth and fifth tabs under Robolectric. Each test sets the proxy
 * first, with Backend.start or Backend.unreachable, and then calls open(), because the activity
 * sends its home request while it is being set up. tearDown passes the controller to
 * MainActivityTest.close, which waits for requests to finish, destroys the activity and clears the
 * proxy. laidOut gives a view a real size so that RecyclerView and ViewPager create children that
 * can be clicked.
 */
package com.garrodex.melon.qifour;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garrodex.melon.qifour.activity.AdvOpenActivity;
import com.garrodex.melon.qifour.activity.AllNewsDetailsActivity;
import com.garrodex.melon.qifour.activity.LoginOrRegisterActivity;
import com.garrodex.melon.qifour.activity.MainActivity;
import com.garrodex.melon.qifour.activity.MessageActivity;
import com.garrodex.melon.qifour.activity.SearchActivity;
import com.garrodex.melon.qifour.bean.RefreshBean;
import com.garrodex.melon.qifour.utils.PrefUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import static com.garrodex.melon.qifour.Backend.click;
import static com.garrodex.melon.qifour.MainActivityTest.started;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The home, four and five tabs of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    ActivityController<MainActivity> controller;
    MainActivity main;

    /**
     * Call this only after the proxy is set: the failure test finds the loading dialog immediately
     * after this call.
     */
    private void open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    @After
    public void tearDown() throws Exception {
        MainActivityTest.close(controller);
    }

    /**
     * The view gets an exact 1000x2000 measure and layout. Until it is laid out, a RecyclerView or
     * ViewPager has no children, and getChildAt returns null.
     */
    private <T extends View> T laidOut(int id) {
        T view = main.findViewById(id);
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 2000);
        return view;
    }

    /**
     * This consumes the next started intent. The article URL it carries must end with the given
     * realid.
     */
    private void assertArticle(String realid) {
        Intent intent = started(main, AllNewsDetailsActivity.class);
        assertTrue(intent.getStringExtra("news_detail").endsWith("realid=" + realid));
    }

    @Test
    public void homeFillsFromBackendAndOpensArticlesAndSearch() {
        Backend.start();
        open();
        ViewPager banner = main.findViewById(R.id.first_banner);
        // The banner adapter is set only once the backend answer reaches the main thread, so the
        // test polls for it.
        Backend.waitFor(() -> banner.getAdapter() != null);
        assertEquals(3, banner.getAdapter().getCount());
        // These counts come from the backend data file: 3 banner pages, 2 news items and 3 active
        // rows.
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.first_zxzx_recycler)).getAdapter().getItemCount());
        RecyclerView active = laidOut(R.id.first_zx_recycler);
        assertEquals(3, active.getChildCount());
        click(active.getChildAt(1).findViewById(R.id.item_first_all_rl));
        assertArticle("120");
        // Clicking banner page 1 opens article 115, just as active row 1 opened article 120.
        click(((ViewPager) laidOut(R.id.first_banner)).getChildAt(1));
        assertArticle("115");
        click(main.findViewById(R.id.first_search));
        started(main, SearchActivity.class);
    }

    @Test
    public void failedHomeRequestToastsAndHidesLoading() throws Exception {
        Backend.unreachable();
        open();
        // The loading dialog is captured before the failure arrives, so the test can check that
        // the failure hides it.
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getShownDialogs().stream()
                .filter(ProgressDialog.class::isInstance).findFirst().get();
        Backend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("网络连接超时，请稍后重试！", ShadowToast.getTextOfLatestToast());
        assertFalse(loading.isShowing());
    }

    @Test
    public void fourTabTitlesSelectPagesAndAboutUsOpensItsPage() {
        Backend.start();
        open();
        click(main.findViewById(R.id.re_four));
        RecyclerView strip = laidOut(R.id.four_recycler);
        ViewPager pager = main.findViewById(R.id.four_vp);
        assertEquals(4, strip.getAdapter().getItemCount());
        // The titles are tapped in the order 3, 1, 0, so every tap moves the pager to a new page.
        for (int n : new int[]{3, 1, 0}) {
            click(strip.getChildAt(n).findViewById(R.id.item_rl1));
            assertEquals(n, pager.getCurrentItem());
        }
        assertEquals("关于我们", ((TextView) strip.getChildAt(1).findViewById(R.id.item_rl1_tv)).getText().toString());
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        // zd_bg on page 0 starts nothing. Only on the "关于我们" page does it open AdvOpenActivity,
        // with the title and page URL as extras.
        click(pages.getItem(0).getView().findViewById(R.id.zd_bg));
        assertNull(shadowOf(main).getNextStartedActivity());
        click(strip.getChildAt(1).findViewById(R.id.item_rl1));
        click(pages.getItem(pager.getCurrentItem()).getView().findViewById(R.id.zd_bg));
        Intent intent = started(main, AdvOpenActivity.class);
        assertEquals("关于我们", intent.getStringExtra("Content"));
        assertEquals("http://app.example/public/static/news/introduce.html", intent.getStringExtra("adv_url"));
    }

    @Test
    public void fiveTabLoginEntryMessagesAndRefreshedName() {
        Backend.start();
        open();
        click(main.findViewById(R.id.re_five));
        TextView name = main.findViewById(R.id.five_name);
        assertEquals("点击登录", name.getText().toString());
        click(name);
        started(main, LoginOrRegisterActivity.class);
        click(main.findViewById(R.id.five_message));
        started(main, MessageActivity.class);
        // Storing the name and login state and then posting RefreshClass updates the name before
        // post returns, since the assert follows with no idle. Once logged in, tapping the name
        // starts nothing.
        PrefUtils.getInstance().put(PrefUtils.PrefKey.USERNAME, "测试用户");
        PrefUtils.getInstance().put(PrefUtils.PrefKey.LOGINSTATE, "true");
        EventBus.getDefault().post(new RefreshBean("RefreshClass"));
        assertEquals("测试用户", name.getText().toString());
        click(name);
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
