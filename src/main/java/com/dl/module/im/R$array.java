/*
 * Holds identifiers for array entries as constants in a non-instantiable class; the values rise
 * but skip one number after emoji_filter_value.
 */
package com.dl.module.im;

public final class R$array {
    private R$array() {}

    public static final int emoji_filter_key = 2130903040;
    public static final int emoji_filter_value = 2130903041;
    public static final int group_join_type = 2130903043;
    public static final int show_codec = 2130903044;
    public static final int show_encoder = 2130903045;
    public static final int show_render_mode = 2130903046;
    public static final int show_sr_type = 2130903047;
}
