package com.ibm.cdb.topomgr.extension.deployer;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.meta.ObjectClass;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A class of a model tree: its meta class, the table it is stored in (if it has one of its own),
 * the node of its base class and the nodes of the classes that extend it.
 */
public class ModelNode {

    private static final String MODEL_PKG = "com.seldelor.platform.model";

    private static final String JDO_PKG = "com.seldelor.topomgr.jdo";

    private final ObjectClass obj_;

    private final String modelClassName_;

    private final String table_;

    private final TableInfo tabObj_;

    private ModelNode parent_;

    private final List<ModelNode> children_ = new ArrayList<ModelNode>();

    /**
     * @param obj the meta class
     * @param tabObj the table of the class read from the schema, or null
     */
    public ModelNode(ObjectClass obj, TableInfo tabObj) throws AttributeNotSetException {
        obj_ = obj;
        modelClassName_ = obj.getName();
        table_ = obj.hasTable() ? obj.getTable() : null;
        tabObj_ = tabObj;
    }

    public ObjectClass getObj() {
        return obj_;
    }

    public String getModelClassName() {
        return modelClassName_;
    }

    /**
     * @return the name of the persistence class, as stored in the JDOCLASSX column
     */
    public String getJdoClassName() {
        return JDO_PKG + modelClassName_.substring(MODEL_PKG.length()) + "Jdo";
    }

    public boolean hasTable() {
        return table_ != null;
    }

    public String getTable() {
        return table_;
    }

    public TableInfo getTabObj() {
        return tabObj_;
    }

    public boolean hasParent() {
        return parent_ != null;
    }

    public ModelNode getParent() {
        return parent_;
    }

    void setParent(ModelNode parent) {
        parent_ = parent;
        parent.children_.add(this);
    }

    public boolean hasChildren() {
        return !children_.isEmpty();
    }

    /**
     * @return the nodes of the classes whose base class this node is
     */
    public Iterator<ModelNode> iterator() {
        return children_.iterator();
    }
}
