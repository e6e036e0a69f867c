/*
 * Supplies AdditionalServiceViewDataFactory to the javax.inject dependency graph. It keeps
 * providers for the formatter and the context. On each get it asks both for a value and builds the
 * factory through newInstance.
 */
package lt.telnolor.pildyk_main.controller.overview.services;

import android.content.Context;

import javax.inject.Provider;

import lt.telnolor.pildyk_main.controller.overview.DateFormatter;

public final class AdditionalServiceViewDataFactory_Factory implements Provider<AdditionalServiceViewDataFactory> {
	private final Provider<DateFormatter> formatterProvider;
	private final Provider<Context> contextProvider;

	public AdditionalServiceViewDataFactory_Factory(Provider<DateFormatter> formatterProvider,
			Provider<Context> contextProvider) {
		this.formatterProvider = formatterProvider;
		this.contextProvider = contextProvider;
	}

	/**
	 * Only wraps the two providers; nothing is resolved until get is called.
	 */
	public static AdditionalServiceViewDataFactory_Factory create(Provider<DateFormatter> formatterProvider,
			Provider<Context> contextProvider) {
		return new AdditionalServiceViewDataFactory_Factory(formatterProvider, contextProvider);
	}

	public static AdditionalServiceViewDataFactory newInstance(DateFormatter formatter, Context context) {
		return new AdditionalServiceViewDataFactory(formatter, context);
	}

	@Override
	public AdditionalServiceViewDataFactory get() {
		return newInstance(formatterProvider.get(), contextProvider.get());
	}
}
