package unnamed;

/**
 * Singleton holding the list that the controller hit-tests and the renderer draws.
 */
public final class TouchButtonRegistry
{

	private static final TouchButtonRegistry	instance	= new TouchButtonRegistry();

	/** the empty list */
	private final ObjectList					emptyList;

	/** the active list */
	private ObjectList							activeButtonList;

	/** the temporary list */
	private ObjectList							temporaryList;

	/** have we stacked */
	private boolean								stacked;



	/**
	 * Constructor.
	 * 
	 * Create a registry with an empty list.
	 */
	private TouchButtonRegistry()
	{

		this.emptyList = new ObjectList();
		this.activeButtonList = this.emptyList;
		this.temporaryList = this.emptyList;
		this.stacked = false;

	}



	public final static TouchButtonRegistry getInstance()
	{

		return instance;
	}



	/**
	 * Rejects null. Replaces the active list even while a list is stacked.
	 */
	public final void setButtonList( final ObjectList list ) throws Exception
	{

		if ( null == list )
		{
			throw new Exception( "Null List" );
		}

		this.activeButtonList = list;

	}



	/**
	 * Set a temporary List
	 * 
	 * @param stack
	 *            used when no List is given: if true, the active list is saved
	 *            and an empty list is shown. If false, the saved list will be
	 *            reinstated.
	 * @param list
	 *            the List to display
	 */
	public final synchronized void setTemporaryList( final boolean stack,
			final ObjectList list )
	{

		// A given list becomes the temporary list. It is shown at once only when nothing is
		// stacked; otherwise it shows on unstack.
		if ( null != list )
		{
			this.temporaryList = list;

			if ( false == this.stacked )
			{
				this.activeButtonList = this.temporaryList;
			}
		}
		else if ( stack == true )
		{
			// Stacking again while stacked does nothing, so the first saved list is kept.
			if ( false == this.stacked )
			{
				this.stacked = true;
				this.temporaryList = this.activeButtonList;
				this.activeButtonList = this.emptyList;
			}
		}
		else
		{
			// Unstack shows the temporary list, even if nothing was stacked.
			this.activeButtonList = this.temporaryList;
			this.stacked = false;
		}

	}



	public final void clear()
	{

		// Both the active and temporary lists end as emptyList; the stacked flag keeps its value.
		this.activeButtonList = this.emptyList;
		this.setTemporaryList( false, this.emptyList );

	}



	protected final ObjectList getCurrentList()
	{

		return this.activeButtonList;
	}

}
