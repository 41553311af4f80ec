package com.ibm.cdb.topomgr.extension.deployer;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.meta.ObjectClass;

import java.util.HashMap;

/**
 * The inheritance tree of the classes of a package model, completed upwards with their base
 * classes from the core model.
 */
public class ModelTree {

    private static final Logger logger = LogFactory.getLogger(ModelTree.class);

    /**
     * Class name to node, for the package classes and all their base classes.
     */
    HashMap<String, ModelNode> objectsMapping_ = new HashMap<String, ModelNode>();

    /**
     * The package classes whose base class is not a class of the package.
     */
    HashMap<String, ModelNode> topModelObjects_ = new HashMap<String, ModelNode>();

    /**
     * Table name to the node of the class that has the table.
     */
    HashMap<String, ModelNode> tablesMapping_ = new HashMap<String, ModelNode>();

    /**
     * Builds the tree of the package model; the core model (may be null) supplies the base classes
     * and tables that the package does not define.
     */
    public static ModelTree buildTree(ModelContainer packageModel, ModelContainer coreModel) {
        ModelTree tree = new ModelTree();
        for (String className : packageModel.classKeySet()) {
            ModelNode node = tree.addNode(className, packageModel, coreModel);
            if (node == null) {
                continue;
            }
            ObjectClass obj = node.getObj();
            String base = null;
            try {
                base = obj.hasBaseClass() ? obj.getBaseClass() : null;
            } catch (AttributeNotSetException e) {
                logger.error(e);
            }
            if (base == null || !packageModel.classesContainsKey(base)) {
                tree.topModelObjects_.put(className, node);
            }
        }
        return tree;
    }

    /**
     * Adds the node of a class and, first, of its base classes; returns the node, or null when the
     * class is in neither model.
     */
    private ModelNode addNode(String className, ModelContainer packageModel, ModelContainer coreModel) {
        ModelNode node = objectsMapping_.get(className);
        if (node != null) {
            return node;
        }
        ModelContainer model = packageModel;
        ObjectClass obj = packageModel.getModelClass(className);
        if (obj == null && coreModel != null) {
            model = coreModel;
            obj = coreModel.getModelClass(className);
        }
        if (obj == null) {
            logger.error("Model class " + className + " not found in the model.");
            return null;
        }
        try {
            String table = obj.hasTable() ? obj.getTable() : null;
            TableInfo tabObj = null;
            if (table != null) {
                tabObj = model.getTable(table);
                if (tabObj == null && model != coreModel && coreModel != null) {
                    tabObj = coreModel.getTable(table);
                }
            }
            node = new ModelNode(obj, tabObj);
            objectsMapping_.put(className, node);
            if (table != null) {
                tablesMapping_.put(table, node);
            }
            if (obj.hasBaseClass()) {
                ModelNode parent = addNode(obj.getBaseClass(), packageModel, coreModel);
                if (parent != null) {
                    node.setParent(parent);
                }
            }
        } catch (AttributeNotSetException e) {
            logger.error(e);
        }
        return node;
    }

    public HashMap<String, ModelNode> getObjectsMapping() {
        return objectsMapping_;
    }

    public HashMap<String, ModelNode> getTablesMapping() {
        return tablesMapping_;
    }
}
