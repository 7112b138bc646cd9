/*
 * Builds a two-button touch list: start on the primary key in the bottom-right slot, and leave on
 * the secondary key in the bottom-left slot. If building fails, the exception is logged through
 * ConfigStore and EmptyButtonListProvider's list is returned.
 */
package unnamed;

public final class StartLeaveButtonMenu extends TouchButtonListFactory {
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
            // Same key, texture and slot as LeaveButtonMenu's single button.
            TouchButtonView leaveButton = new TouchButtonView(
                    TouchButtonConfig.getInstance().secondaryKey,
                    TextureManager.getInstance().load("/touch_button_leave_64_by_64.png").build(),
                    layout.cellRect,
                    positions.bottomLeft,
                    dimensions.getWidth(),
                    dimensions.getHeight());
            TouchButtonView startButton = new TouchButtonView(
                    TouchButtonConfig.getInstance().primaryKey,
                    TextureManager.getInstance().load("/touch_button_start_64_by_64.png").build(),
                    layout.cellRect,
                    positions.bottomRight,
                    dimensions.getWidth(),
                    dimensions.getHeight());
            // Start is added before leave even though leave is built first, so start sits at index
            // 0 of the list.
            list.add(startButton);
            list.add(leaveButton);
        } catch (Exception exception) {
            Tracer.getInstance();
            Tracer.getInstance();
            ConfigStore.log(ExceptionInfo.format("Exception", this, "getList", exception));
            list = EmptyButtonListProvider.getInstance().getList();
        }
        return list;
    }
}
