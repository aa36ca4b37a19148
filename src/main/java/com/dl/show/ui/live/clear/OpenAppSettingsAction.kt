/*
 * Opens this app's system details page in Settings, taking the package name from the fragment
 * reached through the consumer and listener.
 */
package com.dl.show.ui.live.clear

import android.content.Intent
import android.net.Uri
import android.provider.Settings

class OpenAppSettingsAction(
    private val consumer: MicPermissionConsumer
) : () -> Unit {

    override fun invoke() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A package: URI is needed so that the details screen shows this app.
        intent.data = Uri.parse("package:${consumer.listener.fragment.requireActivity().packageName}")
        consumer.listener.fragment.requireActivity().startActivity(intent)
    }
}
