package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.galvarel.app.user.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class AreaDataLoader {
    public static List<AreaItem> loadAreas(Context context) {
        ArrayList areas = new ArrayList();
        Gson gson = new Gson();
        Iterator it = new JsonParser().parse(readRawAreaJson(context)).getAsJsonArray().iterator();
        while (it.hasNext()) {
            areas.add(gson.fromJson((JsonElement) it.next(), AreaItem.class));
        }
        Collections.sort(areas, new Comparator<AreaItem>() {
            @Override
            public int compare(AreaItem area, AreaItem other) {
                String key;
                String otherKey;
                String name = area.getName();
                // each name's own first character decides how that name is keyed
                if (CharSortUtils.needsConversion(name.charAt(0))) {
                    key = CharSortUtils.toSortKey(area.getName().charAt(0));
                } else {
                    key = area.getName();
                }
                if (CharSortUtils.needsConversion(other.getName().charAt(0))) {
                    otherKey = CharSortUtils.toSortKey(other.getName().charAt(0));
                } else {
                    otherKey = other.getName();
                }
                return key.compareTo(otherKey);
            }
        });
        return areas;
    }

    public static String readRawAreaJson(Context context) {
        StringBuilder sb = new StringBuilder();
        try (InputStream input = context.getResources().openRawResource(R.raw.area_no);
             BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(input))) {
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
