// Stand-in for the analytics SDK's sync, whose server can't be had: it syncs while a network is connected.
package datasync

import android.content.Context
import android.net.ConnectivityManager

enum class TriggerPoint { APP_BACKGROUND, APP_BACKGROUND_PERIODIC_FLUSH }

class DataSyncManager {
    val scheduled = mutableListOf<String>()
    fun scheduleSync(context: Context, syncType: String) { scheduled += syncType }
}

object SyncHelper {
    val dataSyncManager = DataSyncManager()
    val retries = mutableListOf<Int>()

    fun sync(context: Context, syncType: String, triggerPoint: TriggerPoint) =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

    fun scheduleDataSyncRetry(context: Context, attemptCount: Int) { retries += attemptCount }
}
