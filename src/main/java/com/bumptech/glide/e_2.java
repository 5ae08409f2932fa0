package com.bumptech.glide;

import app.jaltarex.HiHatCloseSound;
import app.jaltarex.HiHatCloseSound2;
import app.jaltarex.HiHatCloseSound3;
import app.jaltarex.HiHatOpenSound;
import app.jaltarex.HiHatOpenSound2;
import app.jaltarex.HiHatOpenSound3;
import app.jaltarex.SoundItem;

/** Static members of an R8-merged class; here its hi-hat role: C and D tell a closed or an open hi-hat. */
public final class e_2 {
    private e_2() {
    }

    public static boolean C(SoundItem sound) {
        return sound instanceof HiHatCloseSound || sound instanceof HiHatCloseSound2 || sound instanceof HiHatCloseSound3;
    }

    public static boolean D(SoundItem sound) {
        return sound instanceof HiHatOpenSound || sound instanceof HiHatOpenSound2 || sound instanceof HiHatOpenSound3;
    }
}
