package unnamed;

public final class PlayerInfo {

    private final int index;

    private final int playerId;

    private final String name;

    public PlayerInfo(int i, int n, String name) {
        this.index = i;
        this.playerId = n;
        this.name = name;
    }

    /**
     * Zero parts are left out: (0, 7, "Red") gives "7 - Red". " <you>" is appended when 7 is the
     * local session id.
     */
    public static String formatLabel(int i, int n, String name) {
        StringBuilder label = new StringBuilder();
        if (i != 0) {
            label.append(i);
            label.append(" - ");
        }
        if (n != 0) {
            label.append(n);
            label.append(" - ");
        }
        label.append(name);
        if (ServiceLocator.getInstance().getRegistry().getLocalSessionId() == n) {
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
