/*
 * Records chosen ChoiceItems in one static table keyed by their text, so contains asks by text
 * alone and a second item with equal text replaces the first.
 */
package unnamed;

import java.util.Hashtable;

/**
 * The ChoiceItems chosen so far, kept by their text.
 */
public final class ChoiceHandler
{
  private static final ChoiceHandler INSTANCE = new ChoiceHandler();
  private static final Hashtable chosen = new Hashtable();

  public static ChoiceHandler getInstance ()
  {
    return (INSTANCE);
  }

  public static boolean contains (String text)
  {
    return (chosen.containsKey (text));
  }

  public static void add (ChoiceItem item)
  {
    chosen.put (item.getText(), item);
  }

  public static void remove (ChoiceItem item)
  {
    // Drops whatever entry holds this text, even a different item that was added under the same
    // text.
    chosen.remove (item.getText());
  }
}
