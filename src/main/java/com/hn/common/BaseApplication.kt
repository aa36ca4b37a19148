package com.hn.common

import android.app.Activity
import android.graphics.Color
import androidx.multidex.MultiDexApplication
import com.tencent.mmkv.MMKV
import me.jessyan.autosize.AutoSizeConfig
import java.util.LinkedList

open class BaseApplication : MultiDexApplication() {

    /**
     * 单例模式
     */
    companion object {
        /**
         * This is set only in onCreate. Calling getInstance before that throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: BaseApplication

        @JvmStatic
        fun getInstance(): BaseApplication {
            return instance
        }

        /**
         * activity 堆栈
         */
        private val activityStack = LinkedList<Activity>()
        private val tempStack = LinkedList<Activity>()

        /**
         * A null activity throws NullPointerException here.
         */
        fun addToActivityStack(activity: Activity?) {
            activityStack.add(activity!!)
        }

        fun addToTempStack(activity: Activity?) {
            tempStack.add(activity!!)
        }

        private var activeId = -1

        fun setActiveIdValue(value: Int) {
            activeId = value
        }

        /**
         * Entries stay in the list after finish, so a second call finishes them again.
         */
        fun finishActivityStack() {

            activityStack.forEach {
                it.finish()
            }
        }

        fun finishTempStack() {
            tempStack.forEach {
                it.finish()
            }
        }

        /**
         * 所有 activity 堆栈
         */
        val allActivities: MutableList<Activity> =
            LinkedList()

        /**
         * 添加到 activity 堆栈中
         *
         * @param activity activity
         */
        fun addActivity(activity: Activity) {
            allActivities.add(activity)
        }

        /**
         * 消除并退出应用程序
         */
        fun exitApp() {
            // Exceptions from finishing are printed and ignored. The finally block ends the
            // process with status 0 in every case.
            try {
                for (activity in allActivities) {
                    activity.finish()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                System.exit(0)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this

        f.b.a.a.b.a.e(this)
        // MMKV must be initialised before any code reads its storage, so it runs during
        // application creation.
        MMKV.initialize(this)

        g.a.a.a.a_2.b()
            .c(Color.parseColor("#F35369"))
            .d(Color.parseColor("#1AA1F3"))
            .g(Color.parseColor("#1AA1F3"))
            .e(-1)
            .h(false)
            .f(12)
            .a()

        // Layout sizes ignore the system font scale setting.
        AutoSizeConfig.getInstance().setExcludeFontScale(true)

    }

    override fun onLowMemory() {
        super.onLowMemory()
        // This only requests a collection; the VM may ignore it.
        System.gc()
    }
}
