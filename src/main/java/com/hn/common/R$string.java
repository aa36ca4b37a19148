/*
 * Gives each text key a fixed int number as a compile-time constant. The class holds no state, has
 * no methods and cannot be instantiated, so the fields are the only thing callers can use. Within
 * each group shown, the numbers follow a plain character-by-character sort of the field names, not
 * the order in which the fields are declared. That is why neighbouring values can be far apart in
 * the file, and why a missing suffix number leaves no gap in the values.
 */
package com.hn.common;

/**
 * Because each field is static final and set from a constant, the Java compiler copies the number
 * into every class that reads it. A class compiled against an older value keeps that value until
 * it is itself recompiled. The same rule lets these fields serve as switch case labels, which
 * plain runtime ints could not do.
 */
public final class R$string {

	/**
	 * The file order is not numeric. This field holds 2131820907, while the error_icon_ field
	 * declared right after it holds the smaller 2131820902, so code must never infer a value from
	 * where a field sits.
	 */
	public static final int exposed_dropdown_menu_content_description=2131820907;



	public static final int error_icon_content_description=2131820902;



	/**
	 * This value, 2131820805, falls between the two character_counter_ fields declared much lower,
	 * 2131820804 and 2131820806. It is the middle of that trio because "overflowed" sorts between
	 * "content" and "pattern".
	 */
	public static final int character_counter_overflowed_content_description=2131820805;



	public static final int audience=2131820629;



	/**
	 * app_name gets 2131820626 and appbar_scrolling_view_behavior gets 2131820627. At the fourth
	 * character '_' (0x5F) sorts before 'b' (0x62), so "app_" precedes "appb" even though the
	 * second name is declared far below.
	 */
	public static final int app_name=2131820626;



	/**
	 * The nine network_ values are 2131821131 through 2131821139 with none skipped, but they are
	 * declared out of order. Sorted by name, digits come before letters, so network_400 (…131),
	 * 401, 403, 404 and 500 (…135) precede network_error (…136), then json, server and unknown
	 * (…139).
	 */
	public static final int network_unknown_error=2131821139;
	public static final int network_json_error=2131821137;
	public static final int network_server_error=2131821138;
	public static final int network_404=2131821134;
	/**
	 * network_403 is 2131821133, one above network_401, because no network_402 field exists.
	 * Values track only the names present, so the numeric suffix of a name is not the offset from
	 * the group start.
	 */
	public static final int network_403=2131821133;
	public static final int network_400=2131821131;
	public static final int network_401=2131821132;
	public static final int network_500=2131821135;
	public static final int network_error=2131821136;

	/**
	 * broadcast is 2131820786, right after bottom_sheet_behavior at …784 and
	 * bottomsheet_action_expand_halfway at …785. "bottom_" sorts before "bottoms" because '_' is
	 * lower than 's', and both sort before "br".
	 */
	public static final int broadcast=2131820786;
	public static final int remote_video_default_dimension_ratio=2131821230;
	public static final int status_bar_notification_info_overflow=2131821539;



	/**
	 * The abc_ fields fill every value from 2131820544 to 2131820570, which is 27 numbers for 27
	 * fields. This block's declaration order is unsorted; the values restore sorted order. For
	 * example, abc_action_bar_home_description holds the lowest number in the whole class.
	 */
	public static final int abc_menu_sym_shortcut_label=2131820560;
	public static final int abc_action_mode_done=2131820547;
	public static final int abc_shareactionprovider_share_with_application=2131820569;
	public static final int abc_activitychooserview_choose_application=2131820549;
	public static final int abc_menu_meta_shortcut_label=2131820557;
	/**
	 * abc_prepend_shortcut_label is 2131820561, directly after abc_menu_sym_shortcut_label at
	 * …560, since "prepend" sorts after every "menu_" name and before "search".
	 */
	public static final int abc_prepend_shortcut_label=2131820561;
	public static final int abc_searchview_description_search=2131820565;
	public static final int abc_searchview_description_query=2131820564;
	/**
	 * abc_capital_off (…550) and abc_capital_on (…551) are adjacent because "off" and "on" differ
	 * first at the second letter, and 'f' sorts before 'n'.
	 */
	public static final int abc_capital_off=2131820550;
	public static final int abc_menu_delete_shortcut_label=2131820554;
	public static final int abc_menu_shift_shortcut_label=2131820558;
	public static final int abc_toolbar_collapse_description=2131820570;
	public static final int abc_action_bar_home_description=2131820544;
	public static final int abc_searchview_description_voice=2131820567;
	public static final int abc_activity_chooser_view_see_all=2131820548;
	public static final int abc_capital_on=2131820551;
	public static final int abc_menu_space_shortcut_label=2131820559;
	public static final int abc_shareactionprovider_share_with=2131820568;
	public static final int abc_menu_function_shortcut_label=2131820556;
	public static final int abc_search_hint=2131820562;
	public static final int abc_action_bar_up_description=2131820545;
	public static final int abc_menu_ctrl_shortcut_label=2131820553;
	public static final int abc_searchview_description_clear=2131820563;
	public static final int abc_menu_enter_shortcut_label=2131820555;
	public static final int abc_searchview_description_submit=2131820566;
	public static final int abc_action_menu_overflow_description=2131820546;
	public static final int abc_menu_alt_shortcut_label=2131820552;

	/**
	 * With the overflowed field above, the three character_counter_ values are 2131820804 for
	 * content_description, …805 and …806 for pattern.
	 */
	public static final int character_counter_pattern=2131820806;
	public static final int character_counter_content_description=2131820804;

	/**
	 * The eight pickerview_ values run from 2131821174 for cancel to 2131821181 for year in
	 * alphabetical name order: cancel, day, hours, minutes, month, seconds, submit, year. Here,
	 * too, the declaration order differs from the value order.
	 */
	public static final int pickerview_seconds=2131821179;
	public static final int pickerview_day=2131821175;
	public static final int pickerview_cancel=2131821174;
	public static final int pickerview_minutes=2131821177;
	public static final int pickerview_hours=2131821176;
	public static final int pickerview_year=2131821181;
	public static final int pickerview_month=2131821178;
	public static final int pickerview_submit=2131821180;

