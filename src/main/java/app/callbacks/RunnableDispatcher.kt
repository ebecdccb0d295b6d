/*
 * Runs one of many deferred actions, chosen by key, on target cast to the type that branch
 * expects. The branches cover draw-deferred tasks, lifecycle dispatch, one-shot callbacks,
 * countdown counters, self-rescheduling persistence maintenance, stream and online-state timers,
 * and rethrowing errors on the running thread. Some branches need to run once and on the right
 * thread: counters throw when driven below zero, and delayed tasks check that they are on their
 * queue.
 */
package app.callbacks

import analytics.DefaultAnalyticsCollector
import analytics.EventCallback
import android.os.HandlerThread
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import async.AsyncQueue
import async.TaskFunction
import async.TimerId
import auth.User
import chart.ChartConfig
import chart.ChartView
import checks.Assertions
import client.CompletionListener
import client.OnlineState
import client.TaskHolder
import com.google.android.gms.tasks.Task
import com.google.firebase.storage.StorageTask
import common.ObjectHolder
import fragments.FragmentRecord
import fragments.TransitionUtils
import functions.Consumer
import io.flutter.embedding.engine.renderer.h_2
import layout.LayoutInfo
import loading.PendingCounter
import local.CollectionResults
import local.IndexBackfiller
import local.OverlayBuilder
import local.RowConsumer
import local.SqlPersistence
import logging.Logger
import plugin.TaskDrainer
import remote.AbstractStream
import remote.OnlineStateTracker
import remote.RemoteClient
import remote.StreamState
import remote.StreamTask
import requests.PendingCallback
import requests.ResultSink
import scheduling.DelayedTask
import shared.GarbageContext
import startup.LoaderTask
import streams.StreamObserver
import support.CompositeHolder
import support.TaskChain
import sync.Latch
import tasks.ActionSupplier
import tasks.BoundAction
import unnamed.RuntimeChecks
import views.DeferredView
import java.util.Locale

class RunnableDispatcher(val target: Any, val key: Int) : Runnable {

