// Stand-in for the old TUIKit's MessageLayout (not served): the list of a chat's messages, own ones on the right.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/** Adapter position 0 is an empty header, so message i sits at position i + 1 (callers pass position - 1 on). */
public class MessageLayout extends MessageLayoutUI {

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);

        /** The failed-send mark was tapped. */
        void onRewireMesClick(View view, int position, MessageInfo messageInfo);
    }

    private final List<MessageInfo> messages = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Shows these messages, oldest first. */
    public void setDataSource(List<MessageInfo> list) {
        messages.clear();
        messages.addAll(list);
        getAdapter().notifyDataSetChanged();
    }

    public void scrollToEnd() {
        scrollToPosition(getAdapter().getItemCount() - 1);
    }

    private int dp(float v) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics()));
    }

    private static Drawable copy(Drawable d) {
        Drawable.ConstantState state = d.getConstantState();
        return state != null ? state.newDrawable().mutate() : d;
    }

    private static final class Row extends RecyclerView.ViewHolder {
        final TextView leftAvatar;
        final TextView rightAvatar;
        final TextView resend;
        final TextView content;

        Row(LinearLayout row, TextView leftAvatar, TextView resend, TextView content, TextView rightAvatar) {
            super(row);
            this.leftAvatar = leftAvatar;
            this.resend = resend;
            this.content = content;
            this.rightAvatar = rightAvatar;
        }
    }

    private final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? 0 : 1;
        }

        @Override
        public int getItemCount() {
            return messages.size() + 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context ctx = parent.getContext();
            if (viewType == 0) {
                View header = new View(ctx);
                header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
                return new RecyclerView.ViewHolder(header) {
                };
            }
            LinearLayout row = new LinearLayout(ctx);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setPadding(dp(10), dp(6), dp(10), dp(6));
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView leftAvatar = avatar(ctx);
            TextView rightAvatar = avatar(ctx);
            TextView resend = new TextView(ctx);
            resend.setText("!");
            resend.setTextColor(Color.WHITE);
            resend.setGravity(Gravity.CENTER);
            GradientDrawable red = new GradientDrawable();
            red.setShape(GradientDrawable.OVAL);
            red.setColor(0xFFE84A4A);
            resend.setBackground(red);
            LinearLayout.LayoutParams resendLp = new LinearLayout.LayoutParams(dp(20), dp(20));
            resendLp.gravity = Gravity.CENTER_VERTICAL;
            resendLp.rightMargin = dp(6);
            TextView content = new TextView(ctx);
            content.setMaxWidth(dp(240));
            content.setPadding(dp(10), dp(8), dp(10), dp(8));
            LinearLayout.LayoutParams contentLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            contentLp.leftMargin = dp(8);
            contentLp.rightMargin = dp(8);
            row.addView(leftAvatar, new LinearLayout.LayoutParams(dp(40), dp(40)));
            row.addView(resend, resendLp);
            row.addView(content, contentLp);
            row.addView(rightAvatar, new LinearLayout.LayoutParams(dp(40), dp(40)));
            return new Row(row, leftAvatar, resend, content, rightAvatar);
        }

        private TextView avatar(Context ctx) {
            TextView v = new TextView(ctx);
            v.setGravity(Gravity.CENTER);
            v.setTextColor(Color.WHITE);
            v.setBackground(new GradientDrawable());
            return v;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (!(holder instanceof Row)) {
                return;
            }
            final Row row = (Row) holder;
            final MessageInfo info = messages.get(position - 1);
            V2TIMMessage msg = info.getTimMessage();
            boolean self = info.isSelf();
            LinearLayout layout = (LinearLayout) row.itemView;
            if (info.getMsgType() == MessageInfo.MSG_STATUS_REVOKE) {
                layout.setGravity(Gravity.CENTER_HORIZONTAL);
                row.leftAvatar.setVisibility(GONE);
                row.rightAvatar.setVisibility(GONE);
                row.resend.setVisibility(GONE);
                row.content.setBackground(null);
                row.content.setTextColor(Color.GRAY);
                row.content.setTextSize(12);
                String who = msg.getNickName() != null ? msg.getNickName() : msg.getSender();
                row.content.setText(self ? "你撤回了一条消息" : "\"" + who + "\"撤回了一条消息");
            } else {
                layout.setGravity(self ? Gravity.END : Gravity.START);
                row.leftAvatar.setVisibility(self ? GONE : VISIBLE);
                row.rightAvatar.setVisibility(self ? VISIBLE : GONE);
                row.resend.setVisibility(self && msg.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL ? VISIBLE : GONE);
                TextView avatar = self ? row.rightAvatar : row.leftAvatar;
                String name = msg.getNickName() != null ? msg.getNickName() : msg.getSender();
                avatar.setText(name == null || name.isEmpty() ? "" : name.substring(0, 1));
                GradientDrawable shape = (GradientDrawable) avatar.getBackground();
                shape.setColor(self ? 0xFF5B8DEF : 0xFFB0B0B0);
                shape.setCornerRadius(avatarRadius < 0 ? dp(4) : Math.min(avatarRadius, dp(20)));
                Drawable bubble = self ? rightBubble : leftBubble;
                if (bubble != null) {
                    row.content.setBackground(copy(bubble));
                } else {
                    GradientDrawable plain = new GradientDrawable();
                    plain.setCornerRadius(dp(8));
                    plain.setColor(self ? 0xFF95EC69 : 0xFFF0F0F0);
                    row.content.setBackground(plain);
                }
                row.content.setTextColor(self ? rightChatContentFontColor : leftChatContentFontColor);
                row.content.setTextSize(chatContextFontSize > 0 ? chatContextFontSize : 15);
                FaceManager.handlerEmojiText(row.content, msg.getTextElem().getText(), false);
            }
            row.content.setOnLongClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageLongClick(v, row.getAdapterPosition(), info);
                }
                return true;
            });
            View.OnClickListener iconClick = v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onUserIconClick(v, row.getAdapterPosition(), info);
                }
            };
            row.leftAvatar.setOnClickListener(iconClick);
            row.rightAvatar.setOnClickListener(iconClick);
            row.resend.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onRewireMesClick(v, row.getAdapterPosition(), info);
                }
            });
        }
    }
}
