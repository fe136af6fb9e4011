// Stand-in for the crash reporter's app start metrics.
package io.sentry.android.core.performance

import android.app.Application

class c_2 {
    val d = TimeSpan()

    class TimeSpan {
        var f = 0L
        fun c(uptimeMillis: Long) { f = uptimeMillis }
    }

    companion object {
        private val instance = c_2()
        fun b() = instance
        fun c(application: Application) {}
    }
}
