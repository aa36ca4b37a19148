/*
 * Maps mipmap resource names to fixed int identifiers held as compile-time constants; nothing is
 * computed, no state changes and no call order matters. Because every field is a static final int
 * with a literal initializer, javac copies the number into each class that reads it, so changing a
 * value here reaches only callers that are recompiled. Across the class the values rise with the
 * field names in plain string order, whatever order the fields are declared in, and no two fields
 * share a value.
 */
package com.hn.common;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated and serves
 * only to group the constants.
 */
public final class R$mipmap {
  /**
   * Part of a gapless run from 2131623990 (horizontal_img_default) to 2131624001
   * (ic_svstatus_loading): twelve fields, one number each, ordered by name, so
   * horizontal_img_default 2131623990 is followed by ic_action_close 2131623991 and then this
   * field at 2131623992.
   */
  public static final int ic_beauty_compare = 2131623992;

  public static final int ic_beauty_effect_oumei = 2131623993;

  public static final int ic_beauty_effect_st_hunxue = 2131623994;

  public static final int ic_beauty_none = 2131623995;

  /**
   * Holds 2131624000, one above ic_launcher_round's 2131623999 although declared before it,
   * because "ic_launcher_round" sorts before "ic_mirror_easy_photos".
   */
  public static final int ic_mirror_easy_photos = 2131624000;

  public static final int ic_launcher_round = 2131623999;

  /**
   * Numbers 2131624002 and 2131624003 belong to no field here; since '_' sorts before 'o', every
   * ic_ name takes a lower value than every icon_ name, so this field opens the icon_ block.
   */
  public static final int icon_add_img_xj = 2131624004;

  /**
   * Value 2131624164 sits directly below icon_check_yixuan at 2131624165, matching "weixuan"
   * sorting before "yixuan".
   */
  public static final int icon_check_weixuan = 2131624164;

  public static final int icon_check_yixuan = 2131624165;

  public static final int icon_comment_return = 2131624175;

  public static final int icon_comment_zanweitu = 2131624176;

  public static final int icon_del_img_dongtai = 2131624196;

  public static final int icon_fabudongtai_tupian_xuanze_sahnchu = 2131624268;

  public static final int icon_gonggong_gengduo = 2131624332;

  public static final int icon_live_bg2 = 2131624413;

  public static final int icon_mes_right_yuyin = 2131624453;

  public static final int icon_moren_chang_shenmiren = 2131624471;

  public static final int icon_msg_wushuju = 2131624472;

  public static final int icon_new_guanfang_tongzhi = 2131624477;

  public static final int icon_new_wushuju_pic = 2131624483;

  /**
   * Jumps 318 above icon_new_wushuju_pic's 2131624483 to 2131624801; the numbers in between belong
   * to no field here.
   */
  public static final int icon_shouyi_zanwu_shuju = 2131624801;

  public static final int icon_tanchuangbeijing_gaosimohu_xin = 2131624837;

  public static final int icon_tupian_shangchuan_ts = 2131624868;

  public static final int icon_xiaoxi_tongzhi = 2131624930;

  public static final int icon_xiaoxi_yijianyidu_qingchu = 2131624931;

  /**
   * Values 2131625105 and 2131625106 exceed every icon_ field because "ios" sorts after "icon" at
   * the second letter.
   */
  public static final int ios_thumb = 2131625105;

  public static final int ios_thumb_disable = 2131625106;

  public static final int message_list_add = 2131625148;

  /**
   * With show_setting_preset_ic_checked at 2131625206, these two hold the highest values in the
   * class, matching their names sorting last.
   */
  public static final int show_setting_preset_ic_android = 2131625205;

  public static final int show_setting_preset_ic_checked = 2131625206;

  /**
   * Declaration order carries no meaning from here on. dorberix_default_map, declared late, holds
   * 2131623965, the lowest value in the class.
   */
  public static final int horizontal_img_default=2131623990;

  public static final int ic_action_close=2131623991;

  /**
   * Its value 2131625124 falls between ios_thumb_disable (2131625106) and message_list_add
   * (2131625148), as the name does alphabetically, though it is declared far from both.
   */
  public static final int liaotian_morentouxiang=2131625124;

  public static final int icon_changfangxing_morentouxiang=2131624161;

  public static final int icon_download_new=2131624237;

