/*
 * Tests DispatchCallback, whose second constructor argument picks its behavior. With 0 it matches
 * views by class, forwards key-event replies or copies a task's outcome, depending on what it
 * wraps. Kind 4 resolves a multi-factor sign-in from class-level resolver and assertion maps,
 * kinds 8 and 10 call platform WebView callbacks, and 9 and 11 store new proxies in a registrar's
 * instance manager. Every reply goes into one shared list, and the assertions depend on how many
 * replies arrive and in what order.
 */
package app.bridge

import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.widget.Button
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import appcore.CoreApp
import auth.User
import authapi.FactorAssertion
import authapi.TotpFactorAssertion
import authimpl.AuthRequest
import channel.Reply
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import keyboard.KeyEventResponder
import multifactor.MultiFactorPlugin
import multifactor.PhoneCredentialInput
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import webviewproxy.ChannelProxyApi
import webviewproxy.ClientProxy
import webviewproxy.ClientProxyApiImpl
import webviewproxy.CustomViewCallbackApi
import webviewproxy.GeolocationCallbackApi
import webviewproxy.NamedChannel
import webviewproxy.ProxyRegistrar

@RunWith(RobolectricTestRunner::class)
class DispatchCallbackTest {
    /**
     * Collects every object passed to reply, in arrival order; the tests read single() or fixed
     * indexes from it.
     */
    private val replies = ArrayList<Any?>()
    private val reply = object : Reply {
        override fun reply(obj: Any?) {
            replies.add(obj)
        }
    }

    @Test
    fun matchesViewsOfTheGivenClasses() {
        val context = RuntimeEnvironment.getApplication()
        // Button extends TextView, so it matches; a plain View does not, and a null view is
        // rejected.
        val matcher = DispatchCallback(arrayOf<Class<*>>(TextView::class.java), 0)
        assertTrue(matcher.matches(Button(context)))
        assertFalse(matcher.matches(View(context)))
        assertFalse(matcher.matches(null))
    }

    @Test
    fun replyTellsTheResponderWhetherTheEventWasHandled() {
        val told = ArrayList<Boolean>()
        // One callback wraps another that wraps the responder, so each reply's handled flag has to
        // pass through both.
        val callback = DispatchCallback(DispatchCallback(object : KeyEventResponder {
            override fun onKeyEventHandled(handled: Boolean) {
                told.add(handled)
            }
        }, 0), 0)
        callback.reply(JSONObject("{\"handled\":true}"))
        // An empty object and a null reply both count as not handled, so the three replies give
        // true, false, false.
        callback.reply(JSONObject("{}"))
        callback.reply(null)
        assertEquals(listOf(true, false, false), told)
    }

    /**
     * Sets up kind 4: the app's tenant, resolver r1 holding session-1 for uid-7, and optionally
     * assertion a1, all in maps read from the class, not from the plugin instance.
     */
    private fun resolve(assertion: FactorAssertion?, phone: PhoneCredentialInput?, resolverId: String = "r1") {
        val app = CoreApp("mfa-app")
        FirebaseAuth.getInstance(app).tenantId = "tenant"
        MultiFactorPlugin.resolvers["r1"] = AuthRequest("mfa-app", "session-1", User("uid-7"))
        if (assertion != null) MultiFactorPlugin.assertions["a1"] = assertion
        // The arguments are ordered as resolver id, phone input, assertion id, and the outcome
        // arrives only through reply.
        DispatchCallback(MultiFactorPlugin(), 4).onMessage(arrayListOf(resolverId, phone, "a1"), reply)
    }

    @Test
    fun kind4SignsInWithThePhoneCredentialAndReplies() {
        resolve(null, PhoneCredentialInput("verification", "123456"))
        // The reply's first element is the signed-in user map, and that same object must also
        // become the resolver's result and the app's current user.
        val user = (replies.single() as List<*>)[0] as Map<*, *>
        assertEquals("uid-7", user["uid"])
        assertEquals("phone", user["factorId"])
        assertEquals("session-1", user["session"])
        assertSame(user, (MultiFactorPlugin.resolvers["r1"] as AuthRequest).result)
        assertSame(user, FirebaseAuth.getInstance(CoreApp.getByName("mfa-app")).currentUser)
    }

