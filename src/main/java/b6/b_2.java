package b6;

/**
 * AudioLoop under its R8 name, which the loop types extend; {@code kind} is the class-merging
 * index R8 gave it.
 */
public abstract class b_2 extends loops.AudioLoop {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