  public static final int icon_control_recover=2131624177;

  public static final int dorberix_default_map=2131623965;

  public static final int ic_delete_easy_photos=2131623997;

  public static final int ic_controller_easy_photos=2131623996;

  public static final int ic_svstatus_loading=2131624001;

  public static final int ic_launcher=2131623998;

  /**
   * First of 36 icon_beauty_box_ fields holding the gapless range 2131624041 to 2131624076 in name
   * order; a value reused by hand would give two names the same number.
   */
  public static final int icon_beauty_box_angle_close_normal=2131624041;

  public static final int icon_beauty_box_brow_height_close_normal=2131624042;

  public static final int icon_beauty_box_brow_space_close_normal=2131624043;

  public static final int icon_beauty_box_brow_thick_close_normal=2131624044;

  public static final int icon_beauty_box_buffing_close_normal=2131624045;

  public static final int icon_beauty_box_cheek_bones_close_normal=2131624046;

  public static final int icon_beauty_box_chin_close_normal=2131624047;

  public static final int icon_beauty_box_clarity_close_normal=2131624048;

  public static final int icon_beauty_box_color_close_normal=2131624049;

  public static final int icon_beauty_box_dark_circles_close_normal=2131624050;

  public static final int icon_beauty_box_delspot_close_normal=2131624051;

  public static final int icon_beauty_box_distance_close_normal=2131624052;

  public static final int icon_beauty_box_enlarge_eye_level_close_normal=2131624053;

  public static final int icon_beauty_box_eye_height_close_normal=2131624054;

  public static final int icon_beauty_box_eye_lid_close_normal=2131624055;

  /**
   * Comes after icon_beauty_box_eye_lid_close_normal (2131624055) because '_' sorts before 's', so
   * "eye_" precedes "eyes".
   */
  public static final int icon_beauty_box_eyes_bright_close_normal=2131624056;

  public static final int icon_beauty_box_face_cheekthin_level_close_normal=2131624057;

  public static final int icon_beauty_box_face_little_close_normal=2131624058;

  public static final int icon_beauty_box_face_narrow_close_normal=2131624059;

  public static final int icon_beauty_box_face_short_close_normal=2131624060;

  public static final int icon_beauty_box_face_three_close_normal=2131624061;

  public static final int icon_beauty_box_face_v_close_normal=2131624062;

  public static final int icon_beauty_box_forehead_close_normal=2131624063;

  public static final int icon_beauty_box_lip_thick_close_normal=2131624064;

  public static final int icon_beauty_box_lower_jaw_close_normal=2131624065;

  public static final int icon_beauty_box_mouth_bones_close_normal=2131624066;

  public static final int icon_beauty_box_open_eyes_close_normal=2131624067;

  public static final int icon_beauty_box_proboscis_close_normal=2131624068;

  public static final int icon_beauty_box_red_close_normal=2131624069;

  public static final int icon_beauty_box_round_eye_level_close_normal=2131624070;

  public static final int icon_beauty_box_sharpen_close_normal=2131624071;

  public static final int icon_beauty_box_shrinking_close_normal=2131624072;

  public static final int icon_beauty_box_smile_close_normal=2131624073;

  public static final int icon_beauty_box_teeth_close_normal=2131624074;

  public static final int icon_beauty_box_thin_nose_close_normal=2131624075;

  public static final int icon_beauty_box_wrinkle_close_normal=2131624076;

  /**
   * First of 63 icon_beauty_filter_ fields, 2131624077 through 2131624139 with no gap, continuing
   * straight on from the last icon_beauty_box_ value 2131624076.
   */
  public static final int icon_beauty_filter_bailiang_1=2131624077;

  public static final int icon_beauty_filter_bailiang_2=2131624078;

  public static final int icon_beauty_filter_bailiang_3=2131624079;

  public static final int icon_beauty_filter_bailiang_4=2131624080;

  public static final int icon_beauty_filter_bailiang_5=2131624081;

  public static final int icon_beauty_filter_bailiang_6=2131624082;

  public static final int icon_beauty_filter_bailiang_7=2131624083;

  public static final int icon_beauty_filter_cancel=2131624084;

  public static final int icon_beauty_filter_fennen_1=2131624085;

  public static final int icon_beauty_filter_fennen_2=2131624086;

  public static final int icon_beauty_filter_fennen_3=2131624087;

