/*
 * Gives each named view or view tag a distinct int identifier, so code can find views in an
 * inflated hierarchy, tell click sources apart and key per-view tags by comparing plain ints
 * instead of strings. Every member is a public static final int set from a hex literal, and every
 * literal begins with 0x7f09, so every value is positive. The class holds no other state and has
 * no methods, so code only ever reads the constants as R$id.name. Across its 869 fields no two
 * share a value, which is what lets one id stand for exactly one name.
 */
package com.dl.show;

/**
 * The dollar sign is an ordinary identifier character in Java, so R$id is a top-level class that
 * code names exactly as R$id.someField. Declaring it final means no subclass can exist, so nobody
 * can declare a field with the same name in a subclass and hide one of these constants.
 */
public final class R$id {
  /**
   * Because the initializer is a constant expression, javac copies 0x7f0906bc straight into every
   * class that reads mSkeletonTvPersonalHomepage instead of loading the field at run time. Editing
   * a value here therefore changes nothing in callers until they are recompiled too. A caller
   * compiled earlier keeps the old number and goes on searching for it.
   */
  public static final int mSkeletonTvPersonalHomepage = 0x7f0906bc;
  
  /**
   * Neighbouring values here differ by one: mSkeletonTvPersonalHomepage is 0x7f0906bc and
   * mStvBaseTitle is 0x7f0906bd. The fields follow ASCII order of their names, where uppercase
   * letters come before '_' and '_' comes before lowercase. That is why mStv names precede
   * m_back_line, which in turn precedes magicIndicator.
   */
  public static final int mStvBaseTitle = 0x7f0906bd;
  
  /**
   * The cancel and define ids are distinct compile-time constants, so one OnClickListener can
   * switch on v.getId() with case R$id.mStvDialogCancel and case R$id.mStvDialogDefine. Java
   * accepts only constant expressions as case labels, and two fields with equal values would make
   * such labels collide at compile time.
   */
  public static final int mStvDialogCancel = 0x7f0906be;
  
  public static final int mStvDialogDefine = 0x7f0906bf;
  
  /**
   * mStvDialogMsg and mStvDialogTitle (0x7f0906c0 and 0x7f0906c1) name separate views. Passing one
   * where the other is meant raises no error; the lookup just returns the other view or null, so
   * the mix-up shows only at run time.
   */
  public static final int mStvDialogMsg = 0x7f0906c0;
  
  public static final int mStvDialogTitle = 0x7f0906c1;
  
  public static final int mStvUpdateNow = 0x7f0906c2;
  
  public static final int mStvVersionNumber = 0x7f0906c3;
  
  /**
   * findViewById searches only the hierarchy it is called on. Looking up mSwitchMaterial in a
   * layout that holds no view with id 0x7f0906c4 returns null rather than throwing, so any caller
   * that dereferences the result must be sure the inflated layout contains that view.
   */
  public static final int mSwitchMaterial = 0x7f0906c4;
  
  public static final int mTvBill = 0x7f0906c5;
  
  public static final int mTvCancelDialog = 0x7f0906c6;
  
  public static final int mTvCopyMessage = 0x7f0906c7;
  
  public static final int mTvDeleteMessage = 0x7f0906c8;
  
  public static final int mTvLiveType = 0x7f0906c9;
  
  public static final int mTvPersonalHomepage = 0x7f0906ca;
  
  public static final int mTvPosition = 0x7f0906cb;
  
  public static final int mTvRevokeMessage = 0x7f0906cc;
  
  public static final int mTvSettingRatio = 0x7f0906cd;
  
  public static final int mTvTxtNoticeDetails = 0x7f0906ce;
  
  public static final int mTvVoiceMes = 0x7f0906cf;
  
  public static final int mTvVoiceTitle = 0x7f0906d0;
  
  /**
   * The three web view ids differ only in suffix, yet they are separate numbers: 0x7f0906d1,
   * 0x7f0906d2 and 0x7f0906d3. Nothing in a value records which role its view plays, so code that
   * needs one of them must name that field directly.
   */
  public static final int mWebViewBaseUrl = 0x7f0906d1;
  
  public static final int mWebViewContent = 0x7f0906d2;
  
  public static final int mWebViewUrl = 0x7f0906d3;
  
  /**
   * m_back_line sits between mWebViewUrl and magicIndicator because '_' sorts after 'W' and before
   * 'a'. Snake_case and camelCase names share one flat namespace here, so the same words in both
   * styles, such as m_root_view and rootView, give two separate ids.
   */
  public static final int m_back_line = 0x7f0906d4;
  
  public static final int m_bar_root_view = 0x7f0906d5;
  
  public static final int m_bottom_bar = 0x7f0906d6;
  
  public static final int m_bottom_layout = 0x7f0906d7;
  
  public static final int m_root_view = 0x7f0906d8;
  
  public static final int m_second_level_menu = 0x7f0906d9;
  
  public static final int m_seek_bar = 0x7f0906da;
  
  public static final int m_selector = 0x7f0906db;
  
  public static final int m_selector_root = 0x7f0906dc;
  
  public static final int m_tool_bar = 0x7f0906dd;
  
  public static final int m_tool_bar_bottom_line = 0x7f0906de;
  
  public static final int m_top_bar = 0x7f0906df;
  
  public static final int m_top_bar_layout = 0x7f0906e0;
  
  public static final int magicIndicator = 0x7f0906e1;
  
  public static final int magicIndicatorTitle = 0x7f0906e2;
  
  public static final int marqueeBigGift = 0x7f0906e3;
  
  public static final int marqueeBigGiftFullScreen = 0x7f0906e4;
  
  public static final int marqueeLayout = 0x7f0906e5;
  
  public static final int marqueeRootLayout = 0x7f0906e6;
  
  public static final int masked = 0x7f0906e7;
  
  /**
   * Since every value begins with 0x7f, none equals View.NO_ID, which is -1. A view that was never
   * given an id reports NO_ID from getId(), so comparing such a view with material_clock_display
   * or any other field here can never match by accident.
   */
  public static final int material_clock_display = 0x7f0906e8;
  
  public static final int material_clock_face = 0x7f0906e9;
  
  public static final int material_clock_hand = 0x7f0906ea;
  
  public static final int material_clock_period_am_button = 0x7f0906eb;
  
  public static final int material_clock_period_pm_button = 0x7f0906ec;
  
  public static final int material_clock_period_toggle = 0x7f0906ed;
  
  public static final int material_hour_text_input = 0x7f0906ee;
  
  public static final int material_hour_tv = 0x7f0906ef;
  
  public static final int material_label = 0x7f0906f0;
  
  public static final int material_minute_text_input = 0x7f0906f1;
  
  public static final int material_minute_tv = 0x7f0906f2;
  
  public static final int material_textinput_timepicker = 0x7f0906f3;
  
  public static final int material_timepicker_cancel_button = 0x7f0906f4;
  
  public static final int material_timepicker_container = 0x7f0906f5;
  
  public static final int material_timepicker_edit_text = 0x7f0906f6;
  
  public static final int material_timepicker_mode_button = 0x7f0906f7;
  
  public static final int material_timepicker_ok_button = 0x7f0906f8;
  
  public static final int material_timepicker_view = 0x7f0906f9;
  
  public static final int material_value_index = 0x7f0906fa;
  
  public static final int medalWallLayout = 0x7f0906fb;
  
  public static final int medalWallNext = 0x7f0906fc;
  
  public static final int medalWallRecyclerView = 0x7f0906fd;
  
  public static final int medalWallText = 0x7f0906fe;
  
  public static final int medalWallTitle = 0x7f0906ff;
  
  /**
   * Hex carry example: medalWallTitle is 0x7f0906ff and the next field, media_actions, is
   * 0x7f090700. Counting goes on across the byte boundary, so the low byte on its own does not
   * identify a field.
   */
  public static final int media_actions = 0x7f090700;
  
  /**
   * menberRecyclerView, menberRootLayout and menberText must be referenced with exactly this
   * spelling. A differently spelled field does not exist in the class, and a reference to one
   * fails to compile instead of falling back to a similar name.
   */
  public static final int menberRecyclerView = 0x7f090701;
  
