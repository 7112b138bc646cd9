/*
 * A state whose init only runs BaseState's init and adds nothing.
 */
package unnamed;

public class PassThroughState extends BaseState {

	@Override
	public void init() {

		super.init();
	}
}
