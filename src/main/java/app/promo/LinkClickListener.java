/*
 * Click handler for the promo dialog's views, where index is fixed at construction and picks the
 * action. Indexes 0 to 4 each parse one fixed URI and pass it to the dialog's openUri, and any
 * other index dismisses the dialog. PromoDialogFragment.bindButtons creates one instance per view,
 * with indexes 0 to 5.
 */
package app.promo;

import android.net.Uri;
import android.widget.Button;
import android.widget.TextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LinkClickListener implements Function1 {
    public final PromoDialogFragment dialog;
    public final int index;

    public LinkClickListener(PromoDialogFragment promoDialogFragment, int index) {
        this.index = index;
        this.dialog = promoDialogFragment;
    }

    /**
     * obj is the clicked view. It is cast to TextView for index 4 and to Button for every other
     * index, so a view of another kind throws ClassCastException. Unit.INSTANCE is returned in
     * every case, as Function1 requires.
     */
    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0: {
                Button button = (Button) obj;
                PromoDialogFragment fragment = this.dialog;
                // The checks throw before any action if the fragment or the clicked view is null;
                // each case repeats the same pair.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(button, "it");
                Uri uri = Uri.parse("market://search?q=pub:SampleApps");
                Intrinsics.checkNotNull(uri);
                fragment.openUri(uri);
                break;
            }
            case 1: {
                Button button = (Button) obj;
                PromoDialogFragment fragment = this.dialog;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(button, "it");
                Uri uri = Uri.parse("https://www.facebook.com/SampleApps/");
                Intrinsics.checkNotNull(uri);
                fragment.openUri(uri);
                break;
            }
            case 2: {
                Button button = (Button) obj;
                PromoDialogFragment fragment = this.dialog;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(button, "it");
                Uri uri = Uri.parse("https://mobile.x.com/SampleApps");
                Intrinsics.checkNotNull(uri);
                fragment.openUri(uri);
                break;
            }
            case 3: {
                Button button = (Button) obj;
                PromoDialogFragment fragment = this.dialog;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(button, "it");
                Uri uri = Uri.parse("https://www.youtube.com/@sampleapps");
                Intrinsics.checkNotNull(uri);
                fragment.openUri(uri);
                break;
            }
            // Index 4 is the only case bound to a TextView, the dialog's websiteText, rather than
            // a Button.
            case 4: {
                TextView textView = (TextView) obj;
                PromoDialogFragment fragment = this.dialog;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(textView, "it");
                Uri uri = Uri.parse("https://www.sampleapps.example/");
                Intrinsics.checkNotNull(uri);
                fragment.openUri(uri);
                break;
            }
            // Any index other than 0 to 4 closes the dialog. bindButtons uses 5 for closeButton.
            default: {
                Button button = (Button) obj;
                PromoDialogFragment fragment = this.dialog;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(button, "it");
                fragment.dismiss();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
