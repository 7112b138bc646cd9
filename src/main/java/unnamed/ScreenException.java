package unnamed;

/**
 * Checked failure while a menu screen loads or activates.
 */
public class ScreenException extends Exception
{
}
