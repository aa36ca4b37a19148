/*
 * Holds four ascending int constants, 2130903044 to 2130903047, read statically; no instances.
 */
package com.hn.common;

public final class R$array {
    public static final int show_codec = 2130903044;
    public static final int show_encoder = 2130903045;
    public static final int show_render_mode = 2130903046;
    public static final int show_sr_type = 2130903047;

    private R$array() {
    }
}
