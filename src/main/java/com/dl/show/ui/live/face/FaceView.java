/*
 * Emoji panel view that inflates its own layout and shows two switchable grids, the standard emoji
 * set from FaceManager and a customized-emoji grid. The attribute-set constructor loads the emoji
 * data first and then inflates and wires the grids; that order matters because the emoji grid
 * reads emojiList while it is built. Standard emoji clicks and the delete button go to the
 * OnEmojiActionListener given through setListener, while customized-emoji clicks are posted on the
 * default EventBus. customFaceMode decides which listener method an emoji click calls.
 */
package com.dl.show.ui.live.face;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorberix.live.show.R;
import com.tencent.qcloud.tim.uikit.component.face.CustomizeEmojiEntity;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.component.face.EmojiIndicatorView;
import com.tencent.qcloud.tim.uikit.component.face.FaceGroup;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.component.face.RecentEmojiManager;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.CustomizeEmoViewPagerAdapter;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.EmojiViewPagerAdapter;

import java.io.IOException;
import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;

/**
 * Module: 表情面板子View
 */
public class FaceView extends LinearLayout implements View.OnClickListener {

    public RecyclerView emojiRecyclerView, customizeRecyclerView;
    public EmojiIndicatorView indicatorView;

    public RelativeLayout expressionTab,customizeTab;
    public ImageView deleteButton;
    public ViewPager viewPager;
    public LinearLayout faceViewGroup;

    //自定义表情的模式
    public int customFaceMode = 0;
    //所有的表情数据
    public ArrayList<Emoji> emojiList;

    //最近使用的表情数据
    public ArrayList<Emoji> recentEmojiList;
    //自定义表情数据
    public ArrayList<FaceGroup> customFaceGroups;

    /**
     * Created in loadRecentEmojis; stays null if creating it throws.
     */
    public RecentEmojiManager recentEmojiManager;

    //监听器
    public OnEmojiActionListener emojiActionListener;
    //定制表情数据
    public ArrayList<CustomizeEmojiEntity> customizeEmojis = new ArrayList<>();

    /**
     * Only calls the superclass: it neither loads emoji data nor inflates the layout, so every
     * view field stays null when this constructor is used.
     */
    public FaceView(Context context) {
        super(context);
    }

