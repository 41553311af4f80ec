package com.ibm.cdb.topomgr.extension.util;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts the plain files of a directory whose names end with a given suffix, such as ".jar".
 */
public class ExtFilter implements FilenameFilter {

    private final String suffix_;

    public ExtFilter(String suffix) {
        suffix_ = suffix;
    }

    public boolean accept(File dir, String name) {
        return name.endsWith(suffix_) && new File(dir, name).isFile();
    }
}
