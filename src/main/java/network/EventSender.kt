package network

import android.content.Context

import app.analytics.DataCollector
import com.evrerio.sdk.EventData

import util.Logger

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Posts one event as JSON to the vendor's event endpoint, EVENT_URL. Whether the licence key was
 * accepted is not checked here: VpdataAnalytics refreshes the config before each send and sends
 * whatever the config server answered.
 */
class EventSender(private val context: Context, private val eventData: EventData) {

    /**
     * Blocking; call it off the main thread. Returns the endpoint's HTTP status, or 0 when there
     * was no answer.
     */
    fun send(): Int {
        val collector = DataCollector.getInstance(context)
        // Taken first, so this event takes its auto-event names even when it is not sent.
        val autoEventNames = collector.takeAutoEvents(eventData.uuid)

        val body = collector.buildEventBody(eventData, autoEventNames)

        var connection: HttpURLConnection? = null
        try {
            connection = URL(EVENT_URL).openConnection() as HttpURLConnection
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

        /** The vendor's event endpoint; the system property vpdata.event.url points it elsewhere. */
        val EVENT_URL: String
            get() = System.getProperty("vpdata.event.url", "https://events.sdk-vendor.example/v2/event")
    }
}
