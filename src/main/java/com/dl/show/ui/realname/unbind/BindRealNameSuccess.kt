package com.dl.show.ui.realname.unbind

/**
 * Posted on the event bus when the real-name binding was removed.
 */
class BindRealNameSuccess