	/**
	 * The _easy_photos fields are spread across the whole number range rather than forming one
	 * block. Their values come from the leading part of each name; the shared suffix plays no
	 * part. Here empty_ lands at 2131820900, between entries starting with "e".
	 */
	public static final int empty_easy_photos = 2131820900;

	public static final int selector_reach_max_video_hint_easy_photos = 2131821268;

	public static final int select_puzzle_photos = 2131821256;

	public static final int puzzle_easy_photos = 2131821202;

	public static final int text_sticker_easy_photos = 2131821551;

	/**
	 * show_come_soon is 2131821353. It sits inside the run of show_ values, between
	 * show_cannot_invite (…352) and show_content (…354), because "com" sorts between "can" and
	 * "con".
	 */
	public static final int show_come_soon = 2131821353;
	public static final int text_sticker_date_easy_photos = 2131821550;

	public static final int done_easy_photos = 2131820890;

	public static final int text_sticker_hint_easy_photos = 2131821552;

	public static final int original_easy_photos = 2131821161;

	/**
	 * gif_easy_photos is 2131820943, one above gexing_7 at …942, since "gexing" sorts before "gif"
	 * ('e' before 'i'). Values from unrelated name groups meet at these boundaries.
	 */
	public static final int gif_easy_photos = 2131820943;

	public static final int video_easy_photos = 2131821633;

	public static final int selector_image_size_error_easy_photos = 2131821262;

	public static final int selector_permission_error_easy_photos = 2131821264;

	public static final int selector_folder_all_easy_photos = 2131821259;

	public static final int selector_reach_max_image_hint_easy_photos = 2131821267;

	/**
	 * preview_current_number_easy_photos holds 2131821188.
	 */
	public static final int preview_current_number_easy_photos = 2131821188;

	public static final int selector_folder_video_easy_photos = 2131821261;
	/**
	 * permissions_again_easy_photos (…170) and permissions_die_easy_photos (…171) are consecutive
	 * and sort by their first differing letter, 'a' before 'd'.
	 */
	public static final int permissions_again_easy_photos = 2131821170;
	public static final int selector_preview_easy_photos = 2131821265;
	public static final int selector_image_type_error_easy_photos = 2131821263;
	public static final int picture_selection_easy_photos = 2131821183;
	public static final int selector_folder_all_video_photo_easy_photos = 2131821260;
	/**
	 * select_puzzle_photos (…256) and the selector_ fields (…257 to …268) form one unbroken block.
	 * "select_" comes first because '_' sorts below 'o'. Within selector_, action_done (…257)
	 * precedes easy_photos (…258), which precedes folder_all (…259).
	 */
	public static final int selector_action_done_easy_photos = 2131821257;

	public static final int msg_no_camera_easy_photos = 2131821094;
	/**
	 * camera_temp_file_error_easy_photos is 2131820795 and cancel_easy_photos is 2131820797,
	 * declared after it. "cam" sorts before "can".
	 */
	public static final int camera_temp_file_error_easy_photos = 2131820795;
	public static final int edit_easy_photos = 2131820898;
	public static final int permissions_die_easy_photos = 2131821171;
	public static final int no_photos_easy_photos = 2131821144;
	public static final int cancel_easy_photos = 2131820797;


	/**
	 * template_easy_photos is 2131821549, and the four text_sticker_ fields follow it at …550 to
	 * …553: date, easy_photos, hint, then hint_name. A name that is a prefix of another, such as
	 * hint, sorts first.
	 */
	public static final int template_easy_photos = 2131821549;


	public static final int text_sticker_hint_name_easy_photos = 2131821553;

	public static final int appbar_scrolling_view_behavior = 2131820627;

	/**
	 * bottomsheet_action_expand_halfway is 2131820785, one above bottom_sheet_behavior (…784)
	 * declared further down. The underscore form sorts first.
	 */
	public static final int bottomsheet_action_expand_halfway = 2131820785;

	public static final int hide_bottom_view_on_scroll_behavior = 2131820972;

	/**
	 * The beauty_ fields cover every value from 2131820649 to 2131820748, 100 numbers with no
	 * gaps. Those declared here on their own still fit that sorted run: this one is …747, between
	 * beauty_radio_skin_beauty (…746) and beauty_strength (…748).
	 */
	public static final int beauty_sensetime = 2131820747;
	public static final int beauty_faceunity = 2131820680;

	/**
	 * beauty_cosmos is 2131820676, right after beauty_capture_custom at …675 and before
	 * beauty_eye_height at …677.
	 */
	public static final int beauty_cosmos = 2131820676;

	/**
	 * The library_ fields run from 2131821021 for author to 2131821029 for repositoryLink.
	 * Mixed-case names still sort character by character, so libraryVersion (…026) precedes
	 * libraryWebsite (…027) because 'V' is one below 'W', and licenseId (…028) follows both.
	 */
	public static final int library_roundedimageview_libraryName = 2131821025;
	public static final int library_roundedimageview_libraryDescription = 2131821024;
	public static final int library_roundedimageview_libraryWebsite = 2131821027;
	public static final int library_roundedimageview_libraryVersion = 2131821026;
	public static final int library_roundedimageview_isOpenSource = 2131821023;

	public static final int library_roundedimageview_licenseId = 2131821028;
	/**
	 * show_statistic_encode_fps is 2131821499. It fits between show_statistic_else (…498) and
	 * show_statistic_encode_resolution (…500), which are declared much lower in the file.
	 */
	public static final int show_statistic_encode_fps = 2131821499;
	/**
	 * show_statistic_sr is 2131821510, between show_statistic_resolution (…509) and
	 * show_statistic_svc (…511).
	 */
	public static final int show_statistic_sr = 2131821510;
	/**
	 * show_statistic_low_stream is 2131821504, between show_statistic_loss_package (…503) and
	 * show_statistic_pvc (…505). "low" sorts after "los" because 'w' is higher than 's'.
	 */
	public static final int show_statistic_low_stream = 2131821504;

