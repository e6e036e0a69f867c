package lt.telnolor.pildyk_main.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * Model that represents response from server for
 * game status response.
 */
public final class GameStatusResponse {
    public static final int $stable = 0;

    /**
     * The JSON key "result" is read into canSpin; a missing key defaults to false.
     */
    @SerializedName(value = "result")
    private final boolean canSpin;

    public GameStatusResponse(boolean canSpin) {
        this.canSpin = canSpin;
    }

    public final boolean getCanSpin() {
        return this.canSpin;
    }
}
