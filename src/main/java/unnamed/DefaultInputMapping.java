package unnamed;

/**
 * Default links from game actions to keyboard keys, touch buttons, action types, trackball and
 * orientation inputs. One action takes several inputs, and some inputs are linked to more than one
 * action.
 */
public final class DefaultInputMapping extends InputMapping {
    public DefaultInputMapping() {
        super("_Default_Input_Mapping");
        GameActionKeys gameactionkeywrapper = GameActionKeys.getInstance();
        AndroidKeys androidkeys = AndroidKeys.getInstance();
        KeyMap keymap = getKeyMap();
        keymap.link(gameactionkeywrapper.fire, androidkeys.uKey);
        keymap.link(gameactionkeywrapper.fire, androidkeys.rKey);
        keymap.link(gameactionkeywrapper.up, androidkeys.upKey);
        keymap.link(gameactionkeywrapper.down, androidkeys.downKey);
        keymap.link(gameactionkeywrapper.left, androidkeys.leftKey);
        keymap.link(gameactionkeywrapper.right, androidkeys.rightKey);
        keymap.link(gameactionkeywrapper.fire, androidkeys.centerKey);
        keymap.link(gameactionkeywrapper.strafeLeft, androidkeys.aKey);
        keymap.link(gameactionkeywrapper.strafeRight, androidkeys.dKey);
        keymap.link(gameactionkeywrapper.up, androidkeys.sKey);
        keymap.link(gameactionkeywrapper.left, androidkeys.zKey);
        keymap.link(gameactionkeywrapper.right, androidkeys.cKey);
        // Digit 0 drives down here, while AltInputMapping uses it for up.
        keymap.link(gameactionkeywrapper.down, androidkeys.digit0Key);
        keymap.link(gameactionkeywrapper.back, androidkeys.xKey);
        keymap.link(gameactionkeywrapper.strafeLeft, androidkeys.jKey);
        keymap.link(gameactionkeywrapper.strafeRight, androidkeys.lKey);
        keymap.link(gameactionkeywrapper.up, androidkeys.kKey);
        keymap.link(gameactionkeywrapper.left, androidkeys.mKey);
        // Enter is linked to right here, not to fire as in AltInputMapping.
        keymap.link(gameactionkeywrapper.right, androidkeys.enterKey);
        keymap.link(gameactionkeywrapper.down, androidkeys.symKey);
        keymap.link(gameactionkeywrapper.back, androidkeys.periodKey);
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
        TrackballButtons trackballbuttons = TrackballButtons.getInstance();
        keymap.link(gameactionkeywrapper.up, trackballbuttons.up);
        keymap.link(gameactionkeywrapper.down, trackballbuttons.down);
        keymap.link(gameactionkeywrapper.left, trackballbuttons.left);
        keymap.link(gameactionkeywrapper.right, trackballbuttons.right);
        keymap.link(gameactionkeywrapper.special, androidkeys.eKey);
        keymap.link(gameactionkeywrapper.special, androidkeys.iKey);
        keymap.link(gameactionkeywrapper.actionUp, androidkeys.qKey);
        keymap.link(gameactionkeywrapper.actionUp, androidkeys.pKey);
        keymap.link(gameactionkeywrapper.actionDown, androidkeys.wKey);
        keymap.link(gameactionkeywrapper.actionDown, androidkeys.oKey);
        OrientationKeys orientationkeys = OrientationKeys.getInstance();
        keymap.link(gameactionkeywrapper.strafeLeft, orientationkeys.leftKey);
        keymap.link(gameactionkeywrapper.strafeRight, orientationkeys.rightKey);
        keymap.link(gameactionkeywrapper.up, orientationkeys.upKey);
        keymap.link(gameactionkeywrapper.down, orientationkeys.downKey);
        // The roll keys are crossed: roll right drives left, and roll left drives right.
        keymap.link(gameactionkeywrapper.left, orientationkeys.rollRightKey);
        keymap.link(gameactionkeywrapper.right, orientationkeys.rollLeftKey);
        // These keys are linked twice. The m key also drives left, and the period key also drives
        // back.
        keymap.link(gameactionkeywrapper.nextItem, androidkeys.mKey);
        keymap.link(gameactionkeywrapper.previousItem, androidkeys.periodKey);
    }
}