	/**
	 * beauty_item_beauty_smooth holds 2131820703, which fills the single slot between
	 * remove_nasolabial_folds (…702) and teeth (…704).
	 */
	public static final int beauty_item_beauty_smooth = 2131820703;

	public static final int bottom_sheet_behavior = 2131820784;

	/**
	 * The fennen_ values are seven consecutive numbers, 2131820915 to 2131820921, for suffixes 1,
	 * 2, 3, 5, 6, 7 and 8. Because no fennen_4 field exists, fennen_5 takes …918 right after
	 * fennen_3.
	 */
	public static final int fennen_1 = 2131820915;
	public static final int fennen_2 = 2131820916;
	public static final int fennen_3 = 2131820917;
	public static final int fennen_5 = 2131820918;
	public static final int fennen_6 = 2131820919;
	public static final int fennen_7 = 2131820920;
	public static final int fennen_8 = 2131820921;

	/**
	 * beauty_item_sticker_sdlu (…727) and beauty_item_sticker_weixiao (…729) sit between the other
	 * sticker_ entries: huahua …726, sdlu …727, shangbanle …728, weixiao …729, wochaotian …730.
	 */
	public static final int beauty_item_sticker_sdlu = 2131820727;
	public static final int beauty_item_sticker_weixiao = 2131820729;
	/**
	 * path_password_eye is 2131821165. The two eye_mask_ variants follow at …166 and …167, then
	 * path_password_strike_through at …168, because the shorter prefix sorts first.
	 */
	public static final int path_password_eye = 2131821165;

	/**
	 * material_hour_selection (…052) precedes material_hour_suffix (…053) since 'e' sorts below
	 * 'u'. The minute_ pair follows at …054 and …055, ahead of the motion_easing_ set because "mi"
	 * sorts before "mo".
	 */
	public static final int material_hour_selection = 2131821052;

	/**
	 * title_settings_dialog is 2131821560, one below toast_message at …561, because "ti" sorts
	 * before "to".
	 */
	public static final int title_settings_dialog = 2131821560;

	/**
	 * The material_motion_easing_ fields take …056 for accelerated, …057 for decelerated, …058 for
	 * emphasized, …059 for linear and …060 for standard, in alphabetical order regardless of where
	 * each is declared.
	 */
	public static final int material_motion_easing_decelerated = 2131821057;
	public static final int material_hour_suffix = 2131821053;

	/**
	 * The gexing_ suffixes sort as text, not as numbers. gexing_1 is 2131820935, then gexing_10
	 * (…936) and gexing_11 (…937), and only then gexing_2 (…938). Any code that assumes the value
	 * grows with the numeric suffix would put 10 and 11 in the wrong place.
	 */
	public static final int gexing_1 = 2131820935;
	public static final int gexing_2 = 2131820938;
	public static final int gexing_3 = 2131820939;
	public static final int gexing_4 = 2131820940;
	public static final int gexing_5 = 2131820941;
	public static final int gexing_7 = 2131820942;
	public static final int gexing_10 = 2131820936;
	public static final int gexing_11 = 2131820937;

	/**
	 * The xiaoqingxin_ suffixes 1, 3, 4 and 6 map to 2131821677, 678, 679 and 680. The missing
	 * suffixes leave no holes in the values.
	 */
	public static final int xiaoqingxin_1 = 2131821677;
	public static final int xiaoqingxin_3 = 2131821678;
	public static final int xiaoqingxin_4 = 2131821679;
	public static final int xiaoqingxin_6 = 2131821680;

	/**
	 * The four heibai_ values are consecutive, 2131820965 to 2131820968.
	 */
	public static final int heibai_1 = 2131820965;
	public static final int heibai_2 = 2131820966;
	public static final int heibai_3 = 2131820967;
	public static final int heibai_4 = 2131820968;

	/**
	 * The bailiang_ fields 1 to 7 occupy 2131820635 to 2131820641 in step with their suffixes,
	 * which works only because every suffix is a single digit.
	 */
	public static final int bailiang_1 = 2131820635;
	public static final int bailiang_2 = 2131820636;
	public static final int bailiang_3 = 2131820637;
	public static final int bailiang_4 = 2131820638;
	public static final int bailiang_5 = 2131820639;
	public static final int bailiang_6 = 2131820640;
	public static final int bailiang_7 = 2131820641;

	/**
	 * The ziran_ fields 1 to 8 hold 2131821704 to 2131821711. ziran_8 carries the largest value in
	 * the class.
	 */
	public static final int ziran_1 = 2131821704;
	public static final int ziran_2 = 2131821705;
	public static final int ziran_3 = 2131821706;
	public static final int ziran_4 = 2131821707;
	public static final int ziran_5 = 2131821708;

	public static final int ziran_6 = 2131821709;

	public static final int ziran_7 = 2131821710;
	public static final int ziran_8 = 2131821711;

	/**
	 * lengsediao_1 is 2131821013, and the value right after it goes to lengsediao_11 (…014)
	 * declared below, not to lengsediao_2 (…015), because of the text sort.
	 */
	public static final int lengsediao_1 = 2131821013;
	public static final int lengsediao_2 = 2131821015;
	public static final int lengsediao_3 = 2131821016;
	public static final int lengsediao_4 = 2131821017;

	/**
	 * lengsediao_7 (…018) follows lengsediao_4 (…017) directly, since there are no fields for
	 * suffixes 5 and 6.
	 */
	public static final int lengsediao_7 = 2131821018;
	public static final int lengsediao_8 = 2131821019;
	public static final int lengsediao_11 = 2131821014;

	/**
	 * The two nuansediao_ fields are adjacent, 2131821152 and 2131821153.
	 */
	public static final int nuansediao_1 = 2131821152;
	public static final int nuansediao_2 = 2131821153;

