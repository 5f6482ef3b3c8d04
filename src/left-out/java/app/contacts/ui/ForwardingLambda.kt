/*
 * Passes its single argument on to delegate after casting it to the type the caseId expects, then
 * returns Unit whatever the delegate returns. Ids 0–3 and 6–11 expect a String, 4 a Context and 5
 * a CurrencyClass. Id 12 and every other id expect a SimEntry. An argument of the wrong type
 * throws ClassCastException before the delegate is reached.
 */
package app.contacts.ui

import android.content.Context
import com.melnerio.core.models.CurrencyClass
import simmodels.SimEntry

/** Passes its single argument on to [delegate]. */
class ForwardingLambda(
    val delegate: Function1<Any?, Any?>,
    val caseId: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0, 1, 2, 3, 6, 7, 8, 9, 10, 11 -> {
            val argument = p1 as String
            delegate.invoke(argument)
            Unit
        }
        4 -> {
            delegate.invoke(p1 as Context)
            Unit
        }
        5 -> {
            delegate.invoke(p1 as CurrencyClass)
            Unit
        }
        12 -> {
            delegate.invoke(p1 as SimEntry)
            Unit
        }
        else -> {
            val event = p1 as SimEntry
            delegate.invoke(event)
            Unit
        }
    }
}
