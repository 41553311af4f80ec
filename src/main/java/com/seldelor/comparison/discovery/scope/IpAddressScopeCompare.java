/*
 * Wraps one IpAddressScope model object for the comparison framework. Identity in equals, hashCode
 * and toString comes from the wrapped object's guid. similarObject judges sameness by matching
 * either ip with keyGuid or name with keyGuid. compareObject extends the superclass's
 * ObjectCompareResults with a nested primitive diff for ip. The wrapped object comes from the
 * one-argument constructor or setOriginalObject, and the other methods reach it only through
 * getOriginalObject, so it must be set before they are called. A TwoDimensionalMap carried through
 * compareObject makes pairs already recorded return an empty result.
 */
package com.seldelor.comparison.discovery.scope;

/**
 * Compare functions for com.seldelor.platform.model.discovery.scope.IpAddressScope
 *
 */
public class IpAddressScopeCompare extends com.seldelor.comparison.discovery.scope.ScopeElementCompare {
    private static com.seldelor.platform.logger.Logger logger = com.seldelor.platform.logger.LogFactory
            .getLogger(com.seldelor.comparison.discovery.scope.IpAddressScopeCompare.class);

    /**
     * The wrapped scope; it is null after the no-argument constructor, and in that state equals
     * yields false while hashCode and toString fall back to the Object defaults.
     */
    private com.seldelor.platform.model.discovery.scope.IpAddressScope originalObject = null;

    /**
     * Constructor
     */
    public IpAddressScopeCompare(com.seldelor.platform.model.discovery.scope.IpAddressScope originalObject) {
       this.originalObject = originalObject;
   }

    /**
     * Constructor
     */
    public IpAddressScopeCompare() {
    }

    @Override
    public void setOriginalObject(com.seldelor.platform.model.ModelObject mo) {
        // Anything other than an IpAddressScope fails this cast with ClassCastException; a null
        // argument is accepted and stored.
        this.originalObject = (com.seldelor.platform.model.discovery.scope.IpAddressScope) mo;
    }

    @Override
    public com.seldelor.platform.model.ModelObject getOriginalObject() {
        return this.originalObject;
    }

