/*
 * Reads Java primitive values from a wrapped input stream, adding nothing to DataInputStream.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.InputStream;

public final class DataReader extends DataInputStream {
    public DataReader(InputStream inputStream) {
        super(inputStream);
    }
}
