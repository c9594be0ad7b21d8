// Stand-in for the GIF search server (Tenor API v1, read by newactivity.GifActivity and gif.GifSearchDetailActivty
// through helper.Constants.GIF_BASE_URL): GET /v1/search?q=&key=&limit= answers the GifStatus JSON
// (results[].media[].gif.url and .preview) for the .gif files of the sample folder whose name words (split on "-")
// include every word of q, ignoring case, at most limit of them (20 without limit); key is not checked.
// Every other path serves the folder's files.
// Start: java -cp target/classes standin.GifServer stubs/standin/gifs 8081
package standin;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class GifServer extends FileServer {

    public GifServer(File root) {
        super(root);
    }

    public static void main(String[] args) throws IOException {
        run(new GifServer(new File(args[0])), args);
    }

    @Override
    protected String json(String path, Map<String, String> query, String host) {
        if (!path.equals("/v1/search")) {
            return null;
        }
        String q = query.containsKey("q") ? query.get("q").trim().toLowerCase(Locale.ROOT) : "";
        List<String> words = q.isEmpty() ? Collections.<String>emptyList() : Arrays.asList(q.split("\\s+"));
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : 20;
        StringBuilder results = new StringBuilder();
        int count = 0;
        for (File file : list(root, false)) {
            String name = file.getName();
            String id = name.replaceFirst("\\.gif$", "");
            if (count < limit && name.endsWith(".gif") && Arrays.asList(id.toLowerCase(Locale.ROOT).split("-")).containsAll(words)) {
                // The same URL serves as preview, where Tenor gives a still image, and only the
                // gif format is listed.
                String url = quote("http://" + host + "/" + name);
                results.append(count++ == 0 ? "" : ",").append("{\"id\":").append(quote(id))
                        .append(",\"media\":[{\"gif\":{\"url\":").append(url).append(",\"preview\":").append(url).append("}}]}");
            }
        }
        // No next position is returned, so there is nothing to page on past these results.
        return "{\"results\":[" + results + "]}";
    }
}
