package p5;

/** kotlin.Unit under the name the purchase coroutine returns: {@code a} is the instance. */
public final class l_2 {
    /**
     * A class of its own, so this instance never equals kotlin.Unit.INSTANCE.
     */
    public static final l_2 a = new l_2();

    private l_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
