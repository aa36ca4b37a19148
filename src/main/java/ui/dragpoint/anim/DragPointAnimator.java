/*
 * Plays a removal animation on a drag-point view, then tears the view down. start dispatches on
 * the runtime type of animation (frame AnimationDrawable, property Animator or view Animation),
 * and each branch finishes in end(), which hides and resets the view, notifies the listener, and
 * then either starts removal of the chained next view or hides the view's sign through
 * DragPointManager. view and animation must be set before start; stopAnimation and isAnimating
 * read the same field.
 */
package ui.dragpoint.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.dl.show.widget.dragpointview.view.AbsDragPointView;

import dragpoint.manager.DragPointManager;

public class DragPointAnimator {
    public AbsDragPointView view;

    /**
     * Holds an AnimationDrawable, Animator or Animation; with any other type start only fires the
     * start callback and sets the pivot.
     */
    public Object animation;

    /**
     * 开始动画之前view的背景，只在播放帧动画时有效，因为帧动画会修改view的背景，动画结束之后需要恢复
     */
    public Drawable originalBackground;

    /**
     * The clone currently played by startAnimator, if any.
     */
    private Animator runningAnimator;

    public DragPointAnimator setView(AbsDragPointView view) {
        this.view = view;
        return this;
    }

    //播放帧动画
    public final void startFrameAnimation(AnimationDrawable anim, DragPointAnimListener listener) {
        // Below Jelly Bean, setBackground does not exist, so the frames are skipped and end runs
        // at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // The total play time is the sum of the frame durations (three 40 ms frames give 120
            // ms); end is posted 5 ms after that.
            int animTime = 0;
            int count = anim.getNumberOfFrames();
            for (int i = 0; i < count; i++) {
                animTime += anim.getDuration(i);
            }
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        // Puts back the background that start saved before the frame drawable
                        // replaced it.
                        view.setBackground(originalBackground);
                    }
                    end(listener);
                }
            }, animTime + 5);
            // The text is cleared and the view squared to the mean of its width and height, so
            // 60×40 becomes 50×50 before the frame drawable becomes its background.
            view.setText("");
            int size = (view.getWidth() + view.getHeight()) / 2;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = size;
            params.height = size;
            view.setLayoutParams(params);
            view.setBackground(anim);
            // AnimationDrawable.start does nothing while it is running, so stopping first makes it
            // replay from the first frame.
            if (anim.isRunning()) {
                anim.stop();
            }
            anim.start();
        } else {
            end(listener);
        }
    }

    //播放属性动画
    public final void startAnimator(Animator anim, final DragPointAnimListener listener) {
        view.setVisibility(View.VISIBLE);
        // A clone is played so the caller's Animator keeps its own target; runningAnimator keeps
        // the clone for stopAnimation and isAnimating.
        Animator animator = anim.clone();
        runningAnimator = animator;
        animator.setTarget(view);
        // Listeners copied by clone are dropped so that only the end handler below runs.
        animator.removeAllListeners();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also fires after cancel, so stopAnimation on this branch still
                // leads to end.
                animation.removeListener(this);
                end(listener);
            }
        });
        animator.start();
    }

    //播放补间动画
    public final void startViewAnimation(Animation anim, final DragPointAnimListener listener) {
        long time = anim.getDuration();
        // The Animation object is cancelled before it restarts; completion is timed by posting end
        // after getDuration() milliseconds.
        anim.cancel();
        view.startAnimation(anim);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.clearAnimation();
                end(listener);
            }
        }, time);
    }

    public void start(final DragPointAnimListener listener) {
        // A null animation throws here instead of just ending.
        if (null == animation) {
            throw new RuntimeException("remove anim is null.");
        }

        if (null != listener) {
            listener.onAnimationStart(view);
        }

        // Pivots at the view centre so scale and rotation act about its middle.
        view.setPivotX(view.getWidth() / 2);
        view.setPivotY(view.getHeight() / 2);

        if (animation instanceof AnimationDrawable) {
            // Saved only for frame animations, whose delayed runnable restores it.
            originalBackground = view.getBackground();
            startFrameAnimation((AnimationDrawable) animation, listener);
        } else if (animation instanceof Animator) {
            startAnimator((Animator) animation, listener);
        } else if (animation instanceof Animation) {
            startViewAnimation((Animation) animation, listener);
        }
    }

    public void stopAnimation() {
        if (null == animation) {
            throw new RuntimeException("remove anim is null.");
        }

        if (animation instanceof AnimationDrawable) {
            ((AnimationDrawable) animation).stop();
        } else if (animation instanceof Animator) {
            // Only the clone started by startAnimator is cancelled; the stored Animator itself
            // never runs.
            if (runningAnimator != null) {
                runningAnimator.cancel();
            }
        } else if (animation instanceof Animation) {
            ((Animation) animation).cancel();
        }
    }

    public boolean isAnimating() {
        if (null == animation) {
            return false;
        }
        if (animation instanceof AnimationDrawable) {
            return ((AnimationDrawable) animation).isRunning();
        } else if (animation instanceof Animator) {
            // For an Animator this reflects the clone, so it is false before the first start.
            return runningAnimator != null && runningAnimator.isRunning();
        } else if (animation instanceof Animation) {
            return ((Animation) animation).hasStarted() && !((Animation) animation).hasEnded();
        } else {
            return false;
        }
    }

    private void end(DragPointAnimListener listener) {
        // The view is hidden and reset before the listener sees it, and the chain step runs last.
        view.setVisibility(View.INVISIBLE);
        view.reset();
        if (null != listener) {
            listener.onAnimationEnd(view);
        }
        // The next view is unlinked before startRemove so the link is not followed again; the sign
        // is hidden only when no next view is chained.
        AbsDragPointView nextRemoveView = view.getNextRemoveView();
        if (nextRemoveView != null) {
            view.setNextRemoveView(null);
            nextRemoveView.startRemove();
        } else {
            DragPointManager.getInstance().hideSign(view.getSign());
        }
    }

}
