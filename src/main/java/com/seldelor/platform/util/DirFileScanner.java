package com.seldelor.platform.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the files of a directory tree whose names end with a suffix.
 */
public class DirFileScanner {

  private static final Logger LOG = LogFactory.getLogger(DirFileScanner.class);

  private DirFileScanner() {
  }

  /**
   * The files under dirName (its subdirectories included) whose names end with suffix, the files
   * of subdirectories first; null when the directory does not exist or holds no such file.
   */
  public static List<File> load(String dirName, String suffix) {
    File dir = new File(dirName);
    if (!dir.isDirectory()) {
      LOG.debug("Directory does not exist " + dirName);
      return null;
    }
    List<File> found = new ArrayList<File>();
    collect(dir, suffix, found);
    return found.isEmpty() ? null : found;
  }

  private static void collect(File dir, String suffix, List<File> found) {
    File[] entries = dir.listFiles();
    if (entries == null) {
      return;
    }
    // sorted, so the order does not depend on the file system
    Arrays.sort(entries);
    for (File entry : entries) {
      if (entry.isDirectory()) {
        collect(entry, suffix, found);
      }
    }
    for (File entry : entries) {
      if (entry.isFile() && entry.getName().endsWith(suffix)) {
        found.add(entry);
      }
    }
  }
}
