package unnamed;

/**
 * What a form draws over its rows, such as the message line. The form resets it before each batch
 * of input.
 */
public interface FormOverlay extends Paintable
{
	void reset();
}
