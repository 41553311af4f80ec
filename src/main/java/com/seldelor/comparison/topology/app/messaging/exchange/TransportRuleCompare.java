/*
 * Compares two TransportRule model objects attribute by attribute and collects the differences
 * into an ObjectCompareResults tree keyed by attribute name. compareObject is the entry point: it
 * records the pair in the shared refMap so a pair already compared is not compared again, then
 * calls one compareAttribute_ method per attribute in a fixed order. Each of those methods adds a
 * PrimitiveCompareResults, a nested ObjectCompareResults or an ArrayCompareResults only when the
 * two sides differ. Object-valued and array-valued attributes hand off to comparator classes
 * picked at runtime through CompareUtil and built by reflection, calling their compareObject,
 * similarObject and hasNotNullAttr. similarObject decides whether two rules are counterparts by
 * transportRuleName, and hasNotNullAttr reports whether a rule carries any set value. The wrapped
 * rule must be set through the constructor or setOriginalObject before any comparison, and
 * equality and hashing go by its guid.
 */
package com.seldelor.comparison.topology.app.messaging.exchange;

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
import com.seldelor.platform.model.topology.app.messaging.exchange.TransportRule;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclass of ICompare, so other comparators can hold it through that type and invoke
 * compareObject, similarObject and hasNotNullAttr on it without knowing the concrete class; the
 * left side of every comparison is the rule wrapped by this instance and the right side is the
 * rule wrapped by the argument.
 */
public class TransportRuleCompare extends com.seldelor.comparison.ICompare
{
    /**
     * One logger shared by all instances; per-attribute differences go to debug, hasNotNullAttr's
     * attribute walk goes to trace, and exceptions that the comparison methods catch and swallow
     * go to error with their stack trace.
     */
    private static Logger logger=LogFactory.getLogger(com.seldelor.comparison.topology.app.messaging.exchange.TransportRuleCompare.class);  
    /**
     * The rule this comparator stands for, null until the constructor or setOriginalObject assigns
     * it; nearly every method casts getOriginalObject() back to TransportRule and calls methods on
     * it, so with no rule set those calls throw and the catch blocks log the error and skip the
     * attribute.
     */
    private com.seldelor.platform.model.topology.app.messaging.exchange.TransportRule originalObject=null;
    /**
     * Wraps the given rule as the left side for later comparisons; a null argument is accepted and
     * only fails later when the rule is read.
     */
    public TransportRuleCompare(com.seldelor.platform.model.topology.app.messaging.exchange.TransportRule obj)
    {
        this.originalObject=obj;
    }

    /**
     * A public no-argument constructor is what Class.forName(name).newInstance() needs, which is
     * how this file builds comparators from a class name; an instance built this way has no rule
     * until setOriginalObject is called on it.
     */
    public TransportRuleCompare()
    {

    }

    /**
     * Casts the given model object to TransportRule, so passing any other ModelObject type throws
     * ClassCastException here, uncaught, to the caller; null passes the cast and leaves the
     * comparator without a rule.
     */
    public void setOriginalObject(com.seldelor.platform.model.ModelObject mo)
    {
        this.originalObject=(com.seldelor.platform.model.topology.app.messaging.exchange.TransportRule)mo;
    }
    public com.seldelor.platform.model.ModelObject getOriginalObject()
    {
        return originalObject;
    }

    /**
     * Two comparators are equal when their wrapped model objects have equal guids, whatever the
     * concrete comparator classes are, so a TransportRuleCompare can equal another ICompare
     * subclass wrapping an object with the same guid.
     */
    public boolean equals(Object o)
    {
        try
        {
            // A non-ICompare argument throws ClassCastException here and a null argument or
            // missing rule throws NullPointerException further down; the catch below turns every
            // such case into false instead of an exception.
            com.seldelor.comparison.ICompare thatObj=(com.seldelor.comparison.ICompare)o;
            ModelObject thisOrig=this.getOriginalObject();
            ModelObject thatOrig=thatObj.getOriginalObject();
            // Example: rules with guids "g1" and "g1" give true, "g1" and "g2" give false; a null
            // guid on this side throws and therefore also yields false.
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        }
        catch (Exception e)
        {
            // Any failure in the cast or in reading either guid is treated as not equal.
            return false;
        }
    }

    /**
     * Hashes the guid so that comparators equal under equals get the same hash code, which keeps
     * them usable as keys in hash-based collections.
     */
    public int hashCode()
    {
        try
        {
            ModelObject thisOrig=this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        }
        catch (Exception e)
        {
            // With no rule or no guid the identity hash from Object is used; such an instance is
            // also never equal to anything under equals, so the contract still holds.
            return super.hashCode();
        }
    }

    /**
     * Used in the debug lines of compareObject and the nested comparisons to name each side by
     * class and guid; falls back to Object's form when the rule or guid cannot be read.
     */
    public String toString()
    {
        try
        {
            return getClass().getName()+" of guid:"+this.getOriginalObject().getGuid();
        }
        catch (Exception e)
        {
            return super.toString();
        }
    }

