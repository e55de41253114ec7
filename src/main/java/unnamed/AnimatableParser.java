package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.LinkedHashSet;

/**
 * Reads Lottie's animatable values (a static value or keyframes) through Lottie's own parser;
 * its colour and integer readers are not public, so they are reached by reflection.
 */
final class AnimatableParser {
    private AnimatableParser() {
    }

    /**
     * Lottie's Options refuse a repeated name, and the hidden names here are blank: each name is
     * kept once, so a parser whose names repeat still loads (only the first of equal names could
     * ever be selected).
     */
    static JsonReader.Options options(String... names) {
        return JsonReader.Options.of(new LinkedHashSet<>(Arrays.asList(names)).toArray(new String[0]));
    }

    static AnimatableFloatValue parseFloat(JsonReader reader, LottieComposition composition)
            throws IOException {
        return AnimatableValueParser.parseFloat(reader, composition);
    }

    static AnimatableIntegerValue parseInteger(JsonReader reader, LottieComposition composition)
            throws IOException {
        return (AnimatableIntegerValue) parse("parseInteger", reader, composition);
    }

    static AnimatableColorValue parseColor(JsonReader reader, LottieComposition composition)
            throws IOException {
        return (AnimatableColorValue) parse("parseColor", reader, composition);
    }

    private static Object parse(String name, JsonReader reader, LottieComposition composition)
            throws IOException {
        try {
            Method method = AnimatableValueParser.class.getDeclaredMethod(
                    name, JsonReader.class, LottieComposition.class);
            method.setAccessible(true);
            return method.invoke(null, reader, composition);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof IOException) {
                throw (IOException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
