/*
 * Keeps mutable settings, null until assigned, as nested nullable objects that lead down to one
 * optional app-ID string.
 */
package appcore

import javax.inject.Inject

class SettingsManager @Inject constructor() {
    var settings: Settings? = null
}

class Settings(val externalServices: ExternalServices?)
class ExternalServices(val onesignal: OnesignalServices?)
class OnesignalServices(val services: Services?)
class Services(val onesignal: Onesignal?)
class Onesignal(val onesignalAppId: String?)
