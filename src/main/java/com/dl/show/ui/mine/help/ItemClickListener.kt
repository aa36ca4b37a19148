/*
 * Opens a help item in ComBaseWebActivity, choosing the address and the type from the item's url
 * and passing the item's title and id. A null or empty url opens with "" and type 2. A relative
 * url is prefixed with "/" and given aid and token query parameters. An absolute url is passed
 * unchanged. Both relative and absolute urls use type 3.
 */
package com.dl.show.ui.mine.help

import app.user.UserManager
import com.dl.module.im.ui.web.ComBaseWebActivity
import com.dl.show.ui.mine.help.adapter.HelpLevelTwoAdapter
import com.hn.common.widget.recyclerview.adapter.RecyclerArrayAdapter

class ItemClickListener(private val adapter: HelpLevelTwoAdapter,private val activity: HelpLevelTwoActivity) :
    RecyclerArrayAdapter.OnItemClickListener {
    override fun onItemClick(position: Int) {
        // Each inner isNullOrEmpty check repeats this test, so in this branch they always give ""
        // and 2.
        if (adapter.getItem(position).url.isNullOrEmpty()) {
            // 这里是文字
            ComBaseWebActivity.start(activity,
                adapter.getItem(position).title,
                if (adapter.getItem(position).url.isNullOrEmpty()) "" else adapter.getItem(
                    position
                ).url.toString(),
                adapter.getItem(position).id,
                if (adapter.getItem(position).url.isNullOrEmpty()) 2 else 3
            )
        } else {
            // A url not starting with "http" or "HTTP" is treated as a relative path. For example, "faq/a"
            // becomes "/faq/a?aid=0&token=<accessToken>". A mixed case such as "Http" does not
            // match.
            if (!adapter.getItem(position).url.startsWith("http") && !adapter.getItem(position).url.startsWith(
                    "HTTP"
                )
            ) {
                val url = StringBuffer("/")
                    .append(adapter.getItem(position).url)
                    .append("?aid=").append(0)
                    .append("&token=").append(UserManager.instance.accessToken)
                    .toString()
                // The url is non-empty here, so the type is always 3.
                ComBaseWebActivity.start(
                    activity,
                    adapter.getItem(position).title,
                    url,
                    adapter.getItem(position).id,
                    if (adapter.getItem(position).url.isNullOrEmpty()) 2 else 3
                )
            } else {
                // An absolute url is passed as it is, with type 3.
                ComBaseWebActivity.start(
                    activity,
                    adapter.getItem(position).title,
                    if (adapter.getItem(position).url.isNullOrEmpty()) "" else adapter.getItem(
                        position
                    ).url.toString(),
                    adapter.getItem(position).id,
                    if (adapter.getItem(position).url.isNullOrEmpty()) 2 else 3
                )
            }
        }
    }
}
