/*
 * Recursively collects files from the extensions/deployed directory under the com.seldelor.home
 * system property, keeping those that an ExtFilter built from the suffix accepts. The public load
 * builds the root path. The private overload walks the tree depth first, adding each
 * subdirectory's results before the current directory's own matches. Null, never an empty list,
 * signals that the property is unset, that a directory is missing or unreadable, or that nothing
 * matched.
 */
package com.ibm.cdb.topomgr.extension.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.io.File;
import java.util.LinkedList;

public class ExtensionDirScanner {

    private static Logger log_ = LogFactory.getLogger(ExtensionDirScanner.class);
    
    
    public static LinkedList<File> load(String suffix) {
        String home = System.getProperty("com.seldelor.home");
        if (home == null)
            return null;
        String dirName = home + "/extensions/deployed";
        return load(dirName, suffix);
    }


    private static LinkedList<File> load(String dirPath, String suffix) {
        File topDir = new File(dirPath);
        if (!topDir.exists()) {
            log_.warning("Directory does not exist " + dirPath);
            return null;
        }

        LinkedList<File> targetList = new LinkedList<File>();

        String files[] = topDir.list();
        // list() returns null on an I/O error or when the path is not a directory, and this whole
        // subtree is then treated as having no files.
        if (files == null)
            return null;
        for (String file : files) {
            File subdir = new File(dirPath + File.separator + file);
            if (subdir.isDirectory()) {
                LinkedList<File> subList = load(subdir.getPath(), suffix);
                // A subdirectory with no matches returns null and contributes nothing.
                if (subList != null)
                    targetList.addAll(subList);
            }
        }

        File[] targetFiles = topDir.listFiles(new ExtFilter(suffix));
        if (targetFiles != null) {
            for (File f : targetFiles) {
                targetList.add(f);
            }
        }

        // An empty result becomes null, so callers need only one check.
        if (targetList.isEmpty())
            return null;

        return targetList;
    }
    

}
