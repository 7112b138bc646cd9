package unnamed;

import java.util.Hashtable;

/**
 * The switches of the app's features. A key is on once it, or a group holding it, has been added,
 * until it is disabled. Nothing is on before the activity registers its sets (initGameResources,
 * initViews), so the defaults are the groups it adds.
 */
public final class FeatureChecker {

    private static final FeatureChecker INSTANCE = new FeatureChecker();

    // Hashtable is synchronized: the UI, game and loader threads all ask.
    private final Hashtable<Feature, Feature> enabled = new Hashtable<Feature, Feature>();

    public static FeatureChecker getInstance() {
        return INSTANCE;
    }

    /**
     * Switches the key on, and for a group every key it holds.
     */
    public final void add(Feature feature) {
        this.enabled.put(feature, feature);
        final Feature[] members = feature.getMembers();
        for (int i = 0; i < members.length; i++) {
            this.add(members[i]);
        }
    }

    /**
     * For a group of alternatives: switches on the group and only its first key, the primary
     * choice. The others stay off until added one by one.
     */
    public final void addPrimary(Feature group) {
        this.enabled.put(group, group);
        final Feature[] members = group.getMembers();
        if (members.length > 0) {
            this.add(members[0]);
        }
    }

    /**
     * Switches the key off, and for a group every key it holds.
     */
    public final void disable(Feature feature) {
        this.enabled.remove(feature);
        final Feature[] members = feature.getMembers();
        for (int i = 0; i < members.length; i++) {
            this.disable(members[i]);
        }
    }

    public final boolean isEnabled(Feature feature) {
        return this.enabled.containsKey(feature);
    }
}
