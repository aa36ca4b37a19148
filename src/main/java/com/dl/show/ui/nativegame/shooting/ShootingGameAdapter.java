/*
 * Feeds an endless RecyclerView of game icons. getItemCount reports Integer.MAX_VALUE, and
 * onBindViewHolder maps each position back onto the items list and loads that entry's icon through
 * GlideUtil into the holder's icon view. The class has no constructor, so the public items,
 * context and inflater fields must all be assigned before the RecyclerView asks for views:
 * creation uses inflater, and binding uses items and context.
 */
package com.dl.show.ui.nativegame.shooting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorberix.live.show.R;
import com.hn.common.glide.GlideUtil;

import java.util.List;

public class ShootingGameAdapter extends RecyclerView.Adapter<com.dl.show.ui.nativegame.shooting.ShootingGameAdapter.ViewHolder> {

    public List<ShootingGameEntity> items;
    public Context context;
    public LayoutInflater inflater;

    @NonNull
    @Override
    public com.dl.show.ui.nativegame.shooting.ShootingGameAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new com.dl.show.ui.nativegame.shooting.ShootingGameAdapter.ViewHolder(inflater.inflate(R.layout.item_shooting_game, viewGroup, false));

    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // With an empty list nothing is loaded, so a recycled holder keeps the icon from its
        // previous bind.
        if (items.size() > 0) {
            // Positions are shifted by one and wrap around the list: 0 and 1 both show items[0],
            // and position 5 shows items[4 % size].
            if (i <= 0) {
                GlideUtil.INSTANCE.loadVerticalPlaceholderImage(context, viewHolder.iconView, items.get(0).icon);
            } else {
                GlideUtil.INSTANCE.loadVerticalPlaceholderImage(context, viewHolder.iconView, items.get((i - 1) % items.size()).icon);
            }
        }
    }


    @Override
    public int getItemCount() {
        // Makes the list practically endless so scrolling never reaches an end; the real item
        // count matters only in the modulo used during binding.
        return Integer.MAX_VALUE;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView picView;
        public ImageView iconView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            picView = itemView.findViewById(R.id.imgShootingPic);
            iconView = itemView.findViewById(R.id.imgShootingIcon);

        }

    }
}
