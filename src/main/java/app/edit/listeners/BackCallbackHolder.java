package app.edit.listeners;

import com.drabetor.edit.ui.PlayMenuActivity;
import com.drabetor.edit.ui.edit.EditActivity;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The Back handling of the three screens, by type: 0 PlayActivity finishes, 1 PlayMenuActivity
 * closes as its back button does, 2 EditActivity goes back to the play screen.
 */
public final class BackCallbackHolder extends androidx.activity.OnBackPressedCallback {
    public boolean enabled;
    public final CopyOnWriteArrayList cancellables;
    public int type;
    public Object target;

    public BackCallbackHolder(boolean z) {
        super(z);
        this.enabled = z;
        this.cancellables = new CopyOnWriteArrayList();
    }

    public BackCallbackHolder(BaseActivity baseActivity, int i) {
        this(true);
        this.type = i;
        this.target = baseActivity;
    }

    @Override
    public void handleOnBackPressed() {


        switch (this.type) {
            case 0:
                ((BaseActivity) this.target).finish();
                return;
            case 1:
                PlayMenuActivity menu = (PlayMenuActivity) this.target;
                new PlayMenuClickHandler(menu, 0).invoke(menu.binding.backButton);
                return;
            case 2:
                ((EditActivity) this.target).navigateToPlay();
                return;
        }


    }

    public final void reset() {
    }
}
