/*
 * Builds a one-button touch list: a create button bound to the primary key and placed in the
 * center slot. If building fails, the exception is logged through ConfigStore and
 * EmptyButtonListProvider's list is returned.
 */
package unnamed;

public final class CreateButtonMenu extends TouchButtonListFactory {
    @Override
    public final ObjectList getList() {
        ObjectList list;
        try {
            Tracer.getInstance();
            Tracer.getInstance();
            ConfigStore.log(null);
            list = new ObjectList();
            ButtonLayout layout = ButtonLayout.getInstance();
            ButtonDimensions dimensions = new ButtonDimensions();
            ButtonPositions positions = new ButtonPositions();
            // Uses the same key and slot as LoginButtonMenu's single button, so only the texture
            // tells the two screens apart.
            TouchButtonView createButton = new TouchButtonView(
                    TouchButtonConfig.getInstance().primaryKey,
                    TextureManager.getInstance().load("/touch_button_create_64_by_64.png").build(),
                    layout.cellRect,
                    positions.center,
                    dimensions.getWidth(),
                    dimensions.getHeight());
            list.add(createButton);
        } catch (Exception exception) {
            Tracer.getInstance();
            Tracer.getInstance();
            ConfigStore.log(ExceptionInfo.format("Exception", this, "getList", exception));
            list = EmptyButtonListProvider.getInstance().getList();
        }
        return list;
    }
}
