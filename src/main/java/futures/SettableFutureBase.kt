package futures

import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * A future whose value slot is set once: null while pending, [NULL_VALUE] for a null result, a
 * [Failure] for an exception.
 */
abstract class SettableFutureBase<V> : Future<V> {
    @Volatile
    var value: Any? = null
    private val done = CountDownLatch(1)

    fun setException(e: Throwable): Boolean {
        if (!casHelper.casValue(this, null, Failure(e))) return false
        complete(this)
        return true
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean = setException(CancellationException())

    override fun isCancelled(): Boolean = (value as? Failure)?.cause is CancellationException

    override fun isDone(): Boolean = value != null

    override fun get(): V {
        done.await()
        return result()
    }

    override fun get(timeout: Long, unit: TimeUnit): V {
        if (!done.await(timeout, unit)) throw TimeoutException()
        return result()
    }

    @Suppress("UNCHECKED_CAST")
    private fun result(): V {
        val v = value
        if (v is Failure) {
            if (v.cause is CancellationException) throw v.cause
            throw ExecutionException(v.cause)
        }
        return (if (v === NULL_VALUE) null else v) as V
    }

    /** The exception a future failed with. */
    class Failure(val cause: Throwable)

    /** Sets a future's value only while it still holds the expected one. */
    class CasHelper {
        fun casValue(future: SettableFutureBase<*>, expect: Any?, update: Any?): Boolean = synchronized(future) {
            if (future.value !== expect) return false
            future.value = update
            true
        }
    }

    companion object {
        val NULL_VALUE = Any()
        val casHelper = CasHelper()

        /** Wakes everyone waiting for the future's value. */
        fun complete(future: SettableFutureBase<*>) {
            future.done.countDown()
        }
    }
}
