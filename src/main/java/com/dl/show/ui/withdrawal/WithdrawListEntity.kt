package com.dl.show.ui.withdrawal

/**
 * One withdrawal: status 1 in progress, 2 paid, otherwise failed with a description.
 */
class WithdrawListEntity {
    var status = 0
    var description: String? = null
    var money: String? = null
    var actual_money: String? = null
    var rate_money: String? = null
    var account_name: String? = null
    var created_at: String? = null
}
