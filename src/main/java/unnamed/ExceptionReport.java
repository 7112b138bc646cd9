package unnamed;

/**
 * Holds the parts of one error report; toString formats them through LogFormatter.
 */
public final class ExceptionReport
{
	private String		tag;
	private Object		source;
	private String		message;
	private Throwable	throwable;



	public ExceptionReport( String tgId,
			Object source,
			String msg,
			Throwable throwable )
	{

		this.tag = tgId;
		this.source = source;
		this.message = msg;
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

		// toString requires a non-null source; calling getClass on null throws
		// NullPointerException.
		final Class<?> cl = this.source.getClass();
		final String sourceStr = cl.getName() != null
				? cl.getName()
				: "Empty";

		final String output = LogFormatter.getInstance().format(
			sourceStr,
			this.message,
			this.tag,
			this.throwable );

		return output;
	}
}
