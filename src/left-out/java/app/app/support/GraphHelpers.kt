/*
 * Gathers static helpers for several separate jobs: Compose scroll and graphics-layer modifiers,
 * remembered scroll and interaction state, per-activity global-layout listeners, a single-value
 * shortcut for reactive subscriptions, a search up the modifier-node tree for a relocation parent,
 * and turning batched HTTP JSON results into Response objects. On the response path,
 * parseResponses reads and parses the whole body, reshapes a single result into a one-element
 * batch, and hands each element to parseResponse. parseResponse may also clear or replace the
 * current access token. attachLayoutListener and detachLayoutListener share
 * ViewObserver.observers, keyed by the activity's hash code, and each observer's isTracking flag,
 * so a detach only unregisters what an earlier attach registered.
 */
package app.support

import anchored.AnchoredState
import android.app.Activity
import android.util.Log
import android.view.View
import androidx.compose.foundation.ScrollingLayoutElement
import androidx.compose.material.AnchoredDragFinishedSignal
import androidx.lifecycle.ViewModel
import auth.AccessTokens
import builders.SetBuilder
import checks.Preconditions
import collection.MutableVector
import com.facebook.FacebookException
import coroutines.Scopes
import crash.CrashShield
import errors.FatalErrors
import functions.Mapper
import gestures.Orientation
import graph.AccessToken
import graph.LoggingBehavior
import graph.Request
import graph.RequestBatch
import graph.RequestError
import graph.Response
import graph.TokenManager
import graphics.Shape
import interaction.InteractionSource
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.AbstractList
import java.util.Collections
import java.util.Date
import java.util.concurrent.Callable
import node.DelegatableNode
import node.DelegatingNode
import node.LayoutNode
import app.core.NodeUtils
import node.TailNode
import observers.ViewObserver
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import prefs.PreferenceKey
import relocation.RelocationParent
import runtime.Composer
import runtime.Composers
import runtime.Effects
import runtime.MutableState
import runtime.SnapshotStates
import saveable.Saveables
import scroll.MutatePriority
import scroll.ScrollState
import streams.Publisher
import subscribers.Subscriber
import subscriptions.EmptySubscription
import subscriptions.ScalarSubscription
import ui.EmptyModifier
import ui.Modifier
import ui.ModifierNode
import util.Logger
import util.Utility
import validation.ObjectChecks
import views.ViewUtils

abstract class GraphHelpers {

    abstract fun findView(id: Int): View?

    abstract fun hasView(): Boolean

