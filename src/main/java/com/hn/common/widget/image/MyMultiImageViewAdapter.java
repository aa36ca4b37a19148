/*
 * Backs a grid of images that ends in an add tile. Items enter as MultiImageEntity through
 * addUrlEntities (server paths), onActivityResult (picker results at requestCode offsets) and
 * addSinglePath. Each one is appended singly through addItemNotify and reported to
 * imagesAddedListener. onBindViewHolder shows each image with its status badges and wires the
 * preview, delete and retry clicks; the add tile opens a photo picker for the slots left below
 * maxCount. Deletion flows through DeleteClickListener and DelayedRemoveTask back into remove.
 * Every cell is sized from itemSize, which computeItemSize derives once in the constructor from
 * screen width, spacing and spanCount.
 */
package com.hn.common.widget.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.hn.common.ConfigModelProvider;
import com.dorberix.live.show.R;
import com.hn.common.easyPhotos.models.album.entity.CommonPhoto;
import com.hn.common.glide.GlideUtil;
import com.hn.common.widget.bigpicture.ImagePreview;
import com.makeramen.roundedimageview.RoundedImageView;

import app.common.core.AppConfig;
import app.util.ToastUtil;
import photo.permission.PhotoPermissionHelper;
import app.common.density.DensityUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格图片列表适配器
 */
public class MyMultiImageViewAdapter extends RecyclerView.Adapter {
    /**
     * Base request code. Picker results come back at this value plus a fixed offset, which
     * onActivityResult checks.
     */
    public int requestCode = 0;
    /**
     * A weak reference does not keep the host alive. Every use checks get() for null and then
     * falls back to fragmentRef.
     */
    public WeakReference<FragmentActivity> activityRef;
    public WeakReference<Fragment> fragmentRef;
    public OnImagesAddedListener imagesAddedListener;
    /**
     * Declared as Object, but every read casts to MultiImageEntity, so only entities may be added.
     */
    public ArrayList<Object> items; //数据源
    public int maxCount = 9;
    public int spanCount = 3;
    public int screenWidth; //屏幕宽
    public int spacing; //间距

    public OnUrlDeleteListener urlDeleteListener;
    public OnIdDeleteListener idDeleteListener;
    public OnErrorRetryListener errorRetryListener;
    public int pickType;
    public int pickMode;
    /**
     * When this is true and there are fewer items than maxCount, an extra add tile is appended
     * after the last image.
     */
    public boolean showInsert;

    public int itemSize; //每个条目大小

    public interface OnUrlDeleteListener {
        void onUrlDelete(String ossPath);
    }

    public interface OnIdDeleteListener {
        void onIdDelete(String id);
    }

    public interface OnErrorRetryListener {
        void onErrorRetry(int position);
    }

    public MyMultiImageViewAdapter(FragmentActivity activityRef, int maxCount, int spanCount) {
        this(activityRef, maxCount, spanCount, 0);
    }

    /**
     * activityRef must be assigned before computeItemSize runs, because it reads activityRef to
     * get the screen width and spacing.
     */
    public MyMultiImageViewAdapter(FragmentActivity activityRef, int maxCount, int spanCount, int requestCode) {
        this.items = new ArrayList<>();
        this.maxCount = maxCount;
        this.spanCount = spanCount;
        this.requestCode = requestCode;
        this.activityRef = new WeakReference<FragmentActivity>(activityRef);
        //初始化条目大小
        computeItemSize();
    }

