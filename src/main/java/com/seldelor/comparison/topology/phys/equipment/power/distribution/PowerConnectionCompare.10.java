package com.seldelor.comparison.topology.phys.equipment.power.distribution;
import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.phys.PhysicalEquipmentCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerConnection;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Compares two PowerConnection objects attribute by attribute. Each referenced model object is
 * compared through a compare class looked up for its actual type. The differences are nested into
 * the caller's results under the attribute name.
 */
public class PowerConnectionCompare
    extends PhysicalEquipmentCompare
{

    private static Logger logger = LogFactory.getLogger(PowerConnectionCompare.class);

    /**
     * Compare 'transformer' attribute.
     **/
    void compareAttribute_transformer(PowerConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic,
                                      boolean includeDeep, TwoDimensionalMap refMap) {
		// Compares the transformer of this object's PowerConnection with that of obj. A difference
		// is added to results under "transformer". When the values match but the types differ, the
		// type difference is reported only if the more specific side sets any attribute.
		try
		{
	        Object left = null;
	        Object right= null;
	        // An attribute that is not set is treated as null, so the get call runs only after the
	        // has check.
	        if (((PowerConnection) this.getOriginalObject()).hasTransformer())
	        {   
	            left=((PowerConnection)this.getOriginalObject()).getTransformer();
	            logger.debug("left=" + left);
	        }

	        if (((PowerConnection)obj.getOriginalObject()).hasTransformer())
	        {
	            right=((PowerConnection)obj.getOriginalObject()).getTransformer();
	            logger.debug("right=" + right);
	        }
			
	        // Only the right side has the attribute. It is recorded with null on the left.
	        if (left == null && right != null)
	        {   
	        	logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = transformer");
	            results.addNestedResults("transformer", new ObjectCompareResults(null,right));
	        }
	        else if (left != null && right == null)
	        {   
	        	logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = transformer");
	            results.addNestedResults("transformer", new ObjectCompareResults(left,null));
	        }
	        else if (left != null || right != null)
	        {

	            // When both sides hold the same object, there is nothing to compare and nothing is
	            // added.
	            if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
	            {
	                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	    
	                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.equipment.power.distribution.Transformer");
	                Set keys = compareClassInfo.keySet();
	                Iterator iter = keys.iterator();
	                // Only the first key is read. The map is expected to hold one entry: the
	                // compare case as the key and the compare class name as the value. An empty
	                // map makes next() throw, which the catch below logs, and nothing is recorded
	                // for this attribute.
	                Integer compareCase = (Integer)iter.next();
	                String compareClassName = compareClassInfo.get(compareCase);
	                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	                
	                // Each side gets its own compare instance, created by reflection. The named
	                // class must be an ICompare with an accessible no-argument constructor.
	                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
	                compareLeft.setOriginalObject((ModelObject)left);
	                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
	                compareRight.setOriginalObject((ModelObject)right);
	                
	                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	                
	                logger.debug("****** calling compareObject for attribute transformer");
	                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

	                // Any difference in the shared attributes is nested under the attribute name,
	                // and the type checks below are skipped.
	                if (!r.isEmpty())
	                {
	                    results.addNestedResults("transformer", r);
	                }
	                else
	                {
	                    boolean diff = false;
	                    String leftCompareClassName = null;
	                    String rightCompareClassName = null;
	                    
	                    // Reaching here means the compare class shared by both sides found no
	                    // difference. The case then decides whether the type mismatch alone still
	                    // counts. Case 1 (same type) records nothing.
	                    switch (compareCase)
	                    {
	                    case 1:
	                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	                        break;

	                    case 2:
	                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                        compareRight.setOriginalObject((ModelObject)right);

	                        // The right side is the subclass. It is checked with its own compare
	                        // class, so any attribute it sets beyond the shared type makes the
	                        // pair different. The class names are then added as "Object Class
	                        // Type".
	                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                        
	                        if (diff) {
	                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));    
	                            results.addNestedResults("transformer", r);
	                            break;
	                        }
	                        else {
	                            Class sClass = rightActualClass;
	                            logger.trace("sClass name: " + sClass.getName());
	                            
	                            Class rootCls = Class.forName(leftActualClass.getName());
	                            boolean ctd = true; //continue to check.
	                            // Climbs the subclass's interfaces one level per pass. sClass is
	                            // set to each interface in turn, so the next pass reads the
	                            // interfaces of the last one visited in the for loop.
	                            while (ctd)
	                            {
	                                Class supers[] = sClass.getInterfaces();
	                                
	                                for (int i=0; i<supers.length; i++) {
	                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
	                                    if (supers[i].getName().equals("rootClass.getName()")) {
	                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
	                                                       "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                                        ctd = false;
	                                        break;
	                                    }
	                                    else {
	                                        sClass = supers[i];         //move up one class
	                                        
	                                        // Only interfaces still under the left (root) type are
	                                        // checked. Their compare class looks at the right
	                                        // object through that narrower type.
	                                        if (rootCls.isAssignableFrom(sClass)) {
	                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());                    
	                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                                            compareRight.setOriginalObject((ModelObject)right);
		                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                                        }
	                                        else {
	                                            // The walk ends when even the last interface at this
	                                            // level is not under the root type, because there is
	                                            // nothing further up to check.
	                                            if (i == (supers.length-1)) {
	                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + 
	                                                               rootCls.getName());
	                                                ctd = false;
	                                            }
	                                        }
	                                        // A difference found at any level ends both loops and
	                                        // reports the class-name pair together with r.
	                                        if (diff) {
	                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));    
	                                            results.addNestedResults("transformer", r);
	                                            ctd = false;
	                                            break;
	                                        }
	                                    }
	                                }
	                            }
	                        }
	                        break;


	                    case 3:
	                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                        compareLeft.setOriginalObject((ModelObject)left);
	                        
	                        // Mirror of case 2. Here the left side is the subclass, and the right
	                        // type is the root of the walk.
	                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                        if (diff) {
	                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));    
	                            results.addNestedResults("transformer", r);
	                            break;
	                        }
	                        else {
	                            Class sClass = leftActualClass;
	                            logger.trace("sClass name: " + sClass.getName());
	                            // The root is the right side's type. The walk climbs the left
	                            // side's interfaces.
	                            Class rootCls = Class.forName(rightActualClass.getName());
	                            
	                            boolean ctd = true; //continue to check.
	                            while (ctd)
	                            {
	                                Class supers[] = sClass.getInterfaces();
	                                
	                                for (int i=0; i<supers.length; i++) {
	                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
	                                    if (supers[i].getName().equals("rootClass.getName()")) {
	                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
	                                                       "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                                        ctd = false;
	                                        break;
	                                    }
	                                    else {
	                                        sClass = supers[i];         //move up one class
	                                        
	                                        if (rootCls.isAssignableFrom(sClass)) {
	                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());                    
	                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                                            compareLeft.setOriginalObject((ModelObject)left);
	                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                                        }
	                                        else {
	                                            if (i == (supers.length-1)) {
	                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + 
	                                                               rootCls.getName());
	                                                ctd = false;
	                                            }
	                                        }
	                                        
	                                        if (diff) {
	                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));    
	                                            results.addNestedResults("transformer", r);
	                                            ctd = false;
	                                            break;
	                                        }
	                                    }
	                                }
	                            }
	                        }
	                        break;


	                    case 4:
	                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                        compareLeft.setOriginalObject((ModelObject)left);
	                        // Sibling types: the left side is checked first. The right side is
	                        // checked only if the left has no non-null attribute. Either one alone
	                        // is enough to report the class-name pair.
	                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                        if (diff) {
	                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));    
	                            results.addNestedResults("transformer", r);
	                            break;
	                        }
	                        else {
	                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                            compareRight.setOriginalObject((ModelObject)right);

	                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                            if (diff) {
	                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));    
	                                results.addNestedResults("transformer", r);
	                                break;
	                            }
	                            else {

	                                // Both sides match and neither sets any extra attribute, so
	                                // only a warning is logged and no result is added.
	                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
	                                               "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                            }
	                        }
	                        break;


	                    case 5:
	                        // Null sides are handled by the branches above, so this case only
	                        // logs.
	                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
	                                       "need to check the null handling code.");
	                        break;

	                    case 6:
	                        // Unsupported type relations are logged, not reported as differences.
	                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
	                                       "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                        break;

	                    default:
	                        break;
	                    }           
	                }
	            }
	        }
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
	}

    /**
     * Compare 'uninterruptiblepowersupply' attribute.
     **/
    void compareAttribute_uninterruptiblepowersupply(PowerConnectionCompare obj, ObjectCompareResults results, boolean includeDynamic,
                                      boolean includeDeep, TwoDimensionalMap refMap) {
		// Same procedure as compareAttribute_transformer, applied to the uninterruptible power
		// supply and keyed "uninterruptiblepowersupply".
		try
		{
	        Object left = null;
	        Object right= null;
	        // An unset attribute counts as null for this comparison.
	        if (((PowerConnection) this.getOriginalObject()).hasUninterruptiblepowersupply())
	        {   
	            left=((PowerConnection)this.getOriginalObject()).getUninterruptiblepowersupply();
	            logger.debug("left=" + left);
	        }

	        if (((PowerConnection)obj.getOriginalObject()).hasUninterruptiblepowersupply())
	        {
	            right=((PowerConnection)obj.getOriginalObject()).getUninterruptiblepowersupply();
	            logger.debug("right=" + right);
	        }
			
	        // Only the right has a UPS. The result carries null as the left value.
	        if (left == null && right != null)
	        {   
	        	logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = uninterruptiblepowersupply");
	            results.addNestedResults("uninterruptiblepowersupply", new ObjectCompareResults(null,right));
	        }
	        else if (left != null && right == null)
	        {   
	        	logger.debug("com.seldelor.comparison.topology.phys.equipment.power.distribution.PowerConnectionCompare - Diff = uninterruptiblepowersupply");
	            results.addNestedResults("uninterruptiblepowersupply", new ObjectCompareResults(left,null));
	        }
	        else if (left != null || right != null)
	        {

	            // The same object on both sides skips the whole comparison.
	            if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
	            {
	                Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
	                Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
	    
	                Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.phys.equipment.power.distribution.UninterruptiblePowerSupply");
	                Set keys = compareClassInfo.keySet();
	                Iterator iter = keys.iterator();
	                // As for transformer, only the first entry of the map is used. The key is the
	                // compare case and the value is the compare class instantiated for both sides.
	                Integer compareCase = (Integer)iter.next();
	                String compareClassName = compareClassInfo.get(compareCase);
	                logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);
	                
	                // One compare instance per side, built by reflection from the class name taken
	                // from the map.
	                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
	                compareLeft.setOriginalObject((ModelObject)left);
	                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
	                compareRight.setOriginalObject((ModelObject)right);
	                
	                logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
	                
	                logger.debug("****** calling compareObject for attribute uninterruptiblepowersupply");
	                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

	                // A non-empty r is nested under "uninterruptiblepowersupply", and the type
	                // checks are skipped.
	                if (!r.isEmpty())
	                {
	                    results.addNestedResults("uninterruptiblepowersupply", r);
	                }
	                else
	                {
	                    boolean diff = false;
	                    String leftCompareClassName = null;
	                    String rightCompareClassName = null;
	                    
	                    // An empty r means the shared attributes match. Each case below decides
	                    // whether the differing types still make a difference worth reporting.
	                    switch (compareCase)
	                    {
	                    case 1:
	                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
	                        break;

	                    case 2:
	                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                        compareRight.setOriginalObject((ModelObject)right);

	                        // Right is the subclass. Any non-null attribute seen by its own
	                        // compare class makes the two differ, even though the shared
	                        // attributes matched.
	                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                        
	                        if (diff) {
	                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));    
	                            results.addNestedResults("uninterruptiblepowersupply", r);
	                            break;
	                        }
	                        else {
	                            Class sClass = rightActualClass;
	                            logger.trace("sClass name: " + sClass.getName());
	                            
	                            Class rootCls = Class.forName(leftActualClass.getName());
	                            boolean ctd = true; //continue to check.
	                            // Same upward walk over the subclass's interfaces as in
	                            // compareAttribute_transformer. It stops on a reported difference
	                            // or when the last interface is not assignable to the root type.
	                            while (ctd)
	                            {
	                                Class supers[] = sClass.getInterfaces();
	                                
	                                for (int i=0; i<supers.length; i++) {
	                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
	                                    if (supers[i].getName().equals("rootClass.getName()")) {
	                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
	                                                       "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                                        ctd = false;
	                                        break;
	                                    }
	                                    else {
	                                        sClass = supers[i];         //move up one class
	                                        
	                                        if (rootCls.isAssignableFrom(sClass)) {
	                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());                    
	                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                                            compareRight.setOriginalObject((ModelObject)right);
		                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                                        }
	                                        else {
	                                            if (i == (supers.length-1)) {
	                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + 
	                                                               rootCls.getName());
	                                                ctd = false;
	                                            }
	                                        }
	                                        if (diff) {
	                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));    
	                                            results.addNestedResults("uninterruptiblepowersupply", r);
	                                            ctd = false;
	                                            break;
	                                        }
	                                    }
	                                }
	                            }
	                        }
	                        break;


	                    // The left side is the subclass here. Its own compare class is checked
	                    // first, and then it is checked against each ancestor type under the right
	                    // side's type.
	                    case 3:
	                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
	                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                        compareLeft.setOriginalObject((ModelObject)left);
	                        
	                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                        if (diff) {
	                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));    
	                            results.addNestedResults("uninterruptiblepowersupply", r);
	                            break;
	                        }
	                        else {
	                            Class sClass = leftActualClass;
	                            logger.trace("sClass name: " + sClass.getName());
	                            // The root is the right side's type. The walk climbs the left
	                            // side's interfaces.
	                            Class rootCls = Class.forName(rightActualClass.getName());
	                            
	                            boolean ctd = true; //continue to check.
	                            while (ctd)
	                            {
	                                Class supers[] = sClass.getInterfaces();
	                                
	                                for (int i=0; i<supers.length; i++) {
	                                    logger.trace("supers[" + i + "] name: " + supers[i].getName());
	                                    if (supers[i].getName().equals("rootClass.getName()")) {
	                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type " +
	                                                       "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                                        ctd = false;
	                                        break;
	                                    }
	                                    else {
	                                        sClass = supers[i];         //move up one class
	                                        
	                                        if (rootCls.isAssignableFrom(sClass)) {
	                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());                    
	                                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                                            compareLeft.setOriginalObject((ModelObject)left);
	                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                                        }
	                                        else {
	                                            if (i == (supers.length-1)) {
	                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + 
	                                                               rootCls.getName());
	                                                ctd = false;
	                                            }
	                                        }
	                                        
	                                        if (diff) {
	                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));    
	                                            results.addNestedResults("uninterruptiblepowersupply", r);
	                                            ctd = false;
	                                            break;
	                                        }
	                                    }
	                                }
	                            }
	                        }
	                        break;


	                    case 4:
	                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
	                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
	                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
	                        compareLeft.setOriginalObject((ModelObject)left);
	                        // Sibling types: left first, then right. The first side with a
	                        // non-null attribute reports the difference.
	                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
	                        if (diff) {
	                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));    
	                            results.addNestedResults("uninterruptiblepowersupply", r);
	                            break;
	                        }
	                        else {
	                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
	                            compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
	                            compareRight.setOriginalObject((ModelObject)right);

	                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
	                            if (diff) {
	                                r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));    
	                                results.addNestedResults("uninterruptiblepowersupply", r);
	                                break;
	                            }
	                            else {

	                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type " +
	                                               "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                            }
	                        }
	                        break;


	                    // Null sides never reach this point, so this case only logs.
	                    case 5:
	                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  " +
	                                       "need to check the null handling code.");
	                        break;

	                    // Unsupported type relations are logged only.
	                    case 6:
	                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns " +
	                                       "(left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
	                        break;

	                    default:
	                        break;
	                    }           
	                }
	            }
	        }
		}
		catch (Exception e)
		{
			// Failures are logged and swallowed. The caller's results keep whatever was added
			// before the exception.
			logger.error(e.toString(), e);
		}
	}

}
