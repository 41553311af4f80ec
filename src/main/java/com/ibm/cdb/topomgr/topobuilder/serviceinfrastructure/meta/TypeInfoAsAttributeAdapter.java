/*
 * Wraps a TypeInfo's text form in an object whose single field maps to an XML attribute named
 * type.
 */
package com.ibm.cdb.topomgr.topobuilder.serviceinfrastructure.meta;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Convert a TypeInfo-instance to/from an XML-attribute
 */
public class TypeInfoAsAttributeAdapter extends XmlAdapter<TypeInfoAsAttributeAdapter.AdaptedTypeInfo, TypeInfo> {

  public static class AdaptedTypeInfo {
    @XmlAttribute
    public String type;
  }

  @Override
  public AdaptedTypeInfo marshal(TypeInfo v) throws Exception {
    final AdaptedTypeInfo ati = new AdaptedTypeInfo();
    // Only the "any" flag, "only" flag and class name are written; the hierarchy parts are
    // dropped.
    ati.type = v.asString();
    return ati;
  }

  @Override
  public TypeInfo unmarshal(AdaptedTypeInfo v) throws Exception {
    // A missing attribute leaves type null, which fromString rejects.
    return TypeInfo.fromString( v.type );
  }

}
