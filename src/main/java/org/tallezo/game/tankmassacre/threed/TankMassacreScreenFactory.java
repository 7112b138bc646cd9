package org.tallezo.game.tankmassacre.threed;

import unnamed.Screen;
import unnamed.ScreenFactory;

/**
 * Hands out one game screen per process; the static cache outlives factory instances.
 */
public final class TankMassacreScreenFactory extends ScreenFactory {

    private static Screen screen = null;

    @Override
    public final Screen getScreen() {
        // Created on the first call only; later calls return the same game.
        if (screen == null) {
            screen = new TankMassacreGame();
        }

        return screen;
    }
}
