/*
 * Renders each InformationLiveBean as a titled section that holds its own grid of sub-items, drawn
 * by a FirstItemThreeAdapter built from the bean's list. The type string fixed at construction
 * picks one style for every row. The style sets which of the two title views shows, how many grid
 * columns the nested list uses, and which mode string the inner adapter receives. The create and
 * bind callbacks delegate to inflateViewHolder and bindViewHolder.
 */
package com.garrodex.melon.qifour.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrodex.melon.qifour.R;
import com.garrodex.melon.qifour.bean.InformationLiveBean;

import java.util.List;

public class JJFAAdapter extends RecyclerView.Adapter {

    Context context;
    List<InformationLiveBean> beans;
    String type;

    public JJFAAdapter(Context context, List<InformationLiveBean> beans,String type) {
        this.context = context;
        this.beans = beans;
        this.type = type;
    }

    public JJFAViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jjfa, parent, false);
        return new JJFAViewHolder(view);
    }

    public void bindViewHolder(JJFAViewHolder holder, final int position) {
        // Type "1" uses the first title view, removes the second from the layout, and lays out the
        // sub-items in 2 columns with inner mode "1".
        if (TextUtils.equals("1",type)){
            holder.itemJjfaTitle.setText(beans.get(position).getTitle());
            holder.itemJjfaTitle.setVisibility(View.VISIBLE);
            holder.itemJjfaTitle2.setVisibility(View.GONE);
            FirstItemThreeAdapter adapter = new FirstItemThreeAdapter(beans.get(position).getList(),context,"1");
            // Each bind creates a new layout manager and inner adapter, so a recycled row never
            // keeps the previous bean's sub-items.
            holder.itemJjfaRecycler.setLayoutManager(new GridLayoutManager(context, 2));
            holder.itemJjfaRecycler.setAdapter(adapter);
        }else if (TextUtils.equals("2",type)){
            // Type "2" keeps the first title's space by making it INVISIBLE, shows the second
            // title, and uses 3 columns with inner mode "2".
            holder.itemJjfaTitle2.setText(beans.get(position).getTitle());
            holder.itemJjfaTitle.setVisibility(View.INVISIBLE);
            holder.itemJjfaTitle2.setVisibility(View.VISIBLE);
            FirstItemThreeAdapter adapter = new FirstItemThreeAdapter(beans.get(position).getList(),context,"2");
            holder.itemJjfaRecycler.setLayoutManager(new GridLayoutManager(context, 3));
            holder.itemJjfaRecycler.setAdapter(adapter);
        }else if (TextUtils.equals("3",type)){
            // Type "3" matches type "2" except that the inner adapter gets mode "4". A type
            // outside "1" to "3" skips all three branches, so a recycled row keeps whatever it
            // last showed.
            holder.itemJjfaTitle2.setText(beans.get(position).getTitle());
            holder.itemJjfaTitle.setVisibility(View.INVISIBLE);
            holder.itemJjfaTitle2.setVisibility(View.VISIBLE);
            FirstItemThreeAdapter adapter = new FirstItemThreeAdapter(beans.get(position).getList(),context,"4");
            holder.itemJjfaRecycler.setLayoutManager(new GridLayoutManager(context, 3));
            holder.itemJjfaRecycler.setAdapter(adapter);
        }

    }

    @Override
    public int getItemCount() {
        // A null bean list yields zero rows instead of throwing.
        return beans == null ? 0 : beans.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((JJFAViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateViewHolder(viewGroup, viewType);
    }

    class JJFAViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_jjfa_title)
        TextView itemJjfaTitle;
        @Bind(R.id.item_jjfa_title2)
        TextView itemJjfaTitle2;
        @Bind(R.id.item_jjfa_recycler)
        RecyclerView itemJjfaRecycler;

        public JJFAViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
