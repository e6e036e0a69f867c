/*
 * One tariff entry from GET /custom-tariffs: a name plus SMS and voice prices, each a TariffValues
 * pair split by destination network. It is a plain mutable holder with getters and setters.
 */
package lt.telnolor.pildyk_main.model.response;

import com.google.gson.annotations.SerializedName;

import lt.telnolor.pildyk_main.model.tariff.TariffValues;

public class TariffResponse {

    @SerializedName("Name")
    String name;

    /**
     * SMS and voice share the TariffValues type, so both keep their prices as strings.
     */
    @SerializedName("Sms")
    TariffValues sms;

    @SerializedName("Voice")
    TariffValues voice;

    public TariffResponse(String name, TariffValues sms, TariffValues voice) {
        this.name = name;
        this.sms = sms;
        this.voice = voice;
    }

    public String getName() {
        return name;
    }

    public TariffValues getSms() {
        return sms;
    }

    public TariffValues getVoice() {
        return voice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSms(TariffValues sms) {
        this.sms = sms;
    }

    public void setVoice(TariffValues voice) {
        this.voice = voice;
    }
}
