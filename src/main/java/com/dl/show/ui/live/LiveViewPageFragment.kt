/*
 * An empty fragment that reports its fully qualified class name as its page name.
 */
package com.dl.show.ui.live

import com.hn.common.base.BaseFragment

class LiveViewPageFragment:BaseFragment() {

    override fun getPageName(): String {
        return javaClass.name
    }
}
