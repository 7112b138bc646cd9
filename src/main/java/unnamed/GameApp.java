package unnamed;

/**
 * An app that LoadManager loads: it gives the context its load steps run against.
 */
public interface GameApp {

    LoadContext getLoadContext();
}