	/**
	 * zhiganhui_8 is declared before the rest of its group but holds the group's largest value,
	 * 2131821699, one above zhiganhui_7 at …698.
	 */
	public static final int zhiganhui_8 = 2131821699;

	public static final int zhiganhui_1 = 2131821692;
	public static final int zhiganhui_2 = 2131821693;
	public static final int zhiganhui_3 = 2131821694;
	public static final int zhiganhui_4 = 2131821695;
	public static final int zhiganhui_5 = 2131821696;
	public static final int zhiganhui_6 = 2131821697;
	public static final int zhiganhui_7 = 2131821698;

	/**
	 * The mitao_ fields 1 to 8 occupy 2131821072 to 2131821079 with no gaps, including mitao_8,
	 * which is declared apart from the rest.
	 */
	public static final int mitao_1 = 2131821072;
	public static final int mitao_2 = 2131821073;
	public static final int mitao_3 = 2131821074;
	public static final int mitao_4 = 2131821075;
	public static final int mitao_5 = 2131821076;
	public static final int mitao_6 = 2131821077;
	public static final int mitao_7 = 2131821078;

	public static final int mitao_8 = 2131821079;

	/**
	 * chip_text holds 2131820812. clear_text_end_icon_content_description, declared much later,
	 * holds …814.
	 */
	public static final int chip_text = 2131820812;

