package runtime;

/** kotlin.jvm.internal.Ref.BooleanRef (a final class) under the name the code uses: one mutable flag. */
public final class BooleanHolder {
    public boolean value;
}
