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

object OssFileManager {

    //上传文件
    // i为1或2时文件名不带".jpg"后缀
    fun uploadFile(context: Activity, data: OssTokenEntity, filePathName: String, inter: UploadCallback, i:Int=0) {
        var objectKey = ""
        Thread {
            try {
                val accessKeyId= String(Base64.decode(data!!.id.substring(1, data!!.id.length), Base64.DEFAULT))
                val accessKeySecret= String(Base64.decode(data.alias.substring(1, data.alias.length), Base64.DEFAULT))
                val credentialProvider = f.b.c.a.a.f.e.g_2(accessKeyId, accessKeySecret, "")
                val endpoint = String(Base64.decode(data.url, Base64.DEFAULT))

                val oss: f.b.c.a.a.b_2 = f.b.c.a.a.c_2(context, endpoint, credentialProvider)
                var head=".jpg"
                if(i==1||i==2){
                    head=""
                }
                objectKey =
                    Calendar.getInstance().timeInMillis.toString() + "_" + randomString(10, 4, "0123456789") +
                            randomString(62, 4, "abcdefghigklmnopqrstuvwxyzABCDEFGHIGKLMNOPQRSTUVWXYZ0123456789") + head


                // 构造上传请求。
                val put = f.b.c.a.a.h.f_2(
                    String(Base64.decode(data.name, Base64.DEFAULT)),
                    objectKey,
                    filePathName
                )

                // 异步上传时可以设置进度回调。
                put.q(object : f.b.c.a.a.e.b_2<f.b.c.a.a.h.f_2> {
                    override fun a(request: f.b.c.a.a.h.f_2?, currentSize: Long, totalSize: Long) {
                        inter.onProgress(request, currentSize, totalSize)
                    }
                })

                val task = oss.b(put, object : f.b.c.a.a.e.a<f.b.c.a.a.h.f_2, f.b.c.a.a.h.g_2> {
                    override fun b(request: f.b.c.a.a.h.f_2?, result: f.b.c.a.a.h.g_2) {
                        context.runOnUiThread(Runnable {
                            inter.onSuccess(request, result, objectKey)
                        })
                    }

                    override fun a(request: f.b.c.a.a.h.f_2?, clientException: ClientException, serviceException: ServiceException) {
                        // 请求异常。
                        clientException?.printStackTrace()
                        inter.onFailure(request, clientException, serviceException)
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
                val credentialProvider = f.b.c.a.a.f.e.g_2(accessKeyId, accessKeySecret, "")
                val endpoint = String(Base64.decode(data.url, Base64.DEFAULT))

                val oss: f.b.c.a.a.b_2 = f.b.c.a.a.c_2(context, endpoint, credentialProvider)
                var head=".jpg"
                if(type==1||type==2){
                    head=""
                }
                objectKey =
                    Calendar.getInstance().timeInMillis.toString() + "_" + randomString(10, 4, "0123456789") +
                            randomString(62, 4, "abcdefghigklmnopqrstuvwxyzABCDEFGHIGKLMNOPQRSTUVWXYZ0123456789") + head


                // 构造上传请求。
                val put = f.b.c.a.a.h.f_2(
                        String(Base64.decode(data.name, Base64.DEFAULT)),
                        "live/" + formatDate("") + "/" + folder + "/" + objectKey,
                        filePathName
                )

                put.q(object : f.b.c.a.a.e.b_2<f.b.c.a.a.h.f_2> {
                    override fun a(request: f.b.c.a.a.h.f_2?, currentSize: Long, totalSize: Long) {
                        inter.onProgress(request, currentSize, totalSize)
                    }
                })
                val task = oss.b(put, object : f.b.c.a.a.e.a<f.b.c.a.a.h.f_2, f.b.c.a.a.h.g_2> {
                    override fun b(request: f.b.c.a.a.h.f_2?, result: f.b.c.a.a.h.g_2) {
                        context.runOnUiThread {
                            inter.onSuccess(request, result, "live/" + formatDate("") + "/" + folder + "/" + objectKey)
                        }
                    }

                    override fun a(request: f.b.c.a.a.h.f_2?, clientException: ClientException, serviceException: ServiceException) {
                        // 请求异常。
                        clientException?.printStackTrace()
                        inter.onFailure(request, clientException, serviceException)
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
                val credentialProvider = f.b.c.a.a.f.e.g_2(accessKeyId, accessKeySecret, "")
                val endpoint = String(Base64.decode(data.url, Base64.DEFAULT))

                val oss: f.b.c.a.a.b_2 = f.b.c.a.a.c_2(context, endpoint, credentialProvider)

                // 构造删除请求。

                val delete = f.b.c.a.a.h.b_2(
                        String(Base64.decode(data.name, Base64.DEFAULT)),
                        File(filePathName).name//取名字
                )


                // 异步删除对象。
                oss!!.a(delete, object : f.b.c.a.a.e.a<f.b.c.a.a.h.b_2, f.b.c.a.a.h.c_2> {
                    override fun a(request: f.b.c.a.a.h.b_2?, clientException: ClientException, serviceException: ServiceException) {
                        clientException?.printStackTrace()
                    }

                    override fun b(request: f.b.c.a.a.h.b_2?, result: f.b.c.a.a.h.c_2?) {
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
