/*
 * Holds one payment outcome: a numeric code, one of three result kinds, and an extra string that
 * starts empty.
 */
package com.dl.show.ui.live.dialog.love

class DLPay(code: Int, action: PayResult) {

    var code: Int
    var result: PayResult
    var extra: String = ""

    init {
        this.code = code
        this.result = action
    }

    enum class PayResult {
        PAY_SUCCESS, PAY_FAILURE, PAY_CANCEL
    }

    companion object {
    }
}
