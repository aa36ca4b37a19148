package testing;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Acts on what a screen shows outside its own window: the latest popup window. */
public final class Popups {

    private Popups() {
    }

    /** Lays out a detached view tree at phone size, so lists bind their rows. */
    public static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
    }

    /** The view group laid out at phone size (see layout), so its rows exist as children. */
    public static ViewGroup laidOut(View group) {
        layout(group);
        return (ViewGroup) group;
    }

    /** The latest dialog if it is showing and holds a view with this id (null otherwise). */
    public static Dialog dialogWith(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(id) != null ? d : null;
    }

    /** The first TextView under root showing exactly this text (null if none). */
    public static TextView text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a TextView under root shows exactly this text on the screen (shown, not 0-sized). */
    public static boolean shows(View root, String text) {
        return shownText(root, text) != null;
    }

    /** The first TextView under root showing exactly this text on the screen (shown, not 0-sized; null if none). */
    public static TextView shownText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && Ui.onScreen(root)) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = shownText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the clickable view holding this text, as a finger on the text would. */
    public static void tap(View root, String text) {
        layout(root);
        View v = text(root, text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" shown");
        }
        while (!v.hasOnClickListeners()) {
            ViewParent p = v.getParent();
            if (!(p instanceof View)) {
                throw new AssertionError("\"" + text + "\" is not clickable");
            }
            v = (View) p;
        }
        v.performClick();
    }

    /** Picks the item with this text in the latest popup window, which must be showing. */
    public static void pick(String text) {
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup == null || !popup.isShowing()) {
            throw new AssertionError("no popup showing");
        }
        tap(popup.getContentView(), text);
    }
}