    public FaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before createView, because initEmojiView hands emojiList to the grid adapter
        // during createView.
        loadRecentEmojis();
        createView(context);
    }

    /**
     * 定制用户表情
     */
    public final void initCustomizeView(Context context) {
        // Replaces the list with a single entry built from "1" and 1, so the customized grid shows
        // exactly one item after this runs.
        customizeEmojis = new ArrayList<>();
        customizeEmojis.add(new CustomizeEmojiEntity("1", 1));
        final CustomizeEmoViewPagerAdapter customizeAdapter = new CustomizeEmoViewPagerAdapter();
        // Four columns for the customized grid, against eight for the standard emoji grid.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        customizeRecyclerView.setLayoutManager(manager);
        customizeRecyclerView.setAdapter(customizeAdapter);
        customizeAdapter.clear();
        customizeAdapter.addItem(customizeEmojis);
        customizeAdapter.addOnItemEmojiClickListener(new CustomizeEmoViewPagerAdapter.OnItemCustomizeEmojiClickListener() {

            @Override
            public void onItemClick(int position) {
                // The clicked item is read back from the adapter's own list and posted on the
                // default EventBus instead of being passed to emojiActionListener, so any
                // subscriber for its type receives it.
                EventBus.getDefault().post(customizeAdapter.getItemList().get(position));
            }
        });
    }

    /**
     * 初始化默认表情
     */
    public final void initEmojiView(Context context) {
        final EmojiViewPagerAdapter adapter = new EmojiViewPagerAdapter();
        GridLayoutManager manager = new GridLayoutManager(getContext(), 8);
        emojiRecyclerView.setLayoutManager(manager);
        emojiRecyclerView.setAdapter(adapter);
        adapter.clear();
        adapter.addItem(emojiList);
        adapter.addOnItemEmojiClickListener(new EmojiViewPagerAdapter.OnItemEmojiClickListener() {

            @Override
            public void onItemClick(int position) {
                // A positive customFaceMode sends the click to onCustomFaceClick with the mode and
                // the emoji. With the mode at 0, as createView sets it, the click reaches
                // onEmojiClick only when a listener is set and the emoji at that position is not
                // null.
                if (customFaceMode > 0) {
                    emojiActionListener.onCustomFaceClick(customFaceMode, emojiList.get(position));
                } else if ((emojiActionListener != null) && emojiList.get(position) != null) {
                    emojiActionListener.onEmojiClick(emojiList.get(position));
                }
            }
        });
    }

    //读取收藏的表情数据
    public void loadRecentEmojis() {
        // Loads the collection stored under the key recentFace and falls back to an empty list
        // when none exists, so recentEmojiList is non-null after a successful run. IOException and
        // ClassNotFoundException are only printed, and any field not yet assigned keeps its
        // previous value.
        try {
            recentEmojiManager = RecentEmojiManager.make(getContext());
            emojiList = FaceManager.getEmojiList();
            if (recentEmojiManager.getCollection("recentFace") != null) {
                recentEmojiList = (ArrayList<Emoji>) recentEmojiManager.getCollection("recentFace");
            } else {
                recentEmojiList = new ArrayList<>();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }


    public View createView(Context context) {
        // Inflates into this view with attachToRoot true, so the returned view is this FaceView
        // itself and the lookups below search its children.
        final View view = LayoutInflater.from(context).inflate(R.layout.live_fragment_face, this, true);

        deleteButton = (ImageView) view.findViewById(R.id.imgDeleteEmo);
        emojiRecyclerView = (RecyclerView) view.findViewById(R.id.recycleView);
        customizeRecyclerView = (RecyclerView) view.findViewById(R.id.recycleViewCustomize);
        viewPager = (ViewPager) view.findViewById(R.id.face_viewPager);
        indicatorView = (EmojiIndicatorView) view.findViewById(R.id.face_indicator);

        expressionTab = (RelativeLayout) view.findViewById(R.id.mLinExpression);
        customizeTab = (RelativeLayout) view.findViewById(R.id.mLinCustomize);
        faceViewGroup = (LinearLayout) view.findViewById(R.id.face_view_group);


        deleteButton.setOnClickListener(this);
        expressionTab.setOnClickListener(this);
        customizeTab.setOnClickListener(this);

        // The mode is reset to 0 here, so emoji clicks start out calling onEmojiClick.
        customFaceGroups = FaceManager.getCustomFaceList();
        customFaceMode = 0;

        // The grids are wired only after the views are found, because both init methods use the
        // recycler views assigned above.
        initEmojiView(context);
        initCustomizeView(context);

        return view;
    }

    @Override
    public void onClick(View v) {
        // Selecting the emoji tab shows the delete button and the emoji grid and hides the
        // customized grid; the customize branch does the reverse. Each branch also swaps the
        // highlight background between the two tabs.
        if (v.getId() == R.id.mLinExpression) {
            deleteButton.setVisibility(VISIBLE);
            emojiRecyclerView.setVisibility(VISIBLE);
            customizeRecyclerView.setVisibility(View.GONE);
            expressionTab.setBackgroundResource(R.drawable.selector_face_text_white);
            customizeTab.setBackgroundResource(R.color.transparent_easy_photos);
        } else if (v.getId() == R.id.mLinCustomize) {
            deleteButton.setVisibility(View.GONE);
            emojiRecyclerView.setVisibility(GONE);
            customizeRecyclerView.setVisibility(VISIBLE);
            customizeTab.setBackgroundResource(R.drawable.selector_face_text_white);
            expressionTab.setBackgroundResource(R.color.transparent_easy_photos);
        } else if (v.getId() == R.id.imgDeleteEmo) {
            // Delete clicks are dropped while no listener is set.
            if (emojiActionListener != null) {
                emojiActionListener.onEmojiDelete();
            }
        }
    }

    /**
     * May be called any time after construction; delete clicks and mode-0 emoji clicks made before
     * this call are ignored, since both paths check for a null listener.
     */
    public void setListener(OnEmojiActionListener listener) {
        this.emojiActionListener = listener;
    }

    /**
     * Callback for the standard emoji grid and the delete button; onCustomFaceClick receives the
     * current customFaceMode as customType.
     */
    public interface OnEmojiActionListener {
        void onEmojiClick(Emoji emoji);

        void onCustomFaceClick(int customType, Emoji faceGroup);

        void onEmojiDelete();
    }
}