    override fun run() {
        when (key) {
            // Runs the task that PostDrawExecutor.execute posted on animation while it was not
            // listening for draws. It then clears the task so a later draw cannot run it again.
            0 -> (target as PostDrawExecutor).let {
                it.pending?.run()
                it.pending = null
            }
            1 -> DeferredFlusher.flush(target as DeferredFlusher)
            // Hides every view in the list.
            4 -> TransitionUtils.setVisibility(View.INVISIBLE, target as ArrayList<View>)
            5 -> (target as FragmentRecord).let {
                it.host.registry.restore(it.savedState)
                it.savedState = null
            }
            6 -> {
                val owner = target as ProcessLifecycleOwner
                val registry = owner.registry
                // ON_PAUSE is sent only when no activity is resumed. ON_STOP also needs zero
                // started activities and a pause already sent, so this branch never sends it
                // before the pause.
                if (owner.resumedCounter == 0) {
                    owner.pauseSent = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    owner.stopSent = true
                }
            }
            7 -> {
                RuntimeChecks.reject(target)
                throw NullPointerException()
            }
            8 -> {
                val collector = target as DefaultAnalyticsCollector
                val eventTime = collector.currentEventTime()
                // The event is sent before the listener set is released, so its listeners still
                // receive it.
                collector.sendEvent(eventTime, 1028, EventCallback(eventTime, 1))
                collector.listeners.release()
            }
            9 -> {
                val view = target as ChartView
                // A refresh is flagged only after at least 300000 ms (five minutes) have
                // accumulated, and the counter then restarts at zero.
                if (view.elapsedMs >= 300000L) {
                    (view.configRef.value as ChartConfig).refreshRequested = true
                    view.elapsedMs = 0L
                }
            }
            10 -> (target as PendingCallback).let {
                // The done flag makes delivery one-shot. A second run does nothing, and the first
                // run removes the callback from its owner's pending list.
                if (!it.done) {
                    it.callback?.onValue(it.result)
                    it.owner.pendingCallbacks.remove(it)
                    it.done = true
                }
            }
            11 -> (target as ResultSink).deliver(null)
            12 -> countDown()
            13 -> (target as HandlerThread).quit()
            14 -> (target as DeferredView).update()
            15 -> {
                val counter = target as PendingCounter
                // For example, a count of 1 drops to 0 and completes. A count already at 0 drops
                // to -1 and throws with that value.
                val rem = counter.pendingCount - 1
                counter.pendingCount = rem
                if (rem <= 0) {
                    if (rem < 0) throw IllegalStateException(counter.pendingCount.toString())
                    counter.completion.complete()
                }
            }
            // Delivers a LayoutInfo with no entries.
            16 -> (target as Consumer<LayoutInfo>).accept(LayoutInfo(emptyList()))
            17 -> {
                val holder = target as CompositeHolder
                val client = holder.client as RemoteClient
                // The function runs against a TaskHolder over the client's datastore, and its
                // completion listener runs on the queue's executor.
                val taskHolder = TaskHolder(client.datastore)
                ((holder.function as TaskFunction).apply(taskHolder) as Task<Any?>)
                    .addOnCompleteListener((holder.queue as AsyncQueue).executor, CompletionListener(1, holder, taskHolder))
            }
            18 -> {
                val chain = target as TaskChain
                val backfiller = chain.backfiller
                val supplier = ActionSupplier(backfiller, 27)
                Logger.log(
                    1, "IndexBackfiller", "Documents written: %s",
                    backfiller.persistence.runTransaction("Backfill Indexes", supplier) as Int
                )
                // The branch reschedules itself with the same chain and key, so backfill repeats
                // every BACKFILL_DELAY_MS. The handle is kept in chain.scheduled.
                chain.scheduled = chain.queue.schedule(
                    TimerId.INDEX_BACKFILL,
                    IndexBackfiller.BACKFILL_DELAY_MS,
                    RunnableDispatcher(chain, 18)
                )
            }
            19 -> {
                val context = target as GarbageContext
                val collector = context.collector
                val references = context.references
                val action = BoundAction(17, collector, references)
                // Collection runs inside a transaction before started is set and the next run is
                // scheduled.
                collector.persistence.runTransaction("Collect garbage", action) as CollectionResults
                context.started = true
                context.scheduleNext()
            }
            20 -> {
                val holder = target as ObjectHolder
                // A one-element array acts as a mutable box that the row consumer can set.
                val buildOverlays = arrayOf(false)
                (holder.value as SqlPersistence).query("SELECT migration_name FROM data_migrations")
                    .forEach(RowConsumer(buildOverlays, 3))
                // Overlays are rebuilt only when the flag is set. Afterwards the BUILD_OVERLAYS
                // migration row is deleted.
                if (buildOverlays[0]) {
                    val uids = HashSet<String>()
                    (holder.value as SqlPersistence).query("SELECT DISTINCT uid FROM mutation_queues")
                        .forEach(RowConsumer(uids, 4))
                    val documents = (holder.value as SqlPersistence).documentReader
                    // For each user with a mutation queue, overlays are built for every document
                    // key touched by any of that user's batches.
                    for (uid in uids) {
                        val user = User(uid)
                        val persistence = holder.value as SqlPersistence
                        val queue = persistence.mutationQueue(user, persistence.indexManager(user))
                        val keys = HashSet<Any?>()
                        for (batch in queue.batches()) {
                            keys.addAll(batch.keys())
                        }
                        val overlays = (holder.value as SqlPersistence).overlayCache(user)
                        OverlayBuilder(
                            documents,
                            queue,
                            overlays,
                            (holder.value as SqlPersistence).indexManager(user)
                        ).build(documents.readAll(keys))
                    }
                    (holder.value as SqlPersistence)
                        .execute("DELETE FROM data_migrations WHERE migration_name = ?", arrayOf<Any>("BUILD_OVERLAYS"))
                }
            }
            21 -> {
                val observer = target as StreamObserver
                Logger.log(
                    1, observer.stream.javaClass.simpleName, "(%x) Stream is open",
                    System.identityHashCode(observer.stream)
                )
                val stream = observer.stream
                stream.state = StreamState.Open
                stream.backoff.reset()
                // The idle timer is scheduled only if none is pending, so a repeated open does not
                // schedule a second timer.
                if (stream.idleTimer == null) {
                    val task = StreamTask(stream, 1)
                    stream.idleTimer = stream.queue.schedule(stream.idleTimerId, AbstractStream.IDLE_TIMEOUT_MS, task)
                }
            }
            22 -> {
                val tracker = target as OnlineStateTracker
                // This run is the timer firing, so its reference is cleared first. The assert then
                // requires the state to still be UNKNOWN before it is forced to OFFLINE.
                tracker.onlineStateTimer = null
                Assertions.hardAssert(
                    "Timer should be canceled if we transitioned to a different state.",
                    tracker.state == OnlineState.UNKNOWN
                )
                tracker.logIssue(String.format(Locale.ENGLISH, "Backend didn't respond within %d seconds\n", 10))
                tracker.updateState(OnlineState.OFFLINE)
            }
            23 -> {
                val error = target as Throwable
                // An OutOfMemoryError is rethrown as a new OutOfMemoryError with a hint and the
                // original as its cause. Any other error is wrapped in a RuntimeException.
                if (error is OutOfMemoryError) {
                    val outOfMemory: Throwable = OutOfMemoryError(
                        "Firestore (25.1.3) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data."
                    )
                    outOfMemory.initCause(error)
                    throw outOfMemory
                }
                throw RuntimeException("Internal error in Cloud Firestore (25.1.3).", error)
            }
            24 -> {
                val delayed = target as DelayedTask
                // Must run on the delayed task's queue. The task body runs only while its future
                // is set, and the task is marked done before the body runs.
                delayed.queue.verifyOnQueue()
                if (delayed.future != null) {
                    delayed.markDone()
                    delayed.task.run()
                }
            }
            // Rethrows the target on whichever thread runs this.
            25 -> throw target as RuntimeException
            26 -> {
                val task = target as StorageTask
                try {
                    task.run()
                } finally {
                    task.ensureFinalState()
                }
            }
            27 -> {
                val drainer = target as TaskDrainer
                while (true) {
                    val queued = drainer.queuedTasks
                    // Tasks run from the head and stop as soon as a call is active, which the task
                    // just run may have started. Each task is removed only after it returns.
                    if (queued.isEmpty() || drainer.activeCall != null) break
                    queued[0].runnable.run()
                    queued.removeAt(0)
                }
            }
            28 -> {
                (target as LoaderTask).loader.flutterJni.prefetchDefaultFontManager()
            }
            else -> target as h_2
        }
    }

    private fun countDown() {
        target as Latch
        // Works under the latch's lock and ignores calls once the latch is finished. For example,
        // a count of 2 needs two calls to complete, and a count driven below zero fails the latch
        // instead.
        synchronized(target.lock) {
            if (!target.finished) {
                target.count--
                if (target.count <= 0L) {
                    if (target.count < 0L) target.fail(IllegalStateException()) else target.complete()
                }
            }
        }
    }
}
