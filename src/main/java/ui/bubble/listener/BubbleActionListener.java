/*
 * Callback interface with two no-argument hooks, onStart and onStop.
 */
package ui.bubble.listener;

public interface BubbleActionListener {
    void onStart();
    void onStop();
}
