/*
 * Compares two NetworkPipe model objects field by field and builds a tree of ObjectCompareResults
 * that holds only the differences. compareObject first registers the pair in refMap. It then runs
 * one compareAttribute_ method per attribute in a fixed order, and each adds an entry keyed by the
 * attribute name when the two sides differ. Reference attributes recurse through a compare class
 * that CompareUtil.getCompareClassInfo picks and reflection creates. Array attributes pair
 * elements first by isSameObject and then by similarObject. hasNotNullAttr tells the
 * type-difference checks whether an object carries data at a given model type.
 */
package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.service.ServiceInstanceCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.NetworkPipe;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one NetworkPipe as one side of a comparison; the other side is another ICompare passed
 * into compareObject or similarObject. Instances are made both with new and through
 * Class.forName(...).newInstance() in the reflective branches below. That second path relies on
 * the public no-argument constructor, so it has to stay.
 */
public class NetworkPipeCompare extends ICompare
{
    private static Logger logger = LogFactory.getLogger(NetworkPipeCompare.class);
    /**
     * The wrapped pipe, null until a constructor or setOriginalObject sets it. Every comparison
     * method casts getOriginalObject() to NetworkPipe before calling getters. With no object set,
     * those getters throw, and in most methods the surrounding catch blocks log the exception
     * instead of letting it escape.
     */
    private NetworkPipe originalObject = null;
    
    /**
     * Used where the object is already known to be a NetworkPipe. Examples are the containing
     * pipes in similarObject and the array elements wrapped only to be reported as left-only or
     * right-only entries.
     */
    public NetworkPipeCompare(NetworkPipe origObj)
    {
        originalObject = origObj;
    }
    /**
     * Needed for reflective creation by class name. An instance made this way compares nothing
     * until setOriginalObject gives it a pipe.
     */
    public NetworkPipeCompare()
    {
    }
    
    /**
     * Casts at set time, so a model object that is not a NetworkPipe throws ClassCastException
     * here rather than during a later comparison. A null argument passes the cast and leaves the
     * comparer without an object.
     */
    public void setOriginalObject(ModelObject mo)
    {
        originalObject = (NetworkPipe)mo;
    }
    
    public ModelObject getOriginalObject()
    {
        return originalObject;
    }
    
