/*
 * An interface whose only member redeclares Object's toString.
 */
package unnamed;

public interface Describable {

	@Override
	String toString();
}
