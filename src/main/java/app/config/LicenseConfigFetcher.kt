package app.config

import android.content.Context
import android.net.Uri

import org.json.JSONException
import org.json.JSONObject

import util.Logger

import java.io.IOException
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Fetches the SDK config that belongs to a licence key and keeps it in the "vp_data_config"
 * preferences. The config server answers 200 with the config only for a valid key.
 *
 * Stored keys: PREF_CONFIG (the config JSON), PREF_LICENSE_KEY (the key it was issued for) and
 * PREF_LOCAL_UPDATE_TIME (when it was stored, UTC "yyyy-MM-dd'T'HH:mm:ss.SSS", the form
 * VpdataAnalytics parses to decide whether to fetch again).
 */
class LicenseConfigFetcher {

    /**
     * Blocking; call it off the main thread. Returns the HTTP status, or 0 when nothing was
     * received (no context, no network). 200 stores the config. 401, 403 and 404 mean the key is
     * not (or no longer) valid, and the stored config is removed. Other answers
     * leave the stored config as it was.
     */
    fun updateConfigFromServer(contextReference: WeakReference<Context>, licenseKey: String): Int {
        val context = contextReference.get() ?: return 0
        var connection: HttpURLConnection? = null
        try {
            val url = Uri.parse(CONFIG_URL).buildUpon()
                .appendQueryParameter("license_key", licenseKey)
                .appendQueryParameter("app_id", context.packageName)
                .appendQueryParameter("platform", "android")
                .appendQueryParameter("sdk_version", SDK_VERSION)
                .build()
                .toString()
            connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connectTimeout = TIMEOUT_MILLIS
            connection.readTimeout = TIMEOUT_MILLIS
            connection.setRequestProperty("Accept", "application/json")

            val responseCode = connection.responseCode
            when (responseCode) {
                HttpURLConnection.HTTP_OK -> {
                    val body = connection.inputStream.bufferedReader().use { it.readText() }
                    store(context, licenseKey, JSONObject(body))
                }
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN, HttpURLConnection.HTTP_NOT_FOUND -> {
                    Logger.instance.error(" License key is invalid.")
                    clear(context)
                }
                else -> Logger.instance.debug("LicenseConfigFetcher", "config server answered $responseCode")
            }
            return responseCode
        } catch (e: IOException) {
            Logger.instance.debug("LicenseConfigFetcher", e.toString())
        } catch (e: JSONException) {
            Logger.instance.error(" The SDK config cannot be read: $e")
        } finally {
            connection?.disconnect()
        }
        return 0
    }

    private fun store(context: Context, licenseKey: String, config: JSONObject) {
        val format = SimpleDateFormat(TIME_FORMAT, Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(PREF_CONFIG, config.toString())
            .putString(PREF_LICENSE_KEY, licenseKey)
            .putString(PREF_LOCAL_UPDATE_TIME, format.format(Date()))
            .apply()
    }

    private fun clear(context: Context) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .remove(PREF_CONFIG)
            .remove(PREF_LICENSE_KEY)
            .remove(PREF_LOCAL_UPDATE_TIME)
            .apply()
    }

    companion object {
        const val PREFS_NAME = "vp_data_config"
        const val PREF_CONFIG = "vp_data_config_json"
        const val PREF_LICENSE_KEY = "vp_data_config_license_key"
        const val PREF_LOCAL_UPDATE_TIME = "vp_data_config_local_update_time"
        const val TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS"

        const val SDK_VERSION = "2.0.5"

        /** The vendor's config service; the system property vpdata.config.url points it elsewhere. */
        val CONFIG_URL: String
            get() = System.getProperty("vpdata.config.url", "https://config.sdk-vendor.example/v2/config")

        private const val TIMEOUT_MILLIS = 15000
    }
}
