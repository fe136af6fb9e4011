// Stand-in for the push SDK.
package notifications

import android.content.Context

object PushNotifications {
    var appId: String? = null
    fun instance() = this
    fun initWithContext(context: Context, appId: String) { this.appId = appId }
}
