/*
 * Inflates IllustrationLayout and runs ViewFinder.find on its illustration root. It checks that
 * the default kit read from the drawing has 16 pads. It also checks that the open hi-hat pad,
 * picked by its view id, carries its name, sound file, image id and the Default set.
 */
package interaction;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.drawing.IllustrationLayout;
import app.model.cymbals.CymbalData;
import com.drabetor.edit.R;

@RunWith(RobolectricTestRunner.class)
public class ViewFinderTest {
    @Test
    public void theDefaultKitIsReadFromTheIllustration() {
        IllustrationLayout layout = new IllustrationLayout(RuntimeEnvironment.getApplication());
        List<CymbalData> pads = ViewFinder.find(layout.root.findViewById(R.id.illustration_root), null);
        assertEquals(16, pads.size());
        // get() throws if no pad has this id, failing the test before the field checks.
        CymbalData openHat = pads.stream().filter(pad -> pad.id == 2131362073).findFirst().get();
        assertEquals("HiHat Open", openHat.soundName);
        assertEquals("hihat_open.wav", openHat.soundPath);
        assertEquals(2131230928, openHat.soundId);
        assertEquals("Default", openHat.evviTra);
    }
}
