// Stand-in for the resource loader of the simulation library, written from this project's calls.
package org.opensourcephysics.tools;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds a resource under each search path in order, then as given: on the class path, as a file,
 * and as a URL (a search path may be a codebase URL).
 */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path) {
    if (path != null && !searchPaths.contains(path)) searchPaths.add(path);
  }

  public static void addAppletSearchPath(String path) { addSearchPath(path); }

  /** The URL of the resource, or null when it is not found. */
  public static URL getResource(String name) {
    if (name == null) return null;
    for (String path : searchPaths) {
      URL url = find(path.endsWith("/") ? path + name : path + "/" + name);
      if (url != null) return url;
    }
    return find(name);
  }

  private static URL find(String name) {
    URL url = ResourceLoader.class.getResource(name.startsWith("/") ? name : "/" + name);
    if (url != null) return url;
    try {
      File file = new File(name);
      if (file.isFile()) return file.toURI().toURL();
      url = new URL(name);
      url.openStream().close();
      return url;
    } catch (IOException e) {
      return null;
    }
  }
}
