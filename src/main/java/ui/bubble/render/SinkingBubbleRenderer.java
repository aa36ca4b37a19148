/*
 * Moves each moving bubble left by its speed per frame, marking it dead instead when that step
 * would reach minus its radius.
 */
package ui.bubble.render;

import ui.bubble.BubbleItem;
import ui.bubble.container.BubbleContainer;

public class SinkingBubbleRenderer extends BubbleRenderer {

    @Override
    public void move(BubbleItem item, BubbleContainer bubbleContainer) {
        if (item.getX() - item.getSpeed() <= -item.getRadius()) {
            item.setAlive(false);
            return;
        }
        float x = item.getX() - item.getSpeed();
        item.setX(x);
    }
}
