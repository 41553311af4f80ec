/*
 * Creates each relationship-model object behind its interface. Every call returns a new instance
 * from the impl package.
 */
package com.seldelor.proxy.viewmgr.meta.relationships;

import com.seldelor.proxy.viewmgr.meta.relationships.impl.FinderImpl;
import com.seldelor.proxy.viewmgr.meta.relationships.impl.NodeTypeImpl;
import com.seldelor.proxy.viewmgr.meta.relationships.impl.RelAttributeImpl;
import com.seldelor.proxy.viewmgr.meta.relationships.impl.RelationshipTypeImpl;
import com.seldelor.proxy.viewmgr.meta.relationships.impl.RelationshipsImpl;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Annotated as a registry so JAXB picks up these factory methods for the package's types.
 */
@XmlRegistry
public class ObjectFactory {

    private final static Void _useJAXBProperties = null;

    public ObjectFactory() {

    }

    public Relationships createRelationships() {
        return new RelationshipsImpl();
    }

    public NodeType createNodeType() {
        return new NodeTypeImpl();
    }

    public RelAttribute createRelAttribute() {
        return new RelAttributeImpl();
    }

    public RelationshipType createRelationshipType() {
        return new RelationshipTypeImpl();
    }

    /**
     * Finders and attributes are separate objects, but both end up mixed in a relationship type's
     * single list.
     */
    public Finder createFinder() {
        return new FinderImpl();
    }
}
