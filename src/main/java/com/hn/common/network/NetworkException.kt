package com.hn.common.network

/**
 * A failed request as the pages see it: the server's status (or an HTTP or local failure code)
 * and the message to show.
 */
class NetworkException(val code: Int, val msg: String) : Exception(msg)
