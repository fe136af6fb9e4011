// Stand-in for Hilt's annotation.
package dagger.hilt.android

/**
 * Marker only: unlike Hilt, nothing generates a base class from it.
 */
annotation class HiltAndroidApp
