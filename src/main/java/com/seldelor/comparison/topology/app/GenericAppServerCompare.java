/*
 * Wraps a GenericAppServer model object so the comparison framework can judge two servers for
 * identity, similarity and attribute differences. Identity in equals, hashCode and toString rests
 * on the wrapped object's guid. similarObject runs fixed groups of attribute tests and answers
 * true as soon as one group passes. compareObject takes the inherited app-server results and adds
 * a genericType difference. Every method reads the server through getOriginalObject, so it must be
 * set through the constructor or setOriginalObject first. Reference-valued attributes are judged
 * by building BindAddressCompare, IpAddressCompare or SSoftwareServerCompare wrappers on the fly
 * and asking them.
 */
package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.GenericAppServer;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Compares Generic Application Server model objects for the Collation Comparison framework
 */
public class GenericAppServerCompare extends AppServerCompare
{
    /**
     * Shared by all instances; each comparison step logs its values at debug level, and every
     * caught exception is logged at error level with its stack trace.
     */
    private static Logger logger = LogFactory.getLogger(GenericAppServerCompare.class) ;

    /**
     * Stays null after the no-arg constructor until setOriginalObject is called; most methods
     * below catch the exception this causes and fall back to a default answer.
     */
    private GenericAppServer originalObject = null ; //holds the underlying comparing model object

    /**
     * A null argument leaves the wrapper in the same state as the no-arg constructor.
     */
    public GenericAppServerCompare(GenericAppServer originalObject)
    {
        super();
        this.originalObject = originalObject ;
    }

    /**
     * Leaves originalObject null, so setOriginalObject has to be called before equals,
     * similarObject or compareObject can give meaningful answers.
     */
    public GenericAppServerCompare()
    {
        super();
    }
  
    @Override
    public void setOriginalObject(ModelObject mo)
    {
        // The cast throws ClassCastException for any model object that is not a GenericAppServer,
        // while null passes the cast and empties the wrapper.
        originalObject = (GenericAppServer)mo ;
    }

    @Override
    public ModelObject getOriginalObject()
    {
        // Returned as a plain ModelObject to satisfy ICompare, which is why the methods below cast
        // it back to GenericAppServer before reading attributes.
        return originalObject ;
    }

    @Override
    public boolean equals(Object o)
    {
        try
        {
            // Any ICompare whose model object has the same guid counts as equal, even if it is a
            // different wrapper class; a null o passes this cast and then throws on
            // getOriginalObject, which the catch turns into false.
            ICompare thatObj = (ICompare)o ;
            ModelObject thisOrig = getOriginalObject() ;
            ModelObject thatOrig = thatObj.getOriginalObject() ;
            
            // Example: two wrappers around two distinct server instances that both carry guid G
            // are equal. A missing model object or guid on this side throws and yields false.
            return thisOrig.getGuid().equals(thatOrig.getGuid()) ;
        }
        catch (Exception e)
        {
            return false ;
        }
    }

    @Override
    public int hashCode()
    {
        try
        {
            ModelObject thisOrig = getOriginalObject() ;
            // Hashing the guid keeps hashCode consistent with equals, so wrappers work as keys in
            // hash-based collections.
            return thisOrig.getGuid().hashCode() ;
        }
        catch (Exception e)
        {
            // Reached when there is no model object or no guid, falling back to the inherited
            // hash.
            return super.hashCode() ;
        }
    }

