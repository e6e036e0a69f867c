/*
 * Two string constants naming URL kinds, compared as plain strings.
 */
package lt.telnolor.pildyk_main.model.types;

public class UrlType {
    public static final String CAMPAIGN = "Campaign";
    public static final String DEFAULT_SUCCESS = "DefaultSuccess";
}
