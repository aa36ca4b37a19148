package com.dl.show.ui.withdrawal.signing

/**
 * The contract a signing code was sent for.
 */
class SignCodeEntity {
    var contractId: String? = null
}
