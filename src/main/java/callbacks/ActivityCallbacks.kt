/*
 * Maps each activity lifecycle callback to a named event string handed to onEvent, which by
 * default logs the activity's class name with that event. The subclass overrides onEvent to count
 * started activities and, when a stop drops the count to zero, schedules a background sync for the
 * stopping activity.
 */
package callbacks

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import datasync.SyncHelper

open class ActivityEventCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = onEvent(activity, "created")
    override fun onActivityStarted(activity: Activity) = onEvent(activity, "started")
    override fun onActivityResumed(activity: Activity) = onEvent(activity, "resumed")
    override fun onActivityPaused(activity: Activity) = onEvent(activity, "paused")
    override fun onActivityStopped(activity: Activity) = onEvent(activity, "stopped")
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = onEvent(activity, "saved")
    override fun onActivityDestroyed(activity: Activity) = onEvent(activity, "destroyed")

    open fun onEvent(activity: Activity, event: String) {
        Log.d("ActivityEvents", "${activity.localClassName} $event")
    }
}

/**
 * Starting from 0, one start then one stop brings the count to 0 and schedules a sync; a nonzero
 * starting value needs that many extra stops first.
 */
class ActivityStateCallbacks(private var startedActivities: Int) : ActivityEventCallbacks() {
    override fun onEvent(activity: Activity, event: String) {
        if (event == "started") startedActivities++
        // The last started activity has stopped: the app has gone to the background.
        if (event == "stopped" && --startedActivities == 0) {
            SyncHelper.dataSyncManager.scheduleSync(activity, "SYNC_TYPE_APP_BACKGROUND_SYNC")
        }
    }
}
