package com.bumptech.glide;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.list.DialogListExtKt;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

import app.jaltarex.HiHatCloseSound;
import app.jaltarex.HiHatCloseSound2;
import app.jaltarex.HiHatCloseSound3;
import app.jaltarex.HiHatOpenSound;
import app.jaltarex.HiHatOpenSound2;
import app.jaltarex.HiHatOpenSound3;
import app.jaltarex.SoundItem;

import views.ViewFactory;

/**
 * Static members of an R8-merged class: X checks a purchase signature; C and D tell a closed or
 * an open hi-hat; the others are material-dialogs helpers and the views DSL's factory lookup.
 */
public final class e_2 {
    /**
     * The app's Play licence key (base64 RSA public key). None is made here: with no key no
     * signature verifies, so every purchase is refused.
     */
    private static final String PUBLIC_KEY = "";

    private e_2() {
    }

    /** Whether the purchase JSON carries a valid SHA1withRSA signature by the app's key. */
    public static boolean X(String signedData, String signature) {
        // Returns false before any key or signature work when the data, the signature or the key
        // is empty.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature) || TextUtils.isEmpty(PUBLIC_KEY)) {
            return false;
        }
        try {
            // The key is a base64 X.509 SubjectPublicKeyInfo. Malformed base64 throws
            // IllegalArgumentException, which is caught below.
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.DEFAULT)));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            // The bytes are taken in the default charset, which is UTF-8 on Android.
            verifier.update(signedData.getBytes());
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }

    public static boolean C(SoundItem sound) {
        // Only these three types count as closed. A new closed hi-hat type must be added here to
        // be cut off the same way.
        return sound instanceof HiHatCloseSound || sound instanceof HiHatCloseSound2 || sound instanceof HiHatCloseSound3;
    }

    public static boolean D(SoundItem sound) {
        // Only these three types count as open, so a new open hi-hat type must be added here.
        return sound instanceof HiHatOpenSound || sound instanceof HiHatOpenSound2 || sound instanceof HiHatOpenSound3;
    }

    /** material-dialogs' getListAdapter. */
    public static RecyclerView.Adapter x(MaterialDialog dialog) {
        return DialogListExtKt.getListAdapter(dialog);
    }

    /** material-dialogs' customListAdapter. */
    public static MaterialDialog o(MaterialDialog dialog, RecyclerView.Adapter adapter) {
        return DialogListExtKt.customListAdapter(dialog, adapter, null);
    }

    /** material-dialogs' hasActionButtons. */
    public static boolean A(MaterialDialog dialog) {
        return DialogActionExtKt.hasActionButtons(dialog);
    }

    /** material-dialogs' setActionButtonEnabled for the positive button. */
    public static void O(MaterialDialog dialog, boolean enabled) {
        DialogActionExtKt.setActionButtonEnabled(dialog, WhichButton.POSITIVE, enabled);
    }

    /** The view factory of a context, as the views DSL reads it. */
    public static ViewFactory z(Context context) {
        // The context is not read; every context gets the one shared factory.
        return ViewFactory.INSTANCE;
    }
}
