package unnamed;

public final class Lives implements LivesHolder
{
	// Maximum lives
	private short maxLives;
	
	// Current lives
	private short lives;
	
	// Constructor
	public Lives( short lives )
	{
		// The cap is always 4, whatever the argument; a larger starting count throws.
		this.maxLives = 4;
		if( lives > this.maxLives ) {
			try {
				throw new Exception("To Many Lives");
			} catch (Throwable t) {
				// rethrow lets the checked Exception leave a constructor that declares none.
				throw rethrow(t);
			}
		}
		
		this.lives = lives;
	}
	
	
	/* ------------------------------------------------------------------------------------- */

	// Get Lives
	public final short getLives()
	{
		return this.lives;
	}
	
	// Set Lives
	@Override
	public final void setLives( short lives )
	{
		// No range check, so counts above the maximum or below zero are accepted.
		this.lives = lives;
	}
	
	// Whether any lives are left
	@Override
	public final boolean hasLives()
	{
		return ( this.lives > 0 );
	}
	
	// Get maximum live
	public final short getMaxLives()
	{
		return this.maxLives;
	}
	
	// Lose 1 lives
	@Override
	public final void loseLife()
	{
		// Counts outside 0 to maxLives are left unchanged by loseLife, and a count of 0 stays 0.
		boolean outOfRange = ( this.lives > this.maxLives || this.lives < 0 );
		
		if( !outOfRange )
			if( this.lives - 1 >= 0 ) this.lives--;
			else this.lives = 0;
	}
	
	// Throws the checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T
	{
		throw (T) thrown;
	}

}
