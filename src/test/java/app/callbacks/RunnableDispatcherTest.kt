/*
 * Drives RunnableDispatcher, which runs a different action for each integer key on the target it
 * is given, and checks each key's effect on the target's observable state. Each test instance owns
 * an AsyncQueue and an in-memory SQLite persistence, and both are closed after every test. Work
 * that belongs on the queue's thread is submitted through onQueue, which waits for it and unwraps
 * the ExecutionException so that a failure shows its own exception. Database cases seed tables
 * with sql and read them back with rows as pipe-joined strings.
 */
package app.callbacks

import analytics.AnalyticsListener
import analytics.DefaultAnalyticsCollector
import analytics.EventTime
import app.support.TypedHolder
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.HandlerThread
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import async.AsyncQueue
import async.TaskFunction
import async.TimerId
import chart.ChartConfig
import chart.ChartView
import client.OnlineState
import com.google.android.gms.tasks.Tasks
import com.google.firebase.storage.StorageTask
import common.ObjectHolder
import fragments.FragmentHostActivity
import fragments.FragmentRecord
import functions.Consumer
import io.flutter.embedding.engine.FlutterJNI
import io.flutter.embedding.engine.renderer.h_2
import layout.LayoutInfo
import loader.EngineLoader
import loading.PendingCounter
import local.GarbageCollector
import local.IndexBackfiller
import local.ReferenceSource
import local.SqlPersistence
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pending.QueuedTask
import plugin.TaskDrainer
import remote.AbstractStream
import remote.OnlineStateTracker
import remote.RemoteClient
import remote.StreamState
import requests.PendingCallback
import requests.ResultSink
import scheduling.DelayedTask
import shared.GarbageContext
import startup.LoaderTask
import streams.StreamObserver
import support.CompositeHolder
import support.TaskChain
import sync.Latch
import java.util.concurrent.ExecutionException

@RunWith(RobolectricTestRunner::class)
class RunnableDispatcherTest {
    private val queue = AsyncQueue()
    /**
     * SQLiteDatabase.create(null) opens an in-memory database, so whatever a test inserts is gone
     * once close() closes it.
     */
    private val db = SqlPersistence(SQLiteDatabase.create(null))

    @After
    fun close() {
        db.db.close()
        // shutdownNow also stops waiting tasks, such as the follow-up passes that keys 18 and 19
        // schedule on the queue.
        queue.executor.shutdownNow()
    }

    private fun run(target: Any, key: Int) = RunnableDispatcher(target, key).run()

    /** Runs [r] on the queue and waits for it, rethrowing what it threw. */
    private fun onQueue(r: Runnable) = try {
        queue.executor.submit(r).get()
    } catch (e: ExecutionException) {
        // Rethrowing the cause makes a failure inside the queued work fail the test with its own
        // type instead of the wrapper.
        throw e.cause!!
    }

    private fun sql(vararg statements: String) = statements.forEach { db.db.execSQL(it) }

    private fun rows(sql: String): List<String?> {
        val out = ArrayList<String?>()
        // Each column is read as a string and a SQL NULL is printed as the text null; a row ('b',
        // NULL) becomes "b|null", which key 20 expects.
        db.query(sql).forEach { out.add((0 until it.columnCount).joinToString("|") { i -> (it.getString(i) as String?).toString() }) }
        return out
    }

    @Test
    fun key0RunsPendingDrawTaskOnce() {
        val executor = Robolectric.buildActivity(FragmentHostActivity::class.java).setup().get().drawExecutor
        var runs = 0
        executor.pending = Runnable { runs++ }
        // The first run takes and clears the pending task, so the second run finds null and runs
        // nothing; runs stays at 1.
        repeat(2) { run(executor, 0) }
        assertEquals(1, runs)
        assertNull(executor.pending)
    }

    @Test
    fun key1FlushesPendingWorkInOrder() {
        val flusher = DeferredFlusher()
        val order = ArrayList<Int>()
        // Two runnables queued in order must run as 1 then 2, and the list is empty afterwards.
        flusher.pending += listOf(Runnable { order += 1 }, Runnable { order += 2 })
        run(flusher, 1)
        assertEquals(listOf(1, 2), order)
        assertTrue(flusher.pending.isEmpty())
    }

    @Test
    fun key4MakesViewsInvisible() {
        val context = Robolectric.buildActivity(FragmentHostActivity::class.java).get()
        val views = arrayListOf(View(context), View(context))
        run(views, 4)
        assertTrue(views.all { it.visibility == View.INVISIBLE })
    }

