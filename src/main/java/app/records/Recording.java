package app.records;

/** A saved take, a row of the {@code recordings} table; its beats refer to it by title. */
public final class Recording {
    /**
     * The title is the key each beat's parentId holds, so renaming a take leaves its beats
     * pointing at the old title.
     */
    public final String title;

    public Recording(String title) {
        this.title = title;
    }
}