  public static final int menberRootLayout = 0x7f090702;
  
  public static final int menberText = 0x7f090703;
  
  public static final int mentionBut = 0x7f090704;
  
  public static final int menuMoreBottom = 0x7f090705;
  
  public static final int menuMoreTop = 0x7f090706;
  
  public static final int menu_crop = 0x7f090707;
  
  public static final int menu_loader = 0x7f090708;
  
  /**
   * message, msg and name are short, common names, but Java requires every field of one class to
   * have a unique name. Each appears once here and maps to one value, for example 0x7f090709 for
   * message and 0x7f090723 for msg; a second field named message would not compile.
   */
  public static final int message = 0x7f090709;
  
  public static final int message_sending_pb = 0x7f09070a;
  
  public static final int message_status_iv = 0x7f09070b;
  
  public static final int middle = 0x7f09070c;
  
  public static final int min = 0x7f09070d;
  
  public static final int mini = 0x7f09070e;
  
  public static final int mirror = 0x7f09070f;
  
  public static final int mode_forever = 0x7f090710;
  
  public static final int mode_once = 0x7f090711;
  
  public static final int monospace = 0x7f090712;
  
  public static final int month = 0x7f090713;
  
  public static final int monthBut = 0x7f090714;
  
  public static final int month_grid = 0x7f090715;
  
  public static final int month_navigation_bar = 0x7f090716;
  
  public static final int month_navigation_fragment_toggle = 0x7f090717;
  
  public static final int month_navigation_next = 0x7f090718;
  
  public static final int month_navigation_previous = 0x7f090719;
  
  public static final int month_title = 0x7f09071a;
  
  public static final int moreBut = 0x7f09071b;
  
  public static final int moreLayout = 0x7f09071c;
  
  public static final int moreText = 0x7f09071d;
  
  public static final int more_btn = 0x7f09071e;
  
  public static final int more_groups = 0x7f09071f;
  
  public static final int more_publish_groups = 0x7f090720;
  
  public static final int motion_base = 0x7f090721;
  
  public static final int movieCove = 0x7f090722;
  
  public static final int msg = 0x7f090723;
  
  public static final int msgBut = 0x7f090724;
  
  public static final int msgChat = 0x7f090725;
  
  public static final int msgNum = 0x7f090726;
  
  public static final int msgView = 0x7f090727;
  
  public static final int msg_body_tv = 0x7f090728;
  
  public static final int msg_content_fl = 0x7f090729;
  
  public static final int msg_content_ll = 0x7f09072a;
  
  public static final int msg_tv_live_name = 0x7f09072b;
  
  public static final int msg_tv_live_status = 0x7f09072c;
  
  public static final int mtrl_anchor_parent = 0x7f09072d;
  
  public static final int mtrl_calendar_day_selector_frame = 0x7f09072e;
  
  public static final int mtrl_calendar_days_of_week = 0x7f09072f;
  
  public static final int mtrl_calendar_frame = 0x7f090730;
  
  public static final int mtrl_calendar_main_pane = 0x7f090731;
  
  public static final int mtrl_calendar_months = 0x7f090732;
  
  public static final int mtrl_calendar_selection_frame = 0x7f090733;
  
  public static final int mtrl_calendar_text_input_frame = 0x7f090734;
  
  public static final int mtrl_calendar_year_selector_frame = 0x7f090735;
  
  public static final int mtrl_card_checked_layer_id = 0x7f090736;
  
  public static final int mtrl_child_content_container = 0x7f090737;
  
  /**
   * Ids such as mtrl_internal_children_alpha_tag can serve as keys for View.setTag(int, Object),
   * which throws IllegalArgumentException for keys that are not application resource ids. Values
   * of this 0x7f09 form are accepted, whereas a small invented key such as 5 is rejected at that
   * call.
   */
  public static final int mtrl_internal_children_alpha_tag = 0x7f090738;
  
  public static final int mtrl_motion_snapshot_view = 0x7f090739;
  
  public static final int mtrl_picker_fullscreen = 0x7f09073a;
  
  public static final int mtrl_picker_header = 0x7f09073b;
  
  public static final int mtrl_picker_header_selection_text = 0x7f09073c;
  
  public static final int mtrl_picker_header_title_and_selection = 0x7f09073d;
  
  public static final int mtrl_picker_header_toggle = 0x7f09073e;
  
  public static final int mtrl_picker_text_input_date = 0x7f09073f;
  
  public static final int mtrl_picker_text_input_range_end = 0x7f090740;
  
  public static final int mtrl_picker_text_input_range_start = 0x7f090741;
  
  public static final int mtrl_picker_title_text = 0x7f090742;
  
  /**
   * Each keyed tag lives in its own slot. Storing a value under mtrl_view_tag_bottom_padding
   * leaves the unkeyed setTag(Object) tag and tags under other keys untouched, and getTag with
   * this key on a view that never received a tag under it returns null.
   */
  public static final int mtrl_view_tag_bottom_padding = 0x7f090743;
  
  public static final int multiImageView = 0x7f090744;
  
  public static final int multiply = 0x7f090745;
  
  public static final int myGLSurfaceView = 0x7f090746;
  
  public static final int myGiftPkText = 0x7f090747;
  
  public static final int myMarqueeTextView = 0x7f090748;
  
  public static final int myMoney = 0x7f090749;
  
  public static final int myMoneyText = 0x7f09074a;
  
  public static final int myPkGiftResult = 0x7f09074b;
  
  public static final int myPkResult = 0x7f09074c;
  
  public static final int myPkText = 0x7f09074d;
  
  public static final int myRoom = 0x7f09074e;
  
  public static final int myView = 0x7f09074f;
  
  public static final int mysteriousLayout = 0x7f090750;
  
  public static final int mysteriousMoreBut = 0x7f090751;
  
  public static final int name = 0x7f090752;
  
  public static final int nameText = 0x7f090753;
  
  public static final int nameTitle = 0x7f090754;
  
  public static final int navigation_bar = 0x7f090755;
  
  public static final int navigation_bar_ctc = 0x7f090756;
  
  public static final int navigation_bar_item_icon_view = 0x7f090757;
  
  public static final int navigation_bar_item_labels_group = 0x7f090758;
  
  public static final int navigation_bar_item_large_label_view = 0x7f090759;
  
  public static final int navigation_bar_item_small_label_view = 0x7f09075a;
  
  public static final int navigation_bar_line = 0x7f09075b;
  
  public static final int navigation_bar_line_ctc = 0x7f09075c;
  
  public static final int navigation_header_container = 0x7f09075d;
  
  public static final int never = 0x7f09075e;
  
  public static final int newMessage = 0x7f09075f;
  
  public static final int noScroll = 0x7f090760;
  
  public static final int none = 0x7f090761;
  
  public static final int normal = 0x7f090762;
  
  public static final int notice_content = 0x7f090763;
  
  public static final int notice_content_extra = 0x7f090764;
  
  public static final int notification_background = 0x7f090765;
  
  public static final int notification_main_column = 0x7f090766;
  
  public static final int notification_main_column_container = 0x7f090767;
  
  public static final int nowrap = 0x7f090768;
  
  public static final int numLayout = 0x7f090769;
  
  /**
   * The digits in num_1, num_1314, num_188, num_520, num_66 and num_99 are only part of the names.
   * num_520 holds 0x7f09076d, not 520, so code that needs the quantity must map each id to its
   * number itself instead of reading it from the value.
   */
  public static final int num_1 = 0x7f09076a;
  
  /**
   * These names sort as text, not as numbers. "1314" comes before "188" because '3' sorts before
   * '8', so num_1314 gets 0x7f09076b and num_188 gets 0x7f09076c; ordering the ids therefore does
   * not order the quantities.
   */
  public static final int num_1314 = 0x7f09076b;
  
  public static final int num_188 = 0x7f09076c;
  
  public static final int num_520 = 0x7f09076d;
  
  public static final int num_66 = 0x7f09076e;
  
  public static final int num_99 = 0x7f09076f;
  
