/*
 * Single-method callback that is handed a BubbleItem through onItemChanged.
 */
package ui.bubble.listener;

import ui.bubble.BubbleItem;

public interface BubbleItemListener {
    void onItemChanged(BubbleItem item);
}
