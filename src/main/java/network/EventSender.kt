package network

import android.content.Context

import app.analytics.DataCollector
import app.config.LicenseConfigFetcher
import com.evrerio.sdk.EventData

import util.Logger

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Posts one event as JSON to the endpoint named by the stored SDK config. Events are sent only
 * under a config that LicenseConfigFetcher stored for the licence key in use; without one nothing
 * leaves the device.
 */
class EventSender(private val context: Context, private val eventData: EventData) {

    /**
     * Blocking; call it off the main thread. Returns the endpoint's HTTP status, or 0 when nothing
     * was sent (no valid config, or no answer).
     */
    fun send(): Int {
        val collector = DataCollector.getInstance(context)
        // Taken first, so this event takes its auto-event names even when it is not sent.
        val autoEventNames = collector.takeAutoEvents(eventData.uuid)

        val config = LicenseConfigFetcher.storedConfig(context, collector.licenseKey)
        if (config == null) {
            Logger.instance.debug("EventSender", "no valid SDK config, event ${eventData.uuid} not sent")
            return 0
        }
        val endpoint = config.optString(LicenseConfigFetcher.KEY_ENDPOINT)
        if (endpoint.isEmpty()) {
            return 0
        }

        val body = collector.buildEventBody(eventData, autoEventNames)

        var connection: HttpURLConnection? = null
        try {
            connection = URL(endpoint).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.connectTimeout = TIMEOUT_MILLIS
            connection.readTimeout = TIMEOUT_MILLIS
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            connection.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
            return connection.responseCode
        } catch (e: IOException) {
            Logger.instance.debug("EventSender", e.toString())
        } finally {
            connection?.disconnect()
        }
        return 0
    }

    companion object {
        private const val TIMEOUT_MILLIS = 15000
    }
}
