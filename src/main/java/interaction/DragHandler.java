package interaction;

import app.jaltarex.SoundItem;
import app.songs.AudioPlayerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What touching a pad of the play screen does: plays its sound (kind 0 closed hi-hat, 1 open
 * hi-hat, 2 any other sound) and, while recording, records the hit.
 */
public final class DragHandler implements Function0 {
    public final AudioPlayerViewModel viewModel;
    public final SoundItem sound;
    public final int kind;

    public DragHandler(AudioPlayerViewModel viewModel, SoundItem sound, int kind) {
        this.viewModel = viewModel;
        this.sound = sound;
        this.kind = kind;
    }

    /** The handler for a pad with this sound: kind 0 when e_2.C holds for it, 1 when e_2.D does, else 2. */
    public static DragHandler forSound(AudioPlayerViewModel viewModel, SoundItem sound) {
        // The first check wins, so a sound for which both hold gets kind 0.
        return new DragHandler(viewModel, sound, com.bumptech.glide.e_2.C(sound) ? 0 : com.bumptech.glide.e_2.D(sound) ? 1 : 2);
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                viewModel.audioManager.playCloseHat(sound.index, sound.volume, sound.pitch);
                break;
            case 1:
                viewModel.audioManager.playOpenHat(sound.index, sound.volume, sound.pitch);
                break;
            // Any kind other than 0 or 1 plays the plain sound.
            default:
                viewModel.audioManager.play(sound.index, sound.volume, sound.pitch);
        }
        // recordBeat is called for every hit, whatever the kind, after the sound is started.
        viewModel.recordController.recordBeat(sound);
        return Unit.INSTANCE;
    }
}
