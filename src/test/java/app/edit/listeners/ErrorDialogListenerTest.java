package app.edit.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ErrorDialogListenerTest {
    @After
    public void resetHook() {
        UserMessagingPlatform.formError = null;
    }

    @Test
    public void aPrivacyFormErrorShowsTheErrorToast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UserMessagingPlatform.showPrivacyOptionsForm(activity, new ErrorDialogListener());
        assertNull(ShadowToast.getTextOfLatestToast());
        UserMessagingPlatform.formError = new FormError(1, "internal");
        UserMessagingPlatform.showPrivacyOptionsForm(activity, new ErrorDialogListener());
        assertEquals("An error occurred, please check back again later.", ShadowToast.getTextOfLatestToast());
    }
}