  /**
   * num_other is 0x7f090770 and follows the digit names because 'o' sorts after '9'. A switch over
   * the seven num ids needs its own case for it, since no arithmetic on the other six produces it
   * by meaning.
   */
  public static final int num_other = 0x7f090770;
  
  /**
   * Each oauth name with a _ctc suffix is a separate field with its own value, for example
   * oauth_back 0x7f090771 and oauth_back_ctc 0x7f090772. Code that must react to either view has
   * to test both ids.
   */
  public static final int oauth_back = 0x7f090771;
  
  public static final int oauth_back_ctc = 0x7f090772;
  
  public static final int oauth_content = 0x7f090773;
  
  public static final int oauth_content_ctc = 0x7f090774;
  
  public static final int oauth_loading_dialog_img = 0x7f090775;
  
  public static final int oauth_loading_dialog_txt = 0x7f090776;
  
  public static final int oauth_login = 0x7f090777;
  
  public static final int oauth_login_ctc = 0x7f090778;
  
  public static final int oauth_logo = 0x7f090779;
  
  public static final int oauth_logo_ctc = 0x7f09077a;
  
  public static final int oauth_mobile_et = 0x7f09077b;
  
  public static final int oauth_mobile_et_ctc = 0x7f09077c;
  
  public static final int oauth_title = 0x7f09077d;
  
  public static final int oauth_title_ctc = 0x7f09077e;
  
  /**
   * off and on are ints, not booleans: off is 0x7f09077f and on is 0x7f090780. Both are nonzero,
   * so a test such as id != 0 gives the same answer for both, and only a comparison with the named
   * field tells them apart.
   */
  public static final int off = 0x7f09077f;
  
  public static final int on = 0x7f090780;
  
  public static final int onlineAnchorView = 0x7f090781;
  
  public static final int openLiveBut = 0x7f090782;
  
  public static final int openUserHome = 0x7f090783;
  
  /**
   * options1, options2 and options3 take consecutive values 0x7f090784 to 0x7f090786. Adding 1 to
   * options1 equals options2 only because of how these names sort, so a loop over the three is
   * tied to that order unless it lists the fields by name.
   */
  public static final int options1 = 0x7f090784;
  
  public static final int options2 = 0x7f090785;
  
  public static final int options3 = 0x7f090786;
  
  public static final int optionspicker = 0x7f090787;
  
  public static final int otherFllow = 0x7f090788;
  
  public static final int otherPkGiftResult = 0x7f090789;
  
  public static final int otherPkGiftText = 0x7f09078a;
  
  public static final int otherPkResult = 0x7f09078b;
  
  public static final int otherPkText = 0x7f09078c;
  
  public static final int otherRecharge = 0x7f09078d;
  
  public static final int other_login = 0x7f09078e;
  
  public static final int other_login_ctc = 0x7f09078f;
  
  public static final int outEnter = 0x7f090790;
  
  public static final int outLive = 0x7f090791;
  
  public static final int outline = 0x7f090792;
  
  public static final int outmost_container = 0x7f090793;
  
  public static final int outsideInset = 0x7f090794;
  
  public static final int outsideOverlay = 0x7f090795;
  
  public static final int outward = 0x7f090796;
  
  public static final int oval = 0x7f090797;
  
  public static final int packed = 0x7f090798;
  
  public static final int page_title = 0x7f090799;
  
  public static final int page_title_layout = 0x7f09079a;
  
  public static final int page_title_left_group = 0x7f09079b;
  
  public static final int page_title_left_icon = 0x7f09079c;
  
  public static final int page_title_left_text = 0x7f09079d;
  
  public static final int page_title_right_group = 0x7f09079e;
  
  public static final int page_title_right_icon = 0x7f09079f;
  
  public static final int page_title_right_text = 0x7f0907a0;
  
  public static final int panel_bilibili = 0x7f0907a1;
  
  public static final int panel_container = 0x7f0907a2;
  
  public static final int panel_emotion = 0x7f0907a3;
  
  public static final int panel_switch_layout = 0x7f0907a4;
  
  public static final int parallax = 0x7f0907a5;
  
  public static final int parent = 0x7f0907a6;
  
  public static final int parentPanel = 0x7f0907a7;
  
  public static final int parentRelative = 0x7f0907a8;
  
  public static final int parent_matrix = 0x7f0907a9;
  
  public static final int password_toggle = 0x7f0907aa;
  
  public static final int path = 0x7f0907ab;
  
  public static final int pathRelative = 0x7f0907ac;
  
  public static final int payMoney = 0x7f0907ad;
  
  public static final int payMoneyText = 0x7f0907ae;
  
  public static final int payNext = 0x7f0907af;
  
  public static final int payText = 0x7f0907b0;
  
  public static final int payTitle = 0x7f0907b1;
  
  public static final int pb_audio = 0x7f0907b2;
  
  public static final int peekHeight = 0x7f0907b3;
  
  public static final int peopleNum = 0x7f0907b4;
  
  public static final int peopleNumtext = 0x7f0907b5;
  
  public static final int percent = 0x7f0907b6;
  
  public static final int photo_view = 0x7f0907b7;
  
  public static final int photo_view_back = 0x7f0907b8;
  
  public static final int pin = 0x7f0907b9;
  
  public static final int pkCompetitionModelMultipleView = 0x7f0907ba;
  
  public static final int pkCompetitionResultMultipleRoomView = 0x7f0907bb;
  
  public static final int pkGiftProgress = 0x7f0907bc;
  
  public static final int pkGiftRoomView = 0x7f0907bd;
  
  public static final int pkGiftTimeText = 0x7f0907be;
  
  public static final int pkGiftView = 0x7f0907bf;
  
  public static final int pkHeartView = 0x7f0907c0;
  
  public static final int pkHeartbeatRoomView = 0x7f0907c1;
  
  public static final int pkHintLayout = 0x7f0907c2;
  
  public static final int pkLandlordModelMultipleView = 0x7f0907c3;
  
  public static final int pkLandlordResultMultipleRoomView = 0x7f0907c4;
  
  /**
   * When names share a long prefix, such as pkMultipleRoomView and pkMultipleView, the first
   * differing character decides the order, here 'R' before 'V'. So pkMultipleView, the shorter
   * name, gets the higher value, 0x7f0907c6, against 0x7f0907c5.
   */
  public static final int pkMultipleRoomView = 0x7f0907c5;
  
  public static final int pkMultipleView = 0x7f0907c6;
  
  public static final int pkProgress = 0x7f0907c7;
  
  public static final int pkResultMultipleRoomView = 0x7f0907c8;
  
  public static final int pkResultMultipleView = 0x7f0907c9;
  
  public static final int pkResultTimeText = 0x7f0907ca;
  
  public static final int pkRoomView = 0x7f0907cb;
  
  public static final int pkTimeText = 0x7f0907cc;
  
  public static final int pkVictoryLayout = 0x7f0907cd;
  
  public static final int pkVictoryNun = 0x7f0907ce;
  
  public static final int pkView = 0x7f0907cf;
  
  public static final int pk_time = 0x7f0907d0;
  
  public static final int pklsImage = 0x7f0907d1;
  
  public static final int placeholderView = 0x7f0907d2;
  
  public static final int plusBut = 0x7f0907d3;
  
  public static final int pop_dialog_text = 0x7f0907d4;
  
  public static final int pop_menu_icon = 0x7f0907d5;
  
  public static final int pop_menu_label = 0x7f0907d6;
  
  public static final int pop_menu_list = 0x7f0907d7;
  
  public static final int popularity = 0x7f0907d8;
  
  public static final int position = 0x7f0907d9;
  
  public static final int postLayout = 0x7f0907da;
  
  public static final int price = 0x7f0907db;
  
  public static final int privateText = 0x7f0907dc;
  
  public static final int privilegeRecyclerView = 0x7f0907dd;
  
  public static final int profile_icon = 0x7f0907de;
  
  public static final int profile_icon_group = 0x7f0907df;
  
  public static final int progress = 0x7f0907e0;
  
  /**
   * progressBar1 and progressBarView1 end in 1 while progressBarView has no suffix. All three are
   * separate ids (0x7f0907e1, 0x7f0907e2, 0x7f0907e3), and the trailing digit links them in no way
   * that code could rely on.
   */
  public static final int progressBar1 = 0x7f0907e1;
  
