/*
 * Describes a result's attributes by index: count, name, type code, array flag, object type name
 * and nested metadata. The TYPE_ constants run from 1 to 5.
 */
package com.seldelor.proxy.api.client;

import java.io.Serializable;

public interface ResultMetaData extends Serializable
{
    int TYPE_NUMERIC = 1;
    int TYPE_STRING = 2;
    int TYPE_BOOLEAN = 3;
    int TYPE_OBJECT = 4;
    int TYPE_UNSUPPORTED = 5;

    int getAttrCount();

    int getAttrType(int index);

    String getAttrName(int index);

    boolean isArray(int index);

    String getAttrObjectTypeName(int index);

    ResultMetaData getAttrMetaData(int index) throws ApiException;
}
