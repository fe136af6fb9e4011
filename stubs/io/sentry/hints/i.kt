// Stand-in for the analytics SDK's obfuscated logger: writes to Android's log.
package io.sentry.hints

import android.util.Log

object i {
    fun n(logLevel: Int, throwable: Throwable?, tag: Any?, message: () -> String, defaults: Int) {
        if (logLevel == 1) Log.e("i", message(), throwable) else Log.v("i", message())
    }
}
