/*
 * Holds the single DefaultGame, created when the class loads and shared by every caller of
 * getInstance.
 */
package org.tallezo.game.tankmassacre.threed;

import unnamed.DefaultGame;

public final class GameHolder {

    private static final DefaultGame instance = new DefaultGame();

    public static final DefaultGame getInstance() {
        return instance;
    }
}
