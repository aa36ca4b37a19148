package com.dl.show.ui.realname

/**
 * The verified identity: name, ID card number, bound phone and the two ID card photos.
 */
class RealNameInformationEntity {
    var name: String? = null
    var idcrad_no: String? = null
    var tel: String? = null
    var idcard_front: String? = null
    var idcard_back: String? = null
}
