/*
 * Compares two DataServiceLevelObjectiveGroup model objects, each wrapped by an instance of this
 * comparator, and records every differing attribute as a nested entry keyed by attribute name.
 * compareObject first checks refMap for the pair and makes both objects load their attributes. It
 * then takes the parent's results from super.compareObject and runs the eleven attribute methods
 * in turn, each adding to that same ObjectCompareResults. Scalar values are reported as
 * PrimitiveCompareResults; primaryOwner is a referenced model object, compared by creating
 * comparators by class name and recursing into their compareObject with the same refMap. equals,
 * hashCode and toString rest on the wrapped object's guid, similarObject on objectiveName, and
 * hasNotNullAttr reports whether any attribute of this class is set.
 */
package com.seldelor.comparison.topology.storage;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.process.ObjectiveGroupCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.storage.DataServiceLevelObjectiveGroup;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class DataServiceLevelObjectiveGroupCompare extends ObjectiveGroupCompare
{
    private static Logger logger =
        LogFactory.getLogger(DataServiceLevelObjectiveGroupCompare.class);

    /**
     * The wrapped group that every comparison reads through getOriginalObject; it stays null until
     * the one-argument constructor or setOriginalObject supplies it.
     */
    private DataServiceLevelObjectiveGroup originalObject = null;

    public DataServiceLevelObjectiveGroupCompare(DataServiceLevelObjectiveGroup object)
  	{
	    originalObject = object;
    }
    /**
     * A public no-argument constructor lets comparators be created by class name with
     * Class.newInstance, the way compareAttribute_primaryOwner creates them for other types; such
     * an instance has no object until setOriginalObject is called.
     */
    public DataServiceLevelObjectiveGroupCompare(){}
    /**
     * The cast fails with ClassCastException for a model object of any other type, so this
     * comparator can only hold a DataServiceLevelObjectiveGroup; a null argument passes the cast
     * and leaves the comparator empty.
     */
    public void setOriginalObject(ModelObject mo)
  	{
	    originalObject = (DataServiceLevelObjectiveGroup)mo;
    }
    public ModelObject getOriginalObject()
  	{
	    return originalObject;
    }

    /**
     * Two comparators are equal when their wrapped objects carry equal guids, whatever their other
     * attribute values. A null or non-ICompare argument, a missing wrapped object, or a null guid
     * on this side raises an exception that is turned into false.
     */
    @Override
	public boolean equals(Object o)
    {
	try 
        {
	    ICompare thatObj = (ICompare)o;

	    ModelObject  thisOrig = getOriginalObject();
	    ModelObject  thatOrig = thatObj.getOriginalObject();
	    
	    return thisOrig.getGuid().equals(thatOrig.getGuid());
	} 
	catch (Exception e) {
	    return false;
	}
    }

    /**
     * Hashes the guid so that comparators equal under equals share a hash code; without a wrapped
     * object or guid it falls back to the superclass hash.
     */
    @Override
	public int hashCode() 
    {
	try 
        {
	    ModelObject  thisOrig = getOriginalObject();
	    return (thisOrig.getGuid().hashCode());
	} 
	catch(Exception e) 
        {
	    return super.hashCode();
	}
    }

    /**
     * Falls back to the superclass text when reading the guid throws, as it does when no object is
     * wrapped.
     */
    @Override
	public String toString()
    {
	try 
        {
	    return getClass().getName() + " of guid:" + getOriginalObject().getGuid();

	} catch (Exception e)
            {
	    return super.toString();
	}
   }

    /**
     * Similarity rests on objectiveName alone: both groups must have it set and the two values
     * must be equal by equals. For example, names "gold" and "gold" give true, "gold" and "silver"
     * give false, and two groups that both lack a name also give false.
     */
    @Override
	public boolean similarObject(ICompare obj)
    {
    	// A null argument is not similar. Any other argument must wrap a
    	// DataServiceLevelObjectiveGroup, or the cast fails and the caught exception sets
    	// notSimilar, so the result is false.
    	if (obj == null)
	    return false;

	// The debug line has its own try, so a missing guid only logs an error and does not stop the
	// similarity check.
	try 
        {
	    logger.debug("similarObject called for : "+ getOriginalObject().getGuid() + " and " +  obj.getOriginalObject().getGuid());
	} catch (Exception e){
	    logger.error(e.toString(), e);
	}

	// Starts as similar; any failed condition below flips it, and nothing flips it back.
	boolean notSimilar = false;

	String name;
	name="objectiveName";
	logger.debug("attribute name: "+ name  );
	if (! notSimilar)
        {
	    try 
            {
		Object left=null;
		Object right=null;
		if (((DataServiceLevelObjectiveGroup)getOriginalObject()).hasObjectiveName())
        	{
    		    left = ((DataServiceLevelObjectiveGroup)getOriginalObject()).getObjectiveName();
		    logger.debug("left="+ left);
		}
		if (((DataServiceLevelObjectiveGroup)obj.getOriginalObject()).hasObjectiveName())
        	{
		    right = ((DataServiceLevelObjectiveGroup)obj.getOriginalObject()).getObjectiveName();
		    logger.debug("right="+ right);
		}
		// An unset name on either side counts as not similar, so two unnamed groups are never
		// matched by this method.
		if (( left == null) || (right == null))
        	{
		    notSimilar=true;
		} 
        	else 
                {
		    if (! left.equals(right))
                        notSimilar = true;
		}
	    } catch (Exception e){
		logger.error(e.toString(), e);
		notSimilar = true;
	    }
	    logger.debug("notSimilar="+ notSimilar);
    	}

	if (! notSimilar) {
	    return true;
	} else {
	    return false;
	}

    }
    /**
     * Reads CICategory only when hasCICategory reports it set, then sorts the pair into four
     * cases. Both unset adds nothing; one unset adds an entry with null on that side; both set and
     * unequal by equals adds both values; equal values add nothing. For example, left "disk" with
     * right unset adds CICategory with (disk, null).
     */
    void compareAttribute_CICategory(DataServiceLevelObjectiveGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
	try 
        {
    	    Object left=null;
    	    Object right=null;

	    // A value stays null when its has-flag is false, so an attribute set to null and one that
	    // is unset are treated alike.
	    if (((DataServiceLevelObjectiveGroup)getOriginalObject()).hasCICategory())
	    {
		left = ((DataServiceLevelObjectiveGroup)getOriginalObject()).getCICategory();
		logger.debug("left="+ left);
	    }
	    if (((DataServiceLevelObjectiveGroup)obj.getOriginalObject()).hasCICategory())
	    {
		right = ((DataServiceLevelObjectiveGroup)obj.getOriginalObject()).getCICategory();
		logger.debug("right="+ right );
	    }
	    // The empty statement is deliberate: no entry is added when both sides lack the value.
	    if (( left == null) && (right == null))
		   ;
	    else if (left == null)
		results.addNestedResults("CICategory", new PrimitiveCompareResults(null,right));
	    else if (right==null)
		results.addNestedResults("CICategory", new PrimitiveCompareResults(left,null));
	    else 
        	{
		if (! left.equals(right))
        	{
		    logger.debug("com.seldelor.comparison.topology.storage.DataServiceLevelObjectiveGroupCompare - Diff = CICategory");
        	    results.addNestedResults("CICategory", new PrimitiveCompareResults(left,right));
        	}
	    }
	} catch (Exception e){
	    logger.error(e.toString(), e);
	}
    }
    /**
     * CIRole is a primitive int, so presence comes from the hasCIRole flags rather than a null
     * check, and values are boxed with Integer.valueOf before going into PrimitiveCompareResults.
     * Both set to 2 adds nothing; 2 and 3 adds CIRole with (2, 3); only the right set to 3 adds
     * (null, 3).
     */
    void compareAttribute_CIRole(DataServiceLevelObjectiveGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
    	try 
        {
	    boolean left = ((DataServiceLevelObjectiveGroup)getOriginalObject()).hasCIRole();
	    boolean right = ((DataServiceLevelObjectiveGroup)obj.getOriginalObject()).hasCIRole();
	    // The else-if chain covers the four flag combinations; the last branch is reached only
	    // when both flags are true, so both getters are compared only then.
	    if ( (left == false) && (right == false) )
		;
	    else if ((left == false) && ( right==true) )
		results.addNestedResults("CIRole", new PrimitiveCompareResults(null,  (Integer.valueOf (((DataServiceLevelObjectiveGroup)obj.getOriginalObject()).getCIRole()))));
	    else if ((left == true) && ( right==false) )
		results.addNestedResults("CIRole", new PrimitiveCompareResults(  (Integer.valueOf (((DataServiceLevelObjectiveGroup)getOriginalObject()).getCIRole())), null));
	    else if (((DataServiceLevelObjectiveGroup)getOriginalObject()).getCIRole() != ((DataServiceLevelObjectiveGroup)obj.getOriginalObject()).getCIRole())
        	{
		    logger.debug("com.seldelor.comparison.topology.storage.DataServiceLevelObjectiveGroupCompare - Diff = CIRole");
	    	results.addNestedResults("CIRole", new PrimitiveCompareResults(  (Integer.valueOf (((DataServiceLevelObjectiveGroup)getOriginalObject()).getCIRole())),  (Integer.valueOf (((DataServiceLevelObjectiveGroup)obj.getOriginalObject()).getCIRole())))  );
	    }
	} catch (Exception e){
	    logger.error(e.toString(), e);
	}
    }
    /**
     * Applies the same four-case rule as CICategory to assetID: unset on both sides adds nothing,
     * set on one side adds the value opposite null, and set on both adds an entry only when equals
     * reports a difference.
     */
    void compareAttribute_assetID(DataServiceLevelObjectiveGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
	try 
        {
    	    Object left=null;
    	    Object right=null;

	    if (((DataServiceLevelObjectiveGroup)getOriginalObject()).hasAssetID())
	    {
		left = ((DataServiceLevelObjectiveGroup)getOriginalObject()).getAssetID();
		logger.debug("left="+ left);
	    }
	    if (((DataServiceLevelObjectiveGroup)obj.getOriginalObject()).hasAssetID())
	    {
		right = ((DataServiceLevelObjectiveGroup)obj.getOriginalObject()).getAssetID();
		logger.debug("right="+ right );
	    }
	    if (( left == null) && (right == null))
		   ;
	    else if (left == null)
		results.addNestedResults("assetID", new PrimitiveCompareResults(null,right));
	    else if (right==null)
		results.addNestedResults("assetID", new PrimitiveCompareResults(left,null));
	    else 
        	{
		if (! left.equals(right))
        	{
		    logger.debug("com.seldelor.comparison.topology.storage.DataServiceLevelObjectiveGroupCompare - Diff = assetID");
        	    results.addNestedResults("assetID", new PrimitiveCompareResults(left,right));
        	}
	    }
	} catch (Exception e){
	    logger.error(e.toString(), e);
	}
    }
    /**
     * assetTag follows the same rule; for example, left "T1" and right "T2" adds assetTag with
     * (T1, T2), while identical tags add nothing.
     */
    void compareAttribute_assetTag(DataServiceLevelObjectiveGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
	try 
        {
    	    Object left=null;
    	    Object right=null;

	    if (((DataServiceLevelObjectiveGroup)getOriginalObject()).hasAssetTag())
	    {
		left = ((DataServiceLevelObjectiveGroup)getOriginalObject()).getAssetTag();
		logger.debug("left="+ left);
	    }
	    if (((DataServiceLevelObjectiveGroup)obj.getOriginalObject()).hasAssetTag())
	    {
		right = ((DataServiceLevelObjectiveGroup)obj.getOriginalObject()).getAssetTag();
		logger.debug("right="+ right );
	    }
	    if (( left == null) && (right == null))
		   ;
	    else if (left == null)
		results.addNestedResults("assetTag", new PrimitiveCompareResults(null,right));
	    else if (right==null)
		results.addNestedResults("assetTag", new PrimitiveCompareResults(left,null));
	    else 
        	{
		if (! left.equals(right))
        	{
		    logger.debug("com.seldelor.comparison.topology.storage.DataServiceLevelObjectiveGroupCompare - Diff = assetTag");
        	    results.addNestedResults("assetTag", new PrimitiveCompareResults(left,right));
        	}
	    }
	} catch (Exception e){
	    logger.error(e.toString(), e);
	}
    }
    /**
     * configLastUpdate is compared with the equals of whatever object its getter returns, so two
     * values count as a difference exactly when that equals says so.
     */
    void compareAttribute_configLastUpdate(DataServiceLevelObjectiveGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
	try 
        {
    	    Object left=null;
    	    Object right=null;

	    if (((DataServiceLevelObjectiveGroup)getOriginalObject()).hasConfigLastUpdate())
	    {
		left = ((DataServiceLevelObjectiveGroup)getOriginalObject()).getConfigLastUpdate();
		logger.debug("left="+ left);
	    }
	    if (((DataServiceLevelObjectiveGroup)obj.getOriginalObject()).hasConfigLastUpdate())
	    {
		right = ((DataServiceLevelObjectiveGroup)obj.getOriginalObject()).getConfigLastUpdate();
		logger.debug("right="+ right );
	    }
	    if (( left == null) && (right == null))
		   ;
	    else if (left == null)
		results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null,right));
	    else if (right==null)
		results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left,null));
	    else 
        	{
		if (! left.equals(right))
        	{
		    logger.debug("com.seldelor.comparison.topology.storage.DataServiceLevelObjectiveGroupCompare - Diff = configLastUpdate");
        	    results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(left,right));
        	}
	    }
	} catch (Exception e){
	    logger.error(e.toString(), e);
	}
    }
    /**
     * generalCIRole is read as an object, unlike the int CIRole; a generalCIRole set on the right
     * only adds an entry of (null, right value).
     */
    void compareAttribute_generalCIRole(DataServiceLevelObjectiveGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
	try 
        {
    	    Object left=null;
    	    Object right=null;

	    if (((DataServiceLevelObjectiveGroup)getOriginalObject()).hasGeneralCIRole())
	    {
		left = ((DataServiceLevelObjectiveGroup)getOriginalObject()).getGeneralCIRole();
		logger.debug("left="+ left);
	    }
	    if (((DataServiceLevelObjectiveGroup)obj.getOriginalObject()).hasGeneralCIRole())
	    {
		right = ((DataServiceLevelObjectiveGroup)obj.getOriginalObject()).getGeneralCIRole();
		logger.debug("right="+ right );
	    }
	    if (( left == null) && (right == null))
		   ;
	    else if (left == null)
		results.addNestedResults("generalCIRole", new PrimitiveCompareResults(null,right));
	    else if (right==null)
		results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left,null));
	    else 
        	{
		if (! left.equals(right))
        	{
		    logger.debug("com.seldelor.comparison.topology.storage.DataServiceLevelObjectiveGroupCompare - Diff = generalCIRole");
        	    results.addNestedResults("generalCIRole", new PrimitiveCompareResults(left,right));
        	}
	    }
	} catch (Exception e){
	    logger.error(e.toString(), e);
	}
    }
    /**
     * lastAuditState is an int attribute handled like CIRole: presence comes from the has-flags,
     * values are boxed with Integer.valueOf, and a difference is recorded only when both are set
     * and the ints differ, e.g. 1 and 4 gives (1, 4).
     */
    void compareAttribute_lastAuditState(DataServiceLevelObjectiveGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
	try 
        {
	    boolean left = ((DataServiceLevelObjectiveGroup)getOriginalObject()).hasLastAuditState();
	    boolean right = ((DataServiceLevelObjectiveGroup)obj.getOriginalObject()).hasLastAuditState();
	    if ( (left == false) && (right == false) )
		;
	    else if ((left == false) && ( right==true) )
		results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null,  (Integer.valueOf (((DataServiceLevelObjectiveGroup)obj.getOriginalObject()).getLastAuditState()))));
	    else if ((left == true) && ( right==false) )
		results.addNestedResults("lastAuditState", new PrimitiveCompareResults(  (Integer.valueOf (((DataServiceLevelObjectiveGroup)getOriginalObject()).getLastAuditState())), null));
	    else if (((DataServiceLevelObjectiveGroup)getOriginalObject()).getLastAuditState() != ((DataServiceLevelObjectiveGroup)obj.getOriginalObject()).getLastAuditState())
        	{
		    logger.debug("com.seldelor.comparison.topology.storage.DataServiceLevelObjectiveGroupCompare - Diff = lastAuditState");
	    	results.addNestedResults("lastAuditState", new PrimitiveCompareResults(  (Integer.valueOf (((DataServiceLevelObjectiveGroup)getOriginalObject()).getLastAuditState())),  (Integer.valueOf (((DataServiceLevelObjectiveGroup)obj.getOriginalObject()).getLastAuditState())))  );
	    }
	} catch (Exception e){
	    logger.error(e.toString(), e);
	}
    }
    /**
     * lastAuditTime is a long, boxed with Long.valueOf; both set to 1000 adds nothing, while 1000
     * and 2000 adds lastAuditTime with (1000, 2000).
     */
    void compareAttribute_lastAuditTime(DataServiceLevelObjectiveGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
	try 
        {
	    boolean left = ((DataServiceLevelObjectiveGroup)getOriginalObject()).hasLastAuditTime();
	    boolean right = ((DataServiceLevelObjectiveGroup)obj.getOriginalObject()).hasLastAuditTime();
	    if ( (left == false) && (right == false) )
		;
	    else if ((left == false) && ( right==true) )
		results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null,  (Long.valueOf (((DataServiceLevelObjectiveGroup)obj.getOriginalObject()).getLastAuditTime()))));
	    else if ((left == true) && ( right==false) )
		results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(  (Long.valueOf (((DataServiceLevelObjectiveGroup)getOriginalObject()).getLastAuditTime())), null));
	    else if (((DataServiceLevelObjectiveGroup)getOriginalObject()).getLastAuditTime() != ((DataServiceLevelObjectiveGroup)obj.getOriginalObject()).getLastAuditTime())
        	{
		    logger.debug("com.seldelor.comparison.topology.storage.DataServiceLevelObjectiveGroupCompare - Diff = lastAuditTime");
	    	results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(  (Long.valueOf (((DataServiceLevelObjectiveGroup)getOriginalObject()).getLastAuditTime())),  (Long.valueOf (((DataServiceLevelObjectiveGroup)obj.getOriginalObject()).getLastAuditTime())))  );
	    }
	} catch (Exception e){
	    logger.error(e.toString(), e);
	}
    }
    /**
     * lastLifecycleStateTime uses the same long handling as lastAuditTime, so only the left set to
     * 500 adds (500, null).
     */
    void compareAttribute_lastLifecycleStateTime(DataServiceLevelObjectiveGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
	try 
        {
	    boolean left = ((DataServiceLevelObjectiveGroup)getOriginalObject()).hasLastLifecycleStateTime();
	    boolean right = ((DataServiceLevelObjectiveGroup)obj.getOriginalObject()).hasLastLifecycleStateTime();
	    if ( (left == false) && (right == false) )
		;
	    else if ((left == false) && ( right==true) )
		results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null,  (Long.valueOf (((DataServiceLevelObjectiveGroup)obj.getOriginalObject()).getLastLifecycleStateTime()))));
	    else if ((left == true) && ( right==false) )
		results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(  (Long.valueOf (((DataServiceLevelObjectiveGroup)getOriginalObject()).getLastLifecycleStateTime())), null));
	    else if (((DataServiceLevelObjectiveGroup)getOriginalObject()).getLastLifecycleStateTime() != ((DataServiceLevelObjectiveGroup)obj.getOriginalObject()).getLastLifecycleStateTime())
        	{
		    logger.debug("com.seldelor.comparison.topology.storage.DataServiceLevelObjectiveGroupCompare - Diff = lastLifecycleStateTime");
	    	results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(  (Long.valueOf (((DataServiceLevelObjectiveGroup)getOriginalObject()).getLastLifecycleStateTime())),  (Long.valueOf (((DataServiceLevelObjectiveGroup)obj.getOriginalObject()).getLastLifecycleStateTime())))  );
	    }
	} catch (Exception e){
	    logger.error(e.toString(), e);
	}
    }
    /**
     * lifecycleState uses the int handling of CIRole; when both flags are false nothing is added
     * and neither getter is called.
     */
    void compareAttribute_lifecycleState(DataServiceLevelObjectiveGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
	try 
        {
	    boolean left = ((DataServiceLevelObjectiveGroup)getOriginalObject()).hasLifecycleState();
	    boolean right = ((DataServiceLevelObjectiveGroup)obj.getOriginalObject()).hasLifecycleState();
	    if ( (left == false) && (right == false) )
		;
	    else if ((left == false) && ( right==true) )
		results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null,  (Integer.valueOf (((DataServiceLevelObjectiveGroup)obj.getOriginalObject()).getLifecycleState()))));
	    else if ((left == true) && ( right==false) )
		results.addNestedResults("lifecycleState", new PrimitiveCompareResults(  (Integer.valueOf (((DataServiceLevelObjectiveGroup)getOriginalObject()).getLifecycleState())), null));
	    else if (((DataServiceLevelObjectiveGroup)getOriginalObject()).getLifecycleState() != ((DataServiceLevelObjectiveGroup)obj.getOriginalObject()).getLifecycleState())
        	{
		    logger.debug("com.seldelor.comparison.topology.storage.DataServiceLevelObjectiveGroupCompare - Diff = lifecycleState");
	    	results.addNestedResults("lifecycleState", new PrimitiveCompareResults(  (Integer.valueOf (((DataServiceLevelObjectiveGroup)getOriginalObject()).getLifecycleState())),  (Integer.valueOf (((DataServiceLevelObjectiveGroup)obj.getOriginalObject()).getLifecycleState())))  );
	    }
	} catch (Exception e){
	    logger.error(e.toString(), e);
	}
    }
    /**
     * primaryOwner is a reference to another model object. When only one side has it, an
     * ObjectCompareResults holding that object is added. When both have it and
     * CompareUtil.isSameObject reports them different, a comparator class chosen by
     * CompareUtil.getCompareClassInfo is built for each side, and their compareObject runs
     * recursively with the same refMap. An empty recursive result then leads to a class-type check
     * that looks for set attributes on the more specific side.
     */
    void compareAttribute_primaryOwner(DataServiceLevelObjectiveGroupCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
    try 
    {

		Object left=null;
		Object right=null;
    	ICompare compareLeft;
    	ICompare compareRight;
		if (((DataServiceLevelObjectiveGroup)getOriginalObject()).hasPrimaryOwner())
		{
		    left = ((DataServiceLevelObjectiveGroup)getOriginalObject()).getPrimaryOwner();
		    logger.debug("left="+ left);
		}
		if (((DataServiceLevelObjectiveGroup)obj.getOriginalObject()).hasPrimaryOwner())
		{
		    right = ((DataServiceLevelObjectiveGroup)obj.getOriginalObject()).getPrimaryOwner();
		    logger.debug("right="+ right );
		}
		// Unlike the scalar attributes, the one-sided cases are logged as a difference and
		// recorded with ObjectCompareResults rather than PrimitiveCompareResults.
		if ( (left == null) && (right != null) )
		{
		    logger.debug("com.seldelor.comparison.topology.storage.DataServiceLevelObjectiveGroupCompare - Diff = primaryOwner");
        	results.addNestedResults("primaryOwner", new ObjectCompareResults(null,right));
        }
		else if ((left != null) && (right == null) )
		{
		    logger.debug("com.seldelor.comparison.topology.storage.DataServiceLevelObjectiveGroupCompare - Diff = primaryOwner");
        	results.addNestedResults("primaryOwner", new ObjectCompareResults(left,null));
        }
		else if ((left == null) && (right == null) ) {
		    ; // do nothing
		} 
		else 
		{

		    if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right)) {
				// Both sides are resolved to their model interfaces, which can differ when the
				// owners are different subtypes under the root type name passed to
				// getCompareClassInfo.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
				// The returned map's first key is a case number and its value is the comparator
				// class name; the log texts below name cases 1 to 6 as same class, left is
				// supertype, right is supertype, sibling, null and unsupported.
				Map<Integer,String>  compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
	
				Set keys = compareClassInfo.keySet();
				Iterator iter = keys.iterator();
				// Only the first key is used. An empty map makes iter.next throw
				// NoSuchElementException, which the outer catch logs, leaving primaryOwner without
				// an entry.
				Integer compareCase = (Integer)iter.next();
				String compareClassName = compareClassInfo.get(compareCase);
				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
				// Both comparators come from the same class name, so the recursive compareObject
				// compares the two owners through one comparator type; each must be given its
				// object with setOriginalObject before use.
				compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
				compareLeft.setOriginalObject((ModelObject) left);
				compareRight = (ICompare)Class.forName(compareClassName).newInstance();
				compareRight.setOriginalObject((ModelObject) right);
		
				logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

				logger.debug( "****** calling compareObject for attribute primaryOwner");
				ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

 
				// A non-empty result already shows a difference and is recorded as is. An empty
				// result only means the attributes seen by that comparator match, so the switch
				// checks whether one side has set attributes the shared comparator did not look
				// at.
				if (!r.isEmpty()) {
				    results.addNestedResults("primaryOwner",r );
				} else {
					boolean diff = false;
					String leftCompareClassName = null;
					String rightCompareClassName = null;
				    switch (compareCase.intValue()) {
				        case 1 : {
					    logger.debug( "COMPARE_SAME_CLASS_TYPE. break.");
					    break;
					}
				        // Case 2: the left owner's type is a supertype of the right's. A
				        // comparator for the right's own interface calls hasNotNullAttr; if any
				        // attribute of that type is set, r gains an "Object Class Type" entry with
				        // both interface names and is recorded under primaryOwner.
				        case 2 : {
				    	    logger.debug( "COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				            compareRight.setOriginalObject((ModelObject) right);
					    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					    if (diff) 
					    {
				                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    		results.addNestedResults("primaryOwner",r );
					    } 
					    else 
					    {
						// check all supers.
						boolean ctd = true;
						// Otherwise the walk starts at the right interface and climbs its
						// super-interfaces toward rootCls, the left interface, testing
						// intermediate types with their own comparators.
						Class sClass = rightActualClass;
						logger.trace("sClass name: " + sClass.getName());
						Class rootCls = Class.forName(leftActualClass.getName());
						// Each pass reads the interfaces sClass directly extends, and every
						// interface visited becomes sClass, so the next pass climbs from the last
						// one. Meeting rootCls ends the walk with a warning. An interface
						// assignable to rootCls is tested with hasNotNullAttr. A last interface
						// that is not assignable ends the walk. For example, with right R
						// extending M and M extending rootCls L, the first pass tests M; if M has
						// nothing set, the second pass meets L and stops.
						while (ctd) {
							Class[] supers = sClass.getInterfaces();
							for (int i = 0; i < supers.length; i++) {
								logger.trace("supers["+i+"] name: " + supers[i].getName());
								if (supers[i].getName().equals(rootCls.getName())) {
									logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +  "; right:" + rightActualClass.getName() + ")");
									ctd=false;
									break;
								} else {
									sClass = supers[i];
									if (rootCls.isAssignableFrom(sClass)) {
										rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				            							compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				            							compareRight.setOriginalObject((ModelObject) right);
					    							diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
										// right compat with root.
									} else {
										if (i ==(supers.length-1)) {
										    logger.warning( "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
										    ctd=false;
										}
									}
								}
								// A set attribute found at any level records the class-type
								// difference, and the break plus ctd=false end both loops.
								if (diff) {
							                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    		results.addNestedResults("primaryOwner",r );
										ctd = false;
										break;
								}
							}
						} // end while
					    } // end else diff
					    break;
					} // end case lSupRh
				        // Case 3 mirrors case 2 with the sides swapped: the right owner's type is
				        // the supertype, so the left interface and then its super-interfaces are
				        // tested with hasNotNullAttr while climbing toward the right interface.
				        case 3 : {
				    	    logger.debug( "COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
					    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
				            compareLeft.setOriginalObject((ModelObject) left);
					    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					    if (diff) 
					    {
				                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    		results.addNestedResults("primaryOwner",r );
					    } 
					    else 
					    {
						// check all supers.
						Class sClass = leftActualClass;
						logger.trace("sClass name: " + sClass.getName());
						Class rootCls = Class.forName(rightActualClass.getName());
						boolean ctd = true;
						while (ctd) {
							Class[] supers = sClass.getInterfaces();
							for (int i = 0; i < supers.length; i++) {
								logger.trace("supers["+i+"] name: " + supers[i].getName());
								if (supers[i].getName().equals(rootCls.getName())) {
									logger.warning( "UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() +  "; right:" + rightActualClass.getName() + ")");
									ctd=false;
									break;
								} else {
									sClass = supers[i];
									if (rootCls.isAssignableFrom(sClass)) { 
										leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
				            							compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
				            							compareLeft.setOriginalObject((ModelObject) left);
					    							diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
									} else {
										if (i ==(supers.length-1)) {
										    logger.warning( "UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName() );
										    ctd=false;
										}
									}
								}
								if (diff) {
							                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
							    		results.addNestedResults("primaryOwner",r );
										ctd = false;
										break;
								}
							}
						} // end while
					    } // end else diff
					    break;
					} // end case lSubrRsup
				        // Case 4 covers sibling types: the left interface's comparator is tested
				        // first, and only if it finds nothing set is the right's tested. Either
				        // finding records the class-type entry; finding nothing on both sides only
				        // logs a warning.
				        case 4 : {
				    	    logger.debug( "COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
					    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
				            compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
				            compareLeft.setOriginalObject((ModelObject) left);
					    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
					    if (diff) 
					    {
				                r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    		results.addNestedResults("primaryOwner",r );
					    } 
					    else 
					    {
					        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
				                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
				                compareRight.setOriginalObject((ModelObject) right);
						diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
					    	if (diff) 
					    	{
				                	r.addNestedResults("Object Class Type",new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
				    			results.addNestedResults("primaryOwner",r );
					    	} 
						else  {
						    logger.warning( "UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() +  "; right:" + rightActualClass.getName() + ")");
					    	}
					    }
					    break;
					}
				        // Cases 5 and 6 only log a warning and the default does nothing, so for
				        // them an empty recursive result adds no primaryOwner entry.
				        case 5 : {
				    	    logger.warning( "UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
					    break;
					}
				        case 6 : {
				    	    logger.warning( "UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
					    break;
					}
				        default : {
					    break;
					}
				    }
				}
		    }
		}
	} catch (Exception e){
	    // Reflection failures such as an unknown class name or a failed newInstance, and any cast
	    // failure, end up here; they are logged and primaryOwner adds nothing.
	    logger.error(e.toString(), e);
	}
    }


    /////////////////////////////////////////////////////////////////////
    // end each attribute comparison method
    // begin public compare method
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep) {

	// A fresh TwoDimensionalMap means a top-level call starts with no pairs recorded, while
	// recursive calls from primaryOwner pass their existing map instead.
	return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Results combine the parent's comparison with this class's eleven attributes. A null o throws
     * here, before any try is reached.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		ModelObject  thisOriginalObject = getOriginalObject();
		ModelObject  thatOriginalObject = o.getOriginalObject();

		String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
		String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

	try {
	    logger.debug( "****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
	} catch (Exception e){
	    logger.error(e.toString(), e);
	}

	// Quick return if compareObject call occurs for this and o before.
        if (refMap.get(this, o) != null) {
	    // The pair's result is built fresh from the two objects without running the parent or
	    // attribute comparisons.
	    logger.debug("this "+ this + " and o " + o + " have been compared already");
	    return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject()); 
	}

	// no data fault.
	thisOriginalObject.getAllAttributes();
	// The return values are discarded; the calls are made for their effect on both objects before
	// any has or get check below.
	thatOriginalObject.getAllAttributes();

	// The parent compares the inherited attributes first, and its results object is the one every
	// attribute method below appends to.
	ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
 	DataServiceLevelObjectiveGroupCompare obj;
	try 
        {
	    // If o is some other comparator class the cast throws, and only the parent's findings are
	    // returned.
	    obj = (DataServiceLevelObjectiveGroupCompare)o;
	} 
	catch (Exception ex) 
        {
	    return results; // type cast exception. two objects are fundamentally different.
	}

	// Each call catches and logs its own exceptions, so a failure in one attribute still leaves
	// the later ones compared.
	compareAttribute_CICategory(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_CIRole(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_assetID(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_assetTag(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_configLastUpdate(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_generalCIRole(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_lastAuditState(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_lastAuditTime(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_lastLifecycleStateTime(obj, results, includeDynamic, includeDeep, refMap);
	compareAttribute_lifecycleState(obj, results, includeDynamic, includeDeep, refMap);
    	compareAttribute_primaryOwner(obj, results, includeDynamic, includeDeep, refMap);

    return results;
    }

    /**
     * Returns true as soon as one of this class's own attributes is set, checking them in the same
     * order as compareObject. Object-valued attributes must also be non-null, while for the int
     * and long attributes the has-flag is enough. Inherited attributes are not checked. The
     * primaryOwner class-type checks call this on a subtype comparator to decide whether that
     * subtype has any value set. For example, a group whose only set attribute is lifecycleState
     * passes nine checks and returns true at the tenth.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) 
    {
	boolean foundNotNullAttr = false;
	getOriginalObject();
	logger.trace( "hasNotNullAttr() - this original object: " + (DataServiceLevelObjectiveGroup)getOriginalObject());
	try 
        {

				
	    if (  ((DataServiceLevelObjectiveGroup)getOriginalObject()).hasCICategory() ) 
        {
		logger.trace("CICategory=" + ((DataServiceLevelObjectiveGroup)getOriginalObject()).getCICategory());
		if (((DataServiceLevelObjectiveGroup)getOriginalObject()).getCICategory() != null) 
		{
		foundNotNullAttr = true;
		logger.trace("CICategory is not null");
		return foundNotNullAttr ;
		}
	    }
	    // CIRole is an int, so a set flag is enough to count it as not null.
	    if (  ((DataServiceLevelObjectiveGroup)getOriginalObject()).hasCIRole() ) 
        {
		logger.trace("CIRole=" + ((DataServiceLevelObjectiveGroup)getOriginalObject()).getCIRole());
		// primitive type
		{
		foundNotNullAttr = true;
		logger.trace("CIRole is not null");
		return foundNotNullAttr ;
		}
	    }
	    if (  ((DataServiceLevelObjectiveGroup)getOriginalObject()).hasAssetID() ) 
        {
		logger.trace("assetID=" + ((DataServiceLevelObjectiveGroup)getOriginalObject()).getAssetID());
		if (((DataServiceLevelObjectiveGroup)getOriginalObject()).getAssetID() != null) 
		{
		foundNotNullAttr = true;
		logger.trace("assetID is not null");
		return foundNotNullAttr ;
		}
	    }
	    if (  ((DataServiceLevelObjectiveGroup)getOriginalObject()).hasAssetTag() ) 
        {
		logger.trace("assetTag=" + ((DataServiceLevelObjectiveGroup)getOriginalObject()).getAssetTag());
		if (((DataServiceLevelObjectiveGroup)getOriginalObject()).getAssetTag() != null) 
		{
		foundNotNullAttr = true;
		logger.trace("assetTag is not null");
		return foundNotNullAttr ;
		}
	    }
	    if (  ((DataServiceLevelObjectiveGroup)getOriginalObject()).hasConfigLastUpdate() ) 
        {
		logger.trace("configLastUpdate=" + ((DataServiceLevelObjectiveGroup)getOriginalObject()).getConfigLastUpdate());
		if (((DataServiceLevelObjectiveGroup)getOriginalObject()).getConfigLastUpdate() != null) 
		{
		foundNotNullAttr = true;
		logger.trace("configLastUpdate is not null");
		return foundNotNullAttr ;
		}
	    }
	    if (  ((DataServiceLevelObjectiveGroup)getOriginalObject()).hasGeneralCIRole() ) 
        {
		logger.trace("generalCIRole=" + ((DataServiceLevelObjectiveGroup)getOriginalObject()).getGeneralCIRole());
		if (((DataServiceLevelObjectiveGroup)getOriginalObject()).getGeneralCIRole() != null) 
		{
		foundNotNullAttr = true;
		logger.trace("generalCIRole is not null");
		return foundNotNullAttr ;
		}
	    }
	    // The int and long attributes from here through lifecycleState likewise count as set on
	    // the flag alone.
	    if (  ((DataServiceLevelObjectiveGroup)getOriginalObject()).hasLastAuditState() ) 
        {
		logger.trace("lastAuditState=" + ((DataServiceLevelObjectiveGroup)getOriginalObject()).getLastAuditState());
		{
		foundNotNullAttr = true;
		logger.trace("lastAuditState is not null");
		return foundNotNullAttr ;
		}
	    }
	    if (  ((DataServiceLevelObjectiveGroup)getOriginalObject()).hasLastAuditTime() ) 
        {
		logger.trace("lastAuditTime=" + ((DataServiceLevelObjectiveGroup)getOriginalObject()).getLastAuditTime());
		{
		foundNotNullAttr = true;
		logger.trace("lastAuditTime is not null");
		return foundNotNullAttr ;
		}
	    }
	    if (  ((DataServiceLevelObjectiveGroup)getOriginalObject()).hasLastLifecycleStateTime() ) 
        {
		logger.trace("lastLifecycleStateTime=" + ((DataServiceLevelObjectiveGroup)getOriginalObject()).getLastLifecycleStateTime());
		{
		foundNotNullAttr = true;
		logger.trace("lastLifecycleStateTime is not null");
		return foundNotNullAttr ;
		}
	    }
	    if (  ((DataServiceLevelObjectiveGroup)getOriginalObject()).hasLifecycleState() ) 
        {
		logger.trace("lifecycleState=" + ((DataServiceLevelObjectiveGroup)getOriginalObject()).getLifecycleState());
		{
		foundNotNullAttr = true;
		logger.trace("lifecycleState is not null");
		return foundNotNullAttr ;
		}
	    }
	    // primaryOwner is checked last, so it decides the result only when every scalar attribute
	    // is unset.
	    if (  ((DataServiceLevelObjectiveGroup)getOriginalObject()).hasPrimaryOwner() ) 
        {
		logger.trace("primaryOwner=" + ((DataServiceLevelObjectiveGroup)getOriginalObject()).getPrimaryOwner());
		if (((DataServiceLevelObjectiveGroup)getOriginalObject()).getPrimaryOwner() != null) 
		{
		foundNotNullAttr = true;
		logger.trace("primaryOwner is not null");
		return foundNotNullAttr ;
		}
	    }
	} catch (Exception e) {
	    // The exception is logged and the method falls through to return false, since every path
	    // that set the flag returned at once.
	    logger.error(e.toString(), e);
	}
	// Reached with false whenever no attribute is set or an exception occurred.
	return foundNotNullAttr ;
    }
    // end public hasNotNullAttr method
}
