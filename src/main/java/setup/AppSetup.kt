/*
 * Schedules the periodic background sync through the shared sync manager.
 */
package setup

import android.content.Context
import datasync.SyncHelper

object AppSetup {
    fun initialize(context: Context) = SyncHelper.dataSyncManager.scheduleSync(context, "SYNC_TYPE_PERIODIC_BACKGROUND_SYNC")
}
