/*
 * Bootstraps app-wide services when the process starts and reacts to every activity's lifecycle.
 * onCreate stores the instance in a private field and in the companion, runs SysCore.init, fills
 * the ServerApi lists and then calls executeServices. Activity events arrive only after
 * registerCallbacks registers this object, and they go to the single AppLifeCycleCallbacks it
 * holds. On each activity event the code sets portrait orientation, hides the soft input, manages
 * the voice overlay and tracks inBackground; on API 35+ it also lays the root view out around
 * system insets through applySystemInsets.
 */
package com.zenvitor.files

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.multidex.MultiDex
import com.core.SysCore
import com.core.api.OkHttpBuilder
import com.core.api.ServerApi
import com.data.models.DataPreLoad
import com.zenmevel.user.R
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.huawei.hms.maps.MapsInitializer
import com.huawei.hms.push.HmsMessaging
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.utils.Logger
import com.utils.Utils
import okhttp3.Call

@SuppressLint("all")
open class  BaseApp: Application(), Application.ActivityLifecycleCallbacks {

    private val logTag = "MY_APP_LOGS"
    /**
     * Set in onCreate. appInstance reads it with !!, so it throws if read before onCreate.
     */
    private var app: BaseApp? = null
    /**
     * Null until registerCallbacks runs, and every forward below is skipped while it is null.
     */
    private var lifeCycleCallbacks: AppLifeCycleCallbacks? = null
    /**
     * Switching screens sets this true on the old activity's pause and false on the new one's
     * resume, so it is briefly true even without leaving the app.
     */
    var inBackground: Boolean = false
    /**
     * Reset in onCreate and set only in onTerminate.
     */
    var terminated: Boolean = false
    var generalFunc: GeneralFunctions? = null

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs before onCreate, so classes from secondary dex files can load before any startup
        // code uses them.
        MultiDex.install(this)
    }

    val appInstance: BaseApp
        /**
         * Throws a NullPointerException if onCreate has not yet stored the instance.
         */
        @Synchronized get() {
            return app!!
        }

    val appLevelGeneralFunc: GeneralFunctions
        get() {
            // Built from app on first read and reused after that, so it depends on onCreate having
            // run.
            if (generalFunc == null) {
                generalFunc = GeneralFunctions(app)
            }
            return generalFunc!!
        }

    fun executeServices() {
        // Picasso accepts one singleton per process, and a second call throws; the empty catch
        // keeps a repeated executeServices from crashing.
        try {
            Picasso.setSingletonInstance(
                Picasso.Builder(applicationContext)
                    .downloader(OkHttp3Downloader(OkHttpBuilder.trustedBuilder.build() as Call.Factory))
                    .build()
            )
        } catch (e: Exception) {
        }

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Crashlytics collection is off in debug builds and on otherwise.
        FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled =
            !SysCore.isDebug

        val dataPreLoad = DataPreLoad.getInstance()
        dataPreLoad.execute()

        try {
            AppEventsLogger.activateApp(this)
        } catch (e: Exception) {
        }
        RealmStartupCoordinator.start(applicationContext)

        // Map and push setup run only on HMS-only devices; a map init failure is logged and push
        // auto-init is still enabled.
        if (HmsDeviceMode.isHmsOnly()) {
            try {
                MapsInitializer.initialize(applicationContext)
            } catch (e: Exception) {
                Logger.e("Exception", "::" + e.message)
            }
            HmsMessaging.getInstance(this).isAutoInitEnabled = true
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstance: Bundle?) {
        // Enable edge to edge for edge to edge support
        if (Build.VERSION.SDK_INT >= 35 && activity is ComponentActivity) {
            activity.enableEdgeToEdge()

            // appLevelGeneralFunc is made on first use, so the first screens of a cold start get the
            // insets listener too.
            val v = appLevelGeneralFunc.getCurrentView(activity)
            if (v != null) {
                // Each inset dispatch for the root view goes to applySystemInsets, which returns
                // CONSUMED.
                ViewCompat.setOnApplyWindowInsetsListener(v) { v, windowInsets ->
                    applySystemInsets(activity, v, windowInsets)
                }
            }
        }

        try {
            // If the request throws, the activity keeps its current orientation and the rest of
            // setup still runs.
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (e: Exception) {
        }

        activity.title = resources.getString(R.string.app_name)
        // Keeps the bits under the 0xf0 mask and replaces the low bits with
        // SOFT_INPUT_STATE_HIDDEN, so the keyboard starts hidden.
        activity.window.setSoftInputMode(
            (activity.window.attributes.softInputMode and 0xf0) or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        if (lifeCycleCallbacks != null) {
            lifeCycleCallbacks!!.onControllerCreated(activity, savedInstance)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The overlay is detached on pause and destroy and attached on resume, so it follows the
        // foreground activity.
        DoraVoiceOverlayController.detach(activity)
        LocalNotification.clearAllNotifications()
        Utils.hideKeyboard(activity)
        if (lifeCycleCallbacks != null) {
            lifeCycleCallbacks!!.onControllerDestroyed(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        DoraVoiceOverlayController.detach(activity)
        inBackground = true
        if (lifeCycleCallbacks != null) {
            lifeCycleCallbacks!!.onAppInBackground()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        DoraVoiceOverlayController.attach(activity)
        Logger.d("CheckAppBackGround", "::" + inBackground + " | currentAct-> " + activity)

        // Notifications are cleared whenever any activity comes to the front or is destroyed.
        LocalNotification.clearAllNotifications()
        inBackground = false
        if (lifeCycleCallbacks != null) {
            lifeCycleCallbacks!!.onControllerResumed(activity)
            // Resume is reported to the receiver before the foreground event.
            lifeCycleCallbacks!!.onAppInForeground()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onCreate() {
        super.onCreate()
        // SysCore.init must run before executeServices, which reads SysCore.isDebug.
        app = applicationContext as BaseApp
        setAppObj(app!!)
        terminated = false
        SysCore.init()
        prepareApiTasks()
        executeServices()
    }

    /**
     * Android does not call this on production devices, so terminated and onAppTerminate may never
     * fire there.
     */
    override fun onTerminate() {
        super.onTerminate()
        Logger.d(logTag, "Object Destroyed >> MYAPP onTerminate")
        terminated = true
        if (lifeCycleCallbacks != null) {
            lifeCycleCallbacks!!.onAppTerminate()
        }
    }


    fun prepareApiTasks() {
        // Prepare Server Api List tasks
        ServerApi.listOfSocketTypes.clear()
        ServerApi.listOfSocketTypes.add("loadStaticInfo")
        ServerApi.listOfSocketTypes.add("GetCancelReasons")
        ServerApi.listOfSocketTypes.add("getFAQ")
        ServerApi.listOfSocketTypes.add("staticPage")
        ServerApi.listOfSocketTypes.add("getAppImages")
        ServerApi.listOfSocketTypes.add("getMessageHistory")

        // Prepare Preload 3rd Party URL List
        ServerApi.listOf3rdPartyURLs.clear()
        ServerApi.listOf3rdPartyURLs.add("https://fleet.api.here.com/2/calculateroute.json?apiKey=")
        ServerApi.listOf3rdPartyURLs.add("https://storage.googleapis.com/system_sampleapp_100000/ANDROID_USER_sampleapp_100000.txt")
        ServerApi.listOf3rdPartyURLs.add("https://cdn.livechatinc.com/")
    }

    fun registerCallbacks(mCallbacks: AppLifeCycleCallbacks) {
        lifeCycleCallbacks = mCallbacks
        // Only the latest mCallbacks receives events, and this object is registered once however
        // often this runs.
        unregisterActivityLifecycleCallbacks(this)
        registerActivityLifecycleCallbacks(this)
    }

    companion object {
        /**
         * Filled by setAppObj from onCreate; shared() depends on it.
         */
        var instance: BaseApp? = null

        @JvmStatic
        val isAppInstanceAvailable: Boolean
            get() = try {
                // Gives true only when every value in the chain is non-null; any exception along
                // the way gives false.
                MyApp.getInstance() != null
                        && MyApp.getInstance().applicationContext != null
                        && MyApp.getInstance().applicationContext.packageManager != null
                        && MyApp.getInstance().applicationContext.packageName != null
            } catch (e: Exception) {
                false
            }

        fun setAppObj(instance: BaseApp) {
            Companion.instance = instance
        }



        @JvmStatic
        fun shared(): BaseApp {
            // Throws if setAppObj has not yet run.
            return instance!!
        }

        /**
         * Sets the root view's margins to fit the system bars, cutout and keyboard, and sets the
         * window and view backgrounds. The insets are then consumed so they do not reach child
         * views.
         */
        fun applySystemInsets(
            activity: Activity,
            v: View,
            windowInsets: WindowInsetsCompat
        ): WindowInsetsCompat {
            // Activate fits system layout to fill any gap that made by edge to edge support
            v.fitsSystemWindows = true

            // Update status bar appearance within the light status bar mask
            activity.window.insetsController?.setSystemBarsAppearance(
                256,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )

            // Don't apply for launcher view
            if (!activity.javaClass.getSimpleName().equals("LauncherActivity", ignoreCase = true)) {
                // Combines the display cutout and system bar insets into one Insets value.
                val insets = windowInsets.getInsets(
                    WindowInsetsCompat.Type.displayCutout() or WindowInsetsCompat.Type.systemBars()
                )

                // For keyboard inset
                val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
                val params = v.layoutParams
                if (params is ViewGroup.MarginLayoutParams) {
                    val p = params as ViewGroup.MarginLayoutParams
                    p.topMargin = insets.top
                    // Whichever is larger wins: with a keyboard inset of 800 and a bar inset of 48
                    // the margin is 800, and with the keyboard closed (0) it is 48.
                    p.bottomMargin = imeInsets.bottom.coerceAtLeast(insets.bottom)

                    // Update left and right only in landscape mode
                    if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        p.rightMargin = insets.right
                        p.leftMargin = insets.left
                    }

                    // Reassigning the params makes the view lay out again with the new margins.
                    v.layoutParams = params
                }
            }

            // Activate status bar color
            activity.window.setBackgroundDrawableResource(
                activity.resources.getIdentifier(
                    "appThemeColor_1",
                    "color",
                    SysCore.getPackageName()
                )
            )
            // The colour resource is looked up by name in the SysCore package at run time, not by
            // a compiled R id.
            v.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    activity.resources.getIdentifier("white", "color", SysCore.getPackageName())
                )
            )
            // Consuming here stops child views from applying the same insets again.
            return WindowInsetsCompat.CONSUMED
        }
    }
}
