package com.dl.show.ui.realname

/**
 * The user's real-name state: status 3 is verified; is_auth_cancel > 0 while an unbind is
 * pending; is_apply > 0 once an application was made.
 */
class AuthenticationStatusEntity {
    var status = 0
    var is_auth_cancel = 0
    var is_apply = 0
}
