/*
 * Checks how AndroidObservable delivers results to a DefaultObserver tied to an activity. Also
 * provides idleUntil, which other tests use to pump the main looper until a condition holds.
 */
package com.evraria.lib_network.discory

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicReference

/** Runs the main looper until [done] holds; fails after [timeoutMs]. */
fun idleUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    // The looper is idled before each check, so results posted by background threads are delivered
    // first. With the 5000 ms default, this makes at most about 100 polls of 50 ms each.
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(50)
    }
}

@RunWith(RobolectricTestRunner::class)
class AndroidObservableTest {
    private val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    private val got = mutableListOf<String>()
    /**
     * Records every callback as text, so a test can tell which callbacks ran and in what order.
     */
    private val observer = object : DefaultObserver<String>() {
        override fun onSuccess(response: String) { got += "success:$response" }
        override fun onError(message: String) { got += "error:$message" }
    }

    @Test
    fun errorMessageReachesOnErrorOnly() {
        AndroidObservable<String> { throw IllegalStateException("boom") }
            .with(controller.get()).subscribe(observer)
        idleUntil { got.isNotEmpty() }
        // Only the error callback runs, and it receives only the exception's message.
        assertEquals(listOf("error:boom"), got)
    }

    @Test
    fun nothingReachesObserverOnceOwnerIsDestroyed() {
        controller.destroy()
        val source = AtomicReference<Thread>()
        AndroidObservable { source.set(Thread.currentThread()); "ok" }
            .with(controller.get()).subscribe(observer)
        // The source still runs after destroy; only delivery is expected to stop.
        idleUntil { source.get() != null }
        source.get().join(5000) // its post is queued once the thread has ended
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(got.isEmpty())
    }
}