    @Test
    fun key5RestoresSavedStateIntoHostRegistry() {
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java).get()
        val state = Bundle()
        val record = FragmentRecord(host, state)
        run(record, 5)
        assertSame(state, host.registry.restoredState)
        // The bundle is handed over: the host registry holds the very same object and the record
        // no longer keeps it.
        assertNull(record.savedState)
    }

    @Test
    fun key6PausesAndStopsOnlyWhenNoActivityIsLeft() {
        // started, resumed, pause already sent -> events sent
        val cases = listOf(
            arrayOf(0, 0, false, listOf(Event.ON_PAUSE, Event.ON_STOP)),
            arrayOf(1, 0, false, listOf(Event.ON_PAUSE)),
            arrayOf(0, 1, false, listOf<Event>()),
            arrayOf(0, 1, true, listOf(Event.ON_STOP)),
        )
        // The cases show the rule: ON_PAUSE goes out only when no activity is resumed and pause
        // was not already sent, and ON_STOP only when no activity is started and pause has been
        // sent, earlier or in this run. For example, (0, 1, true) skips pause because one activity
        // is resumed, yet stops because pause was already sent. stopSent must match whether
        // ON_STOP was delivered.
        for ((started, resumed, paused, expected) in cases) {
            val owner = ProcessLifecycleOwner().apply { startedCounter = started as Int; resumedCounter = resumed as Int; pauseSent = paused as Boolean }
            val events = ArrayList<Event>()
            owner.registry.addObserver(LifecycleEventObserver { _, e -> events += e })
            run(owner, 6)
            assertEquals(expected, events)
            assertEquals(Event.ON_STOP in events, owner.stopSent)
        }
    }

    @Test
    fun key7RejectsTarget() {
        // Key 7 fails with IllegalStateException for a plain string target.
        assertThrows(IllegalStateException::class.java) { run("x", 7) }
    }

    @Test
    fun key8SendsPlayerReleasedAndReleasesListeners() {
        val collector = DefaultAnalyticsCollector()
        val released = ArrayList<EventTime>()
        collector.listeners.add(object : AnalyticsListener {
            override fun onPlayerReleased(eventTime: EventTime) {
                released += eventTime
            }
        })
        run(collector, 8)
        // The listener gets exactly one callback, carrying the event time the collector holds
        // under 1028, and the listener set is marked released afterwards.
        assertEquals(listOf(collector.eventTimes[1028]), released)
        assertTrue(collector.listeners.released)
    }

    @Test
    fun key9RaisesRefreshAfterFiveMinutes() {
        val config = ChartConfig()
        val view = ChartView(object : ObjectHolder {
            override val value = config
        })
        // Boundary check: at 299,999 ms the threshold of 300,000 ms is not reached, so no refresh
        // is requested; at exactly 300,000 ms one is requested and elapsedMs resets to 0.
        view.elapsedMs = 299_999L
        run(view, 9)
        assertFalse(config.refreshRequested)
        view.elapsedMs = 300_000L
        run(view, 9)
        assertTrue(config.refreshRequested)
        assertEquals(0L, view.elapsedMs)
    }

    @Test
    fun key10FiresPendingCallbackOnceAndKey11DeliversNull() {
        val values = ArrayList<Any?>()
        val sink = ResultSink { values += it }
        val pending = PendingCallback(sink, sink.callback, "r")
        sink.pendingCallbacks += pending
        // The first run delivers "r" and removes the callback from the sink; the second run
        // delivers nothing, so the value arrives once.
        repeat(2) { run(pending, 10) }
        assertEquals(listOf<Any?>("r"), values)
        assertTrue(sink.pendingCallbacks.isEmpty())

        // Key 11 posts a null result to the main looper, so it shows up only after idling and
        // leaves no pending callbacks behind.
        run(sink, 11)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("r", null), values)
        assertTrue(sink.pendingCallbacks.isEmpty())
    }

    @Test
    fun key12CompletesLatchAtZeroAndFailsBelow() {
        val latch = Latch(2)
        // Two runs take the count from 2 to zero and complete the task successfully. Starting from
        // 0, two runs leave the count at -1, not -2, and fail the task with IllegalStateException.
        repeat(2) { run(latch, 12) }
        assertTrue(latch.task.isSuccessful)

        val below = Latch(0)
        repeat(2) { run(below, 12) }
        assertTrue(below.task.isComplete)
        assertTrue(below.task.exception is IllegalStateException)
        assertEquals(-1L, below.count)
    }

    @Test
    fun key13QuitsHandlerThread() {
        val thread = HandlerThread("t").apply { start() }
        // Quitting the looper lets the thread's loop return, so join ends well within its 5-second
        // limit.
        run(thread, 13)
        thread.join(5000)
        assertFalse(thread.isAlive)
    }

    @Test
    fun key14UpdatesDeferredView() {
        var updates = 0
        run(views.DeferredView { updates++ }, 14)
        assertEquals(1, updates)
    }

    @Test
    fun key15CompletesAtExactlyZeroAndThrowsBelow() {
        var completions = 0
        // From 2, the first run leaves one pending and does not complete, and the second reaches
        // exactly zero and completes once. A third run would go below zero, so it throws without
        // completing again.
        val counter = PendingCounter(2) { completions++ }
        run(counter, 15)
        assertEquals(0, completions)
        run(counter, 15)
        assertEquals(1, completions)
        assertThrows(IllegalStateException::class.java) { run(counter, 15) }
        assertEquals(1, completions)
    }

    @Test
    fun key16GivesEmptyLayoutInfo() {
        val got = ArrayList<LayoutInfo>()
        run(Consumer<LayoutInfo> { got += it }, 16)
        // The consumer receives exactly one LayoutInfo, and it has no display features.
        assertTrue(got.single().displayFeatures.isEmpty())
    }

    @Test
    fun key17RunsTransactionAndCommitsOnQueue() {
        val client = RemoteClient(HashMap())
        val function = TaskFunction { it.writes["a"] = 1; Tasks.forResult(null) }
        // The function writes into the transaction's map, and the commit is done through the
        // queue. The empty onQueue call goes to the same executor after it and is waited on before
        // the datastore is read.
        run(CompositeHolder(client, function, queue), 17)
        onQueue {}
        assertEquals(mapOf("a" to 1), client.datastore)
    }

    @Test
    fun key18BackfillsIndexAndSchedulesNextPass() {
        // One user and two remote documents should give one index entry per document for that
        // user.
        sql("INSERT INTO mutation_queues VALUES ('u1')", "INSERT INTO remote_documents VALUES ('a', '{}'), ('b', '{}')")
        val chain = TaskChain(IndexBackfiller(db), queue)
        onQueue(RunnableDispatcher(chain, 18))
        assertEquals(listOf("u1|a|{}", "u1|b|{}"), rows("SELECT uid, path, contents FROM index_entries ORDER BY path"))
        assertEquals(TimerId.INDEX_BACKFILL, chain.scheduled!!.timerId)
        // After the pass, the next one is scheduled under INDEX_BACKFILL with a live future.
        assertTrue(chain.scheduled!!.future != null)
    }

    @Test
    fun key19CollectsUnreferencedDocumentsAndSchedulesNextRun() {
        sql("INSERT INTO remote_documents VALUES ('a', '{}'), ('b', '{}')")
        // The reference source treats only "a" as referenced, so collection deletes "b" and keeps
        // "a". The context is then marked started, and the next run is scheduled under
        // GARBAGE_COLLECTION.
        val context = GarbageContext(GarbageCollector(db), ReferenceSource { it == "a" }, queue)
        onQueue(RunnableDispatcher(context, 19))
        assertEquals(listOf("a"), rows("SELECT path FROM remote_documents"))
        assertTrue(context.started)
        assertEquals(TimerId.GARBAGE_COLLECTION, context.scheduled!!.timerId)
    }

    @Test
    fun key20BuildsOverlaysOnlyWhenMigrationIsPending() {
        sql(
            "INSERT INTO mutation_queues VALUES ('u1')",
            "INSERT INTO mutations VALUES ('u1', 1, 'a', '{\"y\":2}'), ('u1', 2, 'b', NULL), ('u1', 3, 'a', '{\"x\":3}')",
            "INSERT INTO remote_documents VALUES ('a', '{\"x\":1}'), ('b', '{}')"
        )
        // The app runs the migration through TypedHolder.run, whose holder holds the persistence.
        TypedHolder(db, 0).run()
        // Without a BUILD_OVERLAYS row in data_migrations, the migration writes no overlays.
        assertTrue(rows("SELECT * FROM document_overlays").isEmpty())

        sql("INSERT INTO data_migrations VALUES ('BUILD_OVERLAYS')")
        TypedHolder(db, 0).run()
        // With the marker present, the two mutations on 'a' merge, so the later x=3 and the
        // earlier y=2 both survive, and the NULL mutation on 'b' is stored as NULL contents.
        // Overlays and index entries get the same two rows.
        for (table in listOf("document_overlays", "index_entries")) {
            val overlays = rows("SELECT path, contents FROM $table WHERE uid = 'u1' ORDER BY path")
            assertEquals(2, overlays.size)
            // The JSON is parsed instead of compared as text, so key order in the stored contents
            // does not matter.
            val a = JSONObject(overlays[0]!!.removePrefix("a|"))
            assertEquals(3, a.getInt("x"))
            assertEquals(2, a.getInt("y"))
            assertEquals("b|null", overlays[1])
        }
        // A migration that has run removes its marker row.
        assertTrue(rows("SELECT * FROM data_migrations").isEmpty())
    }

    @Test
    fun key21OpensStreamAndArmsIdleTimerOnce() {
        val stream = object : AbstractStream(queue, TimerId.STREAM_IDLE) {
            override fun onFirst(payload: Any?) {}
            override fun onNext(payload: Any?) {}
        }
        // A nonzero backoff delay lets the test see that opening the stream resets it to 0.
        stream.backoff.currentDelayMs = 1000L
        onQueue(RunnableDispatcher(StreamObserver(stream), 21))
        val timer = stream.idleTimer
        // A second start on the already-open stream must keep the same idle timer and not arm
        // another.
        onQueue(RunnableDispatcher(StreamObserver(stream), 21))
        assertEquals(StreamState.Open, stream.state)
        assertEquals(0L, stream.backoff.currentDelayMs)
        assertSame(timer, stream.idleTimer)
        assertEquals(TimerId.STREAM_IDLE, timer!!.timerId)
    }

    @Test
    fun key22GoesOfflineWhenBackendDoesNotAnswer() {
        val states = ArrayList<OnlineState>()
        val tracker = OnlineStateTracker { states += it }
        // One run reports OFFLINE, and a second run on the same tracker fails an assertion, so
        // this key fires once per tracker.
        run(tracker, 22)
        assertEquals(listOf(OnlineState.OFFLINE), states)
        assertThrows(AssertionError::class.java) { run(tracker, 22) }
    }

    @Test
    fun keys23And25Rethrow() {
        val oom = OutOfMemoryError()
        // Key 23 wraps the target in a new throwable with the target as cause: an OutOfMemoryError
        // in another OutOfMemoryError, an IllegalArgumentException in a RuntimeException. Key 25
        // throws the target unchanged.
        assertSame(oom, assertThrows(OutOfMemoryError::class.java) { run(oom, 23) }.cause)
        val error = IllegalArgumentException()
        assertSame(error, assertThrows(RuntimeException::class.java) { run(error, 23) }.cause)
        assertSame(error, assertThrows(IllegalArgumentException::class.java) { run(error, 25) })
    }

    @Test
    fun key24RunsDelayedTaskOnce() {
        var runs = 0
        var delayed: DelayedTask? = null
        onQueue { delayed = queue.schedule(TimerId.STREAM_IDLE, 0L, Runnable { runs++ }) }
        // Key 24 on a task that has already run adds no second run and leaves the future null; any
        // further attempt throws IllegalStateException.
        onQueue(RunnableDispatcher(delayed!!, 24))
        // The first run came from the schedule itself.
        assertEquals(1, runs)
        assertNull(delayed!!.future)
        assertThrows(IllegalStateException::class.java) { run(delayed!!, 24) }
    }

    @Test
    fun key26RunsStorageStepThenCompletesEvenOnFailure() {
        var steps = 0
        val task = StorageTask { steps++ }
        // Key 26 runs the step once, then completes the task's completion source. When the step
        // throws, the source completes with that exception and the exception is still rethrown to
        // the caller.
        run(task, 26)
        assertEquals(1, steps)
        assertTrue(task.completion.task.isSuccessful)

        val failing = StorageTask { throw IllegalStateException() }
        assertThrows(IllegalStateException::class.java) { run(failing, 26) }
        assertTrue(failing.completion.task.exception is IllegalStateException)
    }

    @Test
    fun key27DrainsQueuedTasksUntilCallIsActive() {
        val drainer = TaskDrainer()
        val ran = ArrayList<Int>()
        // Draining checks activeCall between tasks: the second task sets it, so the third stays
        // queued.
        drainer.queuedTasks += listOf(
            QueuedTask { ran += 1 },
            QueuedTask { ran += 2; drainer.activeCall = "call" },
            QueuedTask { ran += 3 },
        )
        run(drainer, 27)
        assertEquals(listOf(1, 2), ran)
        assertEquals(1, drainer.queuedTasks.size)
    }

    @Test
    fun key28PrefetchesFontManagerAndOtherKeysOnlyCast() {
        val jni = FlutterJNI()
        // Key 28 has the loader prefetch the default font manager on its FlutterJNI.
        run(LoaderTask(EngineLoader(jni)), 28)
        assertTrue(jni.defaultFontManagerPrefetched)
        // Key 2 shows no visible effect on the target it accepts here, while a plain Any makes it
        // fail with ClassCastException.
        run(h_2(), 2)
        assertThrows(ClassCastException::class.java) { run(Any(), 2) }
    }
}
