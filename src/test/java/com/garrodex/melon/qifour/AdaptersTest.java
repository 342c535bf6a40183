/*
 * Tests FirstItemThreeAdapter and NewsDetailAdapter by binding them to a real RecyclerView inside
 * a Robolectric FragmentActivity, which is built fresh before each test. ListsTest.rows measures
 * and lays out the list so its child rows exist and can be read. The rows in every test come from
 * one parsed NewsBean, which list() repeats as often as needed.
 */
package com.garrodex.melon.qifour;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.garrodex.melon.qifour.adapter.FirstItemThreeAdapter;
import com.garrodex.melon.qifour.adapter.NewsDetailAdapter;
import com.garrodex.melon.qifour.bean.NewsBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.garrodex.melon.qifour.Backend.click;
import static com.garrodex.melon.qifour.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The row rules of FirstItemThreeAdapter and NewsDetailAdapter, bound through a real RecyclerView. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * fastjson accepts these unquoted keys. Each expected string in the tests below is built only
     * from these field values.
     */
    private static final NewsBean NEWS = JSON.parseObject("{title:'T',time:'2024-03-15 10:00',company:'C',"
            + "createdTime:'CT',introduce:'I',hits:'9',type:'1',realid:'7',img:'http://img.example/7.png'}", NewsBean.class);
    private FragmentActivity a;

    @Before
    public void host() {
        a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void firstItemThreeTypesShowTheirBlockAndFields() {
        // The block index matches the type minus one: type "1" must show rl1 and type "5" must
        // show rl5, with the other four blocks GONE.
        int[] blocks = {R.id.item_first_three_rl1, R.id.item_first_three_rl2, R.id.item_first_three_rl3,
                R.id.item_first_three_cv4, R.id.item_first_three_rl5};
        int[][] fields = {{R.id.item_first_three_rl1_title, R.id.item_first_three_rl1_time},
                {R.id.item_first_three_rl2_content, R.id.item_first_three_rl2_day, R.id.item_first_three_rl2_month},
                {R.id.item_first_three_rl3_title, R.id.item_first_three_rl3_content, R.id.item_first_three_rl3_views,
                        R.id.item_first_three_rl3_time}, {R.id.item_first_three_cv4_tv},
                {R.id.item_first_three_rl5_title, R.id.item_first_three_rl5_time}};
        // Each entry joins the texts of that type's fields with single spaces. Type 1 shows
        // company and createdTime rather than the title.
        String[] shown = {"C CT", "T 15 -03", "T I 9 2024-03-15 10:00", "T", "T 2024-03-15 10:00"};
        for (int t = 0; t < 5; t++) {
            // The type is passed as the string "1" to "5". A one-item list makes row 0 the only
            // row.
            View row = rows(new FirstItemThreeAdapter(list(NEWS, 1), a, "" + (t + 1), "行业研究")).get(0);
            StringBuilder texts = new StringBuilder();
            for (int id : fields[t]) {
                // A space is added only before the second and later fields, so the result matches
                // the expected strings.
                texts.append(texts.length() > 0 ? " " : "").append(text(row, id));
            }
            assertEquals(shown[t], texts.toString());
            for (int b = 0; b < 5; b++) {
                assertEquals(b == t ? View.VISIBLE : View.GONE, row.findViewById(blocks[b]).getVisibility());
            }
        }
        // The rl3 icon's background is picked by category name. Position c in categories must give
        // position c in icons.
        String[] categories = {"行业研究", "人物专访", "公司报道", "格物视角", "近期活动"};
        int[] icons = {R.mipmap.dc_tp_bt1, R.mipmap.dc_tp_bt2, R.mipmap.dc_tp_bt3, R.mipmap.dc_tp_bt4, R.mipmap.dc_tp_bt5};
        for (int c = 0; c < 5; c++) {
            View icon = rows(new FirstItemThreeAdapter(list(NEWS, 1), a, "3", categories[c])).get(0)
                    .findViewById(R.id.item_first_three_rl3_icon);
            // The shadow drawable reports the resource id it was created from. This avoids
            // comparing drawable instances.
            assertEquals(icons[c], shadowOf(icon.getBackground()).getCreatedFromResId());
        }
        // The three-argument constructor with type "5" caps the count at five: 8 items give 5
        // rows, while 3 items stay 3.
        assertEquals(5, new FirstItemThreeAdapter(list(NEWS, 8), a, "5").getItemCount());
        assertEquals(3, new FirstItemThreeAdapter(list(NEWS, 3), a, "5").getItemCount());
    }

    @Test
    public void titleTapTellsTheListenerAndMovesTheSelection() {
        List<Integer> told = new ArrayList<>();
        // This is the title-strip constructor, which takes an array of titles and type "1".
        NewsDetailAdapter adapter = new NewsDetailAdapter(a, new String[]{"A", "B", "C"}, "1");
        adapter.setListener(told::add);
        RecyclerView rv = recycler(adapter);
        List<View> rows = ListsTest.rows(rv);
        assertEquals(3, rows.size());
        // Tapping the third row's container reports position 2 to the listener.
        click(rows.get(2).findViewById(R.id.item_rl1));
        assertEquals(Collections.singletonList(2), told);
        // The rows are laid out again so they show the new selection before being read.
        rows = ListsTest.rows(rv);
        // Dividing the pixel text size by scaledDensity gives sp. The selected title must be 13sp
        // and the others 10sp.
        float sp = a.getResources().getDisplayMetrics().scaledDensity;
        // i takes the values 0 and 2 only, which checks one unselected title and the selected one.
        for (int i = 0; i < 3; i += 2) {
            TextView title = rows.get(i).findViewById(R.id.item_rl1_tv);
            assertEquals(i == 2, title.isSelected());
            assertEquals(i == 2 ? 13 : 10, title.getTextSize() / sp, 0.01);
        }
    }

    @Test
    public void newsModeCapsRowsAndUsesTheLocalImageForDefault() {
        List<NewsBean> ten = list(NEWS, 10);
        // The limit argument caps the row count: 3 gives 3 rows, while 0 and 10 both leave all 10.
        assertEquals(3, new NewsDetailAdapter(a, ten, "2", 3).getItemCount());
        assertEquals(10, new NewsDetailAdapter(a, ten, "2", 0).getItemCount());
        assertEquals(10, new NewsDetailAdapter(a, ten, "2", 10).getItemCount());
        // In a type "5" row, a bean whose img is this default URL gets the local mipmap tb as its
        // background. The ordinary bean's row gets no background at all.
        NewsBean fallback = JSON.parseObject("{title:'P',img:'http://img.example/default.png'}", NewsBean.class);
        List<View> rows = rows(new NewsDetailAdapter(a, Arrays.asList(fallback, NEWS), "5"));
        assertEquals(View.VISIBLE, rows.get(0).findViewById(R.id.item_rl5).getVisibility());
        assertEquals(R.mipmap.tb, shadowOf(rows.get(0).findViewById(R.id.item_rl5_img).getBackground()).getCreatedFromResId());
        assertNull(rows.get(1).findViewById(R.id.item_rl5_img).getBackground());
    }

    /**
     * nCopies repeats the same instance n times. Wrapping it in an ArrayList gives the adapters a
     * list that can be changed.
     */
    private static List<NewsBean> list(NewsBean bean, int n) {
        return new ArrayList<>(Collections.nCopies(n, bean));
    }

    private List<View> rows(RecyclerView.Adapter<?> adapter) {
        return ListsTest.rows(recycler(adapter));
    }

    private RecyclerView recycler(RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = new RecyclerView(a);
        rv.setLayoutManager(new LinearLayoutManager(a));
        // Without an item animator, change notifications rebind rows in place instead of animating
        // over extra holder views.
        rv.setItemAnimator(null);
        rv.setAdapter(adapter);
        return rv;
    }
}
