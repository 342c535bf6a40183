/*
 * Displays a list of NewsBean items in a RecyclerView using one row layout that contains several
 * alternative sections, picking the section from the itemType string fixed at construction.
 * onCreateViewHolder inflates the row and the holder binds its view fields. onBindViewHolder shows
 * one section, fills its text and images from the item at the position, and sets a click listener
 * on the whole row that opens AllNewsDetailsActivity with a detail address and a "type" extra.
 * getItemCount caps the list at five rows for type "5". The category from the four-argument
 * constructor picks the badge icon for type "3".
 */
package com.garrodex.melon.qifour.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrodex.melon.qifour.R;
import com.garrodex.melon.qifour.activity.AllNewsDetailsActivity;
import com.garrodex.melon.qifour.bean.NewsBean;
import com.garrodex.melon.qifour.utils.image.CornerTransform;
import com.garrodex.melon.qifour.utils.image.ImageLoader;

import java.util.List;

public class FirstItemThreeAdapter extends RecyclerView.Adapter<FirstItemThreeAdapter.FirstItemThreeViewHoler> {
    /**
     * The caller's list is stored by reference, so later changes to it reach the adapter and need
     * a notify call to redraw.
     */
    List<NewsBean> newsList;
    Context context;

    /**
     * Only "1" to "5" fill a row; any other value, including null, leaves the row's views as
     * inflated, because onBindViewHolder has no branch for it.
     */
    String itemType;
    /**
     * Read only by setSelectedIndex, to know which previously selected row to refresh.
     */
    int selectedIndex;

    /**
     * Set only by the four-argument constructor and null otherwise. Type "3" binding switches on
     * it, and a switch on a null String throws NullPointerException, so type "3" adapters need
     * that constructor.
     */
    String category;

    public FirstItemThreeAdapter(List<NewsBean> newsList, Context context, String itemType) {
        this.newsList = newsList;
        this.context = context;
        this.itemType = itemType;
        // The four-argument constructor skips this assignment, but the int field already defaults
        // to 0, so both constructors start with row 0 selected.
        selectedIndex = 0;
    }

    public FirstItemThreeAdapter(List<NewsBean> newsList, Context context, String itemType, String category) {
        this.newsList = newsList;
        this.context = context;
        this.itemType = itemType;
        this.category = category;
    }

    /**
     * Does nothing when the index is unchanged. Otherwise notifyItemChanged is called with the old index and then
     * the new one, and only after that is the field updated.
     */
    public void setSelectedIndex(int selectedIndex) {
        // Example: moving from 0 to 3 refreshes rows 0 and 3, and a second call with 3 refreshes
        // nothing.
        if (this.selectedIndex != selectedIndex) {
            notifyItemChanged(this.selectedIndex);
            notifyItemChanged(selectedIndex);
            this.selectedIndex = selectedIndex;
        }
    }

