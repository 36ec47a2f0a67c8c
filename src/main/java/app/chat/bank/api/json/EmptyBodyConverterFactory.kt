/*
 * Lets Retrofit accept empty response bodies: it reads the whole body first and returns a default
 * ApiResponse when nothing arrived. Otherwise it hands the bytes to whichever converter is
 * registered after it.
 */
package app.chat.bank.api.json

import app.chat.bank.response.ApiResponse

import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

class EmptyBodyConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
        return object : Converter<ResponseBody, Any?> {

            /**
             * Looks up the converter after this factory, so the real parsing stays with the later
             * factories.
             */
            private val delegate: Converter<ResponseBody, Any?> = retrofit.nextResponseBodyConverter(this@EmptyBodyConverterFactory, type, annotations)

            override fun convert(value: ResponseBody): Any? {
                val source = value.source()

                // Buffers the entire body so the emptiness check below sees all of it.
                source.request(Long.MAX_VALUE)
                val bufferField = source.buffer

                // An empty body yields a default response instead of a parse error
                return if (bufferField.clone().exhausted()) {
                    ApiResponse<Any?>()
                } else {
                    val contentLength = value.contentLength()

                    // Wraps the same, still unread source in a new body before parsing it.
                    delegate.convert(ResponseBody.create(value.contentType(), contentLength, source))
                }
            }
        }
    }
}
