package lt.telnolor.pildyk_main.model;

/**
 * Error model for <i>string<i/> {@link String} data type
 * @see ErrorPildyk for <i>error model<i/>
 */
public class StringError implements UniversalErrorMessage{
    /**
     * Wraps the raw error text as parsed by ErrorResponseAdapter; it may be null.
     */
    public StringError(String error) {
        this.error = error;
    }

    public final String error;
}
