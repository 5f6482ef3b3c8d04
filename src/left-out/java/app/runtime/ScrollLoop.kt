/*
 * Lets the owner's event processing run as one suspending loop call.
 */
package app.runtime

class ScrollLoop(val owner: ScrollOwner) {

    suspend fun loop() {
        owner.processEvents()
    }
}
