/*
 * One class plays several callback roles and picks its behaviour by the payload it holds and, for
 * channel messages, by kind. As a view matcher it tests a view against an array of classes, and as
 * a reply it passes a key event's handled flag to a responder. As a message handler it runs one
 * host call and wraps the outcome for the reply, and as a task continuation it copies a task's
 * outcome into a TaskCompletionSource. Each method casts the payload without a check, so the
 * payload's type must match the role the instance is used in.
 */
package app.bridge

import authapi.AuthResultCallback
import authapi.CredentialInfo
import authapi.FactorAssertion
import authapi.PhoneFactorAssertion
import authapi.TotpFactorAssertion

import android.util.Log
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient

import appcore.CoreApp

import authimpl.AuthRequest

import channel.MessageHandler
import channel.Reply

import checks.Checks

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.FirebaseAuth

import keyboard.KeyEventResponder

import multifactor.CompletionForwarder
import multifactor.MultiFactorApi
import multifactor.MultiFactorPlugin
import multifactor.PhoneCredentialInput
import multifactor.ResultCallback

import org.json.JSONException
import org.json.JSONObject

import results.ResultWrappers

import taskchain.ChainedContinuation

import views.ViewMatcher

import webviewproxy.ChannelProxyApi
import webviewproxy.ClientProxy
import webviewproxy.ClientProxyApi
import webviewproxy.ClientProxyApiImpl
import webviewproxy.CustomViewCallbackApi
import webviewproxy.GeolocationCallbackApi
import webviewproxy.NamedChannel