    /**
     * Two comparers count as equal when their wrapped objects have equal guids, whatever comparer
     * class either one is. An argument that is not an ICompare, a missing object, or a null guid
     * ends in the catch block. The caller then gets false rather than an exception.
     */
    public boolean equals(Object o)
    {
        try
        {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch(Exception ex)
        {
            return false;
        }
    }
    
    /**
     * Hashes the guid, so comparers that are equal under equals above also hash alike. When there
     * is no object or guid, the exception is caught and the superclass hash is used instead.
     */
    public int hashCode()
    {
        try
        {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch(Exception ex)
        {
            return super.hashCode();
        }
    }
    
    /**
     * Produces the comparer class name plus the wrapped guid, which is the text the "leftGuid=...
     * rightGuid=..." debug lines print. Falls back to the superclass text when the object or its
     * guid is missing.
     */
    public String toString()
    {
        try
        {
            return getClass().getName() + " of guid:" + getOriginalObject().getGuid();
        }
        catch(Exception ex)
        {
            return super.toString();
        }
    }
    
    /**
     * Decides whether two pipes stand for the same thing; the array matching uses it to pair
     * elements that are not the same object. It returns true in two ways. First pass: same
     * networkPipeType, containing pipes on both sides that are themselves similar, and equal
     * names. Second pass: same type and equal names, with no containing pipe on either side.
     * Example: two top-level pipes typed 2 and named "p1" fail the first pass on containingPipe
     * but succeed in the second. If only one of them sits in a containing pipe, both passes fail.
     */
    public boolean similarObject(ICompare obj)
    {
        // A null argument ends here before any logging, so the debug line below never dereferences
        // it.
        if(obj == null) return false;

        // The guid logging sits in its own try, so a missing object or guid only logs an error.
        // The checks below still run, and they mark the pair not similar when they hit the same
        // failure.
        try
        {
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch(Exception ex)
        {
            logger.error(ex.toString(), ex);
        }

        // Each check below runs only while notSimilar is false and sets it on failure. The first
        // failing check therefore decides the pass, and the remaining checks of that pass are
        // skipped.
        boolean notSimilar = false;
        logger.debug("attribute name: networkPipeType");
// If a check throws, the exception is logged and notSimilar is set, so that check counts as
// failed.
if(!notSimilar)   
    {
    	try
    	{
            // Types are compared only when both sides have one. A type missing on either side
            // fails the check, and since both passes require it, two pipes without a type are
            // never similar.
            boolean l1 = ((NetworkPipe)getOriginalObject()).hasNetworkPipeType();
            boolean l2 = ((NetworkPipe)obj.getOriginalObject()).hasNetworkPipeType();            
            if(l1 && l2)
            {
            	// Compared with != rather than equals, the same way
            	// compareAttribute_networkPipeType compares this attribute. Equal values let the
            	// pass go on to the containingPipe check.
            	if (((NetworkPipe)getOriginalObject()).getNetworkPipeType() != ((NetworkPipe)obj.getOriginalObject()).getNetworkPipeType())
            	{
                    notSimilar = true;
            	}
            	else
            	{
            		logger.debug("left=" + ((NetworkPipe)getOriginalObject()).getNetworkPipeType() + "; right=" + ((NetworkPipe)obj.getOriginalObject()).getNetworkPipeType());
            	}
            }
            else
            {
            	notSimilar = true;
            }
    	}
        catch(Exception e)
        {
            logger.error(e.toString(), e);
            notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
    }
        logger.debug("attribute name: containingPipe");
        if(!notSimilar)  
{
	try
	{
        Object left = null;
        Object right = null;        
        // This pass needs a containing pipe on both sides. If either one is absent or null, the
        // pass fails here and control falls through to the second pass, which requires both to be
        // absent.
        if(((NetworkPipe)getOriginalObject()).hasContainingPipe())
        {
        	left = ((NetworkPipe)getOriginalObject()).getContainingPipe();
        	logger.debug("left=" + left);
        }           
        if(((NetworkPipe)obj.getOriginalObject()).hasContainingPipe())
        {
        	right = ((NetworkPipe)obj.getOriginalObject()).getContainingPipe();
        	logger.debug("right=" + right); 
        }
        if(left != null && right != null)
        {
        	// Recurses up the containment chain by wrapping the two containing pipes in fresh
        	// comparers and requiring them to be similar in turn. Example: pipes a and b sit in
        	// containers P and Q, and neither P nor Q has a container. P.similarObject(Q) fails
        	// its first pass but succeeds in the second if P and Q share type and name. The check
        	// of a against b then goes on to compare their own names.
        	NetworkPipeCompare most_simlar = new NetworkPipeCompare(((NetworkPipe)getOriginalObject()).getContainingPipe());

        	if (!most_simlar.similarObject(new NetworkPipeCompare(((NetworkPipe)obj.getOriginalObject()).getContainingPipe())))
        	{
        		notSimilar = true;
        	}
        }
        else
        {
        	notSimilar = true;
        }     
	}
	catch(Exception e)
	{
    	logger.error(e.toString(), e);
    	notSimilar = true;
	}
	logger.debug("notSimilar=" + notSimilar);
}
        
        logger.debug("attribute name: networkPipeName");
if(!notSimilar)       
{
        try
        {
        Object left = null;
        Object right = null;        
            // Names must be present on both sides and equal by equals. A name missing on either
            // side fails the pass, and since the second pass applies the same rule, unnamed pipes
            // are never similar.
            if(((NetworkPipe)getOriginalObject()).hasNetworkPipeName())
            {
            	left = ((NetworkPipe)getOriginalObject()).getNetworkPipeName();
            	logger.debug("left=" + left);
            }           
            if(((NetworkPipe)obj.getOriginalObject()).hasNetworkPipeName())
            {
            	right = ((NetworkPipe)obj.getOriginalObject()).getNetworkPipeName();
            	logger.debug("right=" + right); 
            }
            if(left != null && right != null)
            {
            	if (!left.equals(right))
            	{
            		notSimilar = true;
            	}
            }
            else
            {
            	notSimilar = true;
            }     
        }
        catch(Exception e)
        {
        	logger.error(e.toString(), e);
        	notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
}
        
        // All three checks held, so the pair is similar and the second pass is not tried.
        if(!notSimilar)
		    return true;

        // second pass: same type and name, and neither side has a containing pipe
        notSimilar = false;
        
        // Reached whenever the first pass failed, whichever check failed. notSimilar was cleared
        // just above, so type and name are checked again from scratch, in the order type, then
        // name, then containingPipe.
        logger.debug("attribute name: networkPipeType");
if(!notSimilar)   
    {
    	try
    	{
            boolean l1 = ((NetworkPipe)getOriginalObject()).hasNetworkPipeType();
            boolean l2 = ((NetworkPipe)obj.getOriginalObject()).hasNetworkPipeType();            
            if(l1 && l2)
            {
            	if (((NetworkPipe)getOriginalObject()).getNetworkPipeType() != ((NetworkPipe)obj.getOriginalObject()).getNetworkPipeType())
            	{
                    notSimilar = true;
            	}
            	else
            	{
            		logger.debug("left=" + ((NetworkPipe)getOriginalObject()).getNetworkPipeType() + "; right=" + ((NetworkPipe)obj.getOriginalObject()).getNetworkPipeType());
            	}
            }
            else
            {
            	notSimilar = true;
            }
    	}
        catch(Exception e)
        {
            logger.error(e.toString(), e);
            notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
    }
        logger.debug("attribute name: networkPipeName");
if(!notSimilar)       
{
        try
        {
        Object left = null;
        Object right = null;        
            // Same name rule as in the first pass: both names present and equal by equals.
            if(((NetworkPipe)getOriginalObject()).hasNetworkPipeName())
            {
            	left = ((NetworkPipe)getOriginalObject()).getNetworkPipeName();
            	logger.debug("left=" + left);
            }           
            if(((NetworkPipe)obj.getOriginalObject()).hasNetworkPipeName())
            {
            	right = ((NetworkPipe)obj.getOriginalObject()).getNetworkPipeName();
            	logger.debug("right=" + right); 
            }
            if(left != null && right != null)
            {
            	if (!left.equals(right))
            	{
            		notSimilar = true;
            	}
            }
            else
            {
            	notSimilar = true;
            }     
        }
        catch(Exception e)
        {
        	logger.error(e.toString(), e);
        	notSimilar = true;
        }
        logger.debug("notSimilar=" + notSimilar);
}
        logger.debug("attribute name: containingPipe");
        if(!notSimilar)  
{
	try
	{
        Object left = null;
        Object right = null;        
        // In this pass only presence matters. The containing pipe values are read just to test
        // them for null, and their contents are not compared.
        if(((NetworkPipe)getOriginalObject()).hasContainingPipe())
        {
        	left = ((NetworkPipe)getOriginalObject()).getContainingPipe();
        	logger.debug("left=" + left);
        }           
        if(((NetworkPipe)obj.getOriginalObject()).hasContainingPipe())
        {
        	right = ((NetworkPipe)obj.getOriginalObject()).getContainingPipe();
        	logger.debug("right=" + right); 
        }
        // A containing pipe on either side fails this pass, the opposite of the first pass, which
        // needed one on both sides. A pipe with a container and a pipe without one can therefore
        // never be similar.
        if(left != null || right != null)
        {
        	notSimilar = true;
        }              
	}
	catch(Exception e)
	{
    	logger.error(e.toString(), e);
    	notSimilar = true;
	}
	logger.debug("notSimilar=" + notSimilar);
}
        
        // notSimilar is still false only when type, name and the absence of containing pipes all
        // held in this pass.
        if(!notSimilar)
			return true;
	    else
			return false;
    }

    
    /**
     * Compares the containingPipe reference. If one side is missing, an ObjectCompareResults with
     * null on that side is recorded. If both are missing, or CompareUtil.isSameObject judges both
     * to be the same object, nothing is recorded. Otherwise the two pipes are compared in full
     * through a compare class chosen for their model types, and any differences are nested under
     * "containingPipe".
     */
    void compareAttribute_containingPipe(NetworkPipeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
    	Object left = null;
    	Object right = null;        
        // left and right stay null whenever the has-check is false, so the null tests below treat
        // an unset attribute and a null value alike.
        if(((NetworkPipe)getOriginalObject()).hasContainingPipe())
        {
        	left = ((NetworkPipe)getOriginalObject()).getContainingPipe();
        	logger.debug("left=" + left);
        }           
        if(((NetworkPipe)obj.getOriginalObject()).hasContainingPipe())
        {
        	right = ((NetworkPipe)obj.getOriginalObject()).getContainingPipe();
        	logger.debug("right=" + right); 
        }
        // The one-sided branches come first, so the full comparison further down only ever sees
        // two non-null objects.
        if(left == null && right != null)
        {
        	logger.debug("com.seldelor.comparison.topology.net.NetworkPipeCompare - Diff = containingPipe");        	        	
        	results.addNestedResults("containingPipe", new ObjectCompareResults(null, right)); 	
        }
        else if (left!=null && right==null)
    	{
        	logger.debug("com.seldelor.comparison.topology.net.NetworkPipeCompare - Diff = containingPipe");        	        	
        	results.addNestedResults("containingPipe", new ObjectCompareResults(left, null)); 
    	}
        else if(left != null || right != null)
        {	
        	// Only the case where both sides are non-null reaches here. When
        	// CompareUtil.isSameObject reports the pair as the same object, nothing is recorded
        	// and the deeper comparison is skipped.
        	if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
        	{
        		// The actual model interfaces of both sides decide which compare class is used.
        		// getCompareClassInfo is also given NetworkPipe as the declared type of this
        		// attribute.
        		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        		Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        		Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.NetworkPipe");
        		Set keys = compareClassInfo.keySet();
        		Iterator iter = keys.iterator();
        		// Only the first key from the map's iterator is read, giving the case number and
        		// its compare class name. If the map were empty, next() would throw; the outer
        		// catch would log it and leave the attribute unrecorded.
        		Integer compareCase = (Integer)iter.next();
        		String compareClassName = compareClassInfo.get(compareCase);
    		   	logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
    		    // Both comparers are created from the same class name, so compareObject runs one
    		    // compare class over the attributes that class knows. newInstance needs a public
    		    // no-argument constructor on that class.
    		    ICompare compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
                compareLeft.setOriginalObject((ModelObject)left);
                ICompare compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
                compareRight.setOriginalObject((ModelObject)right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());           
                logger.debug("****** calling compareObject for attribute containingPipe");
                // refMap is passed on so the nested compareObject can recognize pairs already
                // registered during this comparison.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);       
                                    
                // A non-empty result means attribute differences were found at the common type,
                // and it is nested under "containingPipe" as it stands.
                if(!r.isEmpty())
                {
                    results.addNestedResults("containingPipe", r);
                }
                else
                {    
                    // An empty result means the attributes the shared compare class looks at are
                    // equal. The switch on compareCase then decides whether the difference in
                    // model type must still be reported, based on whether the subtype side has any
                    // attribute set.
                    boolean diff = false;
                	String leftCompareClassName = null;
                	String rightCompareClassName = null;
                	switch (compareCase.intValue()) {
                	// Both sides have the same model type and equal attributes, so nothing is
                	// recorded.
                	case 1:
                		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                	    break;                	    
                    // The left side is the supertype. The right object is checked with the compare
                    // class for its own type. If any attribute is set there, an "Object Class
                    // Type" entry holding both interface names is added to r, and r is nested
                    // under "containingPipe".
                    case 2:
                	    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                        compareRight.setOriginalObject((ModelObject)right);
                	    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                	    if(diff)
                        {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    	    results.addNestedResults("containingPipe", r);
                        }
                	    else
                	    {
                            // Nothing is set at the right's own level, so this loop climbs the
                            // right's interface hierarchy toward the left's type. Each
                            // intermediate interface is checked with its own compare class. Each
                            // round scans the direct superinterfaces of sClass, and the next round
                            // starts from the last superinterface that round visited.
                            Class sClass = rightActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            Class rootCls = Class.forName(leftActualClass.getName());
                            boolean ctd = true;
                            while(ctd)
                            {
                                // Example: right is C extends B, B extends A, and left is A. Round
                                // one scans C's superinterfaces [B]; B is not A but extends it, so
                                // B's compare class checks the right object. With nothing set,
                                // round two scans B's superinterfaces [A]. A matches the root by
                                // name, so the warning is logged and the walk ends without an
                                // entry.
                                Class supers[] = sClass.getInterfaces();
	                            for(int i=0; i<supers.length; i++)
	                            {
		                            logger.trace("supers[" + i+"] name: " + supers[i].getName());
		                            // Reaching the left's own type by name means no level in
		                            // between carried data; the walk stops with a warning and
		                            // nothing is recorded.
		                            if(supers[i].getName().equals(rootCls.getName()))
		                            {
	                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		                                ctd = false;
		                                break;
		                            }                            
		                            sClass = supers[i];
		                            // A superinterface that does not extend the left's type is
		                            // skipped. Only when it is the last one in the list does the
		                            // walk end, with a warning and no entry.
		                            if(rootCls.isAssignableFrom(sClass) == false)
		                            {
		                                if(i==(supers.length-1))
		                                {
		    		                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()); 		                                    
		                                    ctd = false;
		                                }
		                            }
		                            else
		                            {
	                                    // This intermediate interface still extends the left's
	                                    // type, so the right object is checked with that
	                                    // interface's compare class. A set attribute at this level
	                                    // marks the type difference.
	                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                    compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
	                                    compareRight.setOriginalObject((ModelObject)right);
	                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                   	     
		                            }
		     
		                            // As soon as any level reports a set attribute, the type
		                            // difference is recorded once and both loops end.
		                            if(diff)
		                            {
		                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                        	    results.addNestedResults("containingPipe", r);
		                                ctd = false;
		                                break;
		                            } 	                                        	     
	                            }//end for
                            }//end while                 	    	
                	    }//end else
                	    break;
                    // Mirror of the previous case with the sides swapped: the right side is the
                    // supertype. The left object is checked first at its own type and then at each
                    // interface between it and the right's type. A set attribute at any of these
                    // levels records the "Object Class Type" entry.
                    case 3:
                	    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                	    if(diff)
                        {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    	    results.addNestedResults("containingPipe", r);
                        }
                	    else
                	    {
                            // The climb starts from the left's interface and stops at the right's
                            // type, following the same stopping rules as the right-side walk
                            // above.
                            Class sClass = leftActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            Class rootCls = Class.forName(rightActualClass.getName());
                            boolean ctd = true;
                            while(ctd)
                            {
                                Class supers[] = sClass.getInterfaces();
	                            for(int i=0; i<supers.length; i++)
	                            {
		                            logger.trace("supers[" + i+"] name: " + supers[i].getName());
		                            if(supers[i].getName().equals(rootCls.getName()))
		                            {
	                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		                                ctd = false;
		                                break;
		                            }                            
		                            sClass = supers[i];
		                            if(rootCls.isAssignableFrom(sClass) == false)
		                            {
		                                if(i==(supers.length-1))
		                                {
		    		                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()); 		                                    
		                                    ctd = false;
		                                }
		                            }
		                            else
		                            {
	                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                    compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
	                                    compareLeft.setOriginalObject((ModelObject)left);
	                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);                   	     
		                            }
		     
		                            if(diff)
		                            {
		                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                        	    results.addNestedResults("containingPipe", r);
		                                ctd = false;
		                                break;
		                            } 	                                        	     
	                            }//end for
                            }//end while                 	    	
                	    }//end else
                	    break;
                	// The two types are siblings, with neither extending the other. The left
                	// object is checked with its own compare class, and only if nothing is set
                	// there is the right object checked with its own. A set attribute on either
                	// side records the type difference; if neither side has one, only a warning is
                	// logged.
                	case 4:
                		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                	    if(diff)
                        {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    	    results.addNestedResults("containingPipe", r);
                        }
                	    else
                	    {
                        	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                            compareRight.setOriginalObject((ModelObject)right);
                    	    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    	    if(diff)
                            {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        	    results.addNestedResults("containingPipe", r);
                            }
                    	    else
                    	    {
    	                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");	                    	     
                    	    }                   	    	
                	    }
                	    break;
                	// Both sides are non-null by this point, so this case is only logged and
                	// nothing is recorded.
                	case 5:
	                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");	                    	     
	                    break;
                	// This case is logged with both interface names and nothing is recorded, so
                	// such a pair is left looking equal.
                	case 6:
                	    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                	    break;
                	default:
                	    break;
                	}            
                }                  
        	}        
        }               	
        } 
        catch(Exception e)
        {
            // Any exception, including a compare class that cannot be loaded or created, is logged
            // and ends this attribute's comparison. Entries already added to results stay in
            // place.
            logger.error(e.toString(), e);
        }
    }void compareAttribute_networkPipe(NetworkPipeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    // Compares the networkPipe arrays as unordered collections. Elements that
    // CompareUtil.isSameObject reports as the same are dropped in pairs. Other pairs that their
    // compare class judges similar are compared in full, and their differences are added as
    // matches. Left elements without a partner become left-only entries, and leftover right
    // elements become right-only entries. The collected entries are nested under "networkPipe"
    // only if something was found.
    long starttime = System.currentTimeMillis();

    // Collects three kinds of entries: left-only elements, right-only elements, and matched pairs
    // with differences.
    ArrayCompareResults arrayCmp = new ArrayCompareResults();	
	Object[] leftArray = null;
	Object[] rightArray = null;
        try
        {
            // A failure while reading either array is logged and leaves that side null, which the
            // checks below treat as empty.
            if(((NetworkPipe)getOriginalObject()).hasNetworkPipe())
            {
            	leftArray = ((NetworkPipe)getOriginalObject()).getNetworkPipe();
            }
            if(((NetworkPipe)obj.getOriginalObject()).hasNetworkPipe())
            {
            	rightArray = ((NetworkPipe)obj.getOriginalObject()).getNetworkPipe();
            }
        }	
	   catch(Exception e)
	   {
		   logger.error(e.toString(), e);
	   }        
    try
    {
	    ICompare compareLeft = null;
        ICompare compareRight = null;

	    // Null and zero-length arrays count the same, so with both sides empty nothing is
	    // recorded.
	    if((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0))
	    {
	    // Only the right has elements, so each one is recorded as right-only without any matching.
	    if((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
	    {
			for(int ri=0; ri<rightArray.length; ri++)
			{
				// The wrapper only hands the element back through getOriginalObject. An element
				// that is not a NetworkPipe fails the cast, and the catch below ends the
				// comparison.
				compareRight = new NetworkPipeCompare((NetworkPipe)rightArray[ri]);
				logger.debug("com.seldelor.comparison.topology.net.NetworkPipeCompare - Diff = networkPipe, left missing");	                	
				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			}
	    }
	    else if((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0))
	    {
			// Only the left has elements, so each one is recorded as left-only.
			for(int li=0; li<leftArray.length; li++)
			{
				compareLeft = new NetworkPipeCompare((NetworkPipe)leftArray[li]);
				logger.debug("com.seldelor.comparison.topology.net.NetworkPipeCompare - Diff = networkPipe, right missing");	
				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
			}
	    }
	    else if((leftArray != null && leftArray.length != 0) && (rightArray != null && rightArray.length != 0))
	    {
	    	logger.debug("networkPipe(com.seldelor.comparison.topology.net.NetworkPipeCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
	    	// The arrays become lists so matched elements can be removed as pairing goes on.
	    	// Whatever remains in rightList after the outer loop has no partner.
	    	List leftList = CompareUtil.array2List(leftArray);
	    	List rightList = CompareUtil.array2List(rightArray);
	    	// Both lists are walked from the end. Example: left [a, b], right [b2, c], with b and
	    	// b2 the same object. b meets c first and is not similar, then meets b2, and both are
	    	// removed. a then meets only c, is not similar, and becomes left-only. c is reported
	    	// as right-only after the loop.
	    	for(int li=(leftList.size()-1); li>=0; li--)
	    	{
	    	    boolean matchFound = false;
				Object left = leftList.get(li);
				// Computed once per left element because it is reused against every right
				// candidate.
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	    		for(int ri=(rightList.size()-1); ri>=0; ri--)
	    		{
					Object right = rightList.get(ri);
		    		// The same object on both sides needs no comparison, so both are removed and
		    		// nothing is recorded for them.
		    		if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
		    		{	
		    			leftList.remove(left);
		    			rightList.remove(right);
		    			matchFound = true;
		    			break;
		    		}
					// For a pair that is not the same object, the compare class is chosen from
					// both model types, with NetworkPipe as the declared element type, as in the
					// single-reference case.
					logger.trace("(networkPipe" + "same object NOT found.");
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.NetworkPipe");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                	logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
   		            compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
                    compareLeft.setOriginalObject((ModelObject)left);
                    compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
                    compareRight.setOriginalObject((ModelObject)right); 
                    logger.debug("(networkPipe leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());            
                    // The chosen compare class's similarObject decides pairing; for
                    // NetworkPipeCompare that is the type, name and containingPipe test above. A
                    // pair that fails is skipped, and the left element tries the next right
                    // candidate.
                    if (!compareLeft.similarObject(compareRight))
                    {
                    	//try next; 
                    	continue;
                    }
                    logger.debug("****** calling compareObject for attribute networkPipe");
                    // Only similar pairs are compared in full. Their differences go into arrayCmp
                    // as a match rather than as one-sided entries.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);       
                                    
                    if(!r.isEmpty())
                    {
                        arrayCmp.addNestedResultsMatch(r);
                    }
                    else
                    {    
                        boolean diff = false;
                    	String leftCompareClassName = null;
                    	String rightCompareClassName = null;
                    	// Same type-difference handling as for containingPipe, except that r, with
                    	// any "Object Class Type" entry, is added to arrayCmp as a match.
                    	switch (compareCase.intValue()) {
                    	case 1:
                    		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    	    break;                	    
                        case 2:
                    	    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                            compareRight.setOriginalObject((ModelObject)right);
                    	    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    	    if(diff)
                            {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    	        arrayCmp.addNestedResultsMatch(r);
                            }
                    	    else
                    	    {
                                // Climbs the right element's interfaces toward the left's type by
                                // the same rules as the single-reference walk. It adds the match
                                // once some level reports a set attribute.
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;
                                while(ctd)
                                {
                                    Class supers[] = sClass.getInterfaces();
    	                            for(int i=0; i<supers.length; i++)
    	                            {
    		                            logger.trace("supers[" + i+"] name: " + supers[i].getName());
    		                            if(supers[i].getName().equals(rootCls.getName()))
    		                            {
    	                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    		                                ctd = false;
    		                                break;
    		                            }                            
    		                            sClass = supers[i];
    		                            if(rootCls.isAssignableFrom(sClass) == false)
    		                            {
    		                                if(i==(supers.length-1))
    		                                {
    		    		                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()); 		                                    
    		                                    ctd = false;
    		                                }
    		                            }
    		                            else
    		                            {
    	                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
    	                                    compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
    	                                    compareRight.setOriginalObject((ModelObject)right);
    	                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                   	     
    		                            }
    		     
    		                            if(diff)
    		                            {
    		                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    		                                arrayCmp.addNestedResultsMatch(r);
    		                                ctd = false;
    		                                break;
    		                            } 	                                        	     
    	                            }//end for
                                }//end while                 	    	
                    	    }//end else
                    	    break;
                        // The right element has the supertype, so the left element is checked at
                        // its own type and then up its interface chain.
                        case 3:
                    	    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    	    if(diff)
                            {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    	        arrayCmp.addNestedResultsMatch(r);
                            }
                    	    else
                    	    {
                                // Climbs the left element's interfaces toward the right's type,
                                // mirroring the walk above.
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean ctd = true;
                                while(ctd)
                                {
                                    Class supers[] = sClass.getInterfaces();
    	                            for(int i=0; i<supers.length; i++)
    	                            {
    		                            logger.trace("supers[" + i+"] name: " + supers[i].getName());
    		                            if(supers[i].getName().equals(rootCls.getName()))
    		                            {
    	                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    		                                ctd = false;
    		                                break;
    		                            }                            
    		                            sClass = supers[i];
    		                            if(rootCls.isAssignableFrom(sClass) == false)
    		                            {
    		                                if(i==(supers.length-1))
    		                                {
    		    		                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()); 		                                    
    		                                    ctd = false;
    		                                }
    		                            }
    		                            else
    		                            {
    	                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
    	                                    compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
    	                                    compareLeft.setOriginalObject((ModelObject)left);
    	                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);                   	     
    		                            }
    		     
    		                            if(diff)
    		                            {
    		                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    		                                arrayCmp.addNestedResultsMatch(r);
    		                                ctd = false;
    		                                break;
    		                            } 	                                        	     
    	                            }//end for
                                }//end while                 	    	
                    	    }//end else
                    	    break;
                    	// Sibling types: the left element is checked at its own type, then the
                    	// right element at its own. The first one with data records the type
                    	// difference.
                    	case 4:
                    		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    	    if(diff)
                            {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        	    arrayCmp.addNestedResultsMatch(r);
                            }
                    	    else
                    	    {
                            	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                                compareRight.setOriginalObject((ModelObject)right);
                        	    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        	    if(diff)
                                {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            	    arrayCmp.addNestedResultsMatch(r);
                                }
                        	    else
                        	    {
        	                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");	                    	     
                        	    }                   	    	
                    	    }
                    	    break;
                    	// Both elements are non-null here, so this case is only logged.
                    	case 5:
    	                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");	                    	     
    	                    break;
                    	case 6:
                    	    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    	    break;
                    	default:
                    	    break;
                    	}            
                    }                  
		    		// Any similar pair, whether or not it had differences, is consumed. Both
		    		// elements are removed and the inner loop stops, so each right element
		    		// partners at most one left element. The first similar candidate found from
		    		// the end is the one taken.
		    		logger.debug("(networkPipe" + "similar object found.  shrinking list.");	
		    		logger.debug("removing left: " + left);		
		    		leftList.remove(left);
		    		logger.debug("removing right: " + right);
		    		rightList.remove(right);
		    		matchFound = true;	
					break;
	    		}//end for ri
	    		// No right element was the same or similar, so the left element is reported on its
	    		// own.
	    		if(!matchFound)
	            {
		    	    compareLeft = new NetworkPipeCompare((NetworkPipe)left);
	                logger.debug("com.seldelor.comparison.topology.net.NetworkPipeCompare - Diff = networkPipe, right missing");	                	
		    	    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	            }					
	    	}//end for li
			logger.debug("(networkPipe) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
			// Right elements still in the list were never paired and are reported as right-only.
			for(int ri=(rightList.size()-1); ri>=0; ri--)
			{
				compareRight = new NetworkPipeCompare((NetworkPipe)rightList.get(ri));
				logger.debug("com.seldelor.comparison.topology.net.NetworkPipeCompare - Diff = networkPipe, left missing");	                	
				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			}
	    }//end if
	    }
    }
        catch(Exception e)
        {
        	// An exception stops the matching partway. Entries gathered so far are still reported,
        	// because the empty check runs after this catch.
        	logger.error(e.toString(), e);
        }   	
    	// An empty arrayCmp adds no "networkPipe" key, so equal arrays leave no trace in results.
    	if(!arrayCmp.isEmpty())
    	{
    		results.addNestedResults("networkPipe", arrayCmp);
    	}
    	
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for networkPipe(com.seldelor.comparison.topology.net.NetworkPipeCompare) exec time: " + (endtime-starttime) );    	
    }void compareAttribute_networkPipe2(NetworkPipeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Compares the networkPipe2 reference by the same rules as containingPipe. One-sided
        // presence records the present object against null, and the same object on both sides
        // records nothing. Otherwise a full comparison through the chosen compare class is nested
        // under "networkPipe2".
        try
        {
    	Object left = null;
    	Object right = null;        
        if(((NetworkPipe)getOriginalObject()).hasNetworkPipe2())
        {
        	left = ((NetworkPipe)getOriginalObject()).getNetworkPipe2();
        	logger.debug("left=" + left);
        }           
        if(((NetworkPipe)obj.getOriginalObject()).hasNetworkPipe2())
        {
        	right = ((NetworkPipe)obj.getOriginalObject()).getNetworkPipe2();
        	logger.debug("right=" + right); 
        }
        if(left == null && right != null)
        {
        	logger.debug("com.seldelor.comparison.topology.net.NetworkPipeCompare - Diff = networkPipe2");        	        	
        	results.addNestedResults("networkPipe2", new ObjectCompareResults(null, right)); 	
        }
        else if (left!=null && right==null)
    	{
        	logger.debug("com.seldelor.comparison.topology.net.NetworkPipeCompare - Diff = networkPipe2");        	        	
        	results.addNestedResults("networkPipe2", new ObjectCompareResults(left, null)); 
    	}
        else if(left != null || right != null)
        {	
        	// Both objects are non-null here; the same object on both sides ends the comparison
        	// with nothing recorded.
        	if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
        	{
        		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        		Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        		Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.net.NetworkPipe");
        		Set keys = compareClassInfo.keySet();
        		Iterator iter = keys.iterator();
        		// The case number and compare class name come from the first map entry, as for
        		// containingPipe.
        		Integer compareCase = (Integer)iter.next();
        		String compareClassName = compareClassInfo.get(compareCase);
    		   	logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
    		    ICompare compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
                compareLeft.setOriginalObject((ModelObject)left);
                ICompare compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
                compareRight.setOriginalObject((ModelObject)right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());           
                logger.debug("****** calling compareObject for attribute networkPipe2");
                // Differences found at the common type are enough to record the attribute. The
                // switch below only runs when this result is empty.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);       
                                    
                if(!r.isEmpty())
                {
                    results.addNestedResults("networkPipe2", r);
                }
                else
                {    
                    boolean diff = false;
                	String leftCompareClassName = null;
                	String rightCompareClassName = null;
                	switch (compareCase.intValue()) {
                	case 1:
                		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                	    break;                	    
                    // Records the type difference when the right object has set attributes at its
                    // own type or at an interface between it and the left's type.
                    case 2:
                	    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                        compareRight.setOriginalObject((ModelObject)right);
                	    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                	    if(diff)
                        {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    	    results.addNestedResults("networkPipe2", r);
                        }
                	    else
                	    {
                            // Same upward interface walk as for containingPipe, ending at the
                            // left's type or at the first level with data.
                            Class sClass = rightActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            Class rootCls = Class.forName(leftActualClass.getName());
                            boolean ctd = true;
                            while(ctd)
                            {
                                Class supers[] = sClass.getInterfaces();
	                            for(int i=0; i<supers.length; i++)
	                            {
		                            logger.trace("supers[" + i+"] name: " + supers[i].getName());
		                            if(supers[i].getName().equals(rootCls.getName()))
		                            {
	                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		                                ctd = false;
		                                break;
		                            }                            
		                            sClass = supers[i];
		                            if(rootCls.isAssignableFrom(sClass) == false)
		                            {
		                                if(i==(supers.length-1))
		                                {
		    		                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()); 		                                    
		                                    ctd = false;
		                                }
		                            }
		                            else
		                            {
	                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                    compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
	                                    compareRight.setOriginalObject((ModelObject)right);
	                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                   	     
		                            }
		     
		                            if(diff)
		                            {
		                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                        	    results.addNestedResults("networkPipe2", r);
		                                ctd = false;
		                                break;
		                            } 	                                        	     
	                            }//end for
                            }//end while                 	    	
                	    }//end else
                	    break;
                    // Mirror case: the left object is checked at its own type and up toward the
                    // right's type.
                    case 3:
                	    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                	    if(diff)
                        {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    	    results.addNestedResults("networkPipe2", r);
                        }
                	    else
                	    {
                            Class sClass = leftActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            Class rootCls = Class.forName(rightActualClass.getName());
                            boolean ctd = true;
                            while(ctd)
                            {
                                Class supers[] = sClass.getInterfaces();
	                            for(int i=0; i<supers.length; i++)
	                            {
		                            logger.trace("supers[" + i+"] name: " + supers[i].getName());
		                            if(supers[i].getName().equals(rootCls.getName()))
		                            {
	                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		                                ctd = false;
		                                break;
		                            }                            
		                            sClass = supers[i];
		                            if(rootCls.isAssignableFrom(sClass) == false)
		                            {
		                                if(i==(supers.length-1))
		                                {
		    		                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()); 		                                    
		                                    ctd = false;
		                                }
		                            }
		                            else
		                            {
	                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                    compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
	                                    compareLeft.setOriginalObject((ModelObject)left);
	                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);                   	     
		                            }
		     
		                            if(diff)
		                            {
		                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                        	    results.addNestedResults("networkPipe2", r);
		                                ctd = false;
		                                break;
		                            } 	                                        	     
	                            }//end for
                            }//end while                 	    	
                	    }//end else
                	    break;
                	// Sibling types: each side is checked at its own type, left first, and either
                	// one having data records the difference.
                	case 4:
                		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                	    if(diff)
                        {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    	    results.addNestedResults("networkPipe2", r);
                        }
                	    else
                	    {
                        	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                            compareRight.setOriginalObject((ModelObject)right);
                    	    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    	    if(diff)
                            {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        	    results.addNestedResults("networkPipe2", r);
                            }
                    	    else
                    	    {
	                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");	                    	     
                    	    }                   	    	
                	    }
                	    break;
                	// Only logged, because both sides are already known to be non-null.
                	case 5:
	                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");	                    	     
	                    break;
                	case 6:
                	    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                	    break;
                	default:
                	    break;
                	}            
                }                  
        	}        
        }               	
        } 
        catch(Exception e)
        {
            // Failures are logged and leave any entries already added for this attribute in place.
            logger.error(e.toString(), e);
        }
    }void compareAttribute_networkPipeName(NetworkPipeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Compares the networkPipeName value. If one side is absent, a PrimitiveCompareResults
        // with null on that side is recorded. If both are present but not equal by equals, both
        // values are recorded; if both are absent, nothing is. Example: left "p1" with right unset
        // gives ("p1", null) under "networkPipeName".
        try
        {
    	Object left = null;
    	Object right = null;        
        if(((NetworkPipe)getOriginalObject()).hasNetworkPipeName())
        {
        	left = ((NetworkPipe)getOriginalObject()).getNetworkPipeName();
        	logger.debug("left=" + left);
        }           
        if(((NetworkPipe)obj.getOriginalObject()).hasNetworkPipeName())
        {
        	right = ((NetworkPipe)obj.getOriginalObject()).getNetworkPipeName();
        	logger.debug("right=" + right); 
        }
        // The missing-side tests run first, so equals is only called when both values are present.
        if(left != null || right != null)
        {	
        	if(left == null)
        	{
        		results.addNestedResults("networkPipeName", new PrimitiveCompareResults(null, right));
        	}
        	else if(right == null)
        	{
        		results.addNestedResults("networkPipeName", new PrimitiveCompareResults(left, null));
        	}
        	else if (!left.equals(right))
        	{
    		    logger.debug("com.seldelor.comparison.topology.net.NetworkPipeCompare - Diff = networkPipeName");        	        	
    		    results.addNestedResults("networkPipeName", new PrimitiveCompareResults(left, right));
        	}
        }
        } 
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }void compareAttribute_networkPipeType(NetworkPipeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Compares networkPipeType using the has-flags for presence. Values are boxed with
        // Integer.valueOf only when put into a result. Example: left 2 with right unset gives (2,
        // null); both set, to 2 and 3, gives (2, 3); neither set records nothing.
        try
        {
    	boolean l1 = ((NetworkPipe)getOriginalObject()).hasNetworkPipeType();   
    	boolean l2 = ((NetworkPipe)obj.getOriginalObject()).hasNetworkPipeType();     
        if(l1 || l2)
        {	             
           	// The one-sided branches come first, so the != test only compares two values that are
           	// both set.
           	if (!l1 && l2)
        {
        	results.addNestedResults("networkPipeType", new PrimitiveCompareResults(null, Integer.valueOf(((NetworkPipe)obj.getOriginalObject()).getNetworkPipeType())));

        }
        else if(l1 && !l2)
        {
        	results.addNestedResults("networkPipeType", new PrimitiveCompareResults(Integer.valueOf(((NetworkPipe)getOriginalObject()).getNetworkPipeType()), null));

        }
        else if (((NetworkPipe)getOriginalObject()).getNetworkPipeType() != ((NetworkPipe)obj.getOriginalObject()).getNetworkPipeType())
        {
        	logger.debug("com.seldelor.comparison.topology.net.NetworkPipeCompare - Diff = networkPipeType");        	        	
        	results.addNestedResults("networkPipeType", new PrimitiveCompareResults(Integer.valueOf(((NetworkPipe)getOriginalObject()).getNetworkPipeType()), Integer.valueOf(((NetworkPipe)obj.getOriginalObject()).getNetworkPipeType())));
        }
        }
        } 
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }void compareAttribute_pipeConnectivityState(NetworkPipeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same presence and value rules as networkPipeType, applied to pipeConnectivityState. An
        // unset side appears as null in the result, not as the getter's value.
        try
        {
    	boolean l1 = ((NetworkPipe)getOriginalObject()).hasPipeConnectivityState();   
    	boolean l2 = ((NetworkPipe)obj.getOriginalObject()).hasPipeConnectivityState();     
        if(l1 || l2)
        {	             
           	if (!l1 && l2)
        {
        	results.addNestedResults("pipeConnectivityState", new PrimitiveCompareResults(null, Integer.valueOf(((NetworkPipe)obj.getOriginalObject()).getPipeConnectivityState())));

        }
        else if(l1 && !l2)
        {
        	results.addNestedResults("pipeConnectivityState", new PrimitiveCompareResults(Integer.valueOf(((NetworkPipe)getOriginalObject()).getPipeConnectivityState()), null));

        }
        else if (((NetworkPipe)getOriginalObject()).getPipeConnectivityState() != ((NetworkPipe)obj.getOriginalObject()).getPipeConnectivityState())
        {
        	logger.debug("com.seldelor.comparison.topology.net.NetworkPipeCompare - Diff = pipeConnectivityState");        	        	
        	results.addNestedResults("pipeConnectivityState", new PrimitiveCompareResults(Integer.valueOf(((NetworkPipe)getOriginalObject()).getPipeConnectivityState()), Integer.valueOf(((NetworkPipe)obj.getOriginalObject()).getPipeConnectivityState())));
        }
        }
        } 
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }void compareAttribute_orgEntity(NetworkPipeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Compares orgEntity as a reference, the way containingPipe is compared. The recursive
        // comparison and the type-difference checks work through comparers chosen for
        // organizational entities.
        try
        {
    	Object left = null;
    	Object right = null;        
        if(((NetworkPipe)getOriginalObject()).hasOrgEntity())
        {
        	left = ((NetworkPipe)getOriginalObject()).getOrgEntity();
        	logger.debug("left=" + left);
        }           
        if(((NetworkPipe)obj.getOriginalObject()).hasOrgEntity())
        {
        	right = ((NetworkPipe)obj.getOriginalObject()).getOrgEntity();
        	logger.debug("right=" + right); 
        }
        // One-sided presence records the present organizational entity against null, with no
        // deeper comparison.
        if(left == null && right != null)
        {
        	logger.debug("com.seldelor.comparison.topology.net.NetworkPipeCompare - Diff = orgEntity");        	        	

        	results.addNestedResults("orgEntity", new ObjectCompareResults(null, right)); 	
        }
        else if (left!=null && right==null)
    	{
        	logger.debug("com.seldelor.comparison.topology.net.NetworkPipeCompare - Diff = orgEntity");        	        	

        	results.addNestedResults("orgEntity", new ObjectCompareResults(left, null)); 
    	}
        else if(left != null || right != null)
        {	
        	if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
        	{
        		Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
        		Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
        		// The declared type passed here is OrganizationalEntity, so getCompareClassInfo
        		// classifies the pair against that type instead of NetworkPipe.
        		Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");
        		Set keys = compareClassInfo.keySet();
        		Iterator iter = keys.iterator();
        		Integer compareCase = (Integer)iter.next();
        		String compareClassName = compareClassInfo.get(compareCase);
    		   	logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
    		    ICompare compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
                compareLeft.setOriginalObject((ModelObject)left);
                ICompare compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
                compareRight.setOriginalObject((ModelObject)right);
                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());           
                logger.debug("****** calling compareObject for attribute orgEntity");
                // The full comparison runs on the organizational entity comparers, with refMap
                // passed along for pairs already registered.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);       
                                    
                if(!r.isEmpty())
                {
                    results.addNestedResults("orgEntity", r);
                }
                else
                {    
                    boolean diff = false;
                	String leftCompareClassName = null;
                	String rightCompareClassName = null;
                	// Case handling matches containingPipe, with entries nested under "orgEntity".
                	switch (compareCase.intValue()) {
                	case 1:
                		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                	    break;                	    
                    case 2:
                	    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                        compareRight.setOriginalObject((ModelObject)right);
                	    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                	    if(diff)
                        {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    	    results.addNestedResults("orgEntity", r);
                        }
                	    else
                	    {
                            // Upward interface walk on the right entity toward the left's type,
                            // with the same stopping rules as above.
                            Class sClass = rightActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            Class rootCls = Class.forName(leftActualClass.getName());
                            boolean ctd = true;
                            while(ctd)
                            {
                                Class supers[] = sClass.getInterfaces();
	                            for(int i=0; i<supers.length; i++)
	                            {
		                            logger.trace("supers[" + i+"] name: " + supers[i].getName());
		                            if(supers[i].getName().equals(rootCls.getName()))
		                            {
	                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		                                ctd = false;
		                                break;
		                            }                            
		                            sClass = supers[i];
		                            if(rootCls.isAssignableFrom(sClass) == false)
		                            {
		                                if(i==(supers.length-1))
		                                {
		    		                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()); 		                                    
		                                    ctd = false;
		                                }
		                            }
		                            else
		                            {
	                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                    compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
	                                    compareRight.setOriginalObject((ModelObject)right);
	                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                   	     
		                            }
		     
		                            if(diff)
		                            {
		                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                        	    results.addNestedResults("orgEntity", r);
		                                ctd = false;
		                                break;
		                            } 	                                        	     
	                            }//end for
                            }//end while                 	    	
                	    }//end else
                	    break;
                    case 3:
                	    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                	    if(diff)
                        {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    	    results.addNestedResults("orgEntity", r);
                        }
                	    else
                	    {
                            // Upward interface walk on the left entity toward the right's type.
                            Class sClass = leftActualClass;
                            logger.trace("sClass name: " + sClass.getName());
                            Class rootCls = Class.forName(rightActualClass.getName());
                            boolean ctd = true;
                            while(ctd)
                            {
                                Class supers[] = sClass.getInterfaces();
	                            for(int i=0; i<supers.length; i++)
	                            {
		                            logger.trace("supers[" + i+"] name: " + supers[i].getName());
		                            if(supers[i].getName().equals(rootCls.getName()))
		                            {
	                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
		                                ctd = false;
		                                break;
		                            }                            
		                            sClass = supers[i];
		                            if(rootCls.isAssignableFrom(sClass) == false)
		                            {
		                                if(i==(supers.length-1))
		                                {
		    		                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()); 		                                    
		                                    ctd = false;
		                                }
		                            }
		                            else
		                            {
	                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	                                    compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
	                                    compareLeft.setOriginalObject((ModelObject)left);
	                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);                   	     
		                            }
		     
		                            if(diff)
		                            {
		                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
		                        	    results.addNestedResults("orgEntity", r);
		                                ctd = false;
		                                break;
		                            } 	                                        	     
	                            }//end for
                            }//end while                 	    	
                	    }//end else
                	    break;
                	// Sibling types: the left entity is checked first, then the right, and either
                	// one with data records the type difference.
                	case 4:
                		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                	    if(diff)
                        {
                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    	    results.addNestedResults("orgEntity", r);
                        }
                	    else
                	    {
                        	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                            compareRight.setOriginalObject((ModelObject)right);
                    	    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    	    if(diff)
                            {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        	    results.addNestedResults("orgEntity", r);
                            }
                    	    else
                    	    {
	                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");	                    	     
                    	    }                   	    	
                	    }
                	    break;
                	case 5:
	                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");	                    	     
	                    break;
                	case 6:
                	    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                	    break;
                	default:
                	    break;
                	}            
                }                  
        	}        
        }               	
        } 
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }void compareAttribute_oslcChangeRegistrationTime(NetworkPipeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Compares oslcChangeRegistrationTime by the has-flags and the numeric value, boxing with
        // Long.valueOf for the result. Example: left 1000 and right 1200 give (1000, 1200); with
        // the right unset the result is (1000, null).
        try
        {
    	boolean l1 = ((NetworkPipe)getOriginalObject()).hasOslcChangeRegistrationTime();   
    	boolean l2 = ((NetworkPipe)obj.getOriginalObject()).hasOslcChangeRegistrationTime();     
        if(l1 || l2)
        {	             
           	if (!l1 && l2)
        {
        	results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((NetworkPipe)obj.getOriginalObject()).getOslcChangeRegistrationTime())));

        }
        else if(l1 && !l2)
        {
        	results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((NetworkPipe)getOriginalObject()).getOslcChangeRegistrationTime()), null));

        }
        else if (((NetworkPipe)getOriginalObject()).getOslcChangeRegistrationTime() != ((NetworkPipe)obj.getOriginalObject()).getOslcChangeRegistrationTime())
        {
        	logger.debug("com.seldelor.comparison.topology.net.NetworkPipeCompare - Diff = oslcChangeRegistrationTime");        	        	
        	results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((NetworkPipe)getOriginalObject()).getOslcChangeRegistrationTime()), Long.valueOf(((NetworkPipe)obj.getOriginalObject()).getOslcChangeRegistrationTime())));
        }
        }
        } 
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }void compareAttribute_oslcRegistrationTime(NetworkPipeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same presence and value rules as oslcChangeRegistrationTime, applied to
        // oslcRegistrationTime.
        try
        {
    	boolean l1 = ((NetworkPipe)getOriginalObject()).hasOslcRegistrationTime();   
    	boolean l2 = ((NetworkPipe)obj.getOriginalObject()).hasOslcRegistrationTime();     
        if(l1 || l2)
        {	             
           	if (!l1 && l2)
        {
        	results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf(((NetworkPipe)obj.getOriginalObject()).getOslcRegistrationTime())));

        }
        else if(l1 && !l2)
        {
        	results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((NetworkPipe)getOriginalObject()).getOslcRegistrationTime()), null));

        }
        else if (((NetworkPipe)getOriginalObject()).getOslcRegistrationTime() != ((NetworkPipe)obj.getOriginalObject()).getOslcRegistrationTime())
        {
        	logger.debug("com.seldelor.comparison.topology.net.NetworkPipeCompare - Diff = oslcRegistrationTime");        	        	
        	results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf(((NetworkPipe)getOriginalObject()).getOslcRegistrationTime()), Long.valueOf(((NetworkPipe)obj.getOriginalObject()).getOslcRegistrationTime())));
        }
        }
        } 
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }void compareAttribute_serviceInstances(NetworkPipeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    // Compares the serviceInstances arrays with the same pairing as networkPipe. Elements are
    // wrapped in ServiceInstanceCompare, and the compare class is chosen with ServiceInstance as
    // the declared element type. Similarity and the full comparison are therefore those of the
    // service instance comparers, not the pipe rules in this file.
    long starttime = System.currentTimeMillis();

    ArrayCompareResults arrayCmp = new ArrayCompareResults();	
	Object[] leftArray = null;
	Object[] rightArray = null;
        try
        {
            // A failure while reading either array is logged and leaves that side null, treated as
            // empty.
            if(((NetworkPipe)getOriginalObject()).hasServiceInstances())
            {
            	leftArray = ((NetworkPipe)getOriginalObject()).getServiceInstances();
            }
            if(((NetworkPipe)obj.getOriginalObject()).hasServiceInstances())
            {
            	rightArray = ((NetworkPipe)obj.getOriginalObject()).getServiceInstances();
            }
        }	
	   catch(Exception e)
	   {
		   logger.error(e.toString(), e);
	   }        
    try
    {
	    ICompare compareLeft = null;
        ICompare compareRight = null;

	    // Both sides empty or null means nothing is recorded and no matching runs.
	    if((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0))
	    {
	    if((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
	    {
			for(int ri=0; ri<rightArray.length; ri++)
			{
				// Elements must be ServiceInstance objects; any other element fails the cast and
				// ends the comparison in the catch below.
				compareRight = new ServiceInstanceCompare((ServiceInstance)rightArray[ri]);
				logger.debug("com.seldelor.comparison.topology.net.NetworkPipeCompare - Diff = serviceInstances, left missing");	                	
				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			}
	    }
	    else if((leftArray != null && leftArray.length != 0) && (rightArray == null || rightArray.length == 0))
	    {
			for(int li=0; li<leftArray.length; li++)
			{
				compareLeft = new ServiceInstanceCompare((ServiceInstance)leftArray[li]);
				logger.debug("com.seldelor.comparison.topology.net.NetworkPipeCompare - Diff = serviceInstances, right missing");	
				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
			}
	    }
	    else if((leftArray != null && leftArray.length != 0) && (rightArray != null && rightArray.length != 0))
	    {
	    	logger.debug("serviceInstances(com.seldelor.comparison.topology.net.NetworkPipeCompare)leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
	    	List leftList = CompareUtil.array2List(leftArray);
	    	List rightList = CompareUtil.array2List(rightArray);
	    	// Left elements are visited from the end, each looking for one partner among the
	    	// remaining right elements, as in the networkPipe matching.
	    	for(int li=(leftList.size()-1); li>=0; li--)
	    	{
	    	    boolean matchFound = false;
				Object left = leftList.get(li);
				Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	    		for(int ri=(rightList.size()-1); ri>=0; ri--)
	    		{
					Object right = rightList.get(ri);
		    		// The same object on both sides is removed from both lists with nothing
		    		// recorded.
		    		if(CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
		    		{	
		    			leftList.remove(left);
		    			rightList.remove(right);
		    			matchFound = true;
		    			break;
		    		}
					logger.trace("(serviceInstances" + "same object NOT found.");
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    // The declared element type here is ServiceInstance, so the pair is classified
                    // against that type.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.service.ServiceInstance");
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer)iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);
                	logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
   		            compareLeft = (ICompare)(Class.forName(compareClassName).newInstance());
                    compareLeft.setOriginalObject((ModelObject)left);
                    compareRight = (ICompare)(Class.forName(compareClassName).newInstance());
                    compareRight.setOriginalObject((ModelObject)right); 
                    logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());            
                    // Pairing uses the service instance comparer's own similarObject; a pair that
                    // fails moves on to the next right candidate.
                    if (!compareLeft.similarObject(compareRight))
                    {
                    	//try next; 
                    	continue;
                    }
                    logger.debug("****** calling compareObject for attribute serviceInstances");
                    // Only similar pairs are compared in full, and their differences are added as
                    // a match.
                    ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);       
                                    
                    if(!r.isEmpty())
                    {
                        arrayCmp.addNestedResultsMatch(r);
                    }
                    else
                    {    
                        boolean diff = false;
                    	String leftCompareClassName = null;
                    	String rightCompareClassName = null;
                    	// Type-difference handling as in the networkPipe matching, with r added to
                    	// arrayCmp as a match when a subtype level carries data.
                    	switch (compareCase.intValue()) {
                    	case 1:
                    		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                    	    break;                	    
                        case 2:
                    	    logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                            compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                            compareRight.setOriginalObject((ModelObject)right);
                    	    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    	    if(diff)
                            {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    	        arrayCmp.addNestedResultsMatch(r);
                            }
                    	    else
                    	    {
                                // Upward interface walk on the right element toward the left's
                                // type.
                                Class sClass = rightActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(leftActualClass.getName());
                                boolean ctd = true;
                                while(ctd)
                                {
                                    Class supers[] = sClass.getInterfaces();
    	                            for(int i=0; i<supers.length; i++)
    	                            {
    		                            logger.trace("supers[" + i+"] name: " + supers[i].getName());
    		                            if(supers[i].getName().equals(rootCls.getName()))
    		                            {
    	                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    		                                ctd = false;
    		                                break;
    		                            }                            
    		                            sClass = supers[i];
    		                            if(rootCls.isAssignableFrom(sClass) == false)
    		                            {
    		                                if(i==(supers.length-1))
    		                                {
    		    		                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()); 		                                    
    		                                    ctd = false;
    		                                }
    		                            }
    		                            else
    		                            {
    	                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
    	                                    compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
    	                                    compareRight.setOriginalObject((ModelObject)right);
    	                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                   	     
    		                            }
    		     
    		                            if(diff)
    		                            {
    		                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    		                                arrayCmp.addNestedResultsMatch(r);
    		                                ctd = false;
    		                                break;
    		                            } 	                                        	     
    	                            }//end for
                                }//end while                 	    	
                    	    }//end else
                    	    break;
                        case 3:
                    	    logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    	    if(diff)
                            {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                    	        arrayCmp.addNestedResultsMatch(r);
                            }
                    	    else
                    	    {
                                // Upward interface walk on the left element toward the right's
                                // type.
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: " + sClass.getName());
                                Class rootCls = Class.forName(rightActualClass.getName());
                                boolean ctd = true;
                                while(ctd)
                                {
                                    Class supers[] = sClass.getInterfaces();
    	                            for(int i=0; i<supers.length; i++)
    	                            {
    		                            logger.trace("supers[" + i+"] name: " + supers[i].getName());
    		                            if(supers[i].getName().equals(rootCls.getName()))
    		                            {
    	                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    		                                ctd = false;
    		                                break;
    		                            }                            
    		                            sClass = supers[i];
    		                            if(rootCls.isAssignableFrom(sClass) == false)
    		                            {
    		                                if(i==(supers.length-1))
    		                                {
    		    		                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName()); 		                                    
    		                                    ctd = false;
    		                                }
    		                            }
    		                            else
    		                            {
    	                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
    	                                    compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
    	                                    compareLeft.setOriginalObject((ModelObject)left);
    	                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);                   	     
    		                            }
    		     
    		                            if(diff)
    		                            {
    		                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    		                                arrayCmp.addNestedResultsMatch(r);
    		                                ctd = false;
    		                                break;
    		                            } 	                                        	     
    	                            }//end for
                                }//end while                 	    	
                    	    }//end else
                    	    break;
                    	// Sibling types: the left element is checked, then the right, and either
                    	// one with data records the difference.
                    	case 4:
                    		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                            compareLeft = (ICompare)(Class.forName(leftCompareClassName).newInstance());
                            compareLeft.setOriginalObject((ModelObject)left);
                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    	    if(diff)
                            {
                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        	    arrayCmp.addNestedResultsMatch(r);
                            }
                    	    else
                    	    {
                            	rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)(Class.forName(rightCompareClassName).newInstance());
                                compareRight.setOriginalObject((ModelObject)right);
                        	    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        	    if(diff)
                                {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                            	    arrayCmp.addNestedResultsMatch(r);
                                }
                        	    else
                        	    {
        	                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");	                    	     
                        	    }                   	    	
                    	    }
                    	    break;
                    	case 5:
    	                    logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");	                    	     
    	                    break;
                    	case 6:
                    	    logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                    	    break;
                    	default:
                    	    break;
                    	}            
                    }                  
		    		// A similar pair is consumed whether or not it had differences, so neither
		    		// element is reported again.
		    		logger.debug("(serviceInstances" + "similar object found.  shrinking list.");	
		    		logger.debug("removing left: " + left);		
		    		leftList.remove(left);
		    		logger.debug("removing right: " + right);
		    		rightList.remove(right);
		    		matchFound = true;	
					break;
	    		}//end for ri
	    		// A left element with no same or similar partner is reported as left-only.
	    		if(!matchFound)
	            {
		    	    compareLeft = new ServiceInstanceCompare((ServiceInstance)left);
	                logger.debug("com.seldelor.comparison.topology.net.NetworkPipeCompare - Diff = serviceInstances, right missing");	                	
		    	    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
	            }					
	    	}//end for li
			logger.debug("(serviceInstances) leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
			// Right elements never paired are reported as right-only.
			for(int ri=(rightList.size()-1); ri>=0; ri--)
			{
				compareRight = new ServiceInstanceCompare((ServiceInstance)rightList.get(ri));
				logger.debug("com.seldelor.comparison.topology.net.NetworkPipeCompare - Diff = serviceInstances, left missing");	                	
				arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
			}
	    }//end if
	    }
    }
        catch(Exception e)
        {
        	// Matching stops on the first exception, but entries gathered so far are still added
        	// below.
        	logger.error(e.toString(), e);
        }   	
    	// Nothing is added under "serviceInstances" when the arrays matched completely.
    	if(!arrayCmp.isEmpty())
    	{
    		results.addNestedResults("serviceInstances", arrayCmp);
    	}
    	
        long endtime = System.currentTimeMillis();
        logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " + (endtime-starttime) );    	
    }void compareAttribute_XA(NetworkPipeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Compares XA using the has-flags for presence. When both are set, the values are compared
        // through their String.valueOf text rather than with equals or ==. The values go into the
        // result as they are, with no boxing step.
        try
        {
    	boolean l1 = ((NetworkPipe)getOriginalObject()).hasXA();   
    	boolean l2 = ((NetworkPipe)obj.getOriginalObject()).hasXA();     
        if(l1 || l2)
        {	             
           	if (!l1 && l2)
        {
        	results.addNestedResults("XA", new PrimitiveCompareResults(null, ((NetworkPipe)obj.getOriginalObject()).getXA()));

        }
        else if(l1 && !l2)
        {
        	results.addNestedResults("XA", new PrimitiveCompareResults(((NetworkPipe)getOriginalObject()).getXA(), null));

        }
        else if (!String.valueOf(((NetworkPipe)getOriginalObject()).getXA()).equals(String.valueOf(((NetworkPipe)obj.getOriginalObject()).getXA())))
        {
        	logger.debug("com.seldelor.comparison.topology.net.NetworkPipeCompare - Diff = XA");        	        	
        	results.addNestedResults("XA", new PrimitiveCompareResults(((NetworkPipe)getOriginalObject()).getXA(), ((NetworkPipe)obj.getOriginalObject()).getXA()));
        }
        }
        } 
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }void compareAttribute_XD(NetworkPipeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same presence rule and String.valueOf text comparison as XA, applied to XD.
        try
        {
    	boolean l1 = ((NetworkPipe)getOriginalObject()).hasXD();   
    	boolean l2 = ((NetworkPipe)obj.getOriginalObject()).hasXD();     
        if(l1 || l2)
        {	             
           	if (!l1 && l2)
        {
        	results.addNestedResults("XD", new PrimitiveCompareResults(null, ((NetworkPipe)obj.getOriginalObject()).getXD()));

        }
        else if(l1 && !l2)
        {
        	results.addNestedResults("XD", new PrimitiveCompareResults(((NetworkPipe)getOriginalObject()).getXD(), null));

        }
        else if (!String.valueOf(((NetworkPipe)getOriginalObject()).getXD()).equals(String.valueOf(((NetworkPipe)obj.getOriginalObject()).getXD())))
        {
        	logger.debug("com.seldelor.comparison.topology.net.NetworkPipeCompare - Diff = XD");        	        	
        	results.addNestedResults("XD", new PrimitiveCompareResults(((NetworkPipe)getOriginalObject()).getXD(), ((NetworkPipe)obj.getOriginalObject()).getXD()));
        }
        }
        } 
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }void compareAttribute_addressScope(NetworkPipeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same value rules as networkPipeName, applied to addressScope. A missing side shows as
        // null, and both present but unequal by equals records both values.
        try
        {
    	Object left = null;
    	Object right = null;        
        if(((NetworkPipe)getOriginalObject()).hasAddressScope())
        {
        	left = ((NetworkPipe)getOriginalObject()).getAddressScope();
        	logger.debug("left=" + left);
        }           
        if(((NetworkPipe)obj.getOriginalObject()).hasAddressScope())
        {
        	right = ((NetworkPipe)obj.getOriginalObject()).getAddressScope();
        	logger.debug("right=" + right); 
        }
        if(left != null || right != null)
        {	
        	if(left == null)
        	{
        		results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
        	}
        	else if(right == null)
        	{
        		results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
        	}
        	else if (!left.equals(right))
        	{
    		    logger.debug("com.seldelor.comparison.topology.net.NetworkPipeCompare - Diff = addressScope");        	        	
    		    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
        	}
        }
        } 
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }void compareAttribute_adminState(NetworkPipeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same presence and int value rules as networkPipeType, applied to adminState.
        try
        {
    	boolean l1 = ((NetworkPipe)getOriginalObject()).hasAdminState();   
    	boolean l2 = ((NetworkPipe)obj.getOriginalObject()).hasAdminState();     
        if(l1 || l2)
        {	             
           	if (!l1 && l2)
        {
        	results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf(((NetworkPipe)obj.getOriginalObject()).getAdminState())));

        }
        else if(l1 && !l2)
        {
        	results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((NetworkPipe)getOriginalObject()).getAdminState()), null));

        }
        else if (((NetworkPipe)getOriginalObject()).getAdminState() != ((NetworkPipe)obj.getOriginalObject()).getAdminState())
        {
        	logger.debug("com.seldelor.comparison.topology.net.NetworkPipeCompare - Diff = adminState");        	        	
        	results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf(((NetworkPipe)getOriginalObject()).getAdminState()), Integer.valueOf(((NetworkPipe)obj.getOriginalObject()).getAdminState())));
        }
        }
        } 
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }void compareAttribute_bidiFlag(NetworkPipeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same presence and int value rules as networkPipeType, applied to bidiFlag; a set value
        // on one side only is recorded against null.
        try
        {
    	boolean l1 = ((NetworkPipe)getOriginalObject()).hasBidiFlag();   
    	boolean l2 = ((NetworkPipe)obj.getOriginalObject()).hasBidiFlag();     
        if(l1 || l2)
        {	             
           	if (!l1 && l2)
        {
        	results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf(((NetworkPipe)obj.getOriginalObject()).getBidiFlag())));

        }
        else if(l1 && !l2)
        {
        	results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((NetworkPipe)getOriginalObject()).getBidiFlag()), null));

        }
        else if (((NetworkPipe)getOriginalObject()).getBidiFlag() != ((NetworkPipe)obj.getOriginalObject()).getBidiFlag())
        {
        	logger.debug("com.seldelor.comparison.topology.net.NetworkPipeCompare - Diff = bidiFlag");        	        	
        	results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf(((NetworkPipe)getOriginalObject()).getBidiFlag()), Integer.valueOf(((NetworkPipe)obj.getOriginalObject()).getBidiFlag())));
        }
        }
        } 
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }void compareAttribute_bidiFormat(NetworkPipeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same value rules as networkPipeName, applied to bidiFormat.
        try
        {
    	Object left = null;
    	Object right = null;        
        if(((NetworkPipe)getOriginalObject()).hasBidiFormat())
        {
        	left = ((NetworkPipe)getOriginalObject()).getBidiFormat();
        	logger.debug("left=" + left);
        }           
        if(((NetworkPipe)obj.getOriginalObject()).hasBidiFormat())
        {
        	right = ((NetworkPipe)obj.getOriginalObject()).getBidiFormat();
        	logger.debug("right=" + right); 
        }
        if(left != null || right != null)
        {	
        	if(left == null)
        	{
        		results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
        	}
        	else if(right == null)
        	{
        		results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
        	}
        	else if (!left.equals(right))
        	{
    		    logger.debug("com.seldelor.comparison.topology.net.NetworkPipeCompare - Diff = bidiFormat");        	        	
    		    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
        	}
        }
        } 
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }void compareAttribute_cmdbSource(NetworkPipeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same value rules as networkPipeName, applied to cmdbSource.
        try
        {
    	Object left = null;
    	Object right = null;        
        if(((NetworkPipe)getOriginalObject()).hasCmdbSource())
        {
        	left = ((NetworkPipe)getOriginalObject()).getCmdbSource();
        	logger.debug("left=" + left);
        }           
        if(((NetworkPipe)obj.getOriginalObject()).hasCmdbSource())
        {
        	right = ((NetworkPipe)obj.getOriginalObject()).getCmdbSource();
        	logger.debug("right=" + right); 
        }
        if(left != null || right != null)
        {	
        	if(left == null)
        	{
        		results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
        	}
        	else if(right == null)
        	{
        		results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
        	}
        	else if (!left.equals(right))
        	{
    		    logger.debug("com.seldelor.comparison.topology.net.NetworkPipeCompare - Diff = cmdbSource");        	        	
    		    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
        	}
        }
        } 
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }void compareAttribute_createdBy(NetworkPipeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // createdBy has no has-check here, so the getter is read directly and only a null value
        // counts as absent. The rest follows the networkPipeName rules.
        try
        {
    	Object left = null;
    	Object right = null;        
        left = ((NetworkPipe)getOriginalObject()).getCreatedBy();
        logger.debug("left=" + left);
        right = ((NetworkPipe)obj.getOriginalObject()).getCreatedBy();
        logger.debug("right=" + right); 
        if(left != null || right != null)
        {	
        	if(left == null)
        	{
        		results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
        	}
        	else if(right == null)
        	{
        		results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
        	}
        	else if (!left.equals(right))
        	{
    		    logger.debug("com.seldelor.comparison.topology.net.NetworkPipeCompare - Diff = createdBy");        	        	
    		    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
        	}
        }
        } 
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }void compareAttribute_description(NetworkPipeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same value rules as networkPipeName, applied to description.
        try
        {
    	Object left = null;
    	Object right = null;        
        if(((NetworkPipe)getOriginalObject()).hasDescription())
        {
        	left = ((NetworkPipe)getOriginalObject()).getDescription();
        	logger.debug("left=" + left);
        }           
        if(((NetworkPipe)obj.getOriginalObject()).hasDescription())
        {
        	right = ((NetworkPipe)obj.getOriginalObject()).getDescription();
        	logger.debug("right=" + right); 
        }
        if(left != null || right != null)
        {	
        	if(left == null)
        	{
        		results.addNestedResults("description", new PrimitiveCompareResults(null, right));
        	}
        	else if(right == null)
        	{
        		results.addNestedResults("description", new PrimitiveCompareResults(left, null));
        	}
        	else if (!left.equals(right))
        	{
    		    logger.debug("com.seldelor.comparison.topology.net.NetworkPipeCompare - Diff = description");        	        	
    		    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
        	}
        }
        } 
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }void compareAttribute_hierarchyDomain(NetworkPipeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same value rules as networkPipeName, applied to hierarchyDomain.
        try
        {
    	Object left = null;
    	Object right = null;        
        if(((NetworkPipe)getOriginalObject()).hasHierarchyDomain())
        {
        	left = ((NetworkPipe)getOriginalObject()).getHierarchyDomain();
        	logger.debug("left=" + left);
        }           
        if(((NetworkPipe)obj.getOriginalObject()).hasHierarchyDomain())
        {
        	right = ((NetworkPipe)obj.getOriginalObject()).getHierarchyDomain();
        	logger.debug("right=" + right); 
        }
        if(left != null || right != null)
        {	
        	if(left == null)
        	{
        		results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
        	}
        	else if(right == null)
        	{
        		results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
        	}
        	else if (!left.equals(right))
        	{
    		    logger.debug("com.seldelor.comparison.topology.net.NetworkPipeCompare - Diff = hierarchyDomain");        	        	
    		    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
        	}
        }
        } 
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }void compareAttribute_hierarchyType(NetworkPipeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same value rules as networkPipeName, applied to hierarchyType.
        try
        {
    	Object left = null;
    	Object right = null;        
        if(((NetworkPipe)getOriginalObject()).hasHierarchyType())
        {
        	left = ((NetworkPipe)getOriginalObject()).getHierarchyType();
        	logger.debug("left=" + left);
        }           
        if(((NetworkPipe)obj.getOriginalObject()).hasHierarchyType())
        {
        	right = ((NetworkPipe)obj.getOriginalObject()).getHierarchyType();
        	logger.debug("right=" + right); 
        }
        if(left != null || right != null)
        {	
        	if(left == null)
        	{
        		results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
        	}
        	else if(right == null)
        	{
        		results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
        	}
        	else if (!left.equals(right))
        	{
    		    logger.debug("com.seldelor.comparison.topology.net.NetworkPipeCompare - Diff = hierarchyType");        	        	
    		    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
        	}
        }
        } 
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }void compareAttribute_label(NetworkPipeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same value rules as networkPipeName, applied to label.
        try
        {
    	Object left = null;
    	Object right = null;        
        if(((NetworkPipe)getOriginalObject()).hasLabel())
        {
        	left = ((NetworkPipe)getOriginalObject()).getLabel();
        	logger.debug("left=" + left);
        }           
        if(((NetworkPipe)obj.getOriginalObject()).hasLabel())
        {
        	right = ((NetworkPipe)obj.getOriginalObject()).getLabel();
        	logger.debug("right=" + right); 
        }
        if(left != null || right != null)
        {	
        	if(left == null)
        	{
        		results.addNestedResults("label", new PrimitiveCompareResults(null, right));
        	}
        	else if(right == null)
        	{
        		results.addNestedResults("label", new PrimitiveCompareResults(left, null));
        	}
        	else if (!left.equals(right))
        	{
    		    logger.debug("com.seldelor.comparison.topology.net.NetworkPipeCompare - Diff = label");        	        	
    		    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
        	}
        }
        } 
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }void compareAttribute_lastModifiedBy(NetworkPipeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Like createdBy, lastModifiedBy is read without a has-check, so only a null value counts
        // as absent.
        try
        {
    	Object left = null;
    	Object right = null;        
        left = ((NetworkPipe)getOriginalObject()).getLastModifiedBy();
        logger.debug("left=" + left);
        right = ((NetworkPipe)obj.getOriginalObject()).getLastModifiedBy();
        logger.debug("right=" + right); 
        if(left != null || right != null)
        {	
        	if(left == null)
        	{
        		results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
        	}
        	else if(right == null)
        	{
        		results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
        	}
        	else if (!left.equals(right))
        	{
    		    logger.debug("com.seldelor.comparison.topology.net.NetworkPipeCompare - Diff = lastModifiedBy");        	        	
    		    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
        	}
        }
        } 
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }void compareAttribute_lastModifiedTime(NetworkPipeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    }void compareAttribute_lastStoredTime(NetworkPipeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same presence and value rules as the other long attributes, applied to lastStoredTime,
        // boxing with Long.valueOf for the result.
        try
        {
    	boolean l1 = ((NetworkPipe)getOriginalObject()).hasLastStoredTime();   
    	boolean l2 = ((NetworkPipe)obj.getOriginalObject()).hasLastStoredTime();     
        if(l1 || l2)
        {	             
           	if (!l1 && l2)
        {
        	results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf(((NetworkPipe)obj.getOriginalObject()).getLastStoredTime())));

        }
        else if(l1 && !l2)
        {
        	results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((NetworkPipe)getOriginalObject()).getLastStoredTime()), null));

        }
        else if (((NetworkPipe)getOriginalObject()).getLastStoredTime() != ((NetworkPipe)obj.getOriginalObject()).getLastStoredTime())
        {
        	logger.debug("com.seldelor.comparison.topology.net.NetworkPipeCompare - Diff = lastStoredTime");        	        	
        	results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf(((NetworkPipe)getOriginalObject()).getLastStoredTime()), Long.valueOf(((NetworkPipe)obj.getOriginalObject()).getLastStoredTime())));
        }
        }
        } 
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }void compareAttribute_locationTag(NetworkPipeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same value rules as networkPipeName, applied to locationTag.
        try
        {
    	Object left = null;
    	Object right = null;        
        if(((NetworkPipe)getOriginalObject()).hasLocationTag())
        {
        	left = ((NetworkPipe)getOriginalObject()).getLocationTag();
        	logger.debug("left=" + left);
        }           
        if(((NetworkPipe)obj.getOriginalObject()).hasLocationTag())
        {
        	right = ((NetworkPipe)obj.getOriginalObject()).getLocationTag();
        	logger.debug("right=" + right); 
        }
        if(left != null || right != null)
        {	
        	if(left == null)
        	{
        		results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
        	}
        	else if(right == null)
        	{
        		results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
        	}
        	else if (!left.equals(right))
        	{
    		    logger.debug("com.seldelor.comparison.topology.net.NetworkPipeCompare - Diff = locationTag");        	        	
    		    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
        	}
        }
        } 
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }void compareAttribute_sourceToken(NetworkPipeCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same value rules as networkPipeName, applied to sourceToken.
        try
        {
    	Object left = null;
    	Object right = null;        
        if(((NetworkPipe)getOriginalObject()).hasSourceToken())
        {
        	left = ((NetworkPipe)getOriginalObject()).getSourceToken();
        	logger.debug("left=" + left);
        }           
        if(((NetworkPipe)obj.getOriginalObject()).hasSourceToken())
        {
        	right = ((NetworkPipe)obj.getOriginalObject()).getSourceToken();
        	logger.debug("right=" + right); 
        }
        if(left != null || right != null)
        {	
        	if(left == null)
        	{
        		results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
        	}
        	else if(right == null)
        	{
        		results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
        	}
        	else if (!left.equals(right))
        	{
    		    logger.debug("com.seldelor.comparison.topology.net.NetworkPipeCompare - Diff = sourceToken");        	        	
    		    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
        	}
        }
        } 
        catch(Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
   
    /**
     * Starts a top-level comparison with an empty refMap, so pairs seen in an earlier call are not
     * remembered.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    /**
     * Compares this pipe with o attribute by attribute and returns a result tree rooted at the two
     * objects. includeDynamic and includeDeep are only handed on to nested comparisons and
     * hasNotNullAttr.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try
        {
            // The guid logging has its own try, so a missing guid only logs an error before the
            // comparison continues.
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " +  thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch(Exception ex)
        {
            logger.error(ex.toString(), ex);
        }
      

        // A pair already registered returns a new result holding just the two objects, not the
        // stored one. The caller therefore sees no nested differences for a repeated visit.
        if(refMap.get(this, o) != null)
        {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        
        ObjectCompareResults results = new ObjectCompareResults(getOriginalObject(), o.getOriginalObject());
        // Registered before any attribute is compared, so recursion through containingPipe,
        // networkPipe2, orgEntity or the arrays that comes back to this pair stops at the check
        // above.
        refMap.put(this, o, results);    
        
        NetworkPipeCompare obj;
        try
        {
            // A comparer of another class cannot supply NetworkPipe attributes. The failed cast
            // returns results with no attribute entries, even though the pair is already
            // registered.
            obj = (NetworkPipeCompare)o;
        }
        catch(Exception ex)
        {
            return results;
        }
        // Attributes are compared in this fixed order, which is also the order their entries are
        // added. Each compareAttribute_ method catches and logs its own failures, so one failing
        // attribute does not stop the rest.
        compareAttribute_containingPipe(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_networkPipe(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_networkPipe2(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_networkPipeName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_networkPipeType(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_pipeConnectivityState(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_serviceInstances(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_XA(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_XD(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_addressScope(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_adminState(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_bidiFlag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_bidiFormat(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_cmdbSource(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_createdBy(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_description(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_hierarchyDomain(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_hierarchyType(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_label(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastModifiedBy(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
        return results;
    }
    
    /**
     * Returns true as soon as any listed attribute of the wrapped pipe is set, checking in a fixed
     * order. Reference and text attributes count when the has-flag is true and the value is
     * non-null; arrays count only when non-empty. Numeric attributes count on the has-flag alone,
     * and createdBy and lastModifiedBy count whenever non-null. includeDynamic and includeDeep are
     * not read here.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (NetworkPipe)getOriginalObject());

        boolean foundNotNullAttr = false;
        try
        {
            // containingPipe counts only when its has-flag is true and the value is non-null.
            if(((NetworkPipe)getOriginalObject()).hasContainingPipe())
            {
            	logger.trace("containingPipe=" + ((NetworkPipe)getOriginalObject()).getContainingPipe());            	
            	if(((NetworkPipe)getOriginalObject()).getContainingPipe() != null)
            	{
                	foundNotNullAttr = true;
                	logger.trace("containingPipe is not null");                	
                	return foundNotNullAttr;
            	}
            }
            if(((NetworkPipe)getOriginalObject()).hasNetworkPipe())
            {
            	logger.trace("networkPipe=" + ((NetworkPipe)getOriginalObject()).getNetworkPipe());
            	logger.trace("networkPipe array length=" + (((NetworkPipe)getOriginalObject()).getNetworkPipe() == null ? null : ((NetworkPipe)getOriginalObject()).getNetworkPipe().length));

            	// Arrays count only when non-null and non-empty, so a present but empty
            	// networkPipe array does not make the object count as carrying data.
            	if(((NetworkPipe)getOriginalObject()).getNetworkPipe() != null && ((NetworkPipe)getOriginalObject()).getNetworkPipe().length != 0)
            	{
                	foundNotNullAttr = true;
                	logger.trace("networkPipe is not null");
                	return foundNotNullAttr;
            	}
            }
            if(((NetworkPipe)getOriginalObject()).hasNetworkPipe2())
            {
            	logger.trace("networkPipe2=" + ((NetworkPipe)getOriginalObject()).getNetworkPipe2());            	
            	if(((NetworkPipe)getOriginalObject()).getNetworkPipe2() != null)
            	{
                	foundNotNullAttr = true;
                	logger.trace("networkPipe2 is not null");                	
                	return foundNotNullAttr;
            	}
            }
            if(((NetworkPipe)getOriginalObject()).hasNetworkPipeName())
            {
            	logger.trace("networkPipeName=" + ((NetworkPipe)getOriginalObject()).getNetworkPipeName());            	
            	if(((NetworkPipe)getOriginalObject()).getNetworkPipeName() != null)
            	{
                	foundNotNullAttr = true;
                	logger.trace("networkPipeName is not null");                	
                	return foundNotNullAttr;
            	}
            }
            // Numeric attributes have no null state here, so the has-flag alone counts; a set
            // value of 0 still returns true.
            if(((NetworkPipe)getOriginalObject()).hasNetworkPipeType())
            {
            	logger.trace("networkPipeType=" + ((NetworkPipe)getOriginalObject()).getNetworkPipeType());            	            	
            	foundNotNullAttr = true;
            	logger.trace("networkPipeType is not null");            	
            	return foundNotNullAttr;
            }
            if(((NetworkPipe)getOriginalObject()).hasPipeConnectivityState())
            {
            	logger.trace("pipeConnectivityState=" + ((NetworkPipe)getOriginalObject()).getPipeConnectivityState());            	            	
            	foundNotNullAttr = true;
            	logger.trace("pipeConnectivityState is not null");            	
            	return foundNotNullAttr;
            }
            // orgEntity counts only when present and non-null, like the other references.
            if(((NetworkPipe)getOriginalObject()).hasOrgEntity())
            {
            	logger.trace("orgEntity=" + ((NetworkPipe)getOriginalObject()).getOrgEntity());
            	if(((NetworkPipe)getOriginalObject()).getOrgEntity() != null)
            	{
                	foundNotNullAttr = true;
                	logger.trace("orgEntity is not null");                	
                	return foundNotNullAttr;
            	}
            }
            if(((NetworkPipe)getOriginalObject()).hasOslcChangeRegistrationTime())
            {
            	logger.trace("oslcChangeRegistrationTime=" + ((NetworkPipe)getOriginalObject()).getOslcChangeRegistrationTime());            	            	
            	foundNotNullAttr = true;
            	logger.trace("oslcChangeRegistrationTime is not null");            	
            	return foundNotNullAttr;
            }
            if(((NetworkPipe)getOriginalObject()).hasOslcRegistrationTime())
            {
            	logger.trace("oslcRegistrationTime=" + ((NetworkPipe)getOriginalObject()).getOslcRegistrationTime());            	            	
            	foundNotNullAttr = true;
            	logger.trace("oslcRegistrationTime is not null");            	
            	return foundNotNullAttr;
            }
            if(((NetworkPipe)getOriginalObject()).hasServiceInstances())
            {
            	logger.trace("serviceInstances=" + ((NetworkPipe)getOriginalObject()).getServiceInstances());
            	logger.trace("serviceInstances array length=" + (((NetworkPipe)getOriginalObject()).getServiceInstances() == null ? null : ((NetworkPipe)getOriginalObject()).getServiceInstances().length));
	
            	// Same non-empty rule as networkPipe, applied to serviceInstances.
            	if(((NetworkPipe)getOriginalObject()).getServiceInstances() != null && ((NetworkPipe)getOriginalObject()).getServiceInstances().length != 0)
            	{
                	foundNotNullAttr = true;
                	logger.trace("serviceInstances is not null");
                	return foundNotNullAttr;
            	}
            }
            // XA counts only when its has-flag is true and the value is non-null.
            if(((NetworkPipe)getOriginalObject()).hasXA())
            {
            	logger.trace("XA=" + ((NetworkPipe)getOriginalObject()).getXA());            	
            	if(((NetworkPipe)getOriginalObject()).getXA() != null)
            	{
                	foundNotNullAttr = true;
                	logger.trace("XA is not null");                	
                	return foundNotNullAttr;
            	}
            }
            if(((NetworkPipe)getOriginalObject()).hasXD())
            {
            	logger.trace("XD=" + ((NetworkPipe)getOriginalObject()).getXD());            	
            	if(((NetworkPipe)getOriginalObject()).getXD() != null)
            	{
                	foundNotNullAttr = true;
                	logger.trace("XD is not null");                	
                	return foundNotNullAttr;
            	}
            }
            if(((NetworkPipe)getOriginalObject()).hasAddressScope())
            {
            	logger.trace("addressScope=" + ((NetworkPipe)getOriginalObject()).getAddressScope());            	
            	if(((NetworkPipe)getOriginalObject()).getAddressScope() != null)
            	{
                	foundNotNullAttr = true;
                	logger.trace("addressScope is not null");                	
                	return foundNotNullAttr;
            	}
            }
            if(((NetworkPipe)getOriginalObject()).hasAdminState())
            {
            	logger.trace("adminState=" + ((NetworkPipe)getOriginalObject()).getAdminState());            	            	
            	foundNotNullAttr = true;
            	logger.trace("adminState is not null");            	
            	return foundNotNullAttr;
            }
            if(((NetworkPipe)getOriginalObject()).hasBidiFlag())
            {
            	logger.trace("bidiFlag=" + ((NetworkPipe)getOriginalObject()).getBidiFlag());            	            	
            	foundNotNullAttr = true;
            	logger.trace("bidiFlag is not null");            	
            	return foundNotNullAttr;
            }
            if(((NetworkPipe)getOriginalObject()).hasBidiFormat())
            {
            	logger.trace("bidiFormat=" + ((NetworkPipe)getOriginalObject()).getBidiFormat());            	
            	if(((NetworkPipe)getOriginalObject()).getBidiFormat() != null)
            	{
                	foundNotNullAttr = true;
                	logger.trace("bidiFormat is not null");                	
                	return foundNotNullAttr;
            	}
            }
            if(((NetworkPipe)getOriginalObject()).hasCmdbSource())
            {
            	logger.trace("cmdbSource=" + ((NetworkPipe)getOriginalObject()).getCmdbSource());            	
            	if(((NetworkPipe)getOriginalObject()).getCmdbSource() != null)
            	{
                	foundNotNullAttr = true;
                	logger.trace("cmdbSource is not null");                	
                	return foundNotNullAttr;
            	}
            }
        	// createdBy is checked without a has-flag, matching compareAttribute_createdBy.
        	logger.trace("createdBy=" + ((NetworkPipe)getOriginalObject()).getCreatedBy());        	        	
            if(((NetworkPipe)getOriginalObject()).getCreatedBy() != null)
        	{
            	foundNotNullAttr = true;
            	logger.trace("createdBy is not null");            	
            	return foundNotNullAttr;
        	}
            if(((NetworkPipe)getOriginalObject()).hasDescription())
            {
            	logger.trace("description=" + ((NetworkPipe)getOriginalObject()).getDescription());            	
            	if(((NetworkPipe)getOriginalObject()).getDescription() != null)
            	{
                	foundNotNullAttr = true;
                	logger.trace("description is not null");                	
                	return foundNotNullAttr;
            	}
            }
            if(((NetworkPipe)getOriginalObject()).hasHierarchyDomain())
            {
            	logger.trace("hierarchyDomain=" + ((NetworkPipe)getOriginalObject()).getHierarchyDomain());            	
            	if(((NetworkPipe)getOriginalObject()).getHierarchyDomain() != null)
            	{
                	foundNotNullAttr = true;
                	logger.trace("hierarchyDomain is not null");                	
                	return foundNotNullAttr;
            	}
            }
            if(((NetworkPipe)getOriginalObject()).hasHierarchyType())
            {
            	logger.trace("hierarchyType=" + ((NetworkPipe)getOriginalObject()).getHierarchyType());            	
            	if(((NetworkPipe)getOriginalObject()).getHierarchyType() != null)
            	{
                	foundNotNullAttr = true;
                	logger.trace("hierarchyType is not null");                	
                	return foundNotNullAttr;
            	}
            }
            if(((NetworkPipe)getOriginalObject()).hasLabel())
            {
            	logger.trace("label=" + ((NetworkPipe)getOriginalObject()).getLabel());            	
            	if(((NetworkPipe)getOriginalObject()).getLabel() != null)
            	{
                	foundNotNullAttr = true;
                	logger.trace("label is not null");                	
                	return foundNotNullAttr;
            	}
            }
        	// lastModifiedBy is checked without a has-flag, matching
        	// compareAttribute_lastModifiedBy.
        	logger.trace("lastModifiedBy=" + ((NetworkPipe)getOriginalObject()).getLastModifiedBy());        	        	
            if(((NetworkPipe)getOriginalObject()).getLastModifiedBy() != null)
        	{
            	foundNotNullAttr = true;
            	logger.trace("lastModifiedBy is not null");            	
            	return foundNotNullAttr;
        	}
            // lastStoredTime counts on its has-flag alone, like the other numeric attributes.
            if(((NetworkPipe)getOriginalObject()).hasLastStoredTime())
            {
            	logger.trace("lastStoredTime=" + ((NetworkPipe)getOriginalObject()).getLastStoredTime());            	            	
            	foundNotNullAttr = true;
            	logger.trace("lastStoredTime is not null");            	
            	return foundNotNullAttr;
            }
            if(((NetworkPipe)getOriginalObject()).hasLocationTag())
            {
            	logger.trace("locationTag=" + ((NetworkPipe)getOriginalObject()).getLocationTag());            	
            	if(((NetworkPipe)getOriginalObject()).getLocationTag() != null)
            	{
                	foundNotNullAttr = true;
                	logger.trace("locationTag is not null");                	
                	return foundNotNullAttr;
            	}
            }
            if(((NetworkPipe)getOriginalObject()).hasSourceToken())
            {
            	logger.trace("sourceToken=" + ((NetworkPipe)getOriginalObject()).getSourceToken());            	
            	if(((NetworkPipe)getOriginalObject()).getSourceToken() != null)
            	{
                	foundNotNullAttr = true;
                	logger.trace("sourceToken is not null");                
                	return foundNotNullAttr;
            	}
            }
        }
        catch(Exception ex1)
        {
            // An exception during the checks is logged, and since every true result returns early,
            // the method then returns false.
            logger.error(ex1.toString(), ex1);
        }

        // Reached only when no listed attribute was found set, or when an exception cut the checks
        // short.
        return foundNotNullAttr;
    }
}
