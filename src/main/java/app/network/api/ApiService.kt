/*
 * Declares the app's backend HTTP calls as a Retrofit interface, so Retrofit generates the
 * implementation at runtime and each method maps to exactly one GET or POST path. GET methods
 * carry their arguments as URL query parameters, in declaration order. POST methods take a
 * caller-built OkHttp RequestBody, which Retrofit sends without conversion, so the caller alone
 * decides its content type and fields. Every method returns an RxJava Observable of ApiModel<T>,
 * where T is the type the response data is decoded into; with Retrofit's RxJava adapter, nothing
 * is sent until subscription, and each subscription makes its own request. The interface keeps no
 * state and enforces no order between calls, and several paths are declared more than once with
 * different payload types or query keys, so the method a caller picks decides how that endpoint's
 * response is decoded.
 */
package app.network.api

import com.dl.module.im.ui.entity.HelpCenterDetailsEntity
import com.dl.module.im.ui.entity.ReportUserEntity
import com.dl.show.ConfigPromoCodeEntity
import com.dl.show.JumpInfoEntity
import com.dl.show.network.model.ActivityBannerModel
import com.dl.show.network.model.AnchorRoomModel
import com.dl.show.network.model.AttentionModel
import com.dl.show.network.model.ChoiceBaseModel
import com.dl.show.network.model.ChoiceNewModel
import com.dl.show.network.model.ForbiddenStatusModel
import com.dl.show.network.model.GiftGroupModel
import com.dl.show.network.model.GiftTimeModel
import com.dl.show.network.model.GuardGroupConfigModel
import com.dl.show.network.model.GuardLevelModel
import com.dl.show.network.model.LivePackGroupModel
import com.dl.show.network.model.MenuFollowModel
import com.dl.show.network.model.MenuRecommendModel
import com.dl.show.network.model.PJCModel
import com.dl.show.network.model.PrankModel
import com.dl.show.network.model.QuickChatModel
import com.dl.show.network.model.RankingModel
import com.dl.show.network.model.SearchModel
import com.dl.show.network.model.UserDetailModel
import com.dl.show.network.model.UserMsgNumModel
import com.dl.show.network.model.UserPowerModel
import com.dl.show.network.model.UserSortListModel
import com.dl.show.network.model.WatchHistoryModel
import com.dl.show.ui.RankDisplayEntity
import com.dl.show.ui.UpdateApkEntity
import com.dl.show.ui.billboard.entity.BillboardAnchorEntity
import com.dl.show.ui.billboard.entity.WeekStarTitleEntity
import com.dl.show.ui.debut.DebutLiveSetUpEntity
import com.dl.show.ui.debut.DebutLiveTokenEntity
import com.dl.show.ui.debut.dialog.PkStatusModelEntity
import com.dl.show.ui.debut.ended.LiveEndedStopEntity
import com.dl.show.ui.debut.pk.DebutPKRecordEntity
import com.dl.show.ui.debut.playing.PkMulConfInfoEntity
import com.dl.show.ui.debut.playing.PkMulInviteListEntity
import com.dl.show.ui.debut.playing.model.MulMultiPlayerInfoEntity
import com.dl.show.ui.debut.playing.model.PkMulLogInfoEntity
import com.dl.show.ui.debut.playing.model.RoomPkMulInfoEntity
import com.dl.show.ui.debut.playing.model.VideoMicrophoneEntity
import com.dl.show.ui.debut.wish.ChooseWishGiftEntity
import com.dl.show.ui.debut.wish.WishAssistUsersEntity
import com.dl.show.ui.debut.wish.WishShowGiftEntity
import com.dl.show.ui.debut.wish.WishlistRulesEntity
import com.dl.show.ui.homepage.entity.SuperListNewEntity
import com.dl.show.ui.homepage.newpeople.HomeNewPeopleEntity
import com.dl.show.ui.homepage.voicetab.HomeVoiceListEntity
import com.dl.show.ui.live.LiveImgBgEntity
import com.dl.show.ui.live.LiveStreamSetEntity
import com.dl.show.ui.live.audiencecon.conmanag.ApplyConnectionInfoEntity
import com.dl.show.ui.live.audiencecon.conmanag.ApplyConnectionModel
import com.dl.show.ui.live.audiencecon.settings.ConnectionSettingsEntity
import com.dl.show.ui.live.dialog.SmallDarkRoomEntity
import com.dl.show.ui.live.dialog.firstflush.LivePopModelEntity
import com.dl.show.ui.live.dialog.game.GameTasksUnlockEntity
import com.dl.show.ui.live.dialog.game.LiveGameModelEntity
import com.dl.show.ui.live.dialog.info.UserPowerEntity
import com.dl.show.ui.live.dialog.info.UserTagEntity
import com.dl.show.ui.live.dialog.love.UserLoveListEntity
import com.dl.show.ui.live.dialog.love.newlove.UserLoveInfoEntity
import com.dl.show.ui.live.dialog.newguard.GuardconListEntity
import com.dl.show.ui.live.dialog.newtowguard.GuardByTypeInfoEntity
import com.dl.show.ui.live.dialog.newtowguard.GuardInfoNumEntity
import com.dl.show.ui.live.model.IM10034Event
import com.dl.show.ui.live.model.PKNowModel
import com.dl.show.ui.login.UserLoginStatusEntity
import com.dl.show.ui.login.improve.LoginSimpleAttrInfoEntity
import com.dl.show.ui.majorevents.MajorEventsEntity
import com.dl.show.ui.mall.fragment.PropsClassFLEntity
import com.dl.show.ui.mall.fragment.entity.AnchorListEntity
import com.dl.show.ui.mall.fragment.entity.LevelVipListEntity
import com.dl.show.ui.mall.fragment.entity.PropVipListEntity
import com.dl.show.ui.mall.fragment.entity.UserBalanceEntity
import com.dl.show.ui.mine.StealthCardEntity
import com.dl.show.ui.mine.UserTipEntity
import com.dl.show.ui.mine.anchorhome.AnchorHomeInfoEntity
import com.dl.show.ui.mine.anchorhome.administrator.MyAdministratorEntity
import com.dl.show.ui.mine.anchorhome.anchorinfo.AnchorHomeDetailsEntity
import com.dl.show.ui.mine.anchorhome.covermanag.CoverListEntity
import com.dl.show.ui.mine.anchorhome.covermanag.CoverManagementImgEntity
import com.dl.show.ui.mine.anchorhome.live.AnchorHomeLiveEntity
import com.dl.show.ui.mine.anchorhome.live.GiftAndRecordEntity
import com.dl.show.ui.mine.anchorhome.setup.AnchorHotEntity
import com.dl.show.ui.mine.anchorhome.truelove.AnchorHomeLoveEntity
import com.dl.show.ui.mine.anchorhome.truelove.LoveNumEntity
import com.dl.show.ui.mine.apply.anchor.AnchorStepInfoEntity
import com.dl.show.ui.mine.apply.anchor.AuditWaitEntity
import com.dl.show.ui.mine.apply.anchor.GuildCheckEntity
import com.dl.show.ui.mine.apply.family.GuildStepInfoEntity
import com.dl.show.ui.mine.backpack.MyBackpackEntity
import com.dl.show.ui.mine.bill.MyBillListEntity
import com.dl.show.ui.mine.blacklist.BlacklistEntity
import com.dl.show.ui.mine.fancard.LoveConfListEntity
import com.dl.show.ui.mine.follow.FollowListEntity
import com.dl.show.ui.mine.guard.entity.MyAnchorEntity
import com.dl.show.ui.mine.guard.entity.TrueLoveGroupEntity
import com.dl.show.ui.mine.guildmanag.GuildManagementInfoEntity
import com.dl.show.ui.mine.guildmanag.anchorflow.GuildAnchorDetailListEntity
import com.dl.show.ui.mine.guildmanag.guildanchor.GuildAnchorListEntity
import com.dl.show.ui.mine.guildmanag.guildetail.GuildDetailInfoEntity
import com.dl.show.ui.mine.guildmanag.income.IncomeDetailEntity
import com.dl.show.ui.mine.guildmanag.income.IncomeStatisticsEntity
import com.dl.show.ui.mine.guildmanag.propertymaster.GuildGoodsLogEntity
import com.dl.show.ui.mine.guildmanag.propertymaster.LiveGuildGoodsEntity
import com.dl.show.ui.mine.guildmanag.settlement.GuildIncomeDetailEntity
import com.dl.show.ui.mine.help.entity.FaqTreeHeadEntity
import com.dl.show.ui.mine.help.entity.FirstLevelOneEntity
import com.dl.show.ui.mine.help.entity.HelpTitleListEntity
import com.dl.show.ui.mine.level.WealthLevelEntity
import com.dl.show.ui.mine.medal.MyMedalListEntity
import com.dl.show.ui.mine.profit.entity.MyBalanceEntity
import com.dl.show.ui.mine.profit.entity.MyProfitListEntity
import com.dl.show.ui.mine.profit.entity.WithdrawalListEntity
import com.dl.show.ui.mine.remind.BroadcastReminderEntity
import com.dl.show.ui.mine.report.ConfigReportEntity
import com.dl.show.ui.mine.room.RoomManagementEntity
import com.dl.show.ui.mine.setup.UserAttrEntity
import com.dl.show.ui.mine.sign.entity.SignListEntity
import com.dl.show.ui.mine.visitor.VisitorListEntity
import com.dl.show.ui.mine.voiceguild.auditing.GuildVoiceVerifyDetailEntity
import com.dl.show.ui.mine.voiceguild.auditing.GuildVoiceVerifyEntity
import com.dl.show.ui.mine.voiceguild.chair.VoiceManagementChairEntity
import com.dl.show.ui.mine.voiceguild.entity.GuildVoiceAnchorDataEntity
import com.dl.show.ui.mine.voiceguild.entity.GuildVoiceDetailEntity
import com.dl.show.ui.mine.voiceguild.entity.GuildVoiceEntity
import com.dl.show.ui.mine.voiceguild.entity.GuildVoiceInfoEntity
import com.dl.show.ui.mine.voiceguild.water.VoiceRoomWaterEntity
import com.dl.show.ui.mine.wallet.VoucherPayConfEntity
import com.dl.show.ui.mine.wallet.entity.PayWxPaymentEntity
import com.dl.show.ui.mine.wallet.entity.VoucherCenterEntity
import com.dl.show.ui.mine.wallet.friends.RechargeNameEntity
import com.dl.show.ui.nativegame.KingdomStartEntity
import com.dl.show.ui.nativegame.shooting.ShootingBrickGameDataEntity
import com.dl.show.ui.nativegame.shooting.ShootingGameListEntity
import com.dl.show.ui.nativegame.shooting.mall.ExchangeMallDataEntity
import com.dl.show.ui.nativegame.shooting.mall.ExchangeMallEntity
import com.dl.show.ui.personal.dynamic.comment.DynamicCommentDataEntity
import com.dl.show.ui.personal.dynamic.details.DynamicDetailEntity
import com.dl.show.ui.personal.dynamic.details.SubjectTalkDetailEntity
import com.dl.show.ui.personal.edit.EditUserProfileEntity
import com.dl.show.ui.personal.edit.SimpleNameInfoEntity
import com.dl.show.ui.personal.entity.PersonalPageInfoEntity
import com.dl.show.ui.personal.gift.GiftWallEntity
import com.dl.show.ui.realname.AuthenticationFaceInfoEntity
import com.dl.show.ui.realname.AuthenticationInfoEntity
import com.dl.show.ui.realname.AuthenticationStatusEntity
import com.dl.show.ui.realname.RealNameInformationEntity
import com.dl.show.ui.search.SearchLiveHotEntity
import com.dl.show.ui.square.dynamics.DynamicConfEntity
import com.dl.show.ui.tabfollow.RecommendedPositionEntity
import com.dl.show.ui.voice.VoiceAnchorRoomEntity
import com.dl.show.ui.voice.billboard.entity.VoiceBillboardDataEntity
import com.dl.show.ui.voice.create.VoiceCheckRoomEntity
import com.dl.show.ui.voice.create.VoiceTagEntity
import com.dl.show.ui.voice.dialog.assistance.VoicePkHelpListEntity
import com.dl.show.ui.voice.dialog.cross.CrossRoomRecordDataEntity
import com.dl.show.ui.voice.dialog.crossroom.VoiceHallBattleEntity
import com.dl.show.ui.voice.dialog.expression.ExpressionEmoteEntity
import com.dl.show.ui.voice.dialog.inpk.VoiceInPkInfoEntity
import com.dl.show.ui.voice.dialog.inpk.VoiceWheatInfoEntity
import com.dl.show.ui.voice.dialog.manage.WheatSequenceListEntity
import com.dl.show.ui.voice.entity.InviteToMaiListEntity
import com.dl.show.ui.voice.entity.JoinChannelEntity
import com.dl.show.ui.voice.entity.VoiceJoinEntity
import com.dl.show.ui.voice.entity.VoiceJoinUserEntity
import com.dl.show.ui.voice.entity.VoiceOnlineCheckEntity
import com.dl.show.ui.voice.entity.VoiceOnlineListEntity
import com.dl.show.ui.voice.heartbeat.entity.ExcitingGuestsEntity
import com.dl.show.ui.voice.heartbeat.entity.VoiceHeartStartEntity
import com.dl.show.ui.voice.music.entity.MusicFileDataEntity
import com.dl.show.ui.withdrawal.VoiceDrawStatusEntity
import com.dl.show.ui.withdrawal.VoiceWithdrawEntity
import com.dl.show.ui.withdrawal.WithdrawListEntity
import com.dl.show.ui.withdrawal.signing.SignCodeEntity
import com.dl.show.widget.viewpager.VipBannerEntity
import com.hn.common.ConfigInfoModel
import com.hn.common.ConfigModel
import com.hn.common.login.UserLoginImEntity
import com.hn.common.login.UserLoginInfoEntity
import com.hn.common.network.ApiModel
import com.hn.common.utils.oss.OssTokenEntity

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit endpoints of the app's backend.
 */
