/*
 * Returns the play-menu activity's ViewModelStore for index 0, its default ViewModelProvider
 * factory for 1, and null for any other index, in the same way PlayActivityGetter does for the
 * play screen.
 */
package app.edit.listeners;

import com.drabetor.edit.ui.PlayMenuActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayMenuGetter extends Lambda implements Function0 {
    public final PlayMenuActivity activity;
    public final int index;

    public PlayMenuGetter(PlayMenuActivity playMenuActivity, int i) {
        super(0);
        index = i;
        activity = playMenuActivity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return activity.getViewModelStore();


            case 1:
                return activity.getDefaultViewModelProviderFactory();


            default:
                return null; // the creation extras: lifecycle 2.3.1 has none
        }
    }
}