    @Test
    fun kind4UsesTheStoredTotpAssertionWithTheTenant() {
        // With no phone input, the stored TOTP assertion a1 is used, and the tenant set on the app
        // comes back in the user map.
        resolve(TotpFactorAssertion("654321"), null)
        val user = (replies.single() as List<*>)[0] as Map<*, *>
        assertEquals("totp", user["factorId"])
        assertEquals("tenant", user["tenantId"])
    }

    @Test
    fun kind4RepliesWithAFailureWithoutAResolverAndThrowsForAnotherAssertion() {
        // An unknown resolver id gives a reply whose first element is the exception's simple class
        // name, and nothing is thrown.
        resolve(null, null, "missing")
        assertEquals("Exception", (replies.single() as List<*>)[0])
        try {
            // An assertion that is neither phone nor TOTP must throw IllegalArgumentException
            // instead of replying.
            resolve(object : FactorAssertion("email") {}, null)
            throw AssertionError("expected IllegalArgumentException")
        } catch (expected: IllegalArgumentException) {
        }
    }

    @Test
    fun kinds8And10CallThePlatformCallbacksAndWrapErrors() {
        var hidden = 0
        val callback = WebChromeClient.CustomViewCallback { hidden++ }
        DispatchCallback(CustomViewCallbackApi(), 8).onMessage(listOf(callback), reply)
        val granted = ArrayList<Any>()
        val geolocation = GeolocationPermissions.Callback { origin, allow, retain -> granted.addAll(listOf(origin, allow, retain)) }
        // Kind 10 hands origin, allow and retain from the list to the geolocation callback in that
        // order.
        DispatchCallback(GeolocationCallbackApi(), 10).onMessage(listOf(geolocation, "https://a.test", true, false), reply)
        val failing = WebChromeClient.CustomViewCallback { throw IllegalStateException("gone") }
        // A throwing callback is caught, and its reply carries the exception's simple class name.
        DispatchCallback(CustomViewCallbackApi(), 8).onMessage(listOf(failing), reply)
        assertEquals(1, hidden)
        assertEquals(listOf("https://a.test", true, false), granted)
        // Each successful call replies with a one-element list holding null.
        assertEquals(listOf(listOf(null), listOf(null)), replies.take(2))
        assertEquals("IllegalStateException", (replies[2] as List<*>)[0])
    }

    @Test
    fun kind9AndOtherKindsStoreProxiesUnderTheirIdentifier() {
        val registrar = ProxyRegistrar()
        // Kind 9 takes only the identifier and stores a new ClientProxy under it.
        DispatchCallback(ClientProxyApiImpl(registrar), 9).onMessage(listOf(5L), reply)
        val channels = ChannelProxyApi(registrar)
        // Kind 11 reads the identifier and then the name, and stores a NamedChannel bound to the
        // API that received the message.
        DispatchCallback(channels, 11).onMessage(listOf(6L, "bridge"), reply)
        assertTrue(registrar.instanceManager.instances[5L] is ClientProxy)
        val channel = registrar.instanceManager.instances[6L] as NamedChannel
        assertEquals("bridge", channel.name)
        assertSame(channels, channel.api)
    }

    @Test
    fun thenCopiesTheOutcomeIntoTheCompletionSource() {
        val ok = TaskCompletionSource<Any?>()
        DispatchCallback(ok, 0).then(Tasks.forResult("done"))
        val failed = TaskCompletionSource<Any?>()
        val error = IllegalStateException("no")
        // A failed task's exception must reach the source as the same object.
        DispatchCallback(failed, 0).then(Tasks.forException(error))
        assertEquals("done", ok.task.result)
        assertSame(error, failed.task.exception)
    }
}
