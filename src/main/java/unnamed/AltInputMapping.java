package unnamed;

/**
 * Alternate link set. Its touch, action type and orientation links match the default, but its
 * keyboard and trackball links differ.
 */
public final class AltInputMapping extends InputMapping {
    public AltInputMapping() {
        super("_Alt_Input_Mapping");
        GameActionKeys gameactionkeywrapper = GameActionKeys.getInstance();
        AndroidKeys androidkeys = AndroidKeys.getInstance();
        KeyMap keymap = getKeyMap();
        keymap.link(gameactionkeywrapper.fire, androidkeys.enterKey);
        keymap.link(gameactionkeywrapper.strafeLeft, androidkeys.aKey);
        keymap.link(gameactionkeywrapper.strafeRight, androidkeys.sKey);
        keymap.link(gameactionkeywrapper.up, androidkeys.digit0Key);
        keymap.link(gameactionkeywrapper.left, androidkeys.qKey);
        keymap.link(gameactionkeywrapper.right, androidkeys.wKey);
        keymap.link(gameactionkeywrapper.down, androidkeys.pKey);
        keymap.link(gameactionkeywrapper.back, androidkeys.deleteKey);
        TouchButtonConfig touchbuttonconfig = TouchButtonConfig.getInstance();
        keymap.link(gameactionkeywrapper.up, touchbuttonconfig.upButton);
        keymap.link(gameactionkeywrapper.left, touchbuttonconfig.leftButton);
        keymap.link(gameactionkeywrapper.right, touchbuttonconfig.rightButton);
        keymap.link(gameactionkeywrapper.down, touchbuttonconfig.downButton);
        keymap.link(gameactionkeywrapper.actionUp, touchbuttonconfig.actionUpButton);
        keymap.link(gameactionkeywrapper.strafeLeft, touchbuttonconfig.strafeLeftButton);
        keymap.link(gameactionkeywrapper.strafeRight, touchbuttonconfig.strafeRightButton);
        keymap.link(gameactionkeywrapper.fire, touchbuttonconfig.fireButton);
        keymap.link(gameactionkeywrapper.special, touchbuttonconfig.specialButton);
        keymap.link(gameactionkeywrapper.actionFire, touchbuttonconfig.actionFireButton);
        keymap.link(gameactionkeywrapper.actionRight, touchbuttonconfig.actionRightButton);
        keymap.link(gameactionkeywrapper.actionSelect, touchbuttonconfig.actionSelectButton);
        ActionTypes actiontypes = ActionTypes.getInstance();
        keymap.link(gameactionkeywrapper.up, actiontypes.up);
        keymap.link(gameactionkeywrapper.down, actiontypes.down);
        keymap.link(gameactionkeywrapper.left, actiontypes.left);
        keymap.link(gameactionkeywrapper.right, actiontypes.right);
        // Here trackball up and down drive actionUp and actionDown instead of movement, and
        // trackball left and right stay unlinked.
        keymap.link(gameactionkeywrapper.actionUp, TrackballButtons.getInstance().up);
        keymap.link(gameactionkeywrapper.actionDown, TrackballButtons.getInstance().down);
        keymap.link(gameactionkeywrapper.special, AndroidKeys.getInstance().digit3Key);
        keymap.link(gameactionkeywrapper.special, AndroidKeys.getInstance().lKey);
        // Several keys drive actionUp: 1, 9, space and o.
        keymap.link(gameactionkeywrapper.actionUp, AndroidKeys.getInstance().digit1Key);
        keymap.link(gameactionkeywrapper.actionUp, AndroidKeys.getInstance().digit9Key);
        keymap.link(gameactionkeywrapper.actionUp, AndroidKeys.getInstance().spaceKey);
        keymap.link(gameactionkeywrapper.actionDown, AndroidKeys.getInstance().digit2Key);
        keymap.link(gameactionkeywrapper.actionUp, AndroidKeys.getInstance().oKey);
        OrientationKeys orientationkeys = OrientationKeys.getInstance();
        keymap.link(gameactionkeywrapper.strafeLeft, orientationkeys.leftKey);
        keymap.link(gameactionkeywrapper.strafeRight, orientationkeys.rightKey);
        keymap.link(gameactionkeywrapper.up, orientationkeys.upKey);
        keymap.link(gameactionkeywrapper.down, orientationkeys.downKey);
        keymap.link(gameactionkeywrapper.left, orientationkeys.rollRightKey);
        keymap.link(gameactionkeywrapper.right, orientationkeys.rollLeftKey);
        // Here the m and period keys serve only item switching, with no other link.
        keymap.link(gameactionkeywrapper.nextItem, androidkeys.mKey);
        keymap.link(gameactionkeywrapper.previousItem, androidkeys.periodKey);
    }
}
