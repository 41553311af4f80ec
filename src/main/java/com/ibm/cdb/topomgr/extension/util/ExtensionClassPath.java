/*
 * Passes each file that ExtensionDirScanner finds for the "jar" suffix to ClassPathHacker.addFile.
 * If adding one file throws, the error is logged and the remaining files are still processed.
 */
package com.ibm.cdb.topomgr.extension.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.ClassPathHacker;

import java.io.File;
import java.util.List;

public class ExtensionClassPath {

    private static Logger log_ = LogFactory.getLogger(ExtensionClassPath.class);
    public static void init() {
        List<File> files = ExtensionDirScanner.load("jar");
        // A null result covers a missing home property, a missing directory and no matches; in
        // each case nothing is added.
        if (files == null)
            return;
        for (File f : files) {
        try {
            ClassPathHacker.addFile(f);
        } catch (Exception ex) {
            log_.error("Unexpected exception", ex);
        }}
     
    }
    
}
