/*
 * Returns, by index, the play activity's ViewModelStore (0), its default ViewModelProvider factory
 * (1), or null for any other index. Each instance answers one index, fixed at construction.
 */
package app.edit.listeners;

import com.drabetor.edit.ui.PlayActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayActivityGetter extends Lambda implements Function0 {
    public final PlayActivity activity;
    public final int index;

    public PlayActivityGetter(PlayActivity playActivity, int i) {
        super(0);
        index = i;
        activity = playActivity;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return activity.getViewModelStore();

            case 1:
                return activity.getDefaultViewModelProviderFactory();


            default:
                // Lifecycle 2.3.1 has no creation extras; the view-model lazy leaves this out.
                return null;


        }
    }
}
