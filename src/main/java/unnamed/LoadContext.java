package unnamed;

/**
 * What a load step runs against (StepHandler.run). The steps of this game fill shared singletons
 * (integers, points, angles, animation sets) and read nothing from it.
 */
public interface LoadContext {
}
