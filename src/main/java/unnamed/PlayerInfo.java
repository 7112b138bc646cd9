/*
 * Immutable record of one player's slot index, session id and display name. Its label omits a zero
 * index or a zero id, and marks the local player.
 */
package unnamed;

public final class PlayerInfo {

    private final int index;

    private final int playerId;

    private final String name;

    public PlayerInfo(int index, int playerId, String name) {
        this.index = index;
        this.playerId = playerId;
        this.name = name;
    }

    /**
     * With index 0, id 7 and name "P1", and a local session id of 7, the label is "7 - P1 <you>";
     * the same data with index 2 gives "2 - 7 - P1 <you>".
     */
    public static String formatLabel(int index, int playerId, String name) {
        StringBuilder label = new StringBuilder();
        if (index != 0) {
            label.append(index);
            label.append(" - ");
        }
        if (playerId != 0) {
            label.append(playerId);
            label.append(" - ");
        }
        label.append(name);
        if (ServiceLocator.getInstance().getRegistry().getLocalSessionId() == playerId) {
            label.append(" <you>");
        }
        return label.toString();
    }

    public final int getPlayerId() {
        return playerId;
    }

    public final String getName() {
        return name;
    }

    public final int getIndex() {
        return index;
    }

    @Override
    public final String toString() {
        return formatLabel(index, playerId, name);
    }
}
