package Q4;

/** prefs.AdsManager under its R8 name: {@code d} is its Companion, {@code i_2.r(value)} sets its removeAdsPref. */
public final class f_2 {
    /**
     * The same object as prefs.AdsManager.Companion, so reads through d reach the same state.
     */
    public static final prefs.AdsManager.Companion d = prefs.AdsManager.Companion;

    public static final class i_2 {
        public static void r(boolean value) {
            prefs.AdsManager.removeAdsPref.set(value);
        }
    }
}
