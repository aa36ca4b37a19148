package com.dl.show.ui.realname

/**
 * Parameters the server signs for one face-verification session.
 */
class AuthenticationFaceInfoEntity {
    var face_id: String? = null
    var orderNo: String = ""
    var appId: String? = null
    var version: String? = null
    var nonce: String = ""
    var userId: String? = null
    var sign: String? = null
    var license: String? = null
}
