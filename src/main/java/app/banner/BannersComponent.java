package app.banner;

/**
 * Component that ResultBannerController creates for itself; the controller's members are
 * injected through AppComponent.
 */
public interface BannersComponent {
}
