package app.oss.callback

import android.app.Activity
import android.util.Base64

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.hn.common.utils.oss.OssTokenEntity

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Random
import java.util.TimeZone
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest
import com.alibaba.sdk.android.oss.model.DeleteObjectResult
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient

object OssFileManager {
    @JvmField val instance = this

    //上传文件
    // i为1或2时文件名不带".jpg"后缀
    fun uploadFile(context: Activity, data: OssTokenEntity, filePathName: String, inter: UploadCallback, i:Int=0) {
        var objectKey = ""
        Thread {
            try {
                val accessKeyId= String(Base64.decode(data!!.id.substring(1, data!!.id.length), Base64.DEFAULT))
                val accessKeySecret= String(Base64.decode(data.alias.substring(1, data.alias.length), Base64.DEFAULT))
                val credentialProvider = OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, "")
                val endpoint = String(Base64.decode(data.url, Base64.DEFAULT))

                val oss: OSS = OSSClient(context, endpoint, credentialProvider)
                var head=".jpg"
                if(i==1||i==2){
                    head=""
                }
                objectKey =
                    Calendar.getInstance().timeInMillis.toString() + "_" + randomString(10, 4, "0123456789") +
                            randomString(62, 4, "abcdefghigklmnopqrstuvwxyzABCDEFGHIGKLMNOPQRSTUVWXYZ0123456789") + head


                // 构造上传请求。
                val put = PutObjectRequest(
                    String(Base64.decode(data.name, Base64.DEFAULT)),
                    objectKey,
                    filePathName
                )

                // 异步上传时可以设置进度回调。
                put.setProgressCallback(object : OSSProgressCallback<PutObjectRequest> {
                    override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {
                        inter.onProgress(request, currentSize, totalSize)
                    }
                })

                val task = oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                        context.runOnUiThread(Runnable {
                            inter.onSuccess(request, result, objectKey)
                        })
                    }

                    override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
                        // 请求异常。
                        clientException?.printStackTrace()
                        inter.onFailure(request, clientException, serviceException ?: ServiceException(0, clientException?.message, null, null, null, null))
                    }
                })

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()

    }

    //上传文件
    fun uploadToFolder(context: Activity, data: OssTokenEntity, filePathName: String, inter: UploadCallback,type:Int=0, folder: String?) {
        var objectKey =""
        Thread {
            try {
                val accessKeyId= String(Base64.decode(data!!.id.substring(1, data!!.id.length), Base64.DEFAULT))
                val accessKeySecret= String(Base64.decode(data.alias.substring(1, data.alias.length), Base64.DEFAULT))
                val credentialProvider = OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, "")
                val endpoint = String(Base64.decode(data.url, Base64.DEFAULT))

                val oss: OSS = OSSClient(context, endpoint, credentialProvider)
                var head=".jpg"
                if(type==1||type==2){
                    head=""
                }
                objectKey =
                    Calendar.getInstance().timeInMillis.toString() + "_" + randomString(10, 4, "0123456789") +
                            randomString(62, 4, "abcdefghigklmnopqrstuvwxyzABCDEFGHIGKLMNOPQRSTUVWXYZ0123456789") + head


                // 构造上传请求。
                val put = PutObjectRequest(
                        String(Base64.decode(data.name, Base64.DEFAULT)),
                        "live/" + formatDate("") + "/" + folder + "/" + objectKey,
                        filePathName
                )

                put.setProgressCallback(object : OSSProgressCallback<PutObjectRequest> {
                    override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {
                        inter.onProgress(request, currentSize, totalSize)
                    }
                })
                val task = oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                        context.runOnUiThread {
                            inter.onSuccess(request, result, "live/" + formatDate("") + "/" + folder + "/" + objectKey)
                        }
                    }

                    override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
                        // 请求异常。
                        clientException?.printStackTrace()
                        inter.onFailure(request, clientException, serviceException ?: ServiceException(0, clientException?.message, null, null, null, null))
                    }
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }

    //删除文件
    fun deleteObject(context: Activity, data: OssTokenEntity, filePathName: String) {
        Thread {
            try {
                val accessKeyId= String(Base64.decode(data!!.id.substring(1, data!!.id.length), Base64.DEFAULT))
                val accessKeySecret= String(Base64.decode(data.alias.substring(1, data.alias.length), Base64.DEFAULT))
                val credentialProvider = OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, "")
                val endpoint = String(Base64.decode(data.url, Base64.DEFAULT))

                val oss: OSS = OSSClient(context, endpoint, credentialProvider)

                // 构造删除请求。

                val delete = DeleteObjectRequest(
                        String(Base64.decode(data.name, Base64.DEFAULT)),
                        File(filePathName).name//取名字
                )


                // 异步删除对象。
                oss!!.asyncDeleteObject(delete, object : OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult> {
                    override fun onFailure(request: DeleteObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                        clientException?.printStackTrace()
                    }

                    override fun onSuccess(request: DeleteObjectRequest?, result: DeleteObjectResult?) {
                    }
                })


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }

    //按给定格式获取东八区当前时间
    fun formatDate(format: String?): String {
        val dateFormat = SimpleDateFormat(format)
        dateFormat.timeZone = TimeZone.getTimeZone("GMT+08")
        return dateFormat.format(Date())
    }

    //从randomData的前size个字符中随机取字符
    fun randomString(size: Int, len: Int, randomData: String): String {
        val random = Random()
        val result = arrayOfNulls<String>(len)
        var str = ""
        //固定取4个字符
        for (i in 0..3) {
            val index: Int = random.nextInt(size)
            result[i] = randomData.substring(index, index + 1)
            str += result[i]
        }
        if (str.isEmpty()) {
            str = "1"
        }
        return str
    }


}