  public static final int progressBarView = 0x7f0907e2;
  
  public static final int progressBarView1 = 0x7f0907e3;
  
  public static final int progressView = 0x7f0907e4;
  
  public static final int progress_circular = 0x7f0907e5;
  
  public static final int progress_frame = 0x7f0907e6;
  
  public static final int progress_horizontal = 0x7f0907e7;
  
  public static final int progress_view = 0x7f0907e8;
  
  public static final int protocol = 0x7f0907e9;
  
  public static final int protocol_ctc = 0x7f0907ea;
  
  public static final int puzzle = 0x7f0907eb;
  
  public static final int puzzle_view = 0x7f0907ec;
  
  public static final int quickLayout = 0x7f0907ed;
  
  public static final int quickRecyclerView = 0x7f0907ee;
  
  public static final int radio = 0x7f0907ef;
  
  public static final int rankingImage = 0x7f0907f0;
  
  public static final int rankingRootView = 0x7f0907f1;
  
  public static final int rankingText = 0x7f0907f2;
  
  public static final int ratio = 0x7f0907f3;
  
  public static final int rechargeBut = 0x7f0907f4;
  
  public static final int rechargeRootView = 0x7f0907f5;
  
  public static final int recommendLayout = 0x7f0907f6;
  
  public static final int recommendRecyclerView = 0x7f0907f7;
  
  public static final int recommendRootView = 0x7f0907f8;
  
  public static final int recording_icon = 0x7f0907f9;
  
  public static final int recording_tips = 0x7f0907fa;
  
  public static final int rectangle = 0x7f0907fb;
  
  public static final int rectangles = 0x7f0907fc;
  
  /**
   * recycleView, recycleViewCustomize and recyclerView sort in that order because a prefix comes
   * before any longer string and 'V' sorts before 'r'. Confusing recycleView (0x7f0907fd) with
   * recyclerView (0x7f0907ff) quietly finds a different list or null, never an error.
   */
  public static final int recycleView = 0x7f0907fd;
  
  public static final int recycleViewCustomize = 0x7f0907fe;
  
  public static final int recyclerView = 0x7f0907ff;
  
  /**
   * Another carry: recyclerView is 0x7f0907ff, and the next field, recyclerViewAnchorConnection,
   * is 0x7f090800.
   */
  public static final int recyclerViewAnchorConnection = 0x7f090800;
  
  public static final int recyclerViewConfigure = 0x7f090801;
  
  public static final int recyclerViewData = 0x7f090802;
  
  public static final int recyclerViewFollow = 0x7f090803;
  
  public static final int recyclerViewGiftBox = 0x7f090804;
  
  public static final int recyclerViewHand = 0x7f090805;
  
  public static final int recyclerViewHistory = 0x7f090806;
  
  public static final int recyclerViewImg = 0x7f090807;
  
  public static final int recyclerViewLeft = 0x7f090808;
  
  public static final int recyclerViewList = 0x7f090809;
  
  public static final int recyclerViewOther = 0x7f09080a;
  
  public static final int recyclerViewPayType = 0x7f09080b;
  
  public static final int recyclerViewPurchase = 0x7f09080c;
  
  public static final int recyclerViewReason = 0x7f09080d;
  
  public static final int recyclerViewRight = 0x7f09080e;
  
  public static final int recyclerViewScene = 0x7f09080f;
  
  public static final int recyclerViewSeat = 0x7f090810;
  
  public static final int recyclerViewSell = 0x7f090811;
  
  public static final int recyclerViewSenior = 0x7f090812;
  
  public static final int recyclerViewSeniorConfigure = 0x7f090813;
  
  public static final int recyclerViewSimple = 0x7f090814;
  
  public static final int recyclerViewTab = 0x7f090815;
  
  public static final int recyclerViewTalk = 0x7f090816;
  
  public static final int recyclerViewTime = 0x7f090817;
  
  public static final int recyclerViewTitle = 0x7f090818;
  
  public static final int recyclerViewUser = 0x7f090819;
  
  public static final int recyclerViewUserConnection = 0x7f09081a;
  
  /**
   * recycler_view (0x7f09081b) and recyclerView (0x7f0907ff) differ only in naming style, yet they
   * are different ids. A view whose id is one of them is never returned by findViewById called
   * with the other.
   */
  public static final int recycler_view = 0x7f09081b;
  
  public static final int reduceBut = 0x7f09081c;
  
  public static final int refreshLayout = 0x7f09081d;
  
  public static final int relayoutHead = 0x7f09081e;
  
  public static final int remark = 0x7f09081f;
  
  public static final int remove_group_member = 0x7f090820;
  
  public static final int renewGroup = 0x7f090821;
  
  public static final int renewName = 0x7f090822;
  
  public static final int renewTime = 0x7f090823;
  
  public static final int renewTimeText = 0x7f090824;
  
  public static final int renewTitle = 0x7f090825;
  
  public static final int repeat = 0x7f090826;
  
  public static final int resetBut = 0x7f090827;
  
  public static final int restart = 0x7f090828;
  
  public static final int returnId = 0x7f090829;
  
  public static final int reverse = 0x7f09082a;
  
  public static final int reverseSawtooth = 0x7f09082b;
  
  public static final int right = 0x7f09082c;
  
  public static final int rightArrow = 0x7f09082d;
  
  public static final int rightBottom = 0x7f09082e;
  
  public static final int rightToLeft = 0x7f09082f;
  
  public static final int rightTop = 0x7f090830;
  
  public static final int right_icon = 0x7f090831;
  
  public static final int right_left = 0x7f090832;
  
  public static final int right_side = 0x7f090833;
  
  public static final int right_to_left = 0x7f090834;
  
  public static final int right_user_icon_view = 0x7f090835;
  
  public static final int rl = 0x7f090836;
  
  public static final int rl_allinfo = 0x7f090837;
  
  public static final int rl_group_member_loading = 0x7f090838;
  
  public static final int rl_permissions_view = 0x7f090839;
  
  public static final int rl_title = 0x7f09083a;
  
  public static final int roomGuardTopImage = 0x7f09083b;
  
  public static final int roomGuardTopImageTwo = 0x7f09083c;
  
  public static final int roomUserHeadImage = 0x7f09083d;
  
  public static final int roomUserHot = 0x7f09083e;
  
  public static final int roomUserName = 0x7f09083f;
  
  public static final int roomUserRootView = 0x7f090840;
  
  public static final int rootDialog = 0x7f090841;
  
  public static final int rootLiveView = 0x7f090842;
  
  public static final int rootVideoView = 0x7f090843;
  
  public static final int rootView = 0x7f090844;
  
  public static final int root_view_album_items = 0x7f090845;
  
  public static final int rotate_scroll_wheel = 0x7f090846;
  
  public static final int rounded = 0x7f090847;
  
  public static final int rounded_rectangle = 0x7f090848;
  
  public static final int row = 0x7f090849;
  
  /**
   * row_index_key works as a setTag key like any other field here. An object stored under it stays
   * on the view until it is overwritten, so a view reused for a different row keeps the earlier
   * row's value until code writes the new one.
   */
  public static final int row_index_key = 0x7f09084a;
  
  public static final int row_reverse = 0x7f09084b;
  
  /**
   * runFalse and runTrue differ by one (0x7f09084c and 0x7f09084d), and neither is 0 or 1. Code
   * must compare a view's id against the named field and cannot treat the id itself as a truth
   * value.
   */
  public static final int runFalse = 0x7f09084c;
  
  public static final int runTrue = 0x7f09084d;
  
  public static final int rv_album_items = 0x7f09084e;
  
  public static final int rv_group_member_list = 0x7f09084f;
  
  public static final int rv_photos = 0x7f090850;
  
  public static final int rv_preview_selected_photos = 0x7f090851;
  
  public static final int rv_puzzle_template = 0x7f090852;
  
  public static final int rv_selected_member = 0x7f090853;
  
  public static final int rv_topbar = 0x7f090854;
  
