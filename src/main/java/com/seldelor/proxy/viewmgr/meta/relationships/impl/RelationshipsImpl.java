/*
 * Root object for a relationships document. Unmarshalling fills nodeTypes with one NodeTypeImpl
 * per nodeType child, and the relationship types and their finders and attributes sit below those.
 */
package com.seldelor.proxy.viewmgr.meta.relationships.impl;

import com.seldelor.proxy.viewmgr.meta.relationships.NodeType;
import com.seldelor.proxy.viewmgr.meta.relationships.Relationships;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Relationships",
        propOrder = {"nodeTypes"})
@XmlRootElement(name = "relationships")
public class RelationshipsImpl
        implements Relationships {

    // Marked required in the binding, but with no nodeType child the list simply stays empty.
    @XmlElement(name = "nodeType", required = true, type = NodeTypeImpl.class)
    protected List<NodeType> nodeTypes = new Vector<NodeType>();

    // Never returns null: a null field is swapped for an empty list, and the list itself is
    // returned rather than a copy.
    public List<NodeType> getNodeTypes() {
        if (nodeTypes == null) {
            nodeTypes = new Vector<NodeType>();
        }
        return this.nodeTypes;
    }
}
