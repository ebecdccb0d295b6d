/*
 * Checks that CompositeCredentials runs two RequestCredentials one after the other and hands their
 * combined headers to the caller's MetadataApplier. If the first credentials fail, that failure
 * reaches the applier and the second credentials never run. When the first credentials finish on
 * an executor thread, the second still see the caller's CallContext. That thread gets its own
 * context back afterwards, whether the second credentials succeed or throw. Applier and Creds only
 * record what they receive, and the assertions read those records.
 */
package grpc.credentials

import calls.CallInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import java.util.concurrent.Executor

class CompositeCredentialsTest {
    /**
     * The method name becomes each Creds header value, so assertions can tell which call produced
     * the headers.
     */
    private val call = CallInfo("svc/Method", "host")
    /**
     * Runs each task at once on the calling thread, so applyMetadata has finished everything by
     * the time it returns.
     */
    private val direct = Executor { it.run() }

    /**
     * It keeps only the last headers and status, so one assertion on both entries shows they
     * arrived in a single apply.
     */
    private class Applier : MetadataApplier() {
        var headers: Headers? = null
        var status: CallStatus? = null
        override fun fail(status: CallStatus) {
            this.status = status
        }
        override fun apply(headers: Headers) {
            this.headers = headers
        }
    }

    private class Creds(val key: String, val fail: Boolean = false) : RequestCredentials() {
        var runs = 0
        var context: CallContext? = null
        override fun applyMetadata(callInfo: CallInfo, executor: Executor, applier: MetadataApplier) {
            runs++
            context = CallContext.current()
            // The exception escapes to whoever runs the task, here the executor thread in the
            // third test.
            if (fail) throw IllegalStateException(key)
            applier.apply(Headers().apply { put(key, callInfo.methodName) })
        }
    }

    /** Completes on the executor, so the second credentials run wherever that puts them. */
    private class Later : RequestCredentials() {
        override fun applyMetadata(callInfo: CallInfo, executor: Executor, applier: MetadataApplier) {
            // Only this task completes the first credentials, so the second start on the
            // executor's thread.
            executor.execute { applier.apply(Headers().apply { put("first", "1") }) }
        }
    }

    @Test
    fun applierGetsTheFirstHeadersThenTheSecond() {
        val applier = Applier()
        CompositeCredentials(Creds("a"), Creds("b")).applyMetadata(call, direct, applier)
        // Both entries, in order "a" then "b", each carrying the method name.
        assertEquals(listOf("a" to "svc/Method", "b" to "svc/Method"), applier.headers!!.entries)
    }

    @Test
    fun failureOfTheFirstReachesTheApplierAndSkipsTheSecond() {
        val failing = object : RequestCredentials() {
            override fun applyMetadata(callInfo: CallInfo, executor: Executor, applier: MetadataApplier) =
                applier.fail(CallStatus(16, "unauthenticated"))
        }
        val second = Creds("b")
        val applier = Applier()
        CompositeCredentials(failing, second).applyMetadata(call, direct, applier)
        assertEquals(16, applier.status!!.code)
        assertNull(applier.headers)
        assertEquals(0, second.runs)
    }

    @Test
    fun secondRunsUnderTheCallersContextOnAnotherThreadWhichGetsItsOwnBack() {
        // Once with the second credentials succeeding and once with them throwing, so the context
        // restore is checked on both paths.
        for (fail in listOf(false, true)) {
            val callerContext = CallContext()
            val second = Creds("b", fail)
            var after: CallContext? = null
            var before: CallContext? = null
            var thrown: Throwable? = null
            // Runs each task on a new thread and joins it, so execute returns only after the task
            // ends; it catches the failing Creds' exception there.
            val otherThread = Executor { task ->
                Thread {
                    before = CallContext.current()
                    try {
                        task.run()
                    } catch (e: IllegalStateException) {
                        thrown = e
                    }
                    after = CallContext.current()
                }.apply { start(); join() }
            }
            // detach needs the context that attach replaced; finally restores it even if
            // applyMetadata throws.
            val previous = callerContext.attach()
            try {
                CompositeCredentials(Later(), second).applyMetadata(call, otherThread, Applier())
            } finally {
                callerContext.detach(previous)
            }
            assertSame(callerContext, second.context)
            // The same object before and after means the caller's context did not stay attached to
            // the worker thread.
            assertSame(before, after)
            assertEquals(fail, thrown != null)
        }
    }
}
