/*
 * Wraps Retrofit's RxJava 3 and RxJava 2 call adapters so that stream errors pass through
 * ExceptionMapper before they reach subscribers. For each API method, Retrofit asks the factory
 * for an adapter. The factory picks the first delegate that accepts the return type and wraps that
 * delegate's adapter. The wrapper's adapt call then adds an error-mapping step to the stream the
 * delegate built.
 */
package app.ui.feedback

import app.di.ExceptionMapper
import io.reactivex.rxjava3.core.Scheduler
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * Call adapters for the API interfaces' Rx return types (RxJava 3, subscribed on the given
 * scheduler, and RxJava 2). A failed call's HTTP error reaches the subscriber as the ApiException
 * that [ExceptionMapper] makes of it, so error messages can show the server's text.
 */
object CallAdapterFactories {

    /**
     * RxJava 3 is tried first. Its factory declines RxJava 2 return types, which then fall through
     * to the RxJava 2 factory. Both adapters share one mapper.
     */
    @JvmStatic
    fun create(scheduler: Scheduler): CallAdapter.Factory =
        ErrorMappingFactory(
            listOf(RxJava3CallAdapterFactory.createWithScheduler(scheduler), RxJava2CallAdapterFactory.create()),
            ExceptionMapper()
        )

    private class ErrorMappingFactory(
        private val factories: List<CallAdapter.Factory>,
        private val mapper: ExceptionMapper
    ) : CallAdapter.Factory() {

        override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            // Returning null when no delegate accepts the type lets Retrofit try its other
            // registered factories.
            val delegate = factories.firstNotNullOfOrNull { it.get(returnType, annotations, retrofit) } ?: return null
            @Suppress("UNCHECKED_CAST")
            return MappingAdapter(delegate as CallAdapter<Any, Any>, mapper)
        }
    }

    private class MappingAdapter(
        private val delegate: CallAdapter<Any, Any>,
        private val mapper: ExceptionMapper
    ) : CallAdapter<Any, Any> {

        /**
         * Keeping the delegate's response type means the converter still parses the body type that
         * the method declares.
         */
        override fun responseType(): Type = delegate.responseType()

        override fun adapt(call: retrofit2.Call<Any>): Any =
            when (val adapted = delegate.adapt(call)) {
                is io.reactivex.rxjava3.core.Single<*> -> adapted.onErrorResumeNext { io.reactivex.rxjava3.core.Single.error(mapper.map(it)) }
                is io.reactivex.rxjava3.core.Completable -> adapted.onErrorResumeNext { io.reactivex.rxjava3.core.Completable.error(mapper.map(it)) }
                is io.reactivex.rxjava3.core.Observable<*> -> adapted.onErrorResumeNext { io.reactivex.rxjava3.core.Observable.error(mapper.map(it)) }
                is io.reactivex.Single<*> -> adapted.onErrorResumeNext { io.reactivex.Single.error(mapper.map(it)) }
                is io.reactivex.Completable -> adapted.onErrorResumeNext { io.reactivex.Completable.error(mapper.map(it)) }
                is io.reactivex.Observable<*> -> adapted.onErrorResumeNext { e: Throwable -> io.reactivex.Observable.error(mapper.map(e)) }
                else -> adapted
            }
    }
}
