package interaction;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drabetor.edit.R;

import app.songs.AudioPlayerViewModel;
import kotlin.jvm.functions.Function1;

/**
 * Once the play screen is laid out, hands the default kit's pads, read from the illustration,
 * to the handler; it listens for that one layout only.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final ConstraintLayout illustration;
    public final AudioPlayerViewModel viewModel;
    public final Function1 handler;

    public LayoutChangeListener(ConstraintLayout illustration, AudioPlayerViewModel viewModel, Function1 handler) {
        this.illustration = illustration;
        this.viewModel = viewModel;
        this.handler = handler;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed before the handler runs, so the pads are read once even if the handler causes
        // another layout.
        view.removeOnLayoutChangeListener(this);
        // Runs after layout, when pads have their sizes and window positions; before layout these
        // read as zero.
        handler.invoke(ViewFinder.find((ConstraintLayout) illustration.findViewById(R.id.illustration_root), viewModel));
    }
}