interface ApiService {
    /**
     * Takes no arguments. The payload is declared ArrayList rather than List, so callers get a
     * mutable list type they can add to or remove from without converting it; many list endpoints
     * below make the same choice, while others declare a read-only List.
     */
    @GET("/v1/gift/list")
    fun getGiftList(): Observable<ApiModel<ArrayList<GiftGroupModel>>>

    @POST("/v1/live/livestatusinit")
    fun initLiveStatus(): Observable<ApiModel<List<BroadcastReminderEntity>>>

    /**
     * Both Int arguments are non-null, so both keys are always sent in declared order:
     * getWeekStarRank(1, 2) requests /v1/rank/v2/weekstar?type=1&time_type=2. The payload is
     * List<Any>, so element shape is left to the caller; getWeekStarTitles uses the different path
     * /v1/rank/weekstar, as a POST with typed entries.
     */
    @GET("/v1/rank/v2/weekstar")
    fun getWeekStarRank(
        @Query("type") type: Int,
        @Query("time_type") timeType: Int
    ): Observable<ApiModel<List<Any>>>

    @GET("/v1/user/voicewithdraw")
    fun getVoiceWithdraw(): Observable<ApiModel<VoiceWithdrawEntity>>

    @POST("/v2/live/stop")
    fun stopLive(@Body body: RequestBody): Observable<ApiModel<LiveEndedStopEntity>>

    /**
     * The payload type is Any, so the interface gives the data no shape: only ApiModel's own
     * envelope is typed, and a caller that reads fields from the data must cast it. Most body-only
     * action calls below share this Any payload.
     */
    @POST("/v1/im/resumespeak")
    fun resumeSpeak(@Body body: RequestBody): Observable<ApiModel<Any>>

    /**
     * One of the /v2/pk calls, alongside ready, start, refuse, cancel, status and list. Each is an
     * independent method, and nothing in this interface makes one depend on another having been
     * called first, so any required sequence is up to the callers.
     */
    @POST("/v2/pk/roomset")
    fun setPkRoom(@Body body: RequestBody): Observable<ApiModel<Any>>

    @GET("/v1/anchorhome/coverlist")
    fun getCoverList(): Observable<ApiModel<ArrayList<CoverListEntity>>>

    /**
     * One of ten /v1/user/authentication* endpoints. This one, the cancel-status call and the num
     * call are argument-free GETs with untyped payloads. The info, face-info, status and plain
     * authentication GETs decode typed entities, and complete, card and cancel-apply are body
     * POSTs.
     */
    @GET("/v1/user/authenticationcancel")
    fun cancelAuthentication(): Observable<ApiModel<Any>>

    @POST("/v1/pay/apply")
    fun applyPay(@Body body: RequestBody): Observable<ApiModel<PayWxPaymentEntity>>

