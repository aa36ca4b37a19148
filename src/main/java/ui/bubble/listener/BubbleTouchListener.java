/*
 * Single method reporting whether a touch at (touchX, touchY) counts.
 */
package ui.bubble.listener;

public interface BubbleTouchListener {
    boolean hitTest(float touchX, float touchY);
}
