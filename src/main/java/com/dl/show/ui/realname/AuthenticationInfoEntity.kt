package com.dl.show.ui.realname

/**
 * Parameters the server signs for one ID-card scan (OCR) session.
 */
class AuthenticationInfoEntity {
    var orderNo: String? = null
    var appId: String? = null
    var version: String? = null
    var nonce: String? = null
    var user_id: String? = null
    var sign: String? = null
}
