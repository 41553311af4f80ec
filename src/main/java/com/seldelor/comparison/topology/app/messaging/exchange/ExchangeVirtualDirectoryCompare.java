/*
 * Compares two exchange virtual directory model objects attribute by attribute and builds a nested
 * tree of differences. It also decides whether two such objects are similar enough to be paired.
 * compareObject records the pair in the shared refMap, then runs one compareAttribute_ method per
 * attribute in a fixed order; each one adds an entry to the shared results only when the two sides
 * differ. Reference attributes and the serviceInstances array recurse into comparators built by
 * class name through reflection, and each of those receives the same refMap. hasNotNullAttr
 * reports whether an object carries any value at all, which the type checks rely on when two
 * objects differ only in class type.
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
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeVirtualDirectory;
import com.seldelor.platform.model.topology.service.ServiceInstance;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps one ExchangeVirtualDirectory as the left side of a comparison; the right side arrives as
 * another ICompare whose wrapped object is cast to ExchangeVirtualDirectory on every read. When
 * the other comparator wraps a different model type, each attribute method's catch logs the
 * ClassCastException and moves on.
 */
public class ExchangeVirtualDirectoryCompare extends ICompare
{

    /**
     * One static logger for every instance; most steps log at debug or trace level, and caught
     * exceptions are logged at error level with their stack trace.
     */
    private static Logger logger = LogFactory.getLogger(ExchangeVirtualDirectoryCompare.class);

    /**
     * The wrapped model object, null until the one-argument constructor or setOriginalObject sets
     * it. equals, hashCode and toString are keyed on its guid, so replacing it after the
     * comparator has been put into a hash-based collection would move the comparator to a
     * different bucket.
     */
    private ExchangeVirtualDirectory originalObject = null;

    /**
     * Binds the comparator to the object it acts for; nested comparators whose class is fixed,
     * such as ClientAccessCompare, MailboxServerCompare and ServiceInstanceCompare, are built
     * through this kind of constructor.
     */
    public ExchangeVirtualDirectoryCompare(ExchangeVirtualDirectory originalObject) 
    {
        this.originalObject = originalObject;        
    }

    /**
     * Needed for reflective creation: the compareAttribute_ methods build comparators with
     * Class.forName(name).newInstance(), which calls a public no-argument constructor, and then
     * attach the object with setOriginalObject before any compare call.
     */
    public ExchangeVirtualDirectoryCompare() 
    {
    }

    @Override
    public void setOriginalObject(ModelObject mo)
    {
        // Casts the generic model object down; a model object of any other type throws
        // ClassCastException here, while null passes the cast and is stored.
        this.originalObject = (ExchangeVirtualDirectory) mo;
    }

    @Override
    public ModelObject getOriginalObject()
    {
        // Returns the wrapped object typed as ModelObject; every attribute method casts it back to
        // ExchangeVirtualDirectory before reading from it.
        return this.originalObject;
    }

    /**
     * Two comparators are equal when their wrapped objects have equal guids, whatever the
     * comparator class, since the argument is only cast to ICompare. A non-ICompare argument, a
     * null argument, an unset wrapped object on either side or a null guid on this side throws
     * inside the try and yields false.
     */
    @Override
    public boolean equals(Object o) 
    {
        try {
            ICompare thatObj = (ICompare) o;
            ModelObject thisOrig = this.getOriginalObject();
            ModelObject thatOrig = thatObj.getOriginalObject();
            return thisOrig.getGuid().equals(thatOrig.getGuid());
        } catch (Exception e)
        {
            return false;
        }
    }

    /**
     * Hashes the wrapped object's guid so the result agrees with equals; when the object or its
     * guid is null, the NullPointerException leads to the superclass hash instead.
     */
    @Override
    public int hashCode()
    {
        try {
            ModelObject thisOrig = this.getOriginalObject();
            return thisOrig.getGuid().hashCode();
        } catch (Exception e)
        {
            return super.hashCode();
        }
    }

    @Override
    public String toString() 
    {
        try {
            // Produces the comparator class name followed by " of guid:" and the guid, for example
            // " of guid:g1" for guid g1. A null guid prints as "null"; only an unset wrapped
            // object falls back to the superclass text. The debug lines that print leftGuid and
            // rightGuid use this text.
            return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
        } catch (Exception e)
        {
            return super.toString();
        }
    }

    /**
     * Decides similarity from three attributes under two rules tried in turn: clientAccessServer
     * similar and virtualDirectoryName equal, or else virtualDirectoryName equal and mailboxServer
     * similar; guid takes no part. For example, two directories with the same name and similar
     * mailbox servers but different client access servers fail the first rule at
     * clientAccessServer, pass the second rule and return true.
     */
    @Override
    public boolean similarObject(ICompare obj)
    {

        // A null argument is never similar. Any other failure is caught per attribute, logged
        // and counted as a mismatch.
        if (obj == null)
        {
            return false;
        }

        try
        {
            // The debug trace of both guids sits in its own try so that an unset wrapped object is
            // only logged here. The attribute blocks below then fail on their own and set the
            // flag.
            logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " 
                        + obj.getOriginalObject().getGuid());
        } catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // Set to true by the first failing check; every later block in the same rule tests it
        // first and is skipped, so a rule stops at its first mismatch.
        boolean notSimilar = false;

        // attributes to compare: guid is not one of them

        //attribute name: clientAccessServer

        logger.debug("attribute name: clientAccessServer");

        if (notSimilar == false)
        {
            try {
                Object left = null;
                Object right = null;

                // The attribute is read only when hasClientAccessServer reports it set. An unset
                // attribute leaves left or right null, and the test below treats that as a failed
                // rule.
                if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasClientAccessServer())
                {
                    left = ((ExchangeVirtualDirectory) this.getOriginalObject()).getClientAccessServer();
                    logger.debug("left=" + left);
                }
                if (((ExchangeVirtualDirectory) obj.getOriginalObject()).hasClientAccessServer())
                {
                    right = ((ExchangeVirtualDirectory) obj.getOriginalObject()).getClientAccessServer();
                    logger.debug("right=" + right);
                }

                // Both sides must be present. An attribute absent from both objects still fails
                // the rule, unlike compareObject, where two absent values record no difference.
                if (left != null && right != null)
                {
                    // Delegates to ClientAccessCompare, so the two servers are matched by that
                    // class's own similarity rule rather than by reference; the getters are called
                    // again here instead of reusing left and right.
                    if (!new ClientAccessCompare(((ExchangeVirtualDirectory) this.getOriginalObject()).getClientAccessServer()).similarObject(new ClientAccessCompare(((ExchangeVirtualDirectory) obj.getOriginalObject()).getClientAccessServer())))                      {
                        notSimilar = true;
                    }
                } else
                {
                    notSimilar = true;
                }

            } catch (Exception e) 
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        //attribute name: virtualDirectoryName

        logger.debug("attribute name: virtualDirectoryName");

