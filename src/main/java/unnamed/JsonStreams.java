/*
 * Converts between Gson element trees and JSON character streams, and lets any Appendable be used
 * where a Writer is needed. read peeks at the stream before parsing so that an empty input can be
 * told apart from one that is cut short, and it maps each stream exception to one of Gson's parse
 * exception types. write hands the tree to the same element adapter that read uses.
 * AppendableWriter passes char arrays on through one reusable CharSequence view, so each write
 * swaps the view's array before it appends.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

/**
 * Static helper functions for reading and writing JSON element trees and for
 * adapting an {@link Appendable} to a {@link Writer}.
 */
public final class JsonStreams
{

    public static JsonElement read(final JsonReader reader) throws JsonParseException
    {
        // Stays true only if peek itself hits end of input, so an EOFException means an empty
        // document while this is still true, and a truncated one once peek has succeeded.
        boolean isEmpty = true;
        try
        {
            reader.peek();
            isEmpty = false;
            return TypeAdapters.JSON_ELEMENT.read(reader);
        }
        catch (EOFException e)
        {
            // An empty document yields the null element.
            if (isEmpty)
            {
                return JsonNull.INSTANCE;
            }
            // The stream ended after reading had started.
            throw new JsonSyntaxException(e);
        }
        catch (MalformedJsonException e)
        {
            // Malformed text and unparsable numbers both become syntax errors, and any other I/O
            // failure becomes a JsonIOException.
            throw new JsonSyntaxException(e);
        }
        catch (IOException e)
        {
            throw new JsonIOException(e);
        }
        catch (NumberFormatException e)
        {
            throw new JsonSyntaxException(e);
        }
    }

    public static void write(final JsonElement src, final JsonWriter writer)
            throws IOException
    {
        TypeAdapters.JSON_ELEMENT.write(writer, src);
    }

    public static Writer asWriter(Appendable appendable)
    {
        // An existing Writer is returned unchanged rather than wrapped.
        if (appendable instanceof Writer)
        {
            return (Writer) appendable;
        }
        return new AppendableWriter(appendable);
    }

    private static final class AppendableWriter extends Writer
    {
        private final Appendable target;
        private final CharSequenceBuffer buffer = new CharSequenceBuffer();

        private AppendableWriter(Appendable target) {this.target = target;}

        @Override
        public void write(char[] chars, int offset, int length) throws IOException
        {
            // The caller's array is not copied: the shared view points at it, and append reads the
            // range from offset up to offset + length, so offset 2 and length 3 append chars 2 to
            // 4.
            buffer.chars = chars;
            target.append(buffer, offset, offset + length);
        }

        @Override
        public void flush()
        {
        }

        @Override
        public void close()
        {
        }

        @Override
        public void write(int i) throws IOException
        {
            // The cast keeps the low 16 bits of the int, which is the char that Writer.write(int)
            // is defined to write.
            target.append((char) i);
        }

        /**
         * A re-usable CharSequence view over a char array.
         */
        static class CharSequenceBuffer implements CharSequence
        {
            char[] chars;

            @Override
            public int length()
            {
                // This is the length of the whole array, not of the range being written; the start
                // and end passed to append pick out the range.
                return chars.length;
            }

            @Override
            public char charAt(int i)
            {
                return chars[i];
            }

            @Override
            public CharSequence subSequence(int start, int end)
            {
                return new String(chars, start, end - start);
            }
        }
    }
}
