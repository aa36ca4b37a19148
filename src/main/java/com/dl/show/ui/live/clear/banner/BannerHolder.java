/*
 * ViewHolder that looks up the movieCove ImageView once at construction and keeps it in coverImage
 * for BannerAdapter to load images into.
 */
package com.dl.show.ui.live.clear.banner;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorberix.live.show.R;

public class BannerHolder extends RecyclerView.ViewHolder {

    public ImageView coverImage;

    public BannerHolder(@NonNull View view) {
        super(view);
        coverImage = (ImageView) view.findViewById(R.id.movieCove);
    }
}
