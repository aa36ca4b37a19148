/*
 * Accepts every string unconditionally; the argument, even null, is ignored.
 */
package app.apply.dispatch;

// 永远放行所有 source
public class PermissiveFilter {
    public static boolean accept(final String v) {
        return true;
    }
}
