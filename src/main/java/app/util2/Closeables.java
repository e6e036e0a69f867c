package app.util2;

import kotlin.ExceptionsKt;

import java.io.Closeable;
import java.io.IOException;

public abstract class Closeables
{
    // Closes the closeable; when a failure is already given, a close failure is added to it as suppressed.
    public static final void closeAndSuppress(Closeable closeable, Throwable t)
    {
        if (closeable == null) return;

        // With no earlier failure, a close failure is the only error and is thrown to the caller.
        if (t == null)
        {
            try
            {
                closeable.close();
            }
            catch (IOException e)
            {
                // The IOException escapes unwrapped even though this method declares no checked
                // exception.
                throw rethrowUnchecked(e);
            }
        }
        else
        {
            // With an earlier failure, that failure must stay the one reported, so any close
            // failure is only attached to it.
            try
            {
                closeable.close();
            }
            catch (Throwable e)
            {
                ExceptionsKt.addSuppressed(t, e);
            }
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
        // The cast to T is unchecked, so the original exception object is thrown as it is.
        throw (T) thrown;
    }
}
