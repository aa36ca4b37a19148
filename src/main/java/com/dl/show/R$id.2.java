package com.dl.show;

/**
 * Holds one int constant per view ID name in package com.dl.show; it is never instantiated. Each
 * value follows the Android resource ID layout 0xPPTTEEEE, with PP the package byte (0x7f here),
 * TT the resource type byte (0x09 for every entry here) and EEEE a 16-bit entry index. All 414
 * constants share 0x7f09, so they must stay distinct in their low 16 bits. A value must match the
 * ID the app's resource table gives the same name, or a lookup by this constant finds a different
 * view or none. Because every field is a static final int with a constant initializer, Java
 * inlines its value into each class that reads it. Changing a value here does not reach callers
 * compiled earlier until they are compiled again.
 */
public final class R$id {
  /**
   * Lowest entry in this run: 0x7f090bd3 splits into package 0x7f, type 0x09 and entry 0x0bd3,
   * which is 3027. Each following constant is one higher, so the nth name (counting from 0) is
   * 0x7f090bd3 + n.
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
   * The entry field carries from 0x0bff to 0x0c00 here without touching the type byte. The 16-bit
   * entry field allows up to 0xffff, so this carry is expected and not a boundary.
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
   * Entries run in ASCII order of name, and '_' (0x5F) sorts after every uppercase letter and
   * before every lowercase one. That is why tv_album_items comes right after tvYfPayable and
   * before twowayview_item_click_support. A name inserted in order shifts every later value up by
   * one, so code must always refer to these IDs by name and never by number.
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

  /**
   * The same ASCII rule places view_line after viewSwitch ('S' < '_') and before viewmysteriousId
   * ('_' < 'm'). Names that differ only in case or in an underscore, such as view_line and
   * viewLine or viewpager, view_pager and viewPager, are separate IDs with separate values. Mixing
   * them up looks up a different view.
   */
  public static final int view_line = 0x7f090cde;

  public static final int view_offset_helper = 0x7f090cdf;

  public static final int view_original_btn = 0x7f090ce0;

  public static final int view_overlay = 0x7f090ce1;

  public static final int view_pager = 0x7f090ce2;

  public static final int view_tree_lifecycle_owner = 0x7f090ce3;

  public static final int view_tree_saved_state_registry_owner = 0x7f090ce4;

  public static final int view_tree_view_model_store_owner = 0x7f090ce5;

  public static final int view_up = 0x7f090ce6;

  public static final int viewmysteriousId = 0x7f090ce7;

  public static final int viewpageLayout = 0x7f090ce8;

  public static final int viewpager = 0x7f090ce9;

  public static final int virtual_currency = 0x7f090cea;

  public static final int visible = 0x7f090ceb;

  public static final int visible_removing_fragment_view_tag = 0x7f090cec;

  public static final int voice_input_switch = 0x7f090ced;

  public static final int voice_recording_view = 0x7f090cee;

  public static final int volume_progressbar = 0x7f090cef;

  public static final int watchNum = 0x7f090cf0;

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

  public static final int wb_ocr_edit_permission_item1 = 0x7f090cff;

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
   * Highest entry in this run: 0x0d70 is 3440, and 3440 - 3027 + 1 = 414 matches the number of
   * constants declared, so no index between the first and last is skipped.
   */
  public static final int zsNum = 0x7f090d70;

  /**
   * The private constructor and the final class keep this a plain holder of constants: it cannot
   * be created or subclassed, and all access goes through the static fields.
   */
  private R$id() {
  }
}
