package com.dl.show.ui.withdrawal.signing

/**
 * Posted on the event bus when the withdrawal contract was signed.
 */
class SigningSuccessEvent
