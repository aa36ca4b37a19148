/*
 * Moves each moving bubble right by 1.5 times its speed per frame, marking it dead once x reaches
 * the container limit plus its radius.
 */
package ui.bubble.render;

import ui.bubble.BubbleItem;
import ui.bubble.container.BubbleContainer;

public class RisingBubbleRenderer extends BubbleRenderer {

    @Override
    public void move(BubbleItem item, BubbleContainer bubbleContainer) {

        if (item.getX() >= bubbleContainer.limit + item.getRadius()) {
            item.setAlive(false);
            return;
        }
        float x = item.getX() + item.getSpeed() * 1.5f;
        item.setX(x);
    }
}
