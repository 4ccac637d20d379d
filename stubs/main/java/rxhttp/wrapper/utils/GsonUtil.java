/*
 * Stand-in for RxHttp 2.x (liujingxing/rxhttp): its lenient Gson. A String field takes any JSON
 * (an object or array arrives as its JSON text); Integer, Long and Double fields take "" as 0.
 */
package rxhttp.wrapper.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

public final class GsonUtil {
    private static final TypeAdapter<String> STRING = new TypeAdapter<String>() {
        @Override
        public void write(JsonWriter out, String value) throws IOException {
            out.value(value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            if (token == JsonToken.BEGIN_OBJECT || token == JsonToken.BEGIN_ARRAY) {
                return JsonParser.parseReader(in).toString();
            }
            return token == JsonToken.BOOLEAN ? String.valueOf(in.nextBoolean()) : in.nextString();
        }
    };
    private static final JsonDeserializer<Number> NUMBER = (json, type, context) -> {
        String text = json.getAsString();
        if (text.isEmpty() || text.equals("null")) text = "0";
        if (type == Integer.class || type == int.class) return (int) Double.parseDouble(text);
        if (type == Long.class || type == long.class) return (long) Double.parseDouble(text);
        return Double.parseDouble(text);
    };
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(String.class, STRING)
            .registerTypeAdapter(Integer.class, NUMBER).registerTypeAdapter(int.class, NUMBER)
            .registerTypeAdapter(Long.class, NUMBER).registerTypeAdapter(long.class, NUMBER)
            .registerTypeAdapter(Double.class, NUMBER).registerTypeAdapter(double.class, NUMBER)
            .create();

    private GsonUtil() {
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