    @Override
    public FirstItemThreeViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView while leaving the attaching of the view to the RecyclerView itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_first_three, parent, false);
        // The holder constructor binds all view fields, so the returned holder is ready for
        // onBindViewHolder.
        return new FirstItemThreeViewHoler(view);
    }

    @Override
    public void onBindViewHolder(FirstItemThreeViewHoler holer, int position) {

        // getItemCount already returns 0 for a null or empty list, so this guard only stops get
        // from running when there is nothing to show.
        if (newsList != null && newsList.size() > 0) {
            final NewsBean news = newsList.get(position);

            // TextUtils.equals handles a null itemType by returning false, so a null type falls
            // through every branch.
            if (TextUtils.equals("1", itemType)) {
                // Each branch sets the visibility of the sections it uses, so only its own section
                // shows in the shared layout.
                holer.itemFirstThreeRl1.setVisibility(View.VISIBLE);
                holer.itemFirstThreeRl2.setVisibility(View.GONE);
                holer.itemFirstThreeRl3.setVisibility(View.GONE);
                holer.itemFirstThreeCv4.setVisibility(View.GONE);

                ImageLoader.loadImage(context, new CornerTransform(context, 15), news.getThumb(), holer.itemFirstThreeRl1Img, R.mipmap.ic_app);
                holer.itemFirstThreeRl1Time.setText(news.getCreatedTime());
                holer.itemFirstThreeRl1Title.setText(news.getCompany());

                // The listener is replaced on every bind, so a recycled holder always opens the
                // item it currently shows, captured here through the final news variable.
                holer.itemFirstAllRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, AllNewsDetailsActivity.class);
                        // The detail address is a fixed base followed by the item's position
                        // value, and the "type" extra is "1" only in this branch; all other
                        // branches send "2".
                        intent.putExtra("news_detail", "http://news-feed.example/api?service=App.Mixed_Cnfol.Article&url=" + news.getPosition());
                        intent.putExtra("type", "1");
                        context.startActivity(intent);
                    }
                });

            } else if (TextUtils.equals("2", itemType)) {
                holer.itemFirstThreeRl1.setVisibility(View.GONE);
                holer.itemFirstThreeRl2.setVisibility(View.VISIBLE);
                holer.itemFirstThreeRl3.setVisibility(View.GONE);
                holer.itemFirstThreeCv4.setVisibility(View.GONE);

                holer.itemFirstThreeRl2Content.setText(news.getTitle());

                // time must have at least 10 characters or substring throws. For a value shaped
                // like YYYY-MM-DD, characters 8–9 give the day, and characters 5–6 give the month,
                // shown with a leading dash.
                String time = news.getTime();
                holer.itemFirstThreeRl2Day.setText(time.substring(8, 10));
                holer.itemFirstThreeRl2Month.setText("-" + time.substring(5, 7));

                ImageLoader.loadImage(context, new CornerTransform(context, 15), news.getImg(), holer.itemFirstThreeRl2Img, R.mipmap.ic_app);

                holer.itemFirstAllRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, AllNewsDetailsActivity.class);
                        // The detail address is built from the item's realid.
                        intent.putExtra("news_detail", "http://article-api.example/api/getgewu/getArticle?realid=" + news.getRealid());
                        intent.putExtra("type", "2");
                        context.startActivity(intent);
                    }
                });


            } else if (TextUtils.equals("3", itemType)) {
                holer.itemFirstThreeRl1.setVisibility(View.GONE);
                holer.itemFirstThreeRl2.setVisibility(View.GONE);
                holer.itemFirstThreeRl3.setVisibility(View.VISIBLE);
                holer.itemFirstThreeCv4.setVisibility(View.GONE);
                holer.itemFirstThreeRl3Title.setText(news.getTitle());
                holer.itemFirstThreeRl3Content.setText(news.getIntroduce());


                holer.itemFirstThreeRl3Views.setText(news.getHits());
                holer.itemFirstThreeRl3Time.setText(news.getTime());

                ImageLoader.loadImage(context, new CornerTransform(context, 12), news.getImg(), holer.itemFirstThreeRl3Img, R.mipmap.ic_app);

                // A category outside these five cases sets no background, so the icon keeps
                // whatever it had before.
                switch (category) {
                    case "行业研究":
                        holer.itemFirstThreeRl3Icon.setBackgroundResource(R.mipmap.dc_tp_bt1);
                        break;
                    case "人物专访":
                        holer.itemFirstThreeRl3Icon.setBackgroundResource(R.mipmap.dc_tp_bt2);
                        break;
                    case "公司报道":
                        holer.itemFirstThreeRl3Icon.setBackgroundResource(R.mipmap.dc_tp_bt3);
                        break;
                    case "格物视角":
                        holer.itemFirstThreeRl3Icon.setBackgroundResource(R.mipmap.dc_tp_bt4);
                        break;
                    case "近期活动":
                        holer.itemFirstThreeRl3Icon.setBackgroundResource(R.mipmap.dc_tp_bt5);
                        break;
                }

                holer.itemFirstAllRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, AllNewsDetailsActivity.class);
                        // This branch uses the same detail address and type extra as type "2".
                        intent.putExtra("news_detail", "http://article-api.example/api/getgewu/getArticle?realid=" + news.getRealid());
                        intent.putExtra("type", "2");
                        context.startActivity(intent);
                    }
                });


            } else if (TextUtils.equals("4", itemType)) {
                holer.itemFirstThreeRl1.setVisibility(View.GONE);
                holer.itemFirstThreeRl2.setVisibility(View.GONE);
                holer.itemFirstThreeRl3.setVisibility(View.GONE);
                holer.itemFirstThreeCv4.setVisibility(View.VISIBLE);

                ImageLoader.loadImage(context, new CornerTransform(context, 15), news.getPortrait(), holer.itemFirstThreeCv4Img, R.mipmap.ic_app);
                holer.itemFirstThreeCv4Tv.setText(news.getTitle());
                // Every child view of the icon container is removed on each bind, and none is
                // added back here.
                holer.itemFirstThreeCv4Icon.removeAllViews();

                holer.itemFirstAllRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, AllNewsDetailsActivity.class);
                        // The address carries both the item's type and its realid, and type "5"
                        // builds the same address.
                        intent.putExtra("news_detail", "http://article-api.example/api/getedu/getArticle?type=" + news.getType() + "&realid=" + news.getRealid());
                        intent.putExtra("type", "2");
                        context.startActivity(intent);
                    }
                });


            } else if (TextUtils.equals("5", itemType)) {
                holer.itemFirstThreeRl1.setVisibility(View.GONE);
                holer.itemFirstThreeRl2.setVisibility(View.GONE);
                holer.itemFirstThreeRl3.setVisibility(View.GONE);
                holer.itemFirstThreeCv4.setVisibility(View.GONE);
                // This is the only branch that makes the fifth section visible.
                holer.itemFirstThreeRl5.setVisibility(View.VISIBLE);

                holer.itemFirstThreeRl5Title.setText(news.getTitle());
                holer.itemFirstThreeRl5Time.setText(news.getTime());

                holer.itemFirstAllRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, AllNewsDetailsActivity.class);
                        intent.putExtra("news_detail", "http://article-api.example/api/getedu/getArticle?type=" + news.getType() + "&realid=" + news.getRealid());
                        intent.putExtra("type", "2");
                        context.startActivity(intent);
                    }
                });

            }

        }

    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows. For type "5" the count is the smaller of the list size and 5,
        // so a list of 8 gives 5 and a list of 3 gives 3. For every other type the count is the
        // full list size.
        if (newsList != null) {
            if (TextUtils.equals("5", itemType)) {
                if (newsList.size() >= 5) {
                    return 5;
                }

            }

            return newsList.size();
        }
        return 0;
    }

    class FirstItemThreeViewHoler extends RecyclerView.ViewHolder {

        @Bind(R.id.item_first_three_rl1_img)
        ImageView itemFirstThreeRl1Img;
        @Bind(R.id.item_first_three_rl1_time)
        TextView itemFirstThreeRl1Time;

        @Bind(R.id.item_first_three_rl1_title)
        TextView itemFirstThreeRl1Title;
        @Bind(R.id.item_first_three_rl1)
        RelativeLayout itemFirstThreeRl1;

        @Bind(R.id.item_first_three_rl2_icon)
        ImageView itemFirstThreeRl2Icon;
        @Bind(R.id.item_first_three_rl2_day)
        TextView itemFirstThreeRl2Day;
        @Bind(R.id.item_first_three_rl2_month)
        TextView itemFirstThreeRl2Month;
        @Bind(R.id.item_first_three_rl2_line)
        ImageView itemFirstThreeRl2Line;
        @Bind(R.id.item_first_three_rl2_img)
        ImageView itemFirstThreeRl2Img;
        @Bind(R.id.item_first_three_rl2_middle)
        RelativeLayout itemFirstThreeRl2Middle;
        @Bind(R.id.item_first_three_rl2_content)
        TextView itemFirstThreeRl2Content;
        @Bind(R.id.item_first_three_rl2)
        RelativeLayout itemFirstThreeRl2;

        @Bind(R.id.item_first_three_rl3_img)
        ImageView itemFirstThreeRl3Img;
        @Bind(R.id.item_first_three_rl3_icon)
        ImageView itemFirstThreeRl3Icon;
        @Bind(R.id.item_first_three_rl3_title)
        TextView itemFirstThreeRl3Title;
        @Bind(R.id.item_first_three_rl3_content)
        TextView itemFirstThreeRl3Content;
        @Bind(R.id.item_first_three_rl3_time)
        TextView itemFirstThreeRl3Time;
        @Bind(R.id.item_first_three_rl3_views)
        TextView itemFirstThreeRl3Views;
        @Bind(R.id.item_first_three_rl3)
        RelativeLayout itemFirstThreeRl3;
        @Bind(R.id.item_first_three_cv4_tv)
        TextView itemFirstThreeCv4Tv;
        @Bind(R.id.item_first_three_cv4_img)
        ImageView itemFirstThreeCv4Img;
        @Bind(R.id.item_first_three_cv4_icon)
        LinearLayout itemFirstThreeCv4Icon;
        @Bind(R.id.item_first_three_cv4)
        RelativeLayout itemFirstThreeCv4;


        @Bind(R.id.item_first_three_rl5_time)
        TextView itemFirstThreeRl5Time;
        @Bind(R.id.item_first_three_rl5_title)
        TextView itemFirstThreeRl5Title;
        @Bind(R.id.item_first_three_rl5)
        RelativeLayout itemFirstThreeRl5;
        @Bind(R.id.item_first_all_rl)
        RelativeLayout itemFirstAllRl;

        public FirstItemThreeViewHoler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
