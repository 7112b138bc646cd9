package unnamed;

/**
 * The Class ApplicationInstance.
 */
public final class ApplicationInstance {

	/** The id. */
	private final int id;

	/** The min actors. */
	private final int minActors;

	/** The max actors. */
	private final int maxActors;

	/** The players. */
	private final ObjectList players;

	/**
	 * Instantiates a new application instance.
	 * 
	 * @param id
	 *            the id
	 * @param minActors
	 *            the min actors
	 * @param maxActors
	 *            the max actors
	 * @param players
	 *            the players
	 */
	public ApplicationInstance(final int id, final int minActors,
			final int maxActors, final ObjectList players) {
		this.id = id;
		this.minActors = minActors;
		this.maxActors = maxActors;
		this.players = players;
	}

	/**
	 * Index of the player with the same name.
	 * 
	 * @param players
	 *            the players
	 * @param player
	 *            the player
	 * 
	 * @return the index, or -1 if not found
	 */
	public static int indexOfPlayer(final ObjectList players,
			final PlayerInfo player) {
		for (int i = players.size(); --i >= 0;) {
			if (((PlayerInfo) players.get(i)).getName().compareTo(
					player.getName()) == 0) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Gets the application instance id.
	 * 
	 * @return the id
	 */
	public final int getId() {
		return id;
	}

	/**
	 * Gets the player at specific index.
	 * 
	 * @param i
	 *            the index
	 * 
	 * @return the player
	 */
	public final PlayerInfo getPlayer(final int i) {
		return (PlayerInfo) players.get(i);
	}

	/**
	 * Adds the player to the list. If a player with the same name is already
	 * listed without a player id, that entry gets the new player id instead.
	 * 
	 * @param player
	 *            the player
	 * 
	 * @return true, if the player was added
	 */
	public final boolean addPlayer(final PlayerInfo player) {
		boolean success = false;
		final int index = indexOfPlayer(players, player);
		if (index != -1) {
			PlayerInfo existing = (PlayerInfo) players.get(index);
			if (existing.getPlayerId() == 0) {
				players.removeAt(index);
				players
						.insertAt(index, new PlayerInfo(existing.getIndex(), player
								.getPlayerId(), existing.getName()));

			}
		} else {
			success = true;
			player.toString();
			ConfigStore.log(null);
			players.add(player);
		}

		return success;
	}

	/**
	 * Gets the min actors.
	 * 
	 * @return the min actors
	 */
	public final int getMinActors() {
		return minActors;
	}

	/**
	 * Removes the player by his playerid. Returns the slot of the removed
	 * player, if not found then returns -1.
	 * 
	 * @param playerIdToRemove
	 *            the player id to remove
	 * 
	 * @return the int
	 */
	public final int removePlayerById(final int playerIdToRemove) {
		for (int i = players.size() - 1; i >= 0; i--) {
			if (playerIdToRemove == ((PlayerInfo) players.get(i)).getPlayerId()) {
				players.removeAt(i);
				return i;
			}
		}
		return -1;
	}

	/**
	 * Gets the max actors.
	 * 
	 * @return the max actors
	 */
	public final int getMaxActors() {
		return maxActors;
	}

	/**
	 * Find the player with playerid.
	 * 
	 * @param id
	 *            the id
	 * 
	 * @return the player info, or null if not found
	 */
	public final PlayerInfo findPlayerById(int id) {
		PlayerInfo player;
		for (int i = players.size() - 1; i >= 0; --i) {
			player = (PlayerInfo) players.get(i);
			if (id == player.getPlayerId()) {
				return player;
			}
		}
		return null;
	}

	/**
	 * Removes all the Players.
	 */
	public final void clearPlayers() {
		players.clear();
	}

	/**
	 * Gets the number of players.
	 * 
	 * @return the player count
	 */
	public final int getPlayerCount() {
		return players.size();
	}
}
