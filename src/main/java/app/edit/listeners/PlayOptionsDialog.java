/*
 * Builds the bottom menu of the play screen. onCreateView inflates six buttons into a binding and
 * sets up the dialog window, then onViewCreated attaches a PlayButtonHandler to each, giving
 * button N index N. The binding lives from onCreateView to onDestroyView, and onViewCreated relies
 * on it being set. The handlers reach the play screen through getHost and close the menu with
 * dismiss.
 */
package app.edit.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.drabetor.edit.R;

import views.DialogPlayMenuBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;
import widgets.ButtonBinder;

/**
 * This is a transparent, non-dimmed menu anchored at the bottom end. Its host (Fragment.getHost)
 * is the play screen.
 */
public final class PlayOptionsDialog extends DialogFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime
     * and must only be read in between.
     */
    public DialogPlayMenuBinding binding;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        DialogPlayMenuBinding dialogPlayMenuBinding = this.binding;
        // checkNotNull throws NullPointerException if onCreateView did not set the binding.
        Intrinsics.checkNotNull(dialogPlayMenuBinding);
        // Button N gets handler index N. Index 5 falls to the handler's default branch, which
        // opens the promo dialog.
        ButtonBinder.bind((Button) dialogPlayMenuBinding.button0, new PlayButtonHandler(this, 0));
        DialogPlayMenuBinding dialogPlayMenuBinding2 = this.binding;
        Intrinsics.checkNotNull(dialogPlayMenuBinding2);
        ButtonBinder.bind((Button) dialogPlayMenuBinding2.button1, new PlayButtonHandler(this, 1));
        DialogPlayMenuBinding dialogPlayMenuBinding3 = this.binding;
        Intrinsics.checkNotNull(dialogPlayMenuBinding3);
        ButtonBinder.bind((Button) dialogPlayMenuBinding3.button2, new PlayButtonHandler(this, 2));
        DialogPlayMenuBinding dialogPlayMenuBinding4 = this.binding;
        Intrinsics.checkNotNull(dialogPlayMenuBinding4);
        ButtonBinder.bind((Button) dialogPlayMenuBinding4.button3, new PlayButtonHandler(this, 3));
        DialogPlayMenuBinding dialogPlayMenuBinding5 = this.binding;
        Intrinsics.checkNotNull(dialogPlayMenuBinding5);
        ButtonBinder.bind((Button) dialogPlayMenuBinding5.button4, new PlayButtonHandler(this, 4));
        DialogPlayMenuBinding dialogPlayMenuBinding6 = this.binding;
        Intrinsics.checkNotNull(dialogPlayMenuBinding6);
        ButtonBinder.bind((Button) dialogPlayMenuBinding6.button5, new PlayButtonHandler(this, 5));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View viewInflate = layoutInflater.inflate(R.layout.dialog_play_menu, viewGroup, false);
        // missingId is advanced before each lookup. When a lookup returns null, it holds the ID of
        // the first missing button for the error thrown below.
        int missingId = R.id.button0;
        Button button = (Button) ViewBindings.findChildViewById(viewInflate, R.id.button0);
        if (button != null) {
            missingId = R.id.button1;
            Button button2 = (Button) ViewBindings.findChildViewById(viewInflate, R.id.button1);
            if (button2 != null) {
                missingId = R.id.button2;
                Button button3 = (Button) ViewBindings.findChildViewById(viewInflate, R.id.button2);
                if (button3 != null) {
                    missingId = R.id.button3;
                    Button button4 = (Button) ViewBindings.findChildViewById(viewInflate, R.id.button3);
                    if (button4 != null) {
                        missingId = R.id.button4;
                        Button button5 = (Button) ViewBindings.findChildViewById(viewInflate, R.id.button4);
                        if (button5 != null) {
                            missingId = R.id.button5;
                            Button button6 = (Button) ViewBindings.findChildViewById(viewInflate, R.id.button5);
                            if (button6 != null) {
                                // Built only when all six buttons are found. The root is cast to
                                // LinearLayout, so the layout's top view must be one.
                                this.binding = new DialogPlayMenuBinding((LinearLayout) viewInflate, button, button2, button3, button4, button5, button6);
                                // getDialog returns null when the fragment is not shown as a
                                // dialog; then the window setup and show listener are skipped and
                                // only the view is returned.
                                Dialog dialog = getDialog();
                                if (dialog != null) {
                                    Window window = dialog.getWindow();
                                    if (window != null) {
                                        // A transparent background removes the dialog frame.
                                        // Clearing FLAG_DIM_BEHIND together with dimAmount 0 keeps
                                        // the screen behind undimmed. FLAG_NOT_FOCUSABLE makes the
                                        // window not focusable.
                                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                                        WindowManager.LayoutParams
                                                attributes = window.getAttributes
                                                        ();
                                        attributes.dimAmount = 0.0f;
                                        // The menu sits in the bottom end corner.
                                        attributes.gravity = Gravity.BOTTOM | Gravity.END;
                                        // Changes made to the attributes object only take effect
                                        // once it is passed back through setAttributes.
                                        window.setAttributes
                                                (attributes);
                                        // Copies the system UI visibility flags of the activity's
                                        // decor view to the dialog's decor view, so the dialog
                                        // window keeps the same system bar state as the screen
                                        // behind it.
                                        window.getDecorView()
                                                .setSystemUiVisibility(requireActivity().getWindow().getDecorView().getSystemUiVisibility());
                                    }
                                }
                                Dialog dialog2 = getDialog();
                                if (dialog2 != null) {
                                    // DialogShowListener receives this fragment and index 0, and
                                    // runs when the dialog is shown.
                                    dialog2.setOnShowListener(new DialogShowListener(this, 0));
                                }
                                DialogPlayMenuBinding dialogPlayMenuBinding = this.binding;
                                Intrinsics.checkNotNull(dialogPlayMenuBinding);
                                LinearLayout root = (LinearLayout) dialogPlayMenuBinding.root;
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message names the resource of the first
        // missing button among button0 to button5.
        String resourceName = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references after super.onDestroyView so the fragment does not hold
        // destroyed views. The next onCreateView builds a new binding.
        this.binding = null;
    }
}
