/*
 * Wraps one deferred call in a Runnable. key picks one of eight branches, owner is cast to the
 * type that branch needs, and kind and payload become its arguments. A branch given an owner or
 * payload of the wrong type fails with ClassCastException when it runs, not when the object is
 * built.
 */
package app.callbacks

import android.content.Intent
import android.content.IntentSender
import android.util.Pair
import common.ObjectHolder
import listeners.ListenerEvent
import listeners.ListenerHolder
import logging.Logger
import messaging.DispatcherOwner
import messaging.MessageDispatcher
import requests.PendingRequest
import requests.RequestHandler
import result.ResultRegistry
import shared.PeriodId
import streams.StreamObserver
import support.SourceEventForwarder
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Runs one of several deferred calls, chosen by [key], passing [kind] and
 * [payload] on to the target [owner].
 */
class CallbackDispatcher(
    val owner: Any,
    val kind: Int,
    val payload: Any?,
    val key: Int
) : Runnable {
    override fun run() {
        when (key) {
            0 -> {
                val registry: ResultRegistry = owner as HostResultRegistry
                val result = (payload as ObjectHolder).value
                // Here kind is the request code. A code with no mapped key is dropped without any
                // callback.
                val resultKey = registry.requestCodeToKey.get(kind)
                if (resultKey != null) {
                    val entry = registry.callbacks.get(resultKey)
                    val callback = entry?.callback
                    // With no callback attached, the result is stored in parsedPendingResults and
                    // the raw entry in pendingResults is dropped.
                    if (callback == null) {
                        registry.pendingResults.remove(resultKey)
                        registry.parsedPendingResults.put(resultKey, result)
                    } else {
                        // remove returns true only if the key was marked launched, so a result
                        // reaches the callback at most once per launch.
                        if (registry.launchedKeys.remove(resultKey)) {
                            callback.onResult(result)
                        }
                    }
                }
            }

            1 -> {
                val registry: ResultRegistry = owner as HostResultRegistry
                // A failed IntentSender launch becomes result code 0 for request code kind, with
                // the exception attached to the intent as an extra.
                val e = payload as IntentSender.SendIntentException
                registry.dispatchResult(
                    kind, 0,
                    Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", e)
                )
            }

            2 -> {
                val listeners = owner as CopyOnWriteArraySet<ListenerHolder>
                val event = payload as ListenerEvent
                // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners added or removed
                // inside event.invoke do not disturb this loop.
                for (holder in listeners) {
                    if (!holder.released) {
                        // A kind of -1 records no flag. Any other kind is added to the holder's
                        // flags before the holder is notified.
                        if (kind != -1) {
                            holder.flags.add(kind)
                        }
                        holder.notified = true
                        event.invoke(holder.listener)
                    }
                }
            }

            3 -> {
                val forwarder = owner as SourceEventForwarder
                val pair = payload as Pair<*, *>
                val collector = forwarder.mediaSources.analyticsCollector
                val windowIndex = pair.first as Int
                val periodId = pair.second as PeriodId
                collector.onSourceEvent(windowIndex, periodId, kind)
            }

            4 -> {
                val request = owner as PendingRequest
                val handler = payload as RequestHandler
                val id = request.id
                handler.prepare()
                handler.handle(id, request.data, kind)
            }

            5 -> (owner as DispatcherOwner).dispatcher.dispatch(kind, payload)

            6 -> (owner as MessageDispatcher).dispatch(kind, payload)

            else -> {
                val observer = owner as StreamObserver
                // The check skips formatting the message when debug logging is off.
                if (Logger.isDebugEnabled()) {
                    Logger.log(
                        1, observer.stream.javaClass.simpleName, "(%x) Stream received (%s): %s",
                        System.identityHashCode(observer.stream), kind, payload
                    )
                }
                val stream = observer.stream
                // A kind of 1 sends the payload to onFirst. Any other kind, such as 2, sends it to
                // onNext.
                if (kind == 1) {
                    stream.onFirst(payload)
                } else {
                    stream.onNext(payload)
                }
            }
        }
    }

    /**
     * Takes payload before kind and passes both to the primary constructor in its own order.
     */
    constructor(owner: Any, payload: Any?, kind: Int, key: Int) : this(owner, kind, payload, key)
}
