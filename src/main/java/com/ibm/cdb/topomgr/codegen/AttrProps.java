package com.ibm.cdb.topomgr.codegen;

import com.seldelor.platform.model.AttributeOfNotRelationshipType;
import com.seldelor.platform.model.ExtendedData;

/**
 *  AttrProps keeps attribute properties used in templates from codegen framework.
 */
public class AttrProps {

    /**
     * Plain value holder filled by the code generator and read by templates; no setter validates
     * or derives anything, so each pair of related fields must be set consistently by the caller.
     */
    private String name;
    /**
     * Kept apart from name, not computed from it, so setName alone leaves this field stale.
     */
    private String nameFirstUpper;
    /**
     * Held separately from name; templates that need both forms read each field on its own, and
     * neither is rebuilt from the other.
     */
    private String mangledName;
    private String attrName;
    /**
     * Like nameFirstUpper, this is stored, not derived, and must be set alongside attrName.
     */
    private String attrNameFirstUpper;
    private String mangledAttrName;
    private String type;
    private String typeName;
    private String typeJdoFullName;
    /**
     * Independent of isExtendedData, which checks typeName on each call; the two can disagree if
     * only one is set.
     */
    private boolean extendedDataType;
    private String componentType;
    private String componentJdoFullName;
    private String primitiveType;
    private String primitiveClassName;
    private String primitiveTypeExtractor;
    private boolean blobField;
    /**
     * Defaults to 0 when never set, which templates will read as a length of zero.
     */
    private int fieldLength;


    private boolean duplicatedAttr;
    private boolean networkInterfaceNewAttr;
    /**
     * mappedAttr and mappedAttrFirstUpper are separate fields and must be kept in step by whoever
     * fills them.
     */
    private String mappedAttr;
    private String mappedAttrFirstUpper;
    private boolean contained;
    private boolean containedParent;
	private boolean reverse;
    private boolean dynamic;
    private boolean deep;
    /**
     * Defaults to 0 when unset, so an unset index cannot be told from a real first position.
     */
    private int index;
    private boolean optimize;
    private boolean join;
    private boolean hasless;
    private boolean append;
    private boolean enabled;
    /**
     * lastRule and lastRuleSet let a template know when it is emitting the final entry, for
     * example to omit a trailing separator.
     */
    private boolean lastRule;
    private boolean lastRuleSet;

    //parent attr related properties
    private String parentName;
    private String parentNameFirstUpper;
    private String parentType;
    private String parentTypeJdoFullName;
    private String parentRelationshipType;
    private String relationshipType;
    private boolean parentReverseRelationship;
    private boolean reverseRelationship;


    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the nameFirstUpper
     */
    public String getNameFirstUpper() {
        return nameFirstUpper;
    }

    /**
     * @param nameFirstUpper the nameFirstUpper to set
     */
    public void setNameFirstUpper(String nameFirstUpper) {
        this.nameFirstUpper = nameFirstUpper;
    }

    /**
     * @return the attrName
     */
    public String getAttrName() {
        return attrName;
    }

    /**
     * @param attrName the attrName to set
     */
    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    /**
     * @return the attrNameFirstUpper
     */
    public String getAttrNameFirstUpper() {
        return attrNameFirstUpper;
    }

    /**
     * @param attrNameFirstUpper the attrNameFirstUpper to set
     */
    public void setAttrNameFirstUpper(String attrNameFirstUpper) {
        this.attrNameFirstUpper = attrNameFirstUpper;
    }

    /**
     * @return the componentJdoFullName
     */
    public String getComponentJdoFullName() {
        return componentJdoFullName;
    }

    /**
     * @param componentJdoFullName the componentJdoFullName to set
     */
    public void setComponentJdoFullName(String componentJdoFullName) {
        this.componentJdoFullName = componentJdoFullName;
    }

    /**
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * @param type the type to set
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @return the componentType
     */
    public String getComponentType() {
        return componentType;
    }

