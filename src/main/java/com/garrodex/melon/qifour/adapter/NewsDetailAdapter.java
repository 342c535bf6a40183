/*
 * Drives a list whose rows share one layout with several alternative sections, showing the section
 * that the type string picks. The constructor chooses one of two modes. With a NewsBean list, each
 * row fills an image and text fields from one bean. With a titles array, each row is a selectable
 * tab that highlights the selected index and reports taps through OnItemSelectListener. Tab
 * highlighting, updateSelection and getItemCount all share selectedPosition, and getItemCount also
 * uses it to cap the number of bean rows.
 */
package com.garrodex.melon.qifour.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrodex.melon.qifour.R;
import com.garrodex.melon.qifour.bean.NewsBean;
import com.garrodex.melon.qifour.utils.image.ImageLoadConfig;
import com.garrodex.melon.qifour.utils.image.ImageLoader;

import java.util.List;

public class NewsDetailAdapter extends RecyclerView.Adapter {
    OnItemSelectListener listener;
    /**
     * Index of the highlighted tab in titles mode. In list mode, a nonzero value that is in range
     * limits how many rows getItemCount reports.
     */
    int selectedPosition = 0;
    Context context;
    List<NewsBean> news;
    /**
     * Tab labels, set only by the titles constructor. news stays null in that mode, which is how
     * bindViewHolder and getItemCount tell the two modes apart.
     */
    String titles[];
    String type;

    public NewsDetailAdapter(Context context, List<NewsBean> news, String type) {
        this.context = context;
        this.news = news;
        this.type = type;
    }

    /**
     * A selectedPosition from 1 to news.size() - 1 shows only the first selectedPosition beans;
     * for example, 3 with 10 beans shows 3 rows.
     */
    public NewsDetailAdapter(Context context, List<NewsBean> news, String type, int selectedPosition) {
        this.context = context;
        this.news = news;
        this.type = type;
        this.selectedPosition = selectedPosition;
    }

