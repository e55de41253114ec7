package com.leiniaoty.sports.shadows;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import dalvik.system.DexFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the app's dex file, which the JVM has not: its entries are the classes in the
 * class path's folders (the app's compiled classes), so that ARouter finds its route tables.
 */
@Implements(DexFile.class)
public class ShadowDexFile {

  @Implementation
  protected void __constructor__(String fileName) {}

  @Implementation
  protected Enumeration<String> entries() throws IOException, URISyntaxException {
    List<String> names = new ArrayList<>();
    Enumeration<URL> roots = ShadowDexFile.class.getClassLoader().getResources("");
    while (roots.hasMoreElements()) {
      URL root = roots.nextElement();
      if ("file".equals(root.getProtocol())) {
        File dir = new File(root.toURI());
        collect(dir, dir.getPath().length() + 1, names);
      }
    }
    return Collections.enumeration(names);
  }

  @Implementation
  protected void close() {}

  private static void collect(File file, int rootLength, List<String> names) {
    File[] children = file.listFiles();
    if (children == null) {
      String path = file.getPath();
      if (path.endsWith(".class")) {
        names.add(path.substring(rootLength, path.length() - 6).replace(File.separatorChar, '.'));
      }
      return;
    }
    for (File child : children) {
      collect(child, rootLength, names);
    }
  }
}
