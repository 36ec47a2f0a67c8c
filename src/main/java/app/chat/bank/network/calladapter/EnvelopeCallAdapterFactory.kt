/*
 * Wraps Retrofit's RxJava2 adapters so that a subclass can decorate every Single, Observable or
 * Flowable whose type argument has the same raw class as envelopeType. Retrofit calls get for each
 * service method. On a match, the factory asks Retrofit for the next adapter after itself, which
 * builds the stream, and hands that stream to the subclass's decorate hook. Because
 * nextCallAdapter searches only the factories registered after this one, an RxJava2 adapter
 * factory must be added later in the list, or Retrofit fails to find an adapter.
 */
package app.chat.bank.network.calladapter

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Абстрактная фабрика вызовов c адаптерами на основе RxJava2,
 * поддерживающая обобщенный тип оберток [envelopeType].
 * Для использования, нужно Создать класс-наследник.
 */
internal abstract class EnvelopeCallAdapterFactory<T : Any>(private val envelopeType: Type) : CallAdapter.Factory() {

    /**
     * Returning null tells Retrofit to try other factories. Null is returned for non-parameterized
     * types, for other envelopes and for other stream types. For example,
     * Single<ApiResponse<User>> has the argument ApiResponse<User>, whose raw class is
     * ApiResponse, so it gets a Single adapter. Single<List<User>> gets null.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (returnType is ParameterizedType) {
            val parameterUpperBound = getParameterUpperBound(0, returnType)
            // Raw classes are compared with equality, so every type argument of the envelope
            // matches, but a subclass of the envelope class does not.
            if (getRawType(parameterUpperBound) == getRawType(envelopeType)) {
                val rawType = getRawType(returnType)
                return when (rawType) {
                    Single::class.java -> createSingleAdapter(returnType, annotations, retrofit)
                    Observable::class.java -> createObservableAdapter(returnType, annotations, retrofit)
                    Flowable::class.java -> createFlowableAdapter(returnType, annotations, retrofit)
                    else -> null
                }
            }
        }
        return null
    }

    private fun createSingleAdapter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<Any, Any> {
        // The whole return type is passed on unchanged, so the next adapter sees the same
        // Single<...> type and produces the Single that is cast here.
        val callAdapter = retrofit.nextCallAdapter(this, type, annotations) as CallAdapter<Any, Single<T>>
        return SingleCallAdapter(callAdapter)
    }

    private fun createObservableAdapter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<Any, Any> {
        val callAdapter = retrofit.nextCallAdapter(this, type, annotations) as CallAdapter<Any, Observable<T>>
        return ObservableCallAdapter(callAdapter)
    }

    private fun createFlowableAdapter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<Any, Any> {
        val callAdapter = retrofit.nextCallAdapter(this, type, annotations) as CallAdapter<Any, Flowable<T>>
        return FlowableCallAdapter(callAdapter)
    }

    /**
     * Each hook runs once per adapt call, that is, each time the service method is invoked, and
     * not on each subscription.
     */
    protected abstract fun decorateSingle(single: Single<T>): Single<T>
    protected abstract fun decorateObservable(observable: Observable<T>): Observable<T>
    protected abstract fun decorateFlowable(flowable: Flowable<T>): Flowable<T>

    /**
     * The class is inner so that adapt can reach the decorate hooks of the enclosing factory
     * instance.
     */
    private inner class SingleCallAdapter(private val callAdapter: CallAdapter<Any, Single<T>>) : CallAdapter<Any, Any> {
        override fun adapt(call: Call<Any>): Any {
            val single = callAdapter.adapt(call)
            return decorateSingle(single)
        }

        // The response type is delegated so that the body is converted exactly as the wrapped
        // adapter expects.
        override fun responseType(): Type {
            return callAdapter.responseType()
        }
    }

    private inner class ObservableCallAdapter(private val callAdapter: CallAdapter<Any, Observable<T>>) : CallAdapter<Any, Any> {
        override fun adapt(call: Call<Any>): Any {
            val observable = callAdapter.adapt(call)
            return decorateObservable(observable)
        }

        override fun responseType(): Type {
            return callAdapter.responseType()
        }
    }

    private inner class FlowableCallAdapter(private val callAdapter: CallAdapter<Any, Flowable<T>>) : CallAdapter<Any, Any> {
        override fun adapt(call: Call<Any>): Any {
            val flowable = callAdapter.adapt(call)
            return decorateFlowable(flowable)
        }

        override fun responseType(): Type {
            return callAdapter.responseType()
        }
    }

    /**
     * Exposes Retrofit's protected static helpers as ordinary companion functions.
     */
    companion object {
        /**
         * Возвращает исходный класс указанного типа [type].
         */
        fun getRawType(type: Type): Class<*> {
            return CallAdapter.Factory.getRawType(type)
        }

        /**
         * Возвращает T на основе Call<T> или Single<T>
         */
        @Suppress("SameParameterValue")
        fun getParameterUpperBound(index: Int, type: ParameterizedType): Type {
            return CallAdapter.Factory.getParameterUpperBound(index, type)
        }
    }
}