    /**
     * Appends all elements and refreshes the whole grid; null is ignored. Callers in this class
     * pass one-element lists, so a pick of several photos triggers one full refresh per photo.
     */
    public <T> void addItemNotify(List<T> lists) {
        if (lists != null) {
            items.addAll(lists);
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the data without any notify call, so the grid keeps showing the old cells until the
     * next notify.
     */
    public void clear() {
        items.clear();
    }

    @Override
    public int getItemCount() {
        // Example with maxCount 9 and showInsert on: 4 items give 5 cells, with the add tile at
        // index 4. 9 items give 9 cells, and the tile is hidden.
        return items.size() < maxCount && showInsert ? items.size() + 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 is the add tile and type 1 is an image. These values must match the branches in
        // onCreateViewHolder.
        if (isInsertPosition(position) && showInsert) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * 服务器已有的图片被删除回调
     */
    public void setUrlDeleteListener(OnUrlDeleteListener listener) {
        urlDeleteListener = listener;
    }

    /**
     * 获取布局样式的列数
     */
    public int getSpanCount() {
        return spanCount;
    }

    public final void computeItemSize() {
        // The activity host is tried first and the fragment host second. Whichever is alive
        // supplies the display metrics and the conversion of 6 dp to pixels.
        if (activityRef != null && activityRef.get() != null) {
            DisplayMetrics dm = activityRef.get().getResources().getDisplayMetrics();
            screenWidth = dm.widthPixels;
            spacing = DensityUtil.dp2px(activityRef.get(), 6.0F);
        } else if (fragmentRef != null && fragmentRef.get() != null) {
            DisplayMetrics dm = fragmentRef.get().getResources().getDisplayMetrics();
            screenWidth = dm.widthPixels;
            spacing = DensityUtil.dp2px(fragmentRef.get().getContext(), 6.0F);
        }
        // Takes the screen width, subtracts the gaps between columns and one spacing at each edge,
        // and splits the rest evenly. Example: width 1080, spacing 18, 3 columns gives (1080 - 36
        // - 36) / 3 = 336. With no live host, width and spacing stay 0, and itemSize becomes 0.
        itemSize = (screenWidth - spacing * (spanCount - 1) - spacing * 2) / spanCount;
    }

    public final boolean isInsertPosition(int position) {
        // The add tile sits right after the last image, at index items.size().
        return position == items.size();
    }

    @SuppressLint("CheckResult")
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // Both request offsets are handled the same way.
        if (requestCode == this.requestCode + 12312 && resultCode == Activity.RESULT_OK) {
            // Picked photos arrive as CommonPhoto parcelables under this extra. If the list is
            // missing, an error toast is shown instead.
            ArrayList<CommonPhoto> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (resultPhotos != null) {
                // Each photo becomes a local entity with an empty id and its file path as
                // compressPath. Each one is added and reported individually.
                for (int i = 0; i < resultPhotos.size(); i++) {
                    ArrayList<MultiImageEntity> imageEntitysList = new ArrayList<>();
                    MultiImageEntity imageEntity = new MultiImageEntity();
                    imageEntity.isUrl = false;
                    imageEntity.id = "";
                    imageEntity.compressPath = resultPhotos.get(i).path;
                    imageEntitysList.add(imageEntity);
                    addItemNotify(imageEntitysList);
                    if (null != imagesAddedListener) {
                        imagesAddedListener.onImagesAdded(imageEntitysList);
                    }
                }
            } else {
                // The toast needs a context, which comes from whichever weak host reference is
                // still alive.
                if (activityRef != null && activityRef.get() != null) {
                    ToastUtil.showToast(activityRef.get(), "出错啦,请重试");
                } else if (fragmentRef != null && fragmentRef.get() != null) {
                    ToastUtil.showToast(fragmentRef.get().getActivity(), "出错啦,请重试");
                }
            }
        } else if (requestCode == this.requestCode + 13312 && resultCode == Activity.RESULT_OK) {
            ArrayList<CommonPhoto> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (resultPhotos != null) {
                for (int i = 0; i < resultPhotos.size(); i++) {
                    ArrayList<MultiImageEntity> imageEntitysList = new ArrayList<>();
                    MultiImageEntity imageEntity = new MultiImageEntity();
                    imageEntity.isUrl = false;
                    imageEntity.id = "";
                    imageEntity.compressPath = resultPhotos.get(i).path;
                    imageEntitysList.add(imageEntity);
                    addItemNotify(imageEntitysList);
                    if (null != imagesAddedListener) {
                        imagesAddedListener.onImagesAdded(imageEntitysList);
                    }
                }
            } else {
                if (activityRef != null && activityRef.get() != null) {
                    ToastUtil.showToast(activityRef.get(), "出错啦,请重试");
                } else if (fragmentRef != null && fragmentRef.get() != null) {
                    ToastUtil.showToast(fragmentRef.get().getActivity(), "出错啦,请重试");
                }
            }
        }
    }

    //添加单张图片路径
    public void addSinglePath(final int requestCode, int resultCode, String imagePath) {
        // Wraps one local file path the same way as a single picker result, then refreshes the
        // grid and notifies imagesAddedListener.
        ArrayList<MultiImageEntity> imageEntitysList = new ArrayList<>();
        MultiImageEntity imageEntity = new MultiImageEntity();
        imageEntity.isUrl = false;
        imageEntity.id = "";
        imageEntity.compressPath = imagePath;
        imageEntitysList.add(imageEntity);
        addItemNotify(imageEntitysList);
        if (null != imagesAddedListener) {
            imagesAddedListener.onImagesAdded(imageEntitysList);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Image cells use ContentViewHolder and the add tile uses InsertViewHolder, matching the
        // types created in onCreateViewHolder.
        if (holder instanceof ContentViewHolder) {
            final ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            MultiImageEntity imageEntity = (MultiImageEntity) items.get(position);
            // Server images load from the full URL as it is. Local paths go through File.getPath,
            // which normalizes the path string, for example by collapsing duplicate separators.
            String path = imageEntity.isUrl ? imageEntity.compressPath : new File(imageEntity.compressPath).getPath();
            // Image loading needs a context from a live host. If neither host is alive, the image
            // is left unloaded.
            if (activityRef != null && activityRef.get() != null) {
                GlideUtil.INSTANCE.loadMapImage(activityRef.get(), contentViewHolder.ivPhoto, path);
            } else if (fragmentRef != null && fragmentRef.get() != null) {
                GlideUtil.INSTANCE.loadMapImage(fragmentRef.get().getContext(), contentViewHolder.ivPhoto, path);
            }
            // 审核状态 -1 审核中 -2 封面
            if (imageEntity.status == -1) {
                contentViewHolder.tvExamine.setVisibility(View.VISIBLE);
                contentViewHolder.tvExamineTxt.setVisibility(View.VISIBLE);
            } else {
                contentViewHolder.tvExamine.setVisibility(View.INVISIBLE);
                contentViewHolder.tvExamineTxt.setVisibility(View.INVISIBLE);
            }
            // The click builds the preview list from every item's compressPath, so the preview
            // index equals the adapter position bound here.
            contentViewHolder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activityRef != null && activityRef.get() != null) {
                        ArrayList<String> imgUrls = new ArrayList<String>();
                        // This raw cast views the Object list as entities and relies on every item
                        // being a MultiImageEntity.
                        for (MultiImageEntity u : (ArrayList<MultiImageEntity>) (ArrayList) items) {
                            imgUrls.add(u.compressPath);
                        }
                        //显示可以左右滑动的大图
                        ImagePreview.getInstance().setContext(activityRef.get())
                                .setImageList(imgUrls)
                                .setIndex(position)
                                .setShowIndicator(true)
                                .setEnableClickClose(true)
                                .setShowDownButton(false)
                                .start();
                    } else if (fragmentRef != null && fragmentRef.get() != null) {
                        ArrayList<String> imgUrls = new ArrayList<String>();
                        for (MultiImageEntity u : (ArrayList<MultiImageEntity>) (ArrayList) items) {
                            imgUrls.add(u.compressPath);
                        }
                        //显示可以左右滑动的大图
                        ImagePreview.getInstance().setContext(fragmentRef.get().getContext())
                                .setImageList(imgUrls)
                                .setIndex(position)
                                .setShowIndicator(true)
                                .setEnableClickClose(true)
                                .setShowDownButton(false)
                                .start();
                    }
                }
            });
            //后台传的-2,-1是不能删除的
            contentViewHolder.ivDelete.setVisibility(imageEntity.status < 0 ? View.INVISIBLE : View.VISIBLE);
            //图片覆盖标志,后台传的status为-2 显示
            contentViewHolder.tvCurrentCover.setVisibility(imageEntity.status == -2 ? View.VISIBLE : View.INVISIBLE);
            //删除按钮
            contentViewHolder.ivDelete.setOnClickListener(new DeleteClickListener(this, imageEntity, position));
            //报错显示
            if (imageEntity.isError) {
                contentViewHolder.ivExclamationMark.setVisibility(View.VISIBLE);
                //点击后回调，处理重试
                contentViewHolder.ivExclamationMark.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (errorRetryListener != null) {
                            errorRetryListener.onErrorRetry(position);
                        }
                    }
                });
            } else {
                contentViewHolder.ivExclamationMark.setVisibility(View.INVISIBLE);
            }
        } else if (holder instanceof InsertViewHolder) {
            InsertViewHolder insertViewHolder = (InsertViewHolder) holder;
            //点击加号，选择图片。添加图片
            insertViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activityRef != null && activityRef.get() != null) {
                        // The requested count is the free slots; for example, maxCount 9 with 4
                        // items asks for up to 5 photos. When pickType and pickMode are both 1,
                        // showPhotoPickerWithSize is used. Otherwise the AppConfig photo index is
                        // reset to -1 before the dialog opens.
                        if (pickType == 1 && 1 == pickMode) {
                            PhotoPermissionHelper.showPhotoPickerWithSize(activityRef.get(), maxCount - items.size(), requestCode, 1, 1);
                        } else {
                            AppConfig.INSTANCE.setPhotoIndex(-1);
                            PhotoPermissionHelper.showPhotoPickerDialog(activityRef.get(), maxCount - items.size(), requestCode);
                        }
                    } else if (fragmentRef != null && fragmentRef.get() != null) {
                        // The fragment host gets the plain picker, whatever pickType and pickMode
                        // are set to.
                        PhotoPermissionHelper.showPhotoPicker(fragmentRef.get(), maxCount - items.size(), requestCode);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each cell is forced to an itemSize square with spacing padding on every side, so the
        // gaps come from padding rather than from item decorations.
        if (viewType == 1) {
            //照片的item
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multi_image, parent, false);
            //获得控件
            ImageView ivPhoto = (RoundedImageView) itemView.findViewById(R.id.iv_photo);
            SuperTextView tvExamine = (SuperTextView) itemView.findViewById(R.id.tvExamine);
            RelativeLayout mReLaPhoto = (RelativeLayout) itemView.findViewById(R.id.mReLaPhoto);
            //控制宽高
            ivPhoto.getLayoutParams().width = itemSize;
            ivPhoto.getLayoutParams().height = itemSize;
            tvExamine.getLayoutParams().width = itemSize;
            tvExamine.getLayoutParams().height = itemSize;
            //控制距离
            ivPhoto.setPadding(spacing, spacing, spacing, spacing);
            tvExamine.setPadding(spacing, spacing, spacing, spacing);
            return new ContentViewHolder(itemView);
        } else if (viewType == 2) {
            //添加按钮
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multi_insert, parent, false);
            ImageView ivBg = (ImageView) itemView.findViewById(R.id.iv_bg);
            ivBg.getLayoutParams().width = itemSize;
            ivBg.getLayoutParams().height = itemSize;
            ivBg.setPadding(spacing, spacing, spacing, spacing);
            return new InsertViewHolder(itemView);
        }
        return null;
    }

    /**
     * 添加后台返回的网络图片
     */
    public void addUrlEntities(List<ImgArrayEntity> urls) {
        // Each server record is added singly. ossPath keeps the raw data for deletion callbacks,
        // while compressPath prefixes it with getOssUrl for display, so data "a/1.jpg" becomes
        // that prefix followed by "a/1.jpg".
        for (int i = 0; i < urls.size(); i++) {
            ArrayList<MultiImageEntity> imageEntitysList = new ArrayList<>();
            MultiImageEntity imageEntity = new MultiImageEntity();
            imageEntity.isUrl = true;
            imageEntity.id = "";
            // Status is copied so that the badges and delete visibility follow the server state.
            imageEntity.status = urls.get(i).status;
            imageEntity.ossPath = urls.get(i).data;
            imageEntity.compressPath = ConfigModelProvider.INSTANCE.getOssUrl() + urls.get(i).data;

            imageEntitysList.add(imageEntity);
            addItemNotify(imageEntitysList);
            if (null != imagesAddedListener) {
                imagesAddedListener.onImagesAdded(imageEntitysList);
            }
        }
    }

    public void setShowInsert(boolean showInsert) {
        // Takes effect on the next notify, because getItemCount and getItemViewType read it on
        // each call.
        this.showInsert = showInsert;
    }

    public interface OnImagesAddedListener {
        /**
         * Receives a list holding one entity per call, since every add path in this class sends
         * one image at a time.
         */
        void onImagesAdded(ArrayList<MultiImageEntity> imageEntitysList);
    }

    /**
     * Looks up all badge views once, so binding only toggles visibility and sets listeners.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivPhoto;
        public ImageView ivExclamationMark;
        public ImageView ivDelete;
        public SuperTextView tvExamine;//审核提示 -1显示
        public TextView tvExamineTxt;//审核提示 -1显示
        public SuperTextView tvCurrentCover;//当前封面 -2 显示

        public ContentViewHolder(View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.iv_photo);
            ivExclamationMark = (ImageView) itemView.findViewById(R.id.iv_exclamation_mark);
            ivDelete = (ImageView) itemView.findViewById(R.id.iv_delete);
            tvExamine = (SuperTextView) itemView.findViewById(R.id.tvExamine);
            tvExamineTxt = (TextView) itemView.findViewById(R.id.tvExamineTxt);
            tvCurrentCover = (SuperTextView) itemView.findViewById(R.id.tvCurrentCover);
        }
    }

    public class InsertViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivBg;

        public InsertViewHolder(View itemView) {
            super(itemView);
            ivBg = (ImageView) itemView.findViewById(R.id.iv_bg);
        }
    }

    /**
     * Removes the item, animates its removal, then rebinds every later cell so their captured
     * positions shift down by one. Example: remove(1) on 5 items leaves 4 and rebinds positions 1
     * to 3. Removing the last item skips the range call. An out-of-range index is caught and only
     * logged.
     */
    public void remove(int position) {
        try {
            items.remove(position);
            notifyItemRemoved(position);
            if (position != items.size()) {
                notifyItemRangeChanged(position, items.size() - position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
