/*
 * Holds named int constants for the anim group, one per name, strictly ascending in declaration
 * order, so no two names share a value. The class has no state or behaviour beyond these fields.
 * Being final with a private constructor, it cannot be instantiated or subclassed, so callers read
 * the constants statically. Its range, 2130771968 to 2130772053, shares no value with the other
 * constant classes shown here.
 */
package com.hn.common;

public final class R$anim {
    /**
     * Each field is a static final int set to a literal, so javac copies the number into every
     * class that reads it. Changing a value here leaves already-compiled callers holding the old
     * number until they are rebuilt.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    /**
     * Values jump from 2130771979 to 2130771990 here, so the ids are not one contiguous run. Code
     * must refer to each by name rather than derive one from another by adding an offset.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771990;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771991;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771992;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771993;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771994;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771995;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771996;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771997;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771998;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771999;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772000;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772001;
    public static final int design_bottom_sheet_slide_in = 2130772004;
    public static final int design_bottom_sheet_slide_out = 2130772005;
    public static final int design_snackbar_in = 2130772006;
    public static final int design_snackbar_out = 2130772007;
    public static final int dialog_more_enter = 2130772008;
    public static final int dialog_more_exit = 2130772009;
    public static final int fade_in = 2130772010;
    public static final int fade_in_150 = 2130772011;
    public static final int fade_out = 2130772012;
    public static final int fade_out_150 = 2130772013;
    public static final int fragment_fast_out_extra_slow_in = 2130772014;
    /**
     * Another gap: fragment_fast_out_extra_slow_in is 2130772014 and h_fragment_enter is
     * 2130772017. The four h_fragment ids then run without gaps to 2130772020.
     */
    public static final int h_fragment_enter = 2130772017;
    public static final int h_fragment_exit = 2130772018;
    public static final int h_fragment_pop_enter = 2130772019;
    public static final int h_fragment_pop_exit = 2130772020;
    public static final int mtrl_bottom_sheet_slide_in = 2130772022;
    public static final int mtrl_bottom_sheet_slide_out = 2130772023;
    public static final int mtrl_card_lowers_interpolator = 2130772024;
    public static final int no_anim = 2130772025;
    public static final int pickerview_dialog_scale_in = 2130772027;
    public static final int pickerview_dialog_scale_out = 2130772028;
    public static final int pickerview_slide_in_bottom = 2130772029;
    public static final int pickerview_slide_out_bottom = 2130772030;
    public static final int pop_enter_anim = 2130772031;
    public static final int pop_exit_anim = 2130772032;
    public static final int pop_exit_no_anim = 2130772033;
    /**
     * The sv ids resume at 2130772038, after pop_exit_no_anim's 2130772033, and run without gaps
     * through 2130772043.
     */
    public static final int svfade_in_center = 2130772038;
    public static final int svfade_out_center = 2130772039;
    public static final int svslide_in_bottom = 2130772040;
    public static final int svslide_in_top = 2130772041;
    public static final int svslide_out_bottom = 2130772042;
    public static final int svslide_out_top = 2130772043;
    public static final int ucrop_loader_circle_path = 2130772045;
    public static final int ucrop_loader_circle_scale = 2130772046;
    /**
     * The last four ids, 2130772050 to 2130772053, are the largest in the class and still sit
     * above every earlier value.
     */
    public static final int v_fragment_enter = 2130772050;
    public static final int v_fragment_exit = 2130772051;
    public static final int v_fragment_pop_enter = 2130772052;
    public static final int v_fragment_pop_exit = 2130772053;

    /**
     * Private so the holder is never instantiated; every member is static.
     */
    private R$anim() {
    }
}
