/*
 * Root node of a scene, holding the top-level children, lights, material, background colour, clip
 * planes and texture filter settings. renderFrame is the per-frame entry point: it releases every
 * object in the tree, then hands the frame to the owning SceneController's onRender and posts the
 * controller's renderTask to its handler. The lighting flag is a field separate from the base
 * class one, so isLightingEnabled and setLightingEnabled here never rebuild the inherited lighting
 * step.
 */
package min3d.core;

import javax.microedition.khronos.opengles.GL10;

import unnamed.SceneLights;
import unnamed.SceneInput;
import unnamed.TextureFilter;
import unnamed.ObjectList;
import unnamed.Color;
import unnamed.ColorPalette;
import unnamed.ConfigStore;
import unnamed.EmptyButtonListProvider;
import unnamed.Tracer;

public class Scene extends SceneObject {
    /**
     * Supplies onRender, the handler and renderTask used in renderFrame. SceneController creates
     * its handler and renderTask before building the scene, so both exist when the scene first
     * receives the controller.
     */
    private final SceneController owner;
    private SceneContext context;
    private boolean lightingEnabled;

    /**
     * super(0, 0) runs initPipelines first, while lightingEnabled is still false, so isLightingEnabled
     * selects the disabled lighting step. The field initializers and the block that sets pool run
     * after super returns and before this body.
     */
    public Scene(SceneController owner, SceneInput sceneInput) {
        super(0, 0);
        this.owner = owner;
        context = new SceneContext();
        backgroundColor = ColorPalette.getInstance().sceneDefault;
        nearClip = 0;
        farClip = 10f;
        minFilter = TextureFilter.getInstance().linear;
        mipmapped = false;

        children = new ObjectList();
        lights = sceneInput.createLights();
        material = ColorPalette.getInstance().objectDefault;
        context = new SceneContext();
        // Lighting is on once the scene is built; only setLightingEnabled changes it after.
        lightingEnabled = true;
    }

    /**
     * Walks from the last child to the first. releaseResources detaches a child through its
     * parent's removeChild, and going backwards keeps the indices not yet visited valid: with
     * three children, i runs 2, 1, 0, and removing index 2 leaves 0 and 1 in place. A group is
     * recursed into after being detached, so its own children are still reachable.
     */
    private void releaseTree(SceneObject scene) {
        for (int i = scene.getChildCount(); --i >= 0; ) {
            SceneObject so = scene.getChild(i);
            so.releaseResources();
            // node type 2 marks a group with children of its own
            if (so.getNodeType() == 2) {
                releaseTree(so);
            }
        }
    }

    @Override
    public final int getChildCount() {
        return children.size();
    }

    /**
     * renderFrame calls this at the start of every frame, so each frame releases the buffers of
     * every object in the tree.
     */
    public final void releaseObjects() {
        releaseTree(this);
    }

    public final SceneLights getLights() {
        return lights;
    }

    private Color material;

    public final Color getMaterial() {
        return material;
    }

    private float nearClip;
    private float farClip;
    private int minFilter;
    private boolean mipmapped;
    private SceneLights lights;

    public final SceneContext getContext() {
        return context;
    }

    public final Color getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Not final because the constructor reassigns it and removeChild swaps it out briefly.
     */
    private ObjectList children = new ObjectList();
    /**
     * Set in the instance initializer at the end of the class, which runs after super returns and
     * before the constructor body. While removeChild edits the real list, children points at a
     * list from here.
     */
    private final EmptyButtonListProvider pool;
    private Color backgroundColor;

    public final float getFarClip() {
        return farClip;
    }

    public final float getNearClip() {
        return nearClip;
    }

    public final int getMinFilter() {
        return minFilter;
    }

    public final boolean isMipmapped() {
        return mipmapped;
    }

    public final ObjectList getChildren() {
        return children;
    }

    public final void reset() {
    }

    @Override
    public final SceneObject getChild(int idx) {
        return ((SceneObject) children.get(idx));
    }

    @Override
    public final void update() {
    }

    @Override
    public final void setLightingEnabled(boolean value) {
        // Only the flag changes. Unlike SceneObject.setLightingEnabled, this does not rerun
        // initLighting, so the scene's own lighting step stays as chosen at construction.
        lightingEnabled = value;
    }

    @Override
    public final boolean removeChild(SceneObject o) {
        // Parent and scene are cleared before the removal, whether or not o was in the list.
        o.setParent(null);
        o.setScene(null);
        ObjectList childrenCache = children;
        // While remove runs, children refers to the pool's list and childrenCache holds the real
        // one. The field is restored right after, so callers see the original list again.
        children = pool.getList();
        boolean removed = childrenCache.remove(o);
        children = childrenCache;
        return removed;
    }

    public final void renderFrame(GL10 gl) {
        Tracer.getInstance();
        // Clears the current ConfigStore entry before any release or render work for the frame.
        ConfigStore.setCurrent(null);
        releaseObjects();
        owner.onRender(gl);
        // Posting goes through the controller's Handler, so renderTask runs later on the thread
        // whose looper that handler is bound to, not inside this call.
        owner.getHandler().post(owner.renderTask);
    }

    @Override
    public final boolean isLightingEnabled() {
        return lightingEnabled;
    }

    {
        pool = EmptyButtonListProvider.getInstance();
    }
}
