package com.dl.show;

/**
 * Holds only static final int fields set to literals, so each one is a compile-time constant. Java
 * copies such values into every class that reads them when that class is compiled. A changed value
 * here does not reach callers until they are recompiled, and a caller built against the old
 * numbers would look up the wrong view. Because the fields are constants, they can also be used as
 * switch case labels, which require constant expressions.
 */
public final class R$id {
  /**
   * The values count up by exactly one per field and none repeats. They start at 0x7f0906bc here
   * and end at 0x7f090882, a span of 0x1c6 = 454, which gives 455 fields from first to last. Two
   * views can only be told apart by id, so every value must stay unique within this class.
   */
  public static final int mSkeletonTvPersonalHomepage = 0x7f0906bc;
  
  /**
   * Fields are sorted by the character codes of their names, not alphabetically ignoring case.
   * Upper-case letters (0x41 to 0x5A) sort before lower-case ones, so "mStv..." comes before
   * "mSwitch...", and "mSwitch..." comes before "mTv...".
   */
  public static final int mStvBaseTitle = 0x7f0906bd;
  
  public static final int mStvDialogCancel = 0x7f0906be;
  
  public static final int mStvDialogDefine = 0x7f0906bf;
  
  public static final int mStvDialogMsg = 0x7f0906c0;
  
  public static final int mStvDialogTitle = 0x7f0906c1;
  
  public static final int mStvUpdateNow = 0x7f0906c2;
  
  public static final int mStvVersionNumber = 0x7f0906c3;
  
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
  
  public static final int mWebViewBaseUrl = 0x7f0906d1;
  
  public static final int mWebViewContent = 0x7f0906d2;
  
  public static final int mWebViewUrl = 0x7f0906d3;
  
  /**
   * The underscore (0x5F) sorts after every upper-case letter and before every lower-case letter.
   * So "m_back_line" follows "mWebViewUrl" and precedes "magicIndicator". Inserting a new name
   * into this order shifts the value of every field after it by one.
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
  
  public static final int media_actions = 0x7f090700;
  
  /**
   * Names are used exactly as written. A lookup must spell the field the same way, since the
   * compiler matches the identifier, not its meaning.
   */
  public static final int menberRecyclerView = 0x7f090701;
  
  public static final int menberRootLayout = 0x7f090702;
  
  public static final int menberText = 0x7f090703;
  
  public static final int mentionBut = 0x7f090704;
  
  public static final int menuMoreBottom = 0x7f090705;
  
  public static final int menuMoreTop = 0x7f090706;
  
  public static final int menu_crop = 0x7f090707;
  
  public static final int menu_loader = 0x7f090708;
  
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
   * Number suffixes are compared as text, one character at a time, not as numbers. That gives
   * num_1 (0x7f09076a), then num_1314, num_188, num_520, num_66, num_99 and finally num_other. A
   * new num_ field would land by this text order.
   */
  public static final int num_1 = 0x7f09076a;
  
  public static final int num_1314 = 0x7f09076b;
  
  public static final int num_188 = 0x7f09076c;
  
  public static final int num_520 = 0x7f09076d;
  
  public static final int num_66 = 0x7f09076e;
  
  public static final int num_99 = 0x7f09076f;
  
  /**
   * "num_other" follows the digit-suffixed names because 'o' (0x6F) is greater than every digit
   * (0x30 to 0x39).
   */
  public static final int num_other = 0x7f090770;
  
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
  
  public static final int off = 0x7f09077f;
  
  public static final int on = 0x7f090780;
  
  public static final int onlineAnchorView = 0x7f090781;
  
  public static final int openLiveBut = 0x7f090782;
  
  public static final int openUserHome = 0x7f090783;
  
  /**
   * options1, options2 and options3 hold consecutive values (0x7f090784 to 0x7f090786). Code
   * should still refer to them by name and not compute one from another, because any field
   * inserted earlier in the order would shift all three.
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
   * recycleView, recycleViewCustomize and recyclerView are three separate ids with separate
   * values. The shorter stem sorts first because 'V' (0x56) is less than 'r' (0x72). Passing one
   * where another was meant finds a different view, or none.
   */
  public static final int recycleView = 0x7f0907fd;
  
  public static final int recycleViewCustomize = 0x7f0907fe;
  
  /**
   * recyclerView (0x7f0907ff) and recycler_view (0x7f09081b) differ only by case and an
   * underscore, yet they are distinct fields. Every recyclerView... name with an upper-case letter
   * after the stem sorts between them.
   */
  public static final int recyclerView = 0x7f0907ff;
  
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
   * The underscore form sorts after all the camel-case recyclerView... names, because '_' is
   * greater than every upper-case letter.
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
  
  /**
   * A name that is a prefix of another always sorts first. So "right" (0x7f09082c) comes before
   * "rightArrow", and "rl" (0x7f090836) comes before "rl_allinfo".
   */
  public static final int right = 0x7f09082c;
  
  public static final int rightArrow = 0x7f09082d;
  
  public static final int rightBottom = 0x7f09082e;
  
  /**
   * "rightToLeft" precedes "rightTop" because 'L' (0x4C) is less than 'p' (0x70). "right_to_left"
   * is a separate id further down (0x7f090834), since it uses underscores.
   */
  public static final int rightToLeft = 0x7f09082f;
  
  public static final int rightTop = 0x7f090830;
  
  public static final int right_icon = 0x7f090831;
  
  public static final int right_left = 0x7f090832;
  
  public static final int right_side = 0x7f090833;
  
  public static final int right_to_left = 0x7f090834;
  
  public static final int right_user_icon_view = 0x7f090835;
  
  /**
   * Short names such as rl, rv_photos and sh_progress_view are used as they stand; these fields
   * carry nothing but their id values.
   */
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
  
  /**
   * rootView, rootLiveView, rootVideoView and rootDialog each have their own value. A layout that
   * reuses one of these names maps to the same single constant, so the name alone does not say
   * which layout a view came from.
   */
  public static final int rootView = 0x7f090844;
  
  public static final int root_view_album_items = 0x7f090845;
  
  public static final int rotate_scroll_wheel = 0x7f090846;
  
  public static final int rounded = 0x7f090847;
  
  public static final int rounded_rectangle = 0x7f090848;
  
  public static final int row = 0x7f090849;
  
  public static final int row_index_key = 0x7f09084a;
  
  public static final int row_reverse = 0x7f09084b;
  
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
  
  /**
   * The search_... fields sort after search, searchEditView, searchRecyclerView and searchRootView
   * for the same underscore rule. The ten of them from search_badge to search_voice_btn occupy
   * 0x7f090866 to 0x7f09086f.
   */
  public static final int search = 0x7f090862;
  
  public static final int searchEditView = 0x7f090863;
  
  public static final int searchRecyclerView = 0x7f090864;
  
  public static final int searchRootView = 0x7f090865;
  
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
  
  /**
   * This is the highest value in the class. A field added with a name that sorts after
   * "sh_progress_view" would take 0x7f090883 and leave every earlier value unchanged. One added
   * anywhere earlier changes this value and every value after the insertion point.
   */
  public static final int sh_progress_view = 0x7f090882;
  

}
