/*
 * Offers factory methods that return the concrete relationship classes, letting JAXB or callers
 * create them without going through the interfaces.
 */
package com.seldelor.proxy.viewmgr.meta.relationships.impl;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public RelationshipsImpl createRelationships() {
        return new RelationshipsImpl();
    }

    public NodeTypeImpl createNodeType() {
        return new NodeTypeImpl();
    }

    /**
     * Each method returns a new object whose list fields start as empty Vectors and whose other
     * fields hold their defaults.
     */
    public RelAttributeImpl createRelAttribute() {
        return new RelAttributeImpl();
    }

    public RelationshipTypeImpl createRelationshipType() {
        return new RelationshipTypeImpl();
    }

    public FinderImpl createFinder() {
        return new FinderImpl();
    }
}
