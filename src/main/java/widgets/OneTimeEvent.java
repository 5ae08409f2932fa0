package widgets;

/**
 * A value handed out once: the play screen marks it handled when it takes the content.
 */
public class OneTimeEvent {
    public final String content;
    /**
     * Starts false, and this class never sets it.
     */
    public boolean handled;

    public OneTimeEvent(String content) {
        this.content = content;
    }
}
