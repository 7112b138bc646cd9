/*
 * Builds the alternative input mapping, saved under the name "_Alt_Input_Mapping", by linking each
 * game action to several physical inputs. The physical inputs are keyboard keys, touch buttons,
 * action types, trackball buttons and orientation keys. Most actions get more than one source;
 * actionUp, for example, is reached from a touch button, the trackball, the 1, 9, O and Space
 * keys. All key sets are singletons, so every link refers to the same shared key objects.
 */
package unnamed;

public final class AltInputMapping extends InputMapping {
    public AltInputMapping() {
        super("_Alt_Input_Mapping");
        GameActionKeys gameKeys = GameActionKeys.getInstance();
        AndroidKeys androidKeys = AndroidKeys.getInstance();
        KeyMap keyMap = getKeyMap();
        // On the keyboard, Enter fires, A and S strafe, 0, Q, W and P steer, and Delete is back.
        keyMap.link(gameKeys.fire, androidKeys.enterKey);
        keyMap.link(gameKeys.strafeLeft, androidKeys.aKey);
        keyMap.link(gameKeys.strafeRight, androidKeys.sKey);
        keyMap.link(gameKeys.up, androidKeys.digit0Key);
        keyMap.link(gameKeys.left, androidKeys.qKey);
        keyMap.link(gameKeys.right, androidKeys.wKey);
        keyMap.link(gameKeys.down, androidKeys.pKey);
        keyMap.link(gameKeys.back, androidKeys.deleteKey);
        // These touch-button links are the same, one for one, as in DefaultInputMapping.
        TouchButtonConfig touchButtons = TouchButtonConfig.getInstance();
        keyMap.link(gameKeys.up, touchButtons.upButton);
        keyMap.link(gameKeys.left, touchButtons.leftButton);
        keyMap.link(gameKeys.right, touchButtons.rightButton);
        keyMap.link(gameKeys.down, touchButtons.downButton);
        keyMap.link(gameKeys.actionUp, touchButtons.actionUpButton);
        keyMap.link(gameKeys.strafeLeft, touchButtons.strafeLeftButton);
        keyMap.link(gameKeys.strafeRight, touchButtons.strafeRightButton);
        keyMap.link(gameKeys.fire, touchButtons.fireButton);
        keyMap.link(gameKeys.special, touchButtons.specialButton);
        keyMap.link(gameKeys.actionFire, touchButtons.actionFireButton);
        keyMap.link(gameKeys.actionRight, touchButtons.actionRightButton);
        keyMap.link(gameKeys.actionSelect, touchButtons.actionSelectButton);
        ActionTypes actionTypes = ActionTypes.getInstance();
        keyMap.link(gameKeys.up, actionTypes.up);
        keyMap.link(gameKeys.down, actionTypes.down);
        keyMap.link(gameKeys.left, actionTypes.left);
        keyMap.link(gameKeys.right, actionTypes.right);
        // Here the trackball only drives actionUp and actionDown, while the default mapping uses
        // it to steer.
        keyMap.link(gameKeys.actionUp, TrackballButtons.getInstance().up);
        keyMap.link(gameKeys.actionDown, TrackballButtons.getInstance().down);
        // AndroidKeys.getInstance() returns the same static instance already held in androidKeys.
        keyMap.link(gameKeys.special, AndroidKeys.getInstance().digit3Key);
        keyMap.link(gameKeys.special, AndroidKeys.getInstance().lKey);
        keyMap.link(gameKeys.actionUp, AndroidKeys.getInstance().digit1Key);
        keyMap.link(gameKeys.actionUp, AndroidKeys.getInstance().digit9Key);
        keyMap.link(gameKeys.actionUp, AndroidKeys.getInstance().spaceKey);
        keyMap.link(gameKeys.actionDown, AndroidKeys.getInstance().digit2Key);
        keyMap.link(gameKeys.actionUp, AndroidKeys.getInstance().oKey);
        OrientationKeys orientationKeys = OrientationKeys.getInstance();
        keyMap.link(gameKeys.strafeLeft, orientationKeys.leftKey);
        keyMap.link(gameKeys.strafeRight, orientationKeys.rightKey);
        keyMap.link(gameKeys.up, orientationKeys.upKey);
        keyMap.link(gameKeys.down, orientationKeys.downKey);
        // The links are crossed: left follows the roll-right key and right follows the roll-left
        // key, the same as in the default mapping.
        keyMap.link(gameKeys.left, orientationKeys.rollRightKey);
        keyMap.link(gameKeys.right, orientationKeys.rollLeftKey);
        // M and Period are used only for item cycling here, while the default mapping also gives
        // them left and back.
        keyMap.link(gameKeys.nextItem, androidKeys.mKey);
        keyMap.link(gameKeys.previousItem, androidKeys.periodKey);
    }
}
