/*
 * Drives the article detail, search and search result screens against the local backend, started
 * before and restored after each test. Screens that load over the network are polled with
 * Backend.waitFor until a view or a toast changes. Search history is checked through the
 * application's greenDAO DaoSession. RecyclerViews are measured and laid out by hand so their rows
 * exist as child views before they are read or clicked.
 */
package com.garrodex.melon.qifour;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.garrodex.melon.qifour.activity.AllNewsDetailsActivity;
import com.garrodex.melon.qifour.activity.SearchActivity;
import com.garrodex.melon.qifour.activity.SearchResultActivity;
import com.garrodex.melon.qifour.base.MyApplication;
import com.garrodex.melon.qifour.bean.dao.History;
import com.garrodex.melon.qifour.greendao.DaoSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.garrodex.melon.qifour.Backend.click;
import static com.garrodex.melon.qifour.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Article detail, search with history and search results. */
@RunWith(RobolectricTestRunner.class)
public class SearchAndDetailTest {
    /**
     * Article URLs end in the article id; the tests append 101, 999 or 109.
     */
    private static final String ARTICLE = "http://article-api.example/api/getgewu/getArticle?realid=";

    @Before
    public void setUp() {
        Backend.start();
    }

    @After
    public void tearDown() {
        Backend.restore();
    }

    /**
     * The wait ends when the title is filled or any toast appears, so it serves both found and
     * unknown articles.
     */
    private static Activity detail(String url) {
        Activity a = Robolectric.buildActivity(AllNewsDetailsActivity.class,
                new Intent().putExtra("news_detail", url)).setup().get();
        Backend.waitFor(() -> text(a, R.id.news_title).length() > 0 || ShadowToast.getTextOfLatestToast() != null);
        return a;
    }


    @Test
    public void articleDetailShowsTitleTimeAndContent() {
        Activity a = detail(ARTICLE + "101");
        assertEquals("光伏产业链观察", text(a, R.id.news_title));
        assertEquals("2024-05-02 09:30", text(a, R.id.news_time));
        assertEquals("光伏产业链各环节价格回落，龙头企业扩产放缓。", text(a, R.id.news_content));
    }

    @Test
    public void articleDetailByFeedPositionAndUnknownArticle() {
        // A feed-style URL that names the article in its url parameter must fill the title just as
        // an id URL does.
        Activity a = detail("http://news-feed.example/api?service=App.Mixed_Cnfol.Article&url=n102");
        assertEquals("储能市场年度回顾", text(a, R.id.news_title));
        a = detail(ARTICLE + "999");
        // For id 999 the title stays empty and the screen only shows a toast.
        assertEquals("", text(a, R.id.news_title));
        assertEquals("文章不存在", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Only ACTION_DOWN is sent; that single event must be enough to run the search.
     */
    private static void enter(EditText ec) {
        ec.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void searchSavesOneHistoryRowAndOpensResults() {
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        View panel = a.findViewById(R.id.search_history_rl);
        assertEquals(View.GONE, panel.getVisibility());
        EditText ec = a.findViewById(R.id.search_ec);
        // Searching the padded " 市场 " twice checks that the term is trimmed before use and that a
        // repeat adds no second history row; each pass must still start SearchResultActivity with
        // the trimmed term.
        for (int i = 0; i < 2; i++) {
            ec.setText(" 市场 ");
            enter(ec);
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("市场", next.getStringExtra("searchTitle"));
        }
        List<History> rows = MyApplication.getInstance().getDaoSession().loadAll(History.class);
        assertEquals(1, rows.size());
        assertEquals("市场", rows.get(0).getSearchName());
        // The history panel starts GONE while there is no history and becomes VISIBLE once a row
        // exists.
        assertEquals(View.VISIBLE, panel.getVisibility());
    }

    @Test
    public void emptySearchToastsAndClearIconFollowsText() {
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText ec = a.findViewById(R.id.search_ec);
        View clear = a.findViewById(R.id.search_clear);
        // Three spaces already show the clear icon, but Enter treats the trimmed empty term as no
        // input: a toast, no started activity and no history row.
        ec.setText("   ");
        assertEquals(View.VISIBLE, clear.getVisibility());
        enter(ec);
        assertEquals("请输入需要搜索的内容", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        assertTrue(MyApplication.getInstance().getDaoSession().loadAll(History.class).isEmpty());
        click(clear);
        assertEquals("", ec.getText().toString());
        assertEquals(View.INVISIBLE, clear.getVisibility());
    }

    @Test
    public void historyRowOpensResultsAndClearHistoryEmptiesList() {
        DaoSession dao = MyApplication.getInstance().getDaoSession();
        dao.insertOrReplace(new History(null, "产业"));
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.search_history_recycler);
        // Measuring and laying out by hand creates the row views; without it getChildAt(0) would
        // return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        click(list.getChildAt(0).findViewById(R.id.history_item));
        assertEquals("产业", shadowOf(a).getNextStartedActivity().getStringExtra("searchTitle"));
        // Clearing history must empty both the stored rows and the list's adapter.
        click(a.findViewById(R.id.search_clear_history));
        assertTrue(dao.loadAll(History.class).isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void searchResultsListMatchesAndOpenArticle() {
        Activity a = Robolectric.buildActivity(SearchResultActivity.class,
                new Intent().putExtra("searchTitle", "市场")).setup().get();
        assertEquals("市场", text(a, R.id.title_name));
        RecyclerView list = a.findViewById(R.id.search_result_recycler);
        // Results arrive asynchronously, so the wait holds until both matches for 市场 are in the
        // adapter.
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        assertEquals("储能市场年度回顾", text(list.getChildAt(0), R.id.item_first_three_rl2_content));
        assertEquals("云计算市场格局", text(list.getChildAt(1), R.id.item_first_three_rl2_content));
        // Clicking the second result must open its article, id 109, through the same "news_detail"
        // extra that detail uses.
        click(list.getChildAt(1).findViewById(R.id.item_first_all_rl));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AllNewsDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ARTICLE + "109", next.getStringExtra("news_detail"));
    }
}
