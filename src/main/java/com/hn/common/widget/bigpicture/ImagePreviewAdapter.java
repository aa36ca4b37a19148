package com.hn.common.widget.bigpicture;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

import app.common.core.widget.preview.bean.ImageInfo;

/**
 * Pages of an image gallery, one picture each, shown whole on a black background. A tap on a page
 * calls the click listener, if one is set.
 */
public class ImagePreviewAdapter extends PagerAdapter {

    private final Context context;
    private final List<ImageInfo> images;
    private View.OnClickListener onPageClick;

    public ImagePreviewAdapter(Context context, List<ImageInfo> images) {
        this.context = context;
        this.images = images;
    }

    void setOnPageClickListener(View.OnClickListener listener) {
        onPageClick = listener;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView page = new ImageView(context);
        page.setScaleType(ImageView.ScaleType.FIT_CENTER);
        page.setBackgroundColor(0xFF000000);
        page.setOnClickListener(v -> {
            if (onPageClick != null) {
                onPageClick.onClick(v);
            }
        });
        // Glide loads a path starting with "/" as a file, anything else as a URL.
        Glide.with(context).load(images.get(position).getPicUrl()).into(page);
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
