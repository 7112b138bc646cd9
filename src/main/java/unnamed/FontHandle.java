/*
 * Marker type: a Font that declares no members of its own.
 */
package unnamed;

public interface FontHandle extends Font {
}
