/*
 * Shows a full-window promo menu dialog whose views open store, social and website links or close
 * it. onCreateView inflates the layout, checks that every required child view is present and keeps
 * the ones it uses in a DialogPlayMenuBinding. It then styles the dialog window and wires click
 * handlers through bindButtons; onViewCreated wires them again, and onDestroyView drops the
 * binding. Each handler is a LinkClickListener that calls back into openUri or dismiss.
 */
package app.promo;

import app.edit.listeners.DialogShowListener;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import app.util.Messages;

import views.DialogPlayMenuBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;
import widgets.ButtonBinder;

public final class PromoDialogFragment extends DialogFragment {
    /**
     * binding is non-null only from the end of onCreateView until onDestroyView, and every read
     * checks it with Intrinsics.checkNotNull.
     */
    public DialogPlayMenuBinding binding;

    /**
     * Attaches one LinkClickListener per bound view, indexes 0 through 5 from storeButton to
     * closeButton, matching the cases in LinkClickListener.invoke. It throws if called while
     * binding is null.
     */
    public final void bindButtons() {
        DialogPlayMenuBinding storeBinding = this.binding;
        Intrinsics.checkNotNull(storeBinding);
        ButtonBinder.bind((Button) storeBinding.storeButton, new LinkClickListener(this, 0));
        DialogPlayMenuBinding facebookBinding = this.binding;
        Intrinsics.checkNotNull(facebookBinding);
        ButtonBinder.bind((Button) facebookBinding.facebookButton, new LinkClickListener(this, 1));
        DialogPlayMenuBinding xBinding = this.binding;
        Intrinsics.checkNotNull(xBinding);
        ButtonBinder.bind((Button) xBinding.xButton, new LinkClickListener(this, 2));
        DialogPlayMenuBinding youtubeBinding = this.binding;
        Intrinsics.checkNotNull(youtubeBinding);
        ButtonBinder.bind((Button) youtubeBinding.youtubeButton, new LinkClickListener(this, 3));
        DialogPlayMenuBinding websiteBinding = this.binding;
        Intrinsics.checkNotNull(websiteBinding);
        ButtonBinder.bind((TextView) websiteBinding.websiteText, new LinkClickListener(this, 4));
        DialogPlayMenuBinding closeBinding = this.binding;
        Intrinsics.checkNotNull(closeBinding);
        ButtonBinder.bind((Button) closeBinding.closeButton, new LinkClickListener(this, 5));
    }

    /**
     * Starts an ACTION_VIEW intent for the URI. When no installed activity can handle it, the
     * ActivityNotFoundException is caught and a short message is shown instead.
     */
    public final void openUri(Uri uri) {
        try {
            startActivity(new Intent("android.intent.action.VIEW", uri));
        } catch (ActivityNotFoundException unused) {
            Messages.show("No app can open this link.");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Required children are looked up one after another. missingId is set to each id just
        // before its lookup, so if any lookup returns null, control falls through to the exception
        // at the end naming that resource.
        View view = inflater.inflate(2131558452, container, false);
        int missingId = 2131361909;
        Button facebookButton = (Button) ViewBindings.findChildViewById(view, 2131361909);
        if (facebookButton != null) {
            missingId = 2131361911;
            Button storeButton = (Button) ViewBindings.findChildViewById(view, 2131361911);
            if (storeButton != null) {
                missingId = 2131361928;
                Button xButton = (Button) ViewBindings.findChildViewById(view, 2131361928);
                if (xButton != null) {
                    missingId = 2131361929;
                    Button youtubeButton = (Button) ViewBindings.findChildViewById(view, 2131361929);
                    if (youtubeButton != null) {
                        missingId = 2131361993;
                        Button closeButton = (Button) ViewBindings.findChildViewById(view, 2131361993);
                        if (closeButton != null) {
                            missingId = 2131362099;
                            // The LinearLayout and the three TextViews checked from here must
                            // exist, but they are not kept in the binding.
                            if (((LinearLayout) ViewBindings.findChildViewById(view, 2131362099)) != null) {
                                missingId = 2131362370;
                                if (((TextView) ViewBindings.findChildViewById(view, 2131362370)) != null) {
                                    missingId = 2131362372;
                                    if (((TextView) ViewBindings.findChildViewById(view, 2131362372)) != null) {
                                        missingId = 2131362373;
                                        if (((TextView) ViewBindings.findChildViewById(view, 2131362373)) != null) {
                                            missingId = 2131362375;
                                            TextView websiteText = (TextView) ViewBindings.findChildViewById(view, 2131362375);
                                            if (websiteText != null) {
                                                // The binding is built and stored only after every
                                                // child has been found, so a partly filled binding
                                                // is never stored.
                                                DialogPlayMenuBinding newBinding = new DialogPlayMenuBinding();
                                                newBinding.root = (ConstraintLayout) view;
                                                newBinding.facebookButton = facebookButton;
                                                newBinding.storeButton = storeButton;
                                                newBinding.xButton = xButton;
                                                newBinding.youtubeButton = youtubeButton;
                                                newBinding.closeButton = closeButton;
                                                newBinding.websiteText = websiteText;
                                                this.binding = newBinding;
                                                Dialog dialog = getDialog();
                                                if (dialog != null) {
                                                    Window window = dialog.getWindow();
                                                    if (window != null) {
                                                        // Gives the window a transparent background and makes it
                                                        // not focusable.
                                                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                                                        // Copies the activity's system UI visibility flags
                                                        // onto the dialog's decor view, so the dialog keeps
                                                        // the same system bar state as the screen behind it.
                                                        window.getDecorView().setSystemUiVisibility(requireActivity().getWindow().getDecorView().getSystemUiVisibility());
                                                        WindowManager.LayoutParams attributes = window.getAttributes();
                                                        // -1 is the MATCH_PARENT value, used here for both
                                                        // dimensions of the window layout.
                                                        attributes.height = -1;
                                                        attributes.width = -1;
                                                    }
                                                }
                                                // getDialog can return null, for example when the
                                                // fragment is not shown as a dialog; then no window
                                                // styling happens and no show listener is set.
                                                Dialog shownDialog = getDialog();
                                                if (shownDialog != null) {
                                                    shownDialog.setOnShowListener(new DialogShowListener(this, 2));
                                                }
                                                // Listeners are attached here right after binding is
                                                // stored, and onViewCreated attaches them again to
                                                // the same views.
                                                bindButtons();
                                                DialogPlayMenuBinding dialogPlayMenuBinding = this.binding;
                                                Intrinsics.checkNotNull(dialogPlayMenuBinding);
                                                ConstraintLayout constraintLayout = (ConstraintLayout) dialogPlayMenuBinding.root;
                                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                                return constraintLayout;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns missingId into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        bindButtons();
    }

    @Override
    public final void onDestroyView() {
        // super runs first, then the binding is cleared so the destroyed view hierarchy is not
        // held. Any later bindButtons call fails its null check until onCreateView runs again.
        super.onDestroyView();
        this.binding = null;
    }
}
