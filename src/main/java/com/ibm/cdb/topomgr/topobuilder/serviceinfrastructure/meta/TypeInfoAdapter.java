/*
 * Converts a TypeInfo to and from its text form through asString and fromString, so JAXB can store
 * it as a plain string.
 */
package com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.meta;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Converts a TypeInfo instance to/from a String
 * 
 * 
 */
public class TypeInfoAdapter extends XmlAdapter<String, TypeInfo> {

    @Override
    public String marshal(TypeInfo v) throws Exception {
      return v.asString();
    }

    @Override
    public TypeInfo unmarshal(String v) throws Exception {
      // Null or unmatched text throws IllegalArgumentException.
      return TypeInfo.fromString( v );
    }

  }
