/*
 * Grid adapter for built-in emojis. The base adapter inflates item_face for each item, builds an
 * EmojiViewHolder and calls onBindItemViewHolder, which shows the Emoji's bitmap and wires a click
 * handler. Taps go to a single listener as the bound list position, which the caller uses to look
 * up the emoji.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.hn.common.widget.recyclerview.adapter.BaseRecyclerViewAdapter;
import com.dorberix.live.show.R;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;

/**
 * 表情
 */
public class EmojiViewPagerAdapter extends BaseRecyclerViewAdapter<EmojiViewPagerAdapter.EmojiViewHolder> {

    /**
     * Overwrites the previous listener instead of adding a second one.
     */
    public void addOnItemEmojiClickListener(OnItemEmojiClickListener onItemEmojiClickListener) {
        this.onItemEmojiClickListener = onItemEmojiClickListener;
    }


    /**
     * 表情点击事件
     */
    public OnItemEmojiClickListener onItemEmojiClickListener;

    public interface OnItemEmojiClickListener {
        void onItemClick(int index);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_face;
    }

    @Override
    public EmojiViewHolder onCreateViewHolder(View view) {
        return new EmojiViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(EmojiViewHolder holder, int position) {
        // mItemList must hold Emoji objects, or this cast throws.
        Emoji emoji = (Emoji) mItemList.get(position);
        // Writes the whole list, its size and the bound emoji to the log on every bind.
        Log.e("onBindItemViewHolder", mItemList.toString());
        Log.e("onBindItemViewHolder", "" + mItemList.size());
        Log.e("onBindItemViewHolder1", emoji.toString());
        holder.faceImage.setImageBitmap(emoji.getIcon());
        holder.mLinEmojiRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a listener the click is ignored.
                if (onItemEmojiClickListener != null) {
                    onItemEmojiClickListener.onItemClick(position);

                }
            }
        });
    }

    public class EmojiViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout mLinEmojiRootView;
        public ImageView faceImage;

        /**
         * Both ids must exist in item_face, or the fields stay null and binding throws.
         */
        public EmojiViewHolder(View itemView) {
            super(itemView);
            faceImage = itemView.findViewById(R.id.face_image);
            mLinEmojiRootView = itemView.findViewById(R.id.mLinEmojiRootView);
        }
    }
}
