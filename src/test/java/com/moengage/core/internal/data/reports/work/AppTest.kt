/*
 * Runs Robolectric tests against the application object: one checks state left by app startup, the
 * other runs DataSyncWorker with no network. Both read SyncHelper's global lists, which the stub
 * sync manager fills as syncs are scheduled.
 */
package com.moengage.core.internal.data.reports.work

import android.content.Context
import android.net.ConnectivityManager
import androidx.work.Data
import androidx.work.WorkerParameters
import datasync.SyncHelper
import notifications.PushNotifications
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = RuntimeEnvironment.getApplication()
    private val scheduled = SyncHelper.dataSyncManager.scheduled

    @Test
    fun startSetsPushIdAndSchedulesPeriodicSync() {
        // The test itself calls nothing, so it relies on startup code having already run.
        assertEquals("onesignal-app-id", PushNotifications.instance().appId)
        assertEquals("SYNC_TYPE_PERIODIC_BACKGROUND_SYNC", scheduled.last())
    }

    @Test
    fun failedSyncSchedulesRetryAndNextPeriodicSync() {
        // With no active network, the stub SyncHelper.sync returns false, so any sync attempt
        // fails.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        scheduled.clear()
        val input = mapOf("sync_type" to "SYNC_TYPE_PERIODIC_BACKGROUND_SYNC", "trigger_point" to "APP_BACKGROUND", "ATTEMPT_COUNT" to 2)
        DataSyncWorker(app, WorkerParameters(Data(input))).doWork()
        assertEquals(listOf(2), SyncHelper.retries)
        assertEquals(listOf("SYNC_TYPE_PERIODIC_BACKGROUND_SYNC"), scheduled)
    }
}
