/*
 * Pairs an isDismissable boolean query with an onDismiss notification hook.
 */
package ui.bubble.listener;

public interface BubbleStateListener {
    boolean isDismissable();
    void onDismiss();
}
