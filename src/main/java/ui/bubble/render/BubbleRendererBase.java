/*
 * Empty abstract base that BubbleRenderer extends; declares no members.
 */
package ui.bubble.render;

public abstract class BubbleRendererBase {
}
