/*
 * One loading step: run gets the load context and the id of the action to perform; LoadManager
 * passes the primary or resource action id.
 */
package unnamed;

import java.io.IOException;

public interface StepHandler {
    public abstract void run(LoadContext context, int actionId) throws IOException, AppException;
}
