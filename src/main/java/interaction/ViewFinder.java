package interaction;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.jaltarex.NamedResource;
import app.jaltarex.Presets;
import app.jaltarex.SoundItem;
import app.jaltarex.SoundLibrary;
import app.model.cymbals.CymbalData;
import app.songs.AudioPlayerViewModel;
import kotlin.Lazy;

/**
 * Reads the pads of the default kit's illustration: each pad image becomes a pad of the
 * "Default" drum set, with its sound, image, size and place on screen, in drawing order, and
 * sounds when touched.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static List<CymbalData> find(ConstraintLayout illustration, AudioPlayerViewModel viewModel) {
        Map<Integer, Integer> padImages = (Map<Integer, Integer>) ((Lazy) Presets.PAD_SOUND_MAP).getValue();
        ArrayList<CymbalData> cymbals = new ArrayList<>();
        int[] location = new int[2];
        for (int index = 0; index < illustration.getChildCount(); index++) {
            View pad = illustration.getChildAt(index);
            // Unboxed to int, so a pad whose id has no entry in the map throws
            // NullPointerException.
            int image = padImages.get(pad.getId());
            String name = null;
            for (NamedResource sound : Presets.KIT_A_SOUNDS.getValue()) {
                // No break: if several sounds share the image, the last one's name is kept. With
                // no match, name stays null.
                if (sound.resId == image) {
                    name = sound.name;
                }
            }
            // Each pad sounds as a saved pad does (PlayStateHandler case 0).
            SoundItem sound = SoundLibrary.getSound(name);
            pad.setOnTouchListener(new CymbalTouchListener(pad, DragHandler.forSound(viewModel, sound)));
            // Window coordinates, written into the one array reused for every pad.
            pad.getLocationInWindow(location);
            // The child index records the drawing order. Volume and pitch both start at 1.0.
            cymbals.add(new CymbalData(pad.getId(), name, SoundLibrary.getFileName(name), image, pad.getWidth(), pad.getHeight(),
                    location[0], location[1], index, 1.0f, 1.0f, "Default"));
        }
        return cymbals;
    }
}
