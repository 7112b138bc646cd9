/*
 * Converts touch gestures into queued commands for one client. A touch down resets tracking and
 * queues a swipe-start command. Each move that travels past the configured threshold is classified
 * as vertical, horizontal or one of four diagonals and queued as a command from the last emitted
 * point to the new one. A touch up queues a swipe-end command from the last emitted point. The
 * shared origin point serves as the marker for nothing recorded yet and is compared by reference.
 */
package unnamed;

public final class TouchSwipeHandler
{

	private Point									currentPoint;

	private final CommandFactory					commandFactory;

	private CommandQueue							commandQueue;

	private Point									lastPoint;

	private final PointDelta						delta;

	private final Point								origin	= PointFactory.getInstance().origin;



	public TouchSwipeHandler( final int clientId )
	{

		this.currentPoint = this.origin;
		this.lastPoint = this.origin;
		this.delta = new PointDelta( this.origin, this.origin );
		this.commandFactory = CommandFactory.create( clientId );

		try
		{
			this.commandQueue = CommandQueue.getInstance();
		}
		catch ( final Exception e )
		{
			// A failure to obtain the queue is only reported; construction still completes.
			ConfigStore.report( ExceptionInfo.create(
				"Exception",
				this,
				"Constructor",
				e ) );
		}

	}



	public final boolean onTouchDown( final Point point )
	{

		this.currentPoint = this.origin;
		this.lastPoint = this.origin;

		final ActionTypes actions = ActionTypes.getInstance();
		final TrackballButton button = actions.swipeStart;

		final TouchCommand command = this.commandFactory.create( button );
		// lastPoint was just reset to origin, so the start command always runs from origin to the
		// touch point.
		command.setStart( this.lastPoint );
		command.setEnd( point );

		this.commandQueue.add( command );

		return true;
	}



	public final boolean onTouchUp( final Point point )
	{

		final ActionTypes actions = ActionTypes.getInstance();
		final TrackballButton button = actions.swipeEnd;

		final TouchCommand command = this.commandFactory.create( button );
		command.setStart( this.lastPoint );
		command.setEnd( point );
		this.commandQueue.add( command );

		return true;
	}



	public final void onTouchMove( final Point point )
	{

		// The first move after a touch down only records the point, so no command is emitted for
		// it.
		if ( this.lastPoint == this.origin || this.currentPoint == this.origin )
		{
			this.lastPoint = point;
			this.currentPoint = point;

		}
		else
		{
			this.delta.setFrom( this.lastPoint );
			this.delta.setTo( point );

			final SwipeConfig settings = SwipeConfig.getConfig();
			final int min = settings.getThreshold();
			// Below the threshold on both axes, only currentPoint moves and lastPoint stays put,
			// so small moves add up: with a threshold of 10, three moves of 4 pixels each reach dx
			// 12, and the third one emits a command.
			if ( Math.abs( this.delta.getDx() ) < min
					&& Math.abs( this.delta.getDy() ) < min )
			{
				this.currentPoint = point;
			}
			else
			{
				final double slope = this.delta.getAngle();
				final double absSlope = Math.abs( slope );

				/* angle settings */
				final SwipeConfig config = SwipeConfig.getConfig();

				final ActionTypes actions = ActionTypes.getInstance();

				/* set default values */
				TrackballButton current = actions.defaultAction;
				int h = 12;
				int v = 90 - h;

				/*
				 * settings provide values for Axis Angle
				 * 
				 * This angle shifts from Vertical direction
				 * towards the Horizontal
				 */
				if ( config.isEnabled() )
				{
					h = config.getAngle();
					v = 90 - h;
				}

				// With the default h of 12, v is 78: a value whose magnitude exceeds tan 78°,
				// about 4.70, counts as vertical, one below tan 12°, about 0.21, as horizontal,
				// and anything between, such as 1, as diagonal.
				if ( absSlope > Math.tan( Math.toRadians( v ) ) )
				{
					/*
					 * moving vertically
					 */
					if ( this.delta.getDy() > 0 )
					{
						/*
						 * moving up
						 */
						current = actions.up;
					}
					else
					{
						/*
						 * moving down
						 */
						current = actions.down;
					}
				}
				else if ( absSlope < Math.tan( Math.toRadians( h ) ) )
				{
					/*
					 * moving horizontally
					 */
					if ( this.delta.getDx() > 0 )
					{
						/*
						 * moving left
						 */
						current = actions.left;
					}
					else
					{
						/*
						 * moving right
						 */
						current = actions.right;
					}
				}
				else
				{
					/*
					 * moving diagonally
					 */
					if ( slope > 0 )
					{
						/* moving down + left or moving up + right */
						if ( this.delta.getDx() > 0 )
						{
							/* left + down */
							/* up + right */
							current = actions.diagonalPosPos;
						}
						else
						{
							/* right + down */
							/* up + left */
							current = actions.diagonalPosNeg;
						}

					}
					else
					{
						/* moving down + right or moving up + left */
						if ( this.delta.getDx() > 0 )
						{
							/* left + up */
							/* down + right */
							current = actions.diagonalNegPos;
						}
						else
						{
							/* right + up */
							/* down + left */
							current = actions.diagonalNegNeg;
						}

					}
				}

				final TouchCommand command = this.commandFactory.create( current );
				command.setStart( this.lastPoint );
				command.setEnd( point );

				//swap these buffers to make new last
				this.lastPoint = point;

				this.currentPoint = point;

				this.commandQueue.add( command );
			}
		}

	}
}
