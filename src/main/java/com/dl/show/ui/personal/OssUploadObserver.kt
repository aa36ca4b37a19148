/*
 * Uploads the activity's cropped image whenever a new OSS token reaches this observer, using
 * OssFileManager with that token. On success, it stores the returned object key on the activity
 * and passes it to the view model's submitImage. On failure, it only shows a toast. The activity's
 * userCropPath must already point at the file when the token arrives.
 */
package com.dl.show.ui.personal

import androidx.lifecycle.Observer
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.dl.show.ui.OssViewModel
import com.hn.common.utils.oss.OssTokenEntity
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import app.oss.callback.OssFileManager
import app.oss.callback.UploadCallback
import app.util.ToastUtil

class OssUploadObserver(
    private val model: OssViewModel,
    private val activity: PersonalPageActivity
) : Observer<OssTokenEntity> {

    override fun onChanged(t: OssTokenEntity) {
        OssFileManager.uploadFile(
            activity, t, activity.userCropPath,
            object : UploadCallback {

                override fun onSuccess(request: PutObjectRequest, result: PutObjectResult, objectKke: String) {
                    // headImagePath is written before submitImage reads it back through
                    // toString(), so the stored key and the submitted key are the same value.
                    activity.headImagePath = objectKke
                    model.submitImage(
                        activity,
                        activity.headImagePath.toString(),
                        true
                        )
                }

                override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException) {
                    // The toast is posted through runOnUiThread so that it runs on the main
                    // thread, whichever thread invokes this callback.
                    activity.runOnUiThread { ToastUtil.showMessageToast(activity, "头像上传失败！") }
                }

                override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {
                }
            })
    }
}