  public static final int sans = 0x7f090855;
  
  /**
   * One int can act as a view id in one place and as a tag key in another without conflict.
   * findViewById looks only at view ids and getTag(key) only at tag slots, so
   * save_non_transition_alpha and save_overlay_view cannot interfere through either use.
   */
  public static final int save_non_transition_alpha = 0x7f090856;
  
  public static final int save_overlay_view = 0x7f090857;
  
  public static final int sawtooth = 0x7f090858;
  
  public static final int scale = 0x7f090859;
  
  public static final int scale_scroll_wheel = 0x7f09085a;
  
  public static final int screen = 0x7f09085b;
  
  public static final int scroll = 0x7f09085c;
  
  public static final int scrollIndicatorDown = 0x7f09085d;
  
  public static final int scrollIndicatorUp = 0x7f09085e;
  
  public static final int scrollView = 0x7f09085f;
  
  public static final int scroll_view = 0x7f090860;
  
  public static final int scrollable = 0x7f090861;
  
  public static final int search = 0x7f090862;
  
  public static final int searchEditView = 0x7f090863;
  
  public static final int searchRecyclerView = 0x7f090864;
  
  public static final int searchRootView = 0x7f090865;
  
  /**
   * search_badge follows searchRootView because uppercase letters sort before '_'. So the
   * camelCase search names (0x7f090863 to 0x7f090865) come ahead of every snake_case one starting
   * at 0x7f090866.
   */
  public static final int search_badge = 0x7f090866;
  
  public static final int search_bar = 0x7f090867;
  
  public static final int search_button = 0x7f090868;
  
  public static final int search_close_btn = 0x7f090869;
  
  public static final int search_edit_frame = 0x7f09086a;
  
  public static final int search_go_btn = 0x7f09086b;
  
  public static final int search_mag_icon = 0x7f09086c;
  
  public static final int search_plate = 0x7f09086d;
  
  public static final int search_src_text = 0x7f09086e;
  
  public static final int search_voice_btn = 0x7f09086f;
  
  public static final int second = 0x7f090870;
  
  public static final int seekbar = 0x7f090871;
  
  public static final int selectIndicator = 0x7f090872;
  
  public static final int select_dialog_listview = 0x7f090873;
  
  public static final int selectable_contact_item = 0x7f090874;
  
  public static final int selected = 0x7f090875;
  
  public static final int selection_type = 0x7f090876;
  
  public static final int self_nickname_bar = 0x7f090877;
  
  public static final int send = 0x7f090878;
  
  public static final int sendGift = 0x7f090879;
  
  public static final int sendMsgBut = 0x7f09087a;
  
  public static final int send_btn = 0x7f09087b;
  
  public static final int serif = 0x7f09087c;
  
  public static final int service_and_privacy = 0x7f09087d;
  
  public static final int service_and_privacy_ctc = 0x7f09087e;
  
  public static final int setMealRecyclerView = 0x7f09087f;
  
  public static final int settingsBut = 0x7f090880;
  
  public static final int sh_progress_text = 0x7f090881;
  
  public static final int sh_progress_view = 0x7f090882;
  

  /**
   * When a layout is inflated several times, as for list rows, every copy carries the same
   * tvSongName id. findViewById on a row's root finds that row's view, while a search from a
   * higher ancestor returns whichever match its depth-first walk reaches first.
   */
  public static final int tvSongName = 0x7f090bd3;

  public static final int tvSortSequence = 0x7f090bd4;

  public static final int tvSortTitle = 0x7f090bd5;

  public static final int tvStageName = 0x7f090bd6;

  public static final int tvStart = 0x7f090bd7;

  public static final int tvStartCrossRoomPk = 0x7f090bd8;

  public static final int tvStartGroupBattle = 0x7f090bd9;

  public static final int tvStartInvite = 0x7f090bda;

  public static final int tvStartLiveBroadcast = 0x7f090bdb;

  public static final int tvStartMsg = 0x7f090bdc;

  public static final int tvStartTeamBattle = 0x7f090bdd;

  public static final int tvStartTime = 0x7f090bde;

  public static final int tvStateTitle = 0x7f090bdf;

  public static final int tvStatusTitle = 0x7f090be0;

  public static final int tvStorageStateMsg = 0x7f090be1;

  public static final int tvStrength = 0x7f090be2;

  public static final int tvSubjectOfTalk = 0x7f090be3;

  public static final int tvSubjectTalkMsg = 0x7f090be4;

  public static final int tvSubjectTalkTitle = 0x7f090be5;

  public static final int tvSubmitReport = 0x7f090be6;

  public static final int tvSuccessBalance = 0x7f090be7;

  public static final int tvSumGold = 0x7f090be8;

  public static final int tvSure = 0x7f090be9;

  public static final int tvSwitchCities = 0x7f090bea;

  public static final int tvSwitchMsg = 0x7f090beb;

  public static final int tvSynchronization = 0x7f090bec;

  public static final int tvTab = 0x7f090bed;

  public static final int tvTagMsg = 0x7f090bee;

  public static final int tvTalkCount = 0x7f090bef;

  public static final int tvTalkTitle = 0x7f090bf0;

  public static final int tvTalkWatchNum = 0x7f090bf1;

  public static final int tvTeamBattleTipsMsg = 0x7f090bf2;

  /**
   * The Third, Three and Two words exist only in the names. tvThreeTotal (0x7f090c02) sorts before
   * tvTwoTotal (0x7f090c24) because "Three" comes before "Two" as text, so the ids carry no
   * ranking that code could read.
   */
  public static final int tvThirdSendOutNum = 0x7f090bf3;

  public static final int tvThirdSetUpNum = 0x7f090bf4;

  public static final int tvThirdWishGiftId = 0x7f090bf5;

  public static final int tvThirdWishGiftName = 0x7f090bf6;

  public static final int tvThirdWishGiftOutNum = 0x7f090bf7;

  public static final int tvThirdWishGiftReceiveNum = 0x7f090bf8;

  public static final int tvThirdWishGiftValue = 0x7f090bf9;

  public static final int tvThirdWishZsGift = 0x7f090bfa;

  public static final int tvThisAnchorName = 0x7f090bfb;

  public static final int tvThisWeekEarnings = 0x7f090bfc;

  public static final int tvThisWeekNum = 0x7f090bfd;

  public static final int tvThreeAnchorUserId = 0x7f090bfe;

  public static final int tvThreeConsumeScore = 0x7f090bff;

  /**
   * Carry example: tvThreeConsumeScore is 0x7f090bff, and the next field, tvThreeHomeCourt, is
   * 0x7f090c00.
   */
  public static final int tvThreeHomeCourt = 0x7f090c00;

  public static final int tvThreeOwnTitle = 0x7f090c01;

  public static final int tvThreeTotal = 0x7f090c02;

  public static final int tvThreeUserName = 0x7f090c03;

  public static final int tvTile = 0x7f090c04;

  public static final int tvTime = 0x7f090c05;

  public static final int tvTimeCount = 0x7f090c06;

  public static final int tvTimeFilter = 0x7f090c07;

  public static final int tvTimeFilteringLeft = 0x7f090c08;

  public static final int tvTimeFilteringRight = 0x7f090c09;

  public static final int tvTimeSun = 0x7f090c0a;

  public static final int tvTimeTheMoon = 0x7f090c0b;

  /**
   * tvTitle (0x7f090c0c) and tv_title (0x7f090ca1) use the same words, yet they are unrelated ids.
   * A view found with one is never returned for the other, so code must use the field that matches
   * the layout it searches.
   */
  public static final int tvTitle = 0x7f090c0c;

  public static final int tvTitleCount = 0x7f090c0d;

  public static final int tvTitleRule = 0x7f090c0e;

  public static final int tvToGuardTitle = 0x7f090c0f;

  public static final int tvToUserName = 0x7f090c10;

  public static final int tvToWhom = 0x7f090c11;

  public static final int tvToastViewMsg = 0x7f090c12;

  public static final int tvToolTitle = 0x7f090c13;

  public static final int tvToppingTime = 0x7f090c14;

  public static final int tvTotalGood = 0x7f090c15;

