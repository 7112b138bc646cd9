/*
 * Plain midlet view adding nothing to its parent; the two-argument constructor lets Android
 * inflate it from a layout.
 */
package org.tallezo.game.tankmassacre.threed;

import allbinary.android.view.AllBinaryMidletView;

import android.content.Context;
import android.util.AttributeSet;

public class TankMassacreAndroidView extends
        AllBinaryMidletView {

    public TankMassacreAndroidView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
