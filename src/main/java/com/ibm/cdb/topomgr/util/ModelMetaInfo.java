/*
 * Builds three lazily created lookup maps from MetaDataHelper's flattened metadata: class name to
 * attribute names, class name to table, and "Class.attr" keys for blob attributes. Each getter
 * builds its map on first use while holding the class lock and then returns that same map. Because
 * flattened metadata is used, inherited attributes and tables are included.
 * MetaDataHelper.releaseCache does not reset these maps.
 */
package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;

import java.util.HashMap;
import java.util.List;

public class ModelMetaInfo {
    private static Logger log_ = LogFactory.getLogger(ModelMetaInfo.class);
    /**
     * Public fields stay null until their getter is called for the first time.
     */
    public static HashMap<String, String[]> MetaInfo = null;
    public static HashMap<String, String> TableInfo = null;

    public static HashMap<String, String> BlobInfo = null;

    public static synchronized HashMap<String, String[]> getMetaInfo() {
        if (MetaInfo == null) {
            loadMetaInfo();
        }
        return MetaInfo;
    }

    public static synchronized HashMap<String, String> getTableInfo() {
        if (TableInfo == null) {
            loadTableInfo();
        }
        return TableInfo;
    }

    public static synchronized HashMap<String, String> getBlobInfo() {
        if (BlobInfo == null) {
            loadBlobInfo();
        }
        return BlobInfo;
    }

    /**
     * Key and value are both "ClassName.attrName"; a class whose attribute array is not set is
     * logged and skipped.
     */
    private static synchronized void loadBlobInfo() {
        BlobInfo = new HashMap<String, String>(13);

        List<ObjectClass> cs = MetaDataHelper.getFlatMetaData();
        for (ObjectClass objCls : cs) {
            try {
                ObjectAttribute[] attrs = objCls.getObjectAttributes();
                for (int i = 0; i < attrs.length; i++) {
                    // Only attributes whose blob flag is both set and true are included.
                    if (attrs[i].hasBlob() && attrs[i].getBlob()) {
                        BlobInfo.put(objCls.getName() + '.' + attrs[i].getName(),
                                                  objCls.getName() + '.' + attrs[i].getName());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error("Unexpected exception", ex);
            }
        }
    }

    /**
     * A class with no table, either its own or inherited through flattening, is left out of the
     * map.
     */
    private static synchronized void loadTableInfo() {
        TableInfo = new HashMap<String, String>(13);

        List<ObjectClass> cs = MetaDataHelper.getFlatMetaData();
        for (ObjectClass objCls : cs) {
            try {
                TableInfo.put(objCls.getName(), objCls.getTable());
            } catch (AttributeNotSetException ex) {
                // The class name may itself be unset, in which case it can't be logged at debug
                // level and an error is logged instead.
                try {
                    log_.debug("Class missing table - " + objCls.getName());
                } catch (AttributeNotSetException ex2) {
                    log_.error("Unexpected exception", ex2);
                }
            }
        }
    }

    /**
     * The attribute names keep the flattened order, so inherited names come first and a name
     * defined in both a class and its base appears twice.
     */
    private static synchronized void loadMetaInfo() {
        MetaInfo = new HashMap<String, String[]>(13);

        List<ObjectClass> cs = MetaDataHelper.getFlatMetaData();
        for (ObjectClass objCls : cs) {
            try {
                ObjectAttribute[] attrs = objCls.getObjectAttributes();
                String[] attrNames = new String[attrs.length];
                for (int i = 0; i < attrs.length; i++) {
                    attrNames[i] = attrs[i].getName();
                }
                MetaInfo.put(objCls.getName(), attrNames);
            } catch (AttributeNotSetException ex) {
                log_.error("Unexpected exception", ex);
            }
        }
    }
}
