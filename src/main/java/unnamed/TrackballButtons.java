/*
 * Eagerly created singleton holding four trackball keys, each registered in the key table as it is
 * built.
 */
package unnamed;

public final class TrackballButtons
{

	private static final TrackballButtons	instance	= new TrackballButtons();

	public final TrackballButton			up;

	public final TrackballButton			down;

	public final TrackballButton			left;

	public final TrackballButton			right;



	/**
	 * Constructor.
	 * 
	 * Create the Keys.
	 */
	private TrackballButtons()
	{

		// Ids count down from the table size: with a size of 100, left gets 74, right 73, up 72
		// and down 71.
		final int initial = KeyTable.getInstance().size;

		this.left = new TrackballButton( initial - 26, "L Trackball" );
		this.right = new TrackballButton( initial - 27, "R Trackball" );
		this.up = new TrackballButton( initial - 28, "Up Trackball" );
		this.down = new TrackballButton( initial - 29, "D Trackball" );

	}



	public final static TrackballButtons getInstance()
	{

		return instance;
	}
}
