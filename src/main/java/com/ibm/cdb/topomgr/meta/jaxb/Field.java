/*
 * Describes one field of a model class: its name and type, its enumerated values, relationship and
 * comparison flags, and storage details such as column, table, length, index and timestamp.
 */
package com.ibm.cdb.topomgr.meta.jaxb;

import java.math.BigInteger;
import java.util.List;

public interface Field {
    /**
     * The enumerated values are reached only through this list; there is no setter for it.
     */
    List<Enum> getEna();

    String getName();

    void setName(String value) ;

    String getType();

    void setType(String value);

    boolean  isContained();

    void setContained(boolean value);

    boolean  isContainedParent();

    void setContainedParent(boolean value);

    String getRelationshipType();

    void setRelationshipType(String value);

    boolean  isReverseRelationship();

    void setReverseRelationship(boolean value);

    boolean  isDynamic();

    void setDynamic(boolean value);

    boolean  isDeepCompare();

    void setDeepCompare(boolean value);

    boolean  isNoCompare();

    void setNoCompare(boolean value);

    boolean  isStrictEnum();

    void setStrictEnum(boolean value);

    boolean  isBlob();

    void setBlob(boolean value);

    /**
     * Length is a BigInteger object rather than a primitive, so it can be null instead of zero.
     */
    BigInteger getLength();

    void setLength(BigInteger value);

    String getColumn();

    void setColumn(String value);

    String getTable();

    void setTable(String value);

    boolean  isIndex();

    void setIndex(boolean value);

    boolean  isTimestamp();

    void setTimestamp(boolean value);
}
