/*
 * Supplies a sound array plus a looping switch and a readiness check.
 */
package unnamed;

public interface SoundSource {

    public void setLooping(boolean looping);

    public Sound[] getSounds();

    public boolean isReady();
}
