/*
 * A named touch-screen kind whose toString returns its name; only code in this package can create
 * one.
 */
package unnamed;

/**
 * Touch Screen Type.
 * 
 */
public final class TouchScreenType
{
	private final String	name;



	protected TouchScreenType( final String name )
	{

		this.name = name;

	}



	@Override
	public final String toString()
	{

		return this.name;
	}
}