    @Override
    public String toString()
    {
        try
        {
            // Yields the wrapper class name followed by " of guid:" and the guid; the catch covers
            // the case where no model object is set yet.
            return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid() ;
        }
        catch (Exception e)
        {
            return super.toString() ;
        }
    }

  
    @Override
    public boolean similarObject(ICompare obj)
    {
        // notSimilar is reset to false only at the start of each group, not between steps inside a
        // group. So step 1, step 4 and step 5 each decide alone, while steps 2-3, steps 6-7 and
        // steps 8-10 must all pass together for a true answer.
        boolean notSimilar ;

        if (obj == null) return false ;

        try
        {
            // Kept inside its own try so that a missing model object or guid only produces an
            // error log here; the attribute steps below still run.
            logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid()) ;
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e) ;
        }

        //step1
        notSimilar = false ;
        logger.debug("attribute name: name") ;
        if (!notSimilar)
        {
            try
            {
                Object left = null ;
                Object right = null ;
                // left and right stay null when the attribute is absent, and an absent value on
                // either side counts as not similar. Two servers that both lack a name therefore
                // do not match on this step.
                if ( ((GenericAppServer)getOriginalObject()).hasName() )
                {
                    left = ((GenericAppServer)getOriginalObject()).getName() ;
                    logger.debug("left=" + left) ;
                }
                if ( ((GenericAppServer)obj.getOriginalObject()).hasName() )
                {
                    right = ((GenericAppServer)obj.getOriginalObject()).getName() ;
                    logger.debug("right=" + right) ;
                }
                if ( (left != null) && (right != null) )
                {
                    if ( !(left.equals(right)) )
                    {
                        notSimilar = true ;
                    }
                }
                else
                {
                    notSimilar = true ;
                }
            }
            catch (Exception e)
            {
                // Any exception ends this step as not similar. This includes a ClassCastException
                // when obj wraps something other than a GenericAppServer. The method then moves on
                // to the next group instead of failing.
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar) ;
        }
        // A matching name alone is enough for the servers to be similar.
        if (!notSimilar) return true ;

        //step2
        notSimilar = false ;
        // The keyName result is not returned on its own. It only decides whether step 3 runs, so
        // keyName and primarySAP must both match.
        logger.debug("attribute name: keyName") ;
        if (!notSimilar)
        {
            try
            {
                Object left = null ;
                Object right = null ;
                if ( ((GenericAppServer)getOriginalObject()).hasKeyName() )
                {
                    left = ((GenericAppServer)getOriginalObject()).getKeyName() ;
                    logger.debug("left=" + left) ;
                }
                if ( ((GenericAppServer)obj.getOriginalObject()).hasKeyName() )
                {
                    right = ((GenericAppServer)obj.getOriginalObject()).getKeyName() ;
                    logger.debug("right=" + right) ;
                }
                if ( (left != null) && (right != null) )
                {
                    if ( !(left.equals(right)) )
                    {
                        notSimilar = true ;
                    }
                }
                else
                {
                    notSimilar = true ;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar) ;
        }


        //step3
        logger.debug("attribute name: primarySAP") ;
        // notSimilar is not reset before this step, so it runs only when keyName matched.
        if (!notSimilar)
       {
            try
            {
                Object left = null ;
                Object right = null ;
                if ( ((GenericAppServer)getOriginalObject()).hasPrimarySAP() )
                {
                    left = ((GenericAppServer)getOriginalObject()).getPrimarySAP() ;
                    logger.debug("left=" + left) ;
                }
                if ( ((GenericAppServer)obj.getOriginalObject()).hasPrimarySAP() )
                {
                    right = ((GenericAppServer)obj.getOriginalObject()).getPrimarySAP() ;
                    logger.debug("right=" + right) ;
                }
                if ( (left != null) && (right != null) )
                {
                    // Bind addresses are judged by BindAddressCompare's similarObject, not by
                    // equals. Two distinct primarySAP objects can therefore still match under that
                    // class's rules.
                    BindAddressCompare leftCompareObj = new BindAddressCompare(((GenericAppServer)getOriginalObject()).getPrimarySAP()) ;
                    BindAddressCompare rightCompareObj = new BindAddressCompare(((GenericAppServer)obj.getOriginalObject()).getPrimarySAP()) ;
                    boolean refCompareResults = leftCompareObj.similarObject(rightCompareObj) ;
                    if (!refCompareResults)
                    {
                        notSimilar = true ;
                    }
                }
                else
                {
                    notSimilar = true ;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar) ;
        }
        // True here means both keyName and primarySAP matched. Otherwise the next group starts
        // afresh.
        if (!notSimilar) return true ;


        //step4
        notSimilar = false ;
        logger.debug("attribute name: managedSystemName") ;
        if (!notSimilar)
        {
            try
            {
                Object left = null ;
                Object right = null ;
                if ( ((GenericAppServer)getOriginalObject()).hasManagedSystemName() )
                {
                    left = ((GenericAppServer)getOriginalObject()).getManagedSystemName() ;
                    logger.debug("left=" + left) ;
                }
                if ( ((GenericAppServer)obj.getOriginalObject()).hasManagedSystemName() )
                {
                    right = ((GenericAppServer)obj.getOriginalObject()).getManagedSystemName() ;
                    logger.debug("right=" + right) ;
                }
                if ( (left != null) && (right != null) )
                {
                    if ( !(left.equals(right)) )
                    {
                        notSimilar = true ;
                    }
                }
                else
                {
                    notSimilar = true ;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar) ;
        }
        if (!notSimilar) return true ;

        //step5
        notSimilar = false ;
        logger.debug("attribute name: openId") ;
        if (!notSimilar)
        {
            try
            {
                Object left = null ;
                Object right = null ;
                // openId is likewise a standalone test. It is only reached when name, the
                // keyName/primarySAP pair and managedSystemName have all failed.
                if ( ((GenericAppServer)getOriginalObject()).hasOpenId() )
                {
                    left = ((GenericAppServer)getOriginalObject()).getOpenId() ;
                    logger.debug("left=" + left) ;
                }
                if ( ((GenericAppServer)obj.getOriginalObject()).hasOpenId() )
                {
                    right = ((GenericAppServer)obj.getOriginalObject()).getOpenId() ;
                    logger.debug("right=" + right) ;
                }
                if ( (left != null) && (right != null) )
                {
                    if ( !(left.equals(right)) )
                    {
                        notSimilar = true ;
                    }
                }
                else
                {
                    notSimilar = true ;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar) ;
        }
        if (!notSimilar) return true ;

        //step6
        notSimilar = false ;
        logger.debug("attribute name: portNumber") ;
        if (!notSimilar)
        {
           try
           {
                boolean notNull_left = false ;
                boolean notNull_right = false ;
                // Presence is checked through the has-methods rather than by null tests; a port
                // reported on only one side fails the step.
                notNull_left = ((GenericAppServer)getOriginalObject()).hasPortNumber() ;
                notNull_right = ((GenericAppServer)obj.getOriginalObject()).hasPortNumber() ;
                if ((notNull_left) && (notNull_right))
                {
                   // The step passes only when both sides report a port and the two getPortNumber
                   // values do not differ under the != test.
                   if ( ((GenericAppServer)getOriginalObject()).getPortNumber() != ((GenericAppServer)obj.getOriginalObject()).getPortNumber() )
                   {
                       notSimilar = true;
                   }
                   else
                   {
                       logger.debug("left=" + ((GenericAppServer)getOriginalObject()).getPortNumber() + "; right=" + ((GenericAppServer)obj.getOriginalObject()).getPortNumber()) ;
                   }
                }
                else
                {
                    notSimilar = true ;
                }
           }
           catch (Exception e)
           {
               logger.error(e.toString(), e) ;
               notSimilar = true;
           }
           logger.debug("notSimilar=" + notSimilar) ;
        }

        //step7
        logger.debug("attribute name: ipAddress") ;
        if (!notSimilar)
        {
            try
            {
                Object left = null ;
                Object right = null ;
                if ( ((GenericAppServer)getOriginalObject()).hasIpAddress() )
                {
                    left = ((GenericAppServer)getOriginalObject()).getIpAddress() ;
                    logger.debug("left=" + left) ;
                }
                if ( ((GenericAppServer)obj.getOriginalObject()).hasIpAddress() )
                {
                    right = ((GenericAppServer)obj.getOriginalObject()).getIpAddress() ;
                    logger.debug("right=" + right) ;
                }
                if ( (left != null) && (right != null) )
                {
                    // Ip addresses are judged by IpAddressCompare's similarObject. As with the
                    // bind address, the decision lies with that class's rules.
                    IpAddressCompare leftCompareObj = new IpAddressCompare(((GenericAppServer)getOriginalObject()).getIpAddress()) ;
                    IpAddressCompare rightCompareObj = new IpAddressCompare(((GenericAppServer)obj.getOriginalObject()).getIpAddress()) ;
                    boolean refCompareResults = leftCompareObj.similarObject(rightCompareObj) ;
                    if (!refCompareResults)
                    {
                        notSimilar = true ;
                    }
                }
                else
                {
                    notSimilar = true ;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar) ;
        }
        if (!notSimilar) return true ;

        //step8
        notSimilar = false ;
        // This repeats the ip address test from step 7 as the first test of the last group. A pair
        // that failed step 6 on port but has similar ip addresses can still go on to steps 9 and
        // 10.
        logger.debug("attribute name: ipAddress") ;
        if (!notSimilar)
        {
            try
            {
                Object left = null ;
                Object right = null ;
                if ( ((GenericAppServer)getOriginalObject()).hasIpAddress() )
                {
                    left = ((GenericAppServer)getOriginalObject()).getIpAddress() ;
                    logger.debug("left=" + left) ;
                }
                if ( ((GenericAppServer)obj.getOriginalObject()).hasIpAddress() )
                {
                    right = ((GenericAppServer)obj.getOriginalObject()).getIpAddress() ;
                    logger.debug("right=" + right) ;
                }
                if ( (left != null) && (right != null) )
                {
                    IpAddressCompare leftCompareObj = new IpAddressCompare(((GenericAppServer)getOriginalObject()).getIpAddress()) ;
                    IpAddressCompare rightCompareObj = new IpAddressCompare(((GenericAppServer)obj.getOriginalObject()).getIpAddress()) ;
                    boolean refCompareResults = leftCompareObj.similarObject(rightCompareObj) ;
                    if (!refCompareResults)
                    {
                        notSimilar = true ;
                    }
                }
                else
                {
                    notSimilar = true ;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar) ;
        }

        //step9
        logger.debug("attribute name: portNumber") ;
        if (!notSimilar)
        {
           try
           {
                boolean notNull_left = false ;
                boolean notNull_right = false ;
                notNull_left = ((GenericAppServer)getOriginalObject()).hasPortNumber() ;
                notNull_right = ((GenericAppServer)obj.getOriginalObject()).hasPortNumber() ;
                // This step passes only when neither side reports a port number and the two
                // getPortNumber values are not unequal. Any side that has a port makes the last
                // group fail.
                if (!(notNull_left) && !(notNull_right))
                {
                   if ( ((GenericAppServer)getOriginalObject()).getPortNumber() != ((GenericAppServer)obj.getOriginalObject()).getPortNumber() )
                   {
                       notSimilar = true;
                   }
                   else
                   {
                       logger.debug("left=" + ((GenericAppServer)getOriginalObject()).getPortNumber() + "; right=" + ((GenericAppServer)obj.getOriginalObject()).getPortNumber()) ;
                   }
                }
                else
                {
                    notSimilar = true ;
                }
           }
           catch (Exception e)
           {
               logger.error(e.toString(), e) ;
               notSimilar = true;
           }
           logger.debug("notSimilar=" + notSimilar) ;
        }

        //step10
        logger.debug("attribute name: connectsTo") ;
        // Runs only when steps 8 and 9 passed. The connected software servers are then judged by
        // SSoftwareServerCompare's similarObject.
        if (!notSimilar)
        {
            try
            {
                Object left = null ;
                Object right = null ;
                if ( ((GenericAppServer)getOriginalObject()).hasConnectsTo() )
                {
                    left = ((GenericAppServer)getOriginalObject()).getConnectsTo() ;
                    logger.debug("left=" + left) ;
                }
                if ( ((GenericAppServer)obj.getOriginalObject()).hasConnectsTo() )
                {
                    right = ((GenericAppServer)obj.getOriginalObject()).getConnectsTo() ;
                    logger.debug("right=" + right) ;
                }
                if ( (left != null) && (right != null) )
                {
                    SSoftwareServerCompare leftCompareObj = new SSoftwareServerCompare(((GenericAppServer)getOriginalObject()).getConnectsTo()) ;
                    SSoftwareServerCompare rightCompareObj = new SSoftwareServerCompare(((GenericAppServer)obj.getOriginalObject()).getConnectsTo()) ;
                    boolean refCompareResults = leftCompareObj.similarObject(rightCompareObj) ;
                    if (!refCompareResults)
                    {
                        notSimilar = true ;
                    }
                }
                else
                {
                    notSimilar = true ;
                }
            }
            catch (Exception e)
            {
                logger.error(e.toString(), e);
                notSimilar = true;
            }
            logger.debug("notSimilar=" + notSimilar) ;
        }

        // Reached only after every earlier group failed, so the last group's outcome is the final
        // answer.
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
     * Records a nested "genericType" result only when the two sides differ. This covers three
     * cases: a value on the left only, a value on the right only, or two unequal values. Nothing
     * is recorded when both values are absent or equal. results is updated in place and nothing is
     * returned.
     */
    void compareAttribute_genericType(GenericAppServerCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
       try
       {
            Object left = null ;
            Object right = null ;
            if ( ((GenericAppServer)getOriginalObject()).hasGenericType() )
            {
                left = ((GenericAppServer)getOriginalObject()).getGenericType() ;
                logger.debug("left=" + left) ;
            }
            if ( ((GenericAppServer)obj.getOriginalObject()).hasGenericType() )
            {
                right = ((GenericAppServer)obj.getOriginalObject()).getGenericType() ;
                logger.debug("right=" + right) ;
            }
            // Two absent values skip all recording, so an unset genericType on both servers never
            // shows up as a difference.
            if ( (left != null) || (right != null) )
            {
                if (left == null)
                {
                    results.addNestedResults("genericType", new PrimitiveCompareResults(null, right)) ;
                }
                else if (right == null)
                {
                     results.addNestedResults("genericType", new PrimitiveCompareResults(left, null)) ;
                }
                else
                {
                    // Example: left "A" and right "B" add PrimitiveCompareResults("A", "B"), while
                    // "A" and "A" add nothing.
                    if (!left.equals(right))
                    {
                        logger.debug("com.seldelor.comparison.topology.app.GenericAppServerCompare - Diff = genericType") ;
                        results.addNestedResults("genericType", new PrimitiveCompareResults(left, right)) ;
                    }
                }
            }
       }
       catch (Exception e)
       {
           // An exception is logged and swallowed, leaving results holding whatever the inherited
           // comparison had already added.
           logger.error(e.toString(), e) ;
       }
    }


    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap()) ;
    }

    @Override
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        ModelObject thisOriginalObject = getOriginalObject() ;
        ModelObject thatOriginalObject = o.getOriginalObject() ;
        // These lookups run outside any try, so an exception from them, such as one caused by a
        // missing model object, reaches the caller.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName() ;
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName() ;
        try
        {
            // Only this debug message is guarded, so a missing guid costs a logged error rather
            // than the comparison.
            logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() + "  and that object " + rightActualClassName  + " of guid " + thatOriginalObject.getGuid() ) ;
        }
        catch (Exception e)
        {
            logger.error(e.toString(), e) ;
        }

        //a pair that has already been compared yields an empty result
        if (refMap.get(this, o) != null)
        {
            logger.debug("this " + this + " and o " + o + " have been compared already") ;
            // o is not cast here, so any ICompare already paired in refMap gets this empty result.
            return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject()) ;
        }

        thisOriginalObject.getAllAttributes() ;
        thatOriginalObject.getAllAttributes() ;

        // The inherited app-server attributes are compared first, and the genericType difference
        // is added to this same results object afterwards.
        ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap) ;

        GenericAppServerCompare obj ;
        try
        {
            // If o is not a GenericAppServerCompare, the cast fails and only the inherited results
            // are returned, without a genericType entry.
            obj = (GenericAppServerCompare)o ;
        }
        catch (Exception ex)
        {
            return results ;
        }

        //step1
        compareAttribute_genericType(obj, results, includeDynamic, includeDeep, refMap) ;

        // results is non-empty only when the inherited comparison or the genericType step recorded
        // a difference.
        return results ;
    }

    @Override
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
    {
        // Only the genericType attribute is examined. The answer is true exactly when the server
        // reports a genericType and its value is not null.
        boolean foundNotNullAttr = false ;

        getOriginalObject() ;
        logger.trace("hasNotNullAttr() - this original object: " + (GenericAppServer)getOriginalObject()) ;

        try
        {
            //step1
            if ( !((GenericAppServer)getOriginalObject()).hasGenericType() )
            {
                return foundNotNullAttr ;
            }
            logger.trace("genericType=" + ((GenericAppServer)getOriginalObject()).getGenericType()) ;
            // The has-check and the null check are both needed. A server can report the attribute
            // as present and still return null, and that still counts as no value.
            if ( ((GenericAppServer)getOriginalObject()).getGenericType() == null  )
            {
                return foundNotNullAttr ;
            }
            foundNotNullAttr = true ;
            logger.trace("genericType is not null") ;
            return foundNotNullAttr ;
        }
        catch (Exception e)
        {
            // Exceptions end in a false answer. An example is a NullPointerException from calling
            // hasGenericType when no model object is set.
            logger.error(e.toString(), e) ;
        }
        return foundNotNullAttr ;
    }

}
