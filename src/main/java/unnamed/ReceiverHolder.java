/*
 * Holds one Receiver for the whole process, created with the holder and returned unchanged on each
 * call.
 */
package unnamed;

/**
 * Singleton for <code>Receiver</code>
 */
public final class ReceiverHolder {

  private static final ReceiverHolder instance = new ReceiverHolder();

  private final Receiver receiver = new Receiver();

  public static ReceiverHolder getInstance() {
    return instance;
  }

  public final Receiver getReceiver() {
    return receiver;
  }
}
