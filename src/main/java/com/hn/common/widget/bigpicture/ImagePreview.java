package com.hn.common.widget.bigpicture;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.hn.common.ConfigModelProvider;

import java.util.ArrayList;
import java.util.List;

import app.common.core.widget.preview.bean.ImageInfo;
import app.util.UrlUtil;

/**
 * Full-screen image viewer: set up the pictures and options, then start it. Pictures are swiped
 * through left and right; a tap closes the viewer when setEnableClickClose(true). Server paths get
 * the media host in front; setLocalImage takes a file path. Drag-to-close, downloading and zoom
 * are not offered by this viewer, so those options only record the caller's choice.
 */
public class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private final List<String> images = new ArrayList<>();
    private int index;
    private boolean enableClickClose;
    private boolean showIndicator;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    /** One server picture. */
    public ImagePreview setImage(String image) {
        return setImageList(java.util.Collections.singletonList(image));
    }

    /** One picture file on the device. */
    public ImagePreview setLocalImage(String path) {
        images.clear();
        images.add(path);
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        images.clear();
        for (String image : imageList) {
            images.add(UrlUtil.INSTANCE.addUrlPrefix(image, ConfigModelProvider.INSTANCE.getOssUrl()));
        }
        return this;
    }

    /** The picture shown first. */
    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setEnableClickClose(boolean enableClickClose) {
        this.enableClickClose = enableClickClose;
        return this;
    }

    public ImagePreview setEnableDragClose(boolean enableDragClose) {
        return this;
    }

    public ImagePreview setEnableUpDragClose(boolean enableUpDragClose) {
        return this;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        return this;
    }

    public ImagePreview setEnableDownload(boolean enableDownload) {
        return this;
    }

    /** Whether the position ("2/5") shows at the bottom. */
    public ImagePreview setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        return this;
    }

    public ImagePreview setShowCloseButton(boolean showCloseButton) {
        return this;
    }

    public ImagePreview setZoomable(boolean zoomable) {
        return this;
    }

    /** The page-change listener set for the viewer's pager; none is set, so null. */
    public ViewPager.OnPageChangeListener getPageChangeListener() {
        return null;
    }

    /** Opens the viewer over the page of the context set. */
    public void start() {
        Context context = this.context;
        this.context = null;
        if (context == null || images.isEmpty()) {
            return;
        }
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        HackyViewPager pager = new HackyViewPager(context);
        List<ImageInfo> infos = new ArrayList<>();
        for (String image : images) {
            ImageInfo info = new ImageInfo();
            info.setPicUrl(image);
            info.setThumbUrl(image);
            infos.add(info);
        }
        ImagePreviewAdapter adapter = new ImagePreviewAdapter(context, infos);
        if (enableClickClose) {
            adapter.setOnPageClickListener(v -> dialog.dismiss());
        }
        pager.setAdapter(adapter);
        pager.setCurrentItem(Math.max(0, Math.min(index, infos.size() - 1)));
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (showIndicator && infos.size() > 1) {
            final TextView indicator = new TextView(context);
            indicator.setTextColor(Color.WHITE);
            final int count = infos.size();
            indicator.setText((pager.getCurrentItem() + 1) + "/" + count);
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    indicator.setText((position + 1) + "/" + count);
                }
            });
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            params.bottomMargin = 48;
            root.addView(indicator, params);
        }
        dialog.setContentView(root);
        dialog.show();
    }

    public void show() {
        start();
    }
}
