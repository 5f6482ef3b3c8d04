/*
 * Dispatches on id to one of fifteen behaviours of a single bound function reference. Each branch
 * casts the bound receiver and the argument to the types it expects, so a mismatched pair throws
 * ClassCastException. Id 0 turns a key event into committed text or a keymap command for a
 * KeyInputProcessor. Ids 2 and 3 register callbacks and move focus on a FocusHostView, 6 applies
 * an overscroll drag, 8 activates or drains a SessionViewModel, and the rest update view-model
 * state through compareAndSet retry loops. The key and focus branches return a Boolean, the drag
 * returns a Float, and all others return Unit.
 */
package app.ui2

import android.graphics.Rect
import android.util.Log
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.viewModelScope
import app.actions.KeyAction
import app.di.AppState
import app.contacts.ContactQueryTask
import app.focus.FocusDirections
import app.focus.FocusMove
import app.graphics.RectConversions
import app.interaction.PendingItem
import app.jobs.Dispatching
import app.jobs.ErrorHandler
import app.jobs.Launcher
import app.jobs.Scopes
import app.keyinput.KeyEventHolder
import app.keyinput.KeyEvents
import app.overscroll.OverscrollState
import app.platform.FocusHostView
import app.rechargestate.RechargeUiState
import app.scheduling.BlockingScheduler
import app.session.ItemCollector
import app.session.SessionViewModel
import app.simtasks.BundleSelectionTask
import app.text.TextRanges
import app.textfield.KeyEventContext
import app.textinput.KeyState
import app.textinput.TextCommit
import app.travelsim.TopupBundleItem
import app.travelsim.TravelSimUiState
import app.util.CommandLists
import com.melnerio.common.contacts.viewmodel.ContactListViewModel
import com.melnerio.library_mobile_sim.viewmodel.TopupTravelSimViewModel
import com.melnerio.topup_library.viewmodel.RechargeViewmodel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref

/**
 * Bound function reference whose behaviour on the bound receiver is selected by [id].
 */
