/*
 * Compares two versions of a model class by class and keeps an ObjectChanges under each class
 * name, for the classes that both versions have and that changed. getModelDiff walks the classes
 * of the new model and looks each one up by name in the old model. It passes each pair to compare,
 * which sets the base class, table and dropped naming rule flags and fills the per-attribute
 * changes; namingRules builds the rule keys and sameAttribute is the attribute equality test it
 * uses. Classes found in only one version get no entry, and a class whose attributes cannot be
 * read is logged and left out.
 */
package com.ibm.cdb.topomgr.extension.deployer;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.meta.NamingRule;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.topology.meta.ObjectClass;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The changes of the classes that both versions of a model have.
 */
public class ModelDiff {

    private static final Logger logger = LogFactory.getLogger(ModelDiff.class);

    /**
     * Filled only by getModelDiff; a class whose compare reports no change gets no entry, so an
     * empty map means no shared class changed.
     */
    private final HashMap<String, ObjectChanges> modModelObjects_ = new HashMap<String, ObjectChanges>();

    public static ModelDiff getModelDiff(ModelContainer newModel, ModelContainer oldModel) {
        ModelDiff diff = new ModelDiff();
        for (Map.Entry<String, ObjectClass> cls : newModel.getClassMap().entrySet()) {
            ObjectClass oldCls = oldModel.getModelClass(cls.getKey());
            // A class that the old model lacks has no earlier version to compare with, so it is
            // skipped.
            if (oldCls == null) {
                continue;
            }
            try {
                ObjectChanges changes = compare(cls.getValue(), oldCls);
                if (changes.hasChanges()) {
                    diff.modModelObjects_.put(cls.getKey(), changes);
                }
            } catch (AttributeNotSetException e) {
                // An unset attribute stops the comparison of this one class only; the loop goes on
                // with the remaining classes.
                logger.error("Can not compare the versions of " + cls.getKey(), e);
            }
        }
        return diff;
    }

    private static ObjectChanges compare(ObjectClass newCls, ObjectClass oldCls) throws AttributeNotSetException {
        ObjectChanges changes = new ObjectChanges();

        // An unset base class counts as null, so gaining or losing a base class is an inheritance
        // change, while two versions with no base class are not.
        String newBase = newCls.hasBaseClass() ? newCls.getBaseClass() : null;
        String oldBase = oldCls.hasBaseClass() ? oldCls.getBaseClass() : null;
        changes.inheritanceChange_ = !same(newBase, oldBase);

        String newTable = newCls.hasTable() ? newCls.getTable() : null;
        String oldTable = oldCls.hasTable() ? oldCls.getTable() : null;
        // When the class loses its own table (old "T1", new unset), tableChange_ is set but
        // newTableName_ stays null, which is how isNewTableName tells a moved table from a lost
        // one.
        if (!same(newTable, oldTable)) {
            changes.tableChange_ = true;
            changes.newTableName_ = newTable;
        }

        // Only a rule that is in the old version and missing from the new one sets the flag, and
        // the loop stops at the first such rule; a rule that is only added does not set it.
        Set<String> newRules = namingRules(newCls);
        for (String rule : namingRules(oldCls)) {
            if (!newRules.contains(rule)) {
                changes.droppedNamingRule_ = true;
                break;
            }
        }

        // Indexing the old attributes by name lets each new attribute find its old version in one
        // lookup; attributes that exist in only one version are not recorded.
        Map<String, ObjectAttribute> oldAttrs = new HashMap<String, ObjectAttribute>();
        if (oldCls.hasObjectAttributes()) {
            for (ObjectAttribute attr : oldCls.getObjectAttributes()) {
                oldAttrs.put(attr.getName(), attr);
            }
        }
        if (newCls.hasObjectAttributes()) {
            for (ObjectAttribute attr : newCls.getObjectAttributes()) {
                ObjectAttribute oldAttr = oldAttrs.get(attr.getName());
                if (oldAttr != null && !sameAttribute(attr, oldAttr)) {
                    changes.getModAttr().put(attr.getName(), new AttributeChanges(oldAttr, attr));
                }
            }
        }
        return changes;
    }

    /**
     * A naming rule is told apart by the names of its attributes.
     */
    private static Set<String> namingRules(ObjectClass cls) throws AttributeNotSetException {
        Set<String> rules = new HashSet<String>();
        if (cls.hasNamingRules()) {
            for (NamingRule rule : cls.getNamingRules()) {
                if (rule == null || !rule.hasNameAttributes()) {
                    continue;
                }
                // The key is the attribute names in rule order, each followed by a comma:
                // attributes A and B give "A,B,". Reordering the attributes therefore makes a
                // different rule, and null rules or rules without attributes are skipped.
                StringBuilder sb = new StringBuilder();
                for (ObjectAttribute attr : rule.getNameAttributes()) {
                    sb.append(attr.getName()).append(',');
                }
                rules.add(sb.toString());
            }
        }
        return rules;
    }

    private static boolean sameAttribute(ObjectAttribute a, ObjectAttribute b) throws AttributeNotSetException {
        // All six of these must match for the attribute to count as unchanged: type, array flag,
        // column, table, containment and relationship type. An unset value counts as null, or as
        // false for containment.
        return same(a.hasType() ? a.getType() : null, b.hasType() ? b.getType() : null)
                && AttributeChanges.isArray(a) == AttributeChanges.isArray(b)
                && same(a.hasColumn() ? a.getColumn() : null, b.hasColumn() ? b.getColumn() : null)
                && same(a.hasTable() ? a.getTable() : null, b.hasTable() ? b.getTable() : null)
                && (a.hasContained() && a.getContained()) == (b.hasContained() && b.getContained())
                && same(a.hasRelationshipType() ? a.getRelationshipType() : null,
                        b.hasRelationshipType() ? b.getRelationshipType() : null);
    }

    private static boolean same(String a, String b) {
        // Null-safe string equality: two nulls are equal, and null never equals a string.
        return a == null ? b == null : a.equals(b);
    }

    /**
     * @return class name to the changes of the class, for the classes that changed
     */
    public HashMap<String, ObjectChanges> getModModelObjects() {
        return modModelObjects_;
    }
}
