/*
 * Stand-in for RxHttp 2.x (liujingxing/rxhttp): a parser that knows the type it produces, either
 * given or read from the type argument of the subclass (new SimpleParser<Foo>() {}).
 */
package rxhttp.wrapper.parse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class AbstractParser<T> implements Parser<T> {
    protected Type mType;

    protected AbstractParser() {
        Type type = getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) {
            if (!(type instanceof Class)) throw new IllegalStateException(getClass() + " has no type argument");
            type = ((Class<?>) type).getGenericSuperclass();
        }
        mType = ((ParameterizedType) type).getActualTypeArguments()[0];
    }

    public AbstractParser(Type type) {
        mType = type;
    }
}
