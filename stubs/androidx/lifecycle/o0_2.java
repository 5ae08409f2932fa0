package androidx.lifecycle;

/** LifecycleOwner.lifecycleScope under the name the subscription screen calls: {@code e}. */
public final class o0_2 {
    private o0_2() {
    }

    public static LifecycleCoroutineScope e(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
