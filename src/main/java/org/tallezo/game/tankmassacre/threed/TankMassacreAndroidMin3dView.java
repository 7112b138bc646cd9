/*
 * Min3d surface view that inflates from a layout, drives the shared game's view as its scene
 * controller and initializes itself as soon as it is constructed.
 */
package org.tallezo.game.tankmassacre.threed;

import android.content.Context;
import android.util.AttributeSet;

import org.tallezo.android.view.AllBinaryMidletMin3dSurfaceView;

public class TankMassacreAndroidMin3dView extends
        AllBinaryMidletMin3dSurfaceView {

    public TankMassacreAndroidMin3dView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The scene controller must be set before initialize runs.
        this.setSceneController(GameHolder.getInstance().getView());

        this.initialize();
    }
}
