/*
 * A key that registers itself in the key table under its id when constructed.
 */
package unnamed;

public final class TrackballButton
extends KeyBase
{

	public TrackballButton( final int keyCodeId, final String keyTitle )
	{

		super( keyCodeId, keyTitle );

		keyTable.setKey( this.getKeyId(), this );

	}

}
