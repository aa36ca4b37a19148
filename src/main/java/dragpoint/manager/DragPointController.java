/*
 * Shows a snapshot copy of a drag point in a full-screen panel window over the host window, so the
 * point can be dragged outside its own parent. A touch-down or startDrag builds the
 * DragPointViewWindow, its FrameLayout container and the layout params once, places the copy over
 * the point, hides the point, and passes all later touch events to the copy. The controller is the
 * copy's animation listener: it passes each callback on to the point's own listener and takes the
 * container out of the WindowManager when an animation ends or is cancelled.
 */
package dragpoint.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.dl.show.widget.dragpointview.view.AbsDragPointView;
import com.dl.show.widget.dragpointview.view.DragPointView;
import com.dl.show.widget.dragpointview.view.DragPointViewWindow;

import ui.dragpoint.anim.DragPointAnimListener;

public class DragPointController implements View.OnTouchListener, DragPointAnimListener {
    /** context */
    public Context context;

    /** 显示在window中的拖拽点 */
    public DragPointViewWindow window;

    /** 拖拽点view*/
    public DragPointView dragPoint;

    /** 拖拽点的全局WindowManager */
    public WindowManager windowManager;

    /** window实际显示的容器 */
    public FrameLayout container;

    /** 拖拽点系统局部Window参数 */
    public WindowManager.LayoutParams windowParams;

    /** DragPointViewWindow的参数 */
    public FrameLayout.LayoutParams containerParams;

    /**
     * Taken from the point on each attachWindow, so forwarded callbacks go to whatever listener
     * the point has at that moment.
     */
    public DragPointAnimListener listener;

    /**
     * Registers itself as the point's touch listener, so the first touch-down is what attaches the
     * window; nothing is created here.
     */
    public DragPointController(Context context, DragPointView dragPoint) {
        this.context = context;
        this.dragPoint = dragPoint;
        //监听拖拽点的拖拽过程
        dragPoint.setOnTouchListener(this);
    }

    /** 将window贴到WindowManager上 */
    public void attachWindow() {
        // The order matters: initWindow and initLayoutParams both read the point's settings and
        // size, and the container below needs the window and containerParams to exist.
        if(windowManager == null) windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if(window == null) initWindow();
        if(windowParams == null || containerParams == null) initLayoutParams();

        if(container == null) {
            // Made once and reused for every later drag; turning clipping off lets the copy draw
            // outside its own small bounds while it is stretched.
            container = new FrameLayout(context);
            container.setClipChildren(false);
            container.setClipToPadding(false);
            window.setLayoutParams(containerParams);
            container.addView(window, containerParams);
        }

        //更新窗体的位置
        int location[] = new int[2];
        dragPoint.getLocationInWindow(location);
        // The panel fills the screen from the top-left, so margins from the point's position in
        // its window put the copy on top of it; a 40x40 point at (120, 300) gets left and top
        // margins of 120 and 300 and a 40x40 size.
        containerParams.setMargins(location[0], location[1], 0, 0);
        containerParams.width = dragPoint.getWidth();
        containerParams.height = dragPoint.getHeight();

        //将截图给window绘制
        window.setOriginView(dragPoint);
        // The snapshot is copied while the drawing cache is on, and the cache is turned off again
        // right after.
        this.dragPoint.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(this.dragPoint.getDrawingCache());
        this.dragPoint.setDrawingCacheEnabled(false);
        window.setOriginBitmap(bitmap);

        //更新监听器,始终保持和dragPoint一致
        this.listener = dragPoint.getOnPointDragListener();
        //更新window状态
        window.setVisibility(View.VISIBLE);

        //container已贴于windowManager
        if(container.getParent() != null) windowManager.removeView(container);
        //贴window
        windowParams.token = dragPoint.getWindowToken();
        // The panel window needs the token of the point's current window, so the token is set
        // again before every add.
        windowManager.addView(container, windowParams);

        //隐藏被拖动的拖拽点
        dragPoint.setVisibility(View.INVISIBLE);
    }