        // Runs only when clientAccessServer matched. The names are compared with equals on the
        // values exactly as returned, with no normalising, so any pair that equals rejects fails
        // the rule.
        if (notSimilar == false)
        {
            try {
                Object left = null;
                Object right = null;

                if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasVirtualDirectoryName())
                {
                    left = ((ExchangeVirtualDirectory) this.getOriginalObject()).getVirtualDirectoryName();
                    logger.debug("left=" + left);
                }
                if (((ExchangeVirtualDirectory) obj.getOriginalObject()).hasVirtualDirectoryName())
                {
                    right = ((ExchangeVirtualDirectory) obj.getOriginalObject()).getVirtualDirectoryName();
                    logger.debug("right=" + right);
                }

                if (left != null && right != null)
                {
                    if (!left.equals(right))
                    {
                        notSimilar = true;
                    }
                } else
                {
                    notSimilar = true;
                }

            } catch (Exception e) 
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }
        // First rule satisfied: both checks left notSimilar false, so the mailbox server is never
        // consulted.
        if (notSimilar == false)
        {
            return true;
        }

        // Clearing the flag starts the second rule from scratch. Without it, a mismatch in the
        // first rule would skip every check below and the method would return false whenever the
        // first rule failed.
        notSimilar = false; // reset
        //attribute name: virtualDirectoryName

        logger.debug("attribute name: virtualDirectoryName");

        // The name is checked again because the second rule needs it too. When the first rule
        // failed at clientAccessServer, this is the first time the names are compared at all.
        if (notSimilar == false)
        {
            try {
                Object left = null;
                Object right = null;

                if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasVirtualDirectoryName())
                {
                    left = ((ExchangeVirtualDirectory) this.getOriginalObject()).getVirtualDirectoryName();
                    logger.debug("left=" + left);
                }
                if (((ExchangeVirtualDirectory) obj.getOriginalObject()).hasVirtualDirectoryName())
                {
                    right = ((ExchangeVirtualDirectory) obj.getOriginalObject()).getVirtualDirectoryName();
                    logger.debug("right=" + right);
                }

                if (left != null && right != null)
                {
                    if (!left.equals(right))
                    {
                        notSimilar = true;
                    }
                } else
                {
                    notSimilar = true;
                }

            } catch (Exception e) 
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        //attribute name: mailboxServer

        logger.debug("attribute name: mailboxServer");

        // Reached with the flag still false only when the names matched in this rule; as with
        // clientAccessServer, both mailbox servers must be present.
        if (notSimilar == false)
        {
            try {
                Object left = null;
                Object right = null;

                if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasMailboxServer())
                {
                    left = ((ExchangeVirtualDirectory) this.getOriginalObject()).getMailboxServer();
                    logger.debug("left=" + left);
                }
                if (((ExchangeVirtualDirectory) obj.getOriginalObject()).hasMailboxServer())
                {
                    right = ((ExchangeVirtualDirectory) obj.getOriginalObject()).getMailboxServer();
                    logger.debug("right=" + right);
                }

                if (left != null && right != null)
                {
                    // Uses MailboxServerCompare's own similarity test on the two servers; a
                    // failing test makes the second rule, and so the whole method, return false.
                    if (!new MailboxServerCompare(((ExchangeVirtualDirectory) this.getOriginalObject()).getMailboxServer()).similarObject(new MailboxServerCompare(((ExchangeVirtualDirectory) obj.getOriginalObject()).getMailboxServer())))                     {
                        notSimilar = true;
                    }
                } else
                {
                    notSimilar = true;
                }

            } catch (Exception e) 
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar);
        }

        // Second rule satisfied. Reaching the final false means both rules failed somewhere; for
        // example, different names fail both rules, whatever the servers are.
        if (notSimilar == false)
        {
            return true;
        }

        return false;
    }

    /**
     * Records how the two clientAccessServer references differ, under the key clientAccessServer.
     * Presence on one side records the whole object against null, and absence on both sides
     * records nothing. Two present values that isSameObject does not accept are compared field by
     * field through a comparator chosen for their actual types; when the fields agree, the method
     * falls back to a class-type check. An exception ends only this attribute, and any entry
     * already added stays.
     */
    void compareAttribute_clientAccessServer(ExchangeVirtualDirectoryCompare obj, 
                            ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasClientAccessServer())
            {
                left = ((ExchangeVirtualDirectory) this.getOriginalObject()).getClientAccessServer();
                logger.debug("left=" + left);
            }
            if (((ExchangeVirtualDirectory) obj.getOriginalObject()).hasClientAccessServer())
            {
                right = ((ExchangeVirtualDirectory) obj.getOriginalObject()).getClientAccessServer();
                logger.debug("right=" + right);
            }

            // Left unset and right set: an ObjectCompareResults with a null left side marks the
            // server as present only on the right.
            if (left == null && right != null)
            {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeVirtualDirectoryCompare - " 
                        + "Diff = clientAccessServer");
                results.addNestedResults("clientAccessServer", new ObjectCompareResults(null, right));
            } else if (left != null && right == null)
            {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeVirtualDirectoryCompare - " 
                        + "Diff = clientAccessServer");
                results.addNestedResults("clientAccessServer", new ObjectCompareResults(left, null));
            } else if (left != null || right != null)
            {
                // When isSameObject accepts the pair, nothing further is done. Only a pair it
                // rejects goes through the reflection and recursion below.
                if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
                {
                    // The model interfaces of the two objects, not their runtime classes, pick the
                    // comparator, together with the ClientAccess interface name passed to
                    // getCompareClassInfo as the base.
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.ClientAccess");

                    // Only the first key of the returned map is used: the key is the case number
                    // that drives the switch, and its value is the comparator class name. An empty
                    // map makes iter.next() throw NoSuchElementException, and the outer catch logs
                    // it, so the attribute records nothing.
                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer) iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);

                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);  

                    // Two new comparators of the chosen class wrap left and right. newInstance
                    // needs that class to have a public no-argument constructor, and
                    // setOriginalObject must run before compareObject reads the objects.
                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);
                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);
      
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());     

                    logger.debug("****** calling compareObject for attribute clientAccessServer");
                    // Passes refMap down, so if the nested comparison leads back to a pair already
                    // being compared, that inner call returns at once instead of recursing again.
                    ObjectCompareResults subResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                    // Field differences go under clientAccessServer as a nested tree. When none
                    // were found, the two objects may still differ in type, which the switch
                    // checks.
                    if (!subResults.isEmpty())
                    {
                        results.addNestedResults("clientAccessServer", subResults);
                    } else
                    {
                        // same but different guid?  possibility that it is of subclass type attr
        
                        boolean diff = false;

                        String leftCompareClassName = null;
                        String rightCompareClassName = null;

                        // compareCase comes from getCompareClassInfo, and each branch is named by
                        // its log text. A type difference is reported only when a comparator for
                        // the more specific type finds at least one non-null attribute on its
                        // object; a more specific object holding no values at all counts as the
                        // same value.
                        switch (compareCase)
                        {
                            // Same type and no field differences: nothing is recorded.
                            case 1:

                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

                                break;
                     
                            case 2:
 
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                // Left is the broader type: a comparator is built for right's
                                // actual type and asked whether right holds any attribute value.
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);

                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);  

                                // The otherwise empty subResults gains an Object Class Type pair
                                // holding the two interface names and is attached, so the report
                                // shows a type change with no field changes.
                                if (diff)
                                {
                                    subResults.addNestedResults("Object Class Type", 
                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("clientAccessServer", subResults);
                                } else
                                {
                                    // Right holds no value under its own comparator: the code
                                    // climbs right's interface hierarchy toward left's type and,
                                    // at each interface that still extends left's type, asks a
                                    // comparator for that interface whether right holds a value.
                                    Class superClass = rightActualClass;
                                    logger.trace("sClass name: " + superClass.getName());

                                    // Class.forName on left's interface name loads it through the
                                    // caller's class loader; an interface that loader cannot find
                                    // throws ClassNotFoundException, which ends this attribute in
                                    // the outer catch.
                                    Class rootCls = Class.forName(leftActualClass.getName());

                                    boolean keepSearching = true;

                                    while (keepSearching)
                                    {
                                        // Each pass reads the direct superinterfaces of
                                        // superClass, and superClass is reassigned to every
                                        // interface examined, so the next pass continues from the
                                        // last one looked at. For example, if right type R extends
                                        // A and B and only A extends left type L: i=0 checks A and
                                        // tries its comparator, then i=1 finds B unrelated at the
                                        // last index and ends the walk.
                                        Class[] supers = superClass.getInterfaces();
                                        for (int i=0; i< supers.length; i++)
                                        {
                                            logger.trace("supers[" + i + "] name: " + (supers[i]).getName());
                                            // Reaching left's own interface means the climb
                                            // arrived at left's type without finding a value; the
                                            // walk ends with a warning and records nothing.
                                            if ((supers[i]).getName().equals(rootCls.getName()))
                                            {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                keepSearching = false;
                                                break;
                                            }
                                            superClass = (Class) supers[i];
                                            // isAssignableFrom keeps the search on interfaces that
                                            // are left's type or extend it; each of those gets a
                                            // comparator of its own and a hasNotNullAttr check on
                                            // right.
                                            if (rootCls.isAssignableFrom(superClass))
                                            {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);

                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            } else
                                            {
                                                // An unrelated interface ends the walk only when it
                                                // is the last one at this level; an unrelated
                                                // interface earlier in the array just moves on to
                                                // the next index.
                                                if (i==(supers.length-1))
                                                {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    keepSearching = false;
                                                }
                                            }
                                            // A value found at any interface records the type
                                            // difference once and then stops both loops.
                                            if (diff)
                                            {
                                                subResults.addNestedResults("Object Class Type", 
                                                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        
                                                results.addNestedResults("clientAccessServer", subResults);
                                                keepSearching = false;
                                                break;
                                            }
                                        } // for loop
                                    } // while keepSearching
                                } // diff false

                                break;

                            // Mirror of the left-is-broader branch with the sides swapped: left's
                            // own comparator checks left for values first, then the code climbs
                            // left's interfaces toward right's type.
                            case 3:
 
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);

                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);  

                                if (diff)
                                {
                                    subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("clientAccessServer", subResults);
                                } else
                                {
                                    // The climb starts from left's interface, and right's
                                    // interface is the stopping point and the assignability
                                    // target.
                                    Class superClass = leftActualClass;

                                    logger.trace("sClass name: " + superClass.getName());

                                    Class rootCls = Class.forName(rightActualClass.getName());

                                    boolean keepSearching = true;

                                    while (keepSearching)
                                    {
                                        Class[] supers = superClass.getInterfaces();
                                        for (int i=0; i< supers.length; i++)
                                        {
                                            logger.trace("supers[" + i + "] name: " + (supers[i]).getName());
                                        
                                            // Meeting right's own interface ends the climb with a
                                            // warning and no entry.
                                            if ((supers[i]).getName().equals(rootCls.getName()))
                                            {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                keepSearching = false;
                                                break;
                                            }

                                            superClass = (Class) supers[i];
                                            // Only interfaces that extend right's type get a
                                            // comparator and a value check on left.
                                            if (rootCls.isAssignableFrom(superClass))
                                            {
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);

                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            } else
                                            {
                                                if (i==(supers.length-1))
                                                {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    keepSearching = false;
                                                }
                                            }
                                            
                                            // The first value found records the type difference
                                            // under clientAccessServer and stops both loops.
                                            if (diff)
                                            {
                                                subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("clientAccessServer", subResults);
                                                keepSearching = false;
                                                break;
                                            }
                                        }
                                    }
                                } 

                                break;

                            // Sibling types are not assignable in either direction, so there is no
                            // climb: left's own comparator is asked first, then right's, and the
                            // first side found holding a value records the type difference.
                            case 4:

                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);

                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);  

                                if (diff)
                                {
                                   subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                   results.addNestedResults("clientAccessServer", subResults);
                                } else
                                {
                                   // Left holds nothing under its own type, so right is checked
                                   // the same way under its own type.
                                   rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                                   compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                   compareRight.setOriginalObject((ModelObject) right);

                                   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);  
                                   if (diff)
                                   {
                                       subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                       results.addNestedResults("clientAccessServer", subResults);
                                   } else
                                   {
                                       // Neither side holds any value under its own type: only a
                                       // warning is logged, and the pair counts as unchanged.
                                       logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                   }
                                }
 
                                break;

                            // Null pairs are handled by the left and right null tests before this
                            // switch, so this branch only logs a warning.
                            case 5:

                                logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
    
                                break;
                            
                            // Types the case mapping does not relate log a warning and add no
                            // entry, so this attribute shows no difference even though the types
                            // differ.
                            case 6:

                                logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");

                                break; 
                            // Any other case number adds nothing.
                            default:                       
                                break;
                        } // switch
                    } // subResults is empty
                } // not same object
            } // both not nulls
        } 
        catch (Exception e)
        {
            // A failure at any step, such as a reflection error or a value that is not a
            // ModelObject, ends only this attribute; compareObject still runs the remaining ones.
            logger.error(e.toString(), e);
        }
    }
    /**
     * Scalar rule shared by most of the methods below: a value present on one side is recorded
     * against null, absence on both sides records nothing, and two present values are recorded as
     * a pair only when equals rejects them. For example, left set to d1 and right unset gives a
     * PrimitiveCompareResults of (d1, null) under distinguishedName.
     */
    void compareAttribute_distinguishedName(ExchangeVirtualDirectoryCompare obj, 
                            ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasDistinguishedName())
            {
                left = ((ExchangeVirtualDirectory) this.getOriginalObject()).getDistinguishedName();
                logger.debug("left=" + left);
            }
            if (((ExchangeVirtualDirectory) obj.getOriginalObject()).hasDistinguishedName())
            {
                right = ((ExchangeVirtualDirectory) obj.getOriginalObject()).getDistinguishedName();
                logger.debug("right=" + right);
            }

            // A value whose has-flag is true but whose getter returns null is treated exactly like
            // an unset one, since only the null tests decide from here on.
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("distinguishedName", new PrimitiveCompareResults(null, right));
                } else if (right == null)
                {
                    results.addNestedResults("distinguishedName", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeVirtualDirectoryCompare - " 
                        + "Diff = distinguishedName");
                    results.addNestedResults("distinguishedName", new PrimitiveCompareResults(left, right));
                }
            }

        } 
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Scalar rule under the key externalURL; values are compared exactly as the getter returns
     * them, so any difference equals reports is recorded, with no normalising.
     */
    void compareAttribute_externalURL(ExchangeVirtualDirectoryCompare obj, 
                            ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasExternalURL())
            {
                left = ((ExchangeVirtualDirectory) this.getOriginalObject()).getExternalURL();
                logger.debug("left=" + left);
            }
            if (((ExchangeVirtualDirectory) obj.getOriginalObject()).hasExternalURL())
            {
                right = ((ExchangeVirtualDirectory) obj.getOriginalObject()).getExternalURL();
                logger.debug("right=" + right);
            }

            // Both sides null or unset: no entry, because the outer test fails.
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("externalURL", new PrimitiveCompareResults(null, right));
                } else if (right == null)
                {
                    results.addNestedResults("externalURL", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeVirtualDirectoryCompare - " 
                        + "Diff = externalURL");
                    results.addNestedResults("externalURL", new PrimitiveCompareResults(left, right));
                }
            }

        } 
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Same scalar rule under the key internalURL, independent of externalURL: a change in one is
     * recorded without looking at the other.
     */
    void compareAttribute_internalURL(ExchangeVirtualDirectoryCompare obj, 
                            ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasInternalURL())
            {
                left = ((ExchangeVirtualDirectory) this.getOriginalObject()).getInternalURL();
                logger.debug("left=" + left);
            }
            if (((ExchangeVirtualDirectory) obj.getOriginalObject()).hasInternalURL())
            {
                right = ((ExchangeVirtualDirectory) obj.getOriginalObject()).getInternalURL();
                logger.debug("right=" + right);
            }

            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("internalURL", new PrimitiveCompareResults(null, right));
                } else if (right == null)
                {
                    results.addNestedResults("internalURL", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeVirtualDirectoryCompare - " 
                        + "Diff = internalURL");
                    results.addNestedResults("internalURL", new PrimitiveCompareResults(left, right));
                }
            }

        } 
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Reference attribute handled like clientAccessServer, but with MailboxServer as the base
     * interface and mailboxServer as the key. similarObject judges mailbox servers through
     * MailboxServerCompare, whereas this method picks the comparator by actual type through
     * getCompareClassInfo.
     */
    void compareAttribute_mailboxServer(ExchangeVirtualDirectoryCompare obj, 
                            ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasMailboxServer())
            {
                left = ((ExchangeVirtualDirectory) this.getOriginalObject()).getMailboxServer();
                logger.debug("left=" + left);
            }
            if (((ExchangeVirtualDirectory) obj.getOriginalObject()).hasMailboxServer())
            {
                right = ((ExchangeVirtualDirectory) obj.getOriginalObject()).getMailboxServer();
                logger.debug("right=" + right);
            }

            // Left unset and right set: the right server is recorded whole, against a null left
            // side.
            if (left == null && right != null)
            {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeVirtualDirectoryCompare - " 
                        + "Diff = mailboxServer");
                results.addNestedResults("mailboxServer", new ObjectCompareResults(null, right));
            } else if (left != null && right == null)
            {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeVirtualDirectoryCompare - " 
                        + "Diff = mailboxServer");
                results.addNestedResults("mailboxServer", new ObjectCompareResults(left, null));
            } else if (left != null || right != null)
            {
                // Servers that isSameObject accepts need no field comparison and record nothing.
                if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
                {
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    // The first key of the returned map becomes the case and its value the
                    // comparator class; the rest of the method follows that case.
                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.messaging.exchange.MailboxServer");

                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer) iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);

                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);  

                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);
                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);
      
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());     

                    logger.debug("****** calling compareObject for attribute mailboxServer");
                    // The nested field comparison shares refMap, so servers reached again through
                    // their own links are not compared twice in one run.
                    ObjectCompareResults subResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                    if (!subResults.isEmpty())
                    {
                        results.addNestedResults("mailboxServer", subResults);
                    } else
                    {
                        // same but different guid?  possibility that it is of subclass type attr
        
                        boolean diff = false;

                        String leftCompareClassName = null;
                        String rightCompareClassName = null;

                        // Type handling when the servers' fields agree: a type change is reported
                        // only when the narrower side, or in the sibling case either side, holds
                        // some attribute value.
                        switch (compareCase)
                        {
                            case 1:

                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

                                break;
                     
                            case 2:
 
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                // Left is the broader type: right is first checked under a
                                // comparator for its own actual type.
                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);

                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);  

                                if (diff)
                                {
                                    subResults.addNestedResults("Object Class Type", 
                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("mailboxServer", subResults);
                                } else
                                {
                                    // Right holds no value under its own type: climb from right's
                                    // interface toward left's, trying a comparator for each
                                    // interface that extends left's type.
                                    Class superClass = rightActualClass;
                                    logger.trace("sClass name: " + superClass.getName());

                                    Class rootCls = Class.forName(leftActualClass.getName());

                                    boolean keepSearching = true;

                                    while (keepSearching)
                                    {
                                        Class[] supers = superClass.getInterfaces();
                                        for (int i=0; i< supers.length; i++)
                                        {
                                            logger.trace("supers[" + i + "] name: " + (supers[i]).getName());
                                            if ((supers[i]).getName().equals(rootCls.getName()))
                                            {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                keepSearching = false;
                                                break;
                                            }
                                            superClass = (Class) supers[i];
                                            if (rootCls.isAssignableFrom(superClass))
                                            {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);

                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            } else
                                            {
                                                if (i==(supers.length-1))
                                                {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    keepSearching = false;
                                                }
                                            }
                                            if (diff)
                                            {
                                                subResults.addNestedResults("Object Class Type", 
                                                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        
                                                results.addNestedResults("mailboxServer", subResults);
                                                keepSearching = false;
                                                break;
                                            }
                                        } // for loop
                                    } // while keepSearching
                                } // diff false

                                break;

                            case 3:
 
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                // Right is the broader type: left is first checked under a
                                // comparator for its own actual type.
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);

                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);  

                                if (diff)
                                {
                                    subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("mailboxServer", subResults);
                                } else
                                {
                                    // Same climb with the sides swapped, from left's interface
                                    // toward right's; it stops at right's own interface, at an
                                    // unrelated last interface, or at the first value found.
                                    Class superClass = leftActualClass;

                                    logger.trace("sClass name: " + superClass.getName());

                                    Class rootCls = Class.forName(rightActualClass.getName());

                                    boolean keepSearching = true;

                                    while (keepSearching)
                                    {
                                        Class[] supers = superClass.getInterfaces();
                                        for (int i=0; i< supers.length; i++)
                                        {
                                            logger.trace("supers[" + i + "] name: " + (supers[i]).getName());
                                        
                                            if ((supers[i]).getName().equals(rootCls.getName()))
                                            {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                keepSearching = false;
                                                break;
                                            }

                                            superClass = (Class) supers[i];
                                            if (rootCls.isAssignableFrom(superClass))
                                            {
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);

                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            } else
                                            {
                                                if (i==(supers.length-1))
                                                {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    keepSearching = false;
                                                }
                                            }
                                            
                                            if (diff)
                                            {
                                                subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("mailboxServer", subResults);
                                                keepSearching = false;
                                                break;
                                            }
                                        }
                                    }
                                } 

                                break;

                            case 4:

                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                // Siblings: left's own comparator is asked first, then right's,
                                // with no climb.
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);

                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);  

                                if (diff)
                                {
                                   subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                   results.addNestedResults("mailboxServer", subResults);
                                } else
                                {
                                   rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                                   compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                   compareRight.setOriginalObject((ModelObject) right);

                                   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);  
                                   if (diff)
                                   {
                                       subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                       results.addNestedResults("mailboxServer", subResults);
                                   } else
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
                        } // switch
                    } // subResults is empty
                } // not same object
            } // both not nulls
        } 
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Scalar rule under the key path: absence on both sides is no difference, and absence on one
     * side records the other value against null.
     */
    void compareAttribute_path(ExchangeVirtualDirectoryCompare obj, 
                            ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasPath())
            {
                left = ((ExchangeVirtualDirectory) this.getOriginalObject()).getPath();
                logger.debug("left=" + left);
            }
            if (((ExchangeVirtualDirectory) obj.getOriginalObject()).hasPath())
            {
                right = ((ExchangeVirtualDirectory) obj.getOriginalObject()).getPath();
                logger.debug("right=" + right);
            }

            // Entered when at least one side holds a non-null path.
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("path", new PrimitiveCompareResults(null, right));
                } else if (right == null)
                {
                    results.addNestedResults("path", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeVirtualDirectoryCompare - " 
                        + "Diff = path");
                    results.addNestedResults("path", new PrimitiveCompareResults(left, right));
                }
            }

        } 
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Scalar rule under the key virtualDirectoryName. Both rules in similarObject require equal
     * names, while here an unequal pair is simply recorded as a change.
     */
    void compareAttribute_virtualDirectoryName(ExchangeVirtualDirectoryCompare obj, 
                            ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasVirtualDirectoryName())
            {
                left = ((ExchangeVirtualDirectory) this.getOriginalObject()).getVirtualDirectoryName();
                logger.debug("left=" + left);
            }
            if (((ExchangeVirtualDirectory) obj.getOriginalObject()).hasVirtualDirectoryName())
            {
                right = ((ExchangeVirtualDirectory) obj.getOriginalObject()).getVirtualDirectoryName();
                logger.debug("right=" + right);
            }

            // For example, left n1 and right n2 with n1.equals(n2) false records (n1, n2); left n1
            // and right unset records (n1, null).
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("virtualDirectoryName", new PrimitiveCompareResults(null, right));
                } else if (right == null)
                {
                    results.addNestedResults("virtualDirectoryName", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeVirtualDirectoryCompare - " 
                        + "Diff = virtualDirectoryName");
                    results.addNestedResults("virtualDirectoryName", new PrimitiveCompareResults(left, right));
                }
            }

        } 
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Reference attribute handled like clientAccessServer, with orgEntity as the key and the
     * OrganizationalEntity interface from the process package as the base for choosing the
     * comparator.
     */
    void compareAttribute_orgEntity(ExchangeVirtualDirectoryCompare obj, 
                            ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasOrgEntity())
            {
                left = ((ExchangeVirtualDirectory) this.getOriginalObject()).getOrgEntity();
                logger.debug("left=" + left);
            }
            if (((ExchangeVirtualDirectory) obj.getOriginalObject()).hasOrgEntity())
            {
                right = ((ExchangeVirtualDirectory) obj.getOriginalObject()).getOrgEntity();
                logger.debug("right=" + right);
            }

            // A one-sided organisational entity is recorded whole as an ObjectCompareResults
            // against null.
            if (left == null && right != null)
            {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeVirtualDirectoryCompare - " 
                        + "Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(null, right));
            } else if (left != null && right == null)
            {
                logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeVirtualDirectoryCompare - " 
                        + "Diff = orgEntity");
                results.addNestedResults("orgEntity", new ObjectCompareResults(left, null));
            } else if (left != null || right != null)
            {
                // Entities that isSameObject accepts need no further work; the others go through a
                // comparator chosen for their actual types.
                if (!CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
                {
                    Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
                    Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);

                    Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.process.OrganizationalEntity");

                    Set keys = compareClassInfo.keySet();
                    Iterator iter = keys.iterator();
                    Integer compareCase = (Integer) iter.next();
                    String compareClassName = compareClassInfo.get(compareCase);

                    logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);  

                    ICompare compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                    compareLeft.setOriginalObject((ModelObject) left);
                    ICompare compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                    compareRight.setOriginalObject((ModelObject) right);
      
                    logger.debug("leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());     

                    logger.debug("****** calling compareObject for attribute orgEntity");
                    // Recursive compare of the two entities under the shared refMap; any field
                    // differences are nested under orgEntity.
                    ObjectCompareResults subResults = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);

                    if (!subResults.isEmpty())
                    {
                        results.addNestedResults("orgEntity", subResults);
                    } else
                    {
                        // same but different guid?  possibility that it is of subclass type attr
        
                        boolean diff = false;

                        String leftCompareClassName = null;
                        String rightCompareClassName = null;

                        // Same case handling as the other reference attributes; a type difference
                        // found here goes under orgEntity with an Object Class Type entry.
                        switch (compareCase)
                        {
                            case 1:

                                logger.debug("COMPARE_SAME_CLASS_TYPE. break.");

                                break;
                     
                            case 2:
 
                                logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                compareRight.setOriginalObject((ModelObject) right);

                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);  

                                if (diff)
                                {
                                    subResults.addNestedResults("Object Class Type", 
                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", subResults);
                                } else
                                {
                                    // Left is the broader type and right holds nothing under its
                                    // own comparator: climb from right's interface toward left's.
                                    Class superClass = rightActualClass;
                                    logger.trace("sClass name: " + superClass.getName());

                                    Class rootCls = Class.forName(leftActualClass.getName());

                                    boolean keepSearching = true;

                                    while (keepSearching)
                                    {
                                        Class[] supers = superClass.getInterfaces();
                                        for (int i=0; i< supers.length; i++)
                                        {
                                            logger.trace("supers[" + i + "] name: " + (supers[i]).getName());
                                            if ((supers[i]).getName().equals(rootCls.getName()))
                                            {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                keepSearching = false;
                                                break;
                                            }
                                            superClass = (Class) supers[i];
                                            if (rootCls.isAssignableFrom(superClass))
                                            {
                                                rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                                                compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                compareRight.setOriginalObject((ModelObject) right);

                                                diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                            } else
                                            {
                                                if (i==(supers.length-1))
                                                {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    keepSearching = false;
                                                }
                                            }
                                            if (diff)
                                            {
                                                subResults.addNestedResults("Object Class Type", 
                                                                            new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
        
                                                results.addNestedResults("orgEntity", subResults);
                                                keepSearching = false;
                                                break;
                                            }
                                        } // for loop
                                    } // while keepSearching
                                } // diff false

                                break;

                            case 3:
 
                                logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");

                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);

                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);  

                                if (diff)
                                {
                                    subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                    results.addNestedResults("orgEntity", subResults);
                                } else
                                {
                                    // Right is the broader type and left holds nothing under its
                                    // own comparator: climb from left's interface toward right's.
                                    Class superClass = leftActualClass;

                                    logger.trace("sClass name: " + superClass.getName());

                                    Class rootCls = Class.forName(rightActualClass.getName());

                                    boolean keepSearching = true;

                                    while (keepSearching)
                                    {
                                        Class[] supers = superClass.getInterfaces();
                                        for (int i=0; i< supers.length; i++)
                                        {
                                            logger.trace("supers[" + i + "] name: " + (supers[i]).getName());
                                        
                                            if ((supers[i]).getName().equals(rootCls.getName()))
                                            {
                                                logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                keepSearching = false;
                                                break;
                                            }

                                            superClass = (Class) supers[i];
                                            if (rootCls.isAssignableFrom(superClass))
                                            {
                                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());

                                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                compareLeft.setOriginalObject((ModelObject) left);

                                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                            } else
                                            {
                                                if (i==(supers.length-1))
                                                {
                                                    logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                    keepSearching = false;
                                                }
                                            }
                                            
                                            if (diff)
                                            {
                                                subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                results.addNestedResults("orgEntity", subResults);
                                                keepSearching = false;
                                                break;
                                            }
                                        }
                                    }
                                } 

                                break;

                            case 4:

                                logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");

                                // Siblings: left's own comparator first, then right's.
                                leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());

                                compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                compareLeft.setOriginalObject((ModelObject) left);

                                diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);  

                                if (diff)
                                {
                                   subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                   results.addNestedResults("orgEntity", subResults);
                                } else
                                {
                                   rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());

                                   compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                   compareRight.setOriginalObject((ModelObject) right);

                                   diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);  
                                   if (diff)
                                   {
                                       subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                       results.addNestedResults("orgEntity", subResults);
                                   } else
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
                        } // switch
                    } // subResults is empty
                } // not same object
            } // both not nulls
        } 
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Numeric attribute whose presence comes from its has-flag rather than from a null test. A
     * value set on one side is boxed with Long.valueOf and recorded against null, and values set
     * on both sides are recorded as a pair only when they differ. For example, left 1000 and right
     * 2000 give (1000, 2000), while both unset give nothing.
     */
    void compareAttribute_oslcChangeRegistrationTime(ExchangeVirtualDirectoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((ExchangeVirtualDirectory) this.getOriginalObject()).hasOslcChangeRegistrationTime();
            boolean right = ((ExchangeVirtualDirectory) obj.getOriginalObject()).hasOslcChangeRegistrationTime();

            if (left || right)
            {
                if (left == false && right == true)
                {
                    results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf((((ExchangeVirtualDirectory) obj.getOriginalObject()).getOslcChangeRegistrationTime()))));                   
                } else
                {
                    if (left == true && right == false)
                    {
                        results.addNestedResults("oslcChangeRegistrationTime", new PrimitiveCompareResults(Long.valueOf((((ExchangeVirtualDirectory) this.getOriginalObject()).getOslcChangeRegistrationTime())), null));
                    } else
                    {
                        // Direct != on the two getter results decides; equal numbers record
                        // nothing.
                        if (((ExchangeVirtualDirectory) this.getOriginalObject()).getOslcChangeRegistrationTime() != (((ExchangeVirtualDirectory) obj.getOriginalObject()).getOslcChangeRegistrationTime()))
                        {
                            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeVirtualDirectoryCompare - " 
                                + "Diff = oslcChangeRegistrationTime");
                            results.addNestedResults("oslcChangeRegistrationTime", 
                                new PrimitiveCompareResults(Long.valueOf((((ExchangeVirtualDirectory) this.getOriginalObject()).getOslcChangeRegistrationTime())), 
                                    Long.valueOf((((ExchangeVirtualDirectory) obj.getOriginalObject()).getOslcChangeRegistrationTime()))));
                        }
                    }
                }
            }
        } catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Same numeric rule as oslcChangeRegistrationTime, under the key oslcRegistrationTime; the two
     * times are compared independently of each other.
     */
    void compareAttribute_oslcRegistrationTime(ExchangeVirtualDirectoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((ExchangeVirtualDirectory) this.getOriginalObject()).hasOslcRegistrationTime();
            boolean right = ((ExchangeVirtualDirectory) obj.getOriginalObject()).hasOslcRegistrationTime();

            if (left || right)
            {
                if (left == false && right == true)
                {
                    results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(null, Long.valueOf((((ExchangeVirtualDirectory) obj.getOriginalObject()).getOslcRegistrationTime()))));                   
                } else
                {
                    if (left == true && right == false)
                    {
                        results.addNestedResults("oslcRegistrationTime", new PrimitiveCompareResults(Long.valueOf((((ExchangeVirtualDirectory) this.getOriginalObject()).getOslcRegistrationTime())), null));
                    } else
                    {
                        // For example, left set to 10 and right set to 10 records nothing, and
                        // left 10 with right unset records (10, null).
                        if (((ExchangeVirtualDirectory) this.getOriginalObject()).getOslcRegistrationTime() != (((ExchangeVirtualDirectory) obj.getOriginalObject()).getOslcRegistrationTime()))
                        {
                            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeVirtualDirectoryCompare - " 
                                + "Diff = oslcRegistrationTime");
                            results.addNestedResults("oslcRegistrationTime", 
                                new PrimitiveCompareResults(Long.valueOf((((ExchangeVirtualDirectory) this.getOriginalObject()).getOslcRegistrationTime())), 
                                    Long.valueOf((((ExchangeVirtualDirectory) obj.getOriginalObject()).getOslcRegistrationTime()))));
                        }
                    }
                }
            }
        } catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Pairs the two serviceInstances arrays element by element and gathers everything in one
     * ArrayCompareResults: elements present only on the left, elements present only on the right,
     * and matched pairs whose contents differ. A pair is matched by isSameObject or, failing that,
     * by the element comparator's similarObject. Matched elements are removed from the working
     * lists, so each element pairs at most once. The combined result is attached only when
     * something was recorded.
     */
    void compareAttribute_serviceInstances(ExchangeVirtualDirectoryCompare obj,
                            ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
         // Wall-clock start time for the execution-time debug line at the end.
         long starttime = System.currentTimeMillis();

         ArrayCompareResults arrayCmp = new ArrayCompareResults();
   
         Object[] leftArray = null;
         Object[] rightArray = null;

         // The array reads have their own try: if reading either array throws, the failure is
         // logged and that side stays null, so the pairing still runs with whatever was read.
         try
         {
            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasServiceInstances())
            {
                leftArray = ((ExchangeVirtualDirectory) this.getOriginalObject()).getServiceInstances();
            }

            if (((ExchangeVirtualDirectory) obj.getOriginalObject()).hasServiceInstances())
            {
                rightArray = ((ExchangeVirtualDirectory) obj.getOriginalObject()).getServiceInstances();
            }
         } catch (Exception e)
         {
             logger.error(e.toString(), e);
         } 

         try
         {

            ICompare compareLeft = null;
            ICompare compareRight = null;

            // Nothing to do when both arrays are null or zero-length; an empty array and an unset
            // one are treated the same.
            if ((leftArray != null && leftArray.length != 0) || (rightArray != null && rightArray.length != 0))
            {
                // Left empty and right not: every right element is reported as present only on the
                // right; for example, right [s1, s2] yields two right-only entries.
                if ((leftArray == null || leftArray.length == 0) && (rightArray != null && rightArray.length != 0))
                {
                    for (int ri=0; ri < rightArray.length; ri++)
                    {
                        // Each element is wrapped in a ServiceInstanceCompare and its wrapped
                        // object is recorded. An element that is not a ServiceInstance fails the
                        // cast, and the catch below ends the array comparison with whatever was
                        // recorded so far.
                        compareRight = new ServiceInstanceCompare((ServiceInstance) rightArray[ri]);

                        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeVirtualDirectoryCompare - " 
                           + "Diff = serviceInstances, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));                                      
                    }
                } else if ((rightArray == null || rightArray.length == 0) && (leftArray != null && leftArray.length != 0))
                {
                    // Right empty and left not: every left element is reported as left-only.
                    for (int li=0; li < leftArray.length; li++)
                    {
                        compareLeft = new ServiceInstanceCompare((ServiceInstance) leftArray[li]);
 
                        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeVirtualDirectoryCompare - " 
                           + "Diff = serviceInstances, right missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));                                      
                    }
                } else
                {                 
                    logger.debug("serviceInstances(com.seldelor.comparison.topology.app.messaging.exchange.ExchangeVirtualDirectoryCompare)" + "leftArray lengh=" + leftArray.length + "; rightArray length=" + rightArray.length);
    
                    // Both sides have elements: the pairing below works on lists built by
                    // CompareUtil.array2List and removes matched elements from them as pairs are
                    // found.
                    List leftList = CompareUtil.array2List(leftArray);
    
                    List rightList = CompareUtil.array2List(rightArray);

                    // Counts down so that, after a removal shortens the list by one, the next
                    // index li-1 is still inside the list; for example, with size 3 and li=2, one
                    // removal leaves size 2 and li=1 remains valid.
                    for (int li=leftList.size()-1; li >= 0; li--)
                    {
                        boolean matchFound = false;

                        Object left = leftList.get(li);
                        Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);

                        // Each left element is tried against the right elements still in the list,
                        // from the end backwards. The first acceptable partner is taken, so among
                        // two acceptable right elements the one nearer the end wins.
                        for (int ri=rightList.size()-1; ri >= 0 ; ri--)
                        {
                            Object right = rightList.get(ri);


                            // An element that isSameObject accepts is paired without any result:
                            // both are removed and the inner loop ends.
                            if (CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
                            {
                                leftList.remove(left);
                                rightList.remove(right);
                                matchFound = true;
                                break;
                            }

                            logger.trace("(serviceInstances" + "same object NOT found.");

                            Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);  

                            // Not identical: the comparator class for this pair's actual types is
                            // chosen with the ServiceInstance interface as the base, and the first
                            // key of the returned map is taken as the case.
                            Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, 
                                    "com.seldelor.platform.model.topology.service.ServiceInstance");

                            Set keys = compareClassInfo.keySet();
                            Iterator iter = keys.iterator();
                            Integer compareCase = (Integer) iter.next();
                            String compareClassName = compareClassInfo.get(compareCase);

                            logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);  

                            // Both comparators are reflective instances of the chosen class and
                            // replace any values compareLeft and compareRight held from earlier
                            // iterations.
                            compareLeft = (ICompare) Class.forName(compareClassName).newInstance();
                            compareLeft.setOriginalObject((ModelObject) left);
                            compareRight = (ICompare) Class.forName(compareClassName).newInstance();
                            compareRight.setOriginalObject((ModelObject) right);

                            logger.debug("(serviceInstances leftGuid=" + compareLeft.toString() + "; rightGuid=" + compareRight.toString());

                            // Pairing test: only similar elements are compared field by field and
                            // removed. A dissimilar right element stays in the list for later left
                            // elements and, if none takes it, is reported as right-only.
                            if (compareLeft.similarObject(compareRight))
                            {
                                logger.debug("****** calling compareObject for attribute serviceInstances");

                                // The field comparison shares refMap; a non-empty result is
                                // recorded as a matched pair with differences.
                                ObjectCompareResults subResults = compareLeft.compareObject(compareRight, 
                                        includeDynamic, includeDeep, refMap);
    
                                if (!subResults.isEmpty())
                                {
                                    arrayCmp.addNestedResultsMatch(subResults);
                                } else
                                {        
                                    // same but different guid?  possibility that it is of subclass type attr        
                                      
                                    boolean diff = false;
    
                                    String leftCompareClassName = null;
                                    String rightCompareClassName = null;
    
                                    // Same type-difference handling as the reference attributes,
                                    // but any finding is added to arrayCmp as a matched entry.
                                    switch (compareCase)
                                    {
                                        case 1:
    
                                            logger.debug("COMPARE_SAME_CLASS_TYPE. break.");                                        
    
                                            break;
                                     
                                        case 2:    
    
                                            // Left is the broader type: right is checked under its
                                            // own comparator, then the code climbs its interfaces
                                            // toward left's type.
                                            logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    
                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                                            
                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                            compareRight.setOriginalObject((ModelObject) right);
    
                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);  
                                            if (diff)
                                            {
                                                subResults.addNestedResults("Object Class Type", 
                                                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    
                                                arrayCmp.addNestedResultsMatch(subResults);
                                            } else
                                            {
                                                // The climb starts from right's interface; it stops
                                                // at left's own interface, at an unrelated last
                                                // interface, or at the first value found.
                                                Class superClass = rightActualClass;
    
                                                logger.trace("sClass name: " + superClass.getName());
    
                                                Class rootCls = Class.forName(leftActualClass.getName());
    
                                                boolean keepSearching = true;
    
                                                while (keepSearching)
                                                {
                                                    Class[] supers = superClass.getInterfaces();
                                                    for (int i=0; i< supers.length; i++)
                                                    {
                                                        logger.trace("supers[" + i + "] name: " + (supers[i]).getName());
                                                        if ((supers[i]).getName().equals(rootCls.getName()))                                            {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            keepSearching = false;
                                                            break;
                                                        }
                                                        superClass = (Class) supers[i];
                                                        if (rootCls.isAssignableFrom(superClass))
                                                        {
                                                            rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            
                                                            compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                            compareRight.setOriginalObject((ModelObject) right);
    
                                                            diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                                                        } else
                                                        {
                                                            if (i==(supers.length-1))
                                                            {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                keepSearching = false;
                                                            }
                                                        }
                                                        
                                                        if (diff)
                                                        {
                                                            subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    
                                                            arrayCmp.addNestedResultsMatch(subResults);
                                                            keepSearching = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            } // diff false
    
                                            break;
    
                                        case 3:    
    
                                            // Right is the broader type: left is checked under its
                                            // own comparator, then the code climbs its interfaces
                                            // toward right's type.
                                            logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                            
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
    
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);  
                                            if (diff)
                                            {
                                                subResults.addNestedResults("Object Class Type", 
                                                    new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    
                                                arrayCmp.addNestedResultsMatch(subResults);
                                            } else
                                            {
                                                // The climb starts from left's interface and targets
                                                // right's type, mirroring the branch above.
                                                Class superClass = leftActualClass;
    
                                                logger.trace("sClass name: " + superClass.getName());
    
                                                Class rootCls = Class.forName(rightActualClass.getName());
    
                                                boolean keepSearching = true;
    
                                                while (keepSearching)
                                                {
                                                    Class[] supers = superClass.getInterfaces();
                                                    for (int i=0; i< supers.length; i++)
                                                    {
                                                        logger.trace("supers[" + i + "] name: " + (supers[i]).getName());
                                                        if ((supers[i]).getName().equals(rootCls.getName()))                                            {
                                                            logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                            keepSearching = false;
                                                            break;
                                                        }
                                                        superClass = (Class) supers[i];
                                                        if (rootCls.isAssignableFrom(superClass))
                                                        {
                                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                                            
                                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                                            compareLeft.setOriginalObject((ModelObject) left);
    
                                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                                                        } else
                                                        {
                                                            if (i==(supers.length-1))
                                                            {
                                                                logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                                                                keepSearching = false;
                                                            }
                                                        }
                                                        
                                                        if (diff)
                                                        {
                                                            subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    
                                                            arrayCmp.addNestedResultsMatch(subResults);
                                                            keepSearching = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                            } // diff false
    
                                            break;
    
                                        case 4:
    
                                            // Siblings: left's own comparator is asked first, then
                                            // right's, and the first side holding a value records
                                            // the type difference as a matched entry.
                                            logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
    
                                            leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                                                
                                            compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
                                            compareLeft.setOriginalObject((ModelObject) left);
                                                
                                            diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    
                                            if (diff)
                                            {
                                                subResults.addNestedResults("Object Class Type", new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                                arrayCmp.addNestedResultsMatch(subResults);
                                            } else
                                            {        
                                                 rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    
                                                 compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
                                                 compareRight.setOriginalObject((ModelObject) right);
    
                                                 diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);  
                                                 if (diff)
                                                 {
                                                     subResults.addNestedResults("Object Class Type", 
                                                         new PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
    
                                                     arrayCmp.addNestedResultsMatch(subResults);
                                                 } else
                                                 {
                                                     logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
                                                 }
                                            }
    
                                            break;
    
                                        case 5:
    
                                            logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
    
                                            break;
                                            
                                        case 6:
    
                                            logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + 
                                                leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    
                                            break; 
                                        default:
                                            break;
                                    } // end of switch to determine which compare case
                                } // subResults is empty
    
                                // Reached for every similar pair, whether or not differences were
                                // recorded: both elements leave the lists and the inner loop ends.
                                logger.debug("(serviceInstances" + "similar object found.  shrinking list.");
    
                                logger.debug("removing left: " + left);
                                leftList.remove(left);
                                logger.debug("removing right: " + right);
                                rightList.remove(right);
    
                                matchFound = true;
                                break;
                            } // if similar object
                        } // for ri
 
                        // No identical or similar right element was found: this left element is
                        // reported as left-only. It is not removed, and the countdown simply
                        // passes below it.
                        if (!matchFound)
                        {
                            compareLeft = new ServiceInstanceCompare((ServiceInstance) left);
                            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeVirtualDirectoryCompare - " 
                              + "Diff = serviceInstances, right missing");
                            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));                          
                        }
                    } // for li

                    logger.debug("(serviceInstances" + ") leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
    
                    // Right elements never paired with a left element are reported as right-only.
                    // Trace: with left [a, b] and right [b2, c], where isSameObject accepts b with
                    // b2 and nothing else matches, b pairs with b2 and both leave the lists, a
                    // becomes left-only, and c is reported here as right-only.
                    for (int ri = (rightList.size()-1); ri>=0; ri--)
                    {
                        Object right = rightList.get(ri);
                        compareRight = new ServiceInstanceCompare((ServiceInstance) right);
                        logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeVirtualDirectoryCompare - " 
                        + "Diff = serviceInstances, left missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
                    } // for ri
                } // both leftArray and rightArray have data
           }
         } catch (Exception e)
         {
             // A failure ends the pairing where it happened; entries gathered up to that point are
             // still attached below.
             logger.error(e.toString(), e);
         }
         // An array comparison with no entries adds nothing, so arrays that match leave no key in
         // results.
         if (!arrayCmp.isEmpty())
         {
             results.addNestedResults("serviceInstances", arrayCmp);
         }
         long endtime = System.currentTimeMillis();
         // Elapsed milliseconds for the whole array comparison, including the nested element
         // comparisons.
         logger.debug("array comparison for serviceInstances(com.seldelor.comparison.topology.service.ServiceInstanceCompare) exec time: " 
                + (endtime - starttime));   
    }
    /**
     * XA is compared by its stored text (String.valueOf), so two equal but distinct values match.
     */
    void compareAttribute_XA(ExchangeVirtualDirectoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            // Presence comes from hasXA on each side. A value set on only one side is recorded
            // against null as the getter returns it, even if that value is itself null.
            boolean left = ((ExchangeVirtualDirectory) this.getOriginalObject()).hasXA();
            boolean right = ((ExchangeVirtualDirectory) obj.getOriginalObject()).hasXA();

            if (left || right)
            {
                if (left == false && right == true)
                {
                    results.addNestedResults("XA", new PrimitiveCompareResults(null, ((ExchangeVirtualDirectory) obj.getOriginalObject()).getXA()));                   
                } else
                {
                    if (left == true && right == false)
                    {
                        results.addNestedResults("XA", new PrimitiveCompareResults(((ExchangeVirtualDirectory) this.getOriginalObject()).getXA(), null));
                    } else
                    {
                        // With both sides set, text equality decides; on a difference the entry
                        // holds the raw values, not their text.
                        if (!String.valueOf(((ExchangeVirtualDirectory) this.getOriginalObject()).getXA()).equals(String.valueOf(((ExchangeVirtualDirectory) obj.getOriginalObject()).getXA())))
                        {
                            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeVirtualDirectoryCompare - " 
                                + "Diff = XA");
                            results.addNestedResults("XA", 
                                new PrimitiveCompareResults(((ExchangeVirtualDirectory) this.getOriginalObject()).getXA(), 
                                    ((ExchangeVirtualDirectory) obj.getOriginalObject()).getXA()));
                        }
                    }
                }
            }
        } catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * XD is compared by its stored text, like XA.
     */
    void compareAttribute_XD(ExchangeVirtualDirectoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            // Presence comes from hasXD on each side, and a value set on only one side is recorded
            // against null.
            boolean left = ((ExchangeVirtualDirectory) this.getOriginalObject()).hasXD();
            boolean right = ((ExchangeVirtualDirectory) obj.getOriginalObject()).hasXD();

            if (left || right)
            {
                if (left == false && right == true)
                {
                    results.addNestedResults("XD", new PrimitiveCompareResults(null, ((ExchangeVirtualDirectory) obj.getOriginalObject()).getXD()));                   
                } else
                {
                    if (left == true && right == false)
                    {
                        results.addNestedResults("XD", new PrimitiveCompareResults(((ExchangeVirtualDirectory) this.getOriginalObject()).getXD(), null));
                    } else
                    {
                        // Text equality as for XA; the recorded pair holds the raw values.
                        if (!String.valueOf(((ExchangeVirtualDirectory) this.getOriginalObject()).getXD()).equals(String.valueOf(((ExchangeVirtualDirectory) obj.getOriginalObject()).getXD())))
                        {
                            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeVirtualDirectoryCompare - " 
                                + "Diff = XD");
                            results.addNestedResults("XD", 
                                new PrimitiveCompareResults(((ExchangeVirtualDirectory) this.getOriginalObject()).getXD(), 
                                    ((ExchangeVirtualDirectory) obj.getOriginalObject()).getXD()));
                        }
                    }
                }
            }
        } catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Scalar rule under the key addressScope; a getter that returns null while hasAddressScope is
     * true counts the same as unset.
     */
    void compareAttribute_addressScope(ExchangeVirtualDirectoryCompare obj, 
                            ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasAddressScope())
            {
                left = ((ExchangeVirtualDirectory) this.getOriginalObject()).getAddressScope();
                logger.debug("left=" + left);
            }
            if (((ExchangeVirtualDirectory) obj.getOriginalObject()).hasAddressScope())
            {
                right = ((ExchangeVirtualDirectory) obj.getOriginalObject()).getAddressScope();
                logger.debug("right=" + right);
            }

            // For example, left s1 and right unset records (s1, null); two values that equals
            // accepts record nothing.
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(null, right));
                } else if (right == null)
                {
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeVirtualDirectoryCompare - " 
                        + "Diff = addressScope");
                    results.addNestedResults("addressScope", new PrimitiveCompareResults(left, right));
                }
            }

        } 
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Integer attribute: presence comes from hasAdminState, and values are boxed with
     * Integer.valueOf for the result. For example, left set to 1 and right unset records (1,
     * null), while both set to 1 records nothing.
     */
    void compareAttribute_adminState(ExchangeVirtualDirectoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((ExchangeVirtualDirectory) this.getOriginalObject()).hasAdminState();
            boolean right = ((ExchangeVirtualDirectory) obj.getOriginalObject()).hasAdminState();

            if (left || right)
            {
                if (left == false && right == true)
                {
                    results.addNestedResults("adminState", new PrimitiveCompareResults(null, Integer.valueOf((((ExchangeVirtualDirectory) obj.getOriginalObject()).getAdminState()))));                   
                } else
                {
                    if (left == true && right == false)
                    {
                        results.addNestedResults("adminState", new PrimitiveCompareResults(Integer.valueOf((((ExchangeVirtualDirectory) this.getOriginalObject()).getAdminState())), null));
                    } else
                    {
                        // != on the two getter results decides whether the state changed.
                        if (((ExchangeVirtualDirectory) this.getOriginalObject()).getAdminState() != (((ExchangeVirtualDirectory) obj.getOriginalObject()).getAdminState()))
                        {
                            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeVirtualDirectoryCompare - " 
                                + "Diff = adminState");
                            results.addNestedResults("adminState", 
                                new PrimitiveCompareResults(Integer.valueOf((((ExchangeVirtualDirectory) this.getOriginalObject()).getAdminState())), 
                                    Integer.valueOf((((ExchangeVirtualDirectory) obj.getOriginalObject()).getAdminState()))));
                        }
                    }
                }
            }
        } catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Integer rule as for adminState, under the key bidiFlag. For example, both set with left 0
     * and right 2 records (0, 2); a side whose flag is unset shows as null rather than as whatever
     * its getter returns.
     */
    void compareAttribute_bidiFlag(ExchangeVirtualDirectoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((ExchangeVirtualDirectory) this.getOriginalObject()).hasBidiFlag();
            boolean right = ((ExchangeVirtualDirectory) obj.getOriginalObject()).hasBidiFlag();

            if (left || right)
            {
                if (left == false && right == true)
                {
                    results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, Integer.valueOf((((ExchangeVirtualDirectory) obj.getOriginalObject()).getBidiFlag()))));                   
                } else
                {
                    if (left == true && right == false)
                    {
                        results.addNestedResults("bidiFlag", new PrimitiveCompareResults(Integer.valueOf((((ExchangeVirtualDirectory) this.getOriginalObject()).getBidiFlag())), null));
                    } else
                    {
                        if (((ExchangeVirtualDirectory) this.getOriginalObject()).getBidiFlag() != (((ExchangeVirtualDirectory) obj.getOriginalObject()).getBidiFlag()))
                        {
                            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeVirtualDirectoryCompare - " 
                                + "Diff = bidiFlag");
                            results.addNestedResults("bidiFlag", 
                                new PrimitiveCompareResults(Integer.valueOf((((ExchangeVirtualDirectory) this.getOriginalObject()).getBidiFlag())), 
                                    Integer.valueOf((((ExchangeVirtualDirectory) obj.getOriginalObject()).getBidiFlag()))));
                        }
                    }
                }
            }
        } catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Scalar rule under the key bidiFormat, read only when hasBidiFormat is true and compared
     * separately from bidiFlag.
     */
    void compareAttribute_bidiFormat(ExchangeVirtualDirectoryCompare obj, 
                            ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasBidiFormat())
            {
                left = ((ExchangeVirtualDirectory) this.getOriginalObject()).getBidiFormat();
                logger.debug("left=" + left);
            }
            if (((ExchangeVirtualDirectory) obj.getOriginalObject()).hasBidiFormat())
            {
                right = ((ExchangeVirtualDirectory) obj.getOriginalObject()).getBidiFormat();
                logger.debug("right=" + right);
            }

            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, right));
                } else if (right == null)
                {
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeVirtualDirectoryCompare - " 
                        + "Diff = bidiFormat");
                    results.addNestedResults("bidiFormat", new PrimitiveCompareResults(left, right));
                }
            }

        } 
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Scalar rule under the key cmdbSource: a value set on one side is recorded against null, and
     * two set values are compared with equals.
     */
    void compareAttribute_cmdbSource(ExchangeVirtualDirectoryCompare obj, 
                            ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasCmdbSource())
            {
                left = ((ExchangeVirtualDirectory) this.getOriginalObject()).getCmdbSource();
                logger.debug("left=" + left);
            }
            if (((ExchangeVirtualDirectory) obj.getOriginalObject()).hasCmdbSource())
            {
                right = ((ExchangeVirtualDirectory) obj.getOriginalObject()).getCmdbSource();
                logger.debug("right=" + right);
            }

            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, right));
                } else if (right == null)
                {
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeVirtualDirectoryCompare - " 
                        + "Diff = cmdbSource");
                    results.addNestedResults("cmdbSource", new PrimitiveCompareResults(left, right));
                }
            }

        } 
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Unlike the other scalar attributes there is no has-check: the getter is read on both sides
     * directly, and a null return is what counts as absent. For example, left u1 and right null
     * records (u1, null).
     */
    void compareAttribute_createdBy(ExchangeVirtualDirectoryCompare obj, 
                            ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            left = ((ExchangeVirtualDirectory) this.getOriginalObject()).getCreatedBy();
            logger.debug("left=" + left);
            right = ((ExchangeVirtualDirectory) obj.getOriginalObject()).getCreatedBy();
            logger.debug("right=" + right);

            // The null tests alone decide here, so an unset createdBy and one explicitly returned
            // as null cannot be told apart.
            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(null, right));
                } else if (right == null)
                {
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeVirtualDirectoryCompare - " 
                        + "Diff = createdBy");
                    results.addNestedResults("createdBy", new PrimitiveCompareResults(left, right));
                }
            }

        } 
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Scalar rule under the key description; values are compared with equals exactly as returned.
     */
    void compareAttribute_description(ExchangeVirtualDirectoryCompare obj, 
                            ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasDescription())
            {
                left = ((ExchangeVirtualDirectory) this.getOriginalObject()).getDescription();
                logger.debug("left=" + left);
            }
            if (((ExchangeVirtualDirectory) obj.getOriginalObject()).hasDescription())
            {
                right = ((ExchangeVirtualDirectory) obj.getOriginalObject()).getDescription();
                logger.debug("right=" + right);
            }

            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("description", new PrimitiveCompareResults(null, right));
                } else if (right == null)
                {
                    results.addNestedResults("description", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeVirtualDirectoryCompare - " 
                        + "Diff = description");
                    results.addNestedResults("description", new PrimitiveCompareResults(left, right));
                }
            }

        } 
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Scalar rule under the key hierarchyDomain, read only when hasHierarchyDomain is true.
     */
    void compareAttribute_hierarchyDomain(ExchangeVirtualDirectoryCompare obj, 
                            ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasHierarchyDomain())
            {
                left = ((ExchangeVirtualDirectory) this.getOriginalObject()).getHierarchyDomain();
                logger.debug("left=" + left);
            }
            if (((ExchangeVirtualDirectory) obj.getOriginalObject()).hasHierarchyDomain())
            {
                right = ((ExchangeVirtualDirectory) obj.getOriginalObject()).getHierarchyDomain();
                logger.debug("right=" + right);
            }

            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(null, right));
                } else if (right == null)
                {
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeVirtualDirectoryCompare - " 
                        + "Diff = hierarchyDomain");
                    results.addNestedResults("hierarchyDomain", new PrimitiveCompareResults(left, right));
                }
            }

        } 
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Scalar rule under the key hierarchyType, compared independently of hierarchyDomain.
     */
    void compareAttribute_hierarchyType(ExchangeVirtualDirectoryCompare obj, 
                            ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasHierarchyType())
            {
                left = ((ExchangeVirtualDirectory) this.getOriginalObject()).getHierarchyType();
                logger.debug("left=" + left);
            }
            if (((ExchangeVirtualDirectory) obj.getOriginalObject()).hasHierarchyType())
            {
                right = ((ExchangeVirtualDirectory) obj.getOriginalObject()).getHierarchyType();
                logger.debug("right=" + right);
            }

            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(null, right));
                } else if (right == null)
                {
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeVirtualDirectoryCompare - " 
                        + "Diff = hierarchyType");
                    results.addNestedResults("hierarchyType", new PrimitiveCompareResults(left, right));
                }
            }

        } 
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Scalar rule under the key label: set against unset records the set value against null, and
     * two unequal values record the pair.
     */
    void compareAttribute_label(ExchangeVirtualDirectoryCompare obj, 
                            ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasLabel())
            {
                left = ((ExchangeVirtualDirectory) this.getOriginalObject()).getLabel();
                logger.debug("left=" + left);
            }
            if (((ExchangeVirtualDirectory) obj.getOriginalObject()).hasLabel())
            {
                right = ((ExchangeVirtualDirectory) obj.getOriginalObject()).getLabel();
                logger.debug("right=" + right);
            }

            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("label", new PrimitiveCompareResults(null, right));
                } else if (right == null)
                {
                    results.addNestedResults("label", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeVirtualDirectoryCompare - " 
                        + "Diff = label");
                    results.addNestedResults("label", new PrimitiveCompareResults(left, right));
                }
            }

        } 
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Like createdBy, read without a has-check; a null getter result is what counts as absent. For
     * example, null on the left and u2 on the right records (null, u2).
     */
    void compareAttribute_lastModifiedBy(ExchangeVirtualDirectoryCompare obj, 
                            ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            left = ((ExchangeVirtualDirectory) this.getOriginalObject()).getLastModifiedBy();
            logger.debug("left=" + left);
            right = ((ExchangeVirtualDirectory) obj.getOriginalObject()).getLastModifiedBy();
            logger.debug("right=" + right);

            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, right));
                } else if (right == null)
                {
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeVirtualDirectoryCompare - " 
                        + "Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(left, right));
                }
            }

        } 
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * The body is empty, so lastModifiedTime never adds an entry; two objects that differ only in
     * it compare as having no differences.
     */
    void compareAttribute_lastModifiedTime(ExchangeVirtualDirectoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    }
    /**
     * Numeric rule with Long boxing under the key lastStoredTime: for example, left 5 and right 7
     * gives (5, 7), equal values give nothing, and a value set on one side is recorded against
     * null.
     */
    void compareAttribute_lastStoredTime(ExchangeVirtualDirectoryCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((ExchangeVirtualDirectory) this.getOriginalObject()).hasLastStoredTime();
            boolean right = ((ExchangeVirtualDirectory) obj.getOriginalObject()).hasLastStoredTime();

            if (left || right)
            {
                if (left == false && right == true)
                {
                    results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(null, Long.valueOf((((ExchangeVirtualDirectory) obj.getOriginalObject()).getLastStoredTime()))));                   
                } else
                {
                    if (left == true && right == false)
                    {
                        results.addNestedResults("lastStoredTime", new PrimitiveCompareResults(Long.valueOf((((ExchangeVirtualDirectory) this.getOriginalObject()).getLastStoredTime())), null));
                    } else
                    {
                        if (((ExchangeVirtualDirectory) this.getOriginalObject()).getLastStoredTime() != (((ExchangeVirtualDirectory) obj.getOriginalObject()).getLastStoredTime()))
                        {
                            logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeVirtualDirectoryCompare - " 
                                + "Diff = lastStoredTime");
                            results.addNestedResults("lastStoredTime", 
                                new PrimitiveCompareResults(Long.valueOf((((ExchangeVirtualDirectory) this.getOriginalObject()).getLastStoredTime())), 
                                    Long.valueOf((((ExchangeVirtualDirectory) obj.getOriginalObject()).getLastStoredTime()))));
                        }
                    }
                }
            }
        } catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Scalar rule under the key locationTag, read only when hasLocationTag is true.
     */
    void compareAttribute_locationTag(ExchangeVirtualDirectoryCompare obj, 
                            ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasLocationTag())
            {
                left = ((ExchangeVirtualDirectory) this.getOriginalObject()).getLocationTag();
                logger.debug("left=" + left);
            }
            if (((ExchangeVirtualDirectory) obj.getOriginalObject()).hasLocationTag())
            {
                right = ((ExchangeVirtualDirectory) obj.getOriginalObject()).getLocationTag();
                logger.debug("right=" + right);
            }

            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(null, right));
                } else if (right == null)
                {
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeVirtualDirectoryCompare - " 
                        + "Diff = locationTag");
                    results.addNestedResults("locationTag", new PrimitiveCompareResults(left, right));
                }
            }

        } 
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Scalar rule under the key sourceToken, the last attribute compareObject visits.
     */
    void compareAttribute_sourceToken(ExchangeVirtualDirectoryCompare obj, 
                            ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;

            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasSourceToken())
            {
                left = ((ExchangeVirtualDirectory) this.getOriginalObject()).getSourceToken();
                logger.debug("left=" + left);
            }
            if (((ExchangeVirtualDirectory) obj.getOriginalObject()).hasSourceToken())
            {
                right = ((ExchangeVirtualDirectory) obj.getOriginalObject()).getSourceToken();
                logger.debug("right=" + right);
            }

            if (left != null || right != null)
            {
                if (left == null)
                {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, right));
                } else if (right == null)
                {
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, null));
                } else if (!left.equals(right))
                {
                    logger.debug("com.seldelor.comparison.topology.app.messaging.exchange.ExchangeVirtualDirectoryCompare - " 
                        + "Diff = sourceToken");
                    results.addNestedResults("sourceToken", new PrimitiveCompareResults(left, right));
                }
            }

        } 
        catch (Exception e)
        {
            logger.error(e.toString(), e);
        }
    }
    /**
     * Starts a top-level comparison with a new, empty refMap, so no pair counts as already
     * compared.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Builds the difference tree for this pair. refMap is shared by every nested call in one
     * comparison: a pair seen before returns at once, and this pair is registered before any
     * attribute runs. The argument must be a comparator of this class, otherwise only the
     * top-level result with nothing nested comes back.
     */
    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // to avoid infinite loops, keep a list of visited objects
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();

        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();

        // The guid lookups for the trace are guarded, so a failure there is only logged.
        try {
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + 
                    thisOriginalObject.getGuid() + "  and that object " + rightActualClassName + " of guid " +
                    thatOriginalObject.getGuid());
        } catch (Exception e)
        {
            logger.error(e.toString(), e);
        }

        // A pair already present in refMap, whether its comparison has finished or is still in
        // progress higher up the call chain, is not compared again.
        if (refMap.get(this, o) != null)
        {
            logger.debug("this " + this + " and o " + o + " have been compared already");

            // Returns a new result holding just the two objects rather than the stored one, so no
            // attribute of a repeated pair is visited a second time.
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        // getAllAttributes is called on both objects before any attribute is read; its return
        // value is not used.
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();

        // results is registered in refMap before the attribute methods run, so a nested comparison
        // that reaches this same pair again stops at the check above.
        ObjectCompareResults results = new ObjectCompareResults(this.getOriginalObject(), 
                                            o.getOriginalObject());
        // add this compare to history
        refMap.put(this, o, results);

        ExchangeVirtualDirectoryCompare obj = null;
        
        try 
        {
            // Only a comparator of this class can supply the other side; any other ICompare fails
            // the cast and gets back results with nothing nested.
            obj = (ExchangeVirtualDirectoryCompare) o;
        } catch (Exception ex)
        {
            return results;
        }

        // Attributes run in a fixed order, and each adds its own key to results. A failure inside
        // one is caught there and does not stop the later ones.
        compareAttribute_clientAccessServer(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_distinguishedName(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_externalURL(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_internalURL(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_mailboxServer(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_path(obj, results, includeDynamic, includeDeep, refMap);
        compareAttribute_virtualDirectoryName(obj, results, includeDynamic, includeDeep, refMap);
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

        // The same results object that was stored in refMap, now holding every difference found.
        return results;
    }

    /**
     * Reports whether the wrapped object carries at least one attribute value, checking in the
     * same order as compareObject and returning true at the first hit. Reference and text
     * attributes count when their has-flag is set and the getter is non-null. Numeric ones count
     * once flagged, serviceInstances counts only with at least one element, and createdBy and
     * lastModifiedBy count on a non-null getter alone. The type checks in the compareAttribute_
     * methods call this on other comparators.
     */
    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        boolean foundNotNullAttr = false;

        this.getOriginalObject();

        logger.trace("hasNotNullAttr() - this original object: " + (ExchangeVirtualDirectory) this.getOriginalObject());

        try
        {
            // Reference attribute: a set has-flag is not enough, the getter must also return
            // non-null.
            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasClientAccessServer())
            {
                logger.trace("clientAccessServer=" + ((ExchangeVirtualDirectory) this.getOriginalObject()).getClientAccessServer());
                if (((ExchangeVirtualDirectory) this.getOriginalObject()).getClientAccessServer() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("clientAccessServer is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasDistinguishedName())
            {
                logger.trace("distinguishedName=" + ((ExchangeVirtualDirectory) this.getOriginalObject()).getDistinguishedName());
                if (((ExchangeVirtualDirectory) this.getOriginalObject()).getDistinguishedName() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("distinguishedName is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasExternalURL())
            {
                logger.trace("externalURL=" + ((ExchangeVirtualDirectory) this.getOriginalObject()).getExternalURL());
                if (((ExchangeVirtualDirectory) this.getOriginalObject()).getExternalURL() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("externalURL is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasInternalURL())
            {
                logger.trace("internalURL=" + ((ExchangeVirtualDirectory) this.getOriginalObject()).getInternalURL());
                if (((ExchangeVirtualDirectory) this.getOriginalObject()).getInternalURL() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("internalURL is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasMailboxServer())
            {
                logger.trace("mailboxServer=" + ((ExchangeVirtualDirectory) this.getOriginalObject()).getMailboxServer());
                if (((ExchangeVirtualDirectory) this.getOriginalObject()).getMailboxServer() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("mailboxServer is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasPath())
            {
                logger.trace("path=" + ((ExchangeVirtualDirectory) this.getOriginalObject()).getPath());
                if (((ExchangeVirtualDirectory) this.getOriginalObject()).getPath() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("path is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasVirtualDirectoryName())
            {
                logger.trace("virtualDirectoryName=" + ((ExchangeVirtualDirectory) this.getOriginalObject()).getVirtualDirectoryName());
                if (((ExchangeVirtualDirectory) this.getOriginalObject()).getVirtualDirectoryName() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("virtualDirectoryName is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasOrgEntity())
            {
                logger.trace("orgEntity=" + ((ExchangeVirtualDirectory) this.getOriginalObject()).getOrgEntity());
                if (((ExchangeVirtualDirectory) this.getOriginalObject()).getOrgEntity() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("orgEntity is not null");
                    return foundNotNullAttr;
                }
            }
            // Numeric attributes count as soon as they are flagged set, whatever their value, so a
            // stored time of 0 still makes the result true.
            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasOslcChangeRegistrationTime())
            {
                logger.trace("oslcChangeRegistrationTime=" + ((ExchangeVirtualDirectory) this.getOriginalObject()).getOslcChangeRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcChangeRegistrationTime is not null");
                return foundNotNullAttr;
            }
            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasOslcRegistrationTime())
            {
                logger.trace("oslcRegistrationTime=" + ((ExchangeVirtualDirectory) this.getOriginalObject()).getOslcRegistrationTime());
                foundNotNullAttr = true;
                logger.trace("oslcRegistrationTime is not null");
                return foundNotNullAttr;
            }
            // An empty serviceInstances array does not count; a set but zero-length array falls
            // through to the next attribute.
            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasServiceInstances())
            {
                logger.trace("serviceInstances=" + ((ExchangeVirtualDirectory) this.getOriginalObject()).getServiceInstances());
                logger.trace("serviceInstances array length=" + (((ExchangeVirtualDirectory) this.getOriginalObject()).getServiceInstances() == null ? null : ((ExchangeVirtualDirectory) this.getOriginalObject()).getServiceInstances().length));
                if ((((ExchangeVirtualDirectory) this.getOriginalObject()).getServiceInstances() != null) && (((ExchangeVirtualDirectory) this.getOriginalObject()).getServiceInstances().length != 0))
                {
                    foundNotNullAttr = true;
                    logger.trace("serviceInstances is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasXA())
            {
                logger.trace("XA=" + ((ExchangeVirtualDirectory) this.getOriginalObject()).getXA());
                if (((ExchangeVirtualDirectory) this.getOriginalObject()).getXA() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("XA is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasXD())
            {
                logger.trace("XD=" + ((ExchangeVirtualDirectory) this.getOriginalObject()).getXD());
                if (((ExchangeVirtualDirectory) this.getOriginalObject()).getXD() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("XD is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasAddressScope())
            {
                logger.trace("addressScope=" + ((ExchangeVirtualDirectory) this.getOriginalObject()).getAddressScope());
                if (((ExchangeVirtualDirectory) this.getOriginalObject()).getAddressScope() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("addressScope is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasAdminState())
            {
                logger.trace("adminState=" + ((ExchangeVirtualDirectory) this.getOriginalObject()).getAdminState());
                foundNotNullAttr = true;
                logger.trace("adminState is not null");
                return foundNotNullAttr;
            }
            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasBidiFlag())
            {
                logger.trace("bidiFlag=" + ((ExchangeVirtualDirectory) this.getOriginalObject()).getBidiFlag());
                foundNotNullAttr = true;
                logger.trace("bidiFlag is not null");
                return foundNotNullAttr;
            }
            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasBidiFormat())
            {
                logger.trace("bidiFormat=" + ((ExchangeVirtualDirectory) this.getOriginalObject()).getBidiFormat());
                if (((ExchangeVirtualDirectory) this.getOriginalObject()).getBidiFormat() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("bidiFormat is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasCmdbSource())
            {
                logger.trace("cmdbSource=" + ((ExchangeVirtualDirectory) this.getOriginalObject()).getCmdbSource());
                if (((ExchangeVirtualDirectory) this.getOriginalObject()).getCmdbSource() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("cmdbSource is not null");
                    return foundNotNullAttr;
                }

            }
            // createdBy has no has-flag test here, matching compareAttribute_createdBy: a non-null
            // getter value is enough.
            logger.trace("createdBy=" + ((ExchangeVirtualDirectory) this.getOriginalObject()).getCreatedBy());
            if (((ExchangeVirtualDirectory) this.getOriginalObject()).getCreatedBy() != null)
            {
                foundNotNullAttr = true;
                logger.trace("createdBy is not null");
                return foundNotNullAttr;
            }
            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasDescription())
            {
                logger.trace("description=" + ((ExchangeVirtualDirectory) this.getOriginalObject()).getDescription());
                if (((ExchangeVirtualDirectory) this.getOriginalObject()).getDescription() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("description is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasHierarchyDomain())
            {
                logger.trace("hierarchyDomain=" + ((ExchangeVirtualDirectory) this.getOriginalObject()).getHierarchyDomain());
                if (((ExchangeVirtualDirectory) this.getOriginalObject()).getHierarchyDomain() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyDomain is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasHierarchyType())
            {
                logger.trace("hierarchyType=" + ((ExchangeVirtualDirectory) this.getOriginalObject()).getHierarchyType());
                if (((ExchangeVirtualDirectory) this.getOriginalObject()).getHierarchyType() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("hierarchyType is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasLabel())
            {
                logger.trace("label=" + ((ExchangeVirtualDirectory) this.getOriginalObject()).getLabel());
                if (((ExchangeVirtualDirectory) this.getOriginalObject()).getLabel() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("label is not null");
                    return foundNotNullAttr;
                }
            }

            // lastModifiedBy likewise counts on a non-null getter value alone.
            logger.trace("lastModifiedBy=" + ((ExchangeVirtualDirectory) this.getOriginalObject()).getLastModifiedBy());
            if (((ExchangeVirtualDirectory) this.getOriginalObject()).getLastModifiedBy() != null)
            {
                foundNotNullAttr = true;
                logger.trace("lastModifiedBy is not null");
                return foundNotNullAttr;
            }
            // lastStoredTime counts once its flag is set, like the other numeric attributes.
            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasLastStoredTime())
            {
                logger.trace("lastStoredTime=" + ((ExchangeVirtualDirectory) this.getOriginalObject()).getLastStoredTime());
                foundNotNullAttr = true;
                logger.trace("lastStoredTime is not null");
                return foundNotNullAttr;
            }
            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasLocationTag())
            {
                logger.trace("locationTag=" + ((ExchangeVirtualDirectory) this.getOriginalObject()).getLocationTag());
                if (((ExchangeVirtualDirectory) this.getOriginalObject()).getLocationTag() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("locationTag is not null");
                    return foundNotNullAttr;
                }
            }
            if (((ExchangeVirtualDirectory) this.getOriginalObject()).hasSourceToken())
            {
                logger.trace("sourceToken=" + ((ExchangeVirtualDirectory) this.getOriginalObject()).getSourceToken());
                if (((ExchangeVirtualDirectory) this.getOriginalObject()).getSourceToken() != null)
                {
                    foundNotNullAttr = true;
                    logger.trace("sourceToken is not null");
                    return foundNotNullAttr;
                }
            }

        } catch (Exception e)
        {
            // An exception in any check ends the search, and the method returns false even if a
            // later attribute held a value.
            logger.error(e.toString(), e);
        }

        // Reached only when no attribute qualified or a check threw.
        return foundNotNullAttr;
    }
}
