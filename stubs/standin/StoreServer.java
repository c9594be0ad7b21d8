// Stand-in for the wallpaper store's metadata server (archive.org item metadata, read by BlackgroundStoreActivity
// and CategoryListActivity through helper.Constants.BASE_URL): GET /metadata/<identifier> answers for any folder of
// that name below the sample folder, and every other path serves that folder's files.
// An item with sub-folders is the store's index: its metadata lists them (category = folder name with "_" as space,
// identifier = folder name, profile = URL of its first thumb), each as one comma-separated string.
// Every item: d1 = this server's host:port from the request (with its https port when it listens on one), dir = its
// path, files = its files with format "JPEG Thumb" for <x>_thumb.jpg and "JPEG" for the original <x>.jpg. An unknown
// identifier gives {}.
// Start: java -cp target/classes standin.StoreServer stubs/standin/store 8080 8443 (the https port is optional)
package standin;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StoreServer extends FileServer {

    public StoreServer(File root) {
        super(root);
    }

    public static void main(String[] args) throws Exception {
        StoreServer server = new StoreServer(new File(args[0]));
        if (args.length > 2) {
            System.out.println("StoreServer also on https://127.0.0.1:" + server.startHttps(Integer.parseInt(args[2])) + "/");
        }
        run(server, args);
    }

    @Override
    protected String json(String path, Map<String, String> query, String host) {
        if (!path.startsWith("/metadata/")) {
            return null;
        }
        File item = find(root, path.substring("/metadata/".length()));
        if (item == null) {
            return "{}";
        }
        String dir = item.getPath().substring(root.getPath().length()).replace(File.separatorChar, '/');
        StringBuilder files = new StringBuilder();
        for (File file : list(item, false)) {
            String name = file.getName();
            // Each file entry has only name and format, without the size, checksum and source
            // fields archive.org lists.
            files.append(files.length() == 0 ? "" : ",").append("{\"name\":").append(quote(name))
                    .append(",\"format\":").append(quote(name.endsWith("_thumb.jpg") ? "JPEG Thumb" : "JPEG")).append("}");
        }
        List<String> category = new ArrayList<>();
        List<String> identifier = new ArrayList<>();
        List<String> profile = new ArrayList<>();
        for (File sub : list(item, true)) {
            category.add(sub.getName().replace('_', ' '));
            identifier.add(sub.getName());
            for (File file : list(sub, false)) {
                if (file.getName().endsWith("_thumb.jpg")) {
                    profile.add("http://" + host + dir + "/" + sub.getName() + "/" + file.getName());
                    break;
                }
            }
        }
        String metadata = category.isEmpty() ? "" : ",\"metadata\":{\"category\":" + quote(String.join(",", category))
                + ",\"identifier\":" + quote(String.join(",", identifier)) + ",\"profile\":" + quote(String.join(",", profile)) + "}";
        // The request's host name is kept with the https port swapped in, where archive.org's d1
        // is a bare host name.
        String d1 = httpsPort == 0 ? host : host.substring(0, host.lastIndexOf(':') + 1) + httpsPort;
        return "{\"d1\":" + quote(d1) + ",\"dir\":" + quote(dir) + ",\"files\":[" + files + "]" + metadata + "}";
    }

    /** The folder named identifier anywhere below folder, or null. */
    private static File find(File folder, String identifier) {
        for (File sub : list(folder, true)) {
            // When two folders share the name, the first found depth-first in name order answers.
            File found = sub.getName().equals(identifier) ? sub : find(sub, identifier);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