class DispatchCallback(val payload: Any?, val kind: Int) :
        Continuation<Any?, Any?>,
        MessageHandler,
        Reply,
        ViewMatcher {

    /**
     * Returns true at the first class in the payload array that accepts the view; an empty array,
     * or a null view (isInstance(null) is false), yields false.
     */
    override fun matches(view: View?): Boolean {
        var res = false

        val arr = this.payload as Array<Class<*>>
        for (i in arr.indices) {
            if (arr[i].isInstance(view)) {
                res = true
                break
            }
        }

        return res
    }

    // Handles the reply to a key event: the payload is another DispatchCallback holding the responder.
    override fun reply(obj: Any?) {
        val source = this.payload as DispatchCallback
        val handled: Boolean
        // A null reply, or a JSON object without a boolean "handled" field, counts as not handled,
        // so the responder is still told.
        if (obj != null) {
            handled = try {
                (obj as JSONObject).getBoolean("handled")
            } catch (e: JSONException) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e)
                false
            }
        } else {
            handled = false
        }
        (source.payload as KeyEventResponder).onKeyEventHandled(handled)
    }

    // kind selects which channel message this instance handles.
    override fun onMessage(obj: Any?, reply: Reply) {
        when (this.kind) {
            4 -> {
                this.payload as MultiFactorApi

                val replies = ArrayList<Any?>()
                // The message list holds the resolver id, an optional phone credential and an
                // assertion id, in that order.
                val args = obj as ArrayList<*>
                val resolverId = args[0] as String
                val credInfo = args[1] as PhoneCredentialInput?
                val assertionId = args[2] as String

                val result = ResultCallback(
                    replies,
                    reply,
                    6
                )

                // Resolvers and assertions come from shared maps on MultiFactorPlugin; an unknown
                // resolver id is answered with a "Resolver not found" failure instead of throwing.
                val resolver = MultiFactorPlugin.resolvers[resolverId]
                if (resolver == null) {
                    result.deliver(ResultWrappers.createFailure(Exception("Resolver not found")))
                } else {
                    // Builds the assertion from the phone credential when one is given, else looks it up by id.
                    val assertion: FactorAssertion?
                    if (credInfo != null) {
                        val factor = CredentialInfo.of(credInfo.verificationId, credInfo.smsCode)
                        assertion = PhoneFactorAssertion(factor)
                    } else {
                        // An assertion id missing from the map leaves the assertion null, which
                        // the non-null check below then rejects.
                        assertion = MultiFactorPlugin.assertions[assertionId]
                    }

                    // The resolver must be an AuthRequest, which supplies the app name, session
                    // and user used below.
                    val request = resolver as AuthRequest

                    // The FirebaseAuth instance is chosen by the request's app name.
                    val auth = FirebaseAuth.getInstance(CoreApp.getByName(request.appName))
                    val session = request.session
                    Checks.requireNonNull(assertion)
                    val user = request.user
                    Checks.requireNonNull(user)

                    // Phone and TOTP assertions take different calls, and only the TOTP call
                    // passes auth.tenantId. Both need a non-empty user id.
                    val task =
                            if (assertion is PhoneFactorAssertion) {
                                val uid = user.uid
                                Checks.requireNonEmpty(uid)
                                auth.apiClient
                                        .zza(
                                                auth.app,
                                                session,
                                                assertion,
                                                uid,
                                                AuthResultCallback(auth)
                                        )
                            } else {
                                // Any other assertion type throws IllegalArgumentException out of
                                // onMessage, so it never reaches the reply.
                                if (assertion !is TotpFactorAssertion) {
                                    throw IllegalArgumentException("multiFactorAssertion must be either PhoneMultiFactorAssertion or TotpMultiFactorAssertion.")
                                }
                                val uid = user.uid
                                Checks.requireNonEmpty(uid)
                                auth.apiClient
                                        .zza(
                                                auth.app,
                                                session,
                                                assertion,
                                                uid,
                                                auth.tenantId,
                                                AuthResultCallback(auth)
                                        )
                            }

                    // The auth task is chained through ChainedContinuation with the request, and
                    // the final outcome is forwarded into result.
                    task.continueWithTask(ChainedContinuation(request, 21))
                            .addOnCompleteListener(
                                CompletionForwarder(
                                    result,
                                    16
                                )
                            )
                }
            }
            8 -> {
                this.payload as CustomViewCallbackApi
                val args = obj as List<*>
                val callback = args[0] as WebChromeClient.CustomViewCallback

                // Any Throwable from the callback becomes an error reply, so the caller gets one
                // reply either way; kinds 9, 10 and the default branch follow the same pattern.
                val res = try {
                    callback.onCustomViewHidden()
                    ResultWrappers.wrapResult(null)
                } catch (e: Throwable) {
                    ResultWrappers.wrapError(e)
                }
                reply.reply(res)
            }
            9 -> {
                val api = this.payload as ClientProxyApi
                val args = obj as List<*>
                // The identifier arrives as a Long and is the key under which the new ClientProxy
                // is registered in the instance manager.
                val identifier = args[0] as Long

                val res =
                        try {
                            // The cast sits inside the try, so a payload that is not a
                            // ClientProxyApiImpl comes back as an error reply rather than an
                            // exception.
                            val impl = api as ClientProxyApiImpl
                            impl.registrar.instanceManager.addHostInstance(ClientProxy(impl), identifier)
                            ResultWrappers.wrapResult(null)
                        } catch (e: Throwable) {
                            ResultWrappers.wrapError(e)
                        }
                reply.reply(res)
            }
            10 -> {
                this.payload as GeolocationCallbackApi
                val args = obj as List<*>
                val callback = args[0] as GeolocationPermissions.Callback
                val origin = args[1] as String
                val allow = args[2] as Boolean
                val retain = args[3] as Boolean

                val res =
                        try {
                            // The arguments follow GeolocationPermissions.Callback: origin,
                            // whether to allow, and whether to retain the decision.
                            callback.invoke(origin, allow, retain)
                            ResultWrappers.wrapResult(null)
                        } catch (e: Throwable) {
                            ResultWrappers.wrapError(e)
                        }
                reply.reply(res)
            }
            else -> {
                // Any kind other than 4, 8, 9 and 10 lands here and registers a NamedChannel,
                // built from the name and the api, under the identifier.
                val api = this.payload as ChannelProxyApi
                val args = obj as List<*>
                val identifier = args[0] as Long
                val name = args[1] as String

                val res =
                        try {
                            api.registrar.instanceManager.addHostInstance(NamedChannel(name, api), identifier)
                            ResultWrappers.wrapResult(null)
                        } catch (e: Throwable) {
                            ResultWrappers.wrapError(e)
                        }
                reply.reply(res)
            }
        }
    }

    /**
     * Always returns null; its real output is the completion source's result or exception.
     */
    override fun then(task: Task<Any?>): Any? {
        val completion = this.payload as TaskCompletionSource<Any?>
        if (task.isSuccessful()) {
            completion.setResult(task.getResult())
        } else {
            // On failure, the task's exception is passed to the completion source.
            completion.setException(task.getException()!!)
        }
        return null
    }
}
