package util

import java.util.Date

/**
 * Decides whether the SDK config stored by LicenseConfigFetcher may still be used. A config is
 * fresh for MAX_AGE_MILLIS after it was stored. A time in the future (a clock set back after the
 * fetch) counts as stale, so the config is fetched again.
 */
class ConfigFreshnessChecker private constructor() {

    fun isUpToDate(localUpdateTime: Date): Boolean {
        val age = System.currentTimeMillis() - localUpdateTime.time
        return age in 0 until MAX_AGE_MILLIS
    }

    companion object {
        /** One day. */
        const val MAX_AGE_MILLIS = 24L * 60L * 60L * 1000L

        val instance: ConfigFreshnessChecker by lazy { ConfigFreshnessChecker() }
    }
}
