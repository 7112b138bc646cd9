/*
 * Holder that can also return the CellHolder actor it carries.
 */
package unnamed;

public interface ItemHolder extends Holder {

    CellHolder getActor();

}
