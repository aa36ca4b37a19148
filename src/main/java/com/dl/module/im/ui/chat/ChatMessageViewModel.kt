/*
 * Declares an empty subclass of BaseViewModel that adds no state or behaviour.
 */
package com.dl.module.im.ui.chat

import com.hn.common.base.BaseViewModel

class ChatMessageViewModel(): BaseViewModel()
