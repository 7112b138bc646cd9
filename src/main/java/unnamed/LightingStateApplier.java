/*
 * Render step that pushes the scene's light changes into fixed-function GL each frame. It first
 * applies pending on/off changes for each light slot. Then, for each dirty light, it uploads only
 * the dirty properties to the GL light its slot maps to, so unchanged lights cost no GL calls. A
 * timing sample is recorded at the end.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL10;

import min3d.core.Renderer;

public final class LightingStateApplier extends RenderStep {
    /**
     * Light enums are consecutive, so slot n maps to lightBase + n; slot 2, for example, gives
     * 16386.
     */
    private final int lightBase = 16384; // GL11.GL_LIGHT0
    private final StepTimer frameTimer;
    private final Renderer renderer;

    public LightingStateApplier(final Renderer renderer) {
        this.frameTimer = TimerFactory.getInstance().createTimer();
        this.renderer = renderer;
    }

    @Override
    public final void apply(GL10 gl) {
        final SceneLights lights = renderer.getScene().getLights();
        int index;
        final int maxLights = lights.getSlotCount();
        // Apply pending enable/disable changes of the light slots
        for (index = maxLights; --index >= 0; ) {
            if (lights.getChangedSlots()[index]) {
                if (lights.getEnabledSlots()[index]) {
                    gl.glEnable(lightBase + index);
                    // Enabling a slot also asks its light to refresh its components; the changed
                    // flag is cleared below, so each toggle is sent once.
                    lights.getSlotLight(index).updateComponents();
                } else {
                    gl.glDisable(lightBase + index);
                }
                lights.getChangedSlots()[index] = false;
            }
        }

        // Walks lights from last to first; each light's GL enum comes from its assigned slot, not
        // from its list index.
        for (index = lights.size(); --index >= 0; ) {
            final Light light = lights.getLight(index);
            if (light.isDirty()) {
                final int light0 = lightBase + lights.getSlot(light);
                if (light.position.isDirty()) {
                    // Position is first copied into the light's own buffer, while the other
                    // properties refresh their own values before upload.
                    light.fillBuffer();
                    gl.glLightfv(light0, GL10.GL_POSITION, light.buffer);
                    light.position.clearDirty();
                }

                if (light.ambient.isDirty()) {
                    light.ambient.update();
                    gl.glLightfv(light0, GL10.GL_AMBIENT, light.ambient.getValue());
                    light.ambient.clearDirty();
                }

                if (light.diffuse.isDirty()) {
                    light.diffuse.update();
                    gl.glLightfv(light0, GL10.GL_DIFFUSE, light.diffuse.getValue());
                    light.diffuse.clearDirty();
                }

                if (light.specular.isDirty()) {
                    light.specular.update();
                    gl.glLightfv(light0, GL10.GL_SPECULAR, light.specular.getValue());
                    light.specular.clearDirty();
                }

                if (light.emissive.isDirty()) {
                    light.emissive.update();
                    // GL lights take no emission (5632); it is a material's, front and back (1032).
                    gl.glMaterialfv(GL10.GL_FRONT_AND_BACK, GL10.GL_EMISSION, light.emissive.getValue());
                    light.emissive.clearDirty();
                }

                if (light.spotDirection.isDirty()) {
                    light.spotDirection.update();
                    gl.glLightfv(light0, GL10.GL_SPOT_DIRECTION, light.spotDirection.getValue());
                    light.spotDirection.clearDirty();
                }

                // Spot cutoff, spot exponent and attenuation are sent whenever dirty, but their
                // own flags are not cleared here; only light.clearDirty at the end resets the
                // light as a whole.
                if (light.spotCutoff.isDirty()) {
                    gl.glLightf(light0, GL10.GL_SPOT_CUTOFF, light.spotCutoff.getValue());
                }

                if (light.spotExponent.isDirty()) {
                    gl.glLightf(light0, GL10.GL_SPOT_EXPONENT, light.spotExponent.getValue());
                }

                if (light.lightSource.isDirty()) {
                    if (light.lightSource.getValue()) {
                        gl.glEnable(light0);
                    } else {
                        gl.glDisable(light0);
                    }

                    light.lightSource.clearDirty();
                }

                if (light.attenuation.isDirty()) {
                    // Attenuation's x, y and z feed the constant, linear and quadratic factors, in
                    // that order.
                    gl.glLightf(light0, GL10.GL_CONSTANT_ATTENUATION, light.attenuation.getX());
                    gl.glLightf(light0, GL10.GL_LINEAR_ATTENUATION, light.attenuation.getY());
                    gl.glLightf(light0, GL10.GL_QUADRATIC_ATTENUATION, light.attenuation.getZ());
                }

                // Clearing the light's flag ends its work until some property marks it dirty
                // again.
                light.clearDirty();
            }
        }

        this.frameTimer.record();
    }
}
