/*
 * Singleton that owns one SceneViewBase, whose methods do nothing, and returns that same instance
 * to every caller of getDefaultView.
 */
package unnamed;

public final class DefaultViewHolder {
    private static final DefaultViewHolder instance = new DefaultViewHolder();
    private final SceneViewBase defaultView;

    public DefaultViewHolder() {
        super();
        this.defaultView = new SceneViewBase();
    }

    public static DefaultViewHolder getInstance() {
        return DefaultViewHolder.instance;
    }

    public final SceneViewBase getDefaultView() {
        return this.defaultView;
    }
}
