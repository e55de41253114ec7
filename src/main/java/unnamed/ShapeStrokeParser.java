package unnamed;

import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class ShapeStrokeParser {
  private static JsonReader.a PROPERTY_NAMES = JsonReader.a.a("", "", "", "", "", "", "", "", "");
  private static final JsonReader.a DASH_PROPERTY_NAMES = JsonReader.a.a("", "");

  static ShapeStroke parseShapeStroke(JsonReader jsonReader, AnimationComposition composition)
      throws IOException {
    String name = null;
    AnimatableFloat offset = null;
    AnimatableColor color = null;
    AnimatableInteger width = null;
    AnimatableFloat opacity = null;
    ShapeStroke.LineCapType lineCapType = null;
    ShapeStroke.LineJoinType lineJoinType = null;
    float miterLimit = 0f;

    List<AnimatableFloat> lineDashPattern = new ArrayList<>();
    boolean hidden = false;
    while (jsonReader.j()) {
      switch (jsonReader.s(PROPERTY_NAMES)) {
        case 0:
          name = jsonReader.o();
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
          lineCapType = ShapeStroke.LineCapType.values()[jsonReader.m() - 1];
          break;
        case 5:
          lineJoinType = ShapeStroke.LineJoinType.values()[jsonReader.m() - 1];
          break;
        case 6:
          miterLimit = (float) jsonReader.l();
          break;
        case 7:
          hidden = jsonReader.k();
          break;
        case 8:
          jsonReader.c();
          while (jsonReader.j()) {
            jsonReader.e();

            String n = null;
            AnimatableFloat val = null;
            while (jsonReader.j()) {
              switch (jsonReader.s(DASH_PROPERTY_NAMES)) {
                case 0:
                  n = jsonReader.o();
                  break;
                case 1:
                  val = AnimatableParser.parseFloat(jsonReader, composition);
                  break;
                default:
                  jsonReader.t();
                  jsonReader.u();
              }
            }
            jsonReader.g();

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
          jsonReader.f();

          if (lineDashPattern.size() == 1) {
            // A single dash value is duplicated.
            lineDashPattern.add(lineDashPattern.get(0));
          }
          break;
        default:
          jsonReader.u();
      }
    }

    return new ShapeStroke(name, offset, lineDashPattern, color, width, opacity, lineCapType,
        lineJoinType, miterLimit, hidden);
  }
}
