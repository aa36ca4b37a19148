/*
 * Grid adapter for custom emojis. The base adapter inflates item_customze_face for each item,
 * wraps it in a CustomizeEmojiViewHolder and then calls onBindItemViewHolder, which loads the
 * entry's image and wires a click handler. Taps go to a single registered listener as the item's
 * list position, and the caller maps that index back to its own emoji list.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hn.common.widget.recyclerview.adapter.BaseRecyclerViewAdapter;
import com.dorberix.live.show.R;
import com.tencent.qcloud.tim.uikit.component.face.CustomizeEmojiEntity;

/**
 * 表情
 */
public class CustomizeEmoViewPagerAdapter extends BaseRecyclerViewAdapter<CustomizeEmoViewPagerAdapter.CustomizeEmojiViewHolder> {

    /**
     * Replaces any earlier listener, so only one is kept.
     */
    public void addOnItemEmojiClickListener(OnItemCustomizeEmojiClickListener onItemEmojiClickListener) {
        this.onItemEmojiClickListener = onItemEmojiClickListener;
    }


    /**
     * 表情点击事件
     */
    public OnItemCustomizeEmojiClickListener onItemEmojiClickListener;

    public interface OnItemCustomizeEmojiClickListener {
        void onItemClick(int index);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_customze_face;
    }

    @Override
    public CustomizeEmojiViewHolder onCreateViewHolder(View view) {
        return new CustomizeEmojiViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(CustomizeEmojiViewHolder holder, int position) {
        // Items in mItemList must be CustomizeEmojiEntity objects, or this cast throws.
        CustomizeEmojiEntity emoji = (CustomizeEmojiEntity) mItemList.get(position);
        // Glide loads the image from the path string, tied to the image view's lifecycle.
        Glide.with(holder.faceImage).load(emoji.path).into(holder.faceImage);

        holder.mLinEmojiRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no listener set, taps do nothing.
                if (onItemEmojiClickListener != null) {
                    onItemEmojiClickListener.onItemClick(position);

                }
            }
        });
    }

    public class CustomizeEmojiViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout mLinEmojiRootView;
        public ImageView faceImage;

        public CustomizeEmojiViewHolder(View itemView) {
            super(itemView);
            faceImage = itemView.findViewById(R.id.face_image);
            mLinEmojiRootView = itemView.findViewById(R.id.mLinEmojiRootView);
        }
    }

}
