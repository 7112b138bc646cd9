package unnamed;

import javax.microedition.khronos.opengles.GL10;

import min3d.core.Renderer;

/**
 * Pushes light changes into fixed-function GL state: first the per-slot enable and disable
 * switches, then the parameters of each dirty light.
 */
public final class LightingStateApplier extends RenderStep {
    private final int lightBase = 16384; // GL11.GL_LIGHT0
    private final StepTimer frameTimer;
    private final Renderer renderContext;

    public LightingStateApplier(final Renderer renderContext) {
        this.frameTimer = TimerFactory.getInstance().createTimer();
        this.renderContext = renderContext;
    }

    @Override
    public final void apply(GL10 gl) {
        // Lights are fetched from the scene on every call, so a scene swap takes effect on the
        // next frame.
        final SceneLoader lights = renderContext.getScene().getLoader();
        int index;
        final int maxLights = lights.getSlotCount();
        // Apply pending enable/disable changes of the light slots
        for (index = maxLights; --index >= 0; ) {
            // Slots run from the highest index down. An entry is acted on only while its flag is
            // true and is reset to false afterwards, so each change reaches GL once.
            if (lights.getChangedSlots()[index]) {
                if (lights.getEnabledSlots()[index]) {
                    gl.glEnable(lightBase + index);
                    lights.getSlotLight(index).updateComponents();
                } else {
                    gl.glDisable(lightBase + index);
                }
                lights.getChangedSlots()[index] = false;
            }
        }

        for (index = lights.size(); --index >= 0; ) {
            final Light light = lights.getLight(index);
            if (light.isDirty()) {
                // The GL light enum is GL_LIGHT0 (16384) plus a per-light offset, not the loop
                // index.
                final int light0 = 16384 + lights.getSlot(light);
                // Each parameter is sent only when its own flag is dirty, so unchanged parameters
                // cost no GL call.
                if (light.forward.isDirty()) {
                    light.fillBuffer();
                    gl.glLightfv(light0, 4611, light.buffer);
                    light.forward.clearDirty();
                }

                if (light.ambient.isDirty()) {
                    light.ambient.update();
                    gl.glLightfv(light0, 4608, light.ambient.getValue());
                    light.ambient.clearDirty();
                }

                if (light.diffuse.isDirty()) {
                    light.diffuse.update();
                    gl.glLightfv(light0, 4609, light.diffuse.getValue());
                    light.diffuse.clearDirty();
                }

                if (light.specular.isDirty()) {
                    light.specular.update();
                    gl.glLightfv(light0, 4610, light.specular.getValue());
                    light.specular.clearDirty();
                }

                if (light.emissive.isDirty()) {
                    light.emissive.update();
                    // GL lights take no emission (5632); it is a material's, front and back (1032).
                    gl.glMaterialfv(1032, 5632, light.emissive.getValue());
                    light.emissive.clearDirty();
                }

                if (light.backward.isDirty()) {
                    light.backward.update();
                    gl.glLightfv(light0, 4612, light.backward.getValue());
                    light.backward.clearDirty();
                }

                if (light.maxAngle.isDirty()) {
                    gl.glLightf(light0, 4614, light.maxAngle.getValue());
                }

                if (light.minAngle.isDirty()) {
                    gl.glLightf(light0, 4613, light.minAngle.getValue());
                }

                if (light.lightSource.isDirty()) {
                    if (light.lightSource.getValue()) {
                        gl.glEnable(light0);
                    } else {
                        gl.glDisable(light0);
                    }

                    light.lightSource.clearDirty();
                }

                if (light.right.isDirty()) {
                    gl.glLightf(light0, 4615, light.right.getX());
                    gl.glLightf(light0, 4616, light.right.getY());
                    gl.glLightf(light0, 4617, light.right.getZ());
                }

                // The light is cleared last, so it is skipped on later frames until something
                // marks it dirty again.
                light.clearDirty();
            }
        }

        this.frameTimer.record();
    }
}
