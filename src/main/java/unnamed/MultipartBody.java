/*
 * Builds and serialises a multipart HTTP request body for OkHttp. A Builder collects Parts, each a
 * RequestBody plus optional headers, under a boundary and a media type, and build freezes them
 * into a MultipartBody. writeOrCountBytes is the single routine behind both writeTo and
 * contentLength: in write mode it streams every part to the sink, and in count mode it writes only
 * the framing into a scratch Buffer and adds the declared body lengths. The three static STRINGS
 * tables supply the fixed text for headers, quoting and error messages.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ByteString;

public final class MultipartBody extends RequestBody {
   /**
    * Index 0 goes before a part's content type, index 1 before its length, indexes 2 to 4 replace
    * quote, carriage return and newline when quoting, and index 5 joins the media type and the
    * boundary.
    */
   private static final String[] STRINGS;
   public static final MediaType MIXED;
   public static final MediaType ALTERNATIVE;
   public static final MediaType DIGEST;
   public static final MediaType PARALLEL;
   public static final MediaType FORM;
   private static final byte[] COLON_SPACE = new byte[]{58, 32};
   private static final byte[] CRLF = new byte[]{13, 10};
   private static final byte[] DASH_DASH = new byte[]{45, 45};
   private final ByteString boundary;
   /**
    * A value of -1 means not yet known. Once counted, the result is cached, but a -1 result is
    * counted again on every call.
    */
   private long contentLength = -1L;
   private final MediaType contentType;
   private final List<MultipartBody.Part> parts;
   private final MediaType originalType;

   // Decodes the string table and the media types built from it.
   static {
      String[] encoded = new String[]{"", "", "", "", "", "", "", "", "", "", ""};
      String[] decoded = new String[encoded.length];
      for(int index = 0; index < encoded.length; ++index) {
         char[] chars = encoded[index].toCharArray();
         for(int position = 0; position < chars.length; ++position) {
            int key = position % 5;
            chars[position] = (char)(chars[position] ^ (key == 0 ? 70 : key == 1 ? 87 : key == 2 ? 56 : key == 3 ? 109 : 117));
         }
         decoded[index] = (new String(chars)).intern();
      }
      // The first six decoded entries are kept as text, and the remaining five are parsed, in
      // order, into the public media types.
      STRINGS = Arrays.copyOf(decoded, 6);
      MIXED = MediaType.parse(decoded[6]);
      ALTERNATIVE = MediaType.parse(decoded[7]);
      DIGEST = MediaType.parse(decoded[8]);
      PARALLEL = MediaType.parse(decoded[9]);
      FORM = MediaType.parse(decoded[10]);
   }

   /**
    * Reached only through Builder.build. The advertised content type is the chosen type with
    * STRINGS[5] and the boundary appended. The parts list is wrapped as a read-only view rather
    * than copied.
    */
   MultipartBody(ByteString boundary, MediaType type, List<MultipartBody.Part> parts) {
      this.boundary = boundary;
      this.originalType = type;
      this.contentType = MediaType.get(type + STRINGS[5] + boundary.utf8());
      this.parts = Collections.unmodifiableList(parts);
   }

   /**
    * Surrounds value with double quotes and swaps each newline, carriage return and double quote
    * for its STRINGS replacement, copying every other character as is. For example, a"b becomes an
    * opening quote, a, STRINGS[2], b and a closing quote. It returns the same builder so calls can
    * be chained.
    */
   static StringBuilder appendQuotedString(StringBuilder builder, String value) {
      builder.append('"');
      int index = 0;

      for(int length = value.length(); index < length; ++index) {
         char current = value.charAt(index);
         switch(current) {
         case '\n':
            builder.append(STRINGS[4]);
            break;
         case '\r':
            builder.append(STRINGS[3]);
            break;
         case '\"':
            builder.append(STRINGS[2]);
            break;
         default:
            builder.append(current);
         }
      }

      builder.append('"');
      return builder;
   }

   // When counting, the parts are written into a scratch buffer and only their size is measured.
   private long writeOrCountBytes(BufferedSink sink, boolean countBytes) throws IOException {
      // Each part is framed as DASH_DASH, boundary, CRLF, then one name COLON_SPACE value CRLF
      // line per header, an optional content-type line, an optional length line, a blank CRLF, the
      // body and a closing CRLF. The whole body ends with DASH_DASH, boundary, DASH_DASH, CRLF.
      Buffer buffer;
      if(countBytes) {
         buffer = new Buffer();
         sink = buffer;
      } else {
         buffer = null;
      }

      int partCount = this.parts.size();
      int partIndex = 0;
      long byteCount = 0L;

      while(partIndex < partCount) {
         MultipartBody.Part part = this.parts.get(partIndex);
         Headers headers = part.headers;
         RequestBody body = part.body;
         sink.write(DASH_DASH);
         sink.write(this.boundary);
         sink.write(CRLF);
         if(headers != null) {
            int headerIndex = 0;

            for(int headerCount = headers.size(); headerIndex < headerCount; ++headerIndex) {
               sink.writeUtf8(headers.name(headerIndex)).write(COLON_SPACE).writeUtf8(headers.value(headerIndex)).write(CRLF);
            }
         }

         MediaType contentType = body.contentType();
         if(contentType != null) {
            sink.writeUtf8(STRINGS[0]).writeUtf8(contentType.toString()).write(CRLF);
         }

         long contentLength = body.contentLength();
         if(contentLength != -1L) {
            sink.writeUtf8(STRINGS[1]).writeDecimalLong(contentLength).write(CRLF);
         } else if(countBytes) {
            // A part with unknown length makes the total unknowable without writing its body, so
            // counting stops and reports -1.
            buffer.clear();
            return -1L;
         }

         sink.write(CRLF);
         if(countBytes) {
            // In count mode the body is never written, and its declared length is added instead.
            byteCount += contentLength;
         } else {
            body.writeTo(sink);
         }

         sink.write(CRLF);
         ++partIndex;
      }

      sink.write(DASH_DASH);
      sink.write(this.boundary);
      sink.write(DASH_DASH);
      sink.write(CRLF);
      // In write mode byteCount stays 0, so writeTo gets 0 back and ignores it.
      long total = byteCount;
      if(countBytes) {
         // The scratch buffer holds all the framing bytes. For example, 60 framing bytes plus one
         // 5-byte body give 65.
         total = byteCount + buffer.size();
         buffer.clear();
      }

      return total;
   }

   @Override
   public final long contentLength() throws IOException {
      long length = this.contentLength;
      if(length != -1L) {
         return length;
      } else {
         // Passing a null sink is allowed here because count mode replaces it with the scratch
         // buffer.
         length = this.writeOrCountBytes(null, true);
         this.contentLength = length;
         return length;
      }
   }

   @Override
   public final MediaType contentType() {
      return this.contentType;
   }

   @Override
   public final void writeTo(BufferedSink sink) throws IOException {
      this.writeOrCountBytes(sink, false);
   }

   /**
    * Collects parts in insertion order, which is the order they are written. By default it uses a
    * random UUID string as the boundary and MIXED as the type.
    */
   public static final class Builder {
      private static final String[] STRINGS;
      private final ByteString boundary;
      private MediaType type;
      private final List<MultipartBody.Part> parts;

      // Decodes the string table.
      static {
         String[] encoded = new String[]{"", "", "", "", ""};
         String[] decoded = new String[encoded.length];
         for(int index = 0; index < encoded.length; ++index) {
            char[] chars = encoded[index].toCharArray();
            for(int position = 0; position < chars.length; ++position) {
               int key = position % 5;
               chars[position] = (char)(chars[position] ^ (key == 0 ? 91 : key == 1 ? 104 : key == 2 ? 30 : key == 3 ? 83 : 12));
            }
            decoded[index] = (new String(chars)).intern();
         }
         STRINGS = decoded;
      }

      public Builder() {
         this(UUID.randomUUID().toString());
      }

      public Builder(String boundary) {
         this.parts = new ArrayList<>();
         this.type = MultipartBody.MIXED;
         // The boundary text is encoded as UTF-8 and later written verbatim between parts.
         this.boundary = ByteString.encodeUtf8(boundary);
      }

      public final MultipartBody.Builder addFormDataPart(String name, String value) {
         return this.addPart(MultipartBody.Part.createFormData(name, value));
      }

      public final MultipartBody.Builder addFormDataPart(String name, String fileName, RequestBody body) {
         return this.addPart(MultipartBody.Part.createFormData(name, fileName, body));
      }

      public final MultipartBody.Builder addPart(MultipartBody.Part part) {
         if(part == null) {
            throw new NullPointerException(STRINGS[0]);
         } else {
            this.parts.add(part);
            return this;
         }
      }

      /**
       * Rejecting an empty list guarantees that every MultipartBody has at least one part.
       */
      public final MultipartBody build() {
         if(this.parts.isEmpty()) {
            throw new IllegalStateException(STRINGS[4]);
         } else {
            return new MultipartBody(this.boundary, this.type, this.parts);
         }
      }

      public final MultipartBody.Builder setMediaType(MediaType type) {
         if(type == null) {
            throw new NullPointerException(STRINGS[1]);
         } else {
            // Only a media type whose top-level type equals STRINGS[3] is accepted. Anything else
            // throws an IllegalArgumentException whose message is STRINGS[2] followed by the
            // rejected type.
            if(!type.type().equals(STRINGS[3])) {
               StringBuilder message = new StringBuilder(STRINGS[2]);
               message.append(type);
               throw new IllegalArgumentException(message.toString());
            } else {
               this.type = type;
               return this;
            }
         }
      }
   }

   /**
    * A body with optional headers. A null headers value simply writes no header lines for this
    * part.
    */
   public static final class Part {
      private static final String[] STRINGS;
      final RequestBody body;
      final Headers headers;

      // Decodes the string table.
      static {
         String[] encoded = new String[]{"", "", "", "", "", "", "", "", ""};
         String[] decoded = new String[encoded.length];
         for(int index = 0; index < encoded.length; ++index) {
            char[] chars = encoded[index].toCharArray();
            for(int position = 0; position < chars.length; ++position) {
               int key = position % 5;
               chars[position] = (char)(chars[position] ^ (key == 0 ? 46 : key == 1 ? 45 : key == 2 ? 110 : key == 3 ? 99 : 82));
            }
            decoded[index] = (new String(chars)).intern();
         }
         STRINGS = decoded;
      }

      private Part(Headers headers, RequestBody body) {
         this.headers = headers;
         this.body = body;
      }

      /**
       * The body is required. Headers containing a header named STRINGS[5] or STRINGS[8] are
       * rejected before the part is built.
       */
      public static MultipartBody.Part create(Headers headers, RequestBody body) {
         if(body == null) {
            throw new NullPointerException(STRINGS[7]);
         } else {
            if(headers != null) {
               String[] messages = STRINGS;
               if(headers.get(messages[5]) != null) {
                  throw new IllegalArgumentException(messages[6]);
               }
            }

            if(headers != null) {
               String[] messages = STRINGS;
               if(headers.get(messages[8]) != null) {
                  throw new IllegalArgumentException(messages[4]);
               }
            }

            return new MultipartBody.Part(headers, body);
         }
      }

      public static MultipartBody.Part createFormData(String name, String value) {
         // The value becomes a body with no media type, and the part gets no file name.
         return createFormData(name, null, RequestBody.create(null, value));
      }

      /**
       * Builds one header named STRINGS[0], whose value is STRINGS[1] and the quoted name,
       * followed by STRINGS[3] and the quoted file name when fileName is not null. A null name
       * throws a NullPointerException.
       */
      public static MultipartBody.Part createFormData(String name, String fileName, RequestBody body) {
         if(name == null) {
            throw new NullPointerException(STRINGS[2]);
         } else {
            StringBuilder disposition = new StringBuilder(STRINGS[1]);
            MultipartBody.appendQuotedString(disposition, name);
            if(fileName != null) {
               disposition.append(STRINGS[3]);
               MultipartBody.appendQuotedString(disposition, fileName);
            }

            return create(Headers.of(STRINGS[0], disposition.toString()), body);
         }
      }
   }
}
