/*
 * Reuses the base game activity unchanged under a separate package and class name.
 */
package org.tallezo.paid.game.tankmassacre.threed;

public class TankMassacreAndroidActivity extends org.tallezo.game.tankmassacre.threed.TankMassacreAndroidActivity {
}
