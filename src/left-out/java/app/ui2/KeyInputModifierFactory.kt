/*
 * Builds the key input modifier inside its own composer group. It remembers a PendingKeyState and
 * a DeadKeyState across recompositions and builds a KeyInputProcessor from the constructor values
 * plus those states. It then passes a cached bound reference to the processor's process method to
 * a_2.a. Remembered values come back in call order, so the three reads must keep this order.
 */
package app.ui2

import androidx.compose.ui.input.key.a_2
import app.modifier.UiModifier
import app.runtime.ComposerHandle
import app.runtime.ComposerSlots
import app.textfield.PendingKeyState
import app.textfield.SelectionController
import app.textinput.FocusState
import app.textinput.KeyState
import kotlin.jvm.internal.Lambda

/**
 * Builds the key input modifier, remembering its per-composition state in the composer.
 */
class KeyInputModifierFactory(
  val host: KeyInputHost,
  val selectionController: SelectionController,
  val keyState: KeyState,
  val hasKeyHandler: Boolean,
  val hasCompositionHandler: Boolean,
  val focusState: FocusState,
  val focusRequester: EditHistory?,
  val keyCallback: KeyCallback,
  val mode: Int,
) : Lambda<UiModifier>(3), Function3<UiModifier, ComposerHandle, Int, UiModifier> {

  override fun invoke(modifier: UiModifier, composer: ComposerHandle, changed: Int): UiModifier {
    composer.startGroup(851809892)
    var pendingSlot = composer.rememberedValue()
    val empty = ComposerSlots.empty
    // The empty sentinel means this slot was never filled, so the state is created on the first
    // composition and reused after that.
    if (pendingSlot === empty) {
      pendingSlot = PendingKeyState()
      composer.updateRememberedValue(pendingSlot)
    }
    val pending = pendingSlot as PendingKeyState
    var deadKeySlot = composer.rememberedValue()
    if (deadKeySlot === empty) {
      deadKeySlot = DeadKeyState()
      composer.updateRememberedValue(deadKeySlot)
    }
    val deadKey = deadKeySlot as DeadKeyState
    val processor = KeyInputProcessor(
      host,
      selectionController,
      keyState,
      hasKeyHandler,
      hasCompositionHandler,
      pending,
      focusState,
      focusRequester,
      deadKey,
      keyCallback,
      mode,
    )
    // A new processor is built on every call, so the cached handler is replaced whenever the
    // composer reports that it differs from the last one.
    val processorChanged = composer.changed(processor)
    var handler = composer.rememberedValue()
    if (processorChanged || handler === empty) {
      // Id 0 selects the key-event branch of ViewModelActionHandler, which runs against this
      // processor.
      val reference = ViewModelActionHandler(
        1,
        processor,
        KeyInputProcessor::class.java,
        "process",
        "process-ZmokQxo(Landroid/view/KeyEvent;)Z",
        0,
        0,
      )
      composer.updateRememberedValue(reference)
      handler = reference
    }
    @Suppress("UNCHECKED_CAST")
    val keyModifier = a_2.a(handler as Function1<Any?, Any?>)
    composer.endGroup(false)
    return keyModifier
  }
}
