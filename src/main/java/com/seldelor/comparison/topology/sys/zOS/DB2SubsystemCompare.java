/*
 * Compares two DB2Subsystem model objects, each held by a compare wrapper, and builds a tree of
 * differences. compareObject first runs the inherited Db2ServerCompare comparison. Then, only when
 * the other side is also a DB2SubsystemCompare, it calls one compareAttribute_ method per
 * attribute in a fixed order, and each adds a named nested result only where the two sides differ.
 * similarObject decides whether two instances stand for the same thing by trying several
 * key-attribute sets in turn, and the address-space array comparisons use similarObject to pair
 * members. hasNotNullAttr reports whether any attribute declared here is set.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.db.db2.Db2ServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.zOS.AddressSpace;
import com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compare class which compares attributes of objects of com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem.
 *
 */
public class DB2SubsystemCompare extends Db2ServerCompare
{
    /**
     * Shared by all instances. Debug and trace output follows each attribute's values and the
     * chosen compare case, and error output records the exceptions that the comparison methods
     * catch and do not rethrow.
     */
    private static Logger logger = LogFactory.getLogger(DB2SubsystemCompare.class);

    /**
     * The wrapped subsystem that every method here reads as the left side. It is null until the
     * one-argument constructor or setOriginalObject fills it, and most methods catch the resulting
     * exceptions rather than testing for null first.
     */
    private com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem originalObject = null;

    /**
     * Wraps the given subsystem as the left side of later comparisons; a null argument is stored
     * as is and leaves the wrapper empty.
     */
    public DB2SubsystemCompare(com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem originalObject)
    {
        super();
        this.originalObject = originalObject;
    }

    /**
     * Leaves originalObject null. This is the form that Class.forName(...).newInstance() needs,
     * which is how the attribute comparisons below build compare wrappers. A wrapper made this way
     * needs setOriginalObject before any compare method is called.
     */
    public DB2SubsystemCompare()
    {
        super();
    }

    /**
     * The cast makes any ModelObject that is not a DB2Subsystem fail here with a
     * ClassCastException instead of failing later during a comparison; null passes the cast and
     * empties the wrapper.
     */
    @Override
    public void setOriginalObject(ModelObject mo)
    {
        originalObject = (com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)mo;
    }

    /**
     * Returned typed as ModelObject, so every caller in this class casts it back to DB2Subsystem
     * before reading attributes.
     */
    @Override
    public ModelObject  getOriginalObject()
    {
        return originalObject;
    }

    /**
    * Return true if o wraps an object with the same entity guid.
    */
    @Override
    public boolean equals(Object o)
    {
        // Any failure counts as unequal. A non-ICompare argument throws at the cast. A null
        // argument, or an empty wrapper on either side, throws a NullPointerException when the
        // original object or its guid is read. Both are caught below. Two wrappers of different
        // compare classes are equal whenever their objects carry equal guids.
        try {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch(Exception e) {
            return false; // cast exception
        }
    }

   
    @Override
    public int hashCode()
    {
        // Hashes the guid alone so that wrappers equal under equals hash alike. An empty wrapper
        // or a null guid throws, and the superclass hash is used instead.
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }catch (Exception e){
            return super.hashCode();
        }
    }