    /**
     * Titles mode: news stays null, so rows come from titles and the first tab starts selected.
     */
    public NewsDetailAdapter(Context context, String titles[], String type) {
        this.context = context;
        this.titles = titles;
        this.type = type;
        this.selectedPosition = 0;
    }

    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Both the new and the old index are notified so each rebinds with the right highlight, and
     * the old index must be read before selectedPosition is overwritten. For example, moving from
     * 0 to 2 refreshes rows 2 and 0 and then stores 2. Tapping the tab that is already selected
     * changes nothing.
     */
    private void updateSelection(int newSelectedPosition) {
        if (selectedPosition != newSelectedPosition) {
            notifyItemChanged(newSelectedPosition);  // 新选中项
            notifyItemChanged(selectedPosition);     // 旧选中项
            selectedPosition = newSelectedPosition;
        }
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_detail, parent, false);
        return new ViewHolder(view);
    }

    public void bindViewHolder(final ViewHolder holder, final int position) {
        if (news != null) {
            // List mode: the type string picks the section, and types other than "2", "3" and "5"
            // change no views.
            NewsBean newsBean = news.get(position);
            if (type.equals("2")) {
                holder.itemRl3.setVisibility(View.GONE);
                holder.itemRl1.setVisibility(View.GONE);
                holder.itemRl2.setVisibility(View.VISIBLE);
                holder.itemRl5.setVisibility(View.GONE);
                holder.itemRl2Name.setText(newsBean.getTitle());
                holder.itemRl2Tdcy.setText(newsBean.getMembernum());
                holder.itemRl2Tzal.setText(newsBean.getCasenum());
                holder.itemRl2Tzjd.setText(newsBean.getLables());
                ImageLoader.loadImage(context, new ImageLoadConfig(context), newsBean.getImg(), holder.itemRl2Img, R.mipmap.ic_app);
            } else if (type.equals("3")) {
                holder.itemRl3.setVisibility(View.VISIBLE);
                holder.itemRl1.setVisibility(View.GONE);
                holder.itemRl2.setVisibility(View.GONE);
                holder.itemRl5.setVisibility(View.GONE);
                holder.itemRl3Name.setText(newsBean.getTitle());
                holder.itemRl3Dq.setText(newsBean.getCity());
                holder.itemRl3Zw.setText(newsBean.getPosition());
                holder.itemRl3Tzjd.setText(newsBean.getLables());
                ImageLoader.loadImage(context, new ImageLoadConfig(context), newsBean.getImg(), holder.itemRl3Img, R.mipmap.ic_app);
            } else if (TextUtils.equals(type, "5")) {
                holder.itemRl3.setVisibility(View.GONE);
                holder.itemRl1.setVisibility(View.GONE);
                holder.itemRl2.setVisibility(View.GONE);
                holder.itemRl5.setVisibility(View.VISIBLE);
                holder.itemRl5Name.setText(newsBean.getTitle());
                holder.itemRl5Dq.setText(newsBean.getCity());
                holder.itemRl5Rzjd.setText(newsBean.getLables());
                // An image path ending in default.png skips loading and sets the local tb resource
                // as the view's background instead.
                if (newsBean.getImg().endsWith("default.png")) {
                    holder.itemRl5Img.setBackgroundResource(R.mipmap.tb);
                } else {
                    ImageLoader.loadImage(context, new ImageLoadConfig(context), newsBean.getImg(), holder.itemRl5Img, R.mipmap.tb);
                }
            }
        } else {
            // Titles mode with type "1": each row is a tab that shows titles[position].
            if (TextUtils.equals("1", type)) {
                holder.itemRl2.setVisibility(View.GONE);
                holder.itemRl1.setVisibility(View.VISIBLE);
                holder.itemRl3.setVisibility(View.GONE);
                holder.itemRl1Tv.setText(titles[position]);


                // The selected tab sets selected state on both the text and its container and uses
                // 13sp text, while other tabs use 10sp. setTextSize with a plain number is
                // measured in sp.
                if (selectedPosition != position) {
                    holder.itemRl1Tv.setSelected(false);
                    holder.itemRl1.setSelected(false);
                    holder.itemRl1Tv.setTextSize(10);
                } else {
                    holder.itemRl1Tv.setSelected(true);
                    holder.itemRl1.setSelected(true);
                    holder.itemRl1Tv.setTextSize(13);
                }
                // setListener must be called before any tab can be tapped, because onClick calls
                // the listener directly. The listener hears about the tap before the highlight
                // moves.
                holder.itemRl1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemSelected(position);
                        updateSelection(position);
                    }
                });

            } else if (TextUtils.equals("2", type) || TextUtils.equals("3", type)) {
                // Titles mode with type "2" or "3" only shows the second section, and no text or
                // image is set for it.
                holder.itemRl2.setVisibility(View.VISIBLE);
                holder.itemRl1.setVisibility(View.GONE);
                holder.itemRl3.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        if (news != null) {
            // In list mode the row count is the full list when selectedPosition is 0 or at or past
            // the end, and selectedPosition itself otherwise. For example, 10 beans with
            // selectedPosition 4 gives 4 rows, and with 12 gives 10.
            if (selectedPosition == 0 || selectedPosition >= news.size()) {
                return news.size();
            } else {
                return selectedPosition;
            }
        } else {
            // Titles mode shows one row per title.
            return titles.length;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateViewHolder(viewGroup, viewType);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_rl1_tv)
        TextView itemRl1Tv;
        @Bind(R.id.item_rl1)
        RelativeLayout itemRl1;
        @Bind(R.id.item_rl2_img)
        ImageView itemRl2Img;
        @Bind(R.id.item_rl2_name)
        TextView itemRl2Name;
        @Bind(R.id.item_rl2_tzal)
        TextView itemRl2Tzal;
        @Bind(R.id.item_rl2_tzjd)
        TextView itemRl2Tzjd;
        @Bind(R.id.item_rl2_tdcy)
        TextView itemRl2Tdcy;
        @Bind(R.id.item_rl2)
        RelativeLayout itemRl2;
        @Bind(R.id.item_rl3_img)
        ImageView itemRl3Img;
        @Bind(R.id.item_rl3_name)
        TextView itemRl3Name;
        @Bind(R.id.item_rl3_zw)
        TextView itemRl3Zw;
        @Bind(R.id.item_rl3_tzjd)
        TextView itemRl3Tzjd;
        @Bind(R.id.item_rl3_dq)
        TextView itemRl3Dq;
        @Bind(R.id.item_rl3)
        RelativeLayout itemRl3;
        @Bind(R.id.item_rl5_img)
        ImageView itemRl5Img;
        @Bind(R.id.item_rl5_name)
        TextView itemRl5Name;
        @Bind(R.id.item_rl5_rzjd)
        TextView itemRl5Rzjd;
        @Bind(R.id.item_rl5_dq)
        TextView itemRl5Dq;
        @Bind(R.id.item_rl5)
        RelativeLayout itemRl5;
        @Bind(R.id.comment_ll)
        RelativeLayout commentLl;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the index of a tapped tab in titles mode; the adapter calls it before the highlight
     * changes.
     */
    public interface OnItemSelectListener {
        void onItemSelected(int position);
    }
}
