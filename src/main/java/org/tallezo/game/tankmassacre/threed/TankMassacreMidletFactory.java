package org.tallezo.game.tankmassacre.threed;

import unnamed.Midlet;
import unnamed.MidletFactory;

/**
 * Hands out one game midlet per process; the static cache outlives factory instances.
 */
public final class TankMassacreMidletFactory extends MidletFactory {

    private static Midlet midlet = null;

    @Override
    public final Midlet getMidlet() {
        // Created on the first call only; later calls return the same game.
        if (midlet == null) {
            midlet = new TankMassacreGame();
        }

        return midlet;
    }
}
