/*
 * A launched effect sprite that counts time against a clock. reset ties it to a source actor,
 * starts elapsed from the source's value and hands the target to the scene scheduler while the
 * sprite is inactive. Each handleSecondary call renders it and adds one clock step. Once the count
 * passes its limit, the end phase plays the animation to its last frame, or swaps in the end
 * sprite when the solver is triggered, or else activates the sprite. queryInt pays the remaining
 * time into the score while time remains.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL;

public class ExplosionSprite extends NamedActor
{
	/**
	 * Always -1; getLayerIndex returns it.
	 */
	private final int layer;
	private Actor source;
	private Offset clock;
	protected SceneViewBase scheduler;
	
	private int maxTime;
	protected int elapsed;
	
	/**
	 * False while the sprite is scheduled and counting down; the end phase in handleSecondary only
	 * runs while it is false.
	 */
	private boolean running;
	protected ValueAccumulator score;
	
	// the base sprite used as the initial explosion sprite
	protected Drawable baseSprite;
	// the current sprite to be displayed
	private Drawable currentSprite;
	// the end sprite used to overwrite the explosion
	private Drawable endSprite;
	
	/**
	 * Set in setContent, and reset attaches the source to it, so setContent must run before the
	 * first reset.
	 */
	private ConditionalSolver solver;
	
	
	private ExplosionSprite( SceneViewBase scene, Drawable baseSprite, Drawable endSprite, Rectangle bounds, Position position )
	{		
		this(scene, baseSprite, endSprite, bounds, position, "");
	}
	
	private ExplosionSprite( SceneViewBase scene, Drawable baseSprite, Drawable endSprite, Rectangle bounds, Position position, String name )
	{
		super(name, -1, ResourceHub.getInstance().effects, bounds, position);
		this.running = true;
		this.score = NullScoreCounter.getInstance();
		
		this.layer = -1;
		
		this.baseSprite = baseSprite;
		this.currentSprite = this.baseSprite;
		this.endSprite = endSprite;
		
		this.scheduler = scene;
	}
	
	protected ExplosionSprite( SceneViewBase scene, Drawable baseSprite, Rectangle bounds, Position position )
	{
		// This constructor always uses a fixed texture as the end sprite.
		this(scene, baseSprite, 
			 TextureManager.getInstance().load("/explosion_sprite_15_by_15.png").build(), 
			 bounds, position
		);
	}
	
	
	/* ----- OVERRIDEN ----- */
	
	@Override
	public final void setContent( Content content )
	{
		super.setContent(content);
		this.solver = (ConditionalSolver)this.getContent();
	}
	
	@Override
	public void setState( int value )
	{
		// Adds the square of the value, so a source value of 3 makes elapsed start at 9 instead of
		// 0 and shortens the remaining time.
		elapsed = elapsed + value * value;
	}
	
	@Override
	public void render( Graphics g )
	{
		Position coords = getPosition();
		currentSprite.draw(g, coords.getX() - getOffsetX(), coords.getY() - getOffsetY());
	}
	
	@Override
	public final void reload( GL gl )
	{
		this.baseSprite.reload(gl);
	}
	
	// (Re)set scheduler values, content and state
	public void reset( Actor source, short target, Offset clock, ValueAccumulator score )
	{
		this.clock = clock;
		
		this.setReady(false);
		
		this.currentSprite = this.baseSprite;
		
		this.source = source;
		// The source must also be a ContentContainer, or this cast throws.
		solver.attach((ContentContainer) this.source);
		elapsed = 0;
		setState( this.source.getValue() );
		
		// A null score keeps the accumulator that was already set.
		if(score != null) this.score = score;
		
		maxTime = clock.getDuration();
		
		// Schedule with disabled state and the given target
		this.setActive(false);
		// Inactive before scheduling, so running stays false and the given score is kept until
		// activation.
		this.scheduler.setTarget(target, clock.getStart());
	}
	
	public void setActive( boolean value )
	{
		running = value;
		if( running )
		{
			// Activation swaps the launch's accumulator for the shared null counter and registers
			// the sprite with the actor registry.
			score = NullScoreCounter.getInstance();
			ActorRegistry.getInstance().register( this );
		}
	}
	
	protected final boolean isExpired()
	{
		// The bound is inclusive: with maxTime 10, elapsed 10 is still live and 11 is expired. A
		// negative count also counts as expired.
		return elapsed > maxTime || elapsed < 0;
	}
	
	protected final int getMaxTime()
	{
		return maxTime;
	}
	
	/**
	 * The actor that launched this one, which it does not hit.
	 */
	public final Actor getSource()
	{
		return source;
	}
	
	/**
	 * The end sprite, the explosion, shows in place of the base sprite.
	 */
	protected final void explode()
	{
		this.currentSprite = endSprite;
	}
	
	
	/* ----- IMPLEMENTED ----- */
	
	@Override
	public int queryInt( int qualifier )
	{
		int value = 0;
		
		if( !isExpired() )
		{
			// Remaining time: maxTime 10 and elapsed 4 give 6, which applyEffect scales by the
			// configured multiplier. An expired sprite returns 0 and adds nothing.
			value = maxTime - elapsed;
			applyEffect(value);
		}
		
		return value;
	}
	
	
	/* ----- METHODS ----- */
	
	public void setPosition( int x, int y )
	{
		this.x = x;
		this.y = y;
	}
	
	@Override
	public void handleSecondary( UiAction event )
	{		
		if( isExpired() && !running )
		{		
			if( this.isAnimated() )
			{
				// isAnimated must imply that currentSprite is an AnimationRenderer, or
				// this cast throws.
				AnimationRenderer spr = (AnimationRenderer)currentSprite;
				// Steps one frame per call until the last frame, then activates the sprite.
				if( spr.getCurrentFrame() < spr.getFrameCount() - 1 ) spr.update();
				else this.setActive(true);
			}
			else if( ((ConditionalSolver)this.getContent()).isTriggered() )
			{
				this.currentSprite = endSprite;
				scheduler.update();
				this.setReady(true);
			}
			else this.setActive(true);
			
		}
		
		// Runs on every call, whether or not the end phase ran, and so does the clock step after
		// it.
		scheduler.render(this);
		
		elapsed = elapsed + clock.getStep();
	}
	
	protected void applyEffect( int value )
	{
		score.add(ScoreConfig.getInstance().getMultiplier() * value);
	}
	
	
	/* ----- RENDERABLE ----- */

	@Override
	public void renderAt( Graphics g )
	{
		Position coords = getPosition();
		currentSprite.draw
		(
			g, 
			coords.getX() - getOffsetX(), 
			coords.getY() - getOffsetY(), 
			coords.getZ() + 0
		);
	}
	
	
	/* ----- UPDATE ----- */
	
	@Override
	public final boolean checkDone(){ return running; }
	public final int getPriority(){ return 0; }
	public final int getLayerIndex(){ return layer; }
	@Override
	public final boolean isVisible(){ return true; }
	
}
