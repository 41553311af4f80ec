/*
 * Compares two Db2Server model objects, each wrapped in an instance of this class, in two ways.
 * similarObject decides whether two wrappers describe the same server by trying groups of key
 * attributes in turn, and answers true as soon as one group matches fully. compareObject takes the
 * superclass's results and then adds one nested entry for each Db2Server attribute that differs.
 * equals and hashCode use the wrapped objects' guids. The wrapped object is the only instance
 * state, and it is set through the constructor or setOriginalObject before the comparison methods
 * read it.
 */
package com.seldelor.comparison.topology.app.db.db2;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.app.db.DatabaseServerCompare;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.db.db2.Db2Server;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * Wraps one Db2Server. The other side of every comparison is another ICompare whose wrapped object
 * is cast to Db2Server at each read, so a wrapper around some other model type makes those reads
 * throw, and each throw is caught per attribute.
 */
public class Db2ServerCompare
    extends DatabaseServerCompare
{
    /**
     * Static, so one logger serves every instance; the debug and trace lines below echo each
     * attribute value that is read.
     */
    private static Logger logger = 
      LogFactory.getLogger(Db2ServerCompare.class);
    /**
     * Stays null after the no-argument constructor until setOriginalObject runs. Most methods
     * catch the resulting exception instead of testing for null, so a missing object shows up as
     * false, as no result entry, or as a logged error.
     */
    private Db2Server originalObject = null;
    /**
     * Wraps the given server directly; no cast is needed because the parameter type is already
     * Db2Server.
     */
    public Db2ServerCompare(Db2Server originalObject)
    {
        this.originalObject = originalObject;
    }
    /**
     * Leaves originalObject null; setOriginalObject fills it later.
     */
    public Db2ServerCompare()
    {
    }
    /**
     * Takes the general ModelObject type but casts it, so any model object that is not a Db2Server
     * throws ClassCastException here, while null passes the cast and empties the wrapper.
     */
    public void setOriginalObject(ModelObject mo)
    {
        originalObject = (Db2Server) mo;
    }
    /**
     * Returns the wrapped server typed as ModelObject; every comparison in this class reads both
     * sides through this getter, on this wrapper and on the other one.
     */
    public ModelObject getOriginalObject()
    {
        return originalObject;
    }
    /**
     * Two wrappers are equal when their wrapped objects share a guid, whatever concrete compare
     * class the other one is. Any failure, such as o being null or not an ICompare, either wrapped
     * object being null, or a null guid on this side, lands in the catch and yields false.
     */
    public boolean equals(Object o)
    {
        try
        {
	  ICompare thatObj = (ICompare) o;
          ModelObject thisOrig = getOriginalObject();
          ModelObject thatOrig = thatObj.getOriginalObject();
          return(thisOrig.getGuid().equals(thatOrig.getGuid()));
        }
        catch (Exception e)
        {
            return false;
        }
    } 
    /**
     * Hashes the same guid that equals compares, so wrappers that are equal land in the same
     * bucket of a hash-based map. When there is no wrapped object or no guid, the superclass hash
     * is used instead.
     */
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
     * For a wrapped server with guid g1 this gives the runtime class name followed by " of
     * guid:g1"; if the wrapped object is null the call throws and the superclass text is returned.
     */
    public String toString()
    {
        try
        {
            return getClass().getName() + " of guid:"+ getOriginalObject().getGuid();
        }
        catch (Exception e)
        {
            return super.toString();
        }
    }
    /**
     * Tries five key groups in order: primarySAP with keyName; managedSystemName; openId;
     * portNumber with ipAddress; and portNumber, ipAddress and connectsTo. The first group whose
     * every attribute is present on both sides and matches returns true, and if none does the
     * answer is false. A value missing on either side counts as a mismatch, so two servers that
     * both lack an attribute are never similar through it.
     */
    public boolean similarObject(ICompare obj)
    {
	// A null argument is rejected up front; the later checks only guard the wrapped objects.
	if (obj == null) 
	{
	    return false;
	}
        // The debug line is guarded on its own, so a null wrapped object or guid only logs an
        // error here. The attribute tests still run and then fail one by one in their own catch
        // blocks.
        try
        {
            logger.debug("similarObject called for : " + 
              getOriginalObject().getGuid() + " and " + 
              obj.getOriginalObject().getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(),e);
        }
        // Holds the verdict for the current group: the first failed attribute sets it to true, and
        // the start of the next group resets it to false. Each attribute block runs only while it
        // is still false, so once one attribute fails, the rest of its group is skipped and only
        // their names are logged.
        boolean notSimilar = false;
        //*** looping from smaller granularity to larger
        //*** starts with flat attribute
        logger.debug("attribute name: primarySAP");
        // primarySAP values are not compared with equals. They are wrapped in BindAddressCompare
        // and tested with its similarObject, so two bind addresses match by that class's own
        // rules.
        if (notSimilar == false)
        {
            try
            {
                    // left and right stay null when the attribute is absent, so the single null
                    // test below covers both a cleared has-flag and a getter that returned null.
                    Object left = null;
                    Object right = null;
                if (((Db2Server)getOriginalObject()).hasPrimarySAP())
                {
                    left = ((Db2Server)getOriginalObject()).getPrimarySAP();
                    logger.debug("left="+left);
                }
                // Casting obj's wrapped object to Db2Server throws if it is some other model type;
                // the catch below turns that into a mismatch for this attribute.
                if (((Db2Server)obj.getOriginalObject()).hasPrimarySAP())
                {
                    right = ((Db2Server)obj.getOriginalObject()).getPrimarySAP();
                    logger.debug("right="+right);
                }
                if (left != null && right != null)                    
                {
		       if (!((new BindAddressCompare((
		         (Db2Server) getOriginalObject()).getPrimarySAP())).
		         similarObject(new BindAddressCompare((
		         (Db2Server) obj.getOriginalObject()).getPrimarySAP()))))
		       {
			 notSimilar = true;
		       }
                }
                else
                {
                    // Absent on one or both sides counts as a mismatch; for example, a server with
                    // no primarySAP can never match through the first group.
                    notSimilar = true;
                }


	    }
            catch (Exception e)
            {
                    // A runtime error while reading or comparing fails this attribute rather than
                    // the whole method, so the next group still gets its chance.
                    logger.error(e.toString(),e);
                    notSimilar = true;
	    }
	    logger.debug("notSimilar="+ notSimilar);
	}
        // keyName is the second half of the first group; it is tested only if primarySAP matched,
        // and it is compared with plain equals.
        logger.debug("attribute name: keyName");
        if (notSimilar == false)
        {
            try
            {
                    Object left = null;
                    Object right = null;
                if (((Db2Server)getOriginalObject()).hasKeyName())
                {
                    left = ((Db2Server)getOriginalObject()).getKeyName();
                    logger.debug("left="+left);
                }
                if (((Db2Server)obj.getOriginalObject()).hasKeyName())
                {
                    right = ((Db2Server)obj.getOriginalObject()).getKeyName();
                    logger.debug("right="+right);
                }
                if (left != null && right != null)                    
                {
		       // Plain equals on the values as returned, so for example "K1" against "k1" is a
		       // mismatch when the values are strings.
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
            catch (Exception e)
            {
                    logger.error(e.toString(),e);
                    notSimilar = true;
	    }
	    logger.debug("notSimilar="+ notSimilar);
	}
	// The first group fully matched, for example similar bind addresses and keyName "K1" on both
	// sides, so the servers are similar and no later group is tried.
	if (notSimilar == false)
	{
	    return true;
	}
	//*** try larger granularity
	notSimilar = false;
	//*** trying keyAttributeSet
        logger.debug("attribute name: managedSystemName");
        if (notSimilar == false)
        {
            try
            {
                    Object left = null;
                    Object right = null;
                if (((Db2Server)getOriginalObject()).hasManagedSystemName())
                {
                    left = ((Db2Server)getOriginalObject()).getManagedSystemName();
                    logger.debug("left="+left);
                }
                if (((Db2Server)obj.getOriginalObject()).hasManagedSystemName())
                {
                    right = ((Db2Server)obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right="+right);
                }
                if (left != null && right != null)                    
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
            catch (Exception e)
            {
                    logger.error(e.toString(),e);
                    notSimilar = true;
	    }
	    logger.debug("notSimilar="+ notSimilar);
	}
	if (notSimilar == false)
	{
	    return true;
	}
	//*** try larger granularity
	notSimilar = false;
        // The third group is openId alone, also compared with equals.
        logger.debug("attribute name: openId");
        if (notSimilar == false)
        {
            try
            {
                    Object left = null;
                    Object right = null;
                if (((Db2Server)getOriginalObject()).hasOpenId())
                {
                    left = ((Db2Server)getOriginalObject()).getOpenId();
                    logger.debug("left="+left);
                }
                if (((Db2Server)obj.getOriginalObject()).hasOpenId())
                {
                    right = ((Db2Server)obj.getOriginalObject()).getOpenId();
                    logger.debug("right="+right);
                }
                if (left != null && right != null)                    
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
            catch (Exception e)
            {
                    logger.error(e.toString(),e);
                    notSimilar = true;
	    }
	    logger.debug("notSimilar="+ notSimilar);
	}
	if (notSimilar == false)
	{
	    return true;
	}
	//*** try larger granularity
	notSimilar = false;
        // The fourth group needs both portNumber and ipAddress. portNumber is judged by the
        // hasPortNumber flags rather than by null tests, its values are compared with !=, and the
        // values are logged only when they match.
        logger.debug("attribute name: portNumber");
        if (notSimilar == false)
        {
            try
            {
                boolean left = ((Db2Server)getOriginalObject()).hasPortNumber();
                boolean right = ((Db2Server)obj.getOriginalObject()).hasPortNumber();
                if (left && right)
                {
                    if (((Db2Server)getOriginalObject()).getPortNumber() != ((Db2Server)obj.getOriginalObject()).getPortNumber())
                    {
                    notSimilar = true;
                    }
                    else
                    {
                        logger.debug("left="+ ((Db2Server)getOriginalObject()).getPortNumber() + "; right="+((Db2Server)obj.getOriginalObject()).getPortNumber()); 
                    }
                }
                else
                {
                    notSimilar = true;
                }		
	    }
            catch (Exception e)
            {
                    logger.error(e.toString(),e);
                    notSimilar = true;
	    }
	    logger.debug("notSimilar="+ notSimilar);
	}
        // Tested only if portNumber matched, and judged by IpAddressCompare.similarObject, not by
        // equals. No return sits between the two tests, so both must pass before the check below
        // can return true.
        logger.debug("attribute name: ipAddress");
        if (notSimilar == false)
        {
            try
            {
                    Object left = null;
                    Object right = null;
                if (((Db2Server)getOriginalObject()).hasIpAddress())
                {
                    left = ((Db2Server)getOriginalObject()).getIpAddress();
                    logger.debug("left="+left);
                }
                if (((Db2Server)obj.getOriginalObject()).hasIpAddress())
                {
                    right = ((Db2Server)obj.getOriginalObject()).getIpAddress();
                    logger.debug("right="+right);
                }
                if (left != null && right != null)                    
                {
		       if (!((new IpAddressCompare((
		         (Db2Server) getOriginalObject()).getIpAddress())).
		         similarObject(new IpAddressCompare((
		         (Db2Server) obj.getOriginalObject()).getIpAddress()))))
		       {
			 notSimilar = true;
		       }
                }
                else
                {
                    notSimilar = true;
                }


	    }
            catch (Exception e)
            {
                    logger.error(e.toString(),e);
                    notSimilar = true;
	    }
	    logger.debug("notSimilar="+ notSimilar);
	}
	// The fourth group passed: the same port number and a similar IP address on both sides.
	if (notSimilar == false)
	{
	    return true;
	}
	//*** try larger granularity
	notSimilar = false;
        // The fifth group repeats the port number and IP address tests of the fourth and then adds
        // connectsTo; all three must pass.
        logger.debug("attribute name: portNumber");
        if (notSimilar == false)
        {
            try
            {
                boolean left = ((Db2Server)getOriginalObject()).hasPortNumber();
                boolean right = ((Db2Server)obj.getOriginalObject()).hasPortNumber();
                if (left && right)
                {
                    if (((Db2Server)getOriginalObject()).getPortNumber() != ((Db2Server)obj.getOriginalObject()).getPortNumber())
                    {
                    notSimilar = true;
                    }
                    else
                    {
                        logger.debug("left="+ ((Db2Server)getOriginalObject()).getPortNumber() + "; right="+((Db2Server)obj.getOriginalObject()).getPortNumber()); 
                    }
                }
                else
                {
                    notSimilar = true;
                }		
	    }
            catch (Exception e)
            {
                    logger.error(e.toString(),e);
                    notSimilar = true;
	    }
	    logger.debug("notSimilar="+ notSimilar);
	}
        logger.debug("attribute name: ipAddress");
        if (notSimilar == false)
        {
            try
            {
                    Object left = null;
                    Object right = null;
                if (((Db2Server)getOriginalObject()).hasIpAddress())
                {
                    left = ((Db2Server)getOriginalObject()).getIpAddress();
                    logger.debug("left="+left);
                }
                if (((Db2Server)obj.getOriginalObject()).hasIpAddress())
                {
                    right = ((Db2Server)obj.getOriginalObject()).getIpAddress();
                    logger.debug("right="+right);
                }
                if (left != null && right != null)                    
                {
		       if (!((new IpAddressCompare((
		         (Db2Server) getOriginalObject()).getIpAddress())).
		         similarObject(new IpAddressCompare((
		         (Db2Server) obj.getOriginalObject()).getIpAddress()))))
		       {
			 notSimilar = true;
		       }
                }
                else
                {
                    notSimilar = true;
                }


	    }
            catch (Exception e)
            {
                    logger.error(e.toString(),e);
                    notSimilar = true;
	    }
	    logger.debug("notSimilar="+ notSimilar);
	}
        // connectsTo values are wrapped in SSoftwareServerCompare and matched with its
        // similarObject, so the servers each side connects to are judged by that class's
        // similarity rules and not by reference.
        logger.debug("attribute name: connectsTo");
        if (notSimilar == false)
        {
            try
            {
                    Object left = null;
                    Object right = null;
                if (((Db2Server)getOriginalObject()).hasConnectsTo())
                {
                    left = ((Db2Server)getOriginalObject()).getConnectsTo();
                    logger.debug("left="+left);
                }
                if (((Db2Server)obj.getOriginalObject()).hasConnectsTo())
                {
                    right = ((Db2Server)obj.getOriginalObject()).getConnectsTo();
                    logger.debug("right="+right);
                }
                if (left != null && right != null)                    
                {
		       if (!((new SSoftwareServerCompare((
		         (Db2Server) getOriginalObject()).getConnectsTo())).
		         similarObject(new SSoftwareServerCompare((
		         (Db2Server) obj.getOriginalObject()).getConnectsTo()))))
		       {
			 notSimilar = true;
		       }
                }
                else
                {
                    notSimilar = true;
                }


	    }
            catch (Exception e)
            {
                    logger.error(e.toString(),e);
                    notSimilar = true;
	    }
	    logger.debug("notSimilar="+ notSimilar);
	}
	// The fifth group passed. Reaching the final return false means each of the five groups had at
	// least one attribute that was absent, mismatched or threw.
	if (notSimilar == false)
	{
	    return true;
	}
	return false;
    }
    /**
     * Adds a nested "PTF" entry to results only when the two servers differ on PTF. Presence is
     * judged by hasPTF, and a null from getPTF also counts as absent. For example, left PTF "p1"
     * with no PTF on the right adds the pair ("p1", null).
     */
    void compareAttribute_PTF(
       Db2ServerCompare obj,
       ObjectCompareResults results,
       boolean includeDynamic,
       boolean includeDeep,
       TwoDimensionalMap refMap)
    {
        try
        {
                Object left = null;
                Object right = null;
            if (((Db2Server)getOriginalObject()).hasPTF())
            {
                left = ((Db2Server)getOriginalObject()).getPTF();
                logger.debug("left="+left);
            }
            if (((Db2Server)obj.getOriginalObject()).hasPTF())
            {
                right = ((Db2Server)obj.getOriginalObject()).getPTF();
                logger.debug("right="+right);
            }
            // Four cases: absent on both sides adds nothing; absent on one side records null for
            // that side; present on both but unequal by equals records both values; equal values
            // add nothing.
            if ((left == null) && (right == null))
            {
            }
            else if (left == null)
            {
                results.addNestedResults("PTF",new 
                    PrimitiveCompareResults(null,right));
            }
            else if (right == null)
            {
                results.addNestedResults("PTF",new 
                    PrimitiveCompareResults(left,null));
            }
            else if (!left.equals(right))
            {
		 logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ServerCompare - Diff = PTF");
		 

                results.addNestedResults("PTF",
                   new PrimitiveCompareResults(left,right));
            }
	}
        catch (Exception e)
        {
        // A failure, such as a null wrapped object, is only logged, and no PTF entry is added.
        // compareObject then goes on to the next attribute, so this one just drops out of the
        // results.
        logger.error(e.toString(),e);
	}
    }
    /**
     * Applies the same four-case rule as the PTF method under the key "comment", comparing the
     * values with equals.
     */
    void compareAttribute_comment(
       Db2ServerCompare obj,
       ObjectCompareResults results,
       boolean includeDynamic,
       boolean includeDeep,
       TwoDimensionalMap refMap)
    {
        try
        {
                Object left = null;
                Object right = null;
            if (((Db2Server)getOriginalObject()).hasComment())
            {
                left = ((Db2Server)getOriginalObject()).getComment();
                logger.debug("left="+left);
            }
            if (((Db2Server)obj.getOriginalObject()).hasComment())
            {
                right = ((Db2Server)obj.getOriginalObject()).getComment();
                logger.debug("right="+right);
            }
            if ((left == null) && (right == null))
            {
            }
            else if (left == null)
            {
                results.addNestedResults("comment",new 
                    PrimitiveCompareResults(null,right));
            }
            else if (right == null)
            {
                results.addNestedResults("comment",new 
                    PrimitiveCompareResults(left,null));
            }
            else if (!left.equals(right))
            {
		 logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ServerCompare - Diff = comment");
		 

                results.addNestedResults("comment",
                   new PrimitiveCompareResults(left,right));
            }
	}
        catch (Exception e)
        {
        logger.error(e.toString(),e);
	}
    }
    /**
     * Applies the same four-case rule under the key "levelId"; values present on both sides are
     * compared with their own equals.
     */
    void compareAttribute_levelId(
       Db2ServerCompare obj,
       ObjectCompareResults results,
       boolean includeDynamic,
       boolean includeDeep,
       TwoDimensionalMap refMap)
    {
        try
        {
                Object left = null;
                Object right = null;
            if (((Db2Server)getOriginalObject()).hasLevelId())
            {
                left = ((Db2Server)getOriginalObject()).getLevelId();
                logger.debug("left="+left);
            }
            if (((Db2Server)obj.getOriginalObject()).hasLevelId())
            {
                right = ((Db2Server)obj.getOriginalObject()).getLevelId();
                logger.debug("right="+right);
            }
            if ((left == null) && (right == null))
            {
            }
            else if (left == null)
            {
                results.addNestedResults("levelId",new 
                    PrimitiveCompareResults(null,right));
            }
            else if (right == null)
            {
                results.addNestedResults("levelId",new 
                    PrimitiveCompareResults(left,null));
            }
            else if (!left.equals(right))
            {
		 logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ServerCompare - Diff = levelId");
		 

                results.addNestedResults("levelId",
                   new PrimitiveCompareResults(left,right));
            }
	}
        catch (Exception e)
        {
        logger.error(e.toString(),e);
	}
    }
    /**
     * Applies the same four-case rule under the key "nodeName"; a failure is logged and leaves no
     * entry.
     */
    void compareAttribute_nodeName(
       Db2ServerCompare obj,
       ObjectCompareResults results,
       boolean includeDynamic,
       boolean includeDeep,
       TwoDimensionalMap refMap)
    {
        try
        {
                Object left = null;
                Object right = null;
            if (((Db2Server)getOriginalObject()).hasNodeName())
            {
                left = ((Db2Server)getOriginalObject()).getNodeName();
                logger.debug("left="+left);
            }
            if (((Db2Server)obj.getOriginalObject()).hasNodeName())
            {
                right = ((Db2Server)obj.getOriginalObject()).getNodeName();
                logger.debug("right="+right);
            }
            if ((left == null) && (right == null))
            {
            }
            else if (left == null)
            {
                results.addNestedResults("nodeName",new 
                    PrimitiveCompareResults(null,right));
            }
            else if (right == null)
            {
                results.addNestedResults("nodeName",new 
                    PrimitiveCompareResults(left,null));
            }
            else if (!left.equals(right))
            {
		 logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ServerCompare - Diff = nodeName");
		 

                results.addNestedResults("nodeName",
                   new PrimitiveCompareResults(left,right));
            }
	}
        catch (Exception e)
        {
        logger.error(e.toString(),e);
	}
    }
    /**
     * The has-flags alone decide presence for port, and the numbers are boxed with Integer.valueOf
     * so that PrimitiveCompareResults receives objects, with null on an absent side. For example,
     * left port 50000 with no port on the right adds (50000, null), and 50000 against 50001 adds
     * both.
     */
    void compareAttribute_port(
       Db2ServerCompare obj,
       ObjectCompareResults results,
       boolean includeDynamic,
       boolean includeDeep,
       TwoDimensionalMap refMap)
    {
        try
        {
            boolean left = ((Db2Server)getOriginalObject()).hasPort();
            boolean right = ((Db2Server)obj.getOriginalObject()).hasPort();
            if (!left && !right)
            {
            }
            else if (!left && right)
            {
                results.addNestedResults("port",new 
                    PrimitiveCompareResults(null,Integer.valueOf(((Db2Server)obj.getOriginalObject()).getPort())));
            }
            else if (left && !right)
            {
                results.addNestedResults("port",new 
                    PrimitiveCompareResults(Integer.valueOf(((Db2Server)getOriginalObject()).getPort()),null));
            }
            else if (((Db2Server)getOriginalObject()).getPort() != ((Db2Server)obj.getOriginalObject()).getPort())
            {
	     	 logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ServerCompare - Diff = port");
	     	 	 
	    
                results.addNestedResults("port",
                   new PrimitiveCompareResults(Integer.valueOf(((Db2Server)getOriginalObject()).getPort()),Integer.valueOf(((Db2Server)obj.getOriginalObject()).getPort())));
            }
	}
        catch (Exception e)
        {
        logger.error(e.toString(),e);
	}
    }
    /**
     * Applies the same four-case rule under the key "productId".
     */
    void compareAttribute_productId(
       Db2ServerCompare obj,
       ObjectCompareResults results,
       boolean includeDynamic,
       boolean includeDeep,
       TwoDimensionalMap refMap)
    {
        try
        {
                Object left = null;
                Object right = null;
            if (((Db2Server)getOriginalObject()).hasProductId())
            {
                left = ((Db2Server)getOriginalObject()).getProductId();
                logger.debug("left="+left);
            }
            if (((Db2Server)obj.getOriginalObject()).hasProductId())
            {
                right = ((Db2Server)obj.getOriginalObject()).getProductId();
                logger.debug("right="+right);
            }
            if ((left == null) && (right == null))
            {
            }
            else if (left == null)
            {
                results.addNestedResults("productId",new 
                    PrimitiveCompareResults(null,right));
            }
            else if (right == null)
            {
                results.addNestedResults("productId",new 
                    PrimitiveCompareResults(left,null));
            }
            else if (!left.equals(right))
            {
		 logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ServerCompare - Diff = productId");
		 

                results.addNestedResults("productId",
                   new PrimitiveCompareResults(left,right));
            }
	}
        catch (Exception e)
        {
        logger.error(e.toString(),e);
	}
    }
    /**
     * Applies the same four-case rule under the key "protocol".
     */
    void compareAttribute_protocol(
       Db2ServerCompare obj,
       ObjectCompareResults results,
       boolean includeDynamic,
       boolean includeDeep,
       TwoDimensionalMap refMap)
    {
        try
        {
                Object left = null;
                Object right = null;
            if (((Db2Server)getOriginalObject()).hasProtocol())
            {
                left = ((Db2Server)getOriginalObject()).getProtocol();
                logger.debug("left="+left);
            }
            if (((Db2Server)obj.getOriginalObject()).hasProtocol())
            {
                right = ((Db2Server)obj.getOriginalObject()).getProtocol();
                logger.debug("right="+right);
            }
            if ((left == null) && (right == null))
            {
            }
            else if (left == null)
            {
                results.addNestedResults("protocol",new 
                    PrimitiveCompareResults(null,right));
            }
            else if (right == null)
            {
                results.addNestedResults("protocol",new 
                    PrimitiveCompareResults(left,null));
            }
            else if (!left.equals(right))
            {
		 logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ServerCompare - Diff = protocol");
		 

                results.addNestedResults("protocol",
                   new PrimitiveCompareResults(left,right));
            }
	}
        catch (Exception e)
        {
        logger.error(e.toString(),e);
	}
    }
    /**
     * Applies the same four-case rule under the key "protocolParams".
     */
    void compareAttribute_protocolParams(
       Db2ServerCompare obj,
       ObjectCompareResults results,
       boolean includeDynamic,
       boolean includeDeep,
       TwoDimensionalMap refMap)
    {
        try
        {
                Object left = null;
                Object right = null;
            if (((Db2Server)getOriginalObject()).hasProtocolParams())
            {
                left = ((Db2Server)getOriginalObject()).getProtocolParams();
                logger.debug("left="+left);
            }
            if (((Db2Server)obj.getOriginalObject()).hasProtocolParams())
            {
                right = ((Db2Server)obj.getOriginalObject()).getProtocolParams();
                logger.debug("right="+right);
            }
            if ((left == null) && (right == null))
            {
            }
            else if (left == null)
            {
                results.addNestedResults("protocolParams",new 
                    PrimitiveCompareResults(null,right));
            }
            else if (right == null)
            {
                results.addNestedResults("protocolParams",new 
                    PrimitiveCompareResults(left,null));
            }
            else if (!left.equals(right))
            {
		 logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ServerCompare - Diff = protocolParams");
		 

                results.addNestedResults("protocolParams",
                   new PrimitiveCompareResults(left,right));
            }
	}
        catch (Exception e)
        {
        logger.error(e.toString(),e);
	}
    }
    /**
     * Applies the same four-case rule under the key "type"; this is the last attribute that
     * compareObject checks.
     */
    void compareAttribute_type(
       Db2ServerCompare obj,
       ObjectCompareResults results,
       boolean includeDynamic,
       boolean includeDeep,
       TwoDimensionalMap refMap)
    {
        try
        {
                Object left = null;
                Object right = null;
            if (((Db2Server)getOriginalObject()).hasType())
            {
                left = ((Db2Server)getOriginalObject()).getType();
                logger.debug("left="+left);
            }
            if (((Db2Server)obj.getOriginalObject()).hasType())
            {
                right = ((Db2Server)obj.getOriginalObject()).getType();
                logger.debug("right="+right);
            }
            if ((left == null) && (right == null))
            {
            }
            else if (left == null)
            {
                results.addNestedResults("type",new 
                    PrimitiveCompareResults(null,right));
            }
            else if (right == null)
            {
                results.addNestedResults("type",new 
                    PrimitiveCompareResults(left,null));
            }
            else if (!left.equals(right))
            {
		 logger.debug("com.seldelor.comparison.topology.app.db.db2.Db2ServerCompare - Diff = type");
		 

                results.addNestedResults("type",
                   new PrimitiveCompareResults(left,right));
            }
	}
        catch (Exception e)
        {
        logger.error(e.toString(),e);
	}
    }

    /**
     * Starts a top-level comparison with an empty TwoDimensionalMap, so pairs visited by earlier
     * calls do not suppress this one.
     */
    public ObjectCompareResults compareObject(
        ICompare o,
        boolean includeDynamic,
        boolean includeDeep)
    {
        return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    /**
     * Builds the full result for this server against o. Inherited attributes come from
     * DatabaseServerCompare.compareObject, and then each Db2Server attribute method adds its own
     * nested entry. The same refMap is passed down, so nested comparisons share one record of
     * visited pairs.
     */
    public ObjectCompareResults compareObject(
        ICompare o,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap)
    {
    	ModelObject thisOriginalObject = getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
    	// These names are used only in the debug line below, but they are computed outside its
    	// try, so a failure while resolving either object's interface is not caught here and
    	// leaves the method.
    	String leftActualClassName = 
	  InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = 
	  InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try
        {
            logger.debug("****** compareObject called for this object " + 
              leftActualClassName + " of guid " +
              thisOriginalObject.getGuid() + "  and that object "+
              rightActualClassName + " of guid " +
              thatOriginalObject.getGuid());
        }
        catch (Exception e)
        {
            logger.error(e.toString(),e);
        }
        // A pair already present in refMap gets a fresh, empty result instead of being compared
        // again. This stops endless recursion when references loop back. o is not cast in the
        // return, so this holds for any compare type.
        if (refMap.get(this, o) != null)
        {
            logger.debug("this "+ this + " and o "+o+" have been compared already");
            return new ObjectCompareResults(getOriginalObject(),o.getOriginalObject());
        }
        thisOriginalObject.getAllAttributes();
        thatOriginalObject.getAllAttributes();
        // The superclass results come first, and every entry added below goes into this same
        // object.
        ObjectCompareResults results = 
          super.compareObject(o, includeDynamic, includeDeep, refMap);
        Db2ServerCompare obj;
        try
        {
             // If o is not a Db2ServerCompare, its Db2Server attributes cannot be read this way,
             // so the catch returns only the superclass results.
             obj = (Db2ServerCompare) o;
        }
        catch (Exception ex)
        {
            return results;
        }
        // Each call catches its own failures, so one bad attribute does not stop the ones after
        // it; entries are added in the order of these calls.
        compareAttribute_PTF(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_comment(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_levelId(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_nodeName(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_port(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_productId(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_protocol(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_protocolParams(obj,results,includeDynamic,includeDeep,refMap);
        compareAttribute_type(obj,results,includeDynamic,includeDeep,refMap);


         return results;
    }
    /**
     * Checks nine flat attributes in order: PTF, comment, levelId, nodeName, port, productId,
     * protocol, protocolParams and type. It returns true at the first one that is set. The
     * attributes used by similarObject, such as keyName or ipAddress, are not looked at here.
     */
    public boolean hasNotNullAttr(
                           boolean includeDynamic, 
                           boolean includeDeep
                           )
    {
        boolean foundNotNullAttr = false;
	getOriginalObject();
	// The cast of a null wrapped object does not throw, and string concatenation prints it as
	// null, so this line runs even for an empty wrapper.
	logger.trace("hasNotNullAttr() - this original object: " + ((Db2Server)getOriginalObject()));
        try 
        {
            //*** starts with flat attributes
	    if (((Db2Server)getOriginalObject()).hasPTF())
            {
		    logger.trace("PTF="+((Db2Server)getOriginalObject()).getPTF());
		    if (((Db2Server)getOriginalObject()).getPTF() != null)
		    {
			foundNotNullAttr = true;
			logger.trace("PTF is not null");
			return foundNotNullAttr;
		    }
            }
	    if (((Db2Server)getOriginalObject()).hasComment())
            {
		    logger.trace("comment="+((Db2Server)getOriginalObject()).getComment());
		    if (((Db2Server)getOriginalObject()).getComment() != null)
		    {
			foundNotNullAttr = true;
			logger.trace("comment is not null");
			return foundNotNullAttr;
		    }
            }
	    if (((Db2Server)getOriginalObject()).hasLevelId())
            {
		    logger.trace("levelId="+((Db2Server)getOriginalObject()).getLevelId());
		    if (((Db2Server)getOriginalObject()).getLevelId() != null)
		    {
			foundNotNullAttr = true;
			logger.trace("levelId is not null");
			return foundNotNullAttr;
		    }
            }
	    if (((Db2Server)getOriginalObject()).hasNodeName())
            {
		    logger.trace("nodeName="+((Db2Server)getOriginalObject()).getNodeName());
		    if (((Db2Server)getOriginalObject()).getNodeName() != null)
		    {
			foundNotNullAttr = true;
			logger.trace("nodeName is not null");
			return foundNotNullAttr;
		    }
            }
	    // port counts as soon as hasPort is true, with no null test on its value, just as
	    // compareAttribute_port relies on the flag alone.
	    if (((Db2Server)getOriginalObject()).hasPort())
            {
		    logger.trace("port="+((Db2Server)getOriginalObject()).getPort());
		    foundNotNullAttr = true;
		    logger.trace("port is not null");
		    return foundNotNullAttr;
            }
	    // Reached only when PTF, comment, levelId, nodeName and port are all unset or null.
	    if (((Db2Server)getOriginalObject()).hasProductId())
            {
		    logger.trace("productId="+((Db2Server)getOriginalObject()).getProductId());
		    if (((Db2Server)getOriginalObject()).getProductId() != null)
		    {
			foundNotNullAttr = true;
			logger.trace("productId is not null");
			return foundNotNullAttr;
		    }
            }
	    if (((Db2Server)getOriginalObject()).hasProtocol())
            {
		    logger.trace("protocol="+((Db2Server)getOriginalObject()).getProtocol());
		    if (((Db2Server)getOriginalObject()).getProtocol() != null)
		    {
			foundNotNullAttr = true;
			logger.trace("protocol is not null");
			return foundNotNullAttr;
		    }
            }
	    if (((Db2Server)getOriginalObject()).hasProtocolParams())
            {
		    logger.trace("protocolParams="+((Db2Server)getOriginalObject()).getProtocolParams());
		    if (((Db2Server)getOriginalObject()).getProtocolParams() != null)
		    {
			foundNotNullAttr = true;
			logger.trace("protocolParams is not null");
			return foundNotNullAttr;
		    }
            }
	    if (((Db2Server)getOriginalObject()).hasType())
            {
		    logger.trace("type="+((Db2Server)getOriginalObject()).getType());
		    if (((Db2Server)getOriginalObject()).getType() != null)
		    {
			foundNotNullAttr = true;
			logger.trace("type is not null");
			return foundNotNullAttr;
		    }
            }


         }
         catch (Exception e)
         {
            // Any exception, such as a null wrapped object or one that is not a Db2Server, is
            // logged, and the method then answers false.
            logger.error(e.toString(),e);
         }
         // False when none of the nine attributes is set, or when an exception cut the checks
         // short.
         return foundNotNullAttr;

    }
}
