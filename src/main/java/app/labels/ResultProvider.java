package app.labels;

import results.ResultHolder;

/**
 * Something that can provide a result.
 */
public interface ResultProvider {

  /**
   * Implementations hand back a ResultHolder; this interface sets no rule about null.
   */
  public ResultHolder provideResult();

}
