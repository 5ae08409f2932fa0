package M5;

/** kotlinx.coroutines.Dispatchers under its R8 name: {@code a} is the IO dispatcher. */
public final class C_2 {
    public static final T5.d_2 a = new T5.d_2();

    private C_2() {
    }
}