  /**
   * Holds 2131624088, one above fennen_3's 2131624087: no number is left for a fennen_4 name, so
   * the digit in a name does not predict its value.
   */
  public static final int icon_beauty_filter_fennen_5=2131624088;

  public static final int icon_beauty_filter_fennen_6=2131624089;

  public static final int icon_beauty_filter_fennen_7=2131624090;

  public static final int icon_beauty_filter_fennen_8=2131624091;

  public static final int icon_beauty_filter_gexing_1=2131624092;

  /**
   * gexing_10 (2131624093) and gexing_11 (2131624094) come before gexing_2 (2131624095) because
   * names compare character by character and '1' sorts before '2', not by numeric suffix.
   */
  public static final int icon_beauty_filter_gexing_10=2131624093;

  public static final int icon_beauty_filter_gexing_11=2131624094;

  public static final int icon_beauty_filter_gexing_2=2131624095;

  public static final int icon_beauty_filter_gexing_3=2131624096;

  public static final int icon_beauty_filter_gexing_4=2131624097;

  public static final int icon_beauty_filter_gexing_5=2131624098;

  public static final int icon_beauty_filter_gexing_7=2131624099;

  public static final int icon_beauty_filter_heibai_1=2131624100;

  public static final int icon_beauty_filter_heibai_2=2131624101;

  public static final int icon_beauty_filter_heibai_3=2131624102;

  public static final int icon_beauty_filter_heibai_4=2131624103;

  public static final int icon_beauty_filter_lengsediao_1=2131624104;

  public static final int icon_beauty_filter_lengsediao_2=2131624105;

  public static final int icon_beauty_filter_lengsediao_3=2131624106;

  public static final int icon_beauty_filter_lengsediao_4=2131624107;

  public static final int icon_beauty_filter_lengsediao_7=2131624108;

  public static final int icon_beauty_filter_lengsediao_8=2131624109;

  public static final int icon_beauty_filter_natural_1=2131624110;

  public static final int icon_beauty_filter_natural_2=2131624111;

  public static final int icon_beauty_filter_natural_3=2131624112;

  public static final int icon_beauty_filter_natural_4=2131624113;

  public static final int icon_beauty_filter_natural_5=2131624114;

  public static final int icon_beauty_filter_natural_6=2131624115;

  public static final int icon_beauty_filter_natural_7=2131624116;

  public static final int icon_beauty_filter_natural_8=2131624117;

  public static final int icon_beauty_filter_nuansediao_1=2131624118;

  public static final int icon_beauty_filter_nuansediao_2=2131624119;

  public static final int icon_beauty_filter_peach_1=2131624120;

  public static final int icon_beauty_filter_peach_2=2131624121;

  public static final int icon_beauty_filter_peach_3=2131624122;

  public static final int icon_beauty_filter_peach_4=2131624123;

  public static final int icon_beauty_filter_peach_5=2131624124;

  public static final int icon_beauty_filter_peach_6=2131624125;

  public static final int icon_beauty_filter_peach_7=2131624126;

  public static final int icon_beauty_filter_peach_8=2131624127;

  public static final int icon_beauty_filter_texture_gray_1=2131624128;

  public static final int icon_beauty_filter_texture_gray_2=2131624129;

  public static final int icon_beauty_filter_texture_gray_3=2131624130;

  public static final int icon_beauty_filter_texture_gray_4=2131624131;

  public static final int icon_beauty_filter_texture_gray_5=2131624132;

  public static final int icon_beauty_filter_texture_gray_6=2131624133;

  public static final int icon_beauty_filter_texture_gray_7=2131624134;

  public static final int icon_beauty_filter_texture_gray_8=2131624135;

  public static final int icon_beauty_filter_xiaoqingxin_1=2131624136;

  public static final int icon_beauty_filter_xiaoqingxin_3=2131624137;

  public static final int icon_beauty_filter_xiaoqingxin_4=2131624138;

  /**
   * Last filter value, 2131624139; the next value held here, icon_changfangxing_morentouxiang at
   * 2131624161, leaves 21 numbers between them used by no field in this class.
   */
  public static final int icon_beauty_filter_xiaoqingxin_6=2131624139;

  /**
   * Private and never called here, so outside code cannot construct the class with new.
   */
  private R$mipmap() {
  }
}
