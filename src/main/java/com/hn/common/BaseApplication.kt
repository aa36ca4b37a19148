/*
 * Application class that stores itself as a process-wide singleton in onCreate, then sets up
 * routing, key-value storage, toast styling and screen adaptation. Every accessor except
 * getInstanceOrNull reads the lateinit field directly, so those accessors throw if called before
 * onCreate. Three static activity lists support bulk finishing. activityStack and tempStack are
 * emptied after they are finished, while nothing here removes entries from allActivities. exitApp
 * finishes allActivities and then ends the process.
 */
package com.hn.common

import android.app.Activity
import android.content.Context
import android.graphics.Color
import androidx.multidex.MultiDexApplication
import com.tencent.mmkv.MMKV
import me.jessyan.autosize.AutoSizeConfig
import java.util.LinkedList
import com.alibaba.android.arouter.launcher.ARouter
import es.dmoral.toasty.Toasty

open class BaseApplication : MultiDexApplication() {

    /**
     * 单例模式
     */
    companion object {
        /**
         * The JvmName gives Java a getter named instance(), so the generated getter does not clash
         * with the explicit getInstance() below.
         */
        @get:JvmName("instance")
        lateinit var instance: BaseApplication
            /**
             * Only onCreate assigns it.
             */
            private set

        @JvmStatic
        fun getInstance(): BaseApplication {
            return instance
        }

        fun requireInstance(): BaseApplication = instance

        /**
         * The isInitialized check lets code that may run before onCreate get null instead of an
         * UninitializedPropertyAccessException.
         */
        fun getInstanceOrNull(): BaseApplication? = if (::instance.isInitialized) instance else null

        @JvmStatic
        fun getContext(): Context = instance

        /**
         * This JvmName likewise keeps the getter from clashing with getContext() above.
         */
        val context: Context @JvmName("context") get() = instance

        val appContext: Context get() = instance

        /**
         * activity 堆栈
         */
        private val activityStack = LinkedList<Activity>()
        /**
         * This list is independent of activityStack; register and addToTempStack fill it, and
         * finishTempStack empties it.
         */
        private val tempStack = LinkedList<Activity>()

        fun addToActivityStack(activity: Activity?) {
            // The !! throws a NullPointerException for a null argument, so the list holds only
            // non-null activities.
            activityStack.add(activity!!)
        }

        fun addToTempStack(activity: Activity?) {
            tempStack.add(activity!!)
        }

        private var activeId = -1

        fun setActiveIdValue(value: Int) {
            activeId = value
        }

        fun setActiveId(value: Int) = setActiveIdValue(value)

        fun pushActivity(activity: Activity?) = addToActivityStack(activity)

        fun popActivity() = finishActivityStack()

        fun register(activity: Activity?) = addToTempStack(activity)

        fun getTempStack(): List<Activity> = tempStack

        /**
         * Entries are removed from the list after finish, so a second call does not finish them again.
         */
        fun finishActivityStack() {

            activityStack.forEach {
                it.finish()
            }
            activityStack.clear()
        }

        fun finishTempStack() {
            tempStack.forEach {
                it.finish()
            }
            tempStack.clear()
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
         * Finishes every activity added through addActivity, without ending the process.
         */
        fun finishActivities() = allActivities.forEach { it.finish() }

        /**
         * This is an alias of finishActivities.
         */
        fun clearActivities() = finishActivities()

        /**
         * Kotlin callers see this as getAllActivities, but Java sees finishAllActivities; either
         * name finishes the activities and returns nothing.
         */
        @JvmName("finishAllActivities")
        fun getAllActivities() = finishActivities()

        /**
         * BaseApplication shows no loading indicator of its own (requests hide theirs in
         * RxObserver), so there is nothing to hide here.
         */
        fun dismissLoading() = Unit

        /**
         * 消除并退出应用程序
         */
        fun exitApp() {
            // The finally block runs System.exit(0) even when a finish call throws, so the process
            // ends in every case and the exception is only printed.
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
        // The singleton is assigned before any library is initialized, so code those
        // initializations trigger can already reach getInstance.
        instance = this

        ARouter.init(this)
        MMKV.initialize(this)

        // This is the global Toasty style: custom error, info and warning colors, white text,
        // untinted icons and text size 12. apply() makes the settings take effect for toasts shown
        // afterwards.
        Toasty.Config.getInstance()
            .setErrorColor(Color.parseColor("#F35369"))
            .setInfoColor(Color.parseColor("#1AA1F3"))
            .setWarningColor(Color.parseColor("#1AA1F3"))
            .setTextColor(Color.WHITE)
            .tintIcon(false)
            .setTextSize(12)
            .apply()

        // This makes AutoSize ignore the system font-scale setting when sizing text.
        AutoSizeConfig.getInstance().setExcludeFontScale(true)

    }

    override fun onLowMemory() {
        super.onLowMemory()
        // System.gc only requests a collection; the runtime may ignore it.
        System.gc()
    }
}