class ViewModelActionHandler(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
  val id: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

  /**
   * Only the focus branch assigns and reads rect; it stays null when no focus bounds are known.
   */
  override fun invoke(p1: Any?): Any? {
    var rect: Rect? = null
    return when (id) {
      0 -> {
        val event = (p1 as KeyEventHolder).nativeEvent
        val processor = receiver as KeyInputProcessor
        // Only key-down events whose character is not an ISO control character can yield text; any
        // other event leaves textEvent null and takes the keymap path below.
        val textEvent: TextCommit?
        if (event.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(event.unicodeChar)) {
          val deadKey = processor.deadKey
          // KeyCharacterMap marks a dead key by setting the high bit (COMBINING_ACCENT); masking
          // with 0x7fffffff keeps the accent code point.
          val unicodeChar = event.unicodeChar
          val mapped: Int?
          if ((unicodeChar and Int.MIN_VALUE) != 0) {
            // A dead key only remembers its accent and produces no text yet
            deadKey.lastDeadChar = unicodeChar and 0x7fffffff
            mapped = null
          } else {
            // A stored accent is used by exactly the next character. getDeadChar returns the
            // combined character, or 0 when none exists; on 0 the plain character is typed and the
            // accent is dropped. For example, a grave accent then e gives è, while a grave accent
            // then q gives q.
            val accent = deadKey.lastDeadChar
            if (accent != null) {
              deadKey.lastDeadChar = null
              mapped = KeyCharacterMap.getDeadChar(accent, unicodeChar).takeUnless { it == 0 } ?: unicodeChar
            } else {
              mapped = unicodeChar
            }
          }
          // appendCodePoint writes characters outside the BMP as a surrogate pair, so the
          // committed string holds one or two chars.
          textEvent = mapped?.let { TextCommit(StringBuilder().appendCodePoint(it).toString(), 1) }
        } else {
          textEvent = null
        }
        val pending = processor.pending
        val hasEnabledHandler = processor.hasKeyHandler
        // Text is consumed only when a key handler is enabled, and after dispatch the saved offset
        // in the pending state is cleared.
        if (textEvent != null) {
          if (hasEnabledHandler) {
            processor.dispatchCommand(CommandLists.of(textEvent))
            pending.savedOffset = null
            true
          } else {
            false
          }
        } else if (KeyEvents.typeOf(event) == 2) {
          val action = processor.keymap.commandFor(event)
          // Commands that edit text need an enabled key handler, while other commands run
          // regardless.
          if (action != null && (!action.editsText || hasEnabledHandler)) {
            // The return value is whatever flag holds after keyAction runs; it starts true, and
            // KeyAction receives the reference to it.
            val flag = Ref.BooleanRef()
            flag.element = true
            val keyAction = KeyAction(action, processor, flag, 9)
            val layout = processor.host.layoutProxy()
            val state = processor.keyState
            val scope = processor.focusState
            val context = KeyEventContext(state, scope, layout, pending)
            // The composition is read before the action runs, so a change can be detected
            // afterwards.
            val composition = context.composition
            keyAction.invoke(context)
            // A new KeyState is published only when the selection range or the composition
            // changed, so no-op commands cause no state callback.
            if (!TextRanges.sameRange(context.selection, state.selection) || composition != state.composition) {
              val result = KeyState.copyWith(state, composition, context.selection, 4)
              processor.onKeyStateChange.invoke(result)
            }
            // This is set for every command that ran, whether or not the state changed.
            processor.focusRequester?.requested = true
            flag.element
          } else {
            false
          }
        } else {
          false
        }
      }
      1 -> {
        val id = p1 as String
        val appState = receiver as AppState
        Log.d("MRAppState", "PRODUCT_TYPE: $id ")
        id.equals("mobile_recharge")
        val inventory = appState.inventory
        // The product type string is passed unchanged as the second argument of updateState.
        inventory.updateState(null, id)
        Unit
      }
      2 -> {
        val callback = p1 as Function0<*>
        val survivors = (receiver as FocusHostView).pendingCallbacks
        // indexOf compares with equals, so a callback already in the list is not added twice.
        if (survivors.indexOf(callback) < 0) {
          survivors.add(callback)
        }
        Unit
      }
      3 -> {
        val direction = (p1 as FocusMove).code
        val container = receiver as FocusHostView
        val moved: Boolean
        // Codes 7 and 8 never move focus here and report false.
        if (direction != 7 && direction != 8) {
          // Any other code without a View direction mapping throws IllegalStateException.
          val directionCode = FocusDirections.toViewDirection(direction)
            ?: error("Invalid focus direction")
          // With known bounds the search starts from that rectangle; otherwise it starts from the
          // currently focused view inside the container.
          val bounds = container.focusBounds()
          if (bounds != null) {
            rect = RectConversions.toAndroidRect(bounds)
          }
          val finder = FocusFinder.getInstance()
          val focused: View? = if (rect == null) {
            finder.findNextFocus(container, container.findFocus(), directionCode)
          } else {
            finder.findNextFocusFromRect(container, rect, directionCode)
          }
          // The result is whether the found view accepted the focus request; if there is no
          // candidate, the result is false.
          moved = if (focused != null) {
            FocusDirections.requestFocus(focused, directionCode, rect)
          } else {
            false
          }
        } else {
          moved = false
        }
        moved
      }
      4 -> {
        val error = p1 as Throwable
        (receiver as ErrorHandler).report(error)
        Unit
      }
      5 -> {
        val query = p1 as String
        val viewModel = receiver as ContactListViewModel
        val sharedScheduler = Dispatching.defaultScheduler
        // The contact query runs in a ContactQueryTask launched on a scope built from
        // BlockingScheduler.
        Launcher.launch(Scopes.scopeOf(BlockingScheduler.instance), null, ContactQueryTask(viewModel, query, null), 3)
        Unit
      }
      6 -> {
        val dragDeltaPx = (p1 as Number).toFloat()
        val state = receiver as OverscrollState
        val running = state.isAnimationRunning
        var consumed = 0f
        // While an animation runs, nothing moves and 0 is returned as the consumed delta.
        if (!running) {
          val dragOffset = state.dragOffset
          var newOffset = dragOffset.read() + dragDeltaPx
          // The drag offset never goes below 0, so actualDelta is the part of the drag actually
          // applied: an offset of 10 with a delta of -25 ends at 0 and returns -10.
          if (newOffset < 0f) {
            newOffset = 0f
          }
          val actualDelta = newOffset - dragOffset.read()
          dragOffset.write(newOffset)
          val distance = state.pullDistance
          val threshold = state.threshold
          val display: Float
          // Up to the threshold, the displayed offset follows pullDistance one to one.
          if (distance <= threshold.read()) {
            display = state.pullDistance
          } else {
            // The ratio beyond the threshold is clamped to 0..2 and eased as c - c²/4, which gives
            // 0..1, so the display stays between the threshold and twice the threshold. With
            // threshold 100 and pull 150, c is 0.5, eased is 0.4375 and display is 143.75; a pull
            // of 300 or more gives 200.
            val excess = Math.abs(state.pullDistance / threshold.read()) - 1f
            if (!(excess < 0f)) {
              consumed = excess
            }
            if (consumed > 2f) {
              consumed = 2f
            }
            // Eases the part beyond the threshold so the offset grows ever slower
            val eased = consumed - Math.pow(consumed.toDouble(), 2.0).toFloat() / 4
            display = threshold.read() * eased + threshold.read()
          }
          state.displayOffset.write(display)
          // The return value is the applied drag delta, not the eased excess computed above.
          consumed = actualDelta
        }
        consumed
      }
      7 -> {
        val bundle = p1 as TopupBundleItem
        val viewModel = receiver as TopupTravelSimViewModel
        val uiState = viewModel.uiState
        // Holds the rateValue of the last matching bundle in the current list and stays empty when
        // none matches.
        var rate: String? = ""
        for (item in (uiState.value as TravelSimUiState).bundles as Iterable<*>) {
          val candidate = item as TopupBundleItem
          if (candidate.identifier == bundle.identifier) {
            rate = candidate.rateValue
          }
        }
        val identifier = bundle.identifier
        // Each retry reads the current state and builds its copy from it, so an update made
        // elsewhere between the read and compareAndSet is built upon rather than overwritten. Null
        // identifiers become empty strings.
        do {
          val current = uiState.value
          val state = current as TravelSimUiState
          val newIdentifier = identifier ?: ""
          val newRateIdentifier = bundle.rateIdentifier ?: ""
        } while (!uiState.compareAndSet(
            current,
            TravelSimUiState.copyWith(
              state, null, null, null, null, newIdentifier, bundle.rateText, newRateIdentifier, rate,
              bundle.conversionRate, null, false, null, 15887,
            ),
          )
        )
        // The task is launched only after the selected bundle is stored in the state.
        Launcher.launch(viewModel.viewModelScope, null, BundleSelectionTask(viewModel, bundle, null), 3)
        // The log reads uiState again, so it shows whatever value is current at that moment.
        Log.d(
          "TopupTravelSimViewModel",
          "onTopupBundleSelected: UI identifier is " + (uiState.value as TravelSimUiState).uiIdentifier +
            " and identifier is " + identifier,
        )
        Unit
      }
      8 -> {
        val end = p1 as Boolean
        val controller = receiver as SessionViewModel
        // True only activates. False launches one ItemCollector per pending item when a channel
        // exists, then always clears the set and deactivates.
        if (end) {
          controller.activate()
        } else {
          val channel = controller.channel
          val set = controller.pendingItems
          if (channel != null) {
            // Walks the occupied slots of the set's metadata groups
            val elements = set.elements
            val metadata = set.metadata
            // Each metadata Long packs eight one-byte slot states, and the loop visits groups 0 to
            // lastIndex.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
              var index = 0
              while (true) {
                var slot = metadata[index]
                // The masked value has a high bit for each empty or deleted byte, so a group is
                // scanned only if at least one of its bytes is occupied.
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                  // Every group before the last scans 8 slots and the last scans 7. With lastIndex
                  // 1, index 0 gives (-1).inv() = 0, so 8 slots; index 1 gives (0).inv() = -1,
                  // whose ushr 31 is 1, so 7.
                  val slotCount = 8 - ((index - lastIndex).inv() ushr 31)
                  for (offset in 0 until slotCount) {
                    // A low byte below 128 marks an occupied slot, whose element sits at index*8 +
                    // offset; shifting by 8 moves to the next slot's byte.
                    if ((slot and 0xffL) < 128L) {
                      val element = elements[(index shl 3) + offset] as PendingItem
                      Launcher.launch(controller.scope(), null, ItemCollector(controller, element, null), 3)
                    }
                    slot = slot shr 8
                  }
                  // A partial count means the last group was scanned, so the walk ends.
                  if (slotCount != 8) {
                    break
                  }
                }
                if (index == lastIndex) {
                  break
                }
                index++
              }
            }
          }
          // The set is cleared after the launches, so each item is handed to its collector first.
          set.clear()
          controller.deactivate()
        }
        Unit
      }
      9 -> {
        val mobileNumber = p1 as String
        val viewModel = receiver as RechargeViewmodel
        do {
          // This uses the same retry pattern as the bundle branch: the state is reread on each
          // attempt, and only the value compared against is replaced.
          val state = viewModel._uiState
          val current = state.value
          val uiState = current as RechargeUiState
        } while (!state.compareAndSet(
            current,
            RechargeUiState.copyWith(
              uiState, null, null, null, null, null, null, null, null, false, false, null, null, null,
              null, null, null, null, false, false, null, false, false, mobileNumber, false, null, null, null, null,
              false, null, null, null, false, null, -268435457, 255,
            ),
          )
        )
        Unit
      }
      10 -> {
        val operatorCircleData = p1 as String
        val viewModel = receiver as RechargeViewmodel
        do {
          val state = viewModel._uiState
          val current = state.value
          val uiState = current as RechargeUiState
        } while (!state.compareAndSet(
            current,
            RechargeUiState.copyWith(
              uiState, null, null, null, null, null, null, null, null, false, false, null, null, null,
              null, null, null, null, false, false, null, false, false, null, false, null, operatorCircleData, null,
              null, false, null, null, null, false, null, Int.MAX_VALUE, 255,
            ),
          )
        )
        Unit
      }
      11 -> {
        val isMnpFl4 = p1 as Boolean
        // The same retry loop, written with while(true) and break.
        val state = (receiver as RechargeViewmodel)._uiState
        while (true) {
          val current = state.value
          if (state.compareAndSet(
              current,
              RechargeUiState.copyWith(
                current as RechargeUiState, null, null, null, null, null, null, null, null, false, false, null,
                null, null, null, null, null, null, false, false, null, false, false, null, isMnpFl4,
                null, null, null, null, false, null, null, null, false, null, -536870913, 255,
              ),
            )
          ) {
            break
          }
        }
        Unit
      }
      12 -> {
        val operatorName = p1 as String
        val viewModel = receiver as RechargeViewmodel
        do {
          val state = viewModel._uiState
          val current = state.value
          val uiState = current as RechargeUiState
        } while (!state.compareAndSet(
            current,
            RechargeUiState.copyWith(
              uiState, null, null, null, null, null, null, null, null, false, false, null, null, null,
              null, null, null, null, false, false, null, false, false, null, false, operatorName, null, null, null,
              false, null, null, null, false, null, -1073741825, 255,
            ),
          )
        )
        Unit
      }
      13 -> {
        // Takes a String named mobileNumber like id 9, but places it at a different copyWith
        // position with different trailing integers.
        val mobileNumber = p1 as String
        val viewModel = receiver as RechargeViewmodel
        do {
          val state = viewModel._uiState
          val current = state.value
          val uiState = current as RechargeUiState
        } while (!state.compareAndSet(
            current,
            RechargeUiState.copyWith(
              uiState, null, null, null, null, null, null, null, null, false, false, null, null, null,
              null, null, null, null, false, false, null, false, false, null, false, null, null, mobileNumber, null,
              false, null, null, null, false, null, -1, 254,
            ),
          )
        )
        Unit
      }
      else -> {
        // Any id above 13 lands here and passes the argument as operatorId.
        val operatorId = p1 as String
        val viewModel = receiver as RechargeViewmodel
        do {
          val state = viewModel._uiState
          val current = state.value
          val uiState = current as RechargeUiState
        } while (!state.compareAndSet(
            current,
            RechargeUiState.copyWith(
              uiState, null, null, null, null, null, null, null, null, false, false, null, null, null,
              null, null, null, null, false, false, null, false, false, null, false, null, null, null, operatorId,
              false, null, null, null, false, null, -1, 253,
            ),
          )
        )
        Unit
      }
    }
  }
}
