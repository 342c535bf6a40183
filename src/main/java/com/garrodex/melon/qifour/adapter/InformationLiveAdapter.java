/*
 * Displays a list of strings, one per row, each in the item_live_tv text view of the item_live
 * layout. RecyclerView's create and bind callbacks delegate to inflateViewHolder and
 * bindViewHolder, which cast the holder to InforViewHolder.
 */
package com.garrodex.melon.qifour.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garrodex.melon.qifour.R;

import java.util.List;

public class InformationLiveAdapter extends RecyclerView.Adapter {
    List<String> items;

    public InformationLiveAdapter(List<String> items) {
        this.items = items;
    }

    public InforViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout parameters from the
        // RecyclerView, while the RecyclerView still attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live, parent, false);
        return new InforViewHolder(view);
    }

    public void bindViewHolder(InforViewHolder holder, int position) {
        holder.itemLiveTv.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        // items must be non-null, and an empty list shows no rows.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((InforViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateViewHolder(viewGroup, viewType);
    }

    class InforViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_live_tv)
        TextView itemLiveTv;

        public InforViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
