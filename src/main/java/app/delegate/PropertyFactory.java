package app.delegate;

import kotlin.properties.ReadWriteProperty;

/**
 * Simple factory for PropertyDelegate property delegates.
 */
public final class PropertyFactory {
    /**
     * Shared instance, and the private constructor prevents others. Each createProperty call still
     * returns a fresh delegate.
     */
    public static final PropertyFactory INSTANCE = new PropertyFactory();

    private PropertyFactory() {}

    /**
     * Create a property delegate for Kotlin delegated properties.
     *
     * @return new ReadWriteProperty backed by PropertyDelegate
     */
    public final ReadWriteProperty createProperty() {
        return kotlin.properties.Delegates.INSTANCE.notNull();
    }
}
