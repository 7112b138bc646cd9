/*
 * Stateless token compared by identity; only code in this package can create one.
 */
package unnamed;

public final class Handle {

	protected Handle() {}
	
}
