/*
 * Prepares the progress screen and chains it with the host's old base layer, making that chain
 * both the base and the active layer.
 */
package unnamed;

public final class GameStarter {
    public static void initialize(GameHost renderer) {
        ProgressScreen progress = ProgressScreen.getInstance();
        progress.prepare();
        Paintable[] handlers = new Paintable[]{progress, renderer.getBaseHandler()};
        renderer.setBaseHandler(new RenderChain(handlers));
        renderer.setActiveHandler(renderer.getBaseHandler());
    }
}
