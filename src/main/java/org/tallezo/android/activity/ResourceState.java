package org.tallezo.android.activity;

/**
 * Whether the game's resources were registered in this process. The registries are static, so an
 * activity created again (rotation, relaunch) must not register them a second time.
 */
public final class ResourceState
{
    private static final ResourceState INSTANCE = new ResourceState();

    private volatile boolean initialized;

    private ResourceState()
    {
    }

    public static ResourceState getInstance()
    {
        return INSTANCE;
    }

    public final boolean isInitialized()
    {
        return this.initialized;
    }

    public final void setInitialized()
    {
        this.initialized = true;
    }
}
