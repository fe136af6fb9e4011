// Stand-in for the crash reporter's obfuscated Android SDK.
package io.sentry.android.core

import android.content.Context

class M_2(val flags: Int)

object Q_2 {
    var options: Any? = null
    fun b(context: Context, logger: M_2, options: Any) { this.options = options }
}

object z_2 { fun j() {} }
