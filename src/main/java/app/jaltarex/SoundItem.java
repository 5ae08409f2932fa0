/*
 * Base for a named drum sound holding its file name, an index defaulting to -1, and volume and
 * pitch defaulting to 1.0.
 */
package app.jaltarex;

public abstract class SoundItem {
    public final String fileName;

    public int index = -1;

    public float volume = 1.0f;
    public float pitch = 1.0f;

    public final String name;

    public SoundItem(String str, String str2) {
        this.name = str;
        this.fileName = str2;
    }
}
