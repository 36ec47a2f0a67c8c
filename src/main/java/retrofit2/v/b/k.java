/*
 * Picks converters for String and for the eight primitive types in both primitive and boxed form.
 * For request bodies, every one of these types shares the a.a text converter. For responses, each
 * type gets its own parsing converter, and the primitive and boxed forms share it. Any other type
 * gets null, so Retrofit goes on to ask its next factory.
 */
package retrofit2.v.b;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * A {@linkplain Converter.Factory converter factory} which supports string and scalar
 * primitives.
 */
public final class k extends Converter.Factory {
  private k() {
  }

  /**
   * Each call builds a new factory, but the class has no fields, so separate instances act the
   * same.
   */
  public static k f() {
    return new k();
  }

  @Nullable
  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type,
      Annotation[] parameterAnnotations,
      Annotation[] methodAnnotations,
      Retrofit retrofit) {
    // Types are compared with == against Class objects, so a parameterized or wildcard Type never
    // matches and falls through to null.
    if (type == String.class
        || type == boolean.class
        || type == Boolean.class
        || type == byte.class
        || type == Byte.class
        || type == char.class
        || type == Character.class
        || type == double.class
        || type == Double.class
        || type == float.class
        || type == Float.class
        || type == int.class
        || type == Integer.class
        || type == long.class
        || type == Long.class
        || type == short.class
        || type == Short.class) {
      return a.a;
    }
    return null;
  }

  @Nullable
  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type,
      Annotation[] annotations,
      Retrofit retrofit) {
    if (type == String.class) {
      return j.a;
    }
    if (type == Boolean.class || type == boolean.class) {
      return b_2.a;
    }
    if (type == Byte.class || type == byte.class) {
      return c_2.a;
    }
    if (type == Character.class || type == char.class) {
      return d_2.a;
    }
    if (type == Double.class || type == double.class) {
      return e_2.a;
    }
    if (type == Float.class || type == float.class) {
      return f_2.a;
    }
    if (type == Integer.class || type == int.class) {
      return g_2.a;
    }
    if (type == Long.class || type == long.class) {
      return h.a;
    }
    if (type == Short.class || type == short.class) {
      return i.a;
    }
    // Null means this factory does not handle the type.
    return null;
  }
}