    /**
     * @param componentType the componentType to set
     */
    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }

    /**
     * @return the typeName
     */
	public String getTypeName() {
		return typeName;
	}

    /**
     * @param typeName the typeName to set
     */
	public void setTypeName(String typeName) {
	    this.typeName = typeName;
	}

	/**
     * @return the typeJdoFullName
     */
    public String getTypeJdoFullName() {
        return typeJdoFullName;
    }

    /**
     * @param typeJdoFullName the typeJdoFullName to set
     */
    public void setTypeJdoFullName(String typeJdoFullName) {
        this.typeJdoFullName = typeJdoFullName;
    }
    
    /**
     * @return the boolean for whether the attr is an extended data type or not
     */
    public boolean getExtendedDataType() {
        return extendedDataType;
    }

    /**
     * @param extendedDataType the extendedDataType to set
     */
    public void setExtendedDataType(boolean extendedDataType) {
        this.extendedDataType = extendedDataType;
    }

	public String getMangledName() {
		return mangledName;
	}

	public void setMangledName(String mangledName) {
		this.mangledName = mangledName;
	}

	public String getMangledAttrName() {
		return mangledAttrName;
	}

	public void setMangledAttrName(String mangledAttrName) {
		this.mangledAttrName = mangledAttrName;
	}


	/**
	 * @return the duplicatedAttr
	 */
	public boolean isDuplicatedAttr() {
		return duplicatedAttr;
	}

	/**
	 * @param duplicatedAttr the duplicatedAttr to set
	 */
	public void setDuplicatedAttr(boolean duplicatedAttr) {
		this.duplicatedAttr = duplicatedAttr;
	}

	/**
	 * @return the networkInterfaceNewAttr
	 */
	public boolean isNetworkInterfaceNewAttr() {
		return networkInterfaceNewAttr;
	}

	/**
	 * @param networkInterfaceNewAttr the networkInterfaceNewAttr to set
	 */
	public void setNetworkInterfaceNewAttr(boolean networkInterfaceNewAttr) {
		this.networkInterfaceNewAttr = networkInterfaceNewAttr;
	}

	/**
	 * @return the mappedAttr
	 */
	public String getMappedAttr() {
		return mappedAttr;
	}

	/**
	 * @param mappedAttr the mappedAttr to set
	 */
	public void setMappedAttr(String mappedAttr) {
		this.mappedAttr = mappedAttr;
	}

	/**
	 * @return the mappedAttrFirstUpper
	 */
	public String getMappedAttrFirstUpper() {
		return mappedAttrFirstUpper;
	}

	/**
	 * @param mappedAttrFirstUpper the mappedAttrFirstUpper to set
	 */
	public void setMappedAttrFirstUpper(String mappedAttrFirstUpper) {
		this.mappedAttrFirstUpper = mappedAttrFirstUpper;
	}

    /**
     * @return the primitiveType
     */
    public String getPrimitiveType() {
        return primitiveType;
    }

    /**
     * @param primitiveType the primitiveType to set
     */
    public void setPrimitiveType(String primitiveType) {
        this.primitiveType = primitiveType;
    }

    /**
     * @return the primitiveClassName
     */
    public String getPrimitiveClassName() {
        return primitiveClassName;
    }

    /**
     * @param primitiveClassName the primitiveClassName to set
     */
    public void setPrimitiveClassName(String primitiveClassName) {
        this.primitiveClassName = primitiveClassName;
    }

    /**
     * @return the primitiveTypeExtractor
     */
    public String getPrimitiveTypeExtractor() {
        return primitiveTypeExtractor;
    }

    /**
     * @param primitiveTypeExtractor the primitiveTypeExtractor to set
     */
    public void setPrimitiveTypeExtractor(String primitiveTypeExtractor) {
        this.primitiveTypeExtractor = primitiveTypeExtractor;
    }

	/**
	 * @return the optimize
	 */
	public boolean isOptimize() {
		return optimize;
	}

	/**
	 * @param optimize the optimize to set
	 */
	public void setOptimize(boolean optimize) {
		this.optimize = optimize;
	}

	/**
	 * @return the index
	 */
	public int getIndex() {
		return index;
	}

	/**
	 * @param index the index to set
	 */
	public void setIndex(int index) {
		this.index = index;
	}

	/**
	 * @return the join
	 */
	public boolean isJoin() {
		return join;
	}

	/**
	 * @param join the join to set
	 */
	public void setJoin(boolean join) {
		this.join = join;
	}

	/**
	 * @return the hasless
	 */
	public boolean isHasless() {
		return hasless;
	}

	/**
	 * @param hasless the hasless to set
	 */
	public void setHasless(boolean hasless) {
		this.hasless = hasless;
	}

    /**
     * @return the blobField
     */
    public boolean isBlobField() {
        return blobField;
    }

    /**
     * @param blobField the blobField to set
     */
    public void setBlobField(boolean blobField) {
        this.blobField = blobField;
    }

    /**
     * @return the fieldLength
     */
    public int getFieldLength() {
        return fieldLength;
    }

    /**
     * @param fieldLength the fieldLength to set
     */
    public void setFieldLength(int fieldLength) {
        this.fieldLength = fieldLength;
    }

	/**
	 * @return the contained
	 */
	public boolean isContained() {
		return contained;
	}

	/**
	 * @param contained the contained to set
	 */
	public void setContained(boolean contained) {
		this.contained = contained;
	}

    /**
     * @return the relationshipType
     */
    public String getRelationshipType() {
        return relationshipType;
    }

    /**
     * @param relationshipType the relationshipType to set
     */
    public void setRelationshipType(String relationshipType) {
        this.relationshipType = relationshipType;
    }

    /**
     * @return the reverseRelationship
     */
    public boolean isReverseRelationship() {
        return reverseRelationship;
    }

    /**
     * @param reverseRelationship the reverseRelationship to set
     */
    public void setReverseRelationship(boolean reverseRelationship) {
        this.reverseRelationship = reverseRelationship;
    }

    /**
     * @return the parentTypeJdoFullName
     */
    public String getParentTypeJdoFullName() {
        return parentTypeJdoFullName;
    }

    /**
     * @param parentTypeJdoFullName the parentTypeJdoFullName to set
     */
    public void setParentTypeJdoFullName(String parentTypeJdoFullName) {
        this.parentTypeJdoFullName = parentTypeJdoFullName;
    }

    /**
     * @return the parentName
     */
    public String getParentName() {
        return parentName;
    }

    /**
     * @param parentName the parentName to set
     */
    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    /**
     * @return the parentRelationshipType
     */
    public String getParentRelationshipType() {
        return parentRelationshipType;
    }

    /**
     * @param parentRelationshipType the parentRelationshipType to set
     */
    public void setParentRelationshipType(String parentRelationshipType) {
        this.parentRelationshipType = parentRelationshipType;
    }

    /**
     * @return the parentReverseRelationship
     */
    public boolean isParentReverseRelationship() {
        return parentReverseRelationship;
    }

    /**
     * @param parentReverseRelationship the parentReverseRelationship to set
     */
    public void setParentReverseRelationship(boolean parentReverseRelationship) {
        this.parentReverseRelationship = parentReverseRelationship;
    }

    /**
     * @return the parentType
     */
    public String getParentType() {
        return parentType;
    }

    /**
     * @param parentType the parentType to set
     */
    public void setParentType(String parentType) {
        this.parentType = parentType;
    }

    /**
     * @return the dynamic
     */
    public boolean isDynamic() {
        return dynamic;
    }

    /**
     * @param dynamic the dynamic to set
     */
    public void setDynamic(boolean dynamic) {
        this.dynamic = dynamic;
    }

    /**
     * @return the deep
     */
    public boolean isDeep() {
        return deep;
    }

    /**
     * @param deep the deep to set
     */
    public void setDeep(boolean deep) {
        this.deep = deep;
    }

    /**
     * @return the enabled
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * @param enabled the enabled to set
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * @return the lastRule
     */
    public boolean isLastRule() {
        return lastRule;
    }

    /**
     * @param lastRule the lastRule to set
     */
    public void setLastRule(boolean lastRule) {
        this.lastRule = lastRule;
    }

    /**
     * @return the lastRuleSet
     */
    public boolean isLastRuleSet() {
        return lastRuleSet;
    }

    /**
     * @param lastRuleSet the lastRuleSet to set
     */
    public void setLastRuleSet(boolean lastRuleSet) {
        this.lastRuleSet = lastRuleSet;
    }

    /**
     * @return the append
     */
    public boolean isAppend() {
        return append;
    }

    /**
     * @param append the append to set
     */
    public void setAppend(boolean append) {
        this.append = append;
    }

    /**
     * @return the containedParent
     */
    public boolean getContainedParent() {
        return containedParent;
    }

    /**
     * @param containedParent the containedParent to set
     */
    public void setContainedParent(boolean containedParent) {
        this.containedParent = containedParent;
    }

    /**
	 * @return the parentNameFirstUpper
	 */
	public String getParentNameFirstUpper() {
		return parentNameFirstUpper;
	}

	/**
	 * @param parentNameFirstUpper the parentNameFirstUpper to set
	 */
	public void setParentNameFirstUpper(String parentNameFirstUpper) {
		this.parentNameFirstUpper = parentNameFirstUpper;
	}

	public boolean isReverse() {
		return reverse;
	}

	public void setReverse(boolean reverse) {
		this.reverse = reverse;
	}

	   /**
     * @return whether the type name denotes extended data
     */
    public boolean isExtendedData() {
        return AttributeOfNotRelationshipType.isInstanceOf(ExtendedData.class, typeName);
    }

	 /**
     * @return whether the type name denotes an attribute that is not a relationship type
     */
    public boolean isNotRelationshipType() {
        return AttributeOfNotRelationshipType.isInstanceOf(typeName);
    }

	}
