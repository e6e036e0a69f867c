package lt.telnolor.pildyk_main.model;

import com.google.gson.annotations.JsonAdapter;

/**
 * Universal model general error model
 * Handy to use on Retrofit requests in order to
 * easily identify from which specific error is returned
 * @see ErrorPildyk for <i>Pildyk error<i/>
 * @see StringError for <i>string error<i/>
 * @see ErrorResponseAdapter for <i>error adapter<i/>
 */
@JsonAdapter(value = ErrorResponseAdapter.class, nullSafe = false)
public interface UniversalErrorMessage {
}
