package unnamed;

import java.io.IOException;

/**
 * What a ScoreLoadTask loads scores for, off the UI and game threads.
 */
public interface ScoreLoadTarget {

    void load() throws IOException, ScreenException;
}
