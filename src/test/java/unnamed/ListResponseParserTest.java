/*
 * Tests ListResponseParser on OkHttp responses whose JSON body carries code, message and data. A
 * 200 code with an array yields the items, and null data yields an empty list. A failing code, or
 * a body that is not JSON, throws DataParseException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListResponseParserTest {
    static class Item {
        String name;
    }

    /**
     * The HTTP status is always 200, so success or failure depends only on the code inside the
     * JSON body.
     */
    private static Response reply(String body) {
        return new Response.Builder().request(new Request.Builder().url("http://127.0.0.1/list").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.get("application/json"), body)).build();
    }

    @Test
    public void parsesListsAndRejectsFailedReplies() throws IOException {
        // The empty anonymous subclass fixes Item as a type argument in the class's generic
        // supertype, while the next form passes Item.class explicitly.
        ListResponseParser<Item> parser = new ListResponseParser<Item>() { };
        List<Item> items = parser.parseResponse(reply("{\"code\":200,\"message\":\"ok\",\"data\":[{\"name\":\"a\"},{\"name\":\"b\"}]}"));
        assertEquals("b", items.get(1).name);
        assertTrue(new ListResponseParser<Item>(Item.class).parseResponse(reply("{\"code\":200,\"data\":null}")).isEmpty());

        // Code 500 surfaces as a DataParseException whose code field is the string "500" and whose
        // message is the body's message.
        DataParseException failed = assertThrows(DataParseException.class,
                () -> parser.parseResponse(reply("{\"code\":500,\"message\":\"down\",\"data\":null}")));
        assertEquals("500", failed.code);
        assertEquals("down", failed.getMessage());
        assertThrows(DataParseException.class, () -> parser.parseResponse(reply("")));
    }
}
