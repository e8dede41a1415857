/*
 * Supplies the custom String and Number type adapters that MGson installs.
 */
package com.calrelio.fast.app.utils.gsonutils;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * Lenient adapters for MGson: a JSON null stays null for strings (the pages test for null) and reads
 * as 0 for numbers, and a number may also come as a string ("" reads as 0). Anything else fails as
 * in Gson's own adapters.
 */
public class GsonTools {

    public static TypeAdapter<String> stringTypeAdapter() {
        return new TypeAdapter<String>() {
            @Override
            public void write(JsonWriter out, String value) throws IOException {
                out.value(value);
            }

            @Override
            public String read(JsonReader in) throws IOException {
                // Only null and booleans need special handling; for number tokens nextString
                // returns the literal text, so 12 reads as "12".
                JsonToken token = in.peek();
                if (token == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                if (token == JsonToken.BOOLEAN) {
                    // A JSON true reads as the string "true" instead of failing.
                    return Boolean.toString(in.nextBoolean());
                }
                // Objects and arrays make nextString throw IllegalStateException, as Gson's own
                // adapter does.
                return in.nextString();
            }
        };
    }

    /**
     * @param kind 0 int, 1 short, 2 long, 3 double, 4 float
     */
    public static TypeAdapter<Number> numberAdapter(int kind) {
        return new TypeAdapter<Number>() {
            @Override
            public void write(JsonWriter out, Number value) throws IOException {
                // A null Number is written as JSON null.
                out.value(value);
            }

            @Override
            public Number read(JsonReader in) throws IOException {
                // Starts as empty so that a JSON null falls through to the "0" default below.
                String text = "";
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                } else {
                    // nextString accepts both number and string tokens; trimming makes " 12 " read
                    // as 12.
                    text = in.nextString().trim();
                }
                if (text.isEmpty()) {
                    text = "0";
                }
                try {
                    switch (kind) {
                        // The exact conversions reject fractions and overflow: "3.0" gives 3, but
                        // "3.5" or "3000000000" throws ArithmeticException, which is reported as a
                        // syntax error.
                        case 0: return new BigDecimal(text).intValueExact();
                        case 1: return new BigDecimal(text).shortValueExact();
                        case 2: return new BigDecimal(text).longValueExact();
                        case 3: return Double.parseDouble(text);
                        // Any kind other than 0 to 3 reads as a float.
                        default: return Float.parseFloat(text);
                    }
                } catch (ArithmeticException | NumberFormatException e) {
                    // Wrapped as JsonSyntaxException, so a bad value fails like a malformed
                    // document.
                    throw new JsonSyntaxException(e);
                }
            }
        };
    }
}
