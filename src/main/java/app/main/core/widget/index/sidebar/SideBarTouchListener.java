package app.main.core.widget.index.sidebar;

/**
 * Listener of an index side bar: the letter under the finger and the first list position with that
 * letter (-1 when no row has it), and the finger leaving the bar.
 */
public interface SideBarTouchListener {

    void onTouchLetter(String letter, int position);

    void onTouchReleased();
}
