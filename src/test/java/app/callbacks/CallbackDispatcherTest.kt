/*
 * Tests CallbackDispatcher, whose last constructor argument picks what run does. Keys 0 and 1
 * deliver activity results through a real activity's result registry, and key 2 notifies listener
 * holders. Key 3 forwards a source event to an analytics collector, key 4 prepares a request
 * handler and then calls it, keys 5 and 6 dispatch a message, and any other key feeds a stream
 * observer. Each test records what its real or inline targets receive in local lists, then checks
 * the contents and their order.
 */
package app.callbacks

import analytics.AnalyticsListener
import analytics.DefaultAnalyticsCollector
import analytics.EventTime
import android.app.Instrumentation
import android.content.IntentSender
import android.util.Pair
import async.AsyncQueue
import async.TimerId
import common.ObjectHolder
import fragments.FragmentHostActivity
import listeners.ListenerEvent
import listeners.ListenerHolder
import messaging.DispatcherOwner
import messaging.MessageDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import player.MediaSourceList
import remote.AbstractStream
import requests.PendingRequest
import requests.RequestHandler
import result.CallbackEntry
import shared.PeriodId
import streams.StreamObserver
import support.SourceEventForwarder
import java.util.concurrent.CopyOnWriteArraySet

@RunWith(RobolectricTestRunner::class)
class CallbackDispatcherTest {
    /**
     * This is a real activity's registry, so the dispatcher reads the same maps and launched-key
     * set that the tests fill.
     */
    private val registry = Robolectric.buildActivity(FragmentHostActivity::class.java).setup().get().resultRegistry
    private val delivered = ArrayList<Any?>()

    /**
     * Maps the code to the key and registers a callback that records results; launched also marks
     * the key as launched.
     */
    private fun register(requestCode: Int, key: String, launched: Boolean) {
        registry.requestCodeToKey[requestCode] = key
        registry.callbacks[key] = CallbackEntry { delivered.add(it) }
        if (launched) registry.launchedKeys.add(key)
    }

    private fun holding(value: Any?) = object : ObjectHolder {
        override val value = value
    }

    @Test
    fun key0DeliversOnceToLaunchedKey() {
        register(1, "a", launched = true)
        CallbackDispatcher(registry, 1, holding("r"), 0).run()
        // The second run for the same code delivers nothing, so only r is recorded.
        CallbackDispatcher(registry, 1, holding("r2"), 0).run()
        assertEquals(listOf<Any?>("r"), delivered)
    }

    @Test
    fun key0ParksResultWithNoCallbackAndDropsUnknownCode() {
        // This code has a key but no callback, so the raw pending result is dropped and the new
        // one is parked under the key.
        registry.requestCodeToKey[2] = "b"
        registry.pendingResults["b"] = "raw"
        CallbackDispatcher(registry, 2, holding("r"), 0).run()
        assertFalse("b" in registry.pendingResults)
        assertEquals("r", registry.parsedPendingResults["b"])

        // Code 3 maps to no key, so nothing is parked and the map keeps its single entry.
        CallbackDispatcher(registry, 3, holding("r"), 0).run()
        assertEquals(1, registry.parsedPendingResults.size)
    }

    @Test
    fun key1ReportsFailedIntentSenderAsCanceledResult() {
        register(4, "c", launched = true)
        val e = IntentSender.SendIntentException("boom")
        // Key 1 takes the exception as its value and delivers result code 0 with the exception in
        // the extra checked below.
        CallbackDispatcher(registry, 4, e, 1).run()
        val result = delivered.single() as Instrumentation.ActivityResult
        assertEquals(0, result.resultCode)
        val extra = "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION"
        assertSame(e, result.resultData.getSerializableExtra(extra, IntentSender.SendIntentException::class.java))
    }

    @Test
    fun key2NotifiesLiveHoldersAndRecordsFlag() {
        val live = ListenerHolder("live")
        // A holder marked released must not be notified.
        val released = ListenerHolder("released").apply { this.released = true }
        val holders = CopyOnWriteArraySet(listOf(live, released))
        val told = ArrayList<Any>()
        CallbackDispatcher(holders, 7, ListenerEvent { told.add(it) }, 2).run()
        // With -1 the live holder is still told but no flag is recorded, so the flags stay {7}.
        CallbackDispatcher(holders, -1, ListenerEvent { told.add(it) }, 2).run()
        assertEquals(listOf<Any>("live", "live"), told)
        assertEquals(setOf(7), live.flags)
        assertTrue(live.notified)
        assertFalse(released.notified)
    }

    @Test
    fun key3ForwardsSourceEventToAnalyticsCollector() {
        val collector = DefaultAnalyticsCollector()
        var seen: Pair<EventTime, Int>? = null
        collector.listeners.add(object : AnalyticsListener {
            override fun onSourceEvent(eventTime: EventTime, state: Int) {
                seen = Pair(eventTime, state)
            }
        })
        val period = PeriodId("p")
        // The pair supplies the window index 2 and the period id, and the second argument 5
        // becomes the event's state.
        CallbackDispatcher(SourceEventForwarder(MediaSourceList(collector)), 5, Pair(2, period), 3).run()
        assertEquals(2, seen!!.first.windowIndex)
        assertSame(period, seen!!.first.periodId)
        assertEquals(5, seen!!.second)
    }

    @Test
    fun key4PreparesHandlerThenHandlesRequest() {
        val calls = ArrayList<String>()
        val handler = object : RequestHandler {
            override fun prepare() {
                calls.add("prepare")
            }

            override fun handle(id: Int, data: Any?, kind: Int) {
                calls.add("handle $id $data $kind")
            }
        }
        // The request's id and data, plus the second argument as kind, reach handle only after
        // prepare has run.
        CallbackDispatcher(PendingRequest(9, "d"), 3, handler, 4).run()
        assertEquals(listOf("prepare", "handle 9 d 3"), calls)
    }

    @Test
    fun keys5And6DispatchMessage() {
        val messages = ArrayList<String>()
        val dispatcher = MessageDispatcher { what, payload -> messages.add("$what $payload") }
        // Key 5 gets the dispatcher from its owner and key 6 takes it directly; both pass the
        // second argument as what and the third as payload.
        CallbackDispatcher(object : DispatcherOwner {
            override val dispatcher = dispatcher
        }, 1, "x", 5).run()
        CallbackDispatcher(dispatcher, 2, "y", 6).run()
        assertEquals(listOf("1 x", "2 y"), messages)
    }

    @Test
    fun otherKeyHandsFirstStreamMessageToOnFirstAndLaterToOnNext() {
        val got = ArrayList<String>()
        val stream = object : AbstractStream(AsyncQueue(), TimerId.STREAM_IDLE) {
            override fun onFirst(payload: Any?) {
                got.add("first $payload")
            }

            override fun onNext(payload: Any?) {
                got.add("next $payload")
            }
        }
        val observer = StreamObserver(stream)
        // Each message runs with a rising second argument; the first reaches onFirst and later
        // ones reach onNext.
        for ((index, message) in listOf("a", "b", "c").withIndex()) CallbackDispatcher(observer, index + 1, message, 7).run()
        assertEquals(listOf("first a", "next b", "next c"), got)
    }
}
