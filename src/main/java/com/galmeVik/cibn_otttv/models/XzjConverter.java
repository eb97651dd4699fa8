/*
 * Converts Retrofit response bodies into Java objects by reading a JSON envelope with a numeric
 * "code", a "msg" and a "data" field, and converts request objects into JSON bytes. When code is
 * 0, only the data part is handed to Gson for the requested type. Any other code is posted on the
 * Otto bus as an XzjApiError and also thrown inside a ConversionException, which XzjApiErrorEvent
 * later unwraps. Read and parse failures also become ConversionException, and the reader is closed
 * once it has been opened.
 */
package com.galmeVik.cibn_otttv.models;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.squareup.otto.Bus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.mime.MimeUtil;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

public class XzjConverter implements Converter {
    private final Gson gson;
    /**
     * Used only by toBody for request bodies; responses take their charset from the response MIME
     * type instead.
     */
    private String encoding;
    /**
     * One parser instance is reused by every fromBody call on this converter.
     */
    private JsonParser jsonParser = new JsonParser();
    /**
     * Receives an XzjApiError for each non-zero response code just before that error is thrown.
     */
    private Bus bus;


    public XzjConverter(Gson gson,String encoding, Bus bus) {
        this.gson = gson;
        this.encoding = encoding;
        this.bus = bus;
    }

    public XzjConverter(Gson gson,Bus bus) {
        this(gson, "UTF-8", bus);
    }

    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        // Stays UTF-8 when the body has no MIME type; otherwise the charset is taken from the MIME
        // type.
        String charset = "UTF-8";
        if (body.mimeType() != null) {
            charset = MimeUtil.parseCharset(body.mimeType());
        }
        InputStreamReader isr = null;
        try {
            isr = new InputStreamReader(body.in(), charset);
            BufferedReader reader = new BufferedReader(isr);
            StringBuilder result = new StringBuilder();
            String line;
            // Line breaks are dropped while joining; JSON treats them as whitespace between
            // tokens, so the parsed tree is unchanged.
            do {
                line = reader.readLine();
                if (line != null)
                    result.append(line);
            } while (line != null);

            String resString = result.toString();
            // The cast requires a top-level JSON object; a top-level array or primitive raises
            // ClassCastException, which the catch blocks below do not convert.
            JsonObject jsonObject = (JsonObject) jsonParser.parse(resString);
            // A body without a "code" field makes get() return null, so this line throws
            // NullPointerException.
            int resCode = jsonObject.get("code").getAsInt();
            // Example: {"code":0,"msg":"ok","data":{"id":5}} converts {"id":5} to the requested
            // type, while {"code":2,"msg":"x"} posts and throws an XzjApiError with code 2 and
            // message "x".
            if (resCode == 0) {
                JsonElement sgb_msg = jsonObject.get("msg");
                JsonElement sgb_data = jsonObject.get("data");
                // an empty "data" object or array ("{}" / "[]") converts from an empty string
                if ("{}".equals(sgb_data.toString()) || "[]".equals(sgb_data.toString())) {
                    // Gson returns null for empty input, so the caller gets null here.
                    return gson.fromJson("", type);
                }
                // A missing "data" field makes get() return null, so the empty-data check above throws
                // NullPointerException.
                return gson.fromJson(sgb_data.toString(), type);
            } else if (resCode == 1) {
                // Codes 1, 2 and 3 and every other non-zero code take identical steps; a missing
                // "msg" fails with NullPointerException before anything is posted.
                JsonElement message = jsonObject.get("msg");
                // The error is posted on the bus before it is thrown, so subscribers hear of it
                // even if the caller swallows the exception.
                bus.post(new XzjApiError(resCode,message.getAsString()));
                // The posted error and the thrown error are separate instances with the same code
                // and message, so comparing them by identity gives false.
                throw new ConversionException(new XzjApiError(resCode, message.getAsString()));
            } else if (resCode == 2) {
                JsonElement message = jsonObject.get("msg");
                bus.post(new XzjApiError(resCode,message.getAsString()));
                throw new ConversionException(new XzjApiError(resCode, message.getAsString()));
            } else if (resCode == 3) {
                JsonElement message = jsonObject.get("msg");
                bus.post(new XzjApiError(resCode,message.getAsString()));
                throw new ConversionException(new XzjApiError(resCode, message.getAsString()));
            } else {
                JsonElement message = jsonObject.get("msg");
                bus.post(new XzjApiError(resCode,message.getAsString()));
                throw new ConversionException(new XzjApiError(resCode, message.getAsString()));
            }
        } catch (IOException e) {
            throw new ConversionException(e);
        } catch (JsonParseException e) {
            throw new ConversionException(e);
        } finally {
            // isr is still null if building the reader failed, for example on an unsupported
            // charset; errors while closing are ignored so they cannot replace the method's own
            // result or exception.
            if (isr != null) {
                try {
                    isr.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Serializes with Gson, encodes the text with the configured encoding (UTF-8 through the
     * two-argument constructor) and labels the bytes with that same charset.
     */
    public TypedOutput toBody(Object object) {
        try {
            return new JsonTypedOutput(gson.toJson(object).getBytes(encoding), encoding);
        } catch (UnsupportedEncodingException e) {
            // An unknown encoding name surfaces as an AssertionError, an unchecked Error rather
            // than a checked exception.
            throw new AssertionError(e);
        }
    }

    /**
     * Holds JSON bytes that are already encoded, so length() is exact before writeTo streams them;
     * fileName returns null, marking the body as no file.
     */
    private static class JsonTypedOutput implements TypedOutput {
        private final byte[] jsonBytes;
        private final String mimeType;

        JsonTypedOutput(byte[] jsonBytes, String encode) {
            this.jsonBytes = jsonBytes;
            // Example: encoding "UTF-8" gives "application/json; charset=UTF-8".
            this.mimeType = "application/json; charset=" + encode;
        }

        public String fileName() {
            return null;
        }

        public String mimeType() {
            return mimeType;
        }

        public long length() {
            return jsonBytes.length;
        }

        public void writeTo(OutputStream out) throws IOException {
            out.write(jsonBytes);
        }
    }
}
