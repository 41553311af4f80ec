/*
 * Describes one naming rule for a class: the class name, a priority, the rule's Guid, and its
 * naming attributes. The attributes sit in a TreeMap keyed by order, so every iteration runs from
 * the lowest order to the highest. addNamingAttributeMapping is get-or-create per order. accept
 * walks the attributes only when the visitor's visit returns true, and calls endVisit either way.
 * equals and hashCode use only the class name and the priority, so two rules that differ only in
 * Guid or attributes count as equal in sets and map keys.
 */
package com.ibm.cdb.topomgr.migration.model;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.ibm.cdb.topomgr.migration.ModelVersion;
import com.ibm.cdb.topomgr.migration.modelVisitor.MappingVisitor;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

public class NamingRuleMapping extends Mapping {
    
    private static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n" +
    "5724-N55\n(C)Copyright Example Vendor Inc. 2006, 2007, 2012.\nAll Rights Reserved.\n" + 
    "US Government Users Restricted Rights - Use, duplication \nor disclosure restricted by " +
    "GSA ADP Schedule Contract with Example Vendor Inc.\n\n";
    
    private static final Logger LOGGER = LogFactory.getLogger(NamingRuleMapping.class);
    
    private String className;
    private int priority;
    private Guid guid;
    /**
     * Adding orders 3, 1 and 2 makes values() return them as 1, 2, 3, which fixes the attribute
     * sequence seen by accept, toString and toShortString.
     */
    private Map<Integer, NamingAttributeMapping> namingAttributes = new TreeMap<Integer, NamingAttributeMapping>();
    
    public void setClassName(String className) {
        if (className == null) {
            String message = "Cannot set class name to null";
            LOGGER.debug(message);
            throw new IllegalArgumentException(message);
        }
        this.className = className;
    }
    
    public String getClassName() {
        if (this.className == null) {
            throw new IllegalStateException();
        }
        return className;
    }
    
    public void setPriority(int priority) {
        this.priority = priority;
    }
    
    public int getPriority() {
        return this.priority;
    }

    public void setGuid(Guid guid) {
        this.guid = guid;
    }
    
    public Guid getGuid() {
        return this.guid;
    }
    
    /**
     * Read-only view backed by the map: attributes added later show up through it, and callers
     * cannot remove entries through it.
     */
    public Collection<NamingAttributeMapping> getNamingAttributes() {
        return Collections.unmodifiableCollection(this.namingAttributes.values());
    }
    
    /**
     * When the order is already present, the existing mapping is returned and is never replaced; a
     * new mapping gets the order as its own order, matching its key.
     */
    public NamingAttributeMapping addNamingAttributeMapping(int order) {
        NamingAttributeMapping attributeMapping = this.namingAttributes.get(order);
        if (attributeMapping == null) {
            attributeMapping = new NamingAttributeMapping();
            attributeMapping.setOrder(order);
            this.namingAttributes.put(order, attributeMapping);
        }
        return attributeMapping;
    }
    
    public void accept(MappingVisitor visitor) {
        // If visit returns false, every attribute mapping is skipped, but endVisit is still called
        // for this rule.
        if (visitor.visit(this)){
            for (NamingAttributeMapping namingAttribute: this.namingAttributes.values()){
                namingAttribute.accept(visitor);
            }
        }
        visitor.endVisit(this);
    }
    
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Naming rule mapping #");
        sb.append(this.priority);
        sb.append(" for class name: ");
        sb.append(this.className);
        sb.append(" naming rule Guid: ");
        // Requires a Guid to have been set, because it is dereferenced here.
        sb.append(this.guid.toString());
        sb.append("\n");
        for (NamingAttributeMapping namingAttributeMapping : this.namingAttributes.values()) {
        	sb.append(namingAttributeMapping.toString());
        }
        
        return sb.toString();
    }
    
    /**
     * Builds a one-line form for one model version. For class X, priority 2, and attributes "a"
     * (required) and "b" (not required) at orders 1 and 2, the result is X # 2[<guid>] ="a,-b".
     * Every attribute needs details for that version and a name, because the loop dereferences
     * both.
     */
    public String toShortString(ModelVersion version) {
        String header = this.className + " # " + this.priority + "[" + guid.toString() + "] =\"";
        StringBuilder sb = new StringBuilder();
        for (NamingAttributeMapping namingAttributeMapping : this.namingAttributes.values()) {
            NamingAttributeMappingDetails attrDetails = namingAttributeMapping.getVersion(version);
            // The length check runs before the header is added, so only the first attribute goes
            // without a leading comma.
            if (sb.length() > 0)
                sb.append(',');
            if (!attrDetails.isRequired())
                sb.append("-");
            sb.append(attrDetails.getAttributeName());
        }
        sb.append('"');
        // The header is inserted at the front after the loop, so the emptiness check above sees
        // only the attribute list.
        sb.insert(0, header);
        return sb.toString(); 
    }

    /**
     * Uses the same two fields as equals, which keeps the two methods consistent; a null class
     * name contributes 0.
     */
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((className == null) ? 0 : className.hashCode());
        result = prime * result + priority;
        return result;
    }

    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // instanceof also accepts subclasses, which then compare by class name and priority alone.
        if (!(obj instanceof NamingRuleMapping))
            return false;
        NamingRuleMapping other = (NamingRuleMapping) obj;
        if (className == null) {
            if (other.className != null)
                return false;
        } else if (!className.equals(other.className))
            return false;
        if (priority != other.priority)
            return false;
        return true;
    }
}
