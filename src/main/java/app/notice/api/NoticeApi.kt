/*
 * Declares Retrofit endpoints for messages, notices, help articles, reporting, blocking and
 * follows, each returning an RxJava Observable of ApiModel. Every path starts with "/", so
 * Retrofit resolves it against the host root, dropping any path in the base URL. Each path carries
 * its own v1 or v2 prefix. POST calls take a RequestBody the caller builds already serialized.
 */
package app.notice.api

import com.dl.module.im.notice.entity.LatestNoticeDetailsEntity
import com.dl.module.im.notice.entity.LatestNoticeEntity
import com.dl.module.im.notice.entity.LatestNoticeListEntity
import com.dl.module.im.notice.entity.OfficialAnnounceEntity
import com.dl.module.im.ui.entity.HelpCenterDetailsEntity
import com.dl.module.im.ui.entity.MessageIndexEntity
import com.dl.module.im.ui.entity.ReportUserEntity
import com.dl.module.im.ui.entity.UserStartEntity
import com.hn.common.network.ApiModel
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NoticeApi {

    @GET("/v2/message/index")
    fun getMessageIndex(): Observable<ApiModel<MessageIndexEntity>>

    /**
     * Paging goes in the query string, for example page=1 and page_size=20 gives
     * "?page=1&page_size=20".
     */
    @GET("/v2/message/list")
    fun getOfficialAnnounceList(@Query("page") page: Int,
                                @Query("page_size") pageSize: Int): Observable<ApiModel<OfficialAnnounceEntity>>

    /**
     * Declared as a GET with no parameters.
     */
    @GET("/v2/message/readall")
    fun markAllMessagesRead(): Observable<ApiModel<Any>>

    @POST("/v1/mp/lists")
    fun getLatestNoticeList(@Body body: RequestBody): Observable<ApiModel<LatestNoticeListEntity>>

    @POST("/v1/mp/read")
    fun markNoticeRead(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/mp/latest")
    fun getLatestNotice(@Body body: RequestBody): Observable<ApiModel<LatestNoticeEntity>>

    @POST("/v1/mp/detail")
    fun getLatestNoticeDetails(@Body body: RequestBody): Observable<ApiModel<LatestNoticeDetailsEntity>>

    @POST("/v1/im/myappuser")
    fun getUserStartInfo(@Body body: RequestBody): Observable<ApiModel<UserStartEntity>>

    @POST("/v1/faq/detail")
    fun getFaqDetail(@Body body: RequestBody): Observable<ApiModel<HelpCenterDetailsEntity>>

    @POST("/v1/im/report")
    fun reportUser(@Body body: RequestBody): Observable<ApiModel<Any>>

    /**
     * Declared as POST, yet it takes no parameters, unlike the other POST calls.
     */
    @POST("/v1/im/illegalreporttype")
    fun getIllegalReportTypes(): Observable<ApiModel<List<ReportUserEntity>>>

    /**
     * blockUser, unblockUser and checkMutualBlock all take a caller-built body and return an
     * untyped ApiModel payload.
     */
    @POST("/v1/im/black")
    fun blockUser(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/im/removeblack")
    fun unblockUser(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/im/eachblack")
    fun checkMutualBlock(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/live/follow")
    fun followLive(@Body body: RequestBody): Observable<ApiModel<Any>>

    @POST("/v1/live/unfollow")
    fun unfollowLive(@Body body: RequestBody): Observable<ApiModel<Any>>

}
