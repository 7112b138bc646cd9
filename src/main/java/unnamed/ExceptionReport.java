/*
 * Holds a tag, source object, message and throwable, set once in the constructor; toString turns
 * them into one log line through LogFormatter, using the source's class name.
 */
package unnamed;

public final class ExceptionReport
{
	private String		tag;
	private Object		source;
	private String		message;
	private Throwable	throwable;



	public ExceptionReport( String tag,
			Object source,
			String message,
			Throwable throwable )
	{

		this.tag = tag;
		this.source = source;
		this.message = message;
		this.throwable = throwable;
	}



	public final String getTag()
	{

		return this.tag;
	}

	public final Object getSource()
	{

		return this.source;
	}

	public final String getMessage()
	{

		return this.message;
	}

	public final Throwable getThrowable()
	{

		return this.throwable;
	}



	@Override
	public final String toString()
	{

		// The source must be non-null, since its class is read; only the class name, not the
		// object, reaches the formatter.
		final Class<?> sourceClass = this.source.getClass();
		final String sourceName = sourceClass.getName() != null
				? sourceClass.getName()
				: "Empty";

		return LogFormatter.getInstance().format(
			sourceName,
			this.message,
			this.tag,
			this.throwable );
	}
}
