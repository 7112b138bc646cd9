/*
 * Eager singleton holding one item builder with a menu item factory; the host's menu is built
 * through it.
 */
package unnamed;

public final class ResourceHolder {
    private static final ResourceHolder instance = new ResourceHolder();
    private final ItemBuilder builder = new ItemBuilder(new MenuItemFactory());

    public static ResourceHolder getInstance() {
        return instance;
    }

    public final ItemBuilder getBuilder() {
        return this.builder;
    }
}
