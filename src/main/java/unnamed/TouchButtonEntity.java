/*
 * A key whose press and release are driven by touch buttons; it registers itself in the key table
 * under its id when built, and the controller fires whatever event is set on it at that moment.
 */
package unnamed;

public final class TouchButtonEntity
extends KeyBase
implements KeyIdentified
{

	private GameKey		action;

	private GameKeyEvent	event;



	public TouchButtonEntity( final int keyCodeId, final String keyTitle )
	{

		super( keyCodeId, keyTitle );

		keyTable.setKey( this.getKeyId(), this );

	}



	public final void setAction( final GameKey gKey )
	{

		this.action = gKey;

	}



	public final void setEvent( final GameKeyEvent event )
	{

		this.event = event;

	}



	public final GameKey getAction()
	{

		return this.action;
	}



	public final GameKeyEvent getEvent()
	{

		return this.event;
	}



	@Override
	public final int getInputTypeId()
	{

		// Every touch button reports input type id 2.
		return 2;
	}

}