    @POST("/v1/config/bindcode")
    fun bindConfigCode(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/user/canceladmin")
    fun cancelAdmin(@Body body: RequestBody): Observable<ApiModel<Any>>

    @GET("/v1/user/drawstatus")
    fun getDrawStatus(): Observable<ApiModel<VoiceDrawStatusEntity>>

    /**
     * Decodes a list of VoiceJoinUserEntity, while getPresenterByUser decodes a single
     * VoiceJoinUserEntity from /v1/voice/presenterbyuser, so any change to that entity affects how
     * both responses are parsed.
     */
    @POST("/v1/voice/applylist")
    fun getVoiceApplyList(@Body body: RequestBody): Observable<ApiModel<ArrayList<VoiceJoinUserEntity>>>

    @POST("/v2/pk/ready")
    fun readyPk(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/level/viplist")
    fun getLevelVipList(@Body body: RequestBody): Observable<ApiModel<List<LevelVipListEntity>>>

    @GET("/v1/wish/gift")
    fun getWishGifts(): Observable<ApiModel<ArrayList<ChooseWishGiftEntity>>>

    @POST("/v1/voice/speak")
    fun speakInVoice(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/voice/musicedit")
    fun editVoiceMusic(@Body body: RequestBody): Observable<ApiModel<Any>>

    /**
     * GET with no arguments. Within /v1/pk-mul, leave, random and cancelrandom take no arguments
     * at all, while info, start, checkstart, search, invite, receiveinvite, cancelinvite and
     * wheatall each carry a caller-built body.
     */
    @GET("/v1/pk-mul/leave")
    fun leaveMulPk(): Observable<ApiModel<Any>>

    @POST("/v1/voice/hallbattlelog")
    fun getHallBattleLog(@Body body: RequestBody): Observable<ApiModel<CrossRoomRecordDataEntity>>

    @POST("/v1/live/updatealllivenotice")
    fun updateAllLiveNotice(@Body body: RequestBody): Observable<ApiModel<Any>>

    /**
     * Shares VoiceOnlineListEntity with getVoiceOnline, so the admin list (a POST with a body) and
     * the online list (a GET keyed by voice_id) are parsed by the same model; changing that entity
     * changes both.
     */
    @POST("/v1/voice/adminlist")
    fun getVoiceAdminList(@Body body: RequestBody): Observable<ApiModel<ArrayList<VoiceOnlineListEntity>>>

    @GET("/v1/voice/checkroom")
    fun checkVoiceRoom(): Observable<ApiModel<VoiceCheckRoomEntity>>

    @POST("/v1/link/refuse")
    fun refuseLink(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/dynamic/add")
    fun addDynamic(@Body body: RequestBody): Observable<ApiModel<Any>>

    @GET("/v1/anchorhome/info")
    fun getAnchorHomeInfo(): Observable<ApiModel<AnchorHomeInfoEntity>>

    @POST("/v1/voice/heartnext")
    fun nextVoiceHeart(@Body body: RequestBody): Observable<ApiModel<Any>>

    /**
     * Both values are Strings that Retrofit URL-encodes and sends in order, e.g.
     * getGuildAnchorList("1", "2") requests /v1/guild/anchorlist?type=1&sort=2.
     * getGuildAnchorDetail reuses the same type and sort keys on a different path, with extra day
     * bounds.
     */
    @GET("/v1/guild/anchorlist")
    fun getGuildAnchorList(
        @Query("type") type: String,
        @Query("sort") sort: String,
    ): Observable<ApiModel<ArrayList<GuildAnchorListEntity>>>

    @POST("/v1/config/backgroundimage")
    fun getBackgroundImage(@Body body: RequestBody): Observable<ApiModel<LiveImgBgEntity>>

    @POST("/v1/user/attredit")
    fun editUserAttr(@Body body: RequestBody): Observable<ApiModel<Any>>

    /**
     * uid is nullable, and Retrofit skips a query parameter whose value is null. So
     * getSimpleNameInfo(null) requests /v1/user/simplenameinfo with no uid key at all, while
     * getSimpleNameInfo("8") adds ?uid=8. The other String? uid parameters below follow the same
     * rule.
     */
    @GET("/v1/user/simplenameinfo")
    fun getSimpleNameInfo(
        @Query("uid") uid: String?,
    ): Observable<ApiModel<SimpleNameInfoEntity>>

    @POST("/v1/guildvoice/operatepresenter")
    fun operateGuildVoicePresenter(@Body body: RequestBody): Observable<ApiModel<Any>>

    /**
     * Dates travel as opaque Strings, URL-encoded but not parsed or checked, so
     * getAnchorVoiceIncomeList("a", "b", 1, 20) requests
     * ?date_start=a&date_end=b&page=1&pageSize=20. getAnchorStatisticsList sends these same four
     * keys to /v1/anchor/statisticslist and decodes the same MyProfitListEntity.
     */
    @GET("/v1/anchorvoice/incomelist")
    fun getAnchorVoiceIncomeList(
        @Query("date_start") date_start: String,
        @Query("date_end") date_end: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): Observable<ApiModel<MyProfitListEntity>>

    /**
     * A no-body POST decoding ConfigModel. It is distinct from getAppConfigInfo, a GET on
     * /v1/config/info decoding ConfigInfoModel, and from getOssConf, a GET on /v1/conf/info
     * decoding OssTokenEntity; the config and conf prefixes name different paths.
     */
    @POST("/v1/config/configinfo")
    fun getConfigInfo(): Observable<ApiModel<ConfigModel>>

    /**
     * One of the few guard calls with a typed reply: the payload decodes as GuardLevelModel, while
     * addGuard and addGuardV2 return untyped Any.
     */
    @POST("/v1/guard/toanchorguard")
    fun guardToAnchor(@Body body: RequestBody): Observable<ApiModel<GuardLevelModel>>

    @POST("/v1/anchor/groupname")
    fun setAnchorGroupName(@Body body: RequestBody): Observable<ApiModel<Any>>

    /**
     * Only the page number is sent, with no page-size key, unlike the paginated GETs that take
     * both page and pageSize; getVoiceList(2) requests /v1/voice/list?page=2.
     */
    @GET("/v1/voice/list")
    fun getVoiceList(@Query("page") page: Int): Observable<ApiModel<ArrayList<HomeVoiceListEntity>>>

    @POST("/v1/voice/hallbattlesearch")
    fun searchHallBattle(@Body body: RequestBody): Observable<ApiModel<VoiceHallBattleEntity>>

    @POST("/v1/voice/joinnotice")
    fun noticeVoiceJoin(@Body body: RequestBody): Observable<ApiModel<Any>>

    /**
     * Keyed by user_no rather than uid, and the argument is non-null, so the key is always
     * present; the reply decodes as RechargeNameEntity, unlike getSimpleNameInfo, which takes a
     * nullable uid.
     */
    @GET("/v1/user/simpleinfo")
    fun getSimpleUserInfo(@Query("user_no") user_no: String): Observable<ApiModel<RechargeNameEntity>>

    /**
     * Both this call and getMulPkInfoV1 fetch multi-player PK info, but through different paths
     * and models: this one POSTs to /v2/pk/mulinfo and decodes RoomPkMulInfoEntity, while the
     * other POSTs to /v1/pk-mul/info and decodes MulMultiPlayerInfoEntity.
     */
    @POST("/v2/pk/mulinfo")
    fun getPkMulInfo(@Body body: RequestBody): Observable<ApiModel<RoomPkMulInfoEntity>>

    @POST("/v1/voice/heartstart")
    fun startVoiceHeart(@Body body: RequestBody): Observable<ApiModel<VoiceHeartStartEntity>>

    /**
     * Shares VideoMicrophoneEntity with getMulPkChatList, a no-argument GET on
     * /v1/pk-mul/chatlist, so one model parses both replies.
     */
    @POST("/v2/pk/chatinfo")
    fun getPkChatInfo(@Body body: RequestBody): Observable<ApiModel<VideoMicrophoneEntity>>

    @POST("/v1/live/likenew")
    fun likeNewLive(@Body body: RequestBody): Observable<ApiModel<ArrayList<RecommendedPositionEntity>>>

    /**
     * Decodes WishAssistUsersEntity, the same type getWishRank reads from a no-argument GET on
     * /v1/wish/rank; this variant instead sends a caller-built body.
     */
    @POST("/v1/wish/userrank")
    fun getWishUserRank(@Body body: RequestBody): Observable<ApiModel<WishAssistUsersEntity>>

    /**
     * getStarRank and getRichRank both decode a List<BillboardAnchorEntity>; they differ only in
     * path, and each body is built by the caller.
     */
    @POST("/v1/rank/star")
    fun getStarRank(@Body body: RequestBody): Observable<ApiModel<List<BillboardAnchorEntity>>>

    /**
     * One of five gift-giving POSTs (givebypack, givebypackmultiple, givebyvoiceall,
     * givebyvoiceallpack, givebylist). All five take only a caller-built body and return an Any
     * payload, so the interface distinguishes them by path alone.
     */
    @POST("/v1/gift/givebypack")
    fun giveGiftByPack(@Body body: RequestBody): Observable<ApiModel<Any>>

    @GET("/v1/gift/time")
    fun getGiftTime(): Observable<ApiModel<GiftTimeModel>>

    @POST("/v1/voice/operatespeak")
    fun operateVoiceSpeak(@Body body: RequestBody): Observable<ApiModel<Any>>

    @GET("/v1/user/authenticationinfo")
    fun getAuthenticationInfo(): Observable<ApiModel<AuthenticationInfoEntity>>

    /**
     * Sends only type, as /v1/user/prop?type=N. getUserPack decodes the same
     * List<MyBackpackEntity> from /v1/user/pack but adds page and pageSize, so one entity serves
     * both the whole and the paged listing.
     */
    @GET("/v1/user/prop")
    fun getUserProps(@Query("type") type: Int): Observable<ApiModel<List<MyBackpackEntity>>>

    @POST("/v1/voice/hallbattlerefuse")
    fun refuseHallBattle(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/voice/hallbattlereceive")
    fun receiveHallBattle(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/voice/heartlist")
    fun getVoiceHeartList(@Body body: RequestBody): Observable<ApiModel<ArrayList<ExcitingGuestsEntity>>>

    @POST("/v1/voice/room")
    fun editVoiceRoom(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/dynamic/topicdetail")
    fun getTopicDetail(@Body body: RequestBody): Observable<ApiModel<SubjectTalkDetailEntity>>

    /**
     * DynamicDetailEntity is shared by topicinfo, infobyuser, list and follow, which decode lists
     * of it, and by detail, which decodes a single one; a change to that entity reaches all five
     * calls.
     */
    @POST("/v1/dynamic/topicinfo")
    fun getTopicInfo(@Body body: RequestBody): Observable<ApiModel<ArrayList<DynamicDetailEntity>>>

    /**
     * The V1 suffix matches the /v1/pk-mul/info path. The reply decodes as
     * MulMultiPlayerInfoEntity, unlike getPkMulInfo on /v2/pk/mulinfo, which decodes
     * RoomPkMulInfoEntity.
     */
    @POST("/v1/pk-mul/info")
    fun getMulPkInfoV1(@Body body: RequestBody): Observable<ApiModel<MulMultiPlayerInfoEntity>>

    @POST("/v1/im/usersign")
    fun signImUser(@Body body: RequestBody): Observable<ApiModel<UserLoginImEntity>>

    /**
     * A GET that carries its target in the query string: deleteMusicSheet(12) requests
     * /v1/voice/musicsheetdel?music_id=12. deleteVoiceMusic uses the key id instead, on
     * /v1/voice/musicdel.
     */
    @GET("/v1/voice/musicsheetdel")
    fun deleteMusicSheet(@Query("music_id") music_id: Int): Observable<ApiModel<Any>>

    @POST("/v1/anchor/chatlevel")
    fun setAnchorChatLevel(@Body body: RequestBody): Observable<ApiModel<Any>>

    @GET("/v1/guildvoice/info")
    fun getGuildVoiceInfo(): Observable<ApiModel<GuildVoiceInfoEntity>>

    @POST("/v2/third/report")
    fun reportThird(@Body body: RequestBody): Observable<ApiModel<Any>>

    /**
     * The same POST path is declared again as getNeighborSuperList, which decodes into
     * SuperListNewEntity instead of AttentionModel. The request is identical, so the method a
     * caller picks decides which model the reply is parsed into.
     */
    @POST("/v1/live/neighborlist")
    fun getNeighborLiveList(@Body body: RequestBody): Observable<ApiModel<AttentionModel>>

    @POST("/v1/sign/patch")
    fun patchSign(@Body body: RequestBody): Observable<ApiModel<Any>>

    /**
     * month is sent as given, URL-encoded, with no formatting or validation here, and the reply
     * decodes as a List<WithdrawalListEntity>.
     */
    @GET("/v1/anchor/withdrawlog")
    fun getWithdrawLog(@Query("month") month: String): Observable<ApiModel<List<WithdrawalListEntity>>>

    @POST("/v1/link/apply")
    fun applyLink(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/guild/step")
    fun submitGuildStep(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/voice/applyspeak")
    fun applyVoiceSpeak(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/pk-mul/start")
    fun startMulPk(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/config/error")
    fun reportConfigError(@Body body: RequestBody): Observable<ApiModel<Any>>

    /**
     * addGuardV2 is declared with this same POST path, body parameter and Any payload, so despite
     * the suffix, the two methods issue identical requests.
     */
    @POST("/v1/guard/addguard")
    fun addGuard(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/auth/forget")
    fun forgetPassword(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/guild/check")
    fun checkGuild(@Body body: RequestBody): Observable<ApiModel<GuildCheckEntity>>

    @POST("/v1/dynamic/infobyuser")
    fun getDynamicByUser(@Body body: RequestBody): Observable<ApiModel<ArrayList<DynamicDetailEntity>>>

    /**
     * Query keys come from the annotations, not the Kotlin names: userNo goes out as user_no, so
     * getGuildIncomeDetail("d", "9") requests /v1/guild/incomedetail?day=d&user_no=9.
     */
    @GET("/v1/guild/incomedetail")
    fun getGuildIncomeDetail(
        @Query("day") day: String,
        @Query("user_no") userNo: String
    ): Observable<ApiModel<GuildIncomeDetailEntity>>

    /**
     * All four values are non-null Strings sent in this order, e.g. sendSmsCode("100", "2", "300",
     * "abc") requests /v1/auth/sms?phone=100&type=2&time=300&sign=abc. The interface computes none
     * of them, so time and sign must be prepared by the caller.
     */
    @GET("/v1/auth/sms")
    fun sendSmsCode(
        @Query("phone") phone: String,
        @Query("type") type: String,
        @Query("time") time: String,
        @Query("sign") sign: String
    ): Observable<ApiModel<Any>>

    /**
     * getPkNowV2 has the same signature and PKNowModel payload on /v2/pk/now; only the version
     * segment of the path differs, so a caller switches endpoints by choosing the method.
     */
    @GET("/v1/pk/now")
    fun getPkNow(@Query("uid") uid: String): Observable<ApiModel<PKNowModel>>

    @POST("/v1/link/revoke")
    fun revokeLink(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/dynamic/commentdelete")
    fun deleteDynamicComment(@Body body: RequestBody): Observable<ApiModel<Any>>

    @GET("/v1/user/authenticationcancelstatus")
    fun getAuthenticationCancelStatus(): Observable<ApiModel<Any>>

    @POST("/v1/specialgoods/givegoods")
    fun giveSpecialGoods(@Body body: RequestBody): Observable<ApiModel<Any>>

    /**
     * Decodes its payload as an ArrayList<Any>, a list whose elements carry no declared type,
     * rather than the bare Any payload most body-only calls use.
     */
    @POST("/v1/user/deletehistory")
    fun deleteHistory(@Body body: RequestBody): Observable<ApiModel<ArrayList<Any>>>

    @GET("/v1/mall/record")
    fun getMallRecord(): Observable<ApiModel<ArrayList<ExchangeMallEntity>>>

    @POST("/v1/voice/hallbattleside")
    fun setHallBattleSide(@Body body: RequestBody): Observable<ApiModel<Any>>

    /**
     * Under the /v1/conf prefix. This interface uses both /v1/conf/... and /v1/config/... paths,
     * and they are not interchangeable: for example, /v1/conf/info (getOssConf) and
     * /v1/config/info (getAppConfigInfo) decode different models.
     */
    @GET("/v1/conf/bigevent")
    fun getBigEvent(): Observable<ApiModel<MajorEventsEntity>>

    /**
     * type is a String here, and the element type is the nested ChoiceBaseModel.ChoiceBannerModel.
     * getBannerListV2 instead sends Int type and show_type to /v2/banner/list and decodes
     * ActivityBannerModel.
     */
    @GET("/v1/conf/banner")
    fun getBannerList(
        @Query("type") type: String,
    ): Observable<ApiModel<ArrayList<ChoiceBaseModel.ChoiceBannerModel>>>

    @POST("/v1/user/simpleattrupdate")
    fun updateSimpleAttr(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/dynamic/comment")
    fun commentDynamic(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/anchor/step")
    fun submitAnchorStep(@Body body: RequestBody): Observable<ApiModel<Any>>

    /**
     * Part of a three-call set that the guild side mirrors: stepinfo is a GET with an Int type,
     * step is a body POST, and delstep is an argument-free GET. Both the /v1/anchor and /v1/guild
     * variants follow this pattern.
     */
    @GET("/v1/anchor/stepinfo")
    fun getAnchorStepInfo(@Query("type") type: Int): Observable<ApiModel<AnchorStepInfoEntity>>

    @POST("/v1/anchor/detail")
    fun getAnchorDetail(@Body body: RequestBody): Observable<ApiModel<UserDetailModel>>

    @POST("/v1/live/newlist")
    fun getNewLiveList(@Body body: RequestBody): Observable<ApiModel<AttentionModel>>

    @POST("/v1/voice/quitgroup")
    fun quitVoiceGroup(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/voice/follow")
    fun voiceFollow(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/voice/rate")
    fun voiceRate(@Body body: RequestBody): Observable<ApiModel<Any>>

    /**
     * /v1/props/list is also declared as getSpecialPropList, which keeps type but replaces name
     * with is_special. Both decode a List<PropVipListEntity>, so the query keys sent are the only
     * difference between the two requests.
     */
    @GET("/v1/props/list")
    fun getPropList(
        @Query("type") type: Int,
        @Query("name") name: String
    ): Observable<ApiModel<List<PropVipListEntity>>>

    @GET("/v1/user/simpleattrinfo")
    fun getSimpleAttrInfo(): Observable<ApiModel<LoginSimpleAttrInfoEntity>>

    @GET("/v1/dynamic/conf")
    fun getDynamicConf(): Observable<ApiModel<DynamicConfEntity>>

    @POST("/v1/voice/accessroom")
    fun accessVoiceRoom(@Body body: RequestBody): Observable<ApiModel<VoiceAnchorRoomEntity>>

    @GET("/v1/pk-mul/cancelrandom")
    fun cancelRandomMulPk(): Observable<ApiModel<Any>>

    @GET("/v1/guild/goods")
    fun getGuildGoods(): Observable<ApiModel<ArrayList<LiveGuildGoodsEntity>>>

    @POST("/v1/live/unfollow")
    fun unfollowLive(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/guildvoice/list")
    fun getGuildVoiceList(@Body body: RequestBody): Observable<ApiModel<GuildVoiceEntity>>

    /**
     * Decodes the same GuildCheckEntity as checkGuild on /v1/guild/check, so one model parses both
     * guild validation replies.
     */
    @POST("/v1/guild/name")
    fun checkGuildName(@Body body: RequestBody): Observable<ApiModel<GuildCheckEntity>>

    @POST("/v1/gift/givebyvoiceall")
    fun giveGiftToAllVoice(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/auth/pwd")
    fun setPassword(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/guard/guardlist")
    fun getGuardList(@Body body: RequestBody): Observable<ApiModel<UserSortListModel>>

    @POST("/v1/voice/hallbattlestart")
    fun startHallBattle(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/voice/kickspeak")
    fun kickSpeak(@Body body: RequestBody): Observable<ApiModel<Any>>

    @GET("/v1/user/tip")
    fun getUserTip(): Observable<ApiModel<UserTipEntity>>

    /**
     * Sends only type and time, with no phone or sign key, unlike sendSmsCode; both values are
     * non-null Strings.
     */
    @GET("/v1/auth/smslogin")
    fun sendSmsLoginCode(
        @Query("type") type: String,
        @Query("time") time: String
    ): Observable<ApiModel<Any>>

    @POST("/v1/voice/hallbattlelist")
    fun getHallBattleList(@Body body: RequestBody): Observable<ApiModel<VoiceHallBattleEntity>>

    @POST("/v1/guard/guardbytype")
    fun getGuardByType(@Body body: RequestBody): Observable<ApiModel<GuardByTypeInfoEntity>>

    @POST("/v1/guildvoice/verifysearch")
    fun searchGuildVerify(@Body body: RequestBody): Observable<ApiModel<ArrayList<GuildVoiceVerifyEntity>>>

    /**
     * voice_id is non-null, so the key is always sent: getVoiceOnline("3") requests
     * /v1/voice/online?voice_id=3.
     */
    @GET("/v1/voice/online")
    fun getVoiceOnline(@Query("voice_id") voice_id: String): Observable<ApiModel<ArrayList<VoiceOnlineListEntity>>>

    @POST("/v1/anchorvoice/giftlog")
    fun getAnchorVoiceGiftLog(@Body body: RequestBody): Observable<ApiModel<GiftAndRecordEntity>>

    /**
     * The payload is a plain list of Strings, with no entity type to parse into.
     */
    @GET("/v1/voice/tuanconf")
    fun getTuanConfig(): Observable<ApiModel<ArrayList<String>>>

    @POST("/v1/faq/lists")
    fun getFaqLists(@Body body: RequestBody): Observable<ApiModel<HelpTitleListEntity>>

    @POST("/v1/level/anchorlist")
    fun getLevelAnchorList(@Body body: RequestBody): Observable<ApiModel<List<AnchorListEntity>>>

    @POST("/v1/gift/givebypackmultiple")
    fun giveGiftByPackMultiple(@Body body: RequestBody): Observable<ApiModel<Any>>

    @GET("/v1/anchorvoice/incomestatistics")
    fun getAnchorVoiceIncomeStats(): Observable<ApiModel<IncomeStatisticsEntity>>

    @POST("/v1/dynamic/commentlist")
    fun getDynamicCommentList(@Body body: RequestBody): Observable<ApiModel<DynamicCommentDataEntity>>

    /**
     * Decodes a single PrankModel, while getPrankList on /v1/prank/list, also keyed by uid,
     * decodes an ArrayList<PrankModel>.
     */
    @GET("/v1/prank/newlist")
    fun getPrankNewList(@Query("uid") uid: String): Observable<ApiModel<PrankModel>>

    /**
     * The code goes out in the query string of a GET. unbindWx, like unbindQq, is an argument-free
     * GET, while bindQq sends access_token and openid as query values.
     */
    @GET("/v1/user/wx")
    fun bindWx(@Query("code") code: String): Observable<ApiModel<Any>>

    @POST("/v1/medal/enable")
    fun setMedalEnable(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/pk-mul/search")
    fun searchMulPk(@Body body: RequestBody): Observable<ApiModel<ArrayList<PkMulInviteListEntity>>>

    /**
     * The payload is a list of lists of Strings; each inner list is decoded as Strings, with no
     * entity around them.
     */
    @POST("/v1/conf/toptime")
    fun getTopTime(@Body body: RequestBody): Observable<ApiModel<List<List<String>>>>

    /**
     * The Kotlin parameter aid is sent under the key id, so getAnchorInfoV2("5", "6") requests
     * /v2/anchor/info?uid=5&id=6; getAnchorInfo has the same keys on /v1/anchor/info.
     */
    @GET("/v2/anchor/info")
    fun getAnchorInfoV2(
        @Query("uid") uid: String,
        @Query("id") aid: String
    ): Observable<ApiModel<AnchorRoomModel>>

    @GET("/v1/user/unqq")
    fun unbindQq(): Observable<ApiModel<Any>>

    /**
     * role is a non-null Int, always sent, so getLiveToken(1) requests /v2/live/token?role=1.
     * getVoiceToken is a separate POST on /v1/voice/token that decodes JoinChannelEntity.
     */
    @GET("/v2/live/token")
    fun getLiveToken(@Query("role") role: Int): Observable<ApiModel<DebutLiveTokenEntity>>

    @POST("/v1/guildvoice/verifystatus")
    fun setGuildVerifyStatus(@Body body: RequestBody): Observable<ApiModel<Any>>

    @GET("/v1/pk-mul/invitelist")
    fun getMulPkInviteList(): Observable<ApiModel<ArrayList<PkMulInviteListEntity>>>

    /**
     * Reads from /v1/link/confinfo, while setLinkConf writes through a different path,
     * /v1/link/conf, as a body POST with an Any payload.
     */
    @GET("/v1/link/confinfo")
    fun getLinkConf(): Observable<ApiModel<ConnectionSettingsEntity>>

    @POST("/v1/pk-mul/receiveinvite")
    fun acceptMulPkInvite(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/voice/musiclist")
    fun getVoiceMusicList(@Body body: RequestBody): Observable<ApiModel<ArrayList<MusicFileDataEntity>>>

    @POST("/v1/voice/lock")
    fun lockVoiceRoom(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/conf/secret")
    fun getSecretConf(@Body body: RequestBody): Observable<ApiModel<PJCModel>>

    @GET("/v1/anchor/auditwait")
    fun getAnchorAuditWait(): Observable<ApiModel<AuditWaitEntity>>

    /**
     * Same path, verb, body parameter and VoiceAnchorRoomEntity payload as accessVoiceRoom, so the
     * two methods issue identical requests. getAnchorVoiceRoom decodes the same entity from
     * /v1/voice/anchorroom.
     */
    @POST("/v1/voice/accessroom")
    fun enterVoiceRoom(@Body body: RequestBody): Observable<ApiModel<VoiceAnchorRoomEntity>>

    @POST("/v1/voice/join")
    fun joinVoice(@Body body: RequestBody): Observable<ApiModel<VoiceJoinEntity>>

    @GET("/v1/user/danmu")
    fun getDanmuCount(): Observable<ApiModel<UserMsgNumModel>>

    @POST("/v1/gift/givebyvoiceallpack")
    fun giveGiftToAllVoicePack(@Body body: RequestBody): Observable<ApiModel<Any>>

    @GET("/v1/voice/musicsheetlist")
    fun getMusicSheetList(): Observable<ApiModel<ArrayList<MusicFileDataEntity>>>

    @POST("/v1/voice/hallbattleremoveside")
    fun removeHallBattleSide(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/user/phonepwd")
    fun setPhonePassword(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/user/gmconfirm")
    fun confirmGm(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/im/joinchatroomnotice")
    fun getJoinChatRoomNotice(@Body body: RequestBody): Observable<ApiModel<LivePopModelEntity>>

    @POST("/v1/im/joinchatroom")
    fun joinChatRoom(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/level/givevip")
    fun giveVip(@Body body: RequestBody): Observable<ApiModel<Any>>

    @GET("/v2/shoot/index")
    fun getShootIndex(): Observable<ApiModel<ShootingBrickGameDataEntity>>

    /**
     * Decodes a List<VipBannerEntity>, the same type getGuardInfo reads from /v1/guard/guardinfo,
     * so one model parses both replies.
     */
    @POST("/v1/level/vipconf")
    fun getVipConf(@Body body: RequestBody): Observable<ApiModel<List<VipBannerEntity>>>

    @POST("/v1/voice/presenterbyuser")
    fun getPresenterByUser(@Body body: RequestBody): Observable<ApiModel<VoiceJoinUserEntity>>

    @POST("/v1/live/superlist")
    fun getSuperLiveList(@Body body: RequestBody): Observable<ApiModel<ChoiceNewModel>>

    @POST("/v2/pk/start")
    fun startPk(@Body body: RequestBody): Observable<ApiModel<Any>>

    @GET("/v1/anchorvoice/info")
    fun getAnchorVoiceInfo(): Observable<ApiModel<AnchorHomeInfoEntity>>

    @POST("/v1/voice/emoteshow")
    fun showVoiceEmote(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/level/buyvip")
    fun buyVip(@Body body: RequestBody): Observable<ApiModel<Any>>

    /**
     * This path has no leading slash, unlike the others. Retrofit therefore resolves it against
     * the full base URL, path included, instead of the host root. The request looks like
     * v1/userlove/listNew?uid=4&page=1&pageSize=20.
     */
    @GET("v1/userlove/listNew")
    fun getUserLoveList(
        @Query("uid") uid: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<ApiModel<UserLoveListEntity>>

    @POST("/v1/voice/presenterlist")
    fun getPresenterList(@Body body: RequestBody): Observable<ApiModel<WheatSequenceListEntity>>

    @POST("/v1/user/authenticationcomplete")
    fun completeAuthentication(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/guild/apply")
    fun applyGuild(@Body body: RequestBody): Observable<ApiModel<Any>>

    /**
     * All three Ints are always sent in order: getUserRecord(1, 1, 20) requests
     * /v1/user/record?type=1&page=1&pageSize=20.
     */
    @GET("/v1/user/record")
    fun getUserRecord(
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<ApiModel<List<MyBillListEntity>>>

    @POST("/v1/guildvoice/anchorwater")
    fun getGuildVoiceAnchorWater(@Body body: RequestBody): Observable<ApiModel<GuildVoiceAnchorDataEntity>>

    /**
     * Five methods decode UserLoginInfoEntity: loginWithPassword, loginOnlyKey and login are body
     * POSTs, while loginWithWx and loginWithQq are GETs whose inputs all travel as query values.
     */
    @POST("/v1/auth/loginpwd")
    fun loginWithPassword(@Body body: RequestBody): Observable<ApiModel<UserLoginInfoEntity>>

    @GET("/v1/anchor/follow")
    fun getAnchorFollow(): Observable<ApiModel<ArrayList<MenuFollowModel>>>

    @POST("/v1/dynamic/like")
    fun likeDynamic(@Body body: RequestBody): Observable<ApiModel<Any>>

    @GET("/v1/wish/rule")
    fun getWishRule(): Observable<ApiModel<WishlistRulesEntity>>

    @GET("/v1/user/status")
    fun getUserStatus(): Observable<ApiModel<UserLoginStatusEntity>>

    @GET("/v1/anchor/level")
    fun getAnchorLevel(): Observable<ApiModel<List<WealthLevelEntity>>>

    @POST("/v1/rank/weekstar")
    fun getWeekStarTitles(@Body body: RequestBody): Observable<ApiModel<List<WeekStarTitleEntity>>>

    @GET("/v1/guild/stepinfo")
    fun getGuildStepInfo(@Query("type") type: Int): Observable<ApiModel<GuildStepInfoEntity>>

    @POST("/v1/auth/password")
    fun changePassword(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/link/waitlist")
    fun getLinkWaitList(@Body body: RequestBody): Observable<ApiModel<ApplyConnectionModel>>

    @POST("/v1/dynamic/watch")
    fun watchDynamic(@Body body: RequestBody): Observable<ApiModel<Any>>

    /**
     * user_id comes last because query parameters follow declaration order: getVisitorList(1, 20,
     * "5") requests /v1/user/visit?page=1&pageSize=20&user_id=5.
     */
    @GET("/v1/user/visit")
    fun getVisitorList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("user_id") user_id: String
    ): Observable<ApiModel<List<VisitorListEntity>>>

    @GET("/v1/kingdom/start")
    fun startKingdom(): Observable<ApiModel<KingdomStartEntity>>

    /**
     * UserSortListModel parses the replies of this call, getGuardList and getLiveAdminList alike,
     * so a field change there affects all three lists.
     */
    @POST("/v2/live/usersort")
    fun getLiveUserSort(@Body body: RequestBody): Observable<ApiModel<UserSortListModel>>

    @POST("/v1/faq/tree")
    fun getFaqTree(@Body body: RequestBody): Observable<ApiModel<List<FaqTreeHeadEntity>>>

    /**
     * ApplyConnectionModel is shared by this argument-free GET, the argument-free invite-list GET
     * and the wait-list POST with a body.
     */
    @GET("/v1/link/applylist")
    fun getLinkApplyList(): Observable<ApiModel<ApplyConnectionModel>>

    @POST("/v1/rank/rich")
    fun getRichRank(@Body body: RequestBody): Observable<ApiModel<List<BillboardAnchorEntity>>>

    /**
     * /v1/live/attentionlist is declared three times: here it decodes ChoiceNewModel, in
     * getFollowedAttentionList it decodes AttentionModel, and in getAttentionLiveListNew it
     * decodes SuperListNewEntity. All three send a caller-built body to the same path.
     */
    @POST("/v1/live/attentionlist")
    fun getAttentionLiveList(@Body body: RequestBody): Observable<ApiModel<ChoiceNewModel>>

    @GET("/v1/mall/list")
    fun getMallList(): Observable<ApiModel<ExchangeMallDataEntity>>

    @POST("/v1/anchorhome/apply")
    fun applyAnchorHome(@Body body: RequestBody): Observable<ApiModel<Any>>

    @GET("/v1/config/reportconf")
    fun getReportConf(): Observable<ApiModel<ConfigReportEntity>>

    @POST("/v1/dynamic/unlike")
    fun unlikeDynamic(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/user/authenticationcard")
    fun submitAuthenticationCard(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v2/live/play")
    fun playLive(@Body body: RequestBody): Observable<ApiModel<Any>>

    @GET("/v1/config/taskroom")
    fun getTaskRoom(): Observable<ApiModel<ArrayList<GameTasksUnlockEntity>>>

    @POST("/v1/voice/musicsheetadd")
    fun addMusicSheet(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/im/checkprivatechat")
    fun checkPrivateChat(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/link/hangup")
    fun hangupLink(@Body body: RequestBody): Observable<ApiModel<Any>>

    /**
     * type is a non-null Int, so getPayConf(2) requests /v1/pay/conf?type=2, and the reply is an
     * ArrayList<VoucherPayConfEntity>.
     */
    @GET("/v1/pay/conf")
    fun getPayConf(@Query("type") type: Int): Observable<ApiModel<ArrayList<VoucherPayConfEntity>>>

    @GET("/v1/props/invisiblecard")
    fun getInvisibleCard(): Observable<ApiModel<StealthCardEntity>>

    @GET("/v1/user/level")
    fun getUserLevel(): Observable<ApiModel<List<WealthLevelEntity>>>

    @POST("/v1/pk-mul/wheatall")
    fun setMulPkWheatAll(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/im/groupchat")
    fun groupChat(@Body body: RequestBody): Observable<ApiModel<Any>>

    @GET("/v1/config/game")
    fun getGameConfig(): Observable<ApiModel<ArrayList<LiveGameModelEntity>>>

    @POST("/v1/faq/detail")
    fun getFaqDetail(@Body body: RequestBody): Observable<ApiModel<HelpCenterDetailsEntity>>

    @POST("/v1/voice/hallbattlewheat")
    fun setHallBattleWheat(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/im/forbiddenspeak")
    fun forbidSpeak(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/auth/onlykeylogin")
    fun loginOnlyKey(@Body body: RequestBody): Observable<ApiModel<UserLoginInfoEntity>>

    @POST("/v1/anchor/apply")
    fun applyAnchor(@Body body: RequestBody): Observable<ApiModel<Any>>

    @GET("/v1/link/invitelist")
    fun getLinkInviteList(): Observable<ApiModel<ApplyConnectionModel>>

    @GET("/v1/user/livepack")
    fun getLivePack(): Observable<ApiModel<LivePackGroupModel>>

    /**
     * The day, week and month gold lists all take page and uid and decode an
     * ArrayList<RankingModel>; getGoldList adds a lid key on /v1/anchor/goldlist.
     */
    @GET("/v1/anchor/golddaylist")
    fun getGoldDayList(
        @Query("page") page: Int,
        @Query("uid") uid: String
    ): Observable<ApiModel<ArrayList<RankingModel>>>

    @POST("/v1/im/report")
    fun reportIm(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/anchor/hotswitch")
    fun switchAnchorHot(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/mall/buy")
    fun buyMall(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/live/fanslist")
    fun getFansList(@Body body: RequestBody): Observable<ApiModel<FollowListEntity>>

    @GET("/v1/guild/info")
    fun getGuildInfo(): Observable<ApiModel<GuildManagementInfoEntity>>

    /**
     * Paged with both keys, e.g. getMulPkLog(1, 20) requests /v1/pk-mul/log?page=1&pageSize=20,
     * and the reply decodes as PkMulLogInfoEntity.
     */
    @GET("/v1/pk-mul/log")
    fun getMulPkLog(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<ApiModel<PkMulLogInfoEntity>>

    /**
     * Decodes RankDisplayEntity, the same type getRankDisplay reads from /v1/rank/display, even
     * though the two paths differ.
     */
    @GET("/v1/conf/popup-teen-mode")
    fun getTeenModePopup(): Observable<ApiModel<RankDisplayEntity>>

    @GET("/v2/shoot/tip")
    fun getShootTip(): Observable<ApiModel<Any>>

    @POST("/v1/im/illegalreporttype")
    fun getIllegalReportTypes(): Observable<ApiModel<ArrayList<ReportUserEntity>>>

    @POST("/v1/dynamic/delete")
    fun deleteDynamic(@Body body: RequestBody): Observable<ApiModel<Any>>

    @GET("/v1/user/authentication")
    fun getAuthentication(): Observable<ApiModel<RealNameInformationEntity>>

    @POST("/v1/voice/musicsheetedit")
    fun editMusicSheet(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/conf/pop")
    fun getPopConf(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/anchorhome/canceladmin")
    fun cancelAnchorHomeAdmin(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v2/pk/refuse")
    fun refusePk(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/level/inconlineguardpoint")
    fun setInOnlineGuardPoint(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/im/black")
    fun blackUser(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/dynamic/list")
    fun getDynamicList(@Body body: RequestBody): Observable<ApiModel<ArrayList<DynamicDetailEntity>>>

    /**
     * Both Int keys are always sent: getBannerListV2(1, 2) requests
     * /v2/banner/list?type=1&show_type=2.
     */
    @GET("/v2/banner/list")
    fun getBannerListV2(
        @Query("type") type: Int,
        @Query("show_type") showType: Int
    ): Observable<ApiModel<ArrayList<ActivityBannerModel>>>

    @POST("/v1/link/open")
    fun openLink(@Body body: RequestBody): Observable<ApiModel<Any>>

    /**
     * A GET whose seven inputs are all non-null Strings, so every key is always present and each
     * value is URL-encoded into the query string in this order, beginning ?code=...&device_id=...;
     * nothing is sent in a body.
     */
    @GET("/v1/auth/wx")
    fun loginWithWx(
        @Query("code") code: String,
        @Query("device_id") deviceId: String,
        @Query("device_imei") deviceImei: String,
        @Query("type") type: String,
        @Query("system_version") systemVersion: String,
        @Query("app_version") appVersion: String,
        @Query("gps") gps: String
    ): Observable<ApiModel<UserLoginInfoEntity>>

    /**
     * The /v2/shoot calls differ in verb and payload: index is a GET decoding
     * ShootingBrickGameDataEntity, tip is a GET with an Any payload, and play is this body POST
     * decoding ShootingGameListEntity.
     */
    @POST("/v2/shoot/play")
    fun playShoot(@Body body: RequestBody): Observable<ApiModel<ShootingGameListEntity>>

    @GET("/v1/anchor/statisticslist")
    fun getAnchorStatisticsList(
        @Query("date_start") date_start: String,
        @Query("date_end") date_end: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<ApiModel<MyProfitListEntity>>

    @POST("/v1/link/useragree")
    fun agreeLinkUser(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/live/follow")
    fun followLive(@Body body: RequestBody): Observable<ApiModel<Any>>

    @GET("/v1/user/history")
    fun getWatchHistory(@Query("page") page: Int): Observable<ApiModel<ArrayList<WatchHistoryModel>>>

    /**
     * Decodes OssTokenEntity from /v1/conf/info; getAppConfigInfo calls the similarly named
     * /v1/config/info and decodes ConfigInfoModel.
     */
    @GET("/v1/conf/info")
    fun getOssConf(): Observable<ApiModel<OssTokenEntity>>

    @POST("/v1/guildvoice/verifydetail")
    fun getGuildVoiceVerifyDetail(@Body body: RequestBody): Observable<ApiModel<GuildVoiceVerifyDetailEntity>>

    @POST("/v1/anchorhome/live")
    fun getAnchorHomeLive(@Body body: RequestBody): Observable<ApiModel<AnchorHomeLiveEntity>>

    @POST("/v1/live/newlistall")
    fun getNewLiveListAll(): Observable<ApiModel<HomeNewPeopleEntity>>

    @POST("/v1/voice/anchorroom")
    fun getAnchorVoiceRoom(@Body body: RequestBody): Observable<ApiModel<VoiceAnchorRoomEntity>>

    @POST("/v1/guard/myguard")
    fun getMyGuard(@Body body: RequestBody): Observable<ApiModel<List<MyAnchorEntity>>>

    @POST("/v1/im/removeblack")
    fun removeBlack(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/voice/hallbattleearly")
    fun endHallBattleEarly(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/voice/checkpwd")
    fun checkVoicePassword(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/voice/onlinecheck")
    fun checkVoiceOnline(@Body body: RequestBody): Observable<ApiModel<VoiceOnlineCheckEntity>>

    @GET("/v1/dynamic/topiclist")
    fun getTopicList(): Observable<ApiModel<ArrayList<SubjectTalkDetailEntity>>>

    @GET("/v1/anchorhome/lovenum")
    fun getLoveNum(): Observable<ApiModel<LoveNumEntity>>

    @POST("/v1/guildvoice/detail")
    fun getGuildVoiceDetail(@Body body: RequestBody): Observable<ApiModel<GuildVoiceDetailEntity>>

    @POST("/v1/user/authenticationcancelapply")
    fun cancelAuthenticationApply(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/live/search")
    fun searchLive(@Body body: RequestBody): Observable<ApiModel<SearchModel>>

    @POST("/v1/voice/hallbattleinfo")
    fun getHallBattleInfo(@Body body: RequestBody): Observable<ApiModel<VoiceInPkInfoEntity>>

    @POST("/v1/voice/setadmin")
    fun setVoiceAdmin(@Body body: RequestBody): Observable<ApiModel<Any>>

    @GET("/v1/guild/goodslog")
    fun getGuildGoodsLog(): Observable<ApiModel<ArrayList<GuildGoodsLogEntity>>>

    @POST("/v1/user/image")
    fun uploadUserImage(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/voice/hallbattlescore")
    fun getHallBattleScore(@Body body: RequestBody): Observable<ApiModel<ArrayList<VoicePkHelpListEntity>>>

    /**
     * is_new is a non-null Int, so getPropCategory(1) requests /v1/props/category?is_new=1.
     * getDressUpProps decodes the same List<PropsClassFLEntity> from /v1/props/dressup.
     */
    @GET("/v1/props/category")
    fun getPropCategory(
        @Query("is_new") is_new: Int
    ): Observable<ApiModel<List<PropsClassFLEntity>>>

    /**
     * anchorId is sent under the key anchor_id. getGuardConfig is a separate body POST on
     * /v1/guard/guardconfig that decodes GuardGroupConfigModel.
     */
    @GET("/v1/guard/guardconfiglist")
    fun getGuardConfigList(@Query("anchor_id") anchorId: String): Observable<ApiModel<List<GuardconListEntity>>>

    @GET("/v1/recharge/list")
    fun getRechargeList(): Observable<ApiModel<VoucherCenterEntity>>

    @POST("/v2/live/quitchatroom")
    fun quitChatRoom(@Body body: RequestBody): Observable<ApiModel<Any>>

    @GET("/v1/wish/delete")
    fun deleteWish(): Observable<ApiModel<Any>>

    @GET("/v1/anchorhome/detail")
    fun getAnchorHomeDetail(): Observable<ApiModel<AnchorHomeDetailsEntity>>

    @POST("/v1/im/blacklist")
    fun getBlackList(@Body body: RequestBody): Observable<ApiModel<List<BlacklistEntity>>>

    @POST("/v1/guildvoice/presenter")
    fun getGuildVoicePresenter(@Body body: RequestBody): Observable<ApiModel<ArrayList<VoiceManagementChairEntity>>>

    @GET("/v1/anchor/chatlevelinfo")
    fun getAnchorChatLevelInfo(): Observable<ApiModel<AnchorHotEntity>>

    @POST("/v1/link/invite")
    fun inviteLink(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/voice/musicadd")
    fun addVoiceMusic(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/wish/usershow")
    fun showWishUser(@Body body: RequestBody): Observable<ApiModel<WishShowGiftEntity>>

    @GET("/v1/prank/list")
    fun getPrankList(@Query("uid") uid: String): Observable<ApiModel<ArrayList<PrankModel>>>

    @POST("/v2/pk/cancel")
    fun cancelPk(@Body body: RequestBody): Observable<ApiModel<Any>>

    @GET("/v2/anchor/livesetup")
    fun getLiveSetup(): Observable<ApiModel<DebutLiveSetUpEntity>>

    @POST("/v1/link/conf")
    fun setLinkConf(@Body body: RequestBody): Observable<ApiModel<Any>>

    @GET("/v1/user/balance")
    fun getUserBalance(): Observable<ApiModel<UserBalanceEntity>>

    @GET("/v1/pk-mul/random")
    fun randomMulPk(): Observable<ApiModel<Any>>

    @GET("/v1/conf/chat")
    fun getQuickChatList(): Observable<ApiModel<ArrayList<QuickChatModel>>>

    /**
     * Three non-null String keys are sent in order, e.g. getVoiceConsumeList("1", "d", "3")
     * requests ?type=1&date=d&voice_id=3.
     */
    @GET("/v1/voice/consumelist")
    fun getVoiceConsumeList(
        @Query("type") type: String,
        @Query("date") date: String,
        @Query("voice_id") voiceId: String
    ): Observable<ApiModel<VoiceBillboardDataEntity>>

    @GET("/v1/pk-mul/conf")
    fun getMulPkConf(): Observable<ApiModel<PkMulConfInfoEntity>>

    @GET("/v2/live/stream")
    fun getLiveStream(): Observable<ApiModel<LiveStreamSetEntity>>

    @POST("/v1/anchorhome/giftlog")
    fun getAnchorHomeGiftLog(@Body body: RequestBody): Observable<ApiModel<GiftAndRecordEntity>>

    @POST("/v1/voice/play")
    fun playVoice(@Body body: RequestBody): Observable<ApiModel<Any>>

    /**
     * UserPowerModel parses the replies of this /v1/im call as well as /v2/live/accesschatroom and
     * /v2/live/usersortcheck. It is a different type from the UserPowerEntity that getUserPower
     * decodes.
     */
    @POST("/v1/im/accesschatroom")
    fun accessChatRoom(@Body body: RequestBody): Observable<ApiModel<UserPowerModel>>

    @GET("/v1/sign/add")
    fun addSign(): Observable<ApiModel<Any>>

    @GET("/v1/user/unwx")
    fun unbindWx(): Observable<ApiModel<Any>>

    /**
     * uid is nullable, so a null uid sends no key. The path /v1/user/love is separate from the
     * /v1/userlove/... paths used by getUserLoveInfo and getUserLoveList.
     */
    @GET("/v1/user/love")
    fun getUserLove(@Query("uid") uid: String?): Observable<ApiModel<List<TrueLoveGroupEntity>>>

    @GET("/v1/user/withdrawlist")
    fun getWithdrawList(): Observable<ApiModel<ArrayList<WithdrawListEntity>>>

    @POST("/v1/userlove/conf")
    fun setUserLoveConf(@Body body: RequestBody): Observable<ApiModel<Any>>

    @GET("/v1/voice/tag")
    fun getVoiceTags(): Observable<ApiModel<ArrayList<VoiceTagEntity>>>

    @POST("/v1/link/applyinfo")
    fun getLinkApplyInfo(@Body body: RequestBody): Observable<ApiModel<ApplyConnectionInfoEntity>>

    @GET("/v1/anchorvoice/incomedetail")
    fun getAnchorVoiceIncomeDetail(
        @Query("month") month: String,
    ): Observable<ApiModel<ArrayList<IncomeDetailEntity>>>

    @POST("/v1/user/backgroundimg")
    fun setBackgroundImage(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v2/live/usersortcheck")
    fun checkLiveUserSort(@Body body: RequestBody): Observable<ApiModel<UserPowerModel>>

    @POST("/v1/config/report")
    fun reportConfig(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/user/phone")
    fun setPhone(@Body body: RequestBody): Observable<ApiModel<Any>>

    @GET("/v1/user/pack")
    fun getUserPack(
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<ApiModel<List<MyBackpackEntity>>>

    @POST("/v1/link/agree")
    fun agreeLink(@Body body: RequestBody): Observable<ApiModel<Any>>

    @GET("/v1/anchorhome/adminlist")
    fun getAnchorHomeAdminList(): Observable<ApiModel<ArrayList<MyAdministratorEntity>>>

    @POST("/v1/gift/givebylist")
    fun giveGiftByList(@Body body: RequestBody): Observable<ApiModel<Any>>

    /**
     * The payload is typed as a raw String. getUserLoveInfoNew hits this same path with an extra
     * is_new key and decodes UserLoveInfoEntity instead.
     */
    @GET("/v1/userlove/info")
    fun getUserLoveInfo(@Query("uid") uid: String): Observable<ApiModel<String>>

    @POST("/v1/userlove/buy")
    fun buyUserLove(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/specialgoods/usetopcard")
    fun useTopCard(@Body body: RequestBody): Observable<ApiModel<Any>>

    @GET("/v1/user/authenticationfaceinfo")
    fun getAuthenticationFaceInfo(): Observable<ApiModel<AuthenticationFaceInfoEntity>>

    @POST("/v1/guard/guardnum")
    fun getGuardNum(@Body body: RequestBody): Observable<ApiModel<GuardInfoNumEntity>>

    @GET("/v1/anchorhome/coverinfo")
    fun getCoverInfo(): Observable<ApiModel<CoverManagementImgEntity>>

    @GET("/v1/user/qq")
    fun bindQq(
        @Query("access_token") accessToken: String,
        @Query("openid") openid: String
    ): Observable<ApiModel<Any>>

    @GET("/v1/anchor/delstep")
    fun deleteAnchorStep(): Observable<ApiModel<Any>>

    @POST("/v1/suggest/add")
    fun addSuggestion(@Body body: RequestBody): Observable<ApiModel<Any>>

    /**
     * The same request shape and PKNowModel payload as getPkNow, but on the /v2 path.
     */
    @GET("/v2/pk/now")
    fun getPkNowV2(@Query("uid") uid: String): Observable<ApiModel<PKNowModel>>

    @POST("/v1/conf/jumpinfo")
    fun getJumpInfo(@Body body: RequestBody): Observable<ApiModel<JumpInfoEntity>>

    @POST("/v1/dynamic/detail")
    fun getDynamicDetail(@Body body: RequestBody): Observable<ApiModel<DynamicDetailEntity>>

    @POST("/v1/wish/edit")
    fun editWish(@Body body: RequestBody): Observable<ApiModel<Any>>

    @GET("/v1/config/promocode")
    fun getPromoCodeConfig(): Observable<ApiModel<ConfigPromoCodeEntity>>

    @POST("/v1/guildvoice/water")
    fun getGuildVoiceWater(@Body body: RequestBody): Observable<ApiModel<ArrayList<VoiceRoomWaterEntity>>>

    @GET("/v1/guild/detail")
    fun getGuildDetail(): Observable<ApiModel<GuildDetailInfoEntity>>

    @GET("/v1/specialgoods/list")
    fun getSpecialGoodsList(): Observable<ApiModel<List<PropVipListEntity>>>

    @POST("/v1/live/followedlist")
    fun getFollowedLiveList(@Body body: RequestBody): Observable<ApiModel<FollowListEntity>>

    @GET("/v1/user/authenticationnum")
    fun getAuthenticationNum(): Observable<ApiModel<Any>>

    @POST("/v1/voice/leave")
    fun leaveVoice(@Body body: RequestBody): Observable<ApiModel<Any>>

    @GET("/v2/pk/status")
    fun getPkStatus(): Observable<ApiModel<PkStatusModelEntity>>

    /** Asked for by PkMulConfViewModel.requestAuth while a PK is running; the path is inferred from that caller. */
    @POST("/v2/pk/auth")
    fun auth(@Body body: RequestBody): Observable<ApiModel<Any>>

    @GET("/v1/dynamic/check")
    fun checkDynamic(): Observable<ApiModel<Any>>

    @POST("/v1/voice/token")
    fun getVoiceToken(@Body body: RequestBody): Observable<ApiModel<JoinChannelEntity>>

    @POST("/v1/anchorvoice/detail")
    fun getAnchorVoiceDetail(@Body body: RequestBody): Observable<ApiModel<GuildVoiceDetailEntity>>

    /**
     * The Kotlin names startDay and endDay go out as start_day and end_day, so
     * getGuildAnchorDetail("a", "b", "1", "2") requests ?start_day=a&end_day=b&type=1&sort=2.
     */
    @GET("/v1/guild/anchordetail")
    fun getGuildAnchorDetail(
        @Query("start_day") startDay: String,
        @Query("end_day") endDay: String,
        @Query("type") type: String,
        @Query("sort") sort: String
    ): Observable<ApiModel<GuildAnchorDetailListEntity>>

    @POST("/v1/user/name")
    fun setUserName(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/voice/clearscore")
    fun clearVoiceScore(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/live/attentionlist")
    fun getFollowedAttentionList(@Body body: RequestBody): Observable<ApiModel<AttentionModel>>

    @POST("/v1/anchor/isforbidden")
    fun checkAnchorForbidden(@Body body: RequestBody): Observable<ApiModel<ForbiddenStatusModel>>

    @GET("/v1/wish/show")
    fun getWishShow(): Observable<ApiModel<WishShowGiftEntity>>

    @GET("/v1/pk-mul/chatlist")
    fun getMulPkChatList(): Observable<ApiModel<VideoMicrophoneEntity>>

    /**
     * gid is non-null and sent first: getAnchorRecommend("g", 1, 20) requests
     * /v1/anchor/recommend?gid=g&page=1&pageSize=20.
     */
    @GET("/v1/anchor/recommend")
    fun getAnchorRecommend(
        @Query("gid") gid: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<ApiModel<ArrayList<MenuRecommendModel>>>

    @POST("/v1/user/edit")
    fun editUser(@Body body: RequestBody): Observable<ApiModel<Any>>

    @GET("/v1/anchor/goldmonthlist")
    fun getGoldMonthList(
        @Query("page") page: Int,
        @Query("uid") uid: String
    ): Observable<ApiModel<ArrayList<RankingModel>>>

    @POST("/v1/link/speak")
    fun linkSpeak(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v2/live/accesschatroom")
    fun accessChatRoomV2(@Body body: RequestBody): Observable<ApiModel<UserPowerModel>>

    @POST("/v1/voice/switchpk")
    fun switchVoicePk(@Body body: RequestBody): Observable<ApiModel<Any>>

    /**
     * The version 1 counterpart of getAnchorInfoV2, with the same uid and id keys and the same
     * AnchorRoomModel payload.
     */
    @GET("/v1/anchor/info")
    fun getAnchorInfo(
        @Query("uid") uid: String,
        @Query("id") aid: String
    ): Observable<ApiModel<AnchorRoomModel>>

    /**
     * Both keys are always sent: getUserLoveInfoNew("7", 1) requests
     * /v1/userlove/info?uid=7&is_new=1, and the reply decodes as UserLoveInfoEntity rather than
     * the String that getUserLoveInfo reads.
     */
    @GET("/v1/userlove/info")
    fun getUserLoveInfoNew(
        @Query("uid") uid: String,
        @Query("is_new") is_new: Int
    ): Observable<ApiModel<UserLoveInfoEntity>>

    @GET("/v1/sign/list")
    fun getSignList(): Observable<ApiModel<SignListEntity>>

    @POST("/v1/guildvoice/verifyoperate")
    fun operateGuildVerify(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/user/cancelregister")
    fun cancelRegister(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/user/gmsign")
    fun gmSign(@Body body: RequestBody): Observable<ApiModel<SignCodeEntity>>

    @POST("/v1/voice/heartearly")
    fun earlyVoiceHeart(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/config/dice")
    fun rollDice(@Body body: RequestBody): Observable<ApiModel<Any>>

    /**
     * uid is nullable, so a null uid omits the key. The reply decodes as EditUserProfileEntity,
     * while getUserInfo uses the same nullable uid on /v1/user/info and decodes
     * PersonalPageInfoEntity.
     */
    @GET("/v1/user/detail")
    fun getUserDetail(@Query("uid") uid: String?): Observable<ApiModel<EditUserProfileEntity>>

    @GET("/v1/anchor/balance")
    fun getAnchorBalance(): Observable<ApiModel<MyBalanceEntity>>

    @POST("/v1/live/attentionlist")
    fun getAttentionLiveListNew(@Body body: RequestBody): Observable<ApiModel<SuperListNewEntity>>

    @POST("/v1/dynamic/commentlike")
    fun likeDynamicComment(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/user/checktel")
    fun checkTel(@Body body: RequestBody): Observable<ApiModel<Any>>

    @GET("/v1/userlove/conflist")
    fun getUserLoveConfList(): Observable<ApiModel<LoveConfListEntity>>

    @POST("/v1/specialgoods/buygoods")
    fun buySpecialGoods(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/voice/earlypk")
    fun earlyVoicePk(@Body body: RequestBody): Observable<ApiModel<Any>>

    @GET("/v1/config/image")
    fun getConfigImage(): Observable<ApiModel<LiveImgBgEntity>>

    /**
     * type is a non-null Int, so getNewVersion(1) requests /v1/conf/newversion?type=1, and the
     * reply decodes as UpdateApkEntity.
     */
    @GET("/v1/conf/newversion")
    fun getNewVersion(@Query("type") type: Int): Observable<ApiModel<UpdateApkEntity>>

    @POST("/v1/voice/musicreport")
    fun reportVoiceMusic(@Body body: RequestBody): Observable<ApiModel<Any>>

    @GET("/v1/user/attr")
    fun getUserAttr(): Observable<ApiModel<UserAttrEntity>>

    @POST("/v1/voice/heartchoose")
    fun chooseVoiceHeart(@Body body: RequestBody): Observable<ApiModel<Any>>

    @GET("/v1/user/adminlist")
    fun getUserAdminList(): Observable<ApiModel<List<RoomManagementEntity>>>

    @POST("/v1/guildvoice/verify")
    fun getGuildVoiceVerify(@Body body: RequestBody): Observable<ApiModel<ArrayList<GuildVoiceVerifyEntity>>>

    /**
     * Paged with page and pageSize on the /v2/pk path; the reply decodes as a single
     * DebutPKRecordEntity, not a list.
     */
    @GET("/v2/pk/list")
    fun getPkList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
    ): Observable<ApiModel<DebutPKRecordEntity>>

    @POST("/v1/live/adminlist")
    fun getLiveAdminList(@Body body: RequestBody): Observable<ApiModel<UserSortListModel>>

    /**
     * Sends is_special where getPropList sends name, e.g. getSpecialPropList(1, 1) requests
     * /v1/props/list?type=1&is_special=1.
     */
    @GET("/v1/props/list")
    fun getSpecialPropList(
        @Query("type") type: Int,
        @Query("is_special") isSpecial: Int
    ): Observable<ApiModel<List<PropVipListEntity>>>

    @POST("/v1/im/setroomadmin")
    fun setRoomAdmin(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/link/userrefuse")
    fun refuseLinkUser(@Body body: RequestBody): Observable<ApiModel<Any>>

    @GET("/v1/wish/rank")
    fun getWishRank(): Observable<ApiModel<WishAssistUsersEntity>>

    @POST("/v1/anchor/withdraw")
    fun withdrawAnchor(@Body body: RequestBody): Observable<ApiModel<Any>>

    /**
     * Adds a lid key after page and uid: getGoldList(1, "u", "l") requests
     * /v1/anchor/goldlist?page=1&uid=u&lid=l.
     */
    @GET("/v1/anchor/goldlist")
    fun getGoldList(
        @Query("page") page: Int,
        @Query("uid") uid: String,
        @Query("lid") lid: String
    ): Observable<ApiModel<ArrayList<RankingModel>>>


    /**
     * A GET on /v1/config/info decoding ConfigInfoModel, while getConfigInfo is a no-body POST on
     * /v1/config/configinfo decoding ConfigModel.
     */
    @GET("/v1/config/info")
    fun getAppConfigInfo(): Observable<ApiModel<ConfigInfoModel>>

    /**
     * Decodes UserPowerEntity, a different type from the UserPowerModel returned by the chat-room
     * access calls.
     */
    @POST("/v1/user/power")
    fun getUserPower(@Body body: RequestBody): Observable<ApiModel<UserPowerEntity>>

    @POST("/v1/anchorvoice/water")
    fun getAnchorVoiceWater(@Body body: RequestBody): Observable<ApiModel<ArrayList<VoiceRoomWaterEntity>>>

    /**
     * id is non-null, so getUserTag("9") requests /v1/user/tag?id=9, and the reply decodes as
     * UserTagEntity.
     */
    @GET("/v1/user/tag")
    fun getUserTag(@Query("id") id: String): Observable<ApiModel<UserTagEntity>>

    @POST("/v1/pk-mul/cancelinvite")
    fun cancelMulPkInvite(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/live/neighborlist")
    fun getNeighborSuperList(@Body body: RequestBody): Observable<ApiModel<SuperListNewEntity>>

    @POST("/v1/guard/addguard")
    fun addGuardV2(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/user/editpack")
    fun editUserPack(@Body body: RequestBody): Observable<ApiModel<Any>>

    /**
     * aid is sent under the key aid, and the payload decodes into the nested type
     * IM10034Event.IM10034Model.
     */
    @GET("/v2/live/topinfo")
    fun getLiveTopInfo(@Query("aid") aid: String): Observable<ApiModel<IM10034Event.IM10034Model>>

    @POST("/v1/user/adddynamic")
    fun addUserDynamic(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/guard/guardconfig")
    fun getGuardConfig(@Body body: RequestBody): Observable<ApiModel<GuardGroupConfigModel>>

    @POST("/v1/guild/goodsgive")
    fun giveGuildGoods(@Body body: RequestBody): Observable<ApiModel<Any>>

    /**
     * Like loginWithWx, but the code key is replaced by access_token and openid at the front; all
     * eight non-null String values go into the query string in declared order.
     */
    @GET("/v1/auth/qq")
    fun loginWithQq(
        @Query("access_token") accessToken: String,
        @Query("openid") openid: String,
        @Query("device_id") deviceId: String,
        @Query("device_imei") deviceImei: String,
        @Query("type") type: String,
        @Query("system_version") systemVersion: String,
        @Query("app_version") appVersion: String,
        @Query("gps") gps: String
    ): Observable<ApiModel<UserLoginInfoEntity>>

    /**
     * The four /v1/faq calls (cates, tree, lists, detail) are all body POSTs, each decoding its
     * own entity type.
     */
    @POST("/v1/faq/cates")
    fun getFaqCategories(@Body body: RequestBody): Observable<ApiModel<List<FirstLevelOneEntity>>>

    @POST("/v1/guard/guardinfo")
    fun getGuardInfo(@Body body: RequestBody): Observable<ApiModel<List<VipBannerEntity>>>

    @POST("/v1/dynamic/commentunlike")
    fun unlikeDynamicComment(@Body body: RequestBody): Observable<ApiModel<Any>>

    @GET("/v1/user/authenticationstatus")
    fun getAuthenticationStatus(): Observable<ApiModel<AuthenticationStatusEntity>>

    @GET("/v1/anchor/goldweeklist")
    fun getGoldWeekList(
        @Query("page") page: Int,
        @Query("uid") uid: String
    ): Observable<ApiModel<ArrayList<RankingModel>>>

    @POST("/v1/pk-mul/checkstart")
    fun checkMulPkStart(@Body body: RequestBody): Observable<ApiModel<Any>>

    /**
     * Deletes through a GET with an Int id in the query string: deleteVoiceMusic(4) requests
     * /v1/voice/musicdel?id=4.
     */
    @GET("/v1/voice/musicdel")
    fun deleteVoiceMusic(@Query("id") id: Int): Observable<ApiModel<Any>>

    @POST("/v1/voice/operationapply")
    fun operateVoiceApply(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/im/kick")
    fun kickUser(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/voice/invitelist")
    fun getVoiceInviteList(@Body body: RequestBody): Observable<ApiModel<ArrayList<InviteToMaiListEntity>>>

    @GET("/v1/rank/display")
    fun getRankDisplay(): Observable<ApiModel<RankDisplayEntity>>

    @POST("/v1/pk-mul/invite")
    fun inviteMulPk(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/user/changetel")
    fun changeTel(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/user/cancel")
    fun cancelUser(@Body body: RequestBody): Observable<ApiModel<Any>>

    /**
     * uid may be null and is then left out, while status is always sent: getMedalList(null, 1)
     * requests /v1/medal/list?status=1.
     */
    @GET("/v1/medal/list")
    fun getMedalList(
        @Query("uid") uid: String?,
        @Query("status") status: Int
    ): Observable<ApiModel<List<MyMedalListEntity>>>

    @GET("/v1/voice/emote")
    fun getVoiceEmotes(): Observable<ApiModel<ArrayList<ExpressionEmoteEntity>>>

    @GET("/v1/user/gmwithdraw")
    fun gmWithdraw(): Observable<ApiModel<Any>>

    /**
     * A null uid sends no key at all; the reply is a List<GiftWallEntity>.
     */
    @GET("/v1/user/gift")
    fun getUserGifts(@Query("uid") uid: String?): Observable<ApiModel<List<GiftWallEntity>>>

    /**
     * Both Ints are always sent: getAnchorHomeLove(2, 20) requests
     * /v1/anchorhome/love?page=2&pageSize=20.
     */
    @GET("/v1/anchorhome/love")
    fun getAnchorHomeLove(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<ApiModel<AnchorHomeLoveEntity>>

    @POST("/v1/auth/login")
    fun login(@Body body: RequestBody): Observable<ApiModel<UserLoginInfoEntity>>

    /**
     * user_id is non-null, so the key is always present, and the reply decodes as
     * SmallDarkRoomEntity.
     */
    @GET("/v1/anchor/blackinfo")
    fun getAnchorBlackInfo(
        @Query("user_id") user_id: String
    ): Observable<ApiModel<SmallDarkRoomEntity>>

    @POST("/v1/props/buyprop")
    fun buyProp(@Body body: RequestBody): Observable<ApiModel<Any>>

    /**
     * uid is nullable and omitted when null, so getUserInfo(null) requests /v1/user/info with no
     * query string.
     */
    @GET("/v1/user/info")
    fun getUserInfo(@Query("uid") uid: String?): Observable<ApiModel<PersonalPageInfoEntity>>

    @GET("/v1/anchor/hot")
    fun getAnchorHot(): Observable<ApiModel<AnchorHotEntity>>

    /**
     * WishShowGiftEntity also parses the replies of showWishUser (POST) and getWishShow (GET), so
     * the add, show and user-show calls share one model.
     */
    @POST("/v1/wish/add")
    fun addWish(@Body body: RequestBody): Observable<ApiModel<WishShowGiftEntity>>

    @POST("/v1/voice/hallbattlewheatinfo")
    fun getHallBattleWheatInfo(@Body body: RequestBody): Observable<ApiModel<VoiceWheatInfoEntity>>

    /**
     * Returns an ArrayList<DynamicDetailEntity> payload, so the same entity that parses the
     * dynamic list also parses this reply.
     */
    @POST("/v1/dynamic/follow")
    fun followDynamic(@Body body: RequestBody): Observable<ApiModel<ArrayList<DynamicDetailEntity>>>

    @POST("/v1/live/hot")
    fun getHotLive(@Body body: RequestBody): Observable<ApiModel<ArrayList<SearchLiveHotEntity>>>

    /**
     * SuperListNewEntity is shared with getAttentionLiveListNew and getNeighborSuperList, so all
     * three list POSTs decode the same structure.
     */
    @POST("/v1/live/superlistnew")
    fun getSuperListNew(@Body body: RequestBody): Observable<ApiModel<SuperListNewEntity>>

    @POST("/v1/user/existstel")
    fun checkTelExists(@Body body: RequestBody): Observable<ApiModel<Any>>

    /**
     * An argument-free GET, with no is_new key, that decodes the same List<PropsClassFLEntity> as
     * getPropCategory.
     */
    @GET("/v1/props/dressup")
    fun getDressUpProps(): Observable<ApiModel<List<PropsClassFLEntity>>>

    /**
     * The guild counterpart of deleteAnchorStep: an argument-free GET with an Any payload, paired
     * with getGuildStepInfo and submitGuildStep.
     */
    @GET("/v1/guild/delstep")
    fun deleteGuildStep(): Observable<ApiModel<Any>>

}
