/*
 * Builds options whose release value is the given context's package name.
 */
package appcore

import android.content.Context

class CrashReportingOptions(context: Context) {
    val release: String = context.packageName
}