  public static final int tvTotalNum = 0x7f090c16;

  public static final int tvTotalRevenue = 0x7f090c17;

  public static final int tvTotalValue = 0x7f090c18;

  public static final int tvTotalWeek = 0x7f090c19;

  public static final int tvTotalWheatTime = 0x7f090c1a;

  public static final int tvTrickeryIconCount = 0x7f090c1b;

  public static final int tvTrueLoveCount = 0x7f090c1c;

  public static final int tvTrueLoveGuard = 0x7f090c1d;

  public static final int tvTrueLoveTitle = 0x7f090c1e;

  public static final int tvTwoAnchorUserId = 0x7f090c1f;

  public static final int tvTwoConsumeScore = 0x7f090c20;

  public static final int tvTwoHomeCourt = 0x7f090c21;

  public static final int tvTwoOwnTitle = 0x7f090c22;

  public static final int tvTwoSetWishList = 0x7f090c23;

  public static final int tvTwoTotal = 0x7f090c24;

  public static final int tvTwoUserName = 0x7f090c25;

  public static final int tvTxtReadView = 0x7f090c26;

  public static final int tvTxtTime = 0x7f090c27;

  public static final int tvTxtTitle = 0x7f090c28;

  public static final int tvTypeName = 0x7f090c29;

  public static final int tvUltraHighDefinition = 0x7f090c2a;

  public static final int tvUnBindLength = 0x7f090c2b;

  public static final int tvUnbindRealName = 0x7f090c2c;

  public static final int tvUnderageRecharge = 0x7f090c2d;

  public static final int tvUnit = 0x7f090c2e;

  public static final int tvUnitPrice = 0x7f090c2f;

  public static final int tvUpdateTitle = 0x7f090c30;

  public static final int tvUpgradeMsg = 0x7f090c31;

  public static final int tvUpgradeNum = 0x7f090c32;

  /**
   * tvUpgradeNum and tvUpgradeNum1 are separate ids, 0x7f090c32 and 0x7f090c33. Both can appear in
   * one hierarchy, and findViewById with either returns only the view carrying that exact value.
   */
  public static final int tvUpgradeNum1 = 0x7f090c33;

  public static final int tvUpload = 0x7f090c34;

  public static final int tvUploadSongs = 0x7f090c35;

  public static final int tvUsageCreatedAtTime = 0x7f090c36;

  public static final int tvUsageName = 0x7f090c37;

  public static final int tvUsageNum = 0x7f090c38;

  public static final int tvUsageRecordMsg = 0x7f090c39;

  public static final int tvUsageTime = 0x7f090c3a;

  public static final int tvUsageType = 0x7f090c3b;

  public static final int tvUseProp = 0x7f090c3c;

  public static final int tvUserAge = 0x7f090c3d;

  public static final int tvUserBalance = 0x7f090c3e;

  public static final int tvUserDt = 0x7f090c3f;

  public static final int tvUserDynamicContent = 0x7f090c40;

  public static final int tvUserGiftName = 0x7f090c41;

  public static final int tvUserGold = 0x7f090c42;

  public static final int tvUserId = 0x7f090c43;

  public static final int tvUserImgStart = 0x7f090c44;

  public static final int tvUserInfo = 0x7f090c45;

  public static final int tvUserInfoId = 0x7f090c46;

  public static final int tvUserInfoName = 0x7f090c47;

  public static final int tvUserJb = 0x7f090c48;

  public static final int tvUserLiangHao = 0x7f090c49;

  public static final int tvUserName = 0x7f090c4a;

  public static final int tvUserNameInfo = 0x7f090c4b;

  public static final int tvUserNo = 0x7f090c4c;

  public static final int tvUserStart = 0x7f090c4d;

  public static final int tvUserSum = 0x7f090c4e;

  public static final int tvUserTime = 0x7f090c4f;

  public static final int tvUserValidDate = 0x7f090c50;

  public static final int tvValidDays = 0x7f090c51;

  public static final int tvValueName = 0x7f090c52;

  public static final int tvVideoDynamicDetailsMsg = 0x7f090c53;

  public static final int tvVideoLianMaiPK = 0x7f090c54;

  public static final int tvViewGiftsName = 0x7f090c55;

  public static final int tvViewNow = 0x7f090c56;

  public static final int tvViewWish = 0x7f090c57;

  public static final int tvVipTitle = 0x7f090c58;

  public static final int tvVisitCount = 0x7f090c59;

  public static final int tvVisitorCount = 0x7f090c5a;

  public static final int tvVisitorName = 0x7f090c5b;

  public static final int tvVisitorTime = 0x7f090c5c;

  public static final int tvVoiceAccept = 0x7f090c5d;

  public static final int tvVoiceAddress = 0x7f090c5e;

  public static final int tvVoiceIdCard = 0x7f090c5f;

  public static final int tvVoiceName = 0x7f090c60;

  public static final int tvVoiceNameId = 0x7f090c61;

  public static final int tvVoiceNotice = 0x7f090c62;

  public static final int tvVoiceNum = 0x7f090c63;

  public static final int tvVoicePhone = 0x7f090c64;

  public static final int tvVoiceRefuse = 0x7f090c65;

  public static final int tvVoiceReviewer = 0x7f090c66;

  public static final int tvVoiceStartMsg = 0x7f090c67;

  public static final int tvVoiceTag = 0x7f090c68;

  public static final int tvVoiceTime = 0x7f090c69;

  public static final int tvVoiceTitle = 0x7f090c6a;

  public static final int tvVoiceWeightWater = 0x7f090c6b;

  public static final int tvVoucherActivity = 0x7f090c6c;

  public static final int tvWXName = 0x7f090c6d;

  /**
   * tvWatchNum (0x7f090c6e) and watchNum (0x7f090cf0) differ by a prefix, and the prefix moves
   * watchNum far down the list. Neither value can be derived from the other.
   */
  public static final int tvWatchNum = 0x7f090c6e;

  public static final int tvWeChatPayment = 0x7f090c6f;

  public static final int tvWealthLevelName = 0x7f090c70;

  public static final int tvWealthNexLevelName = 0x7f090c71;

  public static final int tvWeekGold = 0x7f090c72;

  public static final int tvWeight = 0x7f090c73;

  public static final int tvWheatManagement = 0x7f090c74;

  public static final int tvWhole = 0x7f090c75;

  public static final int tvWholeWheat = 0x7f090c76;

  public static final int tvWinNum = 0x7f090c77;

  public static final int tvWithdraw = 0x7f090c78;

  public static final int tvWithdrawApplication = 0x7f090c79;

  public static final int tvWithdrawMoney = 0x7f090c7a;

  public static final int tvWithdrawal = 0x7f090c7b;

  public static final int tvWithdrawalAmount = 0x7f090c7c;

  public static final int tvWithdrawalRecord = 0x7f090c7d;

  public static final int tvYaoClick = 0x7f090c7e;

  public static final int tvYearBuy = 0x7f090c7f;

  public static final int tvYfPayable = 0x7f090c80;

  /**
   * tv_album_items follows tvYfPayable because 'Y' sorts before '_'. The tv_ names also come
   * before twowayview because '_' sorts before 'w', which places tv_user_name at 0x7f090ca3 and
   * twowayview_item_click_support at 0x7f090ca5.
   */
  public static final int tv_album_items = 0x7f090c81;

  public static final int tv_album_name = 0x7f090c82;

  public static final int tv_album_photos_count = 0x7f090c83;

  public static final int tv_back = 0x7f090c84;

  public static final int tv_clear = 0x7f090c85;

  public static final int tv_code = 0x7f090c86;

  public static final int tv_content = 0x7f090c87;

  public static final int tv_current = 0x7f090c88;

  public static final int tv_cutShot = 0x7f090c89;

  public static final int tv_description = 0x7f090c8a;

  public static final int tv_done = 0x7f090c8b;

  public static final int tv_duration = 0x7f090c8c;

  public static final int tv_edit = 0x7f090c8d;

  public static final int tv_flashLamp = 0x7f090c8e;

  public static final int tv_indicator = 0x7f090c8f;

