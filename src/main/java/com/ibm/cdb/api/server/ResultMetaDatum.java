/*
 * Holds the description of one reported attribute, filled by MetaHelper and read by position
 * through ResultMetaImpl.
 */
package com.ibm.cdb.api.server;

import com.seldelor.proxy.api.client.ResultMetaData;

import java.io.Serializable;
import java.util.Collection;

public class ResultMetaDatum implements Serializable {
    
    private static final String COPYRIGHT =
        "\n\nLicensed Materials - Property of Acme\n" +
        "5724-N55\n" +
        "(C)Copyright Acme Corporation 2006, 2007, 2012.\n" +
        "All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication \n" +
        "or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\n\n";

    /**
     * Type code from MetaHelper.mapRetType: 1 numeric, 2 string, 3 boolean, 4 model object, 5
     * anything else.
     */
    public int type;
    
    public boolean isArray;
    
    public String name;
    
    /**
     * Fully qualified class name, set by MetaHelper only for type 4, otherwise null.
     */
    public String objTypeName;
    
    public ResultMetaData meta;

    /** nested attributes requested for this attribute, if any */
    public Collection<String> attribs;
    
     /**
      * The meta and attribs fields are printed only when objTypeName is set.
      */
     public String toString() 
     {
         if(objTypeName == null)
            return "meta:{name=" + name + ",type=" + type + ",objtype=" + objTypeName + ",isArray=" + isArray + "}";
         else
            return "meta:{name=" + name + ",type=" + type + ",objtype=" + objTypeName + ",isArray=" + isArray + ",meta=" + meta + ",attribs: "+ attribs + "}";
         
     }
}
