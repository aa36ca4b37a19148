package com.dl.show.ui.withdrawal

/**
 * The withdrawal account: the amount that can be withdrawn, whether the contract is signed
 * (is_sign 1), the bound account's name, the phone for codes, withdraw_status (1 when bound), the
 * page's notice text (desc) and the fee and net amounts of a withdrawal (rateMoney, actualMoney).
 */
class VoiceWithdrawEntity {
    var money: String? = null
    var is_sign = 0
    var account_name: String? = null
    var tel: String? = null
    var withdraw_status = 0
    var desc: String = ""
    var rateMoney: String? = null
    var actualMoney: String? = null
}