    /**
     * Only guids are compared, and the argument need only be an ICompare, so wrappers of different
     * scope types are equal when their guids match. An exception from a null argument, a
     * non-ICompare argument, or a missing wrapped object or guid here is caught and turns into
     * false.
     */
    @Override
    public boolean equals(Object o) {
        try {
            com.seldelor.comparison.ICompare thatObj = (com.seldelor.comparison.ICompare) o;

            com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();
            com.seldelor.platform.model.ModelObject thatOrig = thatObj.getOriginalObject();

            return (thisOrig.getGuid().equals(thatOrig.getGuid()));

        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Hashes the same guid that equals compares, so equal wrappers hash alike. The identity-hash
     * fallback applies only where equals already returns false, so the contract holds.
     */
    @Override
    public int hashCode() {
        try {
            com.seldelor.platform.model.ModelObject thisOrig = this.getOriginalObject();

            return thisOrig.getGuid().hashCode();
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    @Override
    public String toString() {
        try {
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e) {
            return super.toString();
        }

    }

    /**
     * Two groups are tried in order: ip with keyGuid, then name with keyGuid; the first group
     * whose attributes are all present on both sides and equal gives true. Absent values and
     * exceptions, including a ClassCastException when obj wraps a different scope type, count as
     * mismatches. For example, with keyGuid k2 on both sides and different ip values, the first
     * group fails. If only one side has a name, the second group fails too, and the result is
     * false.
     */
    @Override
    public boolean similarObject(com.seldelor.comparison.ICompare obj) {
	    if (obj == null)
	        return false;

        // Failure to build the debug message, such as from a null wrapped object, is logged
        // without stopping the comparison.
        try {
	    logger.debug("similarObject called for : " + this.getOriginalObject().getGuid()
            + " and " + obj.getOriginalObject().getGuid());
	   }catch (Exception e) {
	    logger.error(e.toString(), e);
	   }

       // This flag gates every attribute block, so once one attribute in a group mismatches, the
       // rest of that group is skipped.
       boolean notSimilar = false;

        //START ATTRIBUTES

        //attribute ip

		logger.debug("attribute name: ip");
		if (notSimilar == false) {

            try {
                Object left  = null;
                Object right = null;

                if (((com.seldelor.platform.model.discovery.scope.IpAddressScope) this.getOriginalObject()).hasIp()) {
                    left  = ((com.seldelor.platform.model.discovery.scope.IpAddressScope) this.getOriginalObject()).getIp();
                    logger.debug("left=" + left);
                }

                if (((com.seldelor.platform.model.discovery.scope.IpAddressScope) obj.getOriginalObject()).hasIp()) {
                    right = ((com.seldelor.platform.model.discovery.scope.IpAddressScope) obj.getOriginalObject()).getIp();
                    logger.debug("right=" + right);
                }


                // Both values must be non-null; two missing ip values are treated as a mismatch,
                // not a match.
                if ((left != null) && (right != null)) {
                    if (!left.equals(right))
                        notSimilar = true;
                } else {
                    notSimilar = true;
                }

            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        //attribute keyGuid
		logger.debug("attribute name: keyGuid");
		if (notSimilar == false) {

            try {
                Object left  = null;
                Object right = null;

                if (((com.seldelor.platform.model.discovery.scope.IpAddressScope) this.getOriginalObject()).hasKeyGuid()) {
                    left  = ((com.seldelor.platform.model.discovery.scope.IpAddressScope) this.getOriginalObject()).getKeyGuid();
                    logger.debug("left=" + left);
                }

                if (((com.seldelor.platform.model.discovery.scope.IpAddressScope) obj.getOriginalObject()).hasKeyGuid()) {
                    right = ((com.seldelor.platform.model.discovery.scope.IpAddressScope) obj.getOriginalObject()).getKeyGuid();
                    logger.debug("right=" + right);
                }


                if ((left != null) && (right != null)) {
                    if (!left.equals(right))
                        notSimilar = true;
                } else {
                    notSimilar = true;
                }

            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Returns on a match of ip and keyGuid. Otherwise the flag is cleared so the name group is
        // judged on its own.
        if (!notSimilar) {
            return true;
        } else {
            notSimilar = false;
        }


    	//attribute name
		logger.debug("attribute name: name");
		if (notSimilar == false) {

            try {
                Object left  = null;
                Object right = null;

                if (((com.seldelor.platform.model.discovery.scope.IpAddressScope) this.getOriginalObject()).hasName()) {
                    left  = ((com.seldelor.platform.model.discovery.scope.IpAddressScope) this.getOriginalObject()).getName();
                    logger.debug("left=" + left);
                }

                if (((com.seldelor.platform.model.discovery.scope.IpAddressScope) obj.getOriginalObject()).hasName()) {
                    right = ((com.seldelor.platform.model.discovery.scope.IpAddressScope) obj.getOriginalObject()).getName();
                    logger.debug("right=" + right);
                }


                if ((left != null) && (right != null)) {
                    if (!left.equals(right))
                        notSimilar = true;
                } else {
                    notSimilar = true;
                }

            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
    
        //attribute keyGuid
		logger.debug("attribute name: keyGuid");
		// The second group also demands equal keyGuid values, so a name match alone is never
		// enough.
		if (notSimilar == false) {

            try {
                Object left  = null;
                Object right = null;

                if (((com.seldelor.platform.model.discovery.scope.IpAddressScope) this.getOriginalObject()).hasKeyGuid()) {
                    left  = ((com.seldelor.platform.model.discovery.scope.IpAddressScope) this.getOriginalObject()).getKeyGuid();
                    logger.debug("left=" + left);
                }

                if (((com.seldelor.platform.model.discovery.scope.IpAddressScope) obj.getOriginalObject()).hasKeyGuid()) {
                    right = ((com.seldelor.platform.model.discovery.scope.IpAddressScope) obj.getOriginalObject()).getKeyGuid();
                    logger.debug("right=" + right);
                }


                if ((left != null) && (right != null)) {
                    if (!left.equals(right))
                        notSimilar = true;
                } else {
                    notSimilar = true;
                }

            } catch (Exception e) {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar) {
            return true;
        }


        //END ATTRIBUTES

        return false;
    }

    /**
     * method ip
     */
    void compareAttribute_ip(com.seldelor.comparison.discovery.scope.IpAddressScopeCompare obj, 
                                com.seldelor.comparison.ObjectCompareResults results,
                                boolean includeDynamic,
                                boolean includeDeep, 
                                com.seldelor.platform.util.TwoDimensionalMap refMap) {
        // Records an "ip" entry in results only for a difference. Nothing is added when both sides
        // lack ip; a one-sided value is stored against null; two unequal values are stored
        // together. Exceptions are logged and swallowed.
        try
        {
            Object left = null;
            Object right = null;

            if (((com.seldelor.platform.model.discovery.scope.IpAddressScope) this.getOriginalObject()).hasIp()) {
                left  = ((com.seldelor.platform.model.discovery.scope.IpAddressScope) this.getOriginalObject()).getIp();
                logger.debug("left=" + left);
               
            }

            if (((com.seldelor.platform.model.discovery.scope.IpAddressScope) obj.getOriginalObject()).hasIp()) {
                right = ((com.seldelor.platform.model.discovery.scope.IpAddressScope) obj.getOriginalObject()).getIp();
                logger.debug("right=" + right);
            }
 

            //If both objects return null don't diff
            if ((left == null) && (right == null)) {

            // left null and right not null
            } else if (left == null) {
                    results.addNestedResults("ip", new com.seldelor.comparison.PrimitiveCompareResults(null, right));

            // left not null and right null
            } else if (right == null) {
                results.addNestedResults("ip", new com.seldelor.comparison.PrimitiveCompareResults(left, null));

            // left not null and right not null
            } else if (!left.equals(right)) {
                logger.debug("com.seldelor.comparison.discovery.scope.IpAddressScopeCompare - Diff = ip");
                results.addNestedResults("ip", new com.seldelor.comparison.PrimitiveCompareResults(left, right) );
            }
        } catch (Exception e){
            logger.error(e.toString(), e);
        }
    }

    /**
     * compare ip objects.
     */
    @Override
    public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep){

        // Starts with an empty TwoDimensionalMap, so the top-level pair is never treated as
        // already compared.
        return compareObject( o,  includeDynamic,  includeDeep,  new com.seldelor.platform.util.TwoDimensionalMap());

    }

    @Override
    public com.seldelor.comparison.ObjectCompareResults compareObject(com.seldelor.comparison.ICompare o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        // o and both wrapped objects are dereferenced here and below outside any try block, so a
        // null among them propagates as an exception.
        com.seldelor.platform.model.ModelObject thisOriginalObject = this.getOriginalObject();
        com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();

        String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try{
            logger.debug("****** compareObject called for this object " + leftActualClassName +
                        " of guid " + thisOriginalObject.getGuid() +
                        "  and that object " + rightActualClassName +
                        " of guid " + thatOriginalObject.getGuid() );
        } catch (Exception e){
            logger.error(e.toString(), e);
        }

         // A pair already in refMap gets an empty result built from the two objects, which keeps
         // cyclic references from being compared again. o is not cast, so any compare type gets
         // it.
         if (refMap.get(this, o) != null) {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new com.seldelor.comparison.ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

       com.seldelor.comparison.ObjectCompareResults results = null;

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass produces the results object from the same flags and refMap; only the ip
        // entry is added here.
        results = super.compareObject(o, includeDynamic, includeDeep, refMap);

         com.seldelor.comparison.discovery.scope.IpAddressScopeCompare obj = null;

        try
        {
            // A compare object of another type fails this cast, and the superclass results are
            // returned without an ip entry.
            obj = (com.seldelor.comparison.discovery.scope.IpAddressScopeCompare) o;

        }
        catch (Exception ex)
        {
            return results;
        }
  
        

        //START ATTRIBUTES

        //method ip
        this.compareAttribute_ip(obj, results, includeDynamic, includeDeep, refMap);

        //END ATTRIBUTES

        return results;
    }

    /**
     * check that there is some not-null attribute
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {
        // True only when ip is reported present and its value is non-null; includeDynamic and
        // includeDeep have no effect.
        boolean foundNotNullAttr = false;

        this.getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (com.seldelor.platform.model.discovery.scope.IpAddressScope) this.getOriginalObject());

        // Errors such as a null wrapped object are logged, and the flag is returned still false.
        try
        {

                if (!((com.seldelor.platform.model.discovery.scope.IpAddressScope) this.getOriginalObject()).hasIp()) {
                    return foundNotNullAttr;
                }
                logger.trace("ip=" + ((com.seldelor.platform.model.discovery.scope.IpAddressScope) this.getOriginalObject()).getIp());
                // A present ip whose value is null is still treated as absent.
                if (((com.seldelor.platform.model.discovery.scope.IpAddressScope) this.getOriginalObject()).getIp() == null) {
                    return foundNotNullAttr;
                } else {
                    foundNotNullAttr = true;
                    logger.trace("ip is not null");
                }

        }
         catch (Exception e)
        {
            // if any error found, return original value
            logger.error(e.toString(), e);
        }
        return foundNotNullAttr;
    }
}
