/*
 * Stores the SdkConfig it is given, together with a DocumentPresenter that PresenterFactory builds
 * under the key "common". Both fields are final and set once, in the constructor.
 */
package sdk.common;

import config.SdkConfig;

import presentation.DocumentPresenter;
import presentation.PresenterFactory;

public final class CommonDependencies {

    private final SdkConfig sdkConfig;
    private final DocumentPresenter commonService;

    public CommonDependencies(SdkConfig sdkConfig) {
        DocumentPresenter commonService = PresenterFactory.createPresenter("common");

        this.sdkConfig = sdkConfig;
        this.commonService = commonService;
    }
}
