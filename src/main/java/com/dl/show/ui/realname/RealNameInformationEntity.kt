package com.dl.show.ui.realname

/**
 * The verified identity: name, ID card number, bound phone, the two ID card photos, the card's
 * validity period (day) and the account's user name.
 */
class RealNameInformationEntity {
    var name: String = ""
    var idcrad_no: String = ""
    var tel: String? = null
    var idcard_front: String? = null
    var idcard_back: String? = null
    var day: String? = null
    var user_name: String? = null
}
