/*
 * FragmentManager's back stack record as BackCallbackHolder's type 3 names it; see FragmentStackManager.
 */
package fragments;

import java.util.ArrayList;

public class PendingTransaction {
    public boolean reorderingAllowed;
    public ArrayList commitActions;

    public int commit(boolean allowStateLoss) {
        return -1;
    }
}
