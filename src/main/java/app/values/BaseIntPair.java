package app.values;

/**
 * Common base of IntPair and IntQuad; each subclass keeps its own fields, and nothing is called
 * through this type.
 */
public abstract class BaseIntPair {
}
