package unnamed;

public final class GameStarter {
    /**
     * Groups the progress bar with the previous base handler and makes the group active.
     */
    public static void initialize(GameHost renderer) {
        ProgressScreen pb = ProgressScreen.getInstance();
        pb.prepare();
        Paintable[] handlers = new Paintable[]{pb, renderer.getBaseHandler()};
        renderer.setBaseHandler(new RenderChain(handlers));
        renderer.setActiveHandler((Paintable) renderer.getBaseHandler());
    }
}
