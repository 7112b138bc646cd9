/*
 * Passes a state array to ResourceLoadPhase; its notImplemented hook does nothing.
 */
package unnamed;

public class CompositeState extends ResourceLoadPhase {

	public CompositeState(BaseState[] steps) {
		super(steps);
	}

	@Override
	public final void notImplemented() {

	}
}