  public static final int tv_inviting_tag = 0x7f090c90;

  public static final int tv_message = 0x7f090c91;

  public static final int tv_name = 0x7f090c92;

  public static final int tv_number = 0x7f090c93;

  public static final int tv_original = 0x7f090c94;

  public static final int tv_permission = 0x7f090c95;

  public static final int tv_preview = 0x7f090c96;

  public static final int tv_puzzle = 0x7f090c97;

  public static final int tv_sample = 0x7f090c98;

  public static final int tv_search_tag = 0x7f090c99;

  public static final int tv_selector = 0x7f090c9a;

  public static final int tv_size = 0x7f090c9b;

  public static final int tv_sponsor_user_name = 0x7f090c9c;

  public static final int tv_sponsor_video_tag = 0x7f090c9d;

  public static final int tv_template = 0x7f090c9e;

  public static final int tv_text_sticker = 0x7f090c9f;

  public static final int tv_time = 0x7f090ca0;

  public static final int tv_title = 0x7f090ca1;

  public static final int tv_type = 0x7f090ca2;

  public static final int tv_user_name = 0x7f090ca3;

  public static final int tv_wb_ocr_permission_instruction = 0x7f090ca4;

  /**
   * The two twowayview ids are distinct keys, 0x7f090ca5 and 0x7f090ca6. An object stored under
   * one with setTag(int, Object) cannot be read back through the other, and a lookup with the
   * wrong key returns null.
   */
  public static final int twowayview_item_click_support = 0x7f090ca5;

  public static final int twowayview_item_selection_support = 0x7f090ca6;

  public static final int ucrop = 0x7f090ca7;

  public static final int ucrop_frame = 0x7f090ca8;

  public static final int ucrop_photobox = 0x7f090ca9;

  public static final int unchecked = 0x7f090caa;

  public static final int uniform = 0x7f090cab;

  public static final int unlabeled = 0x7f090cac;

  public static final int up = 0x7f090cad;

  public static final int up_down = 0x7f090cae;

  public static final int uploadBut = 0x7f090caf;

  public static final int useLogo = 0x7f090cb0;

  public static final int userAge = 0x7f090cb1;

  public static final int userDes = 0x7f090cb2;

  public static final int userHeadView = 0x7f090cb3;

  public static final int userId = 0x7f090cb4;

  public static final int userLayout = 0x7f090cb5;

  public static final int userName = 0x7f090cb6;

  public static final int userNum = 0x7f090cb7;

  public static final int userSelect = 0x7f090cb8;

  public static final int userSns = 0x7f090cb9;

  public static final int userSnsNext = 0x7f090cba;

  public static final int user_head = 0x7f090cbb;

  public static final int user_name_tv = 0x7f090cbc;

  public static final int utvBottomIconView = 0x7f090cbd;

  public static final int utvLeftIconView = 0x7f090cbe;

  public static final int utvRightIconView = 0x7f090cbf;

  public static final int utvTopIconView = 0x7f090cc0;

  public static final int v_selector = 0x7f090cc1;

  public static final int vehicle_backFullRoundImageView = 0x7f090cc2;

  public static final int vehicle_frontFullRoundImageView = 0x7f090cc3;

  public static final int verification_code = 0x7f090cc4;

  public static final int versionchecklib_version_dialog_commit = 0x7f090cc5;

  public static final int vertical = 0x7f090cc6;

  public static final int video_duration_tv = 0x7f090cc7;

  public static final int video_play_btn = 0x7f090cc8;

  public static final int video_play_view = 0x7f090cc9;

  public static final int video_preview = 0x7f090cca;

  public static final int video_view_back = 0x7f090ccb;

  /**
   * view is a plain name, but its value, 0x7f090ccc, is unique like every other here. A lookup
   * with it finds only a view whose id is exactly that number, not any view in general.
   */
  public static final int view = 0x7f090ccc;

  public static final int viewBindPhoneNumber = 0x7f090ccd;

  public static final int viewCloe = 0x7f090cce;

  public static final int viewGift = 0x7f090ccf;

  public static final int viewHeart = 0x7f090cd0;

  public static final int viewHeights = 0x7f090cd1;

  public static final int viewLayout = 0x7f090cd2;

  public static final int viewLine = 0x7f090cd3;

  public static final int viewMatching = 0x7f090cd4;

  public static final int viewPager = 0x7f090cd5;

  public static final int viewPagerBanner = 0x7f090cd6;

  public static final int viewPagerHead = 0x7f090cd7;

  public static final int viewPkBg = 0x7f090cd8;

  public static final int viewRedShow = 0x7f090cd9;

  public static final int viewRoot = 0x7f090cda;

  public static final int viewSetUpPassword = 0x7f090cdb;

  public static final int viewSetWishList = 0x7f090cdc;

  public static final int viewSwitch = 0x7f090cdd;

  public static final int view_line = 0x7f090cde;

  public static final int view_offset_helper = 0x7f090cdf;

  public static final int view_original_btn = 0x7f090ce0;

  public static final int view_overlay = 0x7f090ce1;

  public static final int view_pager = 0x7f090ce2;

  /**
   * The three view_tree ids are distinct values, 0x7f090ce3 to 0x7f090ce5. Objects stored under
   * them as view tags occupy three separate slots on the same view, and none replaces another.
   */
  public static final int view_tree_lifecycle_owner = 0x7f090ce3;

  public static final int view_tree_saved_state_registry_owner = 0x7f090ce4;

  public static final int view_tree_view_model_store_owner = 0x7f090ce5;

  public static final int view_up = 0x7f090ce6;

  public static final int viewmysteriousId = 0x7f090ce7;

  public static final int viewpageLayout = 0x7f090ce8;

  public static final int viewpager = 0x7f090ce9;

  public static final int virtual_currency = 0x7f090cea;

  public static final int visible = 0x7f090ceb;

  /**
   * getTag with visible_removing_fragment_view_tag returns Object, or null when nothing was stored
   * under this key. Callers must cast the result and handle null.
   */
  public static final int visible_removing_fragment_view_tag = 0x7f090cec;

  public static final int voice_input_switch = 0x7f090ced;

  public static final int voice_recording_view = 0x7f090cee;

  public static final int volume_progressbar = 0x7f090cef;

  public static final int watchNum = 0x7f090cf0;

  /**
   * watchTiem is spelled as shown. Code referring to it must match this spelling; it sits next to
   * watchNum and watchTimeText at 0x7f090cf1 only because of where the name sorts.
   */
  public static final int watchTiem = 0x7f090cf1;

  public static final int watchTimeText = 0x7f090cf2;

  public static final int water_mask_back = 0x7f090cf3;

  public static final int water_mask_front = 0x7f090cf4;

  public static final int wb_bank_ocr_fl = 0x7f090cf5;

  public static final int wb_bank_ocr_rl = 0x7f090cf6;

  public static final int wb_cloud_bank_ocr_flash = 0x7f090cf7;

  public static final int wb_cloud_close_pic_bank = 0x7f090cf8;

  public static final int wb_cloud_ocr_close_pic = 0x7f090cf9;

  public static final int wb_cloud_ocr_protocol_pop_iv = 0x7f090cfa;

  public static final int wb_cloud_ocr_protocol_pop_tv = 0x7f090cfb;

  public static final int wb_ocr_edit_close_iv = 0x7f090cfc;

  public static final int wb_ocr_edit_permission_bottom_rl = 0x7f090cfd;

  public static final int wb_ocr_edit_permission_bottom_tips = 0x7f090cfe;

  /**
   * The item1 to item3 suffixes here, like those on the guide_permission names, are part of the
   * names. The values 0x7f090cff, 0x7f090d00 and 0x7f090d01 mark no group that code can detect
   * from the number.
   */
  public static final int wb_ocr_edit_permission_item1 = 0x7f090cff;

  /**
   * Carry example: wb_ocr_edit_permission_item1 is 0x7f090cff, and item2 is 0x7f090d00.
   */
  public static final int wb_ocr_edit_permission_item2 = 0x7f090d00;

  public static final int wb_ocr_edit_permission_item3 = 0x7f090d01;

