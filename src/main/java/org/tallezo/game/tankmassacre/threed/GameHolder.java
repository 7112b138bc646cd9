package org.tallezo.game.tankmassacre.threed;

import unnamed.DefaultGame;
import unnamed.Game;

/**
 * Holds the one Game for the process; it is created eagerly when the class loads.
 */
public final class GameHolder {

    private static final Game instance = new DefaultGame();

    public static final Game getInstance() {
        return instance;
    }
}
