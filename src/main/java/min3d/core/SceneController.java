/*
 * Builds and holds the scene and its GL renderer. It creates the render task and Handler, then
 * gets the Scene from the SceneFactory, then gets a renderer for that scene from the
 * RendererFactory. Each frame, Scene.renderFrame calls back into onRender and posts renderTask to
 * the handler.
 */
package min3d.core;

import android.opengl.GLSurfaceView;
import android.os.Handler;

import javax.microedition.khronos.opengles.GL10;

import unnamed.SceneInput;
import unnamed.RendererFactory;
import unnamed.Logger;
import unnamed.Tracer;

public class SceneController {
    private final GLSurfaceView.Renderer renderer;
    final Runnable renderTask;
    public final Scene scene;
    protected Handler handler;

    public SceneController(RendererFactory rendererFactory, SceneInput sceneInput, SceneFactory sceneFactory) {
        renderTask = new SceneRunnable(this);
        // An Android Handler built without arguments binds to the calling thread's Looper, so this
        // constructor needs a thread that has one.
        handler = new Handler();
        scene = sceneFactory.createScene(this, sceneInput);
        renderer = rendererFactory.createRenderer(scene);
        if (renderer == null) {
            Tracer.getInstance();
            Logger.log("Exception", this, "updateRenderer");
        }
    }

    public final Handler getHandler() {
        return handler;
    }

    /**
     * Called for each rendered frame. Default behaviour is to do nothing.
     */
    public void onRender(GL10 gl) {

    }

    public final GLSurfaceView.Renderer getRenderer() {
        return renderer;
    }
}
