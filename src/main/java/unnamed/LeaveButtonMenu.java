/*
 * Builds a one-button touch list: a leave button bound to the secondary key in the bottom-left
 * slot. If building fails, the exception is logged through ConfigStore and
 * EmptyButtonListProvider's list is returned.
 */
package unnamed;

public final class LeaveButtonMenu extends TouchButtonListFactory {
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
            // Same key, texture and slot as the leave button in StartLeaveButtonMenu.
            TouchButtonView leaveButton = new TouchButtonView(
                    TouchButtonConfig.getInstance().secondaryKey,
                    TextureManager.getInstance().load("/touch_button_leave_64_by_64.png").build(),
                    layout.cellRect,
                    positions.bottomLeft,
                    dimensions.getWidth(),
                    dimensions.getHeight());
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
