/*
 * The lives operations the game uses: set a count, check whether any remain, and lose one.
 */
package unnamed;

public interface LivesHolder 
{
	public void setLives( short lives );
	
	public boolean hasLives();
	
	public void loseLife();
}
