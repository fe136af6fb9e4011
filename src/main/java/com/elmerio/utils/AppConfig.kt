/*
 * Application subclass that runs startup work when the process is created. If the start value on
 * c_2.b().d is still zero, it is stamped with the current uptime before anything else runs. The
 * injected settingsManager is read only after super.onCreate(), because Hilt sets the field during
 * that call. The push notification app id then comes from the settings, with a string resource as
 * fallback, before AppSetup, crash reporting and two activity lifecycle callback objects are set
 * up.
 */
package com.elmerio.utils

import android.os.SystemClock
import appcore.BaseApplication
import appcore.CrashReportingOptions
import appcore.SettingsManager
import callbacks.ActivityEventCallbacks
import callbacks.ActivityStateCallbacks
import com.elmerio.R
import dagger.hilt.android.HiltAndroidApp
import io.sentry.android.core.M_2
import io.sentry.android.core.Q_2
import io.sentry.android.core.performance.c_2
import io.sentry.android.core.z_2
import javax.inject.Inject
import notifications.PushNotifications
import setup.AppSetup

@HiltAndroidApp
class AppConfig : BaseApplication() {
    companion object {
        const val NO_FLAG = 0
    }
    @Inject
    lateinit var settingsManager: SettingsManager

    override fun onCreate() {
        // Record the application start time once, before the rest of the startup work
        val uptimeMillis = SystemClock.uptimeMillis()
        val appStartSpan = c_2.b().d
        if (appStartSpan.f == 0L) {
            appStartSpan.c(uptimeMillis)
            z_2.j()
        }
        super.onCreate()
        // Each step of this chain is null-safe, so a missing node anywhere in the settings tree
        // gives null, and the string resource below is used instead.
        val onesignalId = settingsManager.settings?.externalServices?.onesignal?.services?.onesignal?.onesignalAppId
        PushNotifications.instance().initWithContext(this, onesignalId ?: getString(R.string.one_signal_app_id))
        AppSetup.initialize(applicationContext)
        Q_2.b(this, M_2(NO_FLAG), CrashReportingOptions(this))
        registerActivityLifecycleCallbacks(ActivityStateCallbacks(0))
        registerActivityLifecycleCallbacks(ActivityEventCallbacks())
        c_2.c(this)
    }
}
