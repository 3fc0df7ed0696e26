// Stand-in for Crashlytics' report encoder (not served here): a writes an event as UTF-8 JSON.
package xa;

import com.google.gson.Gson;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public final class z_2 {
    public static final na.h_2 a = (value, stream) -> {
        Writer writer = new OutputStreamWriter(stream, StandardCharsets.UTF_8);
        new Gson().toJson(value, writer);
        writer.flush();
    };

    private z_2() {
    }
}
