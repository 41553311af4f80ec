/*
 * Compares a StaticContentModule with another model object, building on the software-module
 * comparison in the superclass and adding the content attribute. The module under comparison is
 * held in originalObject, and equals, hashCode and toString are all keyed to its guid.
 * compareObject skips pairs already present in the shared refMap, lets the superclass fill a
 * results object, and then, when the other side is also a StaticContentModuleCompare, calls
 * compareAttribute_content to add a "content" entry. That method compares the two content values
 * through compare classes it creates by reflection, and when they show no difference it may still
 * report a class type difference by asking the more specific side whether it has attributes set,
 * via hasNotNullAttr.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.StaticContentModule;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class StaticContentModuleCompare extends SoftwareModuleCompare
{
    /**
     * One logger is shared by all instances; each step is logged at debug or trace level and every
     * caught exception at error level.
     */
    private static Logger logger = LogFactory.getLogger(StaticContentModuleCompare.class);
    
    /**
     * Stays null until set by a constructor or setOriginalObject; methods read it through
     * getOriginalObject and cast it to StaticContentModule, so a wrong type or null surfaces as an
     * exception inside their try blocks.
     */
    private StaticContentModule originalObject = null;
    
    public StaticContentModuleCompare(StaticContentModule originalObject)
    {
        this.originalObject = originalObject;    
    }
    
    /**
     * A no-argument constructor lets reflection create instances, the same way
     * compareAttribute_content creates its nested compare objects; setOriginalObject must be
     * called before any comparison.
     */
    public StaticContentModuleCompare()
    {
    }
    
    public void setOriginalObject(ModelObject mo)
    {
        // The cast throws ClassCastException for any model object that is not a
        // StaticContentModule, while null is stored as is.
        originalObject = (StaticContentModule)mo;
    }
    
    public ModelObject getOriginalObject()
    {
        return originalObject;
    }

    /**
     * Two compare wrappers are equal when their wrapped objects have equal guids; a null or
     * non-ICompare argument, a missing wrapped object or a null guid all end in the catch and give
     * false rather than an exception.
     */
    @Override
    public boolean equals(Object o)
    {
        try
        {
            ICompare thatObj = (ICompare)o;
            ModelObject thisOrig = getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e)
        {
            return false;
        }
    }

    /**
     * Uses the guid's hash so that it stays consistent with equals, and falls back to the
     * superclass hash when there is no wrapped object or guid.
     */
    @Override
    public int hashCode()
    {
        try
        {
            ModelObject thisOrig = getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e)
        {
            return super.hashCode();
        }
    }
    
    /**
     * Gives the class name plus guid and is used in the debug logs, for example when a pair has
     * already been compared; it falls back to the superclass form if the guid cannot be read.
     */
    public String toString()
    {
    	try
    	{
    		return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    	}
    	catch (Exception e)
    	{
       		return super.toString();
   		}
    }
    /**
     * Two modules are similar only when both have a defined name and the names are equal. A null
     * argument is never similar. If reading a name throws, the exception is logged, notSimilar
     * is set and the method returns false.
     */
    public boolean similarObject(ICompare obj)
    {
        // The null check comes before the logging below, which would otherwise dereference obj.
        if (obj == null)
        {
            // not similar
            return false;
        }
        // Logging is wrapped on its own so that a missing guid is only logged and does not stop
        // the similarity check.
        try
        {
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
        // The flag becomes true as soon as a checked attribute differs; with name as the only
        // attribute checked, the guard below always runs its block.
        boolean notSimilar = false;
        logger.debug("attribute name: name");
        if (!notSimilar)
        {
            try
            {
                Object left = null;
                Object right = null;
                
                // hasName guards the read, so an undefined name stays null; for example names
                // "web" and "web" give similar, while "web" against an undefined name gives not
                // similar.
                if (((StaticContentModule)getOriginalObject()).hasName())
                {
                    left = ((StaticContentModule)getOriginalObject()).getName();
                    logger.debug("left="+left);
                }
                // If the other object is not a StaticContentModule this cast throws, and the catch
                // below counts the pair as not similar.
                if (((StaticContentModule)obj.getOriginalObject()).hasName())
                {
                    right = ((StaticContentModule)obj.getOriginalObject()).getName();
                    logger.debug("right="+right);
                }
                if ((left != null) && (right != null))
                {                
                    // The names are compared with equals on the name values, so any difference at
                    // all makes the pair not similar.
                    if (!left.equals(right))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    // at least one of the names is undefined (both may be).  not similar
                    notSimilar = true;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }            
            logger.debug("notSimilar="+notSimilar);
        }      
        // The result is the inverse of the flag.
        if (!notSimilar)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Adds a nested "content" entry to results when the two content values differ, or when they
     * match but their actual types differ and the more specific side has attributes set. Any
     * exception, from a cast, from reflection or from the compare calls, is caught and logged at
     * the end, and results keeps only what was added before the failure.
     */
    void compareAttribute_content(StaticContentModuleCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            // Both stay null unless the matching hasContent is true, so undefined content and
            // content read as null are handled the same way.
            Object left = null;
            Object right = null;
            
            if (((StaticContentModule)getOriginalObject()).hasContent())
            {
                left = ((StaticContentModule)getOriginalObject()).getContent();
                logger.debug("left="+left);
            }
            if (((StaticContentModule)obj.getOriginalObject()).hasContent())
            {
                right = ((StaticContentModule)obj.getOriginalObject()).getContent();
                logger.debug("right="+right);
            }
            // When only one side has content, the entry pairs that value with null; when neither
            // has content, none of the branches match and nothing is recorded.
            if ((left == null) && (right != null))
            {
                logger.debug("com.seldelor.comparison.topology.app.StaticContentModuleCompare - Diff = content");
                // one of the objects is undefined.  not similar
                results.addNestedResults("content", new ObjectCompareResults(null, right));
            }
            else if ((left != null) && (right == null))
            {
                logger.debug("com.seldelor.comparison.topology.app.StaticContentModuleCompare - Diff = content");
                // one of the objects is undefined.  not similar
                results.addNestedResults("content", new ObjectCompareResults(left, null));
            }
            else if ((left != null) || (right != null))
            {                
                // The values must be ModelObjects or this cast throws; when isSameObject reports
                // the same object the pair needs no further work and nothing is recorded.
                if (!CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
                {
                    // NOTE: 1st, check if the left or right objects are the same object (i.e. referencing the same object instance and hence the same guid).  
                    // If so, that means the objects were previously determined to be the same and need not be compared again

                    boolean diff = false;
                    // get class info before instantiating the code compare classes
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    // Each side's actual model interface decides which compare class is chosen and
                    // which case the switch below takes.
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
                    // The map returned below is keyed by a case code; going by the log text and
                    // comments in the switch, 1 is the same type, 2 left is the super type, 3
                    // right is the super type, 4 sibling types, 5 null values and 6 an unsupported
                    // relation, with LogicalContent passed as the base type name.
                    String compareClassName;
                    // get the compare class name based on the left and right actual types.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.core.LogicalContent");
                    
                    // only the first entry of compareClassInfo is used
                    Set keys = compareClassInfo.keySet();
                    // Only the first key is read, so a map with more entries contributes just its
                    // first case.
                    Iterator iter = keys.iterator();
                    // An empty map makes next throw NoSuchElementException, which the outer catch
                    // logs, and no content entry is added.
                    Integer compareCase = (Integer)iter.next();
                    compareClassName = compareClassInfo.get(compareCase);
                    logger.debug("compareClassName="+compareClassName + "; case=" + compareCase);
                    
                    // Both sides get an instance of the same compare class, so attributes that
                    // class does not know are not compared here; the switch below looks at the
                    // more specific types when this comparison finds nothing.
                    ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject)left);
                    ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject)right);

                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());
                    
                    logger.debug("****** calling compareObject for attribute content");
                    // Passing refMap through lets the nested comparison skip pairs that have
                    // already been visited.
                    ObjectCompareResults compareResult = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                    
                    // A non-empty result is a real attribute difference and is nested under
                    // "content" as it is.
                    if (!compareResult.isEmpty())
                    {
                        results.addNestedResults("content", compareResult);
                    }
                    else
                    {
                        // no attribute differences were found; check whether the differing
                        // object class types carry non-null attributes and report a class type diff if so
                        String leftCompareClassName = null;
                        String rightCompareClassName = null;
                        Class sClass;
                        Class rootCls;
                        // Each case that finds a difference adds an "Object Class Type" entry
                        // holding the left and right interface names to compareResult, then nests
                        // compareResult under "content".
                        switch(compareCase)
                        {
                            // Right is the more specific type, so the compare class for right's
                            // actual interface checks whether right has any attribute set that the
                            // shared comparison could not see.
                            case 2:
                                // left is a super class type
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                
                                // cast it to the subclass attributes 
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject)right);
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff)
                                {
                                    compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("content", compareResult);
                                }
                                else
                                {
                                    // walk up the interfaces of the right type towards the left (root) type
                                    sClass = rightActualClass;
                                    // The walk climbs right's interfaces one level at a time
                                    // towards left's type, checking each intermediate type's
                                    // attributes on the right object.
                                    logger.trace("sClass name: " + sClass.getName());
                                    // rootCls is reloaded by name from the left type, and it marks
                                    // where the walk stops.
                                    rootCls =  Class.forName(leftActualClass.getName());
                                    boolean keepSearching = true;
                                    while (keepSearching)
                                    {
                                        // getInterfaces returns only the interfaces that sClass
                                        // declares directly, so each loop of while examines one
                                        // level.
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++)
                                        {
                                            logger.trace("supers["+i+"] name: " + supers[i].getName());
                                            // Reaching the root type directly means no
                                            // intermediate level had attributes set, so the case
                                            // is logged as unexpected and the search ends.
                                            if (supers[i].getName().equals(rootCls.getName()))
                                            {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                keepSearching = false;
                                                break;
                                            }
                                            // sClass advances to each interface in turn, and the
                                            // last one examined becomes the starting point of the
                                            // next level.
                                            sClass = supers[i];
                                            // Interfaces that do not extend the root type are
                                            // skipped, and if the last interface at a level is one
                                            // of them the search ends with a warning.
                                            if (!rootCls.isAssignableFrom(sClass))
                                            {                                                
                                                if (i == supers.length -1)
                                                {
                                                    // already at the last interface and no super classes are found.  
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    keepSearching = false;
                                                }
                                            }
                                            else
                                            {
                                                // cast it to the subclass attributes                                                 
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                // An intermediate type that extends the root gets
                                                // its own compare class, which checks the right
                                                // object's attributes at that level.
                                                compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject)right);
                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);                                                
                                            }
                                            // For example, with right of type C extending B
                                            // extending A and left of type A: level one sees B,
                                            // checks its attributes, and if none are set the next
                                            // level sees A, which equals the root and ends the
                                            // search.
                                            if (diff)
                                            {
                                                compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("content", compareResult);
                                                keepSearching = false;
                                                break;
                                            }
                                        }                           
                                    }                                        
                                }
                                break;
                                
                            // Mirrors case 2 with the roles swapped: the left type is more
                            // specific and is walked up towards the right type, while the recorded
                            // pair still lists the left name first.
                            case 3:
                                // right is a super class type
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                
                                // cast it to the subclass attributes 
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff)
                                {
                                    compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("content", compareResult);
                                }
                                else
                                {
                                    // walk up the interfaces of the left type towards the right (root) type
                                    sClass = leftActualClass;
                                    logger.trace("sClass name: " + sClass.getName());
                                    // Here the right type is the root where the walk stops.
                                    rootCls =  Class.forName(rightActualClass.getName());
                                    boolean keepSearching = true;
                                    while (keepSearching)
                                    {
                                        Class[] supers = sClass.getInterfaces();
                                        for (int i = 0; i < supers.length; i++)
                                        {
                                            logger.trace("supers["+i+"] name: " + supers[i].getName());
                                            if (supers[i].getName().equals(rootCls.getName()))
                                            {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                keepSearching = false;
                                                break;
                                            }
                                            sClass = supers[i];
                                            if (!rootCls.isAssignableFrom(sClass))
                                            {                                                
                                                if (i == supers.length -1)
                                                {
                                                    // already at the last interface and no super classes are found.  
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    keepSearching = false;
                                                }
                                            }
                                            else
                                            {
                                                // cast it to the subclass attributes                                                 
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                // An intermediate type of the left side that extends
                                                // the root gets its compare class, which checks the
                                                // left object's attributes at that level.
                                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject)left);
                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);                                                
                                            }
                                            // The first level with attributes set records the
                                            // class type entry and ends both loops.
                                            if (diff)
                                            {
                                                compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("content", compareResult);
                                                keepSearching = false;
                                                break;
                                            }
                                        }                           
                                    }                                        
                                }
                                break;
                                
                            // For sibling types neither side contains the other, so the left
                            // type's attributes are checked first and the right type's only when
                            // the left has none set.
                            case 4:                                
                                // left and right classes are siblings (i.e. of the same parent class)
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                
                                // cast each class to their subclass attributes for comparison
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject)left);
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if (diff)
                                {
                                    compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("content", compareResult);
                                }
                                else
                                {
                                    // not different at the left, then check if different at the right
                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                    compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                                    compareRight.setOriginalObject((ModelObject)right);                                
                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                    // If neither sibling has attributes set, the values match even
                                    // though the types differ; this is logged as unexpected and
                                    // nothing is recorded.
                                    if (diff)
                                    {
                                        compareResult.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                        results.addNestedResults("content", compareResult);
                                    }
                                    else
                                    {
                                        // unexpected.  same object value with sibling object class type.
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                    }
                                }
                            break;

                            // Both sides null is expected to be handled by the null branches
                            // above, so reaching this case only logs a warning.
                            case 5:
                                // both are null values.  
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;                                
                                
                            // Type relations the comparison does not support are logged and add no
                            // entry.
                            case 6:
                                // currently not supported.
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                break;                                

                            // With the same type, an empty comparison means the content values
                            // match, so nothing is recorded.
                            case 1:
                                // both objects have same base class type.
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;                                
                        }                        
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Reflection failures such as an unknown compare class name, failed casts and an empty
            // case map all end here and are logged.
            logger.error(e.toString(), e);
        }
    }

    /**
     * 
     * compareObject
     * 
     * Searches for semantic differences of attributes of two object values.
     * 
     * @param o object to be compared with.
     * @return the compare results
     */    
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
    	// Starts with an empty refMap, so no pair counts as compared yet.
    	return this.compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // Both class names are resolved before the try and appear only in the debug message.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try
        {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // A pair already present in refMap is not compared a second time; the caller gets a
        // results object built from the two wrapped objects instead.
        if (refMap.get(this, o) != null)
        {
            logger.debug("this " + this + " and o " + o + " have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }

        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // The superclass compares the inherited software-module attributes and returns the results
        // object that the content entry is added to.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);

        
        StaticContentModuleCompare obj;
        try
        {
            // If the other side is not a StaticContentModuleCompare the content comparison is
            // skipped and only the superclass results are returned.
            obj = (StaticContentModuleCompare)o;
        }
        catch (Exception ex)
        {
            return results;
        }
        
        compareAttribute_content(obj, results, includeDynamic, includeDeep, refMap);
        
        return results;
    }   
    
    /**
     * Reports whether content is both defined and non-null, without checking any superclass
     * attribute; an exception is logged and gives false. Other compare classes call it in their
     * class type cases to decide whether a type difference is worth reporting.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        boolean foundNotNullAttr = false;
        getOriginalObject();
        logger.trace("hasNotNullAttr() - this original object: " + (StaticContentModule)getOriginalObject());
        try
        {
            // check if the attribute content is set
            if (((StaticContentModule)getOriginalObject()).hasContent())
            {
                logger.trace("content=" + ((StaticContentModule)getOriginalObject()).getContent());
                // hasContent alone is not enough, since a defined content can still be read as
                // null, so both checks must pass.
                if (((StaticContentModule)getOriginalObject()).getContent() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("content is not null");
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
        return foundNotNullAttr;
    }

}
