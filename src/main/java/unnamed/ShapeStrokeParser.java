/*
 * Reads a stroke description from a Lottie JSON stream into a ShapeStroke. A single pass over the
 * object's fields fills local variables, and animated values are handed to AnimatableParser. A
 * dash array is split into dash lengths and an offset, and any dash entry also marks the shared
 * composition as having a dash pattern. The reader must already be inside the stroke object, and
 * the caller ends that object.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class ShapeStrokeParser {
  /**
   * selectName returns the index of the matched entry in this list, so each case number below is
   * bound to the position of its name; reordering the names remaps the fields.
   */
  private static JsonReader.Options PROPERTY_NAMES = AnimatableParser.options("", "", "", "", "", "", "", "", "");
  private static final JsonReader.Options DASH_PROPERTY_NAMES = AnimatableParser.options("", "");

  static ShapeStroke parseShapeStroke(JsonReader jsonReader, LottieComposition composition)
      throws IOException {
    String name = null;
    AnimatableFloatValue offset = null;
    AnimatableColorValue color = null;
    AnimatableIntegerValue width = null;
    AnimatableFloatValue opacity = null;
    ShapeStroke.LineCapType lineCapType = null;
    ShapeStroke.LineJoinType lineJoinType = null;
    // Fields missing from the JSON keep these defaults: null values, a miter limit of 0, and not
    // hidden.
    float miterLimit = 0f;

    List<AnimatableFloatValue> lineDashPattern = new ArrayList<>();
    boolean hidden = false;
    while (jsonReader.hasNext()) {
      switch (jsonReader.selectName(PROPERTY_NAMES)) {
        case 0:
          name = jsonReader.nextString();
          break;
        case 1:
          color = AnimatableParser.parseColor(jsonReader, composition);
          break;
        case 2:
          opacity = AnimatableParser.parseFloat(jsonReader, composition);
          break;
        case 3:
          width = AnimatableParser.parseInteger(jsonReader, composition);
          break;
        case 4:
          // The JSON number is 1-based, so 1 selects values()[0]; 0, or a number past the enum
          // size, throws ArrayIndexOutOfBoundsException.
          lineCapType = ShapeStroke.LineCapType.values()[jsonReader.nextInt() - 1];
          break;
        case 5:
          lineJoinType = ShapeStroke.LineJoinType.values()[jsonReader.nextInt() - 1];
          break;
        case 6:
          miterLimit = (float) jsonReader.nextDouble();
          break;
        case 7:
          hidden = jsonReader.nextBoolean();
          break;
        case 8:
          jsonReader.beginArray();
          while (jsonReader.hasNext()) {
            jsonReader.beginObject();

            String n = null;
            AnimatableFloatValue val = null;
            while (jsonReader.hasNext()) {
              switch (jsonReader.selectName(DASH_PROPERTY_NAMES)) {
                case 0:
                  n = jsonReader.nextString();
                  break;
                case 1:
                  val = AnimatableParser.parseFloat(jsonReader, composition);
                  break;
                default:
                  jsonReader.skipName();
                  jsonReader.skipValue();
              }
            }
            jsonReader.endObject();

            // Entries named d or g are dash lengths kept in order, o sets the offset, and entries
            // with any other name are dropped.
            switch (n) {
              case "d":
              case "g":
                composition.setHasDashPattern(true);
                lineDashPattern.add(val);
                break;
              case "o":
                offset = val;
                break;
            }
          }
          jsonReader.endArray();

          // For example, a pattern of [4] becomes [4, 4].
          if (lineDashPattern.size() == 1) {
            // A single dash value is duplicated.
            lineDashPattern.add(lineDashPattern.get(0));
          }
          break;
        default:
          jsonReader.skipValue();
      }
    }

    return new ShapeStroke(name, offset, lineDashPattern, color, width, opacity, lineCapType,
        lineJoinType, miterLimit, hidden);
  }
}
