/*
 * Base task whose run does nothing; one shared instance comes from getInstance.
 */
package unnamed;

public class NoOpTask {

  private static final NoOpTask INSTANCE = new NoOpTask();


  public static NoOpTask getInstance() {
    return INSTANCE;
  }


/**
 * Doesn't do anything
 */
  public void run() throws InterruptedException {
  }
}
