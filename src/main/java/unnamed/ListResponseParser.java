/*
 * Turns an HTTP response whose JSON wraps a list in a ResponseData envelope into a plain List of
 * T. parseResponse reads the body text, passes it through normalizeData to patch an empty or null
 * data field on error responses, then parses it with Gson into ResponseData of List of T. The
 * parser then decides whether to return the list or throw, based on the current user's lenient
 * flag and the envelope's code.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import rxhttp.wrapper.utils.GsonUtil;

public class ListResponseParser<T> extends BaseParser<List<T>> {

    public ListResponseParser(){}

    public <T> ListResponseParser(Class<T> cls) {
        super(cls);
    }

    /**
     * A body is rewritten only when it is non-empty, contains the text "data", has a code other
     * than 200 (a missing code counts as 200) and has data that is empty or reads as "null". For
     * example, {"code":500,"data":null} becomes {"code":500,"data":[]}, so Gson can still read
     * data as a list. A missing data key or bad JSON throws inside the try, and the original body
     * is returned unchanged.
     */
    public String normalizeData(String body) {
        int success = 200;
        if (!TextUtils.isEmpty(body) && body.contains("data")) {
            try {
                JSONObject jsonObject = new JSONObject(body);
                int code = jsonObject.optInt("code", success);
                if (code != success) {
                    String data = jsonObject.getString("data");
                    if (TextUtils.isEmpty(data) || "null".equals(data)) {
                        JSONArray jsonArray = new JSONArray();
                        jsonObject.putOpt("data", jsonArray);
                        body = jsonObject.toString();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return body;
    }

    @Override
    public List<T> parseResponse(Response response) throws IOException {
        String result = readBody(response);
        result = normalizeData(result);
        if (response.request().url().url().toString().contains("continuous/statics/group")) {
            int size = result.length();
        }
        // Builds the runtime type ResponseData of List of T from the element type held by
        // BaseParser, so that Gson can produce typed elements.
        Type responseType = TypeUtils.getParameterizedType(ResponseData.class, List.class, type);
        ResponseData<List<T>> data = GsonUtil.fromJson(result, responseType);
        if (data == null) {
            throw new DataParseException("data parse fail", response);
        } else if (UserManager.getCurrent() != null && UserManager.getCurrent().isLenient()) {
            if (data.getData() == null) {
                data.setData(new ArrayList<>());
            }

            return data.getData();
        } else if (data.getCode() != 200) {
            throw new DataParseException(String.valueOf(data.getCode()), data.getMessage(), response);
        } else {
            List<T> list = data.getData();
            return list == null ? new ArrayList<>() : list;
        }
    }
}
