/*
 * Hands a deep-link URI to ARouter and then closes. onCreate builds a postcard from the intent's
 * data URI and navigates with this activity as context. Whether the route arrives, is lost or is
 * interrupted, the callback calls finish, so the activity never stays on screen.
 */
package com.dl.show.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter

class SchemeFilterActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = intent.data
        ARouter.getInstance()
            .build(uri)
            .navigation(this, object : NavCallback() {
                override fun onArrival(postcard: Postcard?) {
                    finish()
                }

                override fun onLost(postcard: Postcard?) {
                    finish()
                }

                override fun onInterrupt(postcard: Postcard?) {
                    finish()
                }
            })
    }
}
