package unnamed;

/**
 * The lights of a scene and the GL light slots (GL_LIGHT0 and up) they sit in. A slot whose light
 * came or went stays flagged as changed until LightingStateApplier has switched it in GL.
 */
public final class SceneLights {

    // OpenGL ES 1.x has at least eight lights.
    private final int slotCount = 8;

    private final ObjectList lights = new ObjectList();
    private final Light[] slots = new Light[slotCount];
    private final boolean[] changedSlots = new boolean[slotCount];
    private final boolean[] enabledSlots = new boolean[slotCount];

    /**
     * Puts the light in the first free slot; false if it is already in or every slot is taken.
     */
    public final boolean add(final Light light) {
        if (lights.contains(light)) {
            return false;
        }
        for (int slot = 0; slot < slotCount; slot++) {
            if (slots[slot] == null) {
                slots[slot] = light;
                enabledSlots[slot] = true;
                changedSlots[slot] = true;
                lights.add(light);
                return true;
            }
        }
        return false;
    }

    public final void remove(final Light light) {
        final int slot = getSlot(light);
        if (slot >= 0) {
            slots[slot] = null;
            enabledSlots[slot] = false;
            changedSlots[slot] = true;
            lights.remove(light);
        }
    }

    public final int size() {
        return lights.size();
    }

    /** The light at index, in the order they were added. */
    public final Light getLight(final int index) {
        return (Light) lights.get(index);
    }

    public final Light getSlotLight(final int slot) {
        return slots[slot];
    }

    /** The slot of the light, or -1 if it is not in the scene. */
    public final int getSlot(final Light light) {
        for (int slot = 0; slot < slotCount; slot++) {
            if (slots[slot] == light) {
                return slot;
            }
        }
        return -1;
    }

    public final int getSlotCount() {
        return slotCount;
    }

    /** The caller clears a slot's flag once GL has it. */
    public final boolean[] getChangedSlots() {
        return changedSlots;
    }

    public final boolean[] getEnabledSlots() {
        return enabledSlots;
    }
}
