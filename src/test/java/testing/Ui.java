package testing;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/** Finds what a screen shows: its fragments, views and list rows. */
public final class Ui {

    private Ui() {
    }

    /**
     * Taps the view as a finger on a 360x640 dp phone would: it must show (shown, not 0 wide or tall, not
     * clipped away) once its scrolling parents have brought it on screen, and it takes the click. It is laid out
     * where its window places it first: a row that rowView, Roles.item or Popups.layout laid out apart, at 1080 px.
     */
    public static void tap(View v) {
        if (v == null) {
            throw new AssertionError("nothing to tap");
        }
        v.requestLayout();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        if (!onScreen(v)) {
            Rect r = new Rect();
            v.getGlobalVisibleRect(r);
            String name = v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
            throw new AssertionError(name + " can't be tapped: " + (v.isShown() ? v.getWidth() + "x" + v.getHeight() + " px, on screen " + r : "not shown"));
        }
        v.performClick();
    }

    /** Whether the view shows inside the window, at least in part (shown, not 0-sized, not clipped away). */
    public static boolean onScreen(View v) {
        Rect r = new Rect();
        return v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && v.getGlobalVisibleRect(r) && !r.isEmpty();
    }

    /** Whether each column view shows and none of the parts under pk that show lies over it (e.g. a PK bar and its pictures beside a room's right column). */
    public static boolean clearOf(View root, View pk, int[] parts, int... column) {
        Rect c = new Rect(), p = new Rect();
        for (int id : column) {
            for (int part : parts) {
                View v = root.findViewById(id), shape = pk.findViewById(part);
                if (!onScreen(v) || v.getGlobalVisibleRect(c) && shape.isShown() && shape.getGlobalVisibleRect(p) && Rect.intersects(p, c)) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Whether the view lies on a plain panel: it or a view around it in its window draws an opaque background, not the screen below. */
    public static boolean onPanel(View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.getBackground() != null && p.getBackground().getOpacity() == android.graphics.PixelFormat.OPAQUE) {
                return true;
            }
        }
        return false;
    }

    /** A finger's tap at this point of the window (px), through the window's views as a real touch goes (once no loading indicator lies over it). */
    public static void touch(View window, float x, float y) {
        waitWhileLoading(window);
        long t = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }

    /**
     * Waits, as a user does (real time, at most 10 s, the main looper running), while a loading indicator lies over the
     * window's page and takes every touch: the app's SVProgressHUD ("请求中..."), a clickable layer on the decor with a spinner.
     */
    private static void waitWhileLoading(View window) {
        if (loading(window)) {
            AppTest.await(() -> !loading(window), 10_000);
        }
    }

    private static boolean loading(View window) {
        boolean loading = false;
        for (int i = 0; window instanceof ViewGroup && i < ((ViewGroup) window).getChildCount(); i++) {
            View layer = ((ViewGroup) window).getChildAt(i);
            loading |= layer.isClickable() && layer.isShown() && view(layer, android.widget.ProgressBar.class) != null;
        }
        return loading;
    }

    /** A finger's tap on the middle of this view, which must show there (not covered by its parents' edges). */
    public static void touch(View v) {
        waitWhileLoading(v.getRootView());
        Rect r = new Rect();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        int x = at[0] + v.getWidth() / 2, y = at[1] + v.getHeight() / 2;
        if (!v.isShown() || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) {
            throw new AssertionError(v.getClass().getSimpleName() + " can't be touched: " + (v.isShown() ? "its middle " + x + "," + y + " is not in what shows, " + r : "not shown"));
        }
        touch(v.getRootView(), x, y);
    }

    /** A finger's tap just above the bottom edge of what this view shows: the blank below a short list. */
    public static void touchBottom(View page) {
        page.getRootView().requestLayout();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        Rect shown = new Rect();
        page.getGlobalVisibleRect(shown);
        touch(page.getRootView(), shown.centerX(), shown.bottom - 10);
    }

    /** A finger on the window moves from (x, y) by dy (up when negative) in ten steps over 220 ms, then lifts. */
    public static void drag(View window, float x, float y, float dy) {
        long t = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, android.view.MotionEvent.ACTION_MOVE, x, y + i * dy / 10, 0));
        }
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 220, android.view.MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** A finger pulls the list down from its top by half the screen, as a pull to reload does. */
    public static void pull(View list) {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f, y = at[1] + 10;
        View window = list.getRootView();
        drag(window, x, y, window.getHeight() / 2f);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        // Robolectric runs the spinner's animation but never calls the view's onAnimationEnd, which a device calls
        // from its drawing once the animation is over; there the refresh layout tells its listener to reload.
        for (android.view.ViewParent p = list.getParent(); p != null; p = p.getParent()) {
            if (p instanceof androidx.swiperefreshlayout.widget.SwipeRefreshLayout) {
                View spinner = null;
                for (int i = 0; i < ((ViewGroup) p).getChildCount(); i++) {
                    if (((ViewGroup) p).getChildAt(i).getClass().getSimpleName().equals("CircleImageView")) {
                        spinner = ((ViewGroup) p).getChildAt(i);
                    }
                }
                try {
                    java.lang.reflect.Method end = View.class.getDeclaredMethod("onAnimationEnd");
                    end.setAccessible(true);
                    end.invoke(spinner);
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
                break;
            }
        }
    }

    /** The text the screen's TextView with this id shows. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The first added fragment of this type, searched through the child fragments too (null if none). */
    public static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            if (f.isAdded()) {
                T inner = fragment(f.getChildFragmentManager(), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /** The first view of this type in the tree (depth first; null if none). */
    public static <T extends View> T view(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = view(g.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The rows of the first list in the tree whose adapter is the app's RecyclerArrayAdapter. */
    public static List<Object> rows(View root) {
        List<Object> out = new ArrayList<>();
        RecyclerView list = recycler(root);
        if (list != null) {
            out.addAll(((RecyclerArrayAdapter<?>) list.getAdapter()).getAllData());
        }
        return out;
    }

    /** The first list in the tree whose adapter is the app's RecyclerArrayAdapter (null if none). */
    public static RecyclerView recycler(View root) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() instanceof RecyclerArrayAdapter) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView found = recycler(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The item view of the list row holding this data (header rows counted), laid out; null if not shown. */
    public static View rowView(RecyclerView list, Object data) {
        RecyclerArrayAdapter<?> adapter = (RecyclerArrayAdapter<?>) list.getAdapter();
        int position = adapter.getHeaderCount() + adapter.getAllData().indexOf(data);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}
