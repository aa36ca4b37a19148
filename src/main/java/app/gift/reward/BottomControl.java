/*
 * Drives the gift rows of a reward list. bindView fills a new row: title shows the sender,
 * subtitle the gift, state the count, and content the image. updateView adds to a running count
 * kept in the item's priority. playAnimations animates the row and gift image and then bounces the
 * count.
 */
package app.gift.reward;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorberix.live.show.R;
import com.dl.show.widget.gift.RewardLayout;
import com.hn.common.glide.GlideUtil;

import app.util.ResourceUtil;
import dragpoint.model.ContentItem;
import dragpoint.model.anim.BadgeAnimator;
import dragpoint.model.anim.GiftAnimations;

public class BottomControl implements RewardLayout.RewardItemCallback<ContentItem> {
  public Context context;

  public BottomControl(Context context) {
    this.context = context;
  }

  @Override
  public AnimationSet createEnterAnimation() {
    return GiftAnimations.loadGiftOut(context);
  }

  @Override
  public void playAnimations(View v) {
    final View itemView = v;
    final TextView giftNum = (TextView) itemView.findViewById(R.id.giftNum);
    final ImageView giftImage = (ImageView) itemView.findViewById(R.id.giftImage);
    Animation giftOut = GiftAnimations.loadGiftIn(context);
    Animation giftIn = GiftAnimations.loadGiftIn(context);

    final BadgeAnimator animator = new BadgeAnimator();

    giftIn.setStartTime(500);
    giftIn.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
        // The count stays hidden while the gift image animates. It reappears with a bounce when
        // that animation ends.
        giftNum.setVisibility(View.GONE);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        giftNum.setVisibility(View.VISIBLE);//数字显示
        animator.playBounce(giftNum);
      }
    });
    // The row and the gift image animate at the same time.
    itemView.startAnimation(giftOut);
    giftImage.startAnimation(giftIn);
  }

  @Override
  public ContentItem copyItem(ContentItem item) {
    try {
      // Returns a clone so the layout keeps its own copy. If cloning is unsupported, it returns
      // null, which callers must handle.
      return (ContentItem) item.clone();
    } catch (CloneNotSupportedException e) {
      e.printStackTrace();
      return null;
    }
  }

  @Override
  public boolean isSameItem(ContentItem originItem, ContentItem newItem) {

    // Reports every pair of items as different.
    return false;
  }

  @Override
  public View bindView(View v, ContentItem item) {
    final View itemView = v;
    TextView name = (TextView) itemView.findViewById(R.id.name);
    TextView giftName = (TextView) itemView.findViewById(R.id.giftName);
    ImageView gitImage = (ImageView) itemView.findViewById(R.id.giftImage);
    TextView giftNumText = (TextView) itemView.findViewById(R.id.giftNum);
    // getContent must be non-null because equals is called on it. One fixed content string selects
    // the bundled pack-box icon, and any other value is loaded as an image through Glide.
    if (item.getContent().equals("打包盒")){
      gitImage.setImageDrawable(ResourceUtil.getDrawable2(R.mipmap.icon_gift_pack_box));
    }else{
      GlideUtil.INSTANCE.loadVerticalImage(context, gitImage, item.getContent());
    }

    name.setText(item.getTitle());
    giftName.setText("送出" + item.getSubtitle());
    giftNumText.setText("" + item.getState());
    return itemView;
  }

  @Override
  public View updateView(View v, ContentItem originItem, ContentItem newItem) {
    final View itemView = v;
    ImageView gitImage = (ImageView) itemView.findViewById(R.id.giftImage);
    TextView giftNumText = (TextView) itemView.findViewById(R.id.giftNum);
    // Only the original item is read. For example, priority 3 plus state 2 gives 5, which is saved
    // back into priority so the next update continues from 5.
    int count = Integer.valueOf(originItem.getPriority()) + originItem.getState();
    giftNumText.setText("" + count);
    GlideUtil.INSTANCE.loadVerticalImage(context, gitImage, originItem.getContent());
    BadgeAnimator animator = new BadgeAnimator();
    animator.playBounce(giftNumText);
    originItem.setPriority(count);
    return itemView;
  }

  @Override
  public void onItemLeave(ContentItem item) {

  }

  @Override
  public void onItemFinished(ContentItem item) {

  }
}
