package util

import android.util.Log

import com.evrerio.sdk.VpdataAnalytics

/**
 * The SDK's log sink. Every line goes to logcat under VpdataAnalytics.DEBUG_LT. info and error
 * always log, because VpdataAnalytics already limits its integration-test messages to debug mode;
 * debug lines are written only while debug mode is on.
 */
class Logger private constructor() {

    fun info(message: String) {
        Log.i(VpdataAnalytics.DEBUG_LT, message)
    }

    fun error(message: String) {
        Log.e(VpdataAnalytics.DEBUG_LT, message)
    }

    /**
     * The tag names the caller, for example "BackgroundLocation".
     */
    fun debug(tag: String, message: String) {
        if (VpdataAnalytics.debugMode) {
            Log.d(VpdataAnalytics.DEBUG_LT, "$tag: $message")
        }
    }

    companion object {
        val instance: Logger by lazy { Logger() }
    }
}