    @Override
    public String toString()
    {
        // Prints the runtime class name followed by the guid. A null guid still prints, as the
        // text null, because string concatenation does not throw on it; only an empty wrapper
        // throws and falls back to the superclass form.
        try {
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        }catch (Exception e){
            return super.toString();
        }
    }

    
    /*
    * return true if 2 objects contain similar data
    * For a non collection type object, the similarObject check focuses on the attributes 
    * that can uniquely identify this object.
    **/
    @Override
    public boolean similarObject(ICompare obj)
    {
        // The try only guards the debug message. A null argument returns false before any key is
        // read. When either wrapper has no original object, the logging throws and the error is
        // logged; every key block below then fails inside its own try, so the method ends with
        // false.
        try{
            if (obj == null) {
                return false;
            } else {
                logger.debug("similarObject called for : " +
                               this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
            }
        } catch (Exception e){
            logger.error(e.toString(), e);
        }
        // notSimilar belongs to the key set currently being tried: false means every member
        // checked so far in that set matched. It is cleared before each new set, and the first set
        // that finishes with it still false makes the method return true.
        boolean notSimilar = false;



        // First key set: subsystemName together with zos. Each block in a set runs only while the
        // set has not yet failed.
        logger.debug("attribute name: subsystemName");
        if (!notSimilar){
            // An exception inside a block counts as a mismatch and fails the set.
            try {
                Object left = null;
                Object right = null;
                // A value is read only when its has-method is true; otherwise it stays null. A
                // null on either side fails the set, so two subsystems that both lack a subsystem
                // name are not similar by this set.
                if ( ((DB2Subsystem)getOriginalObject()).hasSubsystemName()) {
                    left = ((DB2Subsystem)getOriginalObject()).getSubsystemName();
                    logger.debug("left=" + left);
                }
                if ( ((DB2Subsystem)obj.getOriginalObject()).hasSubsystemName()) {
                    right = ((DB2Subsystem)obj.getOriginalObject()).getSubsystemName();
                    logger.debug("right=" + right);
                }
                // With both values present, they must be equal by equals for the set to continue.
                if ( left != null && right != null ) {
                    // compare both values
                    if ( !left.equals(right) ) {
                        notSimilar = true;
                    }
                } else {
                        notSimilar = true;
                 }
            } catch (Exception e) {
                    // When the other wrapper holds a model object that is not a DB2Subsystem, the
                    // cast of obj's original object throws and lands here. Such a foreign type
                    // therefore fails every set in turn instead of escaping the method.
                    logger.error(e.toString(), e);
                    notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        logger.debug("attribute name: zos");
        // Guarded so that zos is never read once subsystemName has already failed the set.
        if (!notSimilar){
            try {
                Object left = null;
                Object right = null;
                if ( ((DB2Subsystem)getOriginalObject()).hasZos()) {
                    left = ((DB2Subsystem)getOriginalObject()).getZos();
                    logger.debug("left=" + left);
                }
                if ( ((DB2Subsystem)obj.getOriginalObject()).hasZos()) {
                    right = ((DB2Subsystem)obj.getOriginalObject()).getZos();
                    logger.debug("right=" + right);
                }
                // zos holds a nested model object, so matching goes through a pair of new
                // ZOSCompare wrappers and their similarObject rather than equals. left and right
                // act only as presence markers here; the getters are called again for the
                // wrappers.
                if ( left != null && right != null ) {
                    // compare both values
                    if ( !
                    (new ZOSCompare( ((DB2Subsystem)getOriginalObject()).getZos())).similarObject(new ZOSCompare(  ((DB2Subsystem)obj.getOriginalObject()).getZos()))
                    ) {
                        notSimilar = true;
                    }
                } else {
                        notSimilar = true;
                 }
            } catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Example: equal subsystem names and similar zos values return true here, and no other key
        // is read. A failure on either one moves on to the next set with the flag cleared.
        if (!notSimilar) return true; // similar
        
        // try next similarity key set
        notSimilar = false;


        // Second key set: keyName with primarySAP, both required on both sides.
        logger.debug("attribute name: keyName");
        if (!notSimilar){
            try {
                Object left = null;
                Object right = null;
                if ( ((DB2Subsystem)getOriginalObject()).hasKeyName()) {
                    left = ((DB2Subsystem)getOriginalObject()).getKeyName();
                    logger.debug("left=" + left);
                }
                if ( ((DB2Subsystem)obj.getOriginalObject()).hasKeyName()) {
                    right = ((DB2Subsystem)obj.getOriginalObject()).getKeyName();
                    logger.debug("right=" + right);
                }
                // keyName is matched by equals, in the same way as subsystemName.
                if ( left != null && right != null ) {
                    // compare both values
                    if ( !left.equals(right) ) {
                        notSimilar = true;
                    }
                } else {
                        notSimilar = true;
                 }
            } catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }


        logger.debug("attribute name: primarySAP");
        if (!notSimilar){
            try {
                Object left = null;
                Object right = null;
                if ( ((DB2Subsystem)getOriginalObject()).hasPrimarySAP()) {
                    left = ((DB2Subsystem)getOriginalObject()).getPrimarySAP();
                    logger.debug("left=" + left);
                }
                if ( ((DB2Subsystem)obj.getOriginalObject()).hasPrimarySAP()) {
                    right = ((DB2Subsystem)obj.getOriginalObject()).getPrimarySAP();
                    logger.debug("right=" + right);
                }
                // primarySAP is matched by the similarObject rules of BindAddressCompare, so the
                // two bind addresses need only share that class's key attributes, not be equal
                // objects.
                if ( left != null && right != null ) {
                    // compare both values
                    if ( !
                    (new BindAddressCompare( ((DB2Subsystem)getOriginalObject()).getPrimarySAP())).similarObject(new BindAddressCompare(  ((DB2Subsystem)obj.getOriginalObject()).getPrimarySAP()))
                    ) {
                        notSimilar = true;
                    }
                } else {
                        notSimilar = true;
                 }
            } catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // A match on both keyName and primarySAP is enough on its own, whatever the first set
        // decided.
        if (!notSimilar) return true; // similar
        
        // try next similarity key set
        notSimilar = false;


        // Third key set: managedSystemName alone. Equal values present on both sides make the two
        // subsystems similar.
        logger.debug("attribute name: managedSystemName");
        if (!notSimilar){
            try {
                Object left = null;
                Object right = null;
                if ( ((DB2Subsystem)getOriginalObject()).hasManagedSystemName()) {
                    left = ((DB2Subsystem)getOriginalObject()).getManagedSystemName();
                    logger.debug("left=" + left);
                }
                if ( ((DB2Subsystem)obj.getOriginalObject()).hasManagedSystemName()) {
                    right = ((DB2Subsystem)obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right=" + right);
                }
                if ( left != null && right != null ) {
                    // compare both values
                    if ( !left.equals(right) ) {
                        notSimilar = true;
                    }
                } else {
                        notSimilar = true;
                 }
            } catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Example: two subsystems with different subsystem names and key names, but the same
        // managed system name, are reported similar here.
        if (!notSimilar) return true; // similar
        
        // try next similarity key set
        notSimilar = false;


        // Fourth key set: openId alone, compared by equals.
        logger.debug("attribute name: openId");
        if (!notSimilar){
            try {
                Object left = null;
                Object right = null;
                if ( ((DB2Subsystem)getOriginalObject()).hasOpenId()) {
                    left = ((DB2Subsystem)getOriginalObject()).getOpenId();
                    logger.debug("left=" + left);
                }
                if ( ((DB2Subsystem)obj.getOriginalObject()).hasOpenId()) {
                    right = ((DB2Subsystem)obj.getOriginalObject()).getOpenId();
                    logger.debug("right=" + right);
                }
                if ( left != null && right != null ) {
                    // compare both values
                    if ( !left.equals(right) ) {
                        notSimilar = true;
                    }
                } else {
                        notSimilar = true;
                 }
            } catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // Failing openId leaves only the two sets built on the port.
        if (!notSimilar) return true; // similar
        
        // try next similarity key set
        notSimilar = false;


        // Fifth key set: portNumber and ipAddress.
        logger.debug("attribute name: portNumber");
        if (!notSimilar){
            try {
                // Presence of the port comes only from the has-methods. Both must be true before
                // the values are compared, and a port set on one side only fails the set.
                boolean left = ((DB2Subsystem)getOriginalObject()).hasPortNumber();
                boolean right = ((DB2Subsystem)obj.getOriginalObject()).hasPortNumber();
                if ( left && right ) {
                    // compare both values
                    if (  ((DB2Subsystem)getOriginalObject()).getPortNumber() !=   ((DB2Subsystem)obj.getOriginalObject()).getPortNumber() ){
                            notSimilar = true;
                    } else {
                            logger.debug("left=" +   ((DB2Subsystem)getOriginalObject()).getPortNumber() + "; right=" +   ((DB2Subsystem)obj.getOriginalObject()).getPortNumber());
                    }
                } else {
                        notSimilar = true;
                 }
            } catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: ipAddress");
        // Reached only when both ports were present and equal.
        if (!notSimilar){
            try {
                Object left = null;
                Object right = null;
                if ( ((DB2Subsystem)getOriginalObject()).hasIpAddress()) {
                    left = ((DB2Subsystem)getOriginalObject()).getIpAddress();
                    logger.debug("left=" + left);
                }
                if ( ((DB2Subsystem)obj.getOriginalObject()).hasIpAddress()) {
                    right = ((DB2Subsystem)obj.getOriginalObject()).getIpAddress();
                    logger.debug("right=" + right);
                }
                // Addresses are matched by IpAddressCompare.similarObject. Example: port 5000 on
                // both sides together with similar addresses returns true at the check that
                // follows.
                if ( left != null && right != null ) {
                    // compare both values
                    if ( !
                    (new IpAddressCompare( ((DB2Subsystem)getOriginalObject()).getIpAddress())).similarObject(new IpAddressCompare(  ((DB2Subsystem)obj.getOriginalObject()).getIpAddress()))
                    ) {
                        notSimilar = true;
                    }
                } else {
                        notSimilar = true;
                 }
            } catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar) return true; // similar
        
        // try next similarity key set
        notSimilar = false;


        // Sixth and last key set: the portNumber and ipAddress checks once more, now followed by
        // connectsTo. Each block runs only while the ones before it matched.
        logger.debug("attribute name: portNumber");
        if (!notSimilar){
            try {
                boolean left = ((DB2Subsystem)getOriginalObject()).hasPortNumber();
                boolean right = ((DB2Subsystem)obj.getOriginalObject()).hasPortNumber();
                if ( left && right ) {
                    // compare both values
                    if (  ((DB2Subsystem)getOriginalObject()).getPortNumber() !=   ((DB2Subsystem)obj.getOriginalObject()).getPortNumber() ){
                            notSimilar = true;
                    } else {
                            logger.debug("left=" +   ((DB2Subsystem)getOriginalObject()).getPortNumber() + "; right=" +   ((DB2Subsystem)obj.getOriginalObject()).getPortNumber());
                    }
                } else {
                        notSimilar = true;
                 }
            } catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        logger.debug("attribute name: ipAddress");
        if (!notSimilar){
            try {
                Object left = null;
                Object right = null;
                if ( ((DB2Subsystem)getOriginalObject()).hasIpAddress()) {
                    left = ((DB2Subsystem)getOriginalObject()).getIpAddress();
                    logger.debug("left=" + left);
                }
                if ( ((DB2Subsystem)obj.getOriginalObject()).hasIpAddress()) {
                    right = ((DB2Subsystem)obj.getOriginalObject()).getIpAddress();
                    logger.debug("right=" + right);
                }
                if ( left != null && right != null ) {
                    // compare both values
                    if ( !
                    (new IpAddressCompare( ((DB2Subsystem)getOriginalObject()).getIpAddress())).similarObject(new IpAddressCompare(  ((DB2Subsystem)obj.getOriginalObject()).getIpAddress()))
                    ) {
                        notSimilar = true;
                    }
                } else {
                        notSimilar = true;
                 }
            } catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }


        logger.debug("attribute name: connectsTo");
        if (!notSimilar){
            try {
                Object left = null;
                Object right = null;
                if ( ((DB2Subsystem)getOriginalObject()).hasConnectsTo()) {
                    left = ((DB2Subsystem)getOriginalObject()).getConnectsTo();
                    logger.debug("left=" + left);
                }
                if ( ((DB2Subsystem)obj.getOriginalObject()).hasConnectsTo()) {
                    right = ((DB2Subsystem)obj.getOriginalObject()).getConnectsTo();
                    logger.debug("right=" + right);
                }
                // connectsTo is matched through SSoftwareServerCompare.similarObject, so the
                // connected servers need only be similar by that class's keys.
                if ( left != null && right != null ) {
                    // compare both values
                    if ( !
                    (new SSoftwareServerCompare( ((DB2Subsystem)getOriginalObject()).getConnectsTo())).similarObject(new SSoftwareServerCompare(  ((DB2Subsystem)obj.getOriginalObject()).getConnectsTo()))
                    ) {
                        notSimilar = true;
                    }
                } else {
                        notSimilar = true;
                 }
            } catch (Exception e) {
                    logger.error(e.toString(), e);
                    notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        if (!notSimilar) return true; // similar
        
        // Reached when none of the six sets matched. This includes keys absent on both sides and
        // blocks that threw.
        return false;
    }

       


  
 /**
  * Compares the appliance reference of both subsystems and adds at most one nested result, named
  * appliance, to results. One side absent gives an ObjectCompareResults with null on that side.
  * Both absent gives nothing, and so does a pair that CompareUtil.isSameObject accepts. Otherwise
  * a compare class chosen for the pair runs a full compareObject, and any value difference or
  * class-type difference it reveals is recorded.
  */
 void compareAttribute_appliance(DB2SubsystemCompare obj, 
                    ObjectCompareResults results, 
                    boolean includeDynamic, 
                    boolean includeDeep, 
                    TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            // has-methods guard every read, so an attribute that was never set is handled exactly
            // like a null value.
            if (((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)this.getOriginalObject()).hasAppliance())
            {
                left = ((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)getOriginalObject()).getAppliance();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)obj.getOriginalObject()).hasAppliance())
            {
                right = ((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)obj.getOriginalObject()).getAppliance();
                logger.debug("right=" + right);
            }
            // Example: left without an appliance and right with one records an entry holding null
            // and the right object, with no nested comparison of the right object's contents.
            if ((left == null) && (right != null))
            {
                logger.debug("com.seldelor.comparison.topology.sys.zOS.DB2SubsystemCompare - Diff = appliance");
                results.addNestedResults("appliance", new ObjectCompareResults(null, right));
            }
            else if((left != null) && (right == null))
            {
                 logger.debug("com.seldelor.comparison.topology.sys.zOS.DB2SubsystemCompare - Diff = appliance");
                results.addNestedResults("appliance", new ObjectCompareResults(left, null));
            }
            else if ((left != null) || (right != null))
            {
                
                // Both values are present on this branch, because the earlier branches took every
                // case with exactly one null. A pair that isSameObject accepts ends here with no
                // entry and no nested comparison.
                if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                {
                     ObjectCompareResults r =null;
                     ICompare compareLeft = null;
	             ICompare compareRight =null;
                     
		    // The model interface of each value, not its implementation class, decides which
		    // compare class is used and how the two types relate.
		    Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);          
		    Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
                    
		    Map compareClassInfo = null;
		    // getCompareClassInfo receives both interfaces and a base type name, and returns a
		    // map. Only its first key is read, as the compare case 1 to 6, and that key's value
		    // names the compare class. An empty map makes iter.next() throw; the outer catch logs
		    // it and no appliance entry is added.
		    compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.core.SystemSpecificCollection");
		    Set keys = compareClassInfo.keySet();
		    Iterator iter = keys.iterator();
		    Integer compareCase = ((Integer)iter.next());
		    String compareClassName = (String)compareClassInfo.get(compareCase);
		    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                    // Both wrappers come from the same compare class by reflection, which needs a
                    // public no-argument constructor, and are then filled by setOriginalObject. An
                    // unknown class name throws and is logged, leaving this attribute unreported.
                    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left); 

                    compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right); 
   
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                    logger.debug("****** calling compareObject for attribute " + "appliance");
                    // The caller's refMap is passed down, so nested comparisons share the record
                    // of pairs already compared in this run.
                    r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    
                    // An empty r means the common compare class found no differing values. The
                    // switch then looks for a difference in type alone, which values read through
                    // the common type cannot show.
                    if (r.isEmpty())
                    {
                          boolean diff = false; // diff found if true
                          String leftCompareClassName = null;
                          String rightCompareClassName = null;
                          //check if there is any class type difference between this pair
                          switch(compareCase.intValue())
                        {
                            case 1: // same class type
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break; // already checked the same type attr values
                            // The left interface is a supertype of the right one, so the right
                            // object may carry attributes the common compare class never read. If
                            // the compare class for the right interface reports any of them set, r
                            // gets an extra Object Class Type entry holding both interface names
                            // and is recorded.
                            case 2: // left is super class type
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff ) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("appliance", r);
                                    break;
                                }

                                //the left is checked when pairing, now walk the right side's interface hierarchy
                                {
                                    // When the right's own attributes are all unset, the right
                                    // interface's superinterfaces are climbed toward the left
                                    // interface. Each intermediate type's compare class is tested
                                    // the same way. Example: right R extends M, which extends left
                                    // L. The first pass sees M, which L is assignable from, and
                                    // checks M's attributes. The next pass reads M's interfaces,
                                    // meets L, and stops with a warning that the values match but
                                    // the types differ.
                                    Class sClass = rightActualClass; // the very top
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls =  Class.forName(leftActualClass.getName()); // lower bound
                                    boolean ctd = true; //continue to dig deeper
                                    while (ctd ) {
                                        Class[] supers = sClass.getInterfaces();        
                                        for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers["+ i + "] name: " + supers[i].getName());
                                                // Names are compared rather than Class objects.
                                                // Reaching the left interface means no intermediate
                                                // type had a set attribute.
                                                if ( supers[i].getName().equals(rootCls.getName())  ) {
                                                    // reach the lowest level
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                } else {
                                                    // sClass moves to every interface examined, so the
                                                    // next while pass starts from the last one in this
                                                    // array.
                                                    sClass = supers[i];

                                                    // Only interfaces below the left type are tested. An
                                                    // unrelated interface is passed over, and when the
                                                    // last interface of the array is unrelated the walk
                                                    // ends with a warning.
                                                    if ( rootCls.isAssignableFrom(sClass) ) {// sClass is a subtype of the root type
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject)right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    } else {
                                                        if (i == (supers.length - 1)) { // no other super class candidate
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    }
                                                }
                                                // A set attribute on any intermediate type is enough
                                                // to record the pair and end both loops.
                                                if (diff ) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    results.addNestedResults("appliance", r);
                                                    ctd = false;
                                                    break;
                                                }
                                        }// for each interface  
                                    } // while continue dive deeper              
                                }                
                                break;

                            // Mirror of case 2: the right interface is the supertype. The left
                            // object's own compare class is checked first, and then the left's
                            // superinterfaces, with the right interface as the stopping point.
                            case 3: // right is super class type
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff ) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("appliance", r);
                                    break;
                                }

                                //the right is checked when pairing, now walk the left side's interface hierarchy
                               {
                                    // The roles are swapped from case 2: the walk starts at the
                                    // left interface and stops at the right one.
                                    Class sClass = leftActualClass; // the very top
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls =  Class.forName(rightActualClass.getName()); // lower bound
                                    boolean ctd = true; //continue to dig deeper
                                    while (ctd ) {
                                        Class[] supers = sClass.getInterfaces();        
                                        for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers["+ i + "] name: " + supers[i].getName());
                                                if ( supers[i].getName().equals(rootCls.getName())  ) {
                                                    // reach the lowest level
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                } else {
                                                    sClass = supers[i];

                                                    if ( rootCls.isAssignableFrom(sClass) ) {// sClass is a subtype of the root type
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject)left);
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    } else {
                                                        if (i == (supers.length - 1)) { // no other super class candidate
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    }
                                                }
                                                if (diff ) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    results.addNestedResults("appliance", r);
                                                    ctd = false;
                                                    break;
                                                }
                                        }// for each interface  
                                    } // while continue dive deeper              
                                }
                                break;
                            // Neither interface extends the other. The left's own attributes are
                            // checked first, then the right's. The first side with a set attribute
                            // is recorded with the Object Class Type entry, and when both are
                            // empty only a warning is logged.
                            case 4: // sibling class type
                                 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff ) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("appliance", r);
                                    break;
                                }
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff ) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("appliance", r);
                                    break;
                                }                                    
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;  // no attribute to compare, 
                            // Both values are known to be present at this point, so a null case
                            // reported by getCompareClassInfo is only logged.
                            case 5: // null value
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            // An unsupported pairing of types is logged and leaves no entry, as
                            // does any case number outside 1 to 6 through the default branch.
                            case 6: // unsupported class types
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;
                            default:
                                 break;
                       } // switch compareCase
                    } else {
                    // there is some diff in this attr
                         results.addNestedResults("appliance", r);
                    }

                }
            } 
        } catch(Exception e) {
            // Errors from any step, including reflection and casts, are logged and not rethrown. A
            // failing attribute therefore stops only its own comparison, and compareObject still
            // runs the remaining compareAttribute methods.
            logger.error(e.toString(), e);
        }
    }
 
  
 /**
  * Same flow as compareAttribute_appliance, applied to the db2bufferpool reference. Db2BufferPool
  * is the base type name given to getCompareClassInfo, and every entry is recorded under the key
  * db2bufferpool.
  */
 void compareAttribute_db2bufferpool(DB2SubsystemCompare obj, 
                    ObjectCompareResults results, 
                    boolean includeDynamic, 
                    boolean includeDeep, 
                    TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            // An unset db2bufferpool leaves left null, exactly as if the attribute held null.
            if (((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)this.getOriginalObject()).hasDb2bufferpool())
            {
                left = ((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)getOriginalObject()).getDb2bufferpool();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)obj.getOriginalObject()).hasDb2bufferpool())
            {
                right = ((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)obj.getOriginalObject()).getDb2bufferpool();
                logger.debug("right=" + right);
            }
            // Example: left without a buffer pool and right with one records db2bufferpool as an
            // ObjectCompareResults of null and the right object. The right object's own attributes
            // are not compared.
            if ((left == null) && (right != null))
            {
                logger.debug("com.seldelor.comparison.topology.sys.zOS.DB2SubsystemCompare - Diff = db2bufferpool");
                results.addNestedResults("db2bufferpool", new ObjectCompareResults(null, right));
            }
            else if((left != null) && (right == null))
            {
                 // The reverse one-sided case puts the left object first and null second, so the
                 // side that is present is always visible in the result.
                 logger.debug("com.seldelor.comparison.topology.sys.zOS.DB2SubsystemCompare - Diff = db2bufferpool");
                results.addNestedResults("db2bufferpool", new ObjectCompareResults(left, null));
            }
            else if ((left != null) || (right != null))
            {
                
                // Two present buffer pools that isSameObject accepts produce no entry and are not
                // compared attribute by attribute.
                if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                {
                     ObjectCompareResults r =null;
                     ICompare compareLeft = null;
	             ICompare compareRight =null;
                     
		    Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);          
		    Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
                    
		    Map compareClassInfo = null;
		    // Only the first key of the returned map is used as the compare case; its value names
		    // the compare class that both wrappers below are built from.
		    compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.db2.Db2BufferPool");
		    Set keys = compareClassInfo.keySet();
		    Iterator iter = keys.iterator();
		    Integer compareCase = ((Integer)iter.next());
		    String compareClassName = (String)compareClassInfo.get(compareCase);
		    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                    // Building through Class.forName means the named compare class must be
                    // loadable and must have a no-argument constructor; any failure lands in the
                    // outer catch.
                    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left); 

                    compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right); 
   
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                    logger.debug("****** calling compareObject for attribute " + "db2bufferpool");
                    // The nested compareObject receives the same flags and refMap, so depth and
                    // dynamic-attribute handling follow the caller's choice.
                    r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    
                    // An empty r means no differing values were found through the common compare
                    // class, so only a type difference could still be reported.
                    if (r.isEmpty())
                    {
                          boolean diff = false; // diff found if true
                          String leftCompareClassName = null;
                          String rightCompareClassName = null;
                          //check if there is any class type difference between this pair
                          switch(compareCase.intValue())
                        {
                            case 1: // same class type
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break; // already checked the same type attr values
                            // Left is the supertype: the right buffer pool's own compare class is
                            // asked whether any of its attributes are set. A yes records r with
                            // the pair of interface names under Object Class Type.
                            case 2: // left is super class type
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff ) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("db2bufferpool", r);
                                    break;
                                }

                                //the left is checked when pairing, now walk the right side's interface hierarchy
                                {
                                    // With nothing set on the right's own type, the climb starts
                                    // at the right interface and goes up one superinterface at a
                                    // time, stopping on reaching the left interface by name.
                                    Class sClass = rightActualClass; // the very top
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls =  Class.forName(leftActualClass.getName()); // lower bound
                                    boolean ctd = true; //continue to dig deeper
                                    while (ctd ) {
                                        Class[] supers = sClass.getInterfaces();        
                                        for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers["+ i + "] name: " + supers[i].getName());
                                                if ( supers[i].getName().equals(rootCls.getName())  ) {
                                                    // reach the lowest level
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                } else {
                                                    sClass = supers[i];

                                                    // isAssignableFrom keeps the climb on interfaces
                                                    // that still lie below the left type; those beside
                                                    // it are passed over.
                                                    if ( rootCls.isAssignableFrom(sClass) ) {// sClass is a subtype of the root type
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject)right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    } else {
                                                        // When the last interface in the array is also
                                                        // unrelated, there is nowhere left to climb and the
                                                        // loop ends with a warning.
                                                        if (i == (supers.length - 1)) { // no other super class candidate
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    }
                                                }
                                                // The first intermediate type with a set attribute
                                                // records the db2bufferpool entry and ends the
                                                // climb.
                                                if (diff ) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    results.addNestedResults("db2bufferpool", r);
                                                    ctd = false;
                                                    break;
                                                }
                                        }// for each interface  
                                    } // while continue dive deeper              
                                }                
                                break;

                            // Right is the supertype: the left buffer pool's own compare class is
                            // checked first, then the left's superinterfaces down to the right
                            // interface.
                            case 3: // right is super class type
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff ) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("db2bufferpool", r);
                                    break;
                                }

                                //the right is checked when pairing, now walk the left side's interface hierarchy
                               {
                                    // Starting point and stopping point are the reverse of case 2.
                                    Class sClass = leftActualClass; // the very top
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls =  Class.forName(rightActualClass.getName()); // lower bound
                                    boolean ctd = true; //continue to dig deeper
                                    while (ctd ) {
                                        Class[] supers = sClass.getInterfaces();        
                                        for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers["+ i + "] name: " + supers[i].getName());
                                                if ( supers[i].getName().equals(rootCls.getName())  ) {
                                                    // reach the lowest level
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                } else {
                                                    sClass = supers[i];

                                                    if ( rootCls.isAssignableFrom(sClass) ) {// sClass is a subtype of the root type
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject)left);
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    } else {
                                                        if (i == (supers.length - 1)) { // no other super class candidate
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    }
                                                }
                                                if (diff ) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    results.addNestedResults("db2bufferpool", r);
                                                    ctd = false;
                                                    break;
                                                }
                                        }// for each interface  
                                    } // while continue dive deeper              
                                }
                                break;
                            // Sibling types: each side's own compare class is asked in turn, left
                            // first. A set attribute on either side records the entry; if both are
                            // empty a warning is logged and nothing is recorded.
                            case 4: // sibling class type
                                 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff ) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("db2bufferpool", r);
                                    break;
                                }
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff ) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("db2bufferpool", r);
                                    break;
                                }                                    
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;  // no attribute to compare, 
                            // Both references are present by now, so a null case from
                            // getCompareClassInfo is only logged.
                            case 5: // null value
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            case 6: // unsupported class types
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;
                            default:
                                 break;
                       } // switch compareCase
                    } else {
                    // there is some diff in this attr
                         results.addNestedResults("db2bufferpool", r);
                    }

                }
            } 
        } catch(Exception e) {
            // A failure anywhere in this method is logged, and results keeps whatever was added
            // before the failure.
            logger.error(e.toString(), e);
        }
    }
 
  /**
   * Compares subsystemName by equals. A PrimitiveCompareResults is recorded under subsystemName
   * only when the values differ, and an unset value counts as null. Example: left set and right
   * unset records the left value paired with null, while both unset records nothing.
   */
  void compareAttribute_subsystemName(DB2SubsystemCompare obj, 
                    ObjectCompareResults results, 
                    boolean includeDynamic, 
                    boolean includeDeep, 
                    TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)this.getOriginalObject()).hasSubsystemName())
            {
                left = ((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)getOriginalObject()).getSubsystemName();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)obj.getOriginalObject()).hasSubsystemName())
            {
                right = ((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)obj.getOriginalObject()).getSubsystemName();
                logger.debug("right=" + right);
            }
            // When both values are missing, nothing is recorded. Only the one-sided cases and the
            // unequal case add an entry, and only the unequal case writes the debug message.
            if ((left != null) || (right != null))
            {
                if (left == null)
                {
                    results.addNestedResults("subsystemName", new PrimitiveCompareResults(null, right));
                }
                else if(right == null)
                {
                     results.addNestedResults("subsystemName", new PrimitiveCompareResults(left, null));
                }
                else if(! left.equals(right) )
                {
                    logger.debug("com.seldelor.comparison.topology.sys.zOS.DB2SubsystemCompare - Diff = subsystemName");
                    results.addNestedResults("subsystemName", new PrimitiveCompareResults(left, right));
                }
            } 
        } catch(Exception e) {
            // An exception, such as the other wrapper holding a non-DB2Subsystem object, is logged
            // and leaves subsystemName unreported.
            logger.error(e.toString(), e);
        }
    }
 
  /**
   * Compares sysColumnsMaxAlteredTs. Presence comes from the has-methods, not from the values, and
   * values are boxed with Long.valueOf only when placed in a result. Example: left 100 with right
   * unset records (100, null); both 100 records nothing; 100 against 200 records (100, 200).
   */
  void compareAttribute_sysColumnsMaxAlteredTs(DB2SubsystemCompare obj, 
                    ObjectCompareResults results, 
                    boolean includeDynamic, 
                    boolean includeDeep, 
                    TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)getOriginalObject()).hasSysColumnsMaxAlteredTs();
            boolean right = ((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)obj.getOriginalObject()).hasSysColumnsMaxAlteredTs();
            // Neither set means no entry. Otherwise exactly one of the three branches below may
            // add one.
            if ( left || right )
            {
                if(! left && right)
                {
                    results.addNestedResults("sysColumnsMaxAlteredTs", new PrimitiveCompareResults(null, Long.valueOf(((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)obj.getOriginalObject()).getSysColumnsMaxAlteredTs())));
                }
                else if(left && ! right)
                {
                    results.addNestedResults("sysColumnsMaxAlteredTs", new PrimitiveCompareResults(Long.valueOf(((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)getOriginalObject()).getSysColumnsMaxAlteredTs()), null));
                }
                else if(((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)getOriginalObject()).getSysColumnsMaxAlteredTs() != ((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)obj.getOriginalObject()).getSysColumnsMaxAlteredTs())
                {
                     logger.debug("com.seldelor.comparison.topology.sys.zOS.DB2SubsystemCompare - Diff = sysColumnsMaxAlteredTs");
                     results.addNestedResults("sysColumnsMaxAlteredTs", new PrimitiveCompareResults(Long.valueOf(((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)getOriginalObject()).getSysColumnsMaxAlteredTs()), Long.valueOf(((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)obj.getOriginalObject()).getSysColumnsMaxAlteredTs())));
                }
            } 
        } catch(Exception e) {
            // Errors are logged, and the timestamp is then simply left out of results.
            logger.error(e.toString(), e);
        }
    }
 
  /**
   * Same presence-then-value rules as compareAttribute_sysColumnsMaxAlteredTs, applied to
   * sysDatabaseMaxAlteredTs. Example: right set to 7 with left unset records (null, 7).
   */
  void compareAttribute_sysDatabaseMaxAlteredTs(DB2SubsystemCompare obj, 
                    ObjectCompareResults results, 
                    boolean includeDynamic, 
                    boolean includeDeep, 
                    TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)getOriginalObject()).hasSysDatabaseMaxAlteredTs();
            boolean right = ((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)obj.getOriginalObject()).hasSysDatabaseMaxAlteredTs();
            // A timestamp set on neither side leaves results untouched.
            if ( left || right )
            {
                if(! left && right)
                {
                    results.addNestedResults("sysDatabaseMaxAlteredTs", new PrimitiveCompareResults(null, Long.valueOf(((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)obj.getOriginalObject()).getSysDatabaseMaxAlteredTs())));
                }
                else if(left && ! right)
                {
                    results.addNestedResults("sysDatabaseMaxAlteredTs", new PrimitiveCompareResults(Long.valueOf(((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)getOriginalObject()).getSysDatabaseMaxAlteredTs()), null));
                }
                else if(((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)getOriginalObject()).getSysDatabaseMaxAlteredTs() != ((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)obj.getOriginalObject()).getSysDatabaseMaxAlteredTs())
                {
                     logger.debug("com.seldelor.comparison.topology.sys.zOS.DB2SubsystemCompare - Diff = sysDatabaseMaxAlteredTs");
                     results.addNestedResults("sysDatabaseMaxAlteredTs", new PrimitiveCompareResults(Long.valueOf(((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)getOriginalObject()).getSysDatabaseMaxAlteredTs()), Long.valueOf(((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)obj.getOriginalObject()).getSysDatabaseMaxAlteredTs())));
                }
            } 
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
 
  /**
   * Compares sysIndexesMaxAlteredTs with the same presence flags and the same value test. Example:
   * left 50 and right 49 records (50, 49), while left 50 and right 50 adds nothing.
   */
  void compareAttribute_sysIndexesMaxAlteredTs(DB2SubsystemCompare obj, 
                    ObjectCompareResults results, 
                    boolean includeDynamic, 
                    boolean includeDeep, 
                    TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)getOriginalObject()).hasSysIndexesMaxAlteredTs();
            boolean right = ((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)obj.getOriginalObject()).hasSysIndexesMaxAlteredTs();
            // At least one flag must be true before any branch can record a result.
            if ( left || right )
            {
                if(! left && right)
                {
                    results.addNestedResults("sysIndexesMaxAlteredTs", new PrimitiveCompareResults(null, Long.valueOf(((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)obj.getOriginalObject()).getSysIndexesMaxAlteredTs())));
                }
                else if(left && ! right)
                {
                    results.addNestedResults("sysIndexesMaxAlteredTs", new PrimitiveCompareResults(Long.valueOf(((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)getOriginalObject()).getSysIndexesMaxAlteredTs()), null));
                }
                else if(((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)getOriginalObject()).getSysIndexesMaxAlteredTs() != ((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)obj.getOriginalObject()).getSysIndexesMaxAlteredTs())
                {
                     logger.debug("com.seldelor.comparison.topology.sys.zOS.DB2SubsystemCompare - Diff = sysIndexesMaxAlteredTs");
                     results.addNestedResults("sysIndexesMaxAlteredTs", new PrimitiveCompareResults(Long.valueOf(((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)getOriginalObject()).getSysIndexesMaxAlteredTs()), Long.valueOf(((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)obj.getOriginalObject()).getSysIndexesMaxAlteredTs())));
                }
            } 
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
 
  /**
   * Compares sysTableSpaceMaxalteredTs, with the lower-case a kept in the attribute name used as
   * the result key. Example: left set to 3 with right unset records (3, null).
   */
  void compareAttribute_sysTableSpaceMaxalteredTs(DB2SubsystemCompare obj, 
                    ObjectCompareResults results, 
                    boolean includeDynamic, 
                    boolean includeDeep, 
                    TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)getOriginalObject()).hasSysTableSpaceMaxalteredTs();
            boolean right = ((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)obj.getOriginalObject()).hasSysTableSpaceMaxalteredTs();
            // No entry is added when neither side has the timestamp.
            if ( left || right )
            {
                if(! left && right)
                {
                    results.addNestedResults("sysTableSpaceMaxalteredTs", new PrimitiveCompareResults(null, Long.valueOf(((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)obj.getOriginalObject()).getSysTableSpaceMaxalteredTs())));
                }
                else if(left && ! right)
                {
                    results.addNestedResults("sysTableSpaceMaxalteredTs", new PrimitiveCompareResults(Long.valueOf(((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)getOriginalObject()).getSysTableSpaceMaxalteredTs()), null));
                }
                else if(((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)getOriginalObject()).getSysTableSpaceMaxalteredTs() != ((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)obj.getOriginalObject()).getSysTableSpaceMaxalteredTs())
                {
                     logger.debug("com.seldelor.comparison.topology.sys.zOS.DB2SubsystemCompare - Diff = sysTableSpaceMaxalteredTs");
                     results.addNestedResults("sysTableSpaceMaxalteredTs", new PrimitiveCompareResults(Long.valueOf(((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)getOriginalObject()).getSysTableSpaceMaxalteredTs()), Long.valueOf(((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)obj.getOriginalObject()).getSysTableSpaceMaxalteredTs())));
                }
            } 
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
 
  /**
   * Compares sysTablesMaxAlteredTS, whose key ends in upper-case TS. Example: both set to 12 adds
   * nothing, while 12 against 13 records (12, 13).
   */
  void compareAttribute_sysTablesMaxAlteredTS(DB2SubsystemCompare obj, 
                    ObjectCompareResults results, 
                    boolean includeDynamic, 
                    boolean includeDeep, 
                    TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)getOriginalObject()).hasSysTablesMaxAlteredTS();
            boolean right = ((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)obj.getOriginalObject()).hasSysTablesMaxAlteredTS();
            // Skipped entirely when neither flag is set.
            if ( left || right )
            {
                if(! left && right)
                {
                    results.addNestedResults("sysTablesMaxAlteredTS", new PrimitiveCompareResults(null, Long.valueOf(((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)obj.getOriginalObject()).getSysTablesMaxAlteredTS())));
                }
                else if(left && ! right)
                {
                    results.addNestedResults("sysTablesMaxAlteredTS", new PrimitiveCompareResults(Long.valueOf(((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)getOriginalObject()).getSysTablesMaxAlteredTS()), null));
                }
                else if(((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)getOriginalObject()).getSysTablesMaxAlteredTS() != ((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)obj.getOriginalObject()).getSysTablesMaxAlteredTS())
                {
                     logger.debug("com.seldelor.comparison.topology.sys.zOS.DB2SubsystemCompare - Diff = sysTablesMaxAlteredTS");
                     results.addNestedResults("sysTablesMaxAlteredTS", new PrimitiveCompareResults(Long.valueOf(((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)getOriginalObject()).getSysTablesMaxAlteredTS()), Long.valueOf(((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)obj.getOriginalObject()).getSysTablesMaxAlteredTS())));
                }
            } 
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
    }
 
   /**
    * Compares the addressspace arrays as unordered collections and adds one ArrayCompareResults
    * under addressspace when anything differs. Members only on the left become left entries,
    * members only on the right become right entries, and paired members with differences become
    * match entries. Pairing is greedy: each left member, taken from the end, takes the first
    * remaining right member, also from the end, that is the same object or is similar by the
    * resolved compare class.
    */
   void compareAttribute_addressspace(DB2SubsystemCompare obj, 
                    com.seldelor.comparison.ObjectCompareResults results, 
                    boolean includeDynamic, 
                    boolean includeDeep, 
                    TwoDimensionalMap refMap)
    {
        // The elapsed milliseconds are only logged at the end; they do not affect the result.
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;
        // Reading the arrays has its own try. A failure there leaves them null, and the method
        // still finishes with nothing to report for this attribute.
        try {
            if ( ((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)this.getOriginalObject()).hasAddressspace() ) {
                leftArray = ((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)this.getOriginalObject()).getAddressspace();
            }
            if ( ((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)obj.getOriginalObject()).hasAddressspace() ) {
                rightArray = ((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)obj.getOriginalObject()).getAddressspace();
            } 
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }

        try { 
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // A null array and an empty array are treated alike; when both sides are empty nothing
            // is reported.
            if ((leftArray != null && leftArray.length !=0) || (rightArray != null && rightArray.length!=0)) {
                // Only the left has members, so every left member becomes a left-only entry. The
                // AddressSpaceCompare wrapper serves only to hand back its original object to the
                // result. A member of another type throws at the cast, and entries added before it
                // are still reported because arrayCmp is attached after the catch.
                if ((leftArray != null && leftArray.length !=0) && (rightArray == null || rightArray.length==0)) {
                    //right member is missing
                    for (int li = 0; li < leftArray.length; li++) {
                            compareLeft = new AddressSpaceCompare((com.seldelor.platform.model.topology.sys.zOS.AddressSpace)leftArray[li]);
                            logger.debug("com.seldelor.comparison.topology.sys.zOS.DB2SubsystemCompare - Diff = addressspace, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }

                } else if ((rightArray != null && rightArray.length !=0) && (leftArray == null || leftArray.length==0)) {
                    //left member is missing
                    for (int ri = 0; ri < rightArray.length; ri++) {
                            // Only the right has members: the same, producing right-only entries.
                            compareRight = new AddressSpaceCompare((com.seldelor.platform.model.topology.sys.zOS.AddressSpace)rightArray[ri]);
                            logger.debug("com.seldelor.comparison.topology.sys.zOS.DB2SubsystemCompare - Diff = addressspace, left missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                } else { 
                    // Both arrays have members on this branch, so neither is null when their
                    // lengths are logged.
                    logger.debug("addressspace(com.seldelor.comparison.topology.sys.zOS.DB2SubsystemCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                    // Matched members are removed from these lists as they pair up, leaving only
                    // unmatched ones for the final pass over the right side.
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);
                    // Walking from the end means removing the member at the current index does not
                    // move the lower-index members still to be visited.
                    for (int li = (leftList.size() - 1); li >= 0; li--) {
                        boolean matchFound = false;
                        Object left = leftList.get(li);
                    
		        // The left interface is computed once per left member and reused against every
		        // right candidate.
		        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                        for (int ri = (rightList.size() - 1);  ri >= 0;  ri--) {
                            Object right = rightList.get(ri);
                            // A pair that isSameObject accepts is removed from both lists without
                            // any comparison or entry, and the search for this left member ends.
                            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                                // no need to compare this object to anything else.
                                leftList.remove(left);
                                rightList.remove(right);
                                matchFound = true;  
                                break; // jump out of for loop through rightArray
                            } else {
                                logger.trace("(addressspacesame object NOT found.");
                                // this pair is not the same entity, thus check if further
                                // comparison is needed
                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                Map compareClassInfo = null;
                                // The compare class is resolved separately for each pair, with
                                // AddressSpace as the base type. As elsewhere, only the first key
                                // of the returned map is used.
                                compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.zOS.AddressSpace");
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                Integer compareCase = ((Integer)iter.next());
                                String compareClassName = (String)compareClassInfo.get(compareCase);
                                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left); 

                                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right); 
                                
                                logger.debug("(addressspace leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                                // similarObject of the resolved compare class decides the pairing,
                                // so two members that are not the same object can still be paired
                                // when their key attributes match. A left member that is similar
                                // to none stays unmatched.
                                if ( compareLeft.similarObject(compareRight)  ) {
                                    // all key attributes are the same; the first similar
                                    // right member is taken as the match for left-li
                                    logger.debug("****** calling compareObject for attribute " + "addressspace");
                                    // r holds the value differences of the pair, and a non-empty r
                                    // becomes a match entry.
                                    com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                    if ( !r.isEmpty() ) {
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else { // r is empty
                                    //very similar or the same object 
                                        boolean diff = false; // diff found if true
                                        String leftCompareClassName = null;
                                        String rightCompareClassName = null;
                                        //check if there is any class type difference between this pair
                                        switch(compareCase.intValue()) {
                                            case 1: // same class type
                                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                break; // already checked the same type attr values
                                            // Type-only differences are found as in
                                            // compareAttribute_appliance, but they are added to
                                            // arrayCmp as match entries instead of under an
                                            // attribute name.
                                            case 2: // left is super class type
                                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff ) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                }

                                                //the left is checked when pairing, now walk the right side's interface hierarchy
                                                {
                                                    // The climb from the right member's interface toward
                                                    // the left one adds r as a match entry when an
                                                    // intermediate type has a set attribute.
                                                    Class sClass = rightActualClass; // the very top
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    Class rootCls =  Class.forName(leftActualClass.getName()); // lower bound
                                                    boolean ctd = true; //continue to dig deeper
                                                    while (ctd ) {
                                                        Class[] supers = sClass.getInterfaces();	
                                                        for (int i = 0; i < supers.length; i++) {
                                                                logger.trace("supers["+ i + "] name: " + supers[i].getName());
                                                                if ( supers[i].getName().equals(rootCls.getName())  ) {
                                                                    // reach the lowest level
                                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                    ctd = false;
                                                                    break;
                                                                } else {
                                                                    sClass = supers[i];

                                                                    if ( rootCls.isAssignableFrom(sClass) ) {// sClass is a subtype of the root type
                                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                        compareRight.setOriginalObject((ModelObject)right);
                                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                    } else {
                                                                        if (i == (supers.length - 1)) { // no other super class candidate
                                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                            ctd = false;
                                                                        }
                                                                    }
                                                                }
                                                                if (diff ) {
                                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                    arrayCmp.addNestedResultsMatch(r);
                                                                    ctd = false;
                                                                    break;
                                                                }
                                                        }// for each interface  
                                                    } // while continue dive deeper              
                                                }                
                                                break;

                                            // Right is the supertype: the left member's own
                                            // attributes are checked first, then the climb runs
                                            // from the left interface toward the right one.
                                            case 3: // right is super class type
                                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff ) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                }

                                                //the right is checked when pairing, now walk the left side's interface hierarchy
                                               {
                                                    Class sClass = leftActualClass; // the very top
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    Class rootCls =  Class.forName(rightActualClass.getName()); // lower bound
                                                    boolean ctd = true; //continue to dig deeper
                                                    while (ctd ) {
                                                        Class[] supers = sClass.getInterfaces();	
                                                        for (int i = 0; i < supers.length; i++) {
                                                                logger.trace("supers["+ i + "] name: " + supers[i].getName());
                                                                if ( supers[i].getName().equals(rootCls.getName())  ) {
                                                                    // reach the lowest level
                                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                    ctd = false;
                                                                    break;
                                                                } else {
                                                                    sClass = supers[i];

                                                                    if ( rootCls.isAssignableFrom(sClass) ) {// sClass is a subtype of the root type
                                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                                        compareLeft.setOriginalObject((ModelObject)left);
                                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                    } else {
                                                                        if (i == (supers.length - 1)) { // no other super class candidate
                                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                            ctd = false;
                                                                        }
                                                                    }
                                                                }
                                                                if (diff ) {
                                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                    arrayCmp.addNestedResultsMatch(r);
                                                                    ctd = false;
                                                                    break;
                                                                }
                                                        }// for each interface  
                                                    } // while continue dive deeper              
                                                }
                                                break;
                                            // For sibling types, a set attribute on either
                                            // member's own type makes the pair a match entry; when
                                            // neither has one, only a warning is logged.
                                            case 4: // sibling class type
                                                 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff ) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                }
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff ) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                }                                    
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                break; //  no attribute to compare. 
                                            case 5: // null value
                                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                break;
                                            case 6: // unsupported class types
                                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                 break;
                                            default:
                                                break;
                                        }// switch compare case 
                                    }
		                    // Every similar pair is removed from both lists whether or not it
		                    // produced an entry, so neither member is offered to another partner.
		                    logger.debug("(addressspacesimilar object found.  shrinking list.");
		                    logger.debug("removing left: " + left );
		                    leftList.remove(left);
		                    logger.debug("removing right: " + right );
		                    rightList.remove(right);
		                    matchFound = true;  
                                    break; // jump out of for loop through rightArray
                                } // end if - similar objects    
                            }
                        } // inner for
                    
                        // A left member with neither a same-object nor a similar partner becomes a
                        // left-only entry. Example: left [a1, a2] and right [b1], with a2 similar
                        // to b1. a2 pairs with b1 and both are removed; a1 then meets an empty
                        // right list and is reported as left-only; no right-only entries remain.
                        if (!matchFound) {       
                            //this leftList member did not find any match in rightList
                            compareLeft = new AddressSpaceCompare((com.seldelor.platform.model.topology.sys.zOS.AddressSpace)left);
                            logger.debug("com.seldelor.comparison.topology.sys.zOS.DB2SubsystemCompare - Diff = addressspace, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }                     

                    } // outer for 
                    logger.debug("(addressspace) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                    // Whatever stays in rightList had no partner on the left and becomes a
                    // right-only entry.
                    for (int ri = (rightList.size() - 1); ri >= 0; ri--) {
                            //remaining rightList members have no match in leftList
                            compareRight = new AddressSpaceCompare((com.seldelor.platform.model.topology.sys.zOS.AddressSpace)rightList.get(ri));
                            logger.debug("com.seldelor.comparison.topology.sys.zOS.DB2SubsystemCompare - Diff = addressspace, left missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
        // The attribute is reported only when at least one entry was added, including entries
        // added before an exception was caught.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("addressspace", arrayCmp);
        }

        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for addressspace(com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare) exec time: " + (endtime - starttime));
    }
 
   /**
    * Same pairing algorithm as compareAttribute_addressspace, applied to the addressspaces array
    * and reported under the key addressspaces. It keeps its own lists, so its pairing does not
    * depend on what the addressspace comparison matched.
    */
   void compareAttribute_addressspaces(DB2SubsystemCompare obj, 
                    com.seldelor.comparison.ObjectCompareResults results, 
                    boolean includeDynamic, 
                    boolean includeDeep, 
                    TwoDimensionalMap refMap)
    {
        long starttime = System.currentTimeMillis();
        ArrayCompareResults arrayCmp = new ArrayCompareResults();

        Object[] leftArray = null;
        Object[] rightArray = null;
        // A failure while reading either array is logged here, and the arrays that stay null make
        // the method report nothing.
        try {
            if ( ((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)this.getOriginalObject()).hasAddressspaces() ) {
                leftArray = ((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)this.getOriginalObject()).getAddressspaces();
            }
            if ( ((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)obj.getOriginalObject()).hasAddressspaces() ) {
                rightArray = ((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)obj.getOriginalObject()).getAddressspaces();
            } 
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }

        try { 
            ICompare compareLeft = null;
            ICompare compareRight = null;
            // Either array having at least one member is enough to enter; two null or empty arrays
            // skip straight to the final check, where arrayCmp is still empty.
            if ((leftArray != null && leftArray.length !=0) || (rightArray != null && rightArray.length!=0)) {
                // Example: left holds two address spaces and right holds none, so two left-only
                // entries are added and no pairing is attempted.
                if ((leftArray != null && leftArray.length !=0) && (rightArray == null || rightArray.length==0)) {
                    //right member is missing
                    for (int li = 0; li < leftArray.length; li++) {
                            compareLeft = new AddressSpaceCompare((com.seldelor.platform.model.topology.sys.zOS.AddressSpace)leftArray[li]);
                            logger.debug("com.seldelor.comparison.topology.sys.zOS.DB2SubsystemCompare - Diff = addressspaces, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                    }

                } else if ((rightArray != null && rightArray.length !=0) && (leftArray == null || leftArray.length==0)) {
                    //left member is missing
                    for (int ri = 0; ri < rightArray.length; ri++) {
                            // The mirror case adds one right-only entry per right member, in array
                            // order.
                            compareRight = new AddressSpaceCompare((com.seldelor.platform.model.topology.sys.zOS.AddressSpace)rightArray[ri]);
                            logger.debug("com.seldelor.comparison.topology.sys.zOS.DB2SubsystemCompare - Diff = addressspaces, left missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                } else { 
                    logger.debug("addressspaces(com.seldelor.comparison.topology.sys.zOS.DB2SubsystemCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
                    // From here both lists shrink as pairs are found; what remains after the outer
                    // loop is the unmatched set.
                    List leftList = CompareUtil.array2List(leftArray);
                    List rightList = CompareUtil.array2List(rightArray);
                    // The outer loop runs over the left list from its last index down to zero,
                    // reading each member once.
                    for (int li = (leftList.size() - 1); li >= 0; li--) {
                        boolean matchFound = false;
                        Object left = leftList.get(li);
                    
		        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                        for (int ri = (rightList.size() - 1);  ri >= 0;  ri--) {
                            Object right = rightList.get(ri);
                            // Same-object pairs leave both lists immediately and never reach the
                            // similarity test or the compareObject call.
                            if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
                                // no need to compare this object to anything else.
                                leftList.remove(left);
                                rightList.remove(right);
                                matchFound = true;  
                                break; // jump out of for loop through rightArray
                            } else {
                                logger.trace("(addressspacessame object NOT found.");
                                // this pair is not the same entity, thus check if further
                                // comparison is needed
                                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                                Map compareClassInfo = null;
                                // The pair's compare case and compare class come from the first
                                // entry of the map returned for the two interfaces, with
                                // AddressSpace as the base type.
                                compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.zOS.AddressSpace");
                                Set keys = compareClassInfo.keySet();
                                Iterator iter = keys.iterator();
                                Integer compareCase = ((Integer)iter.next());
                                String compareClassName = (String)compareClassInfo.get(compareCase);
                                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                                compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left); 

                                compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right); 
                                
                                logger.debug("(addressspaces leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                                // Only the first similar right member is taken. A later right
                                // member that would also be similar stays available for the
                                // remaining left members.
                                if ( compareLeft.similarObject(compareRight)  ) {
                                    // all key attributes are the same; the first similar
                                    // right member is taken as the match for left-li
                                    logger.debug("****** calling compareObject for attribute " + "addressspaces");
                                    // The nested comparison shares refMap, so a pair already
                                    // compared earlier in the run is not walked again.
                                    com.seldelor.comparison.ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                                    if ( !r.isEmpty() ) {
                                        arrayCmp.addNestedResultsMatch(r);
                                    } else { // r is empty
                                    //very similar or the same object 
                                        boolean diff = false; // diff found if true
                                        String leftCompareClassName = null;
                                        String rightCompareClassName = null;
                                        //check if there is any class type difference between this pair
                                        switch(compareCase.intValue()) {
                                            case 1: // same class type
                                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                                break; // already checked the same type attr values
                                            // A left member typed as the supertype whose right
                                            // partner's own compare class reports set attributes
                                            // becomes a match entry with an Object Class Type
                                            // difference.
                                            case 2: // left is super class type
                                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff ) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                }

                                                //the left is checked when pairing, now walk the right side's interface hierarchy
                                                {
                                                    // The climb starts at the right member's interface
                                                    // and stops on meeting the left one, checking each
                                                    // intermediate interface that lies below it.
                                                    Class sClass = rightActualClass; // the very top
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    Class rootCls =  Class.forName(leftActualClass.getName()); // lower bound
                                                    boolean ctd = true; //continue to dig deeper
                                                    while (ctd ) {
                                                        Class[] supers = sClass.getInterfaces();	
                                                        for (int i = 0; i < supers.length; i++) {
                                                                logger.trace("supers["+ i + "] name: " + supers[i].getName());
                                                                if ( supers[i].getName().equals(rootCls.getName())  ) {
                                                                    // reach the lowest level
                                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                    ctd = false;
                                                                    break;
                                                                } else {
                                                                    sClass = supers[i];

                                                                    if ( rootCls.isAssignableFrom(sClass) ) {// sClass is a subtype of the root type
                                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                                        compareRight.setOriginalObject((ModelObject)right);
                                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                                    } else {
                                                                        if (i == (supers.length - 1)) { // no other super class candidate
                                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                            ctd = false;
                                                                        }
                                                                    }
                                                                }
                                                                if (diff ) {
                                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                    arrayCmp.addNestedResultsMatch(r);
                                                                    ctd = false;
                                                                    break;
                                                                }
                                                        }// for each interface  
                                                    } // while continue dive deeper              
                                                }                
                                                break;

                                            // Right typed as the supertype: the left member's own
                                            // compare class is asked first, then its
                                            // superinterfaces up to the right type.
                                            case 3: // right is super class type
                                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff ) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                }

                                                //the right is checked when pairing, now walk the left side's interface hierarchy
                                               {
                                                    Class sClass = leftActualClass; // the very top
                                                    logger.trace("sClass name: " + sClass.getName());
                                                    Class rootCls =  Class.forName(rightActualClass.getName()); // lower bound
                                                    boolean ctd = true; //continue to dig deeper
                                                    while (ctd ) {
                                                        Class[] supers = sClass.getInterfaces();	
                                                        for (int i = 0; i < supers.length; i++) {
                                                                logger.trace("supers["+ i + "] name: " + supers[i].getName());
                                                                if ( supers[i].getName().equals(rootCls.getName())  ) {
                                                                    // reach the lowest level
                                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                                    ctd = false;
                                                                    break;
                                                                } else {
                                                                    sClass = supers[i];

                                                                    if ( rootCls.isAssignableFrom(sClass) ) {// sClass is a subtype of the root type
                                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                                        compareLeft.setOriginalObject((ModelObject)left);
                                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                                    } else {
                                                                        if (i == (supers.length - 1)) { // no other super class candidate
                                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                            ctd = false;
                                                                        }
                                                                    }
                                                                }
                                                                if (diff ) {
                                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                                    arrayCmp.addNestedResultsMatch(r);
                                                                    ctd = false;
                                                                    break;
                                                                }
                                                        }// for each interface  
                                                    } // while continue dive deeper              
                                                }
                                                break;
                                            // Sibling types are checked one side after the other;
                                            // if both report nothing set, the pair is dropped with
                                            // a warning and no entry.
                                            case 4: // sibling class type
                                                 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff ) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                }
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                if (diff ) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    break;
                                                }                                    
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                break; //  no attribute to compare. 
                                            case 5: // null value
                                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                                break;
                                            case 6: // unsupported class types
                                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                 break;
                                            default:
                                                break;
                                        }// switch compare case 
                                    }
		                    // Similar pairs leave both lists here, so each member takes part in at
		                    // most one pairing.
		                    logger.debug("(addressspacessimilar object found.  shrinking list.");
		                    logger.debug("removing left: " + left );
		                    leftList.remove(left);
		                    logger.debug("removing right: " + right );
		                    rightList.remove(right);
		                    matchFound = true;  
                                    break; // jump out of for loop through rightArray
                                } // end if - similar objects    
                            }
                        } // inner for
                    
                        // No partner found: the left member is reported alone, paired with null.
                        if (!matchFound) {       
                            //this leftList member did not find any match in rightList
                            compareLeft = new AddressSpaceCompare((com.seldelor.platform.model.topology.sys.zOS.AddressSpace)left);
                            logger.debug("com.seldelor.comparison.topology.sys.zOS.DB2SubsystemCompare - Diff = addressspaces, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
                        }                     

                    } // outer for 
                    logger.debug("(addressspaces) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
                    // Remaining right members are reported from the end of the list toward the
                    // start.
                    for (int ri = (rightList.size() - 1); ri >= 0; ri--) {
                            //remaining rightList members have no match in leftList
                            compareRight = new AddressSpaceCompare((com.seldelor.platform.model.topology.sys.zOS.AddressSpace)rightList.get(ri));
                            logger.debug("com.seldelor.comparison.topology.sys.zOS.DB2SubsystemCompare - Diff = addressspaces, left missing");
                            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    }
                }
            }
        } catch(Exception e) {
            logger.error(e.toString(), e);
        }
        // An ArrayCompareResults that collected no entries is not attached, so unchanged address
        // spaces leave no trace in results.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("addressspaces", arrayCmp);
        }

        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for addressspaces(com.seldelor.comparison.topology.sys.zOS.AddressSpaceCompare) exec time: " + (endtime - starttime));
    }
 
  /**
   * Same flow as compareAttribute_appliance for the bindaddress reference. BindAddress is the base
   * type name given to getCompareClassInfo, and all entries go under the key bindaddress.
   */
  void compareAttribute_bindaddress(DB2SubsystemCompare obj, 
                    ObjectCompareResults results, 
                    boolean includeDynamic, 
                    boolean includeDeep, 
                    TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            // An unset bind address counts as null, so set-versus-unset is reported like
            // present-versus-null.
            if (((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)this.getOriginalObject()).hasBindaddress())
            {
                left = ((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)getOriginalObject()).getBindaddress();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)obj.getOriginalObject()).hasBindaddress())
            {
                right = ((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)obj.getOriginalObject()).getBindaddress();
                logger.debug("right=" + right);
            }
            // Example: left bound and right unbound records the left object paired with null and
            // does not compare the left object's attributes.
            if ((left == null) && (right != null))
            {
                logger.debug("com.seldelor.comparison.topology.sys.zOS.DB2SubsystemCompare - Diff = bindaddress");
                results.addNestedResults("bindaddress", new ObjectCompareResults(null, right));
            }
            else if((left != null) && (right == null))
            {
                 logger.debug("com.seldelor.comparison.topology.sys.zOS.DB2SubsystemCompare - Diff = bindaddress");
                results.addNestedResults("bindaddress", new ObjectCompareResults(left, null));
            }
            else if ((left != null) || (right != null))
            {
                
                // Two bind addresses that isSameObject accepts are not compared further and add no
                // entry.
                if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                {
                     ObjectCompareResults r =null;
                     ICompare compareLeft = null;
	             ICompare compareRight =null;
                     
		    Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);          
		    Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
                    
		    Map compareClassInfo = null;
		    // The first key of the returned map picks the compare case, and the class it names is
		    // instantiated twice, once per side.
		    compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.BindAddress");
		    Set keys = compareClassInfo.keySet();
		    Iterator iter = keys.iterator();
		    Integer compareCase = ((Integer)iter.next());
		    String compareClassName = (String)compareClassInfo.get(compareCase);
		    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left); 

                    compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right); 
   
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                    logger.debug("****** calling compareObject for attribute " + "bindaddress");
                    // r gathers the value differences found by the chosen compare class, and any
                    // non-empty r is recorded under bindaddress as it stands.
                    r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    
                    // Empty r: the switch looks only at whether the two sides differ in type and
                    // whether the more specific side carries set attributes.
                    if (r.isEmpty())
                    {
                          boolean diff = false; // diff found if true
                          String leftCompareClassName = null;
                          String rightCompareClassName = null;
                          //check if there is any class type difference between this pair
                          switch(compareCase.intValue())
                        {
                            case 1: // same class type
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break; // already checked the same type attr values
                            // Left is the supertype: the right bind address's own compare class is
                            // asked whether it has anything set; if so, r is recorded together
                            // with both interface names.
                            case 2: // left is super class type
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff ) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("bindaddress", r);
                                    break;
                                }

                                //the left is checked when pairing, now walk the right side's interface hierarchy
                                {
                                    // Otherwise the right interface's ancestors are climbed toward
                                    // the left interface, and each intermediate type that lies
                                    // below the left one is tested for set attributes.
                                    Class sClass = rightActualClass; // the very top
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls =  Class.forName(leftActualClass.getName()); // lower bound
                                    boolean ctd = true; //continue to dig deeper
                                    while (ctd ) {
                                        Class[] supers = sClass.getInterfaces();        
                                        for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers["+ i + "] name: " + supers[i].getName());
                                                if ( supers[i].getName().equals(rootCls.getName())  ) {
                                                    // reach the lowest level
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                } else {
                                                    sClass = supers[i];

                                                    if ( rootCls.isAssignableFrom(sClass) ) {// sClass is a subtype of the root type
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject)right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    } else {
                                                        if (i == (supers.length - 1)) { // no other super class candidate
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    }
                                                }
                                                if (diff ) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    results.addNestedResults("bindaddress", r);
                                                    ctd = false;
                                                    break;
                                                }
                                        }// for each interface  
                                    } // while continue dive deeper              
                                }                
                                break;

                            // Right is the supertype: the same tests run on the left side,
                            // climbing from the left interface toward the right one.
                            case 3: // right is super class type
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff ) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("bindaddress", r);
                                    break;
                                }

                                //the right is checked when pairing, now walk the left side's interface hierarchy
                               {
                                    Class sClass = leftActualClass; // the very top
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls =  Class.forName(rightActualClass.getName()); // lower bound
                                    boolean ctd = true; //continue to dig deeper
                                    while (ctd ) {
                                        Class[] supers = sClass.getInterfaces();        
                                        for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers["+ i + "] name: " + supers[i].getName());
                                                if ( supers[i].getName().equals(rootCls.getName())  ) {
                                                    // reach the lowest level
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                } else {
                                                    sClass = supers[i];

                                                    if ( rootCls.isAssignableFrom(sClass) ) {// sClass is a subtype of the root type
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject)left);
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    } else {
                                                        if (i == (supers.length - 1)) { // no other super class candidate
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    }
                                                }
                                                if (diff ) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    results.addNestedResults("bindaddress", r);
                                                    ctd = false;
                                                    break;
                                                }
                                        }// for each interface  
                                    } // while continue dive deeper              
                                }
                                break;
                            // Sibling interfaces: a set attribute on either side's own type
                            // records the entry, left tested first; with none, only a warning is
                            // logged.
                            case 4: // sibling class type
                                 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff ) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("bindaddress", r);
                                    break;
                                }
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff ) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("bindaddress", r);
                                    break;
                                }                                    
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;  // no attribute to compare, 
                            case 5: // null value
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            case 6: // unsupported class types
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;
                            default:
                                 break;
                       } // switch compareCase
                    } else {
                    // there is some diff in this attr
                         results.addNestedResults("bindaddress", r);
                    }

                }
            } 
        } catch(Exception e) {
            // Any exception is logged and ends this attribute only; the remaining compareAttribute
            // methods still run.
            logger.error(e.toString(), e);
        }
    }
 
  /**
   * Compares commandPrefixName by equals and records a PrimitiveCompareResults under
   * commandPrefixName when one side is missing or the values differ. Example: equal values on both
   * sides add nothing.
   */
  void compareAttribute_commandPrefixName(DB2SubsystemCompare obj, 
                    ObjectCompareResults results, 
                    boolean includeDynamic, 
                    boolean includeDeep, 
                    TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)this.getOriginalObject()).hasCommandPrefixName())
            {
                left = ((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)getOriginalObject()).getCommandPrefixName();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)obj.getOriginalObject()).hasCommandPrefixName())
            {
                right = ((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)obj.getOriginalObject()).getCommandPrefixName();
                logger.debug("right=" + right);
            }
            // Neither side set means nothing is recorded for this attribute.
            if ((left != null) || (right != null))
            {
                if (left == null)
                {
                    results.addNestedResults("commandPrefixName", new PrimitiveCompareResults(null, right));
                }
                else if(right == null)
                {
                     results.addNestedResults("commandPrefixName", new PrimitiveCompareResults(left, null));
                }
                else if(! left.equals(right) )
                {
                    logger.debug("com.seldelor.comparison.topology.sys.zOS.DB2SubsystemCompare - Diff = commandPrefixName");
                    results.addNestedResults("commandPrefixName", new PrimitiveCompareResults(left, right));
                }
            } 
        } catch(Exception e) {
            // An exception is logged, and commandPrefixName is then absent from results.
            logger.error(e.toString(), e);
        }
    }
 
  /**
   * controllingAddressSpace is treated as a plain value: it is compared by equals and recorded as
   * a PrimitiveCompareResults, with no nested comparison and no compare-class lookup.
   */
  void compareAttribute_controllingAddressSpace(DB2SubsystemCompare obj, 
                    ObjectCompareResults results, 
                    boolean includeDynamic, 
                    boolean includeDeep, 
                    TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if (((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)this.getOriginalObject()).hasControllingAddressSpace())
            {
                left = ((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)getOriginalObject()).getControllingAddressSpace();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)obj.getOriginalObject()).hasControllingAddressSpace())
            {
                right = ((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)obj.getOriginalObject()).getControllingAddressSpace();
                logger.debug("right=" + right);
            }
            // Example: set on the right only records null paired with the right value, while both
            // unset records nothing.
            if ((left != null) || (right != null))
            {
                if (left == null)
                {
                    results.addNestedResults("controllingAddressSpace", new PrimitiveCompareResults(null, right));
                }
                else if(right == null)
                {
                     results.addNestedResults("controllingAddressSpace", new PrimitiveCompareResults(left, null));
                }
                else if(! left.equals(right) )
                {
                    logger.debug("com.seldelor.comparison.topology.sys.zOS.DB2SubsystemCompare - Diff = controllingAddressSpace");
                    results.addNestedResults("controllingAddressSpace", new PrimitiveCompareResults(left, right));
                }
            } 
        } catch(Exception e) {
            // Errors are logged, and the remaining attributes are still compared by the caller.
            logger.error(e.toString(), e);
        }
    }
 
  /**
   * Same flow as compareAttribute_appliance for the sysplexgroup reference. SysplexGroup is the
   * base type name given to getCompareClassInfo, and entries go under the key sysplexgroup.
   */
  void compareAttribute_sysplexgroup(DB2SubsystemCompare obj, 
                    ObjectCompareResults results, 
                    boolean includeDynamic, 
                    boolean includeDeep, 
                    TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            // The has-method decides presence, so an unset group and a null group behave the same.
            if (((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)this.getOriginalObject()).hasSysplexgroup())
            {
                left = ((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)getOriginalObject()).getSysplexgroup();
                logger.debug("left=" + left);
            }
            if (((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)obj.getOriginalObject()).hasSysplexgroup())
            {
                right = ((com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem)obj.getOriginalObject()).getSysplexgroup();
                logger.debug("right=" + right);
            }
            // A group on one side only is recorded with null for the other side, without looking
            // inside the group.
            if ((left == null) && (right != null))
            {
                logger.debug("com.seldelor.comparison.topology.sys.zOS.DB2SubsystemCompare - Diff = sysplexgroup");
                results.addNestedResults("sysplexgroup", new ObjectCompareResults(null, right));
            }
            else if((left != null) && (right == null))
            {
                 logger.debug("com.seldelor.comparison.topology.sys.zOS.DB2SubsystemCompare - Diff = sysplexgroup");
                results.addNestedResults("sysplexgroup", new ObjectCompareResults(left, null));
            }
            else if ((left != null) || (right != null))
            {
                
                // Groups that isSameObject accepts are skipped entirely and add no entry.
                if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                {
                     ObjectCompareResults r =null;
                     ICompare compareLeft = null;
	             ICompare compareRight =null;
                     
		    Class leftActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(left);          
		    Class rightActualClass = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(right);
                    
		    Map compareClassInfo = null;
		    compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.sys.zOS.SysplexGroup");
		    Set keys = compareClassInfo.keySet();
		    Iterator iter = keys.iterator();
		    Integer compareCase = ((Integer)iter.next());
		    String compareClassName = (String)compareClassInfo.get(compareCase);
		    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
                    compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left); 

                    compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right); 
   
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                    logger.debug("****** calling compareObject for attribute " + "sysplexgroup");
                    // The chosen compare class compares the two groups in full with the caller's
                    // flags and the shared refMap.
                    r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    
                    if (r.isEmpty())
                    {
                          boolean diff = false; // diff found if true
                          String leftCompareClassName = null;
                          String rightCompareClassName = null;
                          //check if there is any class type difference between this pair
                          switch(compareCase.intValue())
                        {
                            case 1: // same class type
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break; // already checked the same type attr values
                            // Left is the supertype: the right group's own compare class decides
                            // whether the type difference is worth recording, and records it with
                            // both interface names.
                            case 2: // left is super class type
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName()); 
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff ) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("sysplexgroup", r);
                                    break;
                                }

                                //the left is checked when pairing, now walk the right side's interface hierarchy
                                {
                                    // Failing that, the right interface's ancestors are tested one
                                    // by one until the left interface is reached.
                                    Class sClass = rightActualClass; // the very top
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls =  Class.forName(leftActualClass.getName()); // lower bound
                                    boolean ctd = true; //continue to dig deeper
                                    while (ctd ) {
                                        Class[] supers = sClass.getInterfaces();        
                                        for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers["+ i + "] name: " + supers[i].getName());
                                                if ( supers[i].getName().equals(rootCls.getName())  ) {
                                                    // reach the lowest level
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                } else {
                                                    sClass = supers[i];

                                                    if ( rootCls.isAssignableFrom(sClass) ) {// sClass is a subtype of the root type
                                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                        compareRight.setOriginalObject((ModelObject)right);
                                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                    } else {
                                                        if (i == (supers.length - 1)) { // no other super class candidate
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    }
                                                }
                                                if (diff ) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    results.addNestedResults("sysplexgroup", r);
                                                    ctd = false;
                                                    break;
                                                }
                                        }// for each interface  
                                    } // while continue dive deeper              
                                }                
                                break;

                            // Right is the supertype: the left group's own attributes are tested
                            // first, then its ancestors down to the right interface.
                            case 3: // right is super class type
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff ) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("sysplexgroup", r);
                                    break;
                                }

                                //the right is checked when pairing, now walk the left side's interface hierarchy
                               {
                                    Class sClass = leftActualClass; // the very top
                                    logger.trace("sClass name: " + sClass.getName());
                                    Class rootCls =  Class.forName(rightActualClass.getName()); // lower bound
                                    boolean ctd = true; //continue to dig deeper
                                    while (ctd ) {
                                        Class[] supers = sClass.getInterfaces();        
                                        for (int i = 0; i < supers.length; i++) {
                                                logger.trace("supers["+ i + "] name: " + supers[i].getName());
                                                if ( supers[i].getName().equals(rootCls.getName())  ) {
                                                    // reach the lowest level
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                    ctd = false;
                                                    break;
                                                } else {
                                                    sClass = supers[i];

                                                    if ( rootCls.isAssignableFrom(sClass) ) {// sClass is a subtype of the root type
                                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                        compareLeft.setOriginalObject((ModelObject)left);
                                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                    } else {
                                                        if (i == (supers.length - 1)) { // no other super class candidate
                                                            logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                            ctd = false;
                                                        }
                                                    }
                                                }
                                                if (diff ) {
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    results.addNestedResults("sysplexgroup", r);
                                                    ctd = false;
                                                    break;
                                                }
                                        }// for each interface  
                                    } // while continue dive deeper              
                                }
                                break;
                            // Sibling types: the left side's own attributes are tested first, then
                            // the right side's; the first with anything set records the entry.
                            case 4: // sibling class type
                                 logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff ) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("sysplexgroup", r);
                                    break;
                                }
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff ) {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("sysplexgroup", r);
                                    break;
                                }                                    
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;  // no attribute to compare, 
                            case 5: // null value
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            case 6: // unsupported class types
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;
                            default:
                                 break;
                       } // switch compareCase
                    } else {
                    // there is some diff in this attr
                         results.addNestedResults("sysplexgroup", r);
                    }

                }
            } 
        } catch(Exception e) {
            // A failure in any step is logged, and no sysplexgroup entry is added beyond those
            // recorded before it.
            logger.error(e.toString(), e);
        }
    }
 
    /**
     * Entry point for a new comparison run. A fresh TwoDimensionalMap is created here, so pair
     * records from one run never affect another.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep )
    {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares this subsystem with o and returns the difference tree. The inherited comparison
     * fills results first. Then, only if o is a DB2SubsystemCompare, the fourteen compareAttribute
     * methods add this class's attributes.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    { 
		ModelObject thisOriginalObject = getOriginalObject();
		ModelObject thatOriginalObject = o.getOriginalObject();

		// The interface names are used only in the debug message below.
		String leftActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = com.seldelor.platform.model.InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
		
		try
		{
                    logger.debug("****** compareObject called for this object " + leftActualClassName  + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
		} catch(Exception e) {
                    logger.error(e.toString(), e);
                }
                // A non-null refMap entry for the pair means it was compared earlier in this run.
                // Instead of walking the attributes again, a bare result holding both original
                // objects is returned.
                if (refMap.get(this, o) != null) {
                    logger.debug("this " + this + " and o " + o + " have been compared already");
                    // o is not cast here, so any ICompare gets this result; its type is only
                    // checked by the later cast further down.
                    return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject()); 
                }
                thisOriginalObject.getAllAttributes();
                thatOriginalObject.getAllAttributes();
		// results starts out holding the superclass's differences, and each attribute method below
		// adds to this same object.
		ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
               
		DB2SubsystemCompare obj;
		try
		{
			// A wrapper of another compare class returns the inherited result alone, so only
			// inherited attributes are compared for it.
			obj = (DB2SubsystemCompare)o;
		}
		catch(Exception ex)
		{
			return results; //cast error, attributes of this class are not compared
		}

        // The call order sets the order in which nested results are added; each method adds only
        // under its own attribute name and logs its own errors.
        compareAttribute_appliance(obj, results, includeDynamic, includeDeep, refMap);
	        compareAttribute_db2bufferpool(obj, results, includeDynamic, includeDeep, refMap);
	        compareAttribute_subsystemName(obj, results, includeDynamic, includeDeep, refMap);
	        compareAttribute_sysColumnsMaxAlteredTs(obj, results, includeDynamic, includeDeep, refMap);
	        compareAttribute_sysDatabaseMaxAlteredTs(obj, results, includeDynamic, includeDeep, refMap);
	        compareAttribute_sysIndexesMaxAlteredTs(obj, results, includeDynamic, includeDeep, refMap);
	        compareAttribute_sysTableSpaceMaxalteredTs(obj, results, includeDynamic, includeDeep, refMap);
	        compareAttribute_sysTablesMaxAlteredTS(obj, results, includeDynamic, includeDeep, refMap);
	        compareAttribute_addressspace(obj, results, includeDynamic, includeDeep, refMap);
	        compareAttribute_addressspaces(obj, results, includeDynamic, includeDeep, refMap);
	        compareAttribute_bindaddress(obj, results, includeDynamic, includeDeep, refMap);
	        compareAttribute_commandPrefixName(obj, results, includeDynamic, includeDeep, refMap);
	        compareAttribute_controllingAddressSpace(obj, results, includeDynamic, includeDeep, refMap);
	        compareAttribute_sysplexgroup(obj, results, includeDynamic, includeDeep, refMap);
		return results;
    }


      /**
       * check if this original object has any attribute set to a non-null value
       * i.e. return false for an empty object
       */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        // Returns true at the first attribute found set, checking in the same order as
        // compareObject, and looks only at the attributes compared in this class. It answers the
        // question the class-type checks in the compareAttribute methods put to a compare class:
        // whether an instance carries data of its own.
        boolean foundNotNullAttr = false;
        
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (DB2Subsystem)getOriginalObject());
        try {
            
    // Object-valued attributes need both the has flag and a non-null value to count.
    if (((DB2Subsystem)getOriginalObject()).hasAppliance()){
        logger.trace("appliance=" + ((DB2Subsystem)this.getOriginalObject()).getAppliance());
        if (((DB2Subsystem)this.getOriginalObject()).getAppliance() != null) {
            foundNotNullAttr = true;
            logger.trace("appliance is not null");   
            return foundNotNullAttr;
        }
    }
    if (((DB2Subsystem)getOriginalObject()).hasDb2bufferpool()){
        logger.trace("db2bufferpool=" + ((DB2Subsystem)this.getOriginalObject()).getDb2bufferpool());
        if (((DB2Subsystem)this.getOriginalObject()).getDb2bufferpool() != null) {
            foundNotNullAttr = true;
            logger.trace("db2bufferpool is not null");   
            return foundNotNullAttr;
        }
    }
    if (((DB2Subsystem)getOriginalObject()).hasSubsystemName()){
        logger.trace("subsystemName=" + ((DB2Subsystem)this.getOriginalObject()).getSubsystemName());
        if (((DB2Subsystem)this.getOriginalObject()).getSubsystemName() != null) {
            foundNotNullAttr = true;
            logger.trace("subsystemName is not null");   
            return foundNotNullAttr;
        }
    }
    // Timestamps count as set as soon as their has flag is true, and their value is not tested.
    // Example: an object whose only set attribute is sysColumnsMaxAlteredTs, with value 0, still
    // returns true.
    if (((DB2Subsystem)getOriginalObject()).hasSysColumnsMaxAlteredTs()){
        logger.trace("sysColumnsMaxAlteredTs=" + ((DB2Subsystem)this.getOriginalObject()).getSysColumnsMaxAlteredTs());
            foundNotNullAttr = true;
            logger.trace("sysColumnsMaxAlteredTs is not null");   
            return foundNotNullAttr;
    }
    if (((DB2Subsystem)getOriginalObject()).hasSysDatabaseMaxAlteredTs()){
        logger.trace("sysDatabaseMaxAlteredTs=" + ((DB2Subsystem)this.getOriginalObject()).getSysDatabaseMaxAlteredTs());
            foundNotNullAttr = true;
            logger.trace("sysDatabaseMaxAlteredTs is not null");   
            return foundNotNullAttr;
    }
    if (((DB2Subsystem)getOriginalObject()).hasSysIndexesMaxAlteredTs()){
        logger.trace("sysIndexesMaxAlteredTs=" + ((DB2Subsystem)this.getOriginalObject()).getSysIndexesMaxAlteredTs());
            foundNotNullAttr = true;
            logger.trace("sysIndexesMaxAlteredTs is not null");   
            return foundNotNullAttr;
    }
    if (((DB2Subsystem)getOriginalObject()).hasSysTableSpaceMaxalteredTs()){
        logger.trace("sysTableSpaceMaxalteredTs=" + ((DB2Subsystem)this.getOriginalObject()).getSysTableSpaceMaxalteredTs());
            foundNotNullAttr = true;
            logger.trace("sysTableSpaceMaxalteredTs is not null");   
            return foundNotNullAttr;
    }
    if (((DB2Subsystem)getOriginalObject()).hasSysTablesMaxAlteredTS()){
        logger.trace("sysTablesMaxAlteredTS=" + ((DB2Subsystem)this.getOriginalObject()).getSysTablesMaxAlteredTS());
            foundNotNullAttr = true;
            logger.trace("sysTablesMaxAlteredTS is not null");   
            return foundNotNullAttr;
    }
    // Arrays count only when non-null with at least one member, so an empty addressspace array
    // that was set explicitly is treated as absent.
    if (((DB2Subsystem)getOriginalObject()).hasAddressspace()){
        logger.trace("addressspace=" + ((DB2Subsystem)this.getOriginalObject()).getAddressspace());
        logger.trace("addressspace array length=" + (((DB2Subsystem)this.getOriginalObject()).getAddressspace() == null ? null : ((DB2Subsystem)this.getOriginalObject()).getAddressspace().length));
        if (((DB2Subsystem)this.getOriginalObject()).getAddressspace() != null 
            && ((DB2Subsystem)this.getOriginalObject()).getAddressspace().length != 0 ){
            foundNotNullAttr = true;
            logger.trace("addressspace is not null");   
            return foundNotNullAttr;
        }
    }
    if (((DB2Subsystem)getOriginalObject()).hasAddressspaces()){
        logger.trace("addressspaces=" + ((DB2Subsystem)this.getOriginalObject()).getAddressspaces());
        logger.trace("addressspaces array length=" + (((DB2Subsystem)this.getOriginalObject()).getAddressspaces() == null ? null : ((DB2Subsystem)this.getOriginalObject()).getAddressspaces().length));
        if (((DB2Subsystem)this.getOriginalObject()).getAddressspaces() != null 
            && ((DB2Subsystem)this.getOriginalObject()).getAddressspaces().length != 0 ){
            foundNotNullAttr = true;
            logger.trace("addressspaces is not null");   
            return foundNotNullAttr;
        }
    }
    // bindaddress follows the same rule as the other references: flag set and value non-null.
    if (((DB2Subsystem)getOriginalObject()).hasBindaddress()){
        logger.trace("bindaddress=" + ((DB2Subsystem)this.getOriginalObject()).getBindaddress());
        if (((DB2Subsystem)this.getOriginalObject()).getBindaddress() != null) {
            foundNotNullAttr = true;
            logger.trace("bindaddress is not null");   
            return foundNotNullAttr;
        }
    }
    if (((DB2Subsystem)getOriginalObject()).hasCommandPrefixName()){
        logger.trace("commandPrefixName=" + ((DB2Subsystem)this.getOriginalObject()).getCommandPrefixName());
        if (((DB2Subsystem)this.getOriginalObject()).getCommandPrefixName() != null) {
            foundNotNullAttr = true;
            logger.trace("commandPrefixName is not null");   
            return foundNotNullAttr;
        }
    }
    if (((DB2Subsystem)getOriginalObject()).hasControllingAddressSpace()){
        logger.trace("controllingAddressSpace=" + ((DB2Subsystem)this.getOriginalObject()).getControllingAddressSpace());
        if (((DB2Subsystem)this.getOriginalObject()).getControllingAddressSpace() != null) {
            foundNotNullAttr = true;
            logger.trace("controllingAddressSpace is not null");   
            return foundNotNullAttr;
        }
    }
    // sysplexgroup is the last check. An object with every attribute unset or null falls through
    // to the final return with false.
    if (((DB2Subsystem)getOriginalObject()).hasSysplexgroup()){
        logger.trace("sysplexgroup=" + ((DB2Subsystem)this.getOriginalObject()).getSysplexgroup());
        if (((DB2Subsystem)this.getOriginalObject()).getSysplexgroup() != null) {
            foundNotNullAttr = true;
            logger.trace("sysplexgroup is not null");   
            return foundNotNullAttr;
        }
    }

        } catch (Exception e) {
            // An exception, such as from an empty wrapper, is logged, and the method returns
            // false, the same answer as for an object with nothing set.
            logger.error(e.toString(), e);
        }
        return foundNotNullAttr;
    }
 }
