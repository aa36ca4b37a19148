package testing;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Whether a user can read the words a window shows, as drawn (needs @GraphicsMode(NATIVE)): each shown text, or
 * the hint of an empty field, must lie on an opaque background (not on whatever a see-through window leaves
 * to the screen below) that its colour stands out from (WCAG contrast 3 : 1 or more); each tapped icon must lie on an opaque background too.
 */
public final class Legible {

    private Legible() {
    }

    /** Fails naming the first word or tapped icon under root (root included) that lies on nothing opaque, or a word that can't be told from it. */
    public static void assertReadable(View root) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        List<TextView> words = new ArrayList<>();
        List<ImageView> icons = new ArrayList<>();
        collect(root, words, icons);
        if (words.isEmpty()) {
            throw new AssertionError("no words shown");
        }
        View window = root.getRootView();
        // What lies under the words and icons: the window drawn with their colours and pictures made clear.
        List<ColorStateList[]> colours = new ArrayList<>();
        for (TextView w : words) {
            colours.add(new ColorStateList[] {w.getTextColors(), w.getHintTextColors()});
            w.setTextColor(Color.TRANSPARENT);
            w.setHintTextColor(Color.TRANSPARENT);
        }
        int[] alphas = new int[icons.size()];
        for (int i = 0; i < icons.size(); i++) {
            alphas[i] = icons.get(i).getImageAlpha();
            icons.get(i).setImageAlpha(0);
        }
        Bitmap drawn = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(drawn));
        for (int i = 0; i < words.size(); i++) {
            words.get(i).setTextColor(colours.get(i)[0]);
            words.get(i).setHintTextColor(colours.get(i)[1]);
        }
        for (int i = 0; i < icons.size(); i++) {
            icons.get(i).setImageAlpha(alphas[i]);
        }
        for (ImageView icon : icons) {
            if (Color.alpha(under(drawn, icon)) != 255) {
                throw new AssertionError(icon.getResources().getResourceEntryName(icon.getId()) + " lies on the screen below (nothing opaque under it)");
            }
        }
        for (TextView w : words) {
            int under = under(drawn, w);
            boolean hint = w.getText().length() == 0;
            CharSequence said = hint ? w.getHint() : w.getText();
            if (Color.alpha(under) != 255) {
                throw new AssertionError("\"" + said + "\" lies on the screen below (nothing opaque under it)");
            }
            int colour = hint ? w.getCurrentHintTextColor() : w.getCurrentTextColor();
            double ratio = contrast(over(colour, under), under);
            if (ratio < 3) {
                throw new AssertionError(String.format("\"%s\" (#%08X) can't be told from its background #%08X (contrast %.2f)",
                        said, colour, under, ratio));
            }
        }
    }

    /** The drawn colour at the middle of the view. */
    private static int under(Bitmap drawn, View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return drawn.getPixel(Math.min(at[0] + v.getWidth() / 2, drawn.getWidth() - 1),
                Math.min(at[1] + v.getHeight() / 2, drawn.getHeight() - 1));
    }

    private static void collect(View v, List<TextView> words, List<ImageView> icons) {
        if (!Ui.onScreen(v)) {
            return;
        }
        if (v instanceof TextView && (((TextView) v).getText().length() > 0
                || ((TextView) v).getHint() != null && ((TextView) v).getHint().length() > 0)) {
            words.add((TextView) v);
        }
        if (v instanceof ImageView && v.hasOnClickListeners()) {
            icons.add((ImageView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), words, icons);
            }
        }
    }

    /** An icon (a back) as its window draws it: the picture in its middle stands out from its bar at its corner (3 : 1 or more); returns the picture's colour. */
    public static int assertIconStandsOut(View icon) {
        int picture = drawn(icon, icon.getWidth() / 2, icon.getHeight() / 2), bar = drawn(icon, 1, 1);
        if (contrast(picture, bar) < 3) {
            throw new AssertionError(String.format("icon #%08X on its bar #%08X (contrast %.2f)", picture, bar, contrast(picture, bar)));
        }
        return picture;
    }

    /** The colour its window draws at this point of the view (px from its top left corner; past its edge lies beside it). */
    public static int drawn(View v, int x, int y) {
        View window = v.getRootView();
        Bitmap drawn = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(drawn));
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return drawn.getPixel(at[0] + x, at[1] + y);
    }

    /** A control's two states as drawn, each at its view's top-left corner: told apart by lightness, not by hue alone (2 : 1 or more). */
    public static void assertStatesDiffer(View chosen, View unchosen) {
        assertStatesDiffer(drawn(chosen, 1, 1), drawn(unchosen, 1, 1));
    }

    /** A control's two states as drawn colours (its look before and after a tap): 2 : 1 or more apart. */
    public static void assertStatesDiffer(int a, int b) {
        if (contrast(a, b) < 2) {
            throw new AssertionError(String.format("chosen #%08X and unchosen #%08X differ by hue only (contrast %.2f)", a, b, contrast(a, b)));
        }
    }

    /** The colour seen where a colour (with its alpha) is drawn over an opaque one. */
    private static int over(int top, int bottom) {
        float a = Color.alpha(top) / 255f;
        return Color.rgb(Math.round(Color.red(top) * a + Color.red(bottom) * (1 - a)),
                Math.round(Color.green(top) * a + Color.green(bottom) * (1 - a)),
                Math.round(Color.blue(top) * a + Color.blue(bottom) * (1 - a)));
    }

    /** WCAG contrast ratio of two opaque colours (1: the same, 21: black on white). */
    public static double contrast(int a, int b) {
        double la = luminance(a), lb = luminance(b);
        return (Math.max(la, lb) + 0.05) / (Math.min(la, lb) + 0.05);
    }

    private static double luminance(int c) {
        return 0.2126 * channel(Color.red(c)) + 0.7152 * channel(Color.green(c)) + 0.0722 * channel(Color.blue(c));
    }

    private static double channel(int v) {
        double s = v / 255.0;
        return s <= 0.03928 ? s / 12.92 : Math.pow((s + 0.055) / 1.055, 2.4);
    }
}
