/*
 * JAXB binding for a similar-key element; like a key, it gathers its keyattribute children into a
 * list.
 */
package com.ibm.cdb.topomgr.meta.jaxb.impl;

import com.ibm.cdb.topomgr.meta.jaxb.NameAttributeType;
import com.ibm.cdb.topomgr.meta.jaxb.SimilarKey;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SimilarKey", propOrder = {
    "keyattributes"
})
public class SimilarKeyImpl implements SimilarKey {

    // The type setting makes JAXB create a NameAttributeTypeImpl for each keyattribute element,
    // since the list is declared with the interface type.
    @XmlElement(name = "keyattribute", required = true, type = NameAttributeTypeImpl.class)
    protected List<NameAttributeType> keyattributes = new Vector<NameAttributeType>();
    
    // Returns the backing list itself; a null field is replaced by an empty Vector, so callers
    // never get null.
    public List<NameAttributeType> getKeyattributes() {
        if (keyattributes == null) {
            keyattributes = new Vector<NameAttributeType>();
        }
        return this.keyattributes;
    }

}
