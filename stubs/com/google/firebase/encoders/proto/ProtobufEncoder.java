// Stand-in for Firebase's data encoder (not served here): encode(value, stream) writes value to
// stream, here as UTF-8 JSON.
package com.google.firebase.encoders.proto;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public final class ProtobufEncoder {
    public void encode(Object value, OutputStream stream) throws IOException {
        Writer writer = new OutputStreamWriter(stream, StandardCharsets.UTF_8);
        new Gson().toJson(value, writer);
        writer.flush();
    }
}
