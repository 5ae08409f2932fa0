/*
 * FragmentManager internals that BackCallbackHolder's type 3 holds, named only so that file
 * compiles as it is: nothing builds a type-3 holder, so the app never reaches them and they do nothing.
 */
package fragments;

public class FragmentStackManager {
    public PendingTransaction pendingTransaction;

    public static boolean isLoggable(int level) {
        return false;
    }

    public void executePending() {
    }
}
