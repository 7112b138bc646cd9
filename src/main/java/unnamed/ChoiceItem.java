package unnamed;

/**
 * A control the player chooses and unchooses with each selection, such as an option. GameScene
 * keeps the chosen ones in ChoiceHandler, by their text.
 */
public class ChoiceItem extends Control
{
  public ChoiceItem (String text)
  {
    super (text);
  }
}
