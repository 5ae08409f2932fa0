package app.labels;

/**
 * A piece of text tagged with an integer code.
 */
public final class TaggedText {

  /**
   * Code for identifying the text
   */
  public final int code;

  /**
   * Text associated with code
   */
  public final String text;

  /**
   * Both fields are final, so a TaggedText never changes after construction; text is not checked
   * for null.
   */
  public TaggedText(
    final int code,
    final String text) {

    this.text = text;
    this.code = code;
  }
}
