package unnamed;

/**
 * Checked failure of an application load step.
 */
public class AppException extends Exception
{
}
