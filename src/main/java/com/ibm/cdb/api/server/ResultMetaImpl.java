/*
 * Wraps an array of ResultMetaDatum and answers metadata queries by attribute position.
 */
package com.ibm.cdb.api.server;

import com.seldelor.proxy.api.client.ApiException;
import com.seldelor.proxy.api.client.ResultMetaData;

import java.io.Serializable;

public class ResultMetaImpl implements ResultMetaData, Serializable {

    private int count_;
    
    protected ResultMetaDatum[] info_;

    /**
     * A null array throws NullPointerException here, and the count is fixed at the array's length.
     */
    public ResultMetaImpl(ResultMetaDatum[] info) {
        
        count_ = info.length;
        info_ = info;
    }

    public int getAttrCount() {
        return count_;
    }

    /**
     * Indexes are 1-based: index 1 reads info_[0], while 0 or any value above getAttrCount throws
     * ArrayIndexOutOfBoundsException.
     */
    public int getAttrType(int attributeIndex) {
        return info_[attributeIndex-1].type;
    }
    
    public String getAttrName(int attributeIndex) {
        return info_[attributeIndex-1].name;
    }
    
    public boolean isArray(int attributeIndex) {
        return info_[attributeIndex-1].isArray;
    }

    public String getAttrObjectTypeName(int attributeIndex) {
        return info_[attributeIndex-1].objTypeName;
    }

    public ResultMetaData getAttrMetaData(int attributeIndex) throws ApiException {
        return info_[attributeIndex-1].meta;
    }
    
    /**
     * Returns the held array itself, so changes to its entries show through the getters.
     */
    public ResultMetaDatum[] getMeta() {
        return info_;
    }
}
