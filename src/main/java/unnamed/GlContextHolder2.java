package unnamed;

import javax.microedition.khronos.opengles.GL;

public final class GlContextHolder2 {
	private static final GlContextHolder2 instance = new GlContextHolder2();
    public TileMapOwner res;
    private GL gl;

    public static GlContextHolder2 getInstance() {
        return instance;
    }

    /**
     * Textures are reloaded only when a different GL object arrives, so repeated calls in a frame
     * cost one comparison; a GL is kept only once its reload has run, so a failed one is tried
     * again. res's tile map image must be a GlMapGrid.
     */
    public final void setGl(GL glToUse) {
        try{
        if (gl != glToUse) {
        	if(res != null)
        		((GlMapGrid)res.getTileMap().getMapGrid()).reload(glToUse);
        	gl = glToUse;
        }}catch(Exception e)
        {final String uri = "Exception";
        Tracer.getInstance().getClass();
        final ExceptionReport alertData =
        ExceptionInfo.create(uri,this,"set",e);
        ConfigStore.record(alertData);}}

}
