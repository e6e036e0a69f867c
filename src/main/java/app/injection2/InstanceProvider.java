package app.injection2;

import dagger.internal.Factory;

/**
 * Singleton instance provider for {@link InstanceBinder}
 * <p>
 * This class uses lazy loaded Initialization on Demand Holder for it guarantee
 * thread safety and create object only when needed.
 */
public final class InstanceProvider implements Factory<InstanceBinder> {

    /**
     * The holder class, and with it the instance, is initialized only on the first provideInstance
     * call. JVM class initialization makes this thread-safe.
     */
    private abstract static class SingletonHolder {
        private static final InstanceProvider instance = new InstanceProvider();

        static InstanceProvider getInstance() {
            return instance;
        }
    }

    public static InstanceProvider provideInstance() {
        return SingletonHolder.getInstance();
    }

    public static InstanceBinder createState() {
        return new InstanceBinder();
    }

    /**
     * Unlike provideInstance, this returns a new InstanceBinder on every call.
     */
    @Override
    public InstanceBinder get() {
        return createState();
    }
}