    /**
     * Decides whether the other comparator's rule is the counterpart of this one, which the array
     * matching in comparators of containing objects uses to pair elements that are not the same
     * object. Only transportRuleName is checked: both rules must have it set and the two names
     * must be equal.
     */
    public boolean similarObject(ICompare obj)
    {
        // A null argument is never similar; checking it first keeps the log statement below from
        // failing on obj.getOriginalObject().
        if(obj==null)
            return false;
        //determine whether this and o are similar objects
        try
        {
            // Logging is wrapped separately so that a missing rule or guid only produces an error
            // line here; the same fault then shows up again in the name check below and makes the
            // result false.
            logger.debug("similarObject called for : "+this.getOriginalObject().getGuid()+
                    " and "+obj.getOriginalObject().getGuid());
        }
        catch(Exception e)
        {
            logger.error(e.toString(),e);
        }
        // Starts as false and is set to true by the first failed check; the method returns its
        // negation.
        boolean notSimilar=false;
        String attrname=null;
        Object left=null;
        Object right=null;
        attrname="transportRuleName";
        logger.debug("attribute name: "+attrname);
        if(notSimilar==false)
        {
            try
            {
                left=null;
                right=null;
                // The has-flag is checked before the getter so that an unset name stays null
                // rather than taking whatever the getter returns for an unset value.
                if(((TransportRule)this.getOriginalObject()).hasTransportRuleName())
                {
                    left=((TransportRule)(this.getOriginalObject())).getTransportRuleName();
                    logger.debug("left="+left);
                }
                if(((TransportRule)(obj.getOriginalObject())).hasTransportRuleName())
                {
                    right=((TransportRule)(obj.getOriginalObject())).getTransportRuleName();
                    logger.debug("right="+right);
                }
                // Both names must be present and equal. Example: "R1" and "R1" keeps notSimilar
                // false and returns true; "R1" and "R2" sets it true and returns false.
                if(left!=null && right!=null)
                {
                    if(!left.equals(right))
                    {
                        notSimilar=true;
                    }
                }
                else
                {
                    // A name missing on either side, or on both, makes the rules not similar, so
                    // two rules with no names are never paired by name.
                    notSimilar=true;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(),e);
                // A failure, such as the other comparator wrapping something that is not a
                // TransportRule, is logged and treated as not similar rather than propagated.
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        // Converts the accumulated flag into the answer: true only when no check failed.
        if(notSimilar==false)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Compares the comments text of the two rules. Every compareAttribute_ method takes the same
     * parameter list so compareObject can call all of them alike; the flags and refMap are only
     * passed on where a nested comparison is made. A value counts as absent when its has-flag is
     * off, so an unset value and a null value look the same here.
     */
    void compareAttribute_comments(TransportRuleCompare obj, ObjectCompareResults results , boolean includeDynamic,boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left=null;
            Object right=null;
            // The getter is read only when the has-flag is set; otherwise the side stays null and
            // is treated as absent.
            if(((TransportRule)this.getOriginalObject()).hasComments())
            {
                left=((TransportRule)(this.getOriginalObject())).getComments();
                logger.debug("left="+left);
            }
            if(((TransportRule)(obj.getOriginalObject())).hasComments())
            {
                right=((TransportRule)(obj.getOriginalObject())).getComments();
                logger.debug("right="+right);
            }
            // Nothing is recorded when both sides are absent. Example: left absent and right "x"
            // records (null, "x"); left "x" and right absent records ("x", null); "x" and "x"
            // records nothing.
            if(left!=null || right!=null)    
            {
                if(left==null)
                {
                    // Present only on the right: recorded with a null left value so the result
                    // shows it as added on that side.
                    results.addNestedResults("comments", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                }
                else if(right==null)
                {
                    // Present only on the left: recorded with a null right value.
                    results.addNestedResults("comments", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                }
                else if(!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportRuleCompare - Diff = comments");
                    // Both present and not equal by equals: both values are recorded under the
                    // attribute name.
                    results.addNestedResults("comments", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            // An exception here, such as a missing rule or a rule of the wrong type, is logged and
            // only this attribute is skipped; compareObject goes on with the remaining attributes.
            logger.error(e.toString(),e);
        }
        
    }

    /**
     * Compares the enabled setting. Unlike the text attributes, the has-flags themselves are what
     * is kept in left and right, and the values are read from the rules only in the branch that
     * needs them.
     */
    void compareAttribute_enabled(TransportRuleCompare obj, ObjectCompareResults results , boolean includeDynamic,boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        boolean left=false;
        boolean right=false;
        try
        {
            // Here left and right mean whether each rule has the value set, not the values
            // themselves.
            left = (((TransportRule)(this.getOriginalObject())).hasEnabled());
            right = (((TransportRule)(obj.getOriginalObject())).hasEnabled());
            if(left || right)
            {                
                // Only the right rule has a value: recorded as (null, right value). The mirror
                // case below records (left value, null), and when neither is set nothing is added.
                if((left==false) && (right))
                {
                    // The right value is read only now, when it is known to be set on that side.
                    results.addNestedResults("enabled", new com.seldelor.comparison.PrimitiveCompareResults(null, ((TransportRule)(obj.getOriginalObject())).getEnabled()));
                }
                else if((left) && (right==false))
                {
                    results.addNestedResults("enabled", new com.seldelor.comparison.PrimitiveCompareResults(((TransportRule)(this.getOriginalObject())).getEnabled(), null));
                }
                else if(((TransportRule)(this.getOriginalObject())).getEnabled()!=((TransportRule)(obj.getOriginalObject())).getEnabled())
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportRuleCompare - Diff = "
                            +"enabled");
                    // Reached only when both sides have the value and the two getters compare
                    // unequal with !=; both current values are recorded.
                    results.addNestedResults("enabled", new com.seldelor.comparison.PrimitiveCompareResults(((TransportRule)this.getOriginalObject()).getEnabled(), ((TransportRule)obj.getOriginalObject()).getEnabled()));
                }
            }
        }
        catch (Exception e)
        {
            // A failure is logged and the attribute is left out of the results; the other
            // attributes are still compared.
            logger.error(e.toString(),e);
        }
        
    }

    /**
     * Compares rulePriority with the same has-flag steps as enabled: one-sided presence records
     * the present value against null, and when both are set the values are compared with !=.
     */
    void compareAttribute_rulePriority(TransportRuleCompare obj, ObjectCompareResults results , boolean includeDynamic,boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        boolean left=false;
        boolean right=false;
        try
        {
            left = (((TransportRule)(this.getOriginalObject())).hasRulePriority());
            right = (((TransportRule)(obj.getOriginalObject())).hasRulePriority());
            if(left || right)
            {                
                // Only the right rule has a priority: recorded as (null, right priority).
                if((left==false) && (right))
                {
                    results.addNestedResults("rulePriority", new com.seldelor.comparison.PrimitiveCompareResults(null, ((TransportRule)(obj.getOriginalObject())).getRulePriority()));
                }
                else if((left) && (right==false))
                {
                    results.addNestedResults("rulePriority", new com.seldelor.comparison.PrimitiveCompareResults(((TransportRule)(this.getOriginalObject())).getRulePriority(), null));
                }
                else if(((TransportRule)(this.getOriginalObject())).getRulePriority()!=((TransportRule)(obj.getOriginalObject())).getRulePriority())
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportRuleCompare - Diff = "
                            +"rulePriority");
                    // Both rules have a priority and it differs: both are recorded. Example:
                    // priorities 1 and 3 give an entry (1, 3); 2 and 2 give none.
                    results.addNestedResults("rulePriority", new com.seldelor.comparison.PrimitiveCompareResults
                            (((TransportRule)this.getOriginalObject()).getRulePriority(), 
                                ((TransportRule)obj.getOriginalObject()).getRulePriority()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(),e);
        }
        
    }

    /**
     * Compares transportRuleName in the same way as comments. This is the attribute similarObject
     * matches on, so two rules paired by similarObject already have equal names and this method
     * adds nothing for them.
     */
    void compareAttribute_transportRuleName(TransportRuleCompare obj, ObjectCompareResults results , boolean includeDynamic,boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left=null;
            Object right=null;
            if(((TransportRule)this.getOriginalObject()).hasTransportRuleName())
            {
                left=((TransportRule)(this.getOriginalObject())).getTransportRuleName();
                logger.debug("left="+left);
            }
            if(((TransportRule)(obj.getOriginalObject())).hasTransportRuleName())
            {
                right=((TransportRule)(obj.getOriginalObject())).getTransportRuleName();
                logger.debug("right="+right);
            }
            if(left!=null || right!=null)    
            {
                if(left==null)
                {
                    results.addNestedResults("transportRuleName", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                }
                else if(right==null)
                {
                    results.addNestedResults("transportRuleName", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                }
                else if(!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportRuleCompare - Diff = transportRuleName");
                    results.addNestedResults("transportRuleName", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(),e);
        }
        
    }

    /**
     * Compares the referenced organizational entity as a nested model object rather than as a
     * value. One-sided presence is recorded as an ObjectCompareResults against null; when both
     * exist and are not the same object, a comparator chosen for their model types compares them
     * recursively, and if that finds nothing, any difference in model type alone is checked.
     */
    void compareAttribute_orgEntity(TransportRuleCompare obj, ObjectCompareResults results , boolean includeDynamic,boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left=null;
            Object right=null;
            // As with the text attributes, an unset has-flag leaves the side null so it counts as
            // absent.
            if(((TransportRule)this.getOriginalObject()).hasOrgEntity())
            {
                left=((TransportRule)(this.getOriginalObject())).getOrgEntity();
                logger.debug("left="+left);
            }
            if(((TransportRule)(obj.getOriginalObject())).hasOrgEntity())
            {
                right=((TransportRule)(obj.getOriginalObject())).getOrgEntity();
                logger.debug("right="+right);
            }
            // Only the right rule references an entity: recorded as an object-level result with a
            // null left side rather than a primitive result, so the whole right entity appears as
            // added.
            if(left==null && right!=null)
            {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportRuleCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
            }
            else if(left!=null && right==null)
            {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportRuleCompare - Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            }

            else if(left!=null || right!=null)
            {
                // The two one-sided cases are handled above, so both entities are present here;
                // when both are absent this block is skipped and nothing is recorded. isSameObject
                // decides whether they are already the same object and need no deeper comparison.
                if(!CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, 
                        (com.seldelor.platform.model.ModelObject)right))
                {
                    // Resolves the model interface each entity actually implements, which may be a
                    // subtype of OrganizationalEntity, so the comparison can deal with two sides
                    // of different model types.
                    Class leftActualClass=InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass=InterfaceIntrospector.getModelObjectInterface(right);
                    String leftCompareClassName, rightCompareClassName;

                    // Returns a map whose first key is the relation case between the two types and
                    // whose value for it is the comparator class name to use, with
                    // OrganizationalEntity given as the root type. The case numbers used in the
                    // switch below are 1 same type, 2 left is the supertype, 3 right is the
                    // supertype, 4 sibling types, 5 a null side and 6 an unsupported relation, as
                    // the log texts there show.
                    Map<Integer, String> compareClassInfo=CompareUtil.getCompareClassInfo(leftActualClass,
                               rightActualClass, 
                                    "com.seldelor.platform.model.topology.process.OrganizationalEntity" );
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    // Only the first key of the map is read, so the map is expected to carry a
                    // single case; an empty map makes next() throw, which the outer catch logs.
                    Integer compareCase=(Integer)iter.next();
                    String compareClassName=(String)compareClassInfo.get(compareCase);
                    logger.debug("compareClassName="+compareClassName+"; case="+compareCase);
                    // Two instances of the same comparator class are built by reflection, one per
                    // side, so both are compared through the shared type's attributes; a class
                    // that cannot be found or built throws and the outer catch logs it.
                    ICompare compareLeft = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                    ICompare compareRight = (com.seldelor.comparison.ICompare)Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);
                    logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                    logger.debug("****** calling compareObject for attribute orgEntity");                                        
                    // The recursive comparison gets the same refMap, so a pair already being
                    // compared higher up is not compared again and a cycle through references
                    // ends.
                    ObjectCompareResults r=compareLeft.compareObject(compareRight, includeDynamic, 
                            includeDeep, refMap);
                    // A non-empty result means attribute differences were found and it is stored
                    // under "orgEntity"; an empty one moves on to checking whether only the model
                    // types differ.
                    if(!r.isEmpty())
                    {
                        results.addNestedResults("orgEntity", r);
                    }
                    else
                    {
                        // Becomes true once a comparator for a subtype level finds any set
                        // attribute, which is taken as a type-level difference worth reporting.
                        boolean diff=false;
                        // Equal values at the shared type level can still hide a difference in
                        // subtype: the case decides which side's extra subtype attributes must be
                        // checked with hasNotNullAttr.
                        switch(compareCase.intValue())
                        {                            
                             // Same model type on both sides and no attribute differences, so
                             // nothing is recorded.
                             case 1:
                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                break;

                            // The left entity is of the supertype and the right of a subtype: if
                            // the right entity has any set attribute at its subtype level, the
                            // sides differ in type and content, recorded as an "Object Class Type"
                            // entry with both type names.
                            case 2:
                            {
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                         
                                // A comparator for the right entity's own model type is built so
                                // its hasNotNullAttr looks at the attributes that type declares.
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);                                    
                                //perform null check only
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                // A set subtype attribute is enough: the class-type entry is added
                                // to r, which was empty, and r is stored under "orgEntity".
                                if(diff)
                                {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                    break;
                                }

                                //Okay, so the rightactualclass (subclass) doesn't have non-null attrs,
                                //need to do the same for all the superclass level up to the level that
                                //is a super type of the leftClass up to the level before the current 'root' class level.
                                Class sClass = rightActualClass;
                                // From here the walk climbs the right type's interface hierarchy
                                // toward the left type, null-checking each intermediate level that
                                // is still a subtype of the left type.
                                logger.trace("sClass name: "+sClass.getName());
                                // The left actual type is the level where the walk ends; reaching
                                // it directly means the two entities differ only in model type
                                // with no set attribute to show it, which is logged as unexpected.
                                Class rootCls = Class.forName(leftActualClass.getName());
                                Class[] supers;
                                boolean ctd=true;
                                // Keeps climbing until a set attribute is found, the left type is
                                // reached, or the last interface at a level is not a subtype of
                                // the left type. Example: right type Sub extends Mid extends Base,
                                // left type Base: Sub's own check fails, Mid is checked next, then
                                // Base is reached and the walk stops with a warning.
                                while(ctd)
                                {
                                    // Reads the interfaces extended by the current level; each
                                    // pass of the for loop below reassigns sClass, so the next
                                    // pass of the while loop climbs from the last interface looked
                                    // at.
                                    supers = sClass.getInterfaces();
                                    for(int i=0; i<supers.length; i++)
                                    {
                                        logger.trace("supers["+i+"] name: "+supers[i].getName());
                                        // The parent is the left type itself, so no intermediate
                                        // level remains to check; the walk ends without recording
                                        // anything.
                                        if(supers[i].getName().equals(rootCls.getName()))
                                        {                                         
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                    +leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            ctd=false;
                                            break;
                                        }
                                        // Moves the walk up to this parent before testing whether
                                        // it still lies under the left type.
                                        sClass = supers[i];
                                        // A parent that is not a subtype of the left type is a
                                        // branch off the path to it; only when it is the last
                                        // parent at this level does the walk give up, otherwise
                                        // the next parent is tried.
                                        if(!rootCls.isAssignableFrom(sClass))
                                        {
                                            //we are here because we reach 'root' level cls of object type with different object type
                                            if(i==supers.length-1)
                                            {
                                                // None of the parents at this level lead to the left
                                                // type, so the walk cannot reach it and stops.
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                        +rootCls.getName());
                                                ctd=false;                                        
                                            }
                                        }
                                        else{
                                            //do NULL CHECK ONLY
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            // Builds a comparator for this intermediate interface
                                            // so its hasNotNullAttr checks the right entity
                                            // against the attributes of that level.
                                            compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);                                    
                                            //perform null check only
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        // A set attribute at any checked level records the
                                        // class-type difference once and ends both loops.
                                        if(diff)
                                        {      
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("orgEntity", r);
                                            ctd=false;
                                            break;
                                        }
                                    }
                                }
                                // Ends case 2 whether the walk found a difference or stopped
                                // without one.
                                break;
                            }

                            // Mirror of case 2 with the sides swapped: the right entity has the
                            // supertype, so the left entity's subtype levels are null-checked,
                            // walking up from the left actual type toward the right type.
                            case 3:
                            {
                                //check all non-null attr
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                         
                                // A comparator for the left entity's own type checks the
                                // attributes only that subtype declares.
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);                                    
                                //perform null check only
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if(diff)
                                {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                    break;
                                }

                                //Okay, so the leftActualClass (subclass) doesn't have non-null attrs,
                                //need to do the same for all the superclass level up to the level that
                                //is a super type of the rightClass up to the level before the current 'root' class level.
                                Class sClass = leftActualClass;
                                logger.trace("sClass name: "+sClass.getName());
                                // The right actual type is where this walk ends, as the left type
                                // is in case 2.
                                Class rootCls = Class.forName(rightActualClass.getName());
                                Class[] supers;
                                boolean ctd=true;
                                // Same climbing rules as in case 2, applied to the left entity's
                                // interface hierarchy.
                                while(ctd)
                                {
                                    supers = sClass.getInterfaces();
                                    for(int i=0; i<supers.length; i++)
                                    {
                                        logger.trace("supers["+i+"] name: "+supers[i].getName());
                                        if(supers[i].getName().equals(rootCls.getName()))
                                        {
                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type"
                                                    +" (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                            ctd=false;
                                            break;
                                        }
                                        sClass = supers[i];
                                        
                                        if(!rootCls.isAssignableFrom(sClass))
                                        {
                                            //we are here because we reach 'root' level cls of object type with different object type
                                            if(i==supers.length-1)
                                            {
                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                    +rootCls.getName());
                                                ctd=false;
                                            }
                                        }
                                        else{
                                            //do NULL CHECK ONLY
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                            compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left); 
                                            //perform null check only
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        }
                                        if(diff)
                                        {      
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            results.addNestedResults("orgEntity", r);
                                            ctd=false;
                                            break;
                                        }
                                    }
                                }
                                break;
                            }
                            // Both entities are of different subtypes under a common parent: each
                            // side's own-type attributes are null-checked, left first, and the
                            // first side with a set attribute records the class-type difference.
                            case 4:
                                //both class type has sub classes.  need to check non-null attr for
                                //each of the subclass
                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                // Comparator for the left entity's own type; a set attribute here
                                // records the difference without checking the right side.
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);                                    
                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                if(diff)
                                {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                    break;
                                }
                                // Reached only when the left side showed no set attribute at its
                                // own type level; the right side is now checked the same way.
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);                                    
                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                if(diff)
                                {
                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", r);
                                    break;
                                }
                                //supposedly a subclass will have at least one attr, if we reach here, that means we
                                //have sibling sub class of the same parent type with same value!
                                logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type"
                                        +" (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                break;
                            // A null side should already have been dealt with by the one-sided
                            // branches above, so this case only logs a warning.
                            case 5:
                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                break;
                            // Type relations the helper does not support are logged with both type
                            // names and otherwise ignored.
                            case 6:
                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns"
                                        +" (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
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
            // Any failure in the nested comparison, the reflection or the hierarchy walk is
            // logged; whatever was already added to results stays, and compareObject continues
            // with the next attribute.
            logger.error(e.toString(),e);
        }
        
    }

    /**
     * Compares oslcChangeRegistrationTime using the has-flags as for enabled: a value set on one
     * side only is recorded against null, and when both are set the values are compared with !=
     * and both recorded if they differ.
     */
    void compareAttribute_oslcChangeRegistrationTime(TransportRuleCompare obj, ObjectCompareResults results , boolean includeDynamic,boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        boolean left=false;
        boolean right=false;
        try
        {
            left = (((TransportRule)(this.getOriginalObject())).hasOslcChangeRegistrationTime());
            right = (((TransportRule)(obj.getOriginalObject())).hasOslcChangeRegistrationTime());
            if(left || right)
            {                
                if((left==false) && (right))
                {
                    results.addNestedResults("oslcChangeRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(null, ((TransportRule)(obj.getOriginalObject())).getOslcChangeRegistrationTime()));
                }
                else if((left) && (right==false))
                {
                    results.addNestedResults("oslcChangeRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(((TransportRule)(this.getOriginalObject())).getOslcChangeRegistrationTime(), null));
                }
                else if(((TransportRule)(this.getOriginalObject())).getOslcChangeRegistrationTime()!=((TransportRule)(obj.getOriginalObject())).getOslcChangeRegistrationTime())
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportRuleCompare - Diff = "
                            +"oslcChangeRegistrationTime");
                    results.addNestedResults("oslcChangeRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults
                            (((TransportRule)this.getOriginalObject()).getOslcChangeRegistrationTime(), 
                                ((TransportRule)obj.getOriginalObject()).getOslcChangeRegistrationTime()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(),e);
        }
        
    }

    /**
     * Compares oslcRegistrationTime with the same has-flag steps and != comparison as
     * oslcChangeRegistrationTime.
     */
    void compareAttribute_oslcRegistrationTime(TransportRuleCompare obj, ObjectCompareResults results , boolean includeDynamic,boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        boolean left=false;
        boolean right=false;
        try
        {
            left = (((TransportRule)(this.getOriginalObject())).hasOslcRegistrationTime());
            right = (((TransportRule)(obj.getOriginalObject())).hasOslcRegistrationTime());
            if(left || right)
            {                
                if((left==false) && (right))
                {
                    results.addNestedResults("oslcRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(null, ((TransportRule)(obj.getOriginalObject())).getOslcRegistrationTime()));
                }
                else if((left) && (right==false))
                {
                    results.addNestedResults("oslcRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults(((TransportRule)(this.getOriginalObject())).getOslcRegistrationTime(), null));
                }
                else if(((TransportRule)(this.getOriginalObject())).getOslcRegistrationTime()!=((TransportRule)(obj.getOriginalObject())).getOslcRegistrationTime())
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportRuleCompare - Diff = "
                            +"oslcRegistrationTime");
                    results.addNestedResults("oslcRegistrationTime", new com.seldelor.comparison.PrimitiveCompareResults
                            (((TransportRule)this.getOriginalObject()).getOslcRegistrationTime(), 
                                ((TransportRule)obj.getOriginalObject()).getOslcRegistrationTime()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(),e);
        }
        
    }

    /**
     * Compares the serviceInstances arrays as unordered collections. Elements found on both sides
     * as the same object are dropped, pairs the comparator deems similar are compared recursively,
     * and what is left over is reported as present on the left only or the right only; all
     * findings are gathered in one ArrayCompareResults stored under "serviceInstances" when not
     * empty.
     */
    void compareAttribute_serviceInstances(TransportRuleCompare obj, ObjectCompareResults results , 
            boolean includeDynamic,boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        
        // Start time for the debug line at the end that reports how long this array comparison
        // took.
        long starttime = System.currentTimeMillis();
        // Collects left-only, right-only and matched-pair results; attached to results only when
        // something was added.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        ICompare compareLeft, compareRight;
        Object[] leftArray=null;
        Object[] rightArray=null;
        try
        {
            // An unset has-flag leaves the array null, which the branches below treat the same as
            // an empty array.
            if(((TransportRule)this.getOriginalObject()).hasServiceInstances())
            {
                leftArray=((TransportRule)(this.getOriginalObject())).getServiceInstances();
            }
            if(((TransportRule)(obj.getOriginalObject())).hasServiceInstances())
            {
                rightArray=((TransportRule)(obj.getOriginalObject())).getServiceInstances();
            }
        }
        catch (Exception e)
        {
            // A failure while reading either array is logged and that side stays null, so the
            // comparison proceeds as if it were empty.
            logger.error(e.toString(),e);
        }
        try
        {
            //the rootcls should be com.seldelor.platform.model.topology.service.ServiceInstance  
            String rootcls="com.seldelor.platform.model.topology.service.ServiceInstance";              
            // The root type passed to CompareUtil below is the ServiceInstance model type, the
            // common base of all elements compared here.
            compareLeft = null;
            compareRight = null; 
            // Both arrays null or empty: no entries are added and arrayCmp stays empty.
            if((leftArray==null || leftArray.length==0) 
            && (rightArray==null || rightArray.length==0))
            {
                //nothing to do as both are null or empty
            }
            else if((leftArray!=null && leftArray.length!=0) 
            && (rightArray==null || rightArray.length==0))
            {
                //right array is missing all leftarray objects
                for(int li=0; li<leftArray.length; li++)
                {                                  
                    // Right side empty: every left element is recorded as left-only, wrapped in a
                    // ServiceInstanceCompare only to pass its model object on.
                    compareLeft = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)
                            leftArray[li]);
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportRuleCompare - Diff = serviceInstances, right missing");
                    // Each left element becomes its own entry with a null right side.
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null)); 
                }
            }
            else if((leftArray==null || leftArray.length==0) 
            && (rightArray!=null && rightArray.length!=0))
            {
                //leftarray is missing all rightarray objects
                for(int ri=0; ri<rightArray.length; ri++)
                {                                  
                    // Left side empty: every right element is recorded as right-only.
                    compareRight = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)
                            rightArray[ri]);
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportRuleCompare - Diff = serviceInstances, left missing");
                    // Each right element becomes its own entry with a null left side.
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));                                  
            
                }
            }
            else
            {
                // Both arrays have elements, so each left element is matched against the right
                // elements that remain.
                logger.debug("serviceInstances(com.seldelor.comparison.topology.app.messaging.exchange.TransportRuleCompare)"
                    +"leftArray lengh="+leftArray.length+"; rightArray length="+rightArray.length);
                List leftList = CompareUtil.array2List(leftArray); //convert arrays to lists so matched entries can be removed
                List rightList = CompareUtil.array2List(rightArray); //convert arrays to lists so matched entries can be removed
                Object left, right;
                // Walks the left list from the end, so removing the current element at the end of
                // a pass does not shift the indexes still to be visited. Example: left [A, B],
                // right [B, C] with B the same object on both sides: B pairs with B and both are
                // removed, then A finds only C; if A and C are not similar, A is reported
                // left-only and C right-only.
                for(int li=leftList.size()-1; li>=0; li--)
                {
                    boolean matchFound=false;
                    // The left element currently looking for a partner.
                    left = leftList.get(li);
                    // Its model interface is resolved once and reused for every right candidate.
                    Class leftActualClass=InterfaceIntrospector.getModelObjectInterface(left);
                    // Also walks the right list from the end; the loop breaks right after any
                    // removal, so the shifted indexes are never used.
                    for(int ri=rightList.size()-1; ri>=0; ri--)
                    {
                        right = rightList.get(ri);
                        String leftCompareClassName, rightCompareClassName = null;
                        // The same object on both sides leaves nothing to report; both are dropped
                        // from their lists and the search for this left element ends.
                        if(CompareUtil.isSameObject((com.seldelor.platform.model.ModelObject)left, 
                        (com.seldelor.platform.model.ModelObject)right)) //direct compare, same object matched
                        {
                            //remove the objects matched...
                            leftList.remove(left);
                            // The right element is removed too so it cannot be matched to another
                            // left element or be reported right-only at the end.
                            rightList.remove(right);                            
                            matchFound = true;
                            // Stops looking at further right candidates for this left element.
                            break;
                        }
                        else
                        {
                            //need to check if its similar, if so, check for nested results
                            logger.trace("(serviceInstances"+"same object NOT found.");
                            // The pair is not the same object, so the comparator for their type
                            // relation is looked up to test whether they are counterparts.
                            Class rightActualClass=InterfaceIntrospector.getModelObjectInterface(right);
                            // Same helper as for orgEntity, with ServiceInstance as the root type;
                            // its first key is the relation case and the value is the comparator
                            // class to build for both sides.
                            Map<Integer, String> compareClassInfo=CompareUtil.getCompareClassInfo(leftActualClass,
                                       rightActualClass, 
                                            rootcls);

                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            // Only the first entry is read; an empty map makes next() throw and
                            // the whole array comparison ends in the catch below.
                            Integer compareCase=(Integer)iter.next();
                            String compareClassName=(String)compareClassInfo.get(compareCase);
                            logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                            // One instance of the chosen comparator per side, built by reflection
                            // and given its element through setOriginalObject.
                            compareLeft = (com.seldelor.comparison.ICompare)
                                    Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);
                            compareRight = (com.seldelor.comparison.ICompare)
                                    Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);

                            logger.debug("(serviceInstances leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                            // Pairs that the comparator's similarObject does not accept are
                            // skipped with continue, leaving both elements in their lists, so the
                            // right one may still pair with another left element or end up
                            // reported right-only.
                            boolean diff = false;
                            //check for similar objects 
                            if(!compareLeft.similarObject(compareRight))
                                continue;

                            logger.debug("****** calling compareObject for attribute serviceInstances");                                            
                            // Similar pair: compared recursively with the shared refMap so pairs
                            // already under comparison are not revisited.
                            ObjectCompareResults r=compareLeft.compareObject(compareRight, includeDynamic, 
                                    includeDeep, refMap);
                            // Attribute differences found between the pair are added as a matched
                            // entry.
                            if(!r.isEmpty())
                            {
                                arrayCmp.addNestedResultsMatch(r);
                            }
                            else
                            {
                                // No attribute differences, so the type relation decides whether a
                                // difference in subtype alone must be reported, with the same
                                // steps as for orgEntity except that findings go into arrayCmp as
                                // matched entries.
                                switch(compareCase.intValue())
                                {                            
                                    case 1:
                                        logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                                        break;

                                    // Left element of the supertype, right of a subtype: the right
                                    // element's subtype levels are null-checked, and a set
                                    // attribute records "Object Class Type" with both type names.
                                    case 2:
                                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);                                    
                                        //perform null check only
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if(diff)
                                        {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }

                                        //Okay, so the rightactualclass (subclass) doesn't have non-null attrs,
                                        //need to do the same for all the superclass level up to the level that
                                        //is a super type of the leftClass up to the level before the current 'root' class level.
                                        Class sClass = rightActualClass;
                                        logger.trace("sClass name: "+sClass.getName());
                                        Class rootCls = Class.forName(leftActualClass.getName());
                                        Class[] supers;
                                        boolean ctd=true;
                                        while(ctd)
                                        {
                                            supers = sClass.getInterfaces();
                                            for(int i=0; i<supers.length; i++)
                                            {
                                                logger.trace("supers["+i+"] name: "+supers[i].getName());
                                                if(supers[i].getName().equals(rootCls.getName()))
                                                {                                         
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: "
                                                            +leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                    ctd=false;
                                                    break;
                                                }
                                                sClass = supers[i];
                                                if(!rootCls.isAssignableFrom(sClass))
                                                {
                                                    //we are here because we reach 'root' level cls of object type with different object type
                                                    if(i==supers.length-1)
                                                    {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                                +rootCls.getName());
                                                        ctd=false;                                        
                                                    }
                                                }
                                                else{
                                                    //do NULL CHECK ONLY
                                                    rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                    compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                                                    compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);                                    
                                                    //perform null check only
                                                    diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                if(diff)
                                                {      
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd=false;
                                                    break;
                                                }
                                            }
                                        }
                                        break;

                                    // Right element of the supertype: the left element's subtype
                                    // levels are null-checked, walking up from the left actual
                                    // type toward the right type with separate loop variables.
                                    case 3:                            
                                        //check all non-null attr
                                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);                                    
                                        //perform null check only
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if(diff)
                                        {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }

                                        //Okay, so the leftActualClass (subclass) doesn't have non-null attrs,
                                        //need to do the same for all the superclass level up to the level that
                                        //is a super type of the rightClass up to the level before the current 'root' class level.
                                        Class sClass2 = leftActualClass;
                                        logger.trace("sClass name: "+sClass2.getName());
                                        // The right actual type is the level where this walk
                                        // stops.
                                        Class rootCls2 = Class.forName(rightActualClass.getName());
                                        Class[] supers2;
                                        boolean ctd2=true;
                                        while(ctd2)
                                        {
                                            supers2 = sClass2.getInterfaces();
                                            for(int i=0; i<supers2.length; i++)
                                            {
                                                logger.trace("supers["+i+"] name: "+supers2[i].getName());
                                                if(supers2[i].getName().equals(rootCls2.getName()))
                                                {
                                                    logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type"
                                                            +" (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                                    ctd2=false;
                                                    break;
                                                }
                                                sClass2 = supers2[i];
                                                if(!rootCls2.isAssignableFrom(sClass2))
                                                {
                                                    //we are here because we reach 'root' level cls of object type with different object type
                                                    if(i==supers2.length-1)
                                                    {
                                                        logger.warning("UNEXPECTED: no super class type is assignable from root leve: "
                                                            +rootCls2.getName());
                                                        ctd2=false;
                                                    }
                                                }
                                                else{
                                                    //do NULL CHECK ONLY
                                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers2[i].getName());
                                                    compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                                                    compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left); 
                                                    //perform null check only
                                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                }
                                                if(diff)
                                                {      
                                                    r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                    arrayCmp.addNestedResultsMatch(r);
                                                    ctd2=false;
                                                    break;
                                                }
                                            }
                                        }
                                        break;

                                    // Sibling subtypes: the left element's own-type attributes are
                                    // checked first, then the right element's; the first side with
                                    // a set attribute records the class-type difference.
                                    case 4:
                                        //both class type has sub classes.  need to check non-null attr for
                                        //each of the subclass
                                        logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                        compareLeft = (com.seldelor.comparison.ICompare)Class.forName(leftCompareClassName).newInstance();
                                        compareLeft.setOriginalObject((com.seldelor.platform.model.ModelObject)left);                                    
                                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                        if(diff)
                                        {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }
                                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                        compareRight = (com.seldelor.comparison.ICompare)Class.forName(rightCompareClassName).newInstance();
                                        compareRight.setOriginalObject((com.seldelor.platform.model.ModelObject)right);                                    
                                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                        if(diff)
                                        {
                                            r.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                            arrayCmp.addNestedResultsMatch(r);
                                            break;
                                        }                                        
                                        //supposedly a subclass will have at least one attr, if we reach here, that means we
                                        //have sibling sub class of the same parent type with same value!
                                        logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type"
                                                +" (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                        break;
                                    // A null element pair should not reach this point; it is only
                                    // logged.
                                    case 5:
                                        logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                                        break;
                                    case 6:
                                        logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns"
                                                +" (left: "+leftActualClass.getName()+"; right:"+rightActualClass.getName()+")");
                                        break;
                                    default:
                                        break;
                                }  
                            }
                            //similar object handled, so shrink the lists
                            logger.debug("(serviceInstances"+"similar object found.  shrinking list.");
                            // A similar pair is consumed whatever the outcome above, so each
                            // element is paired at most once.
                            logger.debug("removing left: "+left);
                            // Removal by value, so which element goes depends on the element's
                            // equals.
                            leftList.remove(left);
                            logger.debug("removing right: "+right);
                            rightList.remove(right);
                            // Marks the left element as paired and stops scanning right candidates
                            // for it.
                            matchFound=true;
                            break;
                        }
                    }
                    // No right element was the same object or similar, so this left element is
                    // reported as left-only.
                    if(!matchFound)
                    {
                        //no similar object found in right array
                        compareLeft = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)left);
                        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportRuleCompare - Diff = serviceInstances, right missing");
                        // Recorded as left-only, the same way as when the right array is empty.
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null)); 
                    }
                } 
                // Elements still in rightList were matched by no left element.
                logger.debug("(serviceInstances)"
                        +" leftList lengh="+leftList.size()+"; rightList length="+rightList.size());
                //check the remaining rightList for missing from the leftList objects
                for(int ri=rightList.size()-1; ri>=0; ri--)
                {   
                    // Each remaining right element is reported as right-only.
                    compareRight = new ServiceInstanceCompare((com.seldelor.platform.model.topology.service.ServiceInstance)
                            rightList.get(ri));
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportRuleCompare - Diff = serviceInstances, left missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, 
                            compareRight.getOriginalObject()));                                  

                }
            }
        }
        catch(Exception e)
        {
            // A failure inside the matching, such as a comparator class that cannot be built, is
            // logged; entries added before the failure remain in arrayCmp and are still attached
            // below.
            logger.error(e.toString(),e);
        }    
        // The if covers only the next statement: arrayCmp is attached when non-empty, while the
        // timing lines that follow always run.
        if(!arrayCmp.isEmpty())
            results.addNestedResults("serviceInstances", arrayCmp);
            // Elapsed milliseconds since starttime, logged at debug level whether or not a
            // difference was recorded.
            long endtime = System.currentTimeMillis();
            logger.debug("array comparison for serviceInstances("
                    +"com.seldelor.comparison.topology.service.ServiceInstanceCompare)"
                    +" exec time: "+(endtime-starttime));
        
    }

    /**
     * Compares XA using the has-flags as for enabled, but when both are set the values are
     * compared by their String.valueOf text, so two values with the same text form, including two
     * nulls, count as equal.
     */
    void compareAttribute_XA(TransportRuleCompare obj, ObjectCompareResults results , boolean includeDynamic,boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        boolean left=false;
        boolean right=false;
        try
        {
            left = (((TransportRule)(this.getOriginalObject())).hasXA());
            right = (((TransportRule)(obj.getOriginalObject())).hasXA());
            if(left || right)
            {                
                if((left==false) && (right))
                {
                    results.addNestedResults("XA", new com.seldelor.comparison.PrimitiveCompareResults(null, ((TransportRule)(obj.getOriginalObject())).getXA()));
                }
                else if((left) && (right==false))
                {
                    results.addNestedResults("XA", new com.seldelor.comparison.PrimitiveCompareResults(((TransportRule)(this.getOriginalObject())).getXA(), null));
                }
                else if(!String.valueOf(((TransportRule)(this.getOriginalObject())).getXA()).equals(String.valueOf(((TransportRule)(obj.getOriginalObject())).getXA())))
                {
                    // Both rules have XA and the text forms differ; the values themselves, not
                    // their text forms, are recorded.
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportRuleCompare - Diff = "
                            +"XA");
                    results.addNestedResults("XA", new com.seldelor.comparison.PrimitiveCompareResults(((TransportRule)this.getOriginalObject()).getXA(), ((TransportRule)obj.getOriginalObject()).getXA()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(),e);
        }
        
    }

    /**
     * Compares XD in the same way as XA: has-flags first, then String.valueOf text comparison when
     * both are set.
     */
    void compareAttribute_XD(TransportRuleCompare obj, ObjectCompareResults results , boolean includeDynamic,boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        boolean left=false;
        boolean right=false;
        try
        {
            left = (((TransportRule)(this.getOriginalObject())).hasXD());
            right = (((TransportRule)(obj.getOriginalObject())).hasXD());
            if(left || right)
            {                
                if((left==false) && (right))
                {
                    results.addNestedResults("XD", new com.seldelor.comparison.PrimitiveCompareResults(null, ((TransportRule)(obj.getOriginalObject())).getXD()));
                }
                else if((left) && (right==false))
                {
                    results.addNestedResults("XD", new com.seldelor.comparison.PrimitiveCompareResults(((TransportRule)(this.getOriginalObject())).getXD(), null));
                }
                else if(!String.valueOf(((TransportRule)(this.getOriginalObject())).getXD()).equals(String.valueOf(((TransportRule)(obj.getOriginalObject())).getXD())))
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportRuleCompare - Diff = "
                            +"XD");
                    results.addNestedResults("XD", new com.seldelor.comparison.PrimitiveCompareResults(((TransportRule)this.getOriginalObject()).getXD(), ((TransportRule)obj.getOriginalObject()).getXD()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(),e);
        }
        
    }

    /**
     * Compares addressScope as an optional value in the same way as comments: an unset has-flag
     * counts as absent, one-sided presence is recorded against null, and two present values are
     * compared with equals.
     */
    void compareAttribute_addressScope(TransportRuleCompare obj, ObjectCompareResults results , boolean includeDynamic,boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left=null;
            Object right=null;
            if(((TransportRule)this.getOriginalObject()).hasAddressScope())
            {
                left=((TransportRule)(this.getOriginalObject())).getAddressScope();
                logger.debug("left="+left);
            }
            if(((TransportRule)(obj.getOriginalObject())).hasAddressScope())
            {
                right=((TransportRule)(obj.getOriginalObject())).getAddressScope();
                logger.debug("right="+right);
            }
            if(left!=null || right!=null)    
            {
                if(left==null)
                {
                    results.addNestedResults("addressScope", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                }
                else if(right==null)
                {
                    results.addNestedResults("addressScope", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                }
                else if(!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportRuleCompare - Diff = addressScope");
                    results.addNestedResults("addressScope", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(),e);
        }
        
    }

    /**
     * Compares adminState with the has-flag steps of enabled; when both are set the values are
     * compared with !=.
     */
    void compareAttribute_adminState(TransportRuleCompare obj, ObjectCompareResults results , boolean includeDynamic,boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        boolean left=false;
        boolean right=false;
        try
        {
            left = (((TransportRule)(this.getOriginalObject())).hasAdminState());
            right = (((TransportRule)(obj.getOriginalObject())).hasAdminState());
            if(left || right)
            {                
                if((left==false) && (right))
                {
                    results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(null, ((TransportRule)(obj.getOriginalObject())).getAdminState()));
                }
                else if((left) && (right==false))
                {
                    results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(((TransportRule)(this.getOriginalObject())).getAdminState(), null));
                }
                else if(((TransportRule)(this.getOriginalObject())).getAdminState()!=((TransportRule)(obj.getOriginalObject())).getAdminState())
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportRuleCompare - Diff = "
                            +"adminState");
                    results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults
                            (((TransportRule)this.getOriginalObject()).getAdminState(), 
                                ((TransportRule)obj.getOriginalObject()).getAdminState()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(),e);
        }
        
    }

    /**
     * Compares bidiFlag with the has-flag steps of enabled and a != comparison when both are set.
     */
    void compareAttribute_bidiFlag(TransportRuleCompare obj, ObjectCompareResults results , boolean includeDynamic,boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        boolean left=false;
        boolean right=false;
        try
        {
            left = (((TransportRule)(this.getOriginalObject())).hasBidiFlag());
            right = (((TransportRule)(obj.getOriginalObject())).hasBidiFlag());
            if(left || right)
            {                
                if((left==false) && (right))
                {
                    results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(null, ((TransportRule)(obj.getOriginalObject())).getBidiFlag()));
                }
                else if((left) && (right==false))
                {
                    results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(((TransportRule)(this.getOriginalObject())).getBidiFlag(), null));
                }
                else if(((TransportRule)(this.getOriginalObject())).getBidiFlag()!=((TransportRule)(obj.getOriginalObject())).getBidiFlag())
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportRuleCompare - Diff = "
                            +"bidiFlag");
                    results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults
                            (((TransportRule)this.getOriginalObject()).getBidiFlag(), 
                                ((TransportRule)obj.getOriginalObject()).getBidiFlag()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(),e);
        }
        
    }

    /**
     * Compares bidiFormat as an optional value the same way as comments, with equals when both are
     * present.
     */
    void compareAttribute_bidiFormat(TransportRuleCompare obj, ObjectCompareResults results , boolean includeDynamic,boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left=null;
            Object right=null;
            if(((TransportRule)this.getOriginalObject()).hasBidiFormat())
            {
                left=((TransportRule)(this.getOriginalObject())).getBidiFormat();
                logger.debug("left="+left);
            }
            if(((TransportRule)(obj.getOriginalObject())).hasBidiFormat())
            {
                right=((TransportRule)(obj.getOriginalObject())).getBidiFormat();
                logger.debug("right="+right);
            }
            if(left!=null || right!=null)    
            {
                if(left==null)
                {
                    results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                }
                else if(right==null)
                {
                    results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                }
                else if(!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportRuleCompare - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(),e);
        }
        
    }

    /**
     * Compares cmdbSource as an optional value the same way as comments, with equals when both are
     * present.
     */
    void compareAttribute_cmdbSource(TransportRuleCompare obj, ObjectCompareResults results , boolean includeDynamic,boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left=null;
            Object right=null;
            if(((TransportRule)this.getOriginalObject()).hasCmdbSource())
            {
                left=((TransportRule)(this.getOriginalObject())).getCmdbSource();
                logger.debug("left="+left);
            }
            if(((TransportRule)(obj.getOriginalObject())).hasCmdbSource())
            {
                right=((TransportRule)(obj.getOriginalObject())).getCmdbSource();
                logger.debug("right="+right);
            }
            if(left!=null || right!=null)    
            {
                if(left==null)
                {
                    results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                }
                else if(right==null)
                {
                    results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                }
                else if(!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportRuleCompare - Diff = cmdbSource");
                    results.addNestedResults("cmdbSource", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(),e);
        }
        
    }

    /**
     * Compares createdBy without consulting any has-flag: the getters are read directly, so a null
     * from the getter is what marks a side as absent.
     */
    void compareAttribute_createdBy(TransportRuleCompare obj, ObjectCompareResults results , boolean includeDynamic,boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left=null;
            Object right=null;
            // No has-check precedes the getter here, unlike the other optional text attributes.
            left = ((TransportRule)this.getOriginalObject()).getCreatedBy();
            logger.debug("left="+left);
            right = ((TransportRule)obj.getOriginalObject()).getCreatedBy();
            logger.debug("right="+right);
            if(left!=null || right!=null)    
            {
                if(left==null)
                {
                    results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                }
                else if(right==null)
                {
                    results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                }
                else if(!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportRuleCompare - Diff = createdBy");
                    results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(),e);
        }
        
    }

    /**
     * Compares description as an optional value the same way as comments, with equals when both
     * are present.
     */
    void compareAttribute_description(TransportRuleCompare obj, ObjectCompareResults results , boolean includeDynamic,boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left=null;
            Object right=null;
            if(((TransportRule)this.getOriginalObject()).hasDescription())
            {
                left=((TransportRule)(this.getOriginalObject())).getDescription();
                logger.debug("left="+left);
            }
            if(((TransportRule)(obj.getOriginalObject())).hasDescription())
            {
                right=((TransportRule)(obj.getOriginalObject())).getDescription();
                logger.debug("right="+right);
            }
            if(left!=null || right!=null)    
            {
                if(left==null)
                {
                    results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                }
                else if(right==null)
                {
                    results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                }
                else if(!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportRuleCompare - Diff = description");
                    results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(),e);
        }
        
    }

    /**
     * Compares hierarchyDomain as an optional value the same way as comments, with equals when
     * both are present.
     */
    void compareAttribute_hierarchyDomain(TransportRuleCompare obj, ObjectCompareResults results , boolean includeDynamic,boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left=null;
            Object right=null;
            if(((TransportRule)this.getOriginalObject()).hasHierarchyDomain())
            {
                left=((TransportRule)(this.getOriginalObject())).getHierarchyDomain();
                logger.debug("left="+left);
            }
            if(((TransportRule)(obj.getOriginalObject())).hasHierarchyDomain())
            {
                right=((TransportRule)(obj.getOriginalObject())).getHierarchyDomain();
                logger.debug("right="+right);
            }
            if(left!=null || right!=null)    
            {
                if(left==null)
                {
                    results.addNestedResults("hierarchyDomain", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                }
                else if(right==null)
                {
                    results.addNestedResults("hierarchyDomain", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                }
                else if(!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportRuleCompare - Diff = hierarchyDomain");
                    results.addNestedResults("hierarchyDomain", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(),e);
        }
        
    }

    /**
     * Compares hierarchyType as an optional value the same way as comments, with equals when both
     * are present.
     */
    void compareAttribute_hierarchyType(TransportRuleCompare obj, ObjectCompareResults results , boolean includeDynamic,boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left=null;
            Object right=null;
            if(((TransportRule)this.getOriginalObject()).hasHierarchyType())
            {
                left=((TransportRule)(this.getOriginalObject())).getHierarchyType();
                logger.debug("left="+left);
            }
            if(((TransportRule)(obj.getOriginalObject())).hasHierarchyType())
            {
                right=((TransportRule)(obj.getOriginalObject())).getHierarchyType();
                logger.debug("right="+right);
            }
            if(left!=null || right!=null)    
            {
                if(left==null)
                {
                    results.addNestedResults("hierarchyType", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                }
                else if(right==null)
                {
                    results.addNestedResults("hierarchyType", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                }
                else if(!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportRuleCompare - Diff = hierarchyType");
                    results.addNestedResults("hierarchyType", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(),e);
        }
        
    }

    /**
     * Compares label as an optional value the same way as comments, with equals when both are
     * present.
     */
    void compareAttribute_label(TransportRuleCompare obj, ObjectCompareResults results , boolean includeDynamic,boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left=null;
            Object right=null;
            if(((TransportRule)this.getOriginalObject()).hasLabel())
            {
                left=((TransportRule)(this.getOriginalObject())).getLabel();
                logger.debug("left="+left);
            }
            if(((TransportRule)(obj.getOriginalObject())).hasLabel())
            {
                right=((TransportRule)(obj.getOriginalObject())).getLabel();
                logger.debug("right="+right);
            }
            if(left!=null || right!=null)    
            {
                if(left==null)
                {
                    results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                }
                else if(right==null)
                {
                    results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                }
                else if(!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportRuleCompare - Diff = label");
                    results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(),e);
        }
        
    }

    /**
     * Compares lastModifiedBy like createdBy, reading the getters directly with no has-flag, so
     * only a null getter result counts as absent.
     */
    void compareAttribute_lastModifiedBy(TransportRuleCompare obj, ObjectCompareResults results , boolean includeDynamic,boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left=null;
            Object right=null;
            left = ((TransportRule)this.getOriginalObject()).getLastModifiedBy();
            logger.debug("left="+left);
            right = ((TransportRule)obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right="+right);
            if(left!=null || right!=null)    
            {
                if(left==null)
                {
                    results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                }
                else if(right==null)
                {
                    results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                }
                else if(!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportRuleCompare - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(),e);
        }
        
    }
    /**
     * Has an empty body, so lastModifiedTime never produces a result entry even though
     * compareObject calls it like the others.
     */
    void compareAttribute_lastModifiedTime(TransportRuleCompare obj, ObjectCompareResults results , boolean includeDynamic,boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        //lastModifiedTime is not compared
    }
    
    /**
     * Compares lastStoredTime with the has-flag steps of enabled: one-sided presence is recorded
     * against null and two set values are compared with !=.
     */
    void compareAttribute_lastStoredTime(TransportRuleCompare obj, ObjectCompareResults results , boolean includeDynamic,boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        boolean left=false;
        boolean right=false;
        try
        {
            left = (((TransportRule)this.getOriginalObject()).hasLastStoredTime());
            right = (((TransportRule)(obj.getOriginalObject())).hasLastStoredTime());
            if(left || right)
            {                
                if((left==false) && (right))
                {
                    results.addNestedResults("lastStoredTime", new com.seldelor.comparison.PrimitiveCompareResults(null, ((TransportRule)(obj.getOriginalObject())).getLastStoredTime()));
                }
                else if((left) && (right==false))
                {
                    results.addNestedResults("lastStoredTime", new com.seldelor.comparison.PrimitiveCompareResults(((TransportRule)(this.getOriginalObject())).getLastStoredTime(), null));
                }
                else if(((TransportRule)(this.getOriginalObject())).getLastStoredTime()!=((TransportRule)(obj.getOriginalObject())).getLastStoredTime())
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportRuleCompare - Diff = "
                            +"lastStoredTime");
                    results.addNestedResults("lastStoredTime", new com.seldelor.comparison.PrimitiveCompareResults
                            (((TransportRule)this.getOriginalObject()).getLastStoredTime(), 
                                ((TransportRule)obj.getOriginalObject()).getLastStoredTime()));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(),e);
        }
        
    }

    /**
     * Compares locationTag as an optional value the same way as comments, with equals when both
     * are present.
     */
    void compareAttribute_locationTag(TransportRuleCompare obj, ObjectCompareResults results , boolean includeDynamic,boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left=null;
            Object right=null;
            if(((TransportRule)this.getOriginalObject()).hasLocationTag())
            {
                left=((TransportRule)(this.getOriginalObject())).getLocationTag();
                logger.debug("left="+left);
            }
            if(((TransportRule)(obj.getOriginalObject())).hasLocationTag())
            {
                right=((TransportRule)(obj.getOriginalObject())).getLocationTag();
                logger.debug("right="+right);
            }
            if(left!=null || right!=null)    
            {
                if(left==null)
                {
                    results.addNestedResults("locationTag", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                }
                else if(right==null)
                {
                    results.addNestedResults("locationTag", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                }
                else if(!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportRuleCompare - Diff = locationTag");
                    results.addNestedResults("locationTag", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(),e);
        }
        
    }

    /**
     * Compares sourceToken as an optional value the same way as comments, with equals when both
     * are present; it is the last attribute compareObject compares.
     */
    void compareAttribute_sourceToken(TransportRuleCompare obj, ObjectCompareResults results , boolean includeDynamic,boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        try
        {
            Object left=null;
            Object right=null;
            if(((TransportRule)this.getOriginalObject()).hasSourceToken())
            {
                left=((TransportRule)(this.getOriginalObject())).getSourceToken();
                logger.debug("left="+left);
            }
            if(((TransportRule)(obj.getOriginalObject())).hasSourceToken())
            {
                right=((TransportRule)(obj.getOriginalObject())).getSourceToken();
                logger.debug("right="+right);
            }
            if(left!=null || right!=null)    
            {
                if(left==null)
                {
                    results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null, right));
                }
                else if(right==null)
                {
                    results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(left, null));
                }
                else if(!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.TransportRuleCompare - Diff = sourceToken");
                    results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(left, right));
                }
            }
        }
        catch (Exception e)
        {
            logger.error(e.toString(),e);
        }
        
    }


    //comparison function to compare objects of com.seldelor.platform.model.topology.app.messaging.exchange.TransportRule class
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        // Starts a new top-level comparison with an empty refMap, so no pair counts as already
        // compared; nested comparisons reuse the map through the four-argument form.
        return compareObject(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }

    /**
     * Compares this rule with the rule wrapped by o. A pair already in refMap returns at once;
     * otherwise the pair's results object is stored in refMap before any attribute is compared, so
     * a reference chain leading back to the same pair stops instead of recursing without end.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
         com.seldelor.platform.model.ModelObject thisOriginalObject = this.getOriginalObject();
         com.seldelor.platform.model.ModelObject thatOriginalObject = o.getOriginalObject();
                // These lookups run outside any try block, so a missing rule on either side throws
                // from here to the caller rather than being logged.
                String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
                String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try{
                logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid "+thisOriginalObject.getGuid()+
                        "  and that object "+rightActualClassName+" of guid "+thatOriginalObject.getGuid());
                
            }
        catch(Exception e)
        {            
            logger.error(e.toString(),e);
        }
        // The pair was already recorded by an earlier or enclosing call.
        if(refMap.get(this, o)!=null)
        {
            logger.debug("this "+this+" and o "+o +" have been compared already");
            // Returns a fresh results object for the pair with no attribute entries, not the one
            // stored in refMap, so a repeated pair reports no differences of its own.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        //retrieve all the attributes of both objects before comparing them
          thisOriginalObject.getAllAttributes();
          thatOriginalObject.getAllAttributes();
         //create a ObjectCompareResults as result of comparison
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(),
                o.getOriginalObject()); 
        //remember this pair so it is not compared again
        refMap.put(this, o, results);
        
        //downcast ICompare object to TransportRuleCompare object
        TransportRuleCompare obj;
        // If o is not a TransportRuleCompare, the returned results have no attribute entries, yet
        // the pair stays recorded in refMap.
        try
        {
            obj = (TransportRuleCompare) o;
        }
        catch(Exception ex)
        {
            //if downcasting fails, return
            return results;
        }
        //call each local attribute compare function to get the attribute compare result
        compareAttribute_comments(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_enabled(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_rulePriority(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_transportRuleName(obj, results, includeDynamic, includeDeep, refMap);
        // orgEntity and serviceInstances are the attributes that call into other comparators,
        // passing the same refMap on; the other calls only compare values of the two rules.
        compareAttribute_orgEntity(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_oslcChangeRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_oslcRegistrationTime(obj, results, includeDynamic, includeDeep, refMap);
        // Adds one ArrayCompareResults under "serviceInstances" when any left-only, right-only or
        // matched-pair entry was found.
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
        // Called for completeness of the attribute list, but adds nothing.
        compareAttribute_lastModifiedTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_lastStoredTime(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_locationTag(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_sourceToken(obj, results, includeDynamic, includeDeep, refMap);
        // Holds an entry per differing attribute, added in the order of the calls above; an empty
        // result means no differences were found.
        return results;
    }

    /**
     * Returns true as soon as the wrapped rule is found to carry any set attribute, checking
     * attributes in the same order as compareObject. For text and object attributes the has-flag
     * must be on and the value non-null; for enabled, rulePriority, both oslc times, adminState,
     * bidiFlag and lastStoredTime the has-flag alone counts; serviceInstances needs a non-empty
     * array; createdBy and lastModifiedBy are judged only by a non-null getter result, and
     * lastModifiedTime is not checked.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        boolean foundNotNullAttr=false;
        
          this.getOriginalObject();
        // Trace output of the rule being checked, visible only at trace level.
        logger.trace("hasNotNullAttr() - this original object: "+(TransportRule)this.getOriginalObject());
        try
        {
        if(((TransportRule)this.getOriginalObject()).hasComments())
        {
        logger.trace("comments="+((TransportRule)this.getOriginalObject()).getComments());
        if(((TransportRule)this.getOriginalObject()).getComments()!=null)
        {
            foundNotNullAttr=true;
            logger.trace("comments is not null");
            return foundNotNullAttr;
        }
        }
        // For these attributes a set has-flag is enough to count as a set value; the value is only
        // read for the trace line.
        if(((TransportRule)this.getOriginalObject()).hasEnabled())
        {
        logger.trace("enabled="+((TransportRule)this.getOriginalObject()).getEnabled());
            foundNotNullAttr=true;
            logger.trace("enabled is not null");
            return foundNotNullAttr;
        }
        if(((TransportRule)this.getOriginalObject()).hasRulePriority())
        {
        logger.trace("rulePriority="+((TransportRule)this.getOriginalObject()).getRulePriority());
            foundNotNullAttr=true;
            logger.trace("rulePriority is not null");
            return foundNotNullAttr;
        }
        if(((TransportRule)this.getOriginalObject()).hasTransportRuleName())
        {
        logger.trace("transportRuleName="+((TransportRule)this.getOriginalObject()).getTransportRuleName());
        if(((TransportRule)this.getOriginalObject()).getTransportRuleName()!=null)
        {
            foundNotNullAttr=true;
            logger.trace("transportRuleName is not null");
            return foundNotNullAttr;
        }
        }
        if(((TransportRule)this.getOriginalObject()).hasOrgEntity())
        {
        logger.trace("orgEntity="+((TransportRule)this.getOriginalObject()).getOrgEntity());
        if(((TransportRule)this.getOriginalObject()).getOrgEntity()!=null)
        {
            foundNotNullAttr=true;
            logger.trace("orgEntity is not null");
            return foundNotNullAttr;
        }
        }
        if(((TransportRule)this.getOriginalObject()).hasOslcChangeRegistrationTime())
        {
        logger.trace("oslcChangeRegistrationTime="+((TransportRule)this.getOriginalObject()).getOslcChangeRegistrationTime());
            foundNotNullAttr=true;
            logger.trace("oslcChangeRegistrationTime is not null");
            return foundNotNullAttr;
        }
        if(((TransportRule)this.getOriginalObject()).hasOslcRegistrationTime())
        {
        logger.trace("oslcRegistrationTime="+((TransportRule)this.getOriginalObject()).getOslcRegistrationTime());
            foundNotNullAttr=true;
            logger.trace("oslcRegistrationTime is not null");
            return foundNotNullAttr;
        }
        // A present but empty serviceInstances array does not count; at least one element is
        // needed.
        if(((TransportRule)this.getOriginalObject()).hasServiceInstances())
        {
        logger.trace("serviceInstances="+((TransportRule)this.getOriginalObject()).getServiceInstances());
        logger.trace("serviceInstances array length="+(((TransportRule)this.getOriginalObject()).getServiceInstances() == null ? null : ((TransportRule)this.getOriginalObject()).getServiceInstances().length));
        if(((TransportRule)this.getOriginalObject()).getServiceInstances()!=null && ((TransportRule)this.getOriginalObject()).getServiceInstances().length!=0)
        {
            foundNotNullAttr=true;
            logger.trace("serviceInstances is not null");
            return foundNotNullAttr;
        }
        }
        if(((TransportRule)this.getOriginalObject()).hasXA())
        {
        logger.trace("XA="+((TransportRule)this.getOriginalObject()).getXA());
        if(((TransportRule)this.getOriginalObject()).getXA()!=null)
        {
            foundNotNullAttr=true;
            logger.trace("XA is not null");
            return foundNotNullAttr;
        }
        }
        if(((TransportRule)this.getOriginalObject()).hasXD())
        {
        logger.trace("XD="+((TransportRule)this.getOriginalObject()).getXD());
        if(((TransportRule)this.getOriginalObject()).getXD()!=null)
        {
            foundNotNullAttr=true;
            logger.trace("XD is not null");
            return foundNotNullAttr;
        }
        }
        if(((TransportRule)this.getOriginalObject()).hasAddressScope())
        {
        logger.trace("addressScope="+((TransportRule)this.getOriginalObject()).getAddressScope());
        if(((TransportRule)this.getOriginalObject()).getAddressScope()!=null)
        {
            foundNotNullAttr=true;
            logger.trace("addressScope is not null");
            return foundNotNullAttr;
        }
        }
        if(((TransportRule)this.getOriginalObject()).hasAdminState())
        {
        logger.trace("adminState="+((TransportRule)this.getOriginalObject()).getAdminState());
            foundNotNullAttr=true;
            logger.trace("adminState is not null");
            return foundNotNullAttr;
        }
        if(((TransportRule)this.getOriginalObject()).hasBidiFlag())
        {
        logger.trace("bidiFlag="+((TransportRule)this.getOriginalObject()).getBidiFlag());
            foundNotNullAttr=true;
            logger.trace("bidiFlag is not null");
            return foundNotNullAttr;
        }
        if(((TransportRule)this.getOriginalObject()).hasBidiFormat())
        {
        logger.trace("bidiFormat="+((TransportRule)this.getOriginalObject()).getBidiFormat());
        if(((TransportRule)this.getOriginalObject()).getBidiFormat()!=null)
        {
            foundNotNullAttr=true;
            logger.trace("bidiFormat is not null");
            return foundNotNullAttr;
        }
        }
        if(((TransportRule)this.getOriginalObject()).hasCmdbSource())
        {
        logger.trace("cmdbSource="+((TransportRule)this.getOriginalObject()).getCmdbSource());
        if(((TransportRule)this.getOriginalObject()).getCmdbSource()!=null)
        {
            foundNotNullAttr=true;
            logger.trace("cmdbSource is not null");
            return foundNotNullAttr;
        }
        }
        // createdBy has no has-check, so any non-null getter result counts as a set value.
        logger.trace("createdBy="+((TransportRule)this.getOriginalObject()).getCreatedBy());
        if(((TransportRule)this.getOriginalObject()).getCreatedBy()!=null)
        {
            foundNotNullAttr=true;
            logger.trace("createdBy is not null");
            return foundNotNullAttr;
        }
        if(((TransportRule)this.getOriginalObject()).hasDescription())
        {
        logger.trace("description="+((TransportRule)this.getOriginalObject()).getDescription());
        if(((TransportRule)this.getOriginalObject()).getDescription()!=null)
        {
            foundNotNullAttr=true;
            logger.trace("description is not null");
            return foundNotNullAttr;
        }
        }
        if(((TransportRule)this.getOriginalObject()).hasHierarchyDomain())
        {
        logger.trace("hierarchyDomain="+((TransportRule)this.getOriginalObject()).getHierarchyDomain());
        if(((TransportRule)this.getOriginalObject()).getHierarchyDomain()!=null)
        {
            foundNotNullAttr=true;
            logger.trace("hierarchyDomain is not null");
            return foundNotNullAttr;
        }
        }
        if(((TransportRule)this.getOriginalObject()).hasHierarchyType())
        {
        logger.trace("hierarchyType="+((TransportRule)this.getOriginalObject()).getHierarchyType());
        if(((TransportRule)this.getOriginalObject()).getHierarchyType()!=null)
        {
            foundNotNullAttr=true;
            logger.trace("hierarchyType is not null");
            return foundNotNullAttr;
        }
        }
        if(((TransportRule)this.getOriginalObject()).hasLabel())
        {
        logger.trace("label="+((TransportRule)this.getOriginalObject()).getLabel());
        if(((TransportRule)this.getOriginalObject()).getLabel()!=null)
        {
            foundNotNullAttr=true;
            logger.trace("label is not null");
            return foundNotNullAttr;
        }
        }
        logger.trace("lastModifiedBy="+((TransportRule)this.getOriginalObject()).getLastModifiedBy());
        if(((TransportRule)this.getOriginalObject()).getLastModifiedBy()!=null)
        {
            foundNotNullAttr=true;
            logger.trace("lastModifiedBy is not null");
            return foundNotNullAttr;
        }
        if(((TransportRule)this.getOriginalObject()).hasLastStoredTime())
        {
        logger.trace("lastStoredTime="+((TransportRule)this.getOriginalObject()).getLastStoredTime());
            foundNotNullAttr=true;
            logger.trace("lastStoredTime is not null");
            return foundNotNullAttr;
        }
        if(((TransportRule)this.getOriginalObject()).hasLocationTag())
        {
        logger.trace("locationTag="+((TransportRule)this.getOriginalObject()).getLocationTag());
        if(((TransportRule)this.getOriginalObject()).getLocationTag()!=null)
        {
            foundNotNullAttr=true;
            logger.trace("locationTag is not null");
            return foundNotNullAttr;
        }
        }
        if(((TransportRule)this.getOriginalObject()).hasSourceToken())
        {
        logger.trace("sourceToken="+((TransportRule)this.getOriginalObject()).getSourceToken());
        if(((TransportRule)this.getOriginalObject()).getSourceToken()!=null)
        {
            foundNotNullAttr=true;
            logger.trace("sourceToken is not null");
            return foundNotNullAttr;
        }
        }
        }
        catch(Exception e)
        {
            // A failure while reading attributes is logged and the method falls through to return
            // false, because every earlier finding has already returned true.
            logger.error(e.toString(),e);
        }
                             
        // Reached when no attribute was found set or when reading them failed; either way the rule
        // is treated as carrying no set values.
        return foundNotNullAttr;  
                             
    }

}
