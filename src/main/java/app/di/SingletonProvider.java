/*
 * Holds a single shared SingletonProvider, created the first time getInstance touches the holder
 * class. The JVM's class initialisation makes that creation happen once, even across threads. Each
 * get() still returns a new ExceptionMapper, so only the provider itself is shared.
 */
package app.di;

import javax.inject.Provider;

public final class SingletonProvider implements Provider<ExceptionMapper> {
    public static SingletonProvider getInstance()
    {
        return SingletonHolder.getInstance();
    }

    public static ExceptionMapper newSingletonHolder()
    {
        return new ExceptionMapper();
    }

    @Override public ExceptionMapper get() {
        // No mapper is cached here; each call constructs one.
        return newSingletonHolder();
    }

    private static abstract class SingletonHolder
    {
        private static final SingletonProvider INSTANCE = new SingletonProvider();

        static SingletonProvider getInstance()
        {
            return INSTANCE;
        }
    }
}