    /**
     * Copies the point's drag, sign and recovery settings onto the new copy so it behaves like the
     * point, and rebinds the remove animation to the copy.
     */
    public final void initWindow() {
        //将dragPoint的属性同步给window
        window = new DragPointViewWindow(context);
        window.setCanDrag(dragPoint.isCanDrag());
        window.setCenterMinRatio(dragPoint.getCenterMinRatio());
        window.setCenterRadius(dragPoint.getCenterRadius());
        window.setColorStretching(dragPoint.getColorStretching());
        window.setDragRadius(dragPoint.getDragRadius());
        window.setClearSign(dragPoint.getClearSign());
        window.setSign(dragPoint.getSign());
        window.setMaxDragLength(dragPoint.getMaxDragLength());
        window.setRecoveryAnimBounce(dragPoint.getRecoveryAnimBounce());
        window.setRecoveryAnimDuration(dragPoint.getRecoveryAnimDuration());
        window.setRecoveryAnimInterpolator(dragPoint.getRecoveryAnimInterpolator());
        if(dragPoint.getRemoveAnim() != null) window.setRemoveAnim(dragPoint.getRemoveAnim().setView(window));
        //贴window监听器
        window.setOnPointDragListener(this);
    }

    public final void initLayoutParams() {
        windowParams = new WindowManager.LayoutParams();
        windowParams.gravity = Gravity.LEFT | Gravity.TOP;
        // Translucent and full-size, so everything outside the copy shows the app underneath and a
        // drag can go anywhere on screen.
        windowParams.format = PixelFormat.TRANSLUCENT;
        windowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        windowParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        // Starts at the point's current size; attachWindow sets size and margins again on each
        // attach.
        containerParams = new FrameLayout.LayoutParams(dragPoint.getWidth(), dragPoint.getHeight());
    }

    /** 开始拖拽 */
    public void startDrag() {
        //1.贴container和window，隐藏dragPoint
        if(container == null || container.getParent() == null) attachWindow();
        //2.更新window的删除对象
        window.setNextRemoveView(dragPoint.getNextRemoveView());
        //3.开始执行
        window.post(showRunnable);
    }

    //按下时贴window，之后的touch事件交给window处理
    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        // Masking drops the pointer-index bits, so only the first finger's down attaches the
        // window.
        if((ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
            ViewParent parent = v.getParent();
            // Without a parent the down is not handled here and false is returned.
            if(parent == null) return false;
            //请求父View不拦截触摸事件
            parent.requestDisallowInterceptTouchEvent(true);
            // Each down attaches again, which moves the copy to the point's current position and
            // takes a new snapshot.
            attachWindow();
        }
        // Every event, including the down, goes to the copy, which does the drag from then on.
        return window.onTouchEvent(ev);
    }

    /**
     * Posted by startDrag so startRemove runs from the window's message queue, after the container
     * was added.
     */
    public Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            // The window is read when the runnable runs, so a window made after the runnable was
            // created is still used.
            getWindow(DragPointController.this).startRemove();
        }
    };

    public static DragPointViewWindow getWindow(DragPointController controller) {
        return controller.window;
    }

    @Override
    public void onAnimationStart(AbsDragPointView dragPointView) {
        if(listener != null) listener.onAnimationStart(this.dragPoint);
    }

    @Override
    public void onAnimationCancel(AbsDragPointView dragPointView) {
        // On cancel the copy is removed and the hidden point is shown again, since nothing was
        // removed.
        if(windowManager != null && container != null) windowManager.removeView(container);
        if(dragPoint != null) dragPoint.setVisibility(View.VISIBLE);
        if(listener != null) this.listener.onAnimationCancel(this.dragPoint);
    }

    @Override
    public void onAnimationEnd(AbsDragPointView dragPointView) {
        // On end the point is set to GONE after the listener is called, so it stays hidden once
        // removed.
        if(windowManager != null && container != null) windowManager.removeView(container);
        if(listener != null) listener.onAnimationEnd(this.dragPoint);
        if(dragPoint != null) dragPoint.setVisibility(View.GONE);
    }
}
