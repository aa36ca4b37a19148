/*
 * Declares an empty view model that inherits everything from BaseViewModel.
 */
package com.hn.common.utils.check

import com.hn.common.base.BaseViewModel

class CommonViewModel : BaseViewModel() {
}
