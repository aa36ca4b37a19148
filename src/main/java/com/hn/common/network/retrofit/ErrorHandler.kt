/*
 * Turns any Throwable from a network call into a NetworkException with a code and a localized
 * message. Connection-level failures get RETRYWHEN, other I/O and JSON failures get code 0, and
 * HTTP errors take their status and message from the error body when it parses. Otherwise an HTTP
 * error keeps its HTTP code with a message chosen by that code.
 */
package com.hn.common.network.retrofit

import app.util.ResourceUtil
import com.google.gson.JsonSyntaxException
import com.dorberix.live.show.R
import com.hn.common.network.ApiModel
import com.hn.common.network.BaseApi
import com.hn.common.network.NetworkException
import java.io.EOFException
import java.io.IOException
import java.net.BindException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

object ErrorHandler {
    /**
     * Code given to unknown-host, refused-connection and timeout failures, which sets them apart
     * from the code 0 used for other I/O errors.
     */
    const val RETRYWHEN = 1001

    fun handleHttpException(e: Throwable): NetworkException {
        // Order matters: UnknownHostException and SocketTimeoutException are IOException
        // subclasses, so they must be matched before the IOException branch to get RETRYWHEN.
        return when (e) {
            is NetworkException -> e
            is UnknownHostException,
            is ConnectException,
            is SocketTimeoutException -> NetworkException(
                code = RETRYWHEN,
                msg = ResourceUtil.getString3(R.string.network_error)
            )
            is EOFException,
            is SocketException,
            is BindException,
            is IOException -> NetworkException(
                code = 0,
                msg = ResourceUtil.getString3(R.string.network_error)
            )
            is JsonSyntaxException -> NetworkException(
                code = 0,
                msg = ResourceUtil.getString3(R.string.network_json_error)
            )
            is HttpException -> try {
                // A missing body becomes "", for which Gson returns null; reading status on null
                // then throws, and that lands in the catch below, just as a malformed body does.
                val string =
                        BaseApi.gson.fromJson(e.response()?.errorBody()?.string() ?: "",
                            ApiModel::class.java)
                NetworkException(
                    code = string.status,
                    msg = string.message
                )
            } catch (ex: Exception) {
                val code = e.code()
                // For example, a 503 response with an unparsable body gives code 503 with the
                // network_server_error message.
                val msg = when (code) {
                    400 -> ResourceUtil.getString3(R.string.network_400)
                    401 -> ResourceUtil.getString3(R.string.network_401)
                    403 -> ResourceUtil.getString3(R.string.network_403)
                    404 -> ResourceUtil.getString3(R.string.network_404)
                    502, 503, 504 -> ResourceUtil.getString3(R.string.network_server_error)
                    500 -> ResourceUtil.getString3(R.string.network_500)
                    else -> ResourceUtil.getString3(R.string.network_unknown_error)
                }
                NetworkException(
                    code = code,
                    msg = msg
                )
            }
            else -> NetworkException(
                code = 0,
                msg = ResourceUtil.getString3(R.string.network_unknown_error)
            )
        }
    }

}