	/**
	 * The 21 beauty_box_ fields take 2131820649 to 2131820669, starting with cheek_narrow and
	 * ending with tooth_whiten. They open the unbroken beauty_ run.
	 */
	public static final int beauty_box_cheek_narrow = 2131820649;
	public static final int beauty_box_cheek_short = 2131820650;
	public static final int beauty_box_cheek_small = 2131820651;
	public static final int beauty_box_cheek_thinning = 2131820652;
	public static final int beauty_box_cheek_v = 2131820653;
	public static final int beauty_box_cheekbones = 2131820654;
	public static final int beauty_box_clarity = 2131820655;
	public static final int beauty_box_color_level = 2131820656;
	public static final int beauty_box_delspot = 2131820657;
	public static final int beauty_box_eye_bright = 2131820658;
	public static final int beauty_box_eye_circle = 2131820659;
	public static final int beauty_box_eye_enlarge = 2131820660;
	public static final int beauty_box_heavy_blur_fine = 2131820661;
	public static final int beauty_box_intensity_chin = 2131820662;
	public static final int beauty_box_intensity_forehead = 2131820663;
	public static final int beauty_box_intensity_mouth = 2131820664;
	public static final int beauty_box_intensity_nose = 2131820665;
	public static final int beauty_box_lower_jaw = 2131820666;
	public static final int beauty_box_red_level = 2131820667;
	public static final int beauty_box_sharpen = 2131820668;
	public static final int beauty_box_tooth_whiten = 2131820669;
	public static final int beauty_brow_height = 2131820670;
	public static final int beauty_brow_space = 2131820671;
	public static final int beauty_brow_thick = 2131820672;
	/**
	 * This value, …673, lies between the beauty_brow_ trio (…670 to …672) and the two
	 * beauty_capture_ fields (…674, …675).
	 */
	public static final int beauty_bytedance = 2131820673;
	public static final int beauty_capture_agora = 2131820674;
	public static final int beauty_capture_custom = 2131820675;
	public static final int beauty_eye_height = 2131820677;
	public static final int beauty_eye_lid = 2131820678;
	public static final int beauty_face_three = 2131820679;
	public static final int beauty_group_adjust = 2131820681;
	public static final int beauty_group_beauty = 2131820682;
	public static final int beauty_group_effect = 2131820683;
	public static final int beauty_group_filter = 2131820684;
	public static final int beauty_group_sticker = 2131820685;
	public static final int beauty_item_adjust_clarity = 2131820686;
	public static final int beauty_item_adjust_contrast = 2131820687;
	public static final int beauty_item_adjust_saturation = 2131820688;
	public static final int beauty_item_adjust_sharpen = 2131820689;
	public static final int beauty_item_beauty_bright_eye = 2131820690;
	public static final int beauty_item_beauty_cheekbone = 2131820691;
	public static final int beauty_item_beauty_chin = 2131820692;
	public static final int beauty_item_beauty_eye = 2131820693;
	public static final int beauty_item_beauty_face_three = 2131820694;
	public static final int beauty_item_beauty_forehead = 2131820695;
	public static final int beauty_item_beauty_jawbone = 2131820696;
	public static final int beauty_item_beauty_mouth = 2131820697;
	public static final int beauty_item_beauty_nose = 2131820698;
	public static final int beauty_item_beauty_overall = 2131820699;
	public static final int beauty_item_beauty_redden = 2131820700;
	public static final int beauty_item_beauty_remove_dark_circles = 2131820701;
	public static final int beauty_item_beauty_remove_nasolabial_folds = 2131820702;
	public static final int beauty_item_beauty_teeth = 2131820704;
	public static final int beauty_item_beauty_whiten = 2131820705;
	public static final int beauty_item_effect_baixi = 2131820706;
	public static final int beauty_item_effect_cwei = 2131820707;
	public static final int beauty_item_effect_diadiatu = 2131820708;
	public static final int beauty_item_effect_heitonghua = 2131820709;
	public static final int beauty_item_effect_hunxue = 2131820710;
	public static final int beauty_item_effect_oumei = 2131820711;
	public static final int beauty_item_effect_tianmei = 2131820712;
	public static final int beauty_item_effect_yuanqi = 2131820713;
	public static final int beauty_item_filter_beihaidao = 2131820714;
	public static final int beauty_item_filter_cream = 2131820715;
	public static final int beauty_item_filter_lolita = 2131820716;
	public static final int beauty_item_filter_mitao = 2131820717;
	public static final int beauty_item_filter_mokalong = 2131820718;
	public static final int beauty_item_filter_oxgen = 2131820719;
	public static final int beauty_item_filter_po9 = 2131820720;
	public static final int beauty_item_filter_s3 = 2131820721;
	public static final int beauty_item_filter_wuyu = 2131820722;
	public static final int beauty_item_filter_yinhua = 2131820723;
	/**
	 * beauty_item_none (…724) falls between the filter_ entries, which end with yinhua at …723,
	 * and the sticker_ entries, which begin with biti at …725. "none" sorts after "filter" and
	 * before "sticker".
	 */
	public static final int beauty_item_none = 2131820724;
	public static final int beauty_item_sticker_biti = 2131820725;
	public static final int beauty_item_sticker_huahua = 2131820726;
	public static final int beauty_item_sticker_shangbanle = 2131820728;
	public static final int beauty_item_sticker_wochaotian = 2131820730;
	public static final int beauty_item_sticker_xiha = 2131820731;
	public static final int beauty_item_sticker_zhounian = 2131820732;
	public static final int beauty_lip_thick = 2131820733;
	public static final int beauty_micro_canthus = 2131820734;
	public static final int beauty_micro_eye_rotate = 2131820735;
	public static final int beauty_micro_eye_space = 2131820736;
	public static final int beauty_micro_long_nose = 2131820737;
	public static final int beauty_micro_nasolabial = 2131820738;
	public static final int beauty_micro_philtrum = 2131820739;
	public static final int beauty_micro_pouch = 2131820740;
	public static final int beauty_micro_smile = 2131820741;
	public static final int beauty_process_auto = 2131820742;
	public static final int beauty_process_i420 = 2131820743;
	public static final int beauty_process_texture = 2131820744;
	/**
	 * The two beauty_radio_ fields take …745 and …746, with face_shape before skin_beauty.
	 */
	public static final int beauty_radio_face_shape = 2131820745;
	public static final int beauty_radio_skin_beauty = 2131820746;
	public static final int beauty_strength = 2131820748;
	public static final int clear_text_end_icon_content_description = 2131820814;
	public static final int define_roundedimageview = 2131820879;
	public static final int fab_transformation_scrim_behavior = 2131820909;
	public static final int fab_transformation_sheet_behavior = 2131820910;
	public static final int fragmentation_stack_help = 2131820929;
	public static final int fragmentation_stack_view = 2131820930;
	public static final int icon_content_description = 2131820977;
	public static final int item_view_role_description = 2131820993;
	public static final int library_roundedimageview_author = 2131821021;
	public static final int library_roundedimageview_authorWebsite = 2131821022;
	public static final int library_roundedimageview_repositoryLink = 2131821029;
	public static final int material_clock_display_divider = 2131821050;
	public static final int material_clock_toggle_content_description = 2131821051;
	public static final int material_minute_selection = 2131821054;
	public static final int material_minute_suffix = 2131821055;
	public static final int material_motion_easing_accelerated = 2131821056;
	public static final int material_motion_easing_emphasized = 2131821058;
	public static final int material_motion_easing_linear = 2131821059;
	public static final int material_motion_easing_standard = 2131821060;
	public static final int material_slider_range_end = 2131821061;
	public static final int material_slider_range_start = 2131821062;
	public static final int material_timepicker_am = 2131821063;
	public static final int material_timepicker_clock_mode_description = 2131821064;
	public static final int material_timepicker_hour = 2131821065;
	public static final int material_timepicker_minute = 2131821066;
	public static final int material_timepicker_pm = 2131821067;
	public static final int material_timepicker_select_time = 2131821068;
	public static final int material_timepicker_text_input_mode_description = 2131821069;
	public static final int mtrl_badge_numberless_content_description = 2131821095;
	public static final int mtrl_chip_close_icon_content_description = 2131821096;
	public static final int mtrl_exceed_max_badge_number_content_description = 2131821097;
	public static final int mtrl_exceed_max_badge_number_suffix = 2131821098;
	public static final int mtrl_picker_a11y_next_month = 2131821099;
	public static final int mtrl_picker_a11y_prev_month = 2131821100;
	public static final int mtrl_picker_announce_current_selection = 2131821101;
	public static final int mtrl_picker_cancel = 2131821102;
	public static final int mtrl_picker_confirm = 2131821103;
	public static final int mtrl_picker_date_header_selected = 2131821104;
	public static final int mtrl_picker_date_header_title = 2131821105;
	public static final int mtrl_picker_date_header_unselected = 2131821106;
	public static final int mtrl_picker_day_of_week_column_header = 2131821107;
	public static final int mtrl_picker_invalid_format = 2131821108;
	public static final int mtrl_picker_invalid_format_example = 2131821109;
	public static final int mtrl_picker_invalid_format_use = 2131821110;
	public static final int mtrl_picker_invalid_range = 2131821111;
	public static final int mtrl_picker_navigate_to_year_description = 2131821112;
	public static final int mtrl_picker_out_of_range = 2131821113;
	public static final int mtrl_picker_range_header_only_end_selected = 2131821114;
	public static final int mtrl_picker_range_header_only_start_selected = 2131821115;
	public static final int mtrl_picker_range_header_selected = 2131821116;
	public static final int mtrl_picker_range_header_title = 2131821117;
	public static final int mtrl_picker_range_header_unselected = 2131821118;
	public static final int mtrl_picker_save = 2131821119;
	public static final int mtrl_picker_text_input_date_hint = 2131821120;
	public static final int mtrl_picker_text_input_date_range_end_hint = 2131821121;
	public static final int mtrl_picker_text_input_date_range_start_hint = 2131821122;
	public static final int mtrl_picker_text_input_day_abbr = 2131821123;
	public static final int mtrl_picker_text_input_month_abbr = 2131821124;
	public static final int mtrl_picker_text_input_year_abbr = 2131821125;
	public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821126;
	public static final int mtrl_picker_toggle_to_day_selection = 2131821127;
	public static final int mtrl_picker_toggle_to_text_input_mode = 2131821128;
	public static final int mtrl_picker_toggle_to_year_selection = 2131821129;
	/**
	 * origin is 2131821160 and original_easy_photos is …161. A name that is a prefix of a longer
	 * name always sorts just before it here.
	 */
	public static final int origin = 2131821160;
	public static final int password_toggle_content_description = 2131821164;
	public static final int path_password_eye_mask_strike_through = 2131821166;
	public static final int path_password_eye_mask_visible = 2131821167;
	public static final int path_password_strike_through = 2131821168;
	public static final int rationale_ask = 2131821209;
	public static final int rationale_ask_again = 2131821210;
	public static final int read_less = 2131821211;
	public static final int read_more = 2131821212;
	/**
	 * recover holds 2131821219. The read_less and read_more pair sits just below, at …211 and
	 * …212.
	 */
	public static final int recover = 2131821219;
	public static final int search_menu_title = 2131821253;
	public static final int selector_easy_photos = 2131821258;
	public static final int selector_reach_max_hint_easy_photos = 2131821266;
	/**
	 * The show_ fields start here at 2131821283 with show_agree_onseat. Their values are ordered
	 * by the full name after the shared prefix.
	 */
	public static final int show_agree_onseat = 2131821283;
	public static final int show_app_name = 2131821284;
	public static final int show_application = 2131821285;
	public static final int show_application_waitting = 2131821286;
	public static final int show_apply_onseat = 2131821287;
	public static final int show_ask_for_link = 2131821288;
	public static final int show_ask_for_pk = 2131821289;
	public static final int show_audience_settings = 2131821290;
	public static final int show_audience_sr_tips = 2131821291;
	public static final int show_beauty_green_screen = 2131821292;
	public static final int show_beauty_green_screen_tip = 2131821293;
	public static final int show_beauty_group_adjust = 2131821294;
	public static final int show_beauty_group_beauty = 2131821295;
	public static final int show_beauty_group_effect = 2131821296;
	public static final int show_beauty_group_filter = 2131821297;
	public static final int show_beauty_group_sticker = 2131821298;
	public static final int show_beauty_group_virtual_bg = 2131821299;
	public static final int show_beauty_item_adjust_clarity = 2131821300;
	public static final int show_beauty_item_adjust_contrast = 2131821301;
	public static final int show_beauty_item_adjust_saturation = 2131821302;
	public static final int show_beauty_item_adjust_sharpen = 2131821303;
	public static final int show_beauty_item_beauty_bright_eye = 2131821304;
	public static final int show_beauty_item_beauty_cheekbone = 2131821305;
	public static final int show_beauty_item_beauty_chin = 2131821306;
	public static final int show_beauty_item_beauty_eye = 2131821307;
	public static final int show_beauty_item_beauty_forehead = 2131821308;
	public static final int show_beauty_item_beauty_jawbone = 2131821309;
	public static final int show_beauty_item_beauty_mouth = 2131821310;
	public static final int show_beauty_item_beauty_nose = 2131821311;
	public static final int show_beauty_item_beauty_overall = 2131821312;
	public static final int show_beauty_item_beauty_redden = 2131821313;
	public static final int show_beauty_item_beauty_remove_dark_circles = 2131821314;
	public static final int show_beauty_item_beauty_remove_nasolabial_folds = 2131821315;
	public static final int show_beauty_item_beauty_smooth = 2131821316;
	public static final int show_beauty_item_beauty_teeth = 2131821317;
	public static final int show_beauty_item_beauty_whiten = 2131821318;
	public static final int show_beauty_item_effect_baixi = 2131821319;
	public static final int show_beauty_item_effect_cwei = 2131821320;
	public static final int show_beauty_item_effect_tianmei = 2131821321;
	public static final int show_beauty_item_effect_yuanqi = 2131821322;
	public static final int show_beauty_item_filter_beihaidao = 2131821323;
	public static final int show_beauty_item_filter_cream = 2131821324;
	public static final int show_beauty_item_filter_lolita = 2131821325;
	public static final int show_beauty_item_filter_mitao = 2131821326;
	public static final int show_beauty_item_filter_mokalong = 2131821327;
	public static final int show_beauty_item_filter_oxgen = 2131821328;
	public static final int show_beauty_item_filter_po9 = 2131821329;
	public static final int show_beauty_item_filter_s3 = 2131821330;
	public static final int show_beauty_item_filter_wuyu = 2131821331;
	public static final int show_beauty_item_filter_yinhua = 2131821332;
	/**
	 * show_beauty_item_none is 2131821333. Like its beauty_item_none counterpart, it falls between
	 * the filter_ entries and the sticker_ entries.
	 */
	public static final int show_beauty_item_none = 2131821333;
	public static final int show_beauty_item_sticker_biti = 2131821334;
	public static final int show_beauty_item_sticker_huahua = 2131821335;
	public static final int show_beauty_item_sticker_wochaotian = 2131821336;
	public static final int show_beauty_item_sticker_zhounian = 2131821337;
	public static final int show_beauty_item_virtual_bg_blur = 2131821338;
	public static final int show_beauty_item_virtual_bg_mitao = 2131821339;
	public static final int show_beauty_license_disable = 2131821340;
	public static final int show_beauty_strength = 2131821341;
	public static final int show_beauty_tips = 2131821342;
	public static final int show_bottom_list_cancel = 2131821343;
	public static final int show_broadcast_header = 2131821344;
	public static final int show_broadcast_tips = 2131821345;
	public static final int show_broadcaster_bad_exit = 2131821346;
	public static final int show_can_apply = 2131821347;
	public static final int show_can_pk = 2131821348;
	public static final int show_cancel_linking = 2131821349;
	public static final int show_cannot_accept = 2131821350;
	public static final int show_cannot_apply = 2131821351;
	public static final int show_cannot_invite = 2131821352;
	public static final int show_content = 2131821354;
	public static final int show_count_time_for_pk = 2131821355;
	public static final int show_create_room = 2131821356;
	public static final int show_create_tips1 = 2131821357;
	public static final int show_device_grade = 2131821358;
	public static final int show_empty_online_audience = 2131821359;
	public static final int show_empty_online_boardcaster = 2131821360;
	public static final int show_empty_onseat_apply = 2131821361;
	public static final int show_get_in_line = 2131821362;
	public static final int show_interacting = 2131821363;
	public static final int show_is_onseat = 2131821364;
	public static final int show_link_is_stopped = 2131821365;
	public static final int show_link_to = 2131821366;
	public static final int show_linking = 2131821367;
	public static final int show_linking_request_message = 2131821368;
	public static final int show_live_bottom_chat = 2131821369;
	public static final int show_live_chat_coming = 2131821370;
	public static final int show_live_chat_leaving = 2131821371;
	public static final int show_live_detail_living_end = 2131821372;
	public static final int show_live_detail_try_to_move = 2131821373;
	public static final int show_live_end_room_or_not = 2131821374;
	public static final int show_live_no = 2131821375;
	public static final int show_live_perms_leak_tip = 2131821376;
	public static final int show_live_prepare_beauty = 2131821377;
	public static final int show_live_prepare_hd = 2131821378;
	public static final int show_live_prepare_room_clipboard_copyed = 2131821379;
	public static final int show_live_prepare_room_empty = 2131821380;
	public static final int show_live_prepare_room_name_hint = 2131821381;
	public static final int show_live_prepare_rotate = 2131821382;
	public static final int show_live_prepare_setting = 2131821383;
	public static final int show_live_prepare_start_live = 2131821384;
	public static final int show_live_prepare_tip = 2131821385;
	public static final int show_live_prepare_title = 2131821386;
	public static final int show_live_top_close = 2131821387;
	public static final int show_live_yes = 2131821388;
	public static final int show_living = 2131821389;
	public static final int show_living_end_back_room_list = 2131821390;
	public static final int show_living_end_title = 2131821391;
	public static final int show_music_effect_back_music_joy = 2131821392;
	public static final int show_music_effect_back_music_joy2 = 2131821393;
	public static final int show_music_effect_back_music_romantic = 2131821394;
	public static final int show_music_effect_background = 2131821395;
	public static final int show_music_effect_beauty_voice_mohuan = 2131821396;
	public static final int show_music_effect_beauty_voice_original = 2131821397;
	public static final int show_music_effect_beauty_voice_sweet = 2131821398;
	public static final int show_music_effect_beauty_voice_wenzhong = 2131821399;
	public static final int show_music_effect_beauty_voice_zhongxin = 2131821400;
	public static final int show_music_effect_mixing = 2131821401;
	public static final int show_music_effect_mixing_concert = 2131821402;
	public static final int show_music_effect_mixing_kongkuang = 2131821403;
	public static final int show_music_effect_mixing_ktv = 2131821404;
	public static final int show_music_effect_mixing_luyinpen = 2131821405;
	public static final int show_music_effect_title = 2131821406;
	public static final int show_music_effect_voice = 2131821407;
	/**
	 * The six show_network_quailty entries run from …408 to …413, each longer name placed right
	 * after its own prefix, as with good (…409) and good_tag (…410).
	 */
	public static final int show_network_quailty = 2131821408;
	public static final int show_network_quailty_good = 2131821409;
	public static final int show_network_quailty_good_tag = 2131821410;
	public static final int show_network_quailty_normal = 2131821411;
	public static final int show_network_quailty_normal_tag = 2131821412;
	public static final int show_network_quailty_tips = 2131821413;
	public static final int show_online_audience = 2131821414;
	public static final int show_online_boardcaster = 2131821415;
	/**
	 * The picture-quality fields sort as text. 1080p is 2131821416, before 180p at …417, because
	 * the second characters compare '0' below '8'. Then come 270p, 360p, 540p and 720p up to …421,
	 * and show_picture_quality_title at …422.
	 */
	public static final int show_picture_quality_1080p = 2131821416;
	public static final int show_picture_quality_180p = 2131821417;
	public static final int show_picture_quality_270p = 2131821418;
	public static final int show_picture_quality_360p = 2131821419;
	public static final int show_picture_quality_540p = 2131821420;
	public static final int show_picture_quality_720p = 2131821421;
	public static final int show_picture_quality_title = 2131821422;
	public static final int show_pk = 2131821423;
	public static final int show_pk_dialog_header = 2131821424;
	public static final int show_pk_is_stopped = 2131821425;
	public static final int show_pk_to = 2131821426;
	public static final int show_pking = 2131821427;
	public static final int show_pking_request_message = 2131821428;
	public static final int show_reject_onseat = 2131821429;
	public static final int show_room_id = 2131821430;
	public static final int show_setting_advance_audio_setting = 2131821431;
	public static final int show_setting_advance_bitrate = 2131821432;
	public static final int show_setting_advance_bitrate_save = 2131821433;
	public static final int show_setting_advance_bitrate_save_tip = 2131821434;
	public static final int show_setting_advance_bitrate_tips = 2131821435;
	public static final int show_setting_advance_color_enhance = 2131821436;
	public static final int show_setting_advance_color_enhance_tip = 2131821437;
	public static final int show_setting_advance_dark_enhance = 2131821438;
	public static final int show_setting_advance_dark_enhance_tip = 2131821439;
	public static final int show_setting_advance_ear_back = 2131821440;
	public static final int show_setting_advance_ear_back_tip = 2131821441;
	public static final int show_setting_advance_encode_framerate = 2131821442;
	public static final int show_setting_advance_encode_framerate_tip = 2131821443;
	public static final int show_setting_advance_encode_resolution = 2131821444;
	public static final int show_setting_advance_encode_resolution_tip = 2131821445;
	public static final int show_setting_advance_framerate = 2131821446;
	public static final int show_setting_advance_music_volume = 2131821447;
	public static final int show_setting_advance_ok = 2131821448;
	public static final int show_setting_advance_preset_mode = 2131821449;
	public static final int show_setting_advance_quality_enhance = 2131821450;
	public static final int show_setting_advance_quality_enhance_tip = 2131821451;
	public static final int show_setting_advance_quality_h265 = 2131821452;
	public static final int show_setting_advance_quality_h265_tip = 2131821453;
	public static final int show_setting_advance_resolution = 2131821454;
	public static final int show_setting_advance_setting = 2131821455;
	public static final int show_setting_advance_video_noise_reduce = 2131821456;
	public static final int show_setting_advance_video_noise_reduce_tip = 2131821457;
	public static final int show_setting_advance_video_setting = 2131821458;
	public static final int show_setting_advance_vocal_volume = 2131821459;
	/**
	 * show_setting_audience (…460) precedes show_setting_cancel (…461), and the
	 * show_setting_advance_ entries all come earlier, ending at …459.
	 */
	public static final int show_setting_audience = 2131821460;
	public static final int show_setting_cancel = 2131821461;
	public static final int show_setting_closed = 2131821462;
	public static final int show_setting_confirm = 2131821463;
	public static final int show_setting_mic_off = 2131821464;
	public static final int show_setting_mic_on = 2131821465;
	public static final int show_setting_opened = 2131821466;
	public static final int show_setting_preset = 2131821467;
	public static final int show_setting_preset_audience_basic_description = 2131821468;
	public static final int show_setting_preset_audience_basic_title = 2131821469;
	public static final int show_setting_preset_audience_enhance_description = 2131821470;
	public static final int show_setting_preset_audience_enhance_title = 2131821471;
	public static final int show_setting_preset_audience_title = 2131821472;
	public static final int show_setting_preset_device_high = 2131821473;
	public static final int show_setting_preset_device_high_des = 2131821474;
	public static final int show_setting_preset_device_low = 2131821475;
	public static final int show_setting_preset_device_low_des = 2131821476;
	public static final int show_setting_preset_device_medium = 2131821477;
	public static final int show_setting_preset_device_medium_des = 2131821478;
	public static final int show_setting_preset_done = 2131821479;
	public static final int show_setting_preset_no_choise_tip = 2131821480;
	public static final int show_setting_preset_recommend = 2131821481;
	public static final int show_setting_preset_show_description = 2131821482;
	public static final int show_setting_preset_show_title = 2131821483;
	public static final int show_setting_preset_title = 2131821484;
	public static final int show_setting_quality = 2131821485;
	public static final int show_setting_quality_enhance_tip = 2131821486;
	public static final int show_setting_quality_enhance_tip2 = 2131821487;
	public static final int show_setting_statistic = 2131821488;
	public static final int show_setting_switch_camera = 2131821489;
	public static final int show_setting_video_off = 2131821490;
	public static final int show_setting_video_on = 2131821491;
	/**
	 * The show_statistic_ fields span 2131821492 to …515, including the three declared near the
	 * top of the class.
	 */
	public static final int show_statistic_bitrate = 2131821492;
	public static final int show_statistic_delay = 2131821493;
	public static final int show_statistic_down = 2131821494;
	public static final int show_statistic_down_bitrate = 2131821495;
	public static final int show_statistic_down_loss_package = 2131821496;
	public static final int show_statistic_down_net_speech = 2131821497;
	public static final int show_statistic_else = 2131821498;
	public static final int show_statistic_encode_resolution = 2131821500;
	public static final int show_statistic_fps = 2131821501;
	public static final int show_statistic_h265 = 2131821502;
	public static final int show_statistic_loss_package = 2131821503;
	public static final int show_statistic_pvc = 2131821505;
	public static final int show_statistic_quick_start_time = 2131821506;
	public static final int show_statistic_receive_fps = 2131821507;
	public static final int show_statistic_receive_resolution = 2131821508;
	public static final int show_statistic_resolution = 2131821509;
	public static final int show_statistic_svc = 2131821511;
	public static final int show_statistic_up = 2131821512;
	public static final int show_statistic_up_bitrate = 2131821513;
	public static final int show_statistic_up_loss_package = 2131821514;
	public static final int show_statistic_up_net_speech = 2131821515;
	public static final int show_stop_linking = 2131821516;
	public static final int show_stop_pking = 2131821517;
	public static final int show_text_input_empty = 2131821518;
	public static final int show_text_input_hint = 2131821519;
	public static final int show_text_input_sent = 2131821520;
	public static final int show_tip = 2131821521;
	public static final int show_tip1 = 2131821522;
	public static final int show_to_the_audience = 2131821523;
	public static final int show_user_count = 2131821524;
	public static final int show_video_quailty = 2131821525;
	public static final int show_video_quailty_clear = 2131821526;
	public static final int show_video_quailty_smooth = 2131821527;
	public static final int show_video_quailty_tips = 2131821528;
	/**
	 * srl_component_falsify (…532) precedes srl_content_empty (…533) because "com" sorts before
	 * "con".
	 */
	public static final int srl_component_falsify = 2131821532;
	public static final int srl_content_empty = 2131821533;
	public static final int toast_message = 2131821561;
	/**
	 * The eight ucrop_ fields fill 2131821565 to 2131821572 in name order: crop,
	 * error_input_data_is_absent, label_edit_photo, label_original, menu_crop,
	 * mutate_exception_hint, rotate, scale.
	 */
	public static final int ucrop_crop = 2131821565;
	public static final int ucrop_error_input_data_is_absent = 2131821566;
	public static final int ucrop_label_edit_photo = 2131821567;
	public static final int ucrop_label_original = 2131821568;
	public static final int ucrop_menu_crop = 2131821569;
	public static final int ucrop_mutate_exception_hint = 2131821570;
	public static final int ucrop_rotate = 2131821571;
	public static final int ucrop_scale = 2131821572;
	/**
	 * Although declared last, this field is not the largest value. It holds 2131821635, two above
	 * video_easy_photos at …633, while ziran_8 at 2131821711 is higher.
	 */
	public static final int video_selection_easy_photos = 2131821635;


	/**
	 * The private no-argument constructor, together with final on the class, prevents instances
	 * and subclasses, so the static fields can only be read by name.
	 */
	private R$string() {}
	
}
