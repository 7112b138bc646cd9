package unnamed;

public class Receiver {

  /**
   * Accepts any event value and ignores it; no state is kept.
   */
  public void handle(int event) {
    // Do nothing
  }
}
