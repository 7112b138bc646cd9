/*
 * Builds the touch button list for a screen with up, down, join, create and refresh buttons. Each
 * TouchButtonView combines a key from TouchButtonConfig, a 64-by-64 texture loaded through
 * TextureManager, the shared layout cell rectangle, one slot from ButtonPositions, and the width
 * and height from ButtonDimensions. If any step throws an Exception, the failure is logged through
 * ConfigStore and EmptyButtonListProvider's list is returned instead.
 */
package unnamed;

public final class ArrowButtonMenu extends TouchButtonListFactory {
    @Override
    public final ObjectList getList() {
        ObjectList list;
        try {
            Tracer.getInstance();
            Tracer.getInstance();
            ConfigStore.log(null);
            // A new list is built on every call, so each call runs the texture loads again and
            // creates new views.
            list = new ObjectList();
            ButtonLayout layout = ButtonLayout.getInstance();
            ButtonDimensions dimensions = new ButtonDimensions();
            ButtonPositions positions = new ButtonPositions();
            // Up and down take the left column's top and bottom slots; join, create and refresh
            // fill the right column's top, middle and bottom.
            TouchButtonView upButton = new TouchButtonView(
                    TouchButtonConfig.getInstance().upKey,
                    TextureManager.getInstance().load("/touch_button_up_arrow_64_by_64.png").build(),
                    layout.cellRect,
                    positions.topLeft,
                    dimensions.getWidth(),
                    dimensions.getHeight());
            TouchButtonView downButton = new TouchButtonView(
                    TouchButtonConfig.getInstance().downKey,
                    TextureManager.getInstance().load("/touch_button_down_arrow_64_by_64.png").build(),
                    layout.cellRect,
                    positions.bottomLeft,
                    dimensions.getWidth(),
                    dimensions.getHeight());
            TouchButtonView joinButton = new TouchButtonView(
                    TouchButtonConfig.getInstance().primaryKey,
                    TextureManager.getInstance().load("/touch_button_join_64_by_64.png").build(),
                    layout.cellRect,
                    positions.topRight,
                    dimensions.getWidth(),
                    dimensions.getHeight());
            // Create is bound to the secondary key here, while CreateButtonMenu binds its create
            // button to the primary key.
            TouchButtonView createButton = new TouchButtonView(
                    TouchButtonConfig.getInstance().secondaryKey,
                    TextureManager.getInstance().load("/touch_button_create_64_by_64.png").build(),
                    layout.cellRect,
                    positions.middleRight,
                    dimensions.getWidth(),
                    dimensions.getHeight());
            TouchButtonView refreshButton = new TouchButtonView(
                    TouchButtonConfig.getInstance().refreshKey,
                    TextureManager.getInstance().load("/touch_button_refresh_64_by_64.png").build(),
                    layout.cellRect,
                    positions.bottomRight,
                    dimensions.getWidth(),
                    dimensions.getHeight());
            // The add order is up, down, create, join, refresh, so join, although built before
            // create, lands after it in the list.
            list.add(upButton);
            list.add(downButton);
            list.add(createButton);
            list.add(joinButton);
            list.add(refreshButton);
        } catch (Exception exception) {
            Tracer.getInstance();
            Tracer.getInstance();
            ConfigStore.log(ExceptionInfo.format("Exception", this, "getList", exception));
            list = EmptyButtonListProvider.getInstance().getList();
        }
        return list;
    }
}
