/*
 * Shows a list of History records as clickable text rows. Tapping a row opens SearchResultActivity
 * and passes that record's search name under the searchTitle extra. RecyclerView's
 * onCreateViewHolder and onBindViewHolder only forward to inflateViewHolder and bindViewHolder,
 * casting the holder to MViewHolder. setHistories swaps the list that getItemCount and binding
 * both read, so histories must not be null when the list is laid out.
 */
package com.garrodex.melon.qifour.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrodex.melon.qifour.R;
import com.garrodex.melon.qifour.activity.SearchResultActivity;
import com.garrodex.melon.qifour.bean.dao.History;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter {
    List<History> histories;
    Context context;

    public HistoryAdapter(List<History> histories, Context context) {
        this.histories = histories;
        this.context = context;
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged so every visible row rebinds
     * against the new list.
     */
    public void setHistories(List<History> histories){
        this.histories = histories;
        notifyDataSetChanged();
    }

    public MViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, null);
        return new MViewHolder(view);
    }

    public void bindViewHolder(MViewHolder holder, final int position) {
        holder.historyItem.setText(histories.get(position).getSearchName());
        holder.historyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is looked up again at click time with the position captured when the
                // row was bound, so it reads from whatever list histories points to at that
                // moment.
                context.startActivity(new Intent(context, SearchResultActivity.class).putExtra("searchTitle",histories.get(position).getSearchName()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((MViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateViewHolder(viewGroup, viewType);
    }

    class MViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.history_item)
        TextView historyItem;

        public MViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
