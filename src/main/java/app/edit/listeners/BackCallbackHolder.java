/*
 * Turns a system back press into one of four fixed actions chosen by type, which the constructor
 * sets along with the target it acts on. Holders built from an activity start enabled, so the
 * androidx dispatcher calls handleOnBackPressed right away. The holder built from a
 * FragmentStackManager starts disabled and runs nothing until something enables it.
 */
package app.edit.listeners;

import com.drabetor.edit.ui.PlayMenuActivity;
import com.drabetor.edit.ui.edit.EditActivity;

import fragments.FragmentStackManager;
import fragments.PendingTransaction;
import app.ui.listeners.ActionRunnable;
import runtime.CallbackReference;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds back-press handling: type 0 finishes the play screen, 1 closes the play menu as its back
 * button does, 2 leaves the editor for the play screen; type 3, built from a FragmentStackManager
 * (FragmentManager internals nothing builds), commits its pending transaction.
 */
public final class BackCallbackHolder extends androidx.activity.OnBackPressedCallback {
    public boolean enabled;
    public final CopyOnWriteArrayList cancellables;
    public CallbackReference enabledChangedCallback;
    public int type;
    public Object target;

    /**
     * Every other constructor chains here, so the enabled flag and the empty listener list exist
     * before type and target are set.
     */
    public BackCallbackHolder(boolean z) {
        super(z);
        this.enabled = z;
        this.cancellables = new CopyOnWriteArrayList();
    }

    public BackCallbackHolder(FragmentStackManager manager) {
        this(false);
        this.type = 3;
        this.target = manager;
    }

    public BackCallbackHolder(BaseActivity baseActivity, int i) {
        this(true);
        this.type = i;
        this.target = baseActivity;
    }

    @Override
    public void handleOnBackPressed() {


        // A type outside 0 to 3 matches no case, so the press does nothing.
        switch (this.type) {
            case 0:
                ((BaseActivity) this.target).finish();
                return;
            case 1:
                // Reuses the menu's own back-button handler (PlayMenuClickHandler index 0), so the
                // back gesture and the on-screen button leave the menu the same way.
                PlayMenuActivity menu = (PlayMenuActivity) this.target;
                new PlayMenuClickHandler(menu, 0).invoke(menu.binding.backButton);
                return;
            case 2:
                ((EditActivity) this.target).navigateToPlay();
                return;
            case 3:
                FragmentStackManager fragmentManager = (FragmentStackManager) this.target;
                if (FragmentStackManager.isLoggable(3)) {
                    Objects.toString(fragmentManager);
                }
                // Without a pending transaction nothing is committed, but the field is still
                // cleared below.
                PendingTransaction backStackRecord = fragmentManager.pendingTransaction;
                if (backStackRecord != null) {
                    backStackRecord.reorderingAllowed = false;
                    // The runnable is added before commit so that it becomes one of the committed
                    // transaction's actions; the list is created on first use.
                    ActionRunnable runnable = new ActionRunnable(fragmentManager, 12);
                    if (backStackRecord.commitActions == null) {
                        backStackRecord.commitActions = new ArrayList();
                    }
                    backStackRecord.commitActions.add(runnable);
                    fragmentManager.pendingTransaction.commit(false);
                    fragmentManager.executePending();
                }
                // Cleared on both paths, so the next press finds null and skips the commit.
                fragmentManager.pendingTransaction = null;
                return;
        }


    }

    public final void reset() {
    }
}