    companion object {

        /**
         * Stores the factory lambda in the composer's slot and builds it again when changedInt(0)
         * reports a change or the slot is still empty. It then hands the factory to
         * rememberSaveable with ScrollState.Saver, so the state it returns starts at 0 and is
         * saved and restored through that saver.
         */
        @JvmStatic
        fun rememberScrollState(composer: Composer): ScrollState {
            val inputs = arrayOfNulls<Any>(0)
            val saver = ScrollState.Saver
            val changed = composer.changedInt(0)
            var factory = composer.rememberedValue()
            // Composers.EMPTY is the sentinel for a slot that has not been written yet, which is
            // the case on the first composition.
            if (changed || factory === Composers.EMPTY) {
                factory = { ScrollState(0) }
                composer.updateRememberedValue(factory)
            }
            @Suppress("UNCHECKED_CAST")
            return Saveables.rememberSaveable(inputs, saver, factory as () -> Any?, composer, 0, 4) as ScrollState
        }

        /**
         * The first call gets the orientation picked from isVertical and the state's own
         * interaction source. Its result is then chained with a ScrollingLayoutElement built from
         * the same state and flag, so both parts read one ScrollState.
         */
        @JvmStatic
        fun Modifier.scrollModifier(
            state: ScrollState,
            isVertical: Boolean
        ): Modifier {
            return androidx.compose.foundation.a_2.j(
                this,
                state,
                if (isVertical) Orientation.Vertical else Orientation.Horizontal,
                true,
                null,
                state.interactionSource,
                true,
                null,
                null
            ).then(ScrollingLayoutElement(state, isVertical))
        }

        /**
         * The set is immutable, has exactly one element, and accepts null as that element.
         */
        @JvmStatic
        fun singletonSet(element: Any?): Set<Any?> =
            Collections.singleton(element)

        /**
         * Finds or creates the ViewObserver for this activity and registers it once on the root
         * view's tree observer. Any throwable goes to CrashShield.handleThrowable instead of
         * reaching the caller. Because the key is hashCode(), two activities with the same hash
         * code share one entry.
         */
        @JvmStatic
        fun attachLayoutListener(activity: Activity) {
            val key = activity.hashCode()
            var observers: HashMap<Int, ViewObserver>? = null
            if (!CrashShield.isObjectCrashing(ViewObserver::class.java)) {
                try {
                    observers = ViewObserver.observers
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(ViewObserver::class.java, e)
                }
            }
            // getOrPut makes repeated attaches for the same key reuse one observer instead of
            // stacking new ones.
            val listener = observers!!.getOrPut(key) { ViewObserver(activity) }
            if (!CrashShield.isObjectCrashing(ViewObserver::class.java)) {
                try {
                    if (!CrashShield.isObjectCrashing(listener)) {
                        try {
                            // getAndSet(true) both tests and sets the flag in one atomic step. A
                            // second attach sees true and skips registration, so the listener is
                            // never added twice.
                            if (!listener.isTracking.getAndSet(true)) {
                                val view = ViewUtils.getRootView(listener.activityReference.get() as Activity?)
                                if (view != null) {
                                    val observer = view.viewTreeObserver
                                    if (observer.isAlive) {
                                        observer.addOnGlobalLayoutListener(listener)
                                        // process runs straight after registration, so the current
                                        // layout is handled without waiting for the next layout
                                        // pass.
                                        listener.process()
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            CrashShield.handleThrowable(listener, e)
                        }
                    }
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(ViewObserver::class.java, e)
                }
            }
        }

        /**
         * Reverses attachLayoutListener. The map entry is removed first, and the listener is
         * unregistered only when its isTracking flag was still true. An activity that was never
         * attached gets null from remove, and nothing else happens.
         */
        @JvmStatic
        fun detachLayoutListener(activity: Activity) {
            val key = activity.hashCode()
            var observers: HashMap<Int, ViewObserver>? = null
            if (!CrashShield.isObjectCrashing(ViewObserver::class.java)) {
                try {
                    observers = ViewObserver.observers
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(ViewObserver::class.java, e)
                }
            }
            val listener = observers!!.remove(key)
            if (listener != null && !CrashShield.isObjectCrashing(ViewObserver::class.java)) {
                try {
                    if (!CrashShield.isObjectCrashing(listener)) {
                        try {
                            // getAndSet(false) makes sure only one detach removes the listener,
                            // even if detach is called again later.
                            if (listener.isTracking.getAndSet(false)) {
                                val view = ViewUtils.getRootView(listener.activityReference.get() as Activity?)
                                if (view != null) {
                                    val observer = view.viewTreeObserver
                                    if (observer.isAlive) {
                                        observer.removeOnGlobalLayoutListener(listener)
                                    }
                                }
                            }
                        } catch (e: Throwable) {
                            CrashShield.handleThrowable(listener, e)
                        }
                    }
                } catch (e: Throwable) {
                    CrashShield.handleThrowable(ViewObserver::class.java, e)
                }
            }
        }

        /**
         * Wraps the name in a new PreferenceKey. newKey, keyFor and namedKey below do exactly the
         * same.
         */
        @JvmStatic
        fun newStringKey(name: String): PreferenceKey {
            return PreferenceKey(name)
        }

        /**
         * Returns false only when source is not a Callable, which tells the caller to use its
         * normal subscription path. Otherwise the subscriber is always handled here: it gets an
         * error, a completion, a single-value subscription, or a subscription to the mapped
         * publisher, and the method returns true.
         */
        @JvmStatic
        fun tryScalarSubscribe(
            source: Publisher?,
            subscriber: Subscriber?,
            mapper: Mapper?
        ): Boolean {
            if (source is Callable<*>) {
                val value = try {
                    // Each throwable from call() goes through FatalErrors.throwIfFatal first and
                    // only then reaches the subscriber as an error.
                    source.call()
                } catch (ex: Throwable) {
                    FatalErrors.throwIfFatal(ex)
                    EmptySubscription.error(ex, subscriber)
                    return true
                }
                // A null value from the callable means there is nothing to map, so the subscriber
                // is simply completed.
                if (value == null) {
                    EmptySubscription.complete(subscriber)
                    return true
                }

                val inner = try {
                    // mapper!! is inside the try, so a null mapper ends up as an error sent to the
                    // subscriber. A null mapped publisher is rejected by
                    // ObjectChecks.requireNonNull inside the same try.
                    val mapped = mapper!!.apply(value)
                    ObjectChecks.requireNonNull("The mapper returned a null Publisher", mapped)
                    mapped as Publisher
                } catch (ex: Throwable) {
                    FatalErrors.throwIfFatal(ex)
                    EmptySubscription.error(ex, subscriber)
                    return true
                }

                // A callable inner source is read at once and emitted as a single value.
                if (inner is Callable<*>) {
                    val innerValue = try {
                        inner.call()
                    } catch (ex: Throwable) {
                        FatalErrors.throwIfFatal(ex)
                        EmptySubscription.error(ex, subscriber)
                        return true
                    }
                    if (innerValue == null) {
                        EmptySubscription.complete(subscriber)
                        return true
                    }
                    // ScalarSubscription carries the one value read from the inner callable.
                    subscriber!!.onSubscribe(ScalarSubscription(subscriber, innerValue))
                    return true
                }

                // Any other inner publisher takes over the subscriber directly.
                inner.subscribe(subscriber)
                return true
            }
            return false
        }

        /**
         * Returns idx + 1 when idx is between 0 and 5, and 1 for anything else. For example, idx 3
         * gives 4, while idx 9 or -1 gives 1.
         */
        @JvmStatic
        fun indexToOrdinal(idx: Int): Int {
            val mode = intArrayOf(1, 2, 3, 4, 5, 6).firstOrNull {
                it - 1 == idx
            } ?: 1
            return mode
        }

        /**
         * Puts i into the upper 32 bits and leaves the lower 32 bits zero. For example, 3 gives
         * 12884901888, and -1 gives 0xFFFFFFFF00000000 because toLong sign-extends before the
         * shift.
         */
        @JvmStatic
        fun packIntToLong(i: Int): Long {
            return (i.toLong() shl 32) or (0L and 0xFFFFFFFFL)
        }

        /**
         * Calls inputs exactly once and passes its result to block inside a coroutine scope, so
         * this returns only after block and any children it starts have finished. An
         * AnchoredDragFinishedSignal is swallowed; any other exception reaches the caller.
         */
        @JvmStatic
        suspend fun runSuspending(inputs: () -> Any?, block: suspend (Any?) -> Unit) {
            try {
                Scopes.coroutineScope { block(inputs()) }
            } catch (signal: AnchoredDragFinishedSignal) {
                // A finished drag ends the run without an error.
            }
        }

        /**
         * Starts an anchored drag toward targetValue at Default priority. Inside the drag it calls
         * settle with the given velocity.
         */
        @JvmStatic
        suspend fun runWithValue(
            state: AnchoredState,
            targetValue: Any?,
            velocity: Float
        ) {
            state.anchoredDrag(targetValue, MutatePriority.Default) { state.settle(velocity) }
        }

        /**
         * The branch order matters. A non-null partSep always wins, and its result must be a
         * CharSequence or null, or the cast throws. A Char is appended as a character, and any
         * other non-null value through toString().
         */
        @JvmStatic
        @Throws(IOException::class)
        fun StringBuilder.appendTo(
            part: Any?,
            partSep: ((Any?) -> Any?)?
        ) {
            when {
                partSep != null -> append(partSep(part) as CharSequence?)
                // A null part goes through append(CharSequence), which StringBuilder writes as the
                // text "null".
                part == null || part is CharSequence -> append(part as CharSequence?)
                part is Char -> append(part)
                else -> append(part.toString())
            }
        }

        @JvmStatic
        fun newKey(name: String): PreferenceKey {
            return PreferenceKey(name)
        }

        /**
         * Looks for the nearest enclosing RelocationParent and asks it to bring this node into
         * view, passing bounds as a lambda. An unattached node returns at once. If no such parent
         * exists anywhere up to the root layout node, the call also returns without doing
         * anything.
         */
        @JvmStatic
        suspend fun DelegatableNode.visitAncestors(bounds: () -> Any?) {
            val self = this as ModifierNode
            val attached = self.node.isAttached
            if (attached) {
                if (!attached) {
                    Preconditions.throwIllegalState("visitAncestors called on an unattached node")
                }
                // The search starts at this node's parent, inside this node's own layout node, and
                // moves outward one layout node at a time.
                var current: ModifierNode? = self.node.parent
                var layoutNode: LayoutNode? = NodeUtils.requireLayoutNode(this)
                var found: ModifierNode? = null
                // Walk up the node tree looking for the nearest relocation parent.
                search@ while (true) {
                    // found is cleared on every pass. When the loop breaks because layoutNode is
                    // null, found is therefore null and the search counts as failed.
                    found = null
                    if (layoutNode == null) {
                        break
                    }
                    // A layout node whose head reports no 0x80000 bit in its aggregate child kind
                    // set is skipped entirely, which avoids walking its nodes.
                    if (((layoutNode.nodes.head as ModifierNode).aggregateChildKindSet and 0x80000) != 0) {
                        while (current != null) {
                            if ((current.kindSet and 0x80000) != 0) {
                                found = current
                                var stack: MutableVector<ModifierNode>? = null
                                while (found != null) {
                                    // Breaking out of the labelled loop with found still set is
                                    // the only way the search succeeds.
                                    if (found is RelocationParent) {
                                        break@search
                                    }
                                    if ((found.kindSet and 0x80000) != 0 && found is DelegatingNode) {
                                        var delegate = found.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x80000) != 0) {
                                                // The first matching delegate takes the place of
                                                // found directly. Later matches go onto the stack,
                                                // after the pending found is pushed first. Example:
                                                // matching delegates A and B give found = A, then
                                                // the stack holds A and B with found null. The pop
                                                // then yields B, and A is examined after it.
                                                if (++count == 1) {
                                                    found = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = MutableVector(arrayOfNulls<ModifierNode>(16))
                                                    }
                                                    if (found != null) {
                                                        stack.add(found)
                                                        found = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        // With exactly one matching delegate, the loop goes around
                                        // again to examine that delegate, without popping the
                                        // stack.
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // Takes the next pending node from the stack. When this yields
                                    // null, the inner loop ends and the walk continues from
                                    // current's parent.
                                    found = NodeUtils.pop(stack)
                                }
                            }
                            current = current.parent
                        }
                    }
                    layoutNode = layoutNode.parent
                    if (layoutNode != null) {
                        val nodes = layoutNode.nodes
                        if (nodes != null) {
                            // In the parent layout node, the walk starts from its tail node and
                            // climbs through parent links from there.
                            current = nodes.tail as TailNode
                            continue
                        }
                    }
                    // A parent with no node chain leaves current cleared, so that level is
                    // skipped. When there is no parent layout node at all, the next pass stops the
                    // search.
                    current = null
                }
                val parent = found as RelocationParent?
                if (parent == null) {
                    return
                }
                val coordinator = NodeUtils.requireCoordinator(this)
                // The lambda calls bounds only when bringChildIntoView invokes it, not at this
                // point.
                parent.bringChildIntoView(coordinator) { bounds() }
            }
        }

        /**
         * build is called on the backing store before size is read. A builder with no elements is
         * swapped for the shared SetBuilder.EMPTY, and a non-empty one is returned as itself.
         */
        @JvmStatic
        fun SetBuilder.orEmpty(): SetBuilder {
            backing.build()
            if (size > 0) return this
            return SetBuilder.EMPTY
        }

        /**
         * Passes the given shape with the true flag and zero leading floats. The default variant
         * below differs only in passing a null shape and a different final integer.
         */
        @JvmStatic
        fun Modifier.withGraphicsLayer(block: Shape): Modifier {
            return androidx.compose.ui.graphics.a_2.b(this, 0.0f, 0.0f, 0.0f, 0.0f, block, true, 124927)
        }

        @JvmStatic
        fun Modifier.withDefaultGraphicsLayer(): Modifier {
            return androidx.compose.ui.graphics.a_2.b(this, 0.0f, 0.0f, 0.0f, 0.0f, null, true, 126975)
        }

        /**
         * Remembers a MutableState<Boolean> that starts as false, plus an effect lambda that calls
         * collectInto on this source with that flag. The effect is launched keyed on this source,
         * and the flag is returned for callers to read.
         */
        @JvmStatic
        fun InteractionSource.rememberFlag(composer: Composer, changed: Int): MutableState<Boolean> {
            var state = composer.rememberedValue()
            val empty = Composers.EMPTY
            if (state === empty) {
                state = SnapshotStates.mutableStateOf(false)
                composer.updateRememberedValue(state)
            }
            @Suppress("UNCHECKED_CAST")
            val flag = state as MutableState<Boolean>
            // Traced values: changed = 4 gives (4 and 0xe) xor 6 = 2 and (4 and 6) = 4, so the
            // result is true without asking the composer. changed = 0 gives 6, which is greater
            // than 4, so composer.changed(this) decides. changed = 2 gives 4 on the left and 2 on
            // the right, so the result is false.
            val sourceChanged =
                ((changed and 0xe) xor 6) > 4 && composer.changed(this) || (changed and 6) == 4
            var effect = composer.rememberedValue()
            // The lambda is rebuilt when the source changed or the second slot is still empty.
            // Otherwise the stored lambda is reused.
            if (sourceChanged || effect === empty) {
                val task: suspend (Any?) -> Unit = { collectInto(flag) }
                effect = task
                composer.updateRememberedValue(effect)
            }
            @Suppress("UNCHECKED_CAST")
            Effects.launchedEffect(effect as suspend (Any?) -> Unit, composer, this)
            return flag
        }

        /**
         * Builds one Response per request, in request order, each with the same connection and a
         * new RequestError wrapping the same exception. An empty request list gives an empty
         * result.
         */
        @JvmStatic
        fun createErrorResponses(
            requests: AbstractList<Request>,
            connection: HttpURLConnection?,
            exception: FacebookException?
        ): ArrayList<Response> {
            return requests.mapTo(ArrayList(requests.size)) { request ->
                Response(
                    request,
                    connection,
                    RequestError(exception)
                )
            }
        }

        /**
         * A JSONObject result with a "code" field goes through error detection. An error is read
         * from a nested "error" object, from the error_code, error_msg and error_reason keys, or
         * from a status outside 200 to 299. Without an error, the body becomes the response. A
         * result that is not a JSONObject must be JSONObject.NULL, or a FacebookException is
         * thrown.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseResponse(
            request: Request,
            connection: HttpURLConnection?,
            result: Any,
            originalResult: Any?
        ): Response {
            var value: Any = result
            if (result is JSONObject) {
                var error: RequestError? = null
                try {
                    if (result.has("code")) {
                        val statusCode = result.getInt("code")
                        val body = Utility.getPropertyAsJson(result, "body", "FACEBOOK_NON_JSON_RESULT")
                        var parsed = false
                        if (body != null && body is JSONObject) {
                            var hasError = false
                            var subCode = -1
                            val errorCode: Int
                            val type: String?
                            val message: String?
                            val userTitle: String?
                            val userMessage: String?
                            val isTransient: Boolean
                            // A nested "error" object provides the richer fields: user title, user
                            // message and the transient flag. The legacy-key branch below leaves
                            // those null or false.
                            if (body.has("error")) {
                                val errorObject = Utility.getPropertyAsJson(body, "error", null) as JSONObject?
                                type = errorObject?.optString("type", null)
                                message = errorObject?.optString("message", null)
                                errorCode = errorObject?.optInt("code", -1) ?: -1
                                if (errorObject != null) {
                                    subCode = errorObject.optInt("error_subcode", -1)
                                }
                                userMessage = errorObject?.optString("error_user_msg", null)
                                userTitle = errorObject?.optString("error_user_title", null)
                                isTransient = errorObject?.optBoolean("is_transient", false) ?: false
                                hasError = true
                            } else if (!body.has("error_code") && !body.has("error_msg")
                                && !body.has("error_reason")
                            ) {
                                isTransient = false
                                errorCode = -1
                                subCode = -1
                                type = null
                                message = null
                                userTitle = null
                                userMessage = null
                            } else {
                                type = body.optString("error_reason", null)
                                message = body.optString("error_msg", null)
                                errorCode = body.optInt("error_code", -1)
                                subCode = body.optInt("error_subcode", -1)
                                isTransient = false
                                hasError = true
                                userTitle = null
                                userMessage = null
                            }
                            // Example: status 200 with body {"id":"1"} has none of the error keys,
                            // so hasError stays false and the status check below finds nothing.
                            if (hasError) {
                                error = RequestError(
                                    statusCode, errorCode, subCode, type, message, userTitle, userMessage,
                                    originalResult, null, isTransient
                                )
                                parsed = true
                            }
                        }
                        if (!parsed) {
                            // Only statuses from 200 to 299 pass this check. For example, 404 or
                            // 304 with no parsed body error becomes a RequestError with -1 codes.
                            if (statusCode > 299 || 200 > statusCode) {
                                if (result.has("body")) {
                                    Utility.getPropertyAsJson(result, "body", "FACEBOOK_NON_JSON_RESULT") as JSONObject?
                                }
                                error = RequestError(
                                    statusCode, -1, -1, null, null, null, null, originalResult, null, false
                                )
                            }
                        }
                    }
                } catch (e: JSONException) {
                    // A JSONException while reading the error fields discards any error, and the
                    // result is then treated as a normal body.
                    error = null
                }

                if (error != null) {
                    Log.e("X3.D", error.toString())
                    // Error code 190 changes the stored token only when the request's token equals
                    // the current one. With a subcode other than 493 the current token is cleared.
                    // With 493 and an unexpired current token, it is replaced by a copy whose two
                    // dates are set to now.
                    if (error.errorCode == 190) {
                        val token = request.accessToken
                        if (token != null) {
                            if (token == AccessTokens.current()) {
                                val subCode = error.subErrorCode
                                if (subCode != 493) {
                                    TokenManager.getInstance().setCurrentToken(null, true)
                                } else {
                                    val current = AccessTokens.current()
                                    // Date().after(expires) being false means the current token
                                    // has not expired yet.
                                    if (current != null && !Date().after(current.expires)) {
                                        val currentToken = TokenManager.getInstance().currentToken
                                        if (currentToken != null) {
                                            val refreshed = AccessToken(
                                                currentToken.token,
                                                currentToken.applicationId,
                                                currentToken.userId,
                                                currentToken.permissions as Collection<*>,
                                                currentToken.declinedPermissions as Collection<*>,
                                                currentToken.expiredPermissions as Collection<*>,
                                                currentToken.source,
                                                Date(),
                                                Date(),
                                                currentToken.dataAccessExpirationTime,
                                                "facebook"
                                            )
                                            TokenManager.getInstance().setCurrentToken(refreshed, true)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return Response(request, connection, error)
                }

                // An object body gives a Response with both its string form and the object. An
                // array body gives a Response with the array. Anything else falls through to the
                // JSONObject.NULL path.
                val body = Utility.getPropertyAsJson(result, "body", "FACEBOOK_NON_JSON_RESULT")
                if (body is JSONObject) {
                    return Response(request, connection, body.toString(), body)
                }
                if (body is JSONArray) {
                    return Response(request, connection, null, body, null)
                }
                value = JSONObject.NULL
            }
            if (value !== JSONObject.NULL) {
                throw FacebookException(
                    "Got unexpected object type in response, class: " + value.javaClass.simpleName
                )
            }
            return Response(request, connection, value.toString(), null)
        }

        /**
         * Reads the whole stream, logs it raw, and parses one JSON value. The method must return
         * exactly one Response per request, in request order, or it throws FacebookException.
         * Example: two requests answered by [{"code":200,...},{"code":400,...}] yield a success
         * and then an error.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun parseResponses(
            stream: InputStream?,
            connection: HttpURLConnection?,
            requests: RequestBatch
        ): ArrayList<Response> {
            val responseString = Utility.readStreamToString(stream)

            Logger.log(
                LoggingBehavior.INCLUDE_RAW_RESPONSES,
                "Response",
                "Response (raw)\n  Size: %d\n  Response:\n%s\n",
                responseString.length,
                responseString
            )
            val resultObject: Any = JSONTokener(responseString).nextValue()
            val size = requests.requests.size
            val responses = ArrayList<Response>(size)

            // A single request's result is wrapped as a one-element batch.
            val results: Any? = if (size == 1) {
                val request = requests.get(0)
                try {
                    val obj = JSONObject()
                    obj.put("body", resultObject)
                    // The connection's response code becomes the element's "code", so
                    // parseResponse applies its usual status check to a single request as well.
                    obj.put("code", connection!!.responseCode)
                    val arr = JSONArray()
                    arr.put(obj)
                    arr
                } catch (e: JSONException) {
                    // When wrapping fails, an error response is recorded and the raw parsed value
                    // is kept for the length check below.
                    responses.add(Response(request, connection, RequestError(e)))
                    resultObject
                } catch (e: IOException) {
                    responses.add(Response(request, connection, RequestError(e)))
                    resultObject
                }
            } else {
                resultObject
            }
            if (results is JSONArray) {
                // A non-array result, or an array whose length differs from the request count,
                // ends with the exception thrown at the end of this method.
                if (results.length() == size) {
                    val length = results.length()
                    for (i in 0 until length) {
                        val request = requests.get(i)
                        try {
                            val obj: Any = results.get(i)
                            // Each element is parsed on its own, and the whole parsed value is
                            // passed as originalResult. A JSON or FacebookException for one
                            // element becomes that request's error response, and the remaining
                            // elements are still parsed.
                            responses.add(parseResponse(request, connection, obj, resultObject))
                        } catch (e: JSONException) {
                            responses.add(Response(request, connection, RequestError(e)))
                        } catch (e: FacebookException) {
                            responses.add(Response(request, connection, RequestError(e)))
                        }
                    }

                    Logger.log(
                        LoggingBehavior.REQUESTS,
                        "Response",
                        "Response\n  Id: %s\n  Size: %d\n  Responses:\n%s\n",
                        requests.id,
                        responseString.length,
                        responses
                    )
                    return responses
                }
            }
            throw FacebookException("Unexpected number of results")
        }

        /**
         * Creates the model through its no-argument constructor. A missing, inaccessible or
         * non-instantiable constructor is rethrown as a RuntimeException that names the class.
         */
        @JvmStatic
        fun createViewModel(
            modelClass: Class<*>
        ): ViewModel {
            val viewModel: ViewModel = try {
                modelClass.getDeclaredConstructor().newInstance() as ViewModel
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }

            return viewModel
        }

        /**
         * Starting from EmptyModifier means the result holds only the horizontal scroll modifier,
         * built with isVertical set to false.
         */
        @JvmStatic
        fun horizontalScroll(state: ScrollState): Modifier {
            return EmptyModifier.scrollModifier(state, false)
        }

        /**
         * Maps a single-bit flag to its bit position, for example 8 to 3 and 256 to 8. Zero,
         * combined bits such as 3, and values above 256 throw IllegalArgumentException.
         */
        @JvmStatic
        fun typeToIndex(bit: Int): Int = when (bit) {
            1 -> 0
            2 -> 1
            4 -> 2
            8 -> 3
            16 -> 4
            32 -> 5
            64 -> 6
            128 -> 7
            256 -> 8
            else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$bit")
        }

        @JvmStatic
        fun keyFor(name: String): PreferenceKey {
            return PreferenceKey(name)
        }

        @JvmStatic
        fun namedKey(name: String): PreferenceKey {
            return PreferenceKey(name)
        }
    }
}
