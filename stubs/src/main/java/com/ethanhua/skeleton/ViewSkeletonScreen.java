// Stand-in for Skeleton's ViewSkeletonScreen (com.ethanhua:skeleton, not served): swaps a view for an inflated placeholder layout with a sweeping shimmer, and back.
package com.ethanhua.skeleton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

public class ViewSkeletonScreen implements SkeletonScreen {

    private final View actualView;
    private final int skeletonLayout;
    private final int duration;
    private final int angle;
    private ShimmerLayout skeletonView;

    private ViewSkeletonScreen(Builder builder) {
        actualView = builder.view;
        skeletonLayout = builder.layout;
        duration = builder.duration;
        angle = builder.angle;
    }

    @Override
    public void show() {
        ViewGroup parent = actualView.getParent() instanceof ViewGroup ? (ViewGroup) actualView.getParent() : null;
        if (parent == null || skeletonView != null) {
            return;
        }
        Context context = actualView.getContext();
        skeletonView = new ShimmerLayout(context, duration, angle);
        LayoutInflater.from(context).inflate(skeletonLayout, skeletonView, true);
        int index = parent.indexOfChild(actualView);
        ViewGroup.LayoutParams params = actualView.getLayoutParams();
        parent.removeView(actualView);
        parent.addView(skeletonView, index, params);
        skeletonView.start();
    }

    @Override
    public void hide() {
        ShimmerLayout shown = skeletonView;
        if (shown == null) {
            return;
        }
        skeletonView = null;
        shown.stop();
        ViewGroup parent = shown.getParent() instanceof ViewGroup ? (ViewGroup) shown.getParent() : null;
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(shown);
        ViewGroup.LayoutParams params = shown.getLayoutParams();
        parent.removeView(shown);
        parent.addView(actualView, index, params);
    }

    /**
     * Unlike Skeleton's builder, this one has no shimmer(boolean) or color(int), so the
     * placeholder always shimmers and its band colour is fixed.
     */
    public static class Builder {
        private final View view;
        private int layout;
        private int duration = 1000;
        private int angle = 20;

        public Builder(View view) {
            this.view = view;
        }

        /** The placeholder layout. */
        public Builder load(int skeletonLayoutResID) {
            layout = skeletonLayoutResID;
            return this;
        }

        /** Milliseconds the shimmer takes to cross once. */
        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        /** Tilt of the shimmer band, in degrees. */
        public Builder angle(int angle) {
            this.angle = angle;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }

    /** Draws its children with a light band sweeping across them, only where they have painted. */
    private static final class ShimmerLayout extends FrameLayout {
        private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Matrix bandMatrix = new Matrix();
        private final int duration;
        private final int angle;
        private ValueAnimator animator;
        private float progress;
        private boolean wanted;

        ShimmerLayout(Context context, int duration, int angle) {
            super(context);
            this.duration = Math.max(1, duration);
            this.angle = angle;
            bandPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
            setWillNotDraw(false);
        }

        void start() {
            stop();
            wanted = true;
            ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
            a.setDuration(duration);
            a.setRepeatCount(ValueAnimator.INFINITE);
            a.setInterpolator(new LinearInterpolator());
            a.addUpdateListener(animation -> {
                progress = (Float) animation.getAnimatedValue();
                invalidate();
            });
            animator = a;
            a.start();
        }

        void stop() {
            wanted = false;
            if (animator != null) {
                animator.cancel();
                animator = null;
            }
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            float band = Math.max(1, w / 3f);
            bandPaint.setShader(new LinearGradient(0, 0, band, 0,
                    new int[]{0x00FFFFFF, 0x80FFFFFF, 0x00FFFFFF}, new float[]{0f, 0.5f, 1f},
                    Shader.TileMode.CLAMP));
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            int w = getWidth();
            int h = getHeight();
            if (w == 0 || h == 0 || bandPaint.getShader() == null) {
                super.dispatchDraw(canvas);
                return;
            }
            int layer = canvas.saveLayer(0, 0, w, h, null);
            super.dispatchDraw(canvas);
            float band = w / 3f;
            bandMatrix.reset();
            bandMatrix.setRotate(angle, band / 2f, h / 2f);
            bandMatrix.postTranslate(-band + (w + band) * progress, 0);
            bandPaint.getShader().setLocalMatrix(bandMatrix);
            canvas.drawRect(0, 0, w, h, bandPaint);
            canvas.restoreToCount(layer);
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            if (wanted && animator == null) {
                start();
            }
        }

        @Override
        protected void onDetachedFromWindow() {
            boolean keep = wanted;
            stop();
            wanted = keep;
            super.onDetachedFromWindow();
        }
    }
}
