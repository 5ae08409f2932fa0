/*
 * The type of OnBackPressedCallback's enabled-changed callback as BackCallbackHolder names it; the
 * library keeps its own, so the field is never set.
 */
package runtime;

public class CallbackReference {
}
