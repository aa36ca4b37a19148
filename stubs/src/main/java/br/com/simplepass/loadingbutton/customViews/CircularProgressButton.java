// Stand-in for loading-button-android's CircularProgressButton (not served): a button that shrinks into a circle with a spinning arc while work runs and grows back on revertAnimation.
package br.com.simplepass.loadingbutton.customViews;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatButton;

import br.com.simplepass.loadingbutton.presentation.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CircularProgressButton extends AppCompatButton implements ProgressButton {

    private static final long MORPH_DURATION = 300;
    private static final long SPIN_DURATION = 1000;

    private State state = State.BEFORE_DRAW;
    private Drawable initialBackground;
    private Drawable[] initialDrawables;
    private boolean initialSaved;

    // 0 is the full button, 1 the circle.
    private float morph;
    private float spinAngle;
    private float reveal;
    private ValueAnimator morphAnimator;
    private ValueAnimator spinAnimator;
    private ValueAnimator revealAnimator;
    private Function0<Unit> revertListener;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Path clip = new Path();

    public CircularProgressButton(Context context) {
        super(context);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Turns the button into the spinning progress circle; it stops taking clicks until reverted. */
    public void startAnimation() {
        switch (state) {
            case BEFORE_DRAW:
                // Not measured yet: the morph starts at the first draw.
                state = State.WAITING_PROGRESS;
                invalidate();
                break;
            case IDLE:
            case DONE:
            case STOPPED:
                saveInitialState();
                setClickable(false);
                startMorphAnimation();
                break;
            default:
                break;
        }
    }

    /** Grows the circle back into the button, then calls onAnimationEndListener. */
    public void revertAnimation(Function0<Unit> onAnimationEndListener) {
        revertListener = onAnimationEndListener;
        switch (state) {
            case WAITING_PROGRESS:
                state = State.BEFORE_DRAW;
                finishRevert();
                break;
            case MORPHING:
                stopMorphAnimation();
                startRevertAnimation();
                break;
            case PROGRESS:
                stopProgressAnimation();
                startRevertAnimation();
                break;
            case DONE:
            case STOPPED:
                startRevertAnimation();
                break;
            default:
                finishRevert();
        }
    }

    /** Stops every running animation; call when the screen goes away. */
    public void dispose() {
        stopMorphAnimation();
        stopProgressAnimation();
        if (revealAnimator != null) {
            revealAnimator.cancel();
            revealAnimator = null;
        }
    }

    @Override
    public void saveInitialState() {
        if (!initialSaved) {
            initialBackground = getBackground();
            initialDrawables = getCompoundDrawables();
            initialSaved = true;
        }
        // The shape is drawn by this view while it morphs, at the morphing size.
        setBackground(null);
    }

    @Override
    public void restoreInitialState() {
        if (!initialSaved) {
            return;
        }
        setBackground(initialBackground);
        setCompoundDrawables(initialDrawables[0], initialDrawables[1], initialDrawables[2], initialDrawables[3]);
        initialSaved = false;
    }

    @Override
    public void setupInitialState() {
        float density = getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        // This stub fixes the arc at 3 dp wide in the current text colour and ignores the XML
        // attributes, whereas the library's CircularProgressButton reads the spinning bar's width
        // and colour from its spinning_bar_width and spinning_bar_color attributes.
        arcPaint.setStrokeWidth(3 * density);
        arcPaint.setColor(getCurrentTextColor());
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(getCurrentTextColor());
    }

    @Override
    public void startMorphAnimation() {
        state = State.MORPHING;
        morphAnimator = animate(morph, 1f, MORPH_DURATION, () -> {
            state = State.PROGRESS;
            startSpin();
        });
    }

    @Override
    public void stopMorphAnimation() {
        if (morphAnimator != null) {
            ValueAnimator a = morphAnimator;
            morphAnimator = null;
            a.cancel();
        }
    }

    private void startSpin() {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 360f);
        a.setDuration(SPIN_DURATION);
        a.setInterpolator(new LinearInterpolator());
        a.setRepeatCount(ValueAnimator.INFINITE);
        a.addUpdateListener(animation -> {
            spinAngle = (Float) animation.getAnimatedValue();
            invalidate();
        });
        spinAnimator = a;
        a.start();
    }

    @Override
    public void stopProgressAnimation() {
        if (spinAnimator != null) {
            ValueAnimator a = spinAnimator;
            spinAnimator = null;
            a.cancel();
        }
    }

    @Override
    public void startRevertAnimation() {
        state = State.MORPHING;
        morphAnimator = animate(morph, 0f, MORPH_DURATION, this::finishRevert);
    }

    private void finishRevert() {
        morph = 0f;
        reveal = 0f;
        restoreInitialState();
        setClickable(true);
        if (state != State.BEFORE_DRAW) {
            state = State.IDLE;
        }
        invalidate();
        Function0<Unit> listener = revertListener;
        revertListener = null;
        if (listener != null) {
            listener.invoke();
        }
    }

    @Override
    public void startRevealAnimation() {
        stopProgressAnimation();
        state = State.DONE;
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(MORPH_DURATION);
        a.addUpdateListener(animation -> {
            reveal = (Float) animation.getAnimatedValue();
            invalidate();
        });
        revealAnimator = a;
        a.start();
    }

    private ValueAnimator animate(float from, float to, long duration, final Runnable onEnd) {
        final ValueAnimator a = ValueAnimator.ofFloat(from, to);
        a.setDuration(duration);
        a.setInterpolator(new AccelerateDecelerateInterpolator());
        a.addUpdateListener(animation -> {
            morph = (Float) animation.getAnimatedValue();
            invalidate();
        });
        a.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled && morphAnimator == a) {
                    morphAnimator = null;
                    onEnd.run();
                }
            }
        });
        a.start();
        return a;
    }

    /** Sets rect to the shape at the current morph: the whole view at 0, a centred circle at 1. */
    private float shapeBounds() {
        float w = getWidth();
        float h = getHeight();
        float side = Math.min(w, h);
        float left = (w - side) / 2f * morph;
        float top = (h - side) / 2f * morph;
        rect.set(left, top, w - left, h - top);
        return side / 2f * morph;
    }

    private void drawShape(Canvas canvas, float radius) {
        if (initialBackground == null) {
            return;
        }
        int save = canvas.save();
        clip.reset();
        clip.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.clipPath(clip);
        initialBackground.setBounds((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
        initialBackground.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    public void drawMorphing(Canvas canvas) {
        drawShape(canvas, shapeBounds());
    }

    @Override
    public void drawProgress(Canvas canvas) {
        float radius = shapeBounds();
        drawShape(canvas, radius);
        float inset = radius / 4f + arcPaint.getStrokeWidth();
        RectF arc = new RectF(rect.centerX() - radius + inset, rect.centerY() - radius + inset,
                rect.centerX() + radius - inset, rect.centerY() + radius - inset);
        canvas.drawArc(arc, spinAngle, 270f, false, arcPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        switch (state) {
            case BEFORE_DRAW:
                state = State.IDLE;
                setupInitialState();
                super.onDraw(canvas);
                break;
            case WAITING_PROGRESS:
                setupInitialState();
                saveInitialState();
                setClickable(false);
                startMorphAnimation();
                drawMorphing(canvas);
                break;
            case MORPHING:
                drawMorphing(canvas);
                break;
            case PROGRESS:
                drawProgress(canvas);
                break;
            case DONE:
                float radius = shapeBounds();
                drawShape(canvas, radius);
                canvas.drawCircle(rect.centerX(), rect.centerY(), radius * reveal, fillPaint);
                break;
            default:
                super.onDraw(canvas);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        dispose();
        super.onDetachedFromWindow();
    }
}