  public static final int wb_ocr_edit_permission_title = 0x7f090d02;

  public static final int wb_ocr_edit_protocal_btn = 0x7f090d03;

  public static final int wb_ocr_edit_protocal_cb = 0x7f090d04;

  public static final int wb_ocr_guide_permission_bottom_tips = 0x7f090d05;

  public static final int wb_ocr_guide_permission_item1 = 0x7f090d06;

  public static final int wb_ocr_guide_permission_item2 = 0x7f090d07;

  public static final int wb_ocr_guide_permission_item3 = 0x7f090d08;

  public static final int wb_ocr_guide_permission_title = 0x7f090d09;

  public static final int wb_ocr_size_percent = 0x7f090d0a;

  public static final int wb_ocr_toast_text = 0x7f090d0b;

  public static final int wb_ocr_toast_tip = 0x7f090d0c;

  public static final int wbcf_auth_loading = 0x7f090d0d;

  public static final int wbcf_back_rl = 0x7f090d0e;

  public static final int wbcf_button_left = 0x7f090d0f;

  public static final int wbcf_button_right = 0x7f090d10;

  public static final int wbcf_change_cam_facing = 0x7f090d11;

  public static final int wbcf_command_height = 0x7f090d12;

  public static final int wbcf_contain = 0x7f090d13;

  public static final int wbcf_customer_long_tip = 0x7f090d14;

  public static final int wbcf_customer_long_tip_bg = 0x7f090d15;

  public static final int wbcf_customer_tip = 0x7f090d16;

  public static final int wbcf_dialog_tip = 0x7f090d17;

  public static final int wbcf_dialog_title = 0x7f090d18;

  public static final int wbcf_face_live_root = 0x7f090d19;

  public static final int wbcf_face_will_container = 0x7f090d1a;

  public static final int wbcf_fragment_container = 0x7f090d1b;

  public static final int wbcf_light_height = 0x7f090d1c;

  public static final int wbcf_light_percent_tv = 0x7f090d1d;

  public static final int wbcf_light_pyr_tv = 0x7f090d1e;

  public static final int wbcf_live_back = 0x7f090d1f;

  public static final int wbcf_live_preview_bottom = 0x7f090d20;

  public static final int wbcf_live_preview_layout = 0x7f090d21;

  public static final int wbcf_live_preview_mask = 0x7f090d22;

  public static final int wbcf_live_tip_tv = 0x7f090d23;

  public static final int wbcf_network_retry_tip = 0x7f090d24;

  public static final int wbcf_ocr_protocal_btn = 0x7f090d25;

  public static final int wbcf_ocr_protocal_cb = 0x7f090d26;

  public static final int wbcf_ocr_protocal_iv = 0x7f090d27;

  public static final int wbcf_ocr_protocal_title_bar = 0x7f090d28;

  public static final int wbcf_ocr_protocol_back = 0x7f090d29;

  public static final int wbcf_ocr_protocol_left_button = 0x7f090d2a;

  public static final int wbcf_permission_reason = 0x7f090d2b;

  public static final int wbcf_permission_tip = 0x7f090d2c;

  public static final int wbcf_permission_tip_rl = 0x7f090d2d;

  public static final int wbcf_protocal_btn = 0x7f090d2e;

  public static final int wbcf_protocal_title_bar = 0x7f090d2f;

  public static final int wbcf_protocol_back = 0x7f090d30;

  public static final int wbcf_protocol_cb_b = 0x7f090d31;

  public static final int wbcf_protocol_confirm_b = 0x7f090d32;

  public static final int wbcf_protocol_detail_ll_b = 0x7f090d33;

  public static final int wbcf_protocol_left_button = 0x7f090d34;

  /**
   * The name wbcf_protocol_ocr__title_bar contains two underscores in a row. A reference written
   * with one underscore names a different, absent field and fails to compile.
   */
  public static final int wbcf_protocol_ocr__title_bar = 0x7f090d35;

  public static final int wbcf_protocol_ocr_left_button = 0x7f090d36;

  public static final int wbcf_protocol_ocr_ll = 0x7f090d37;

  public static final int wbcf_protocol_ocr_title = 0x7f090d38;

  public static final int wbcf_protocol_ocr_webview = 0x7f090d39;

  public static final int wbcf_protocol_pop_iv = 0x7f090d3a;

  public static final int wbcf_protocol_pop_tv = 0x7f090d3b;

  public static final int wbcf_protocol_popup_rl = 0x7f090d3c;

  public static final int wbcf_protocol_title_b = 0x7f090d3d;

  public static final int wbcf_protocol_title_img = 0x7f090d3e;

  public static final int wbcf_protocol_title_text = 0x7f090d3f;

  public static final int wbcf_protocol_title_text1 = 0x7f090d40;

  public static final int wbcf_protocol_title_text1_ll = 0x7f090d41;

  public static final int wbcf_protocol_title_text2 = 0x7f090d42;

  public static final int wbcf_protocol_title_text2_ll = 0x7f090d43;

  public static final int wbcf_protocol_title_text3 = 0x7f090d44;

  public static final int wbcf_protocol_title_text3_ll = 0x7f090d45;

  public static final int wbcf_protocol_title_text_ll = 0x7f090d46;

  public static final int wbcf_protocol_webview = 0x7f090d47;

  public static final int wbcf_root_view = 0x7f090d48;

  public static final int wbcf_statusbar_view = 0x7f090d49;

  public static final int wbcf_toast_height = 0x7f090d4a;

  public static final int wbcf_translucent_view = 0x7f090d4b;

  public static final int wbcf_will_answer_fail_tv = 0x7f090d4c;

  public static final int wbcf_will_answer_tip_bg = 0x7f090d4d;

  public static final int wbcf_will_network_tip = 0x7f090d4e;

  public static final int wbcf_will_nod_iv = 0x7f090d4f;

  public static final int wbcf_will_nod_tip_rl = 0x7f090d50;

  public static final int wbcf_will_nod_tip_tv = 0x7f090d51;

  public static final int wbcf_will_tip = 0x7f090d52;

  public static final int wbocr_button_no = 0x7f090d53;

  public static final int wbocr_button_yes = 0x7f090d54;

  public static final int wbocr_dialog_tip = 0x7f090d55;

  public static final int wbocr_dialog_title = 0x7f090d56;

  public static final int wbocr_root_view = 0x7f090d57;

  public static final int wealth = 0x7f090d58;

  public static final int wealthImage = 0x7f090d59;

  public static final int wealthLayout = 0x7f090d5a;

  public static final int wealthText = 0x7f090d5b;

  public static final int wealthTitle = 0x7f090d5c;

  public static final int wecamera_preview = 0x7f090d5d;

  public static final int wide = 0x7f090d5e;

  public static final int withText = 0x7f090d5f;

  public static final int withinBounds = 0x7f090d60;

  public static final int wrap = 0x7f090d61;

  public static final int wrap_content = 0x7f090d62;

  public static final int wrap_reverse = 0x7f090d63;

  public static final int wrapper_controls = 0x7f090d64;

  public static final int wrapper_reset_rotate = 0x7f090d65;

  public static final int wrapper_rotate_by_angle = 0x7f090d66;

  public static final int wrapper_states = 0x7f090d67;

  public static final int wxPay = 0x7f090d68;

  public static final int xhw = 0x7f090d69;

  public static final int xhwBut = 0x7f090d6a;

  public static final int xhwhint = 0x7f090d6b;

  public static final int year = 0x7f090d6c;

  public static final int yearBut = 0x7f090d6d;

  public static final int zero_corner_chip = 0x7f090d6e;

  public static final int zfbPay = 0x7f090d6f;

  /**
   * zsNum holds the largest value in the class, 0x7f090d70, and mSkeletonTvPersonalHomepage the
   * smallest, 0x7f0906bc. These ids need a full int: cast to short, 0x7f090d70 becomes 0x0d70,
   * which is 3440, so the id would no longer match.
   */
  public static final int zsNum = 0x7f090d70;

  /**
   * With this constructor private and no method in the class creating an instance, no code can
   * construct R$id. All use goes through the static constants, which need no instance.
   */
  private R$id() {
  }
}
