/*
 * Builds WidgetPresenter through the static createPresenter, which passes its six dependencies in
 * the same order to the package-private constructor. Code that knows only this type can then
 * obtain a presenter without calling the constructor itself.
 */
package lt.telnolor.pildyk_main.widget;

import storage.AppStorage;

import Lc.LanguageProvider;

import android.content.Context;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.overview.UserInformationRepository;

import app.identification.repository.TariffsRepository;

public abstract class WidgetPresenterProvider implements Provider<WidgetPresenter> {
    public static WidgetPresenter createPresenter(UserInformationRepository userInformationRepository,
                                           TariffsRepository tariffsRepository,
                                           LanguageProvider errorMessageProvider,
                                           Scheduler mainScheduler,
                                           AppStorage widgetSettings,
                                           Context context) {
        // Each call returns a new presenter; nothing is cached here.
        return new WidgetPresenter(userInformationRepository, tariffsRepository, errorMessageProvider, mainScheduler, widgetSettings, context);
    }
}
