/*
 * A static holder for one class loader; setLoader replaces it under the class lock.
 */
package unnamed;

public final class ClassLoaderHolder {

	private static ClassLoader loader;

	private ClassLoaderHolder() {

	}

	public synchronized static void setLoader(final ClassLoader classLoader) {

		loader = classLoader;
	}
}
