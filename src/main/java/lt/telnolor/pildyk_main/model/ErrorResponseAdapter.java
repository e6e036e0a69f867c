package lt.telnolor.pildyk_main.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * This deserializer adapter is made to return expected error model based on API response
 */
public class ErrorResponseAdapter implements JsonDeserializer<UniversalErrorMessage> {

    /**
     * This methods tries to return {@link ErrorPildyk} error.
     * If it doesn't work returns error {@link String}.
     * @param json JsonElement json
     * @param typeOfT Type typeOfT
     * @param context JsonDeserializationContext context
     * @return UniversalErrorMessage
     * @throws JsonParseException if json is malformed
     */
    @Override
    public UniversalErrorMessage deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // First tries the object form with "message" and "code" keys; Gson leaves missing keys
        // null instead of failing.
        try {
            return context.deserialize(json, ErrorPildyk.class);

        } catch (JsonParseException jsonParseExceptionPildyk) {
            // Reached when the body is not an object, for example a bare JSON string, which
            // becomes a StringError.
            try {
                String error = context.deserialize(json, String.class);

                return new StringError(error);

            } catch (JsonParseException jsonParseExceptionString) {
                jsonParseExceptionString.printStackTrace();
            }
        }

        // If neither form parses, the caller gets null, so callers must handle a null error.
        return null;
    }
}
