package background;

/** A shared int that IllustrationLayout reads and leaves unused. */
public final class Backgrounds {
    public static int state;

    private Backgrounds() {
    }
}
