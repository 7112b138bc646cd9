/*
 * An Activity that builds a SceneController and shows its renderer in a continuously redrawing
 * GLSurfaceView. onCreate first registers the context and resources with AppContextProvider, then
 * creates the controller, then takes its scene and renderer, and finally installs the view.
 * onPause and onResume are passed on to the view.
 */
package min3d.core;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;

import unnamed.AppContextProvider;
import unnamed.RendererFactory;
import unnamed.SceneInput;
import unnamed.ScreenInfo;

public class RendererActivity extends Activity 
{
	protected GLSurfaceView glView;
	protected Handler handler;
	protected Handler mainHandler;
    public Scene scene;
    SceneController sceneController;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

	    // Both handlers are created on the thread running onCreate, so both post to its looper.
	    handler = new Handler();
	    mainHandler = new Handler();
		
		AppContextProvider.getInstance().setContext(this);
		AppContextProvider.getInstance().setResources(getResources());
		
		sceneController = new SceneController(new RendererFactory(), new SceneInput(), new SceneFactory());
		scene = sceneController.scene;
		
		// The cast requires getRenderer to return this package's Renderer; otherwise it throws
		// ClassCastException.
		Renderer renderer = (Renderer) sceneController.getRenderer();
		
    	glView = new GLSurfaceView(this);
    	ScreenInfo screenInfo = ScreenInfo.getInstance();
		screenInfo.setCanvasHeight(glView.getHeight()); 
		screenInfo.setCanvasWidth(glView.getWidth());
		
		glView.setRenderer(renderer);
    	glView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
    	
		setContentView(glView);
	}

	public static void preload(){}
	public static void unload(){}
	
    @Override
    protected void onPause() {
        super.onPause();
        // GLSurfaceView pauses its render thread here and resumes it in onResume, so these calls
        // must follow the activity lifecycle.
        glView.onPause();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        glView.onResume();
    }


    /**
     * Created when the activity is constructed, each holding this activity.
     */
    final Runnable preloadTask = new PreloadRunnable(this);
    final Runnable unloadTask = new UnloadRunnable(this);

}
