package app.promo;

import functions.Callback1;

import lang.Checks;

import core.UnitValue;

import android.net.Uri;
import android.widget.Button;
import android.widget.TextView;

/**
 * `index` selects the action. Indexes 0 to 4 open a link and any other index dismisses the dialog.
 * Index 4 expects a TextView and all others a Button, so a mismatched view fails the cast.
 */
public final class LinkClickListener implements Callback1 {
    public final PromoDialogFragment dialog;
    public final int index;

    public LinkClickListener(PromoDialogFragment promoDialogFragment, int index) {
        this.index = index;
        this.dialog = promoDialogFragment;
    }

    @Override // functions.Callback1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0: {
                Button button = (Button) obj;
                PromoDialogFragment fragment = this.dialog;
                Checks.requireParameter(fragment, "this$0");
                Checks.requireParameter(button, "it");
                // A store-scheme URI needs an app that can handle it. If none exists, openUri
                // shows a message instead.
                Uri uri = Uri.parse("market://search?q=pub:SampleApps");
                Checks.requireNotNull(uri);
                fragment.openUri(uri);
                break;
            }
            case 1: {
                Button button = (Button) obj;
                PromoDialogFragment fragment = this.dialog;
                Checks.requireParameter(fragment, "this$0");
                Checks.requireParameter(button, "it");
                Uri uri = Uri.parse("https://www.facebook.com/SampleApps/");
                Checks.requireNotNull(uri);
                fragment.openUri(uri);
                break;
            }
            case 2: {
                Button button = (Button) obj;
                PromoDialogFragment fragment = this.dialog;
                Checks.requireParameter(fragment, "this$0");
                Checks.requireParameter(button, "it");
                Uri uri = Uri.parse("https://mobile.x.com/SampleApps");
                Checks.requireNotNull(uri);
                fragment.openUri(uri);
                break;
            }
            case 3: {
                Button button = (Button) obj;
                PromoDialogFragment fragment = this.dialog;
                Checks.requireParameter(fragment, "this$0");
                Checks.requireParameter(button, "it");
                Uri uri = Uri.parse("https://www.youtube.com/@sampleapps");
                Checks.requireNotNull(uri);
                fragment.openUri(uri);
                break;
            }
            case 4: {
                TextView textView = (TextView) obj;
                PromoDialogFragment fragment = this.dialog;
                Checks.requireParameter(fragment, "this$0");
                Checks.requireParameter(textView, "it");
                Uri uri = Uri.parse("https://www.sampleapps.example/");
                Checks.requireNotNull(uri);
                fragment.openUri(uri);
                break;
            }
            default: {
                Button button = (Button) obj;
                PromoDialogFragment fragment = this.dialog;
                Checks.requireParameter(fragment, "this$0");
                Checks.requireParameter(button, "it");
                // Dismisses without state loss allowed and without the alternate path, as the two
                // false flags select.
                fragment.dismissInternal(false, false);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
