/*
 * Builds the default input mapping, saved as "_Default_Input_Mapping", by linking game actions to
 * keyboard keys, touch buttons, action types, trackball buttons and orientation keys. The keyboard
 * has two full clusters covering strafe, steer and back, plus extra keys for fire, special and the
 * up and down actions. Some keys serve two actions: M is both left and nextItem, and Period both
 * back and previousItem.
 */
package unnamed;

public final class DefaultInputMapping extends InputMapping {
    public DefaultInputMapping() {
        super("_Default_Input_Mapping");
        GameActionKeys gameKeys = GameActionKeys.getInstance();
        AndroidKeys androidKeys = AndroidKeys.getInstance();
        KeyMap keyMap = getKeyMap();
        // Fire has three keyboard sources: U, R and the D-pad centre.
        keyMap.link(gameKeys.fire, androidKeys.uKey);
        keyMap.link(gameKeys.fire, androidKeys.rKey);
        keyMap.link(gameKeys.up, androidKeys.upKey);
        keyMap.link(gameKeys.down, androidKeys.downKey);
        keyMap.link(gameKeys.left, androidKeys.leftKey);
        keyMap.link(gameKeys.right, androidKeys.rightKey);
        keyMap.link(gameKeys.fire, androidKeys.centerKey);
        // First cluster: A and D strafe, S up, Z left, C right, 0 down, X back. S is up here but
        // strafeRight in the alternative mapping.
        keyMap.link(gameKeys.strafeLeft, androidKeys.aKey);
        keyMap.link(gameKeys.strafeRight, androidKeys.dKey);
        keyMap.link(gameKeys.up, androidKeys.sKey);
        keyMap.link(gameKeys.left, androidKeys.zKey);
        keyMap.link(gameKeys.right, androidKeys.cKey);
        keyMap.link(gameKeys.down, androidKeys.digit0Key);
        keyMap.link(gameKeys.back, androidKeys.xKey);
        // Second cluster: J and L strafe, K up, M left, Enter right, Sym down, Period back.
        keyMap.link(gameKeys.strafeLeft, androidKeys.jKey);
        keyMap.link(gameKeys.strafeRight, androidKeys.lKey);
        keyMap.link(gameKeys.up, androidKeys.kKey);
        keyMap.link(gameKeys.left, androidKeys.mKey);
        keyMap.link(gameKeys.right, androidKeys.enterKey);
        keyMap.link(gameKeys.down, androidKeys.symKey);
        keyMap.link(gameKeys.back, androidKeys.periodKey);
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
        // Unlike the alternative mapping, the trackball steers in all four directions here.
        TrackballButtons trackballButtons = TrackballButtons.getInstance();
        keyMap.link(gameKeys.up, trackballButtons.up);
        keyMap.link(gameKeys.down, trackballButtons.down);
        keyMap.link(gameKeys.left, trackballButtons.left);
        keyMap.link(gameKeys.right, trackballButtons.right);
        keyMap.link(gameKeys.special, androidKeys.eKey);
        keyMap.link(gameKeys.special, androidKeys.iKey);
        keyMap.link(gameKeys.actionUp, androidKeys.qKey);
        keyMap.link(gameKeys.actionUp, androidKeys.pKey);
        keyMap.link(gameKeys.actionDown, androidKeys.wKey);
        keyMap.link(gameKeys.actionDown, androidKeys.oKey);
        OrientationKeys orientationKeys = OrientationKeys.getInstance();
        keyMap.link(gameKeys.strafeLeft, orientationKeys.leftKey);
        keyMap.link(gameKeys.strafeRight, orientationKeys.rightKey);
        keyMap.link(gameKeys.up, orientationKeys.upKey);
        keyMap.link(gameKeys.down, orientationKeys.downKey);
        // Crossed as in the alternative mapping: left follows roll-right and right follows
        // roll-left.
        keyMap.link(gameKeys.left, orientationKeys.rollRightKey);
        keyMap.link(gameKeys.right, orientationKeys.rollLeftKey);
        keyMap.link(gameKeys.nextItem, androidKeys.mKey);
        keyMap.link(gameKeys.previousItem, androidKeys.periodKey);
    }
}
