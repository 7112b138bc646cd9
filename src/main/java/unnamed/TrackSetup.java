/*
 * Builds the track whose id the session settings name and installs it as the session's tile map.
 * It then sets BoundedPosition's static bounds to that track's grid.
 */
package unnamed;

public final class TrackSetup {

	private SessionSetup target;

	public TrackSetup(final SessionSetup target) {

		this.target = target;
	}

	public final void applyTo() {

		final TileMapOwner scene = (TileMapOwner) this.target;

		scene
				.setTileMap((TileMap) TrackFactory
						.getInstance()
						.createTrack(
								IntegerPool.getInstance()
										.valueOf(this.target.getSettings()
												.getTrackId())));

		BoundedPosition.setBounds(
				((TrackBase) scene.getTileMap())
						.getMapGrid());
	}

}
