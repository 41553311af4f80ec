/*
 * Compares two CICSWUIEndpoint model objects, each wrapped in an instance of this class, in two
 * ways. similarObject gives a yes or no answer from groups of identifying attributes.
 * compareObject builds a tree of ObjectCompareResults that holds each attribute that differs: the
 * CICSRegionCompare superclass fills in its part first, then four attributes of this level are
 * added. The two reference attributes are handed to compare classes that CompareUtil picks at run
 * time and that are created by reflection. One TwoDimensionalMap is passed down through every
 * nested compareObject call so that a pair already seen can be cut short.
 */
package com.seldelor.comparison.topology.sys.zOS;

import com.seldelor.comparison.CompareUtil;
import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.net.BindAddressCompare;
import com.seldelor.comparison.topology.net.IpAddressCompare;
import com.seldelor.comparison.topology.process.ManagementSoftwareSystemCompare;
import com.seldelor.comparison.topology.simple.SSoftwareServerCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.zOS.CICSWUIEndpoint;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Each instance wraps one model object, and equals, hashCode and toString all read that object's
 * guid, so two wrappers over objects with the same guid count as equal even when they are
 * different compare classes.
 */
public class CICSWUIEndpointCompare extends CICSRegionCompare 
{

	/**
	 * One logger is shared by all instances. Each attribute check logs its values at debug or
	 * trace level, and every caught exception is logged at error level and then swallowed.
	 */
	private static Logger			logger				= LogFactory.getLogger(CICSWUIEndpointCompare.class);
	
    /**
     * Stays null until the first constructor or setOriginalObject fills it. similarObject and the
     * compareAttribute methods cast it to CICSWUIEndpoint inside try blocks, so a null here ends
     * up as a mismatch or a missing result rather than a thrown exception.
     */
    private CICSWUIEndpoint       originalObject  = null;

    /**
     * The argument is stored as given, and null is not rejected.
     */
    public CICSWUIEndpointCompare(CICSWUIEndpoint originalObject)
    {
        this.originalObject = originalObject;
    }

    /**
     * The compareAttribute methods of compare classes create instances through
     * Class.forName(name).newInstance(), which needs this public no-argument constructor. Such an
     * instance is unusable until setOriginalObject has been called on it.
     */
    public CICSWUIEndpointCompare()
    {
    }
    
    /**
     * The downcast throws ClassCastException for a model object that is not a CICSWUIEndpoint. In
     * the reflective paths of this file that call sits inside a try block, so the exception is
     * logged and the attribute gets no result.
     */
    public void setOriginalObject(ModelObject mo)
    {
        originalObject = (CICSWUIEndpoint) mo;
    }

    public ModelObject getOriginalObject()
    {
        return originalObject;
    }
    
	public boolean equals(Object o)
	{
	    try
	    {
	        // A null argument passes this cast but fails on the getOriginalObject call below. A
	        // non-ICompare argument fails the cast. Either exception is caught and the method
	        // returns false.
	        ICompare      thatObj       = (ICompare)o;
	        ModelObject thisOrig = this.getOriginalObject();
	        ModelObject thatOrig = thatObj.getOriginalObject();
	        // Equality rests only on the guid. A null guid on this side throws
	        // NullPointerException, which makes the method return false.
	        return (thisOrig.getGuid().equals(thatOrig.getGuid()));
	    } catch(Exception e)
	    { return false; }
	}
	/**
	 * Uses the same guid as equals, so wrappers that are equal hash alike. If the guid cannot be
	 * read, it falls back to the superclass hash.
	 */
	public int hashCode()
	{
	    try
	    {
	    	ModelObject thisOrig = this.getOriginalObject();
	    	return thisOrig.getGuid().hashCode();
	    } catch(Exception e)
	    { return super.hashCode(); }
	}
	/**
	 * Gives the class name and guid, for example "...CICSWUIEndpointCompare of guid:G1".
	 * compareAttribute_cicsplex writes this text to its debug log.
	 */
	public String toString()
	{
	    try
	    { return this.getClass().getName() + " of guid:"+this.getOriginalObject().getGuid(); }
	    catch(Exception e)
	    { return super.toString(); }
	}    

	
	
    /**
     * Attributes are checked in groups. Within a group every attribute must be present on both
     * sides and match. The first group that matches in full returns true, and notSimilar is reset
     * before the next group starts. A missing value on either side counts as a mismatch. An
     * exception inside a check counts as a mismatch too.
     */
    public boolean similarObject(ICompare obj)
    {
    	// A null argument is never similar. Checking it here keeps obj.getOriginalObject() below
    	// from failing in every group.
    	if(obj == null) return false;
        
        // getGuid is called only for the log message. It sits in its own try block so that a
        // failure to read a guid does not stop the comparison.
        try
        {
        logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
        }catch(Exception ex){logger.error(ex.toString(),ex);}
        
        // True means the current group has already failed. Each later check in the same group
        // tests this flag and is skipped once it is set, so a group stops at its first failing
        // attribute.
        boolean notSimilar = false;
        
        logger.debug("attribute name: WUIEndpointName");
        // Group one requires WUIEndpointName to be equal and containingMSS to be similar.
        if(!notSimilar)
        {
        try
            {
                Object left = null;
                Object right = null;
                // The value is read only when has* reports it is present. An absent attribute
                // leaves left as null, and the test below treats null as a mismatch.
                if(((CICSWUIEndpoint)this.getOriginalObject()).hasWUIEndpointName())
                {
                    left = ((CICSWUIEndpoint)this.getOriginalObject()).getWUIEndpointName();
                    logger.debug("left="+left);
                }

                if(((CICSWUIEndpoint)obj.getOriginalObject()).hasWUIEndpointName())
                {
                    right = ((CICSWUIEndpoint)obj.getOriginalObject()).getWUIEndpointName();
                    logger.debug("right="+right);
                }

                
                // A group can match only on values that both sides have. An attribute missing from
                // both sides therefore fails the group and does not count as a match.
                if(left == null || right == null)
                    notSimilar = true;
                else if(!left.equals(right))
                    notSimilar = true;
            }
            catch(Exception ex)
            {
                // A cast or getter failure is treated as a mismatch for this group. The later
                // groups still get their turn after the reset.
                logger.error(ex.toString(),ex);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        logger.debug("attribute name: containingMSS");
        if(!notSimilar)
        {
        try
            {
                Object left = null;
                Object right = null;
                // containingMSS is a model object, so it goes through a compare class instead of
                // equals.
                if(((CICSWUIEndpoint)this.getOriginalObject()).hasContainingMSS())
                {
                    left = ((CICSWUIEndpoint)this.getOriginalObject()).getContainingMSS();
                    logger.debug("left="+left);
                }

                if(((CICSWUIEndpoint)obj.getOriginalObject()).hasContainingMSS())
                {
                    right = ((CICSWUIEndpoint)obj.getOriginalObject()).getContainingMSS();
                    logger.debug("right="+right);
                }

                
                if(left == null || right == null)
                    notSimilar = true;
                else
                {
                    // ManagementSoftwareSystemCompare.similarObject decides the match, so two
                    // different object instances can still count as similar under that class's own
                    // rules.
                    ICompare compareLeft = new ManagementSoftwareSystemCompare(((CICSWUIEndpoint)this.getOriginalObject()).getContainingMSS());
                    ICompare compareRight = new ManagementSoftwareSystemCompare(((CICSWUIEndpoint)obj.getOriginalObject()).getContainingMSS());
                    if(!compareLeft.similarObject(compareRight))
                        notSimilar = true;
                }
            }
            catch(Exception ex)
            {
                logger.error(ex.toString(),ex);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        // Reached with notSimilar false only when both attributes of group one passed.
        if(!notSimilar)
            return true; // only need 1 similar attribute
        
        
                // The flag is cleared so that the failure of group one does not block group two.
                notSimilar = false;
        
        logger.debug("attribute name: netID");
        // Group two requires netID and applID to be equal. For example, if both objects share
        // netID but their applID values differ, the group fails and jobName is tried next.
        if(!notSimilar)
        {
        try
            {
                Object left = null;
                Object right = null;
                if(((CICSWUIEndpoint)this.getOriginalObject()).hasNetID())
                {
                    left = ((CICSWUIEndpoint)this.getOriginalObject()).getNetID();
                    logger.debug("left="+left);
                }

                if(((CICSWUIEndpoint)obj.getOriginalObject()).hasNetID())
                {
                    right = ((CICSWUIEndpoint)obj.getOriginalObject()).getNetID();
                    logger.debug("right="+right);
                }

                
                if(left == null || right == null)
                    notSimilar = true;
                else if(!left.equals(right))
                    notSimilar = true;
            }
            catch(Exception ex)
            {
                logger.error(ex.toString(),ex);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        logger.debug("attribute name: applID");
        if(!notSimilar)
        {
        // applID is reached only after netID has matched, because the flag check above skips this
        // block once netID has failed.
        try
            {
                Object left = null;
                Object right = null;
                if(((CICSWUIEndpoint)this.getOriginalObject()).hasApplID())
                {
                    left = ((CICSWUIEndpoint)this.getOriginalObject()).getApplID();
                    logger.debug("left="+left);
                }

                if(((CICSWUIEndpoint)obj.getOriginalObject()).hasApplID())
                {
                    right = ((CICSWUIEndpoint)obj.getOriginalObject()).getApplID();
                    logger.debug("right="+right);
                }

                
                if(left == null || right == null)
                    notSimilar = true;
                else if(!left.equals(right))
                    notSimilar = true;
            }
            catch(Exception ex)
            {
                logger.error(ex.toString(),ex);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        if(!notSimilar)
            return true; // only need 1 similar attribute
        
        
                notSimilar = false;
        
        // Group three needs jobName alone. For example, two endpoints with no WUIEndpointName and
        // no netID but the same jobName fail groups one and two, then return true here.
        logger.debug("attribute name: jobName");
        if(!notSimilar)
        {
        try
            {
                Object left = null;
                Object right = null;
                if(((CICSWUIEndpoint)this.getOriginalObject()).hasJobName())
                {
                    left = ((CICSWUIEndpoint)this.getOriginalObject()).getJobName();
                    logger.debug("left="+left);
                }

                if(((CICSWUIEndpoint)obj.getOriginalObject()).hasJobName())
                {
                    right = ((CICSWUIEndpoint)obj.getOriginalObject()).getJobName();
                    logger.debug("right="+right);
                }

                
                if(left == null || right == null)
                    notSimilar = true;
                else if(!left.equals(right))
                    notSimilar = true;
            }
            catch(Exception ex)
            {
                logger.error(ex.toString(),ex);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        if(!notSimilar)
            return true; // only need 1 similar attribute
        
        
                notSimilar = false;
        
        logger.debug("attribute name: primarySAP");
        // Group four requires primarySAP to be similar, judged by BindAddressCompare, and keyName
        // to be equal.
        if(!notSimilar)
        {
        try
            {
                Object left = null;
                Object right = null;
                if(((CICSWUIEndpoint)this.getOriginalObject()).hasPrimarySAP())
                {
                    left = ((CICSWUIEndpoint)this.getOriginalObject()).getPrimarySAP();
                    logger.debug("left="+left);
                }

                if(((CICSWUIEndpoint)obj.getOriginalObject()).hasPrimarySAP())
                {
                    right = ((CICSWUIEndpoint)obj.getOriginalObject()).getPrimarySAP();
                    logger.debug("right="+right);
                }

                
                if(left == null || right == null)
                    notSimilar = true;
                else
                {
                    // Each side gets its own BindAddressCompare wrapper, and the left wrapper
                    // judges the match against the right one.
                    ICompare compareLeft = new BindAddressCompare(((CICSWUIEndpoint)this.getOriginalObject()).getPrimarySAP());
                    ICompare compareRight = new BindAddressCompare(((CICSWUIEndpoint)obj.getOriginalObject()).getPrimarySAP());
                    if(!compareLeft.similarObject(compareRight))
                        notSimilar = true;
                }
            }
            catch(Exception ex)
            {
                logger.error(ex.toString(),ex);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        logger.debug("attribute name: keyName");
        // keyName is checked only after primarySAP has matched.
        if(!notSimilar)
        {
        try
            {
                Object left = null;
                Object right = null;
                if(((CICSWUIEndpoint)this.getOriginalObject()).hasKeyName())
                {
                    left = ((CICSWUIEndpoint)this.getOriginalObject()).getKeyName();
                    logger.debug("left="+left);
                }

                if(((CICSWUIEndpoint)obj.getOriginalObject()).hasKeyName())
                {
                    right = ((CICSWUIEndpoint)obj.getOriginalObject()).getKeyName();
                    logger.debug("right="+right);
                }

                
                if(left == null || right == null)
                    notSimilar = true;
                else if(!left.equals(right))
                    notSimilar = true;
            }
            catch(Exception ex)
            {
                logger.error(ex.toString(),ex);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        if(!notSimilar)
            return true; // only need 1 similar attribute
        
        
                notSimilar = false;
        
        logger.debug("attribute name: managedSystemName");
        // Group five needs managedSystemName alone.
        if(!notSimilar)
        {
        try
            {
                Object left = null;
                Object right = null;
                if(((CICSWUIEndpoint)this.getOriginalObject()).hasManagedSystemName())
                {
                    left = ((CICSWUIEndpoint)this.getOriginalObject()).getManagedSystemName();
                    logger.debug("left="+left);
                }

                if(((CICSWUIEndpoint)obj.getOriginalObject()).hasManagedSystemName())
                {
                    right = ((CICSWUIEndpoint)obj.getOriginalObject()).getManagedSystemName();
                    logger.debug("right="+right);
                }

                
                if(left == null || right == null)
                    notSimilar = true;
                else if(!left.equals(right))
                    notSimilar = true;
            }
            catch(Exception ex)
            {
                logger.error(ex.toString(),ex);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        if(!notSimilar)
            return true; // only need 1 similar attribute
        
        
                notSimilar = false;
        
        logger.debug("attribute name: openId");
        // Group six needs openId alone.
        if(!notSimilar)
        {
        try
            {
                Object left = null;
                Object right = null;
                if(((CICSWUIEndpoint)this.getOriginalObject()).hasOpenId())
                {
                    left = ((CICSWUIEndpoint)this.getOriginalObject()).getOpenId();
                    logger.debug("left="+left);
                }

                if(((CICSWUIEndpoint)obj.getOriginalObject()).hasOpenId())
                {
                    right = ((CICSWUIEndpoint)obj.getOriginalObject()).getOpenId();
                    logger.debug("right="+right);
                }

                
                if(left == null || right == null)
                    notSimilar = true;
                else if(!left.equals(right))
                    notSimilar = true;
            }
            catch(Exception ex)
            {
                logger.error(ex.toString(),ex);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        if(!notSimilar)
            return true; // only need 1 similar attribute
        
        
        
                notSimilar = false;
        
        logger.debug("attribute name: portNumber");
        // Group seven requires portNumber to be equal and ipAddress to be similar.
        if(!notSimilar)
        {
        try
            {
                // Here left and right hold only whether the port is present. The port values
                // themselves are read again in the comparison below.
                boolean left = ((CICSWUIEndpoint)this.getOriginalObject()).hasPortNumber();
                boolean right = ((CICSWUIEndpoint)obj.getOriginalObject()).hasPortNumber();

                
                if(left && right)
                {
                    // The ports are compared with the != operator, not equals. When the ports
                    // match, both values are logged together.
                    if(((CICSWUIEndpoint)this.getOriginalObject()).getPortNumber() != ((CICSWUIEndpoint)obj.getOriginalObject()).getPortNumber())
                        notSimilar = true;
                    else
                        logger.debug("left="+((CICSWUIEndpoint)this.getOriginalObject()).getPortNumber()+"; right="+((CICSWUIEndpoint)obj.getOriginalObject()).getPortNumber());
                }
                else
                    notSimilar = true;
            }
            catch(Exception ex)
            {
                logger.error(ex.toString(),ex);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        logger.debug("attribute name: ipAddress");
        // ipAddress is checked only after the ports have matched.
        if(!notSimilar)
        {
        try
            {
                Object left = null;
                Object right = null;
                if(((CICSWUIEndpoint)this.getOriginalObject()).hasIpAddress())
                {
                    left = ((CICSWUIEndpoint)this.getOriginalObject()).getIpAddress();
                    logger.debug("left="+left);
                }

                if(((CICSWUIEndpoint)obj.getOriginalObject()).hasIpAddress())
                {
                    right = ((CICSWUIEndpoint)obj.getOriginalObject()).getIpAddress();
                    logger.debug("right="+right);
                }

                
                if(left == null || right == null)
                    notSimilar = true;
                else
                {
                    // IpAddressCompare.similarObject decides whether the two addresses match, not
                    // equals.
                    ICompare compareLeft = new IpAddressCompare(((CICSWUIEndpoint)this.getOriginalObject()).getIpAddress());
                    ICompare compareRight = new IpAddressCompare(((CICSWUIEndpoint)obj.getOriginalObject()).getIpAddress());
                    if(!compareLeft.similarObject(compareRight))
                        notSimilar = true;
                }
            }
            catch(Exception ex)
            {
                logger.error(ex.toString(),ex);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        if(!notSimilar)
            return true; // only need 1 similar attribute
        
        
        
                notSimilar = false;
        
        logger.debug("attribute name: portNumber");
        // Group eight requires portNumber, ipAddress and connectsTo all to pass. It uses the same
        // port and address checks as group seven, then adds connectsTo.
        if(!notSimilar)
        {
        try
            {
                boolean left = ((CICSWUIEndpoint)this.getOriginalObject()).hasPortNumber();
                boolean right = ((CICSWUIEndpoint)obj.getOriginalObject()).hasPortNumber();

                
                if(left && right)
                {
                    if(((CICSWUIEndpoint)this.getOriginalObject()).getPortNumber() != ((CICSWUIEndpoint)obj.getOriginalObject()).getPortNumber())
                        notSimilar = true;
                    else
                        logger.debug("left="+((CICSWUIEndpoint)this.getOriginalObject()).getPortNumber()+"; right="+((CICSWUIEndpoint)obj.getOriginalObject()).getPortNumber());
                }
                else
                    notSimilar = true;
            }
            catch(Exception ex)
            {
                logger.error(ex.toString(),ex);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        logger.debug("attribute name: ipAddress");
        if(!notSimilar)
        {
        try
            {
                Object left = null;
                Object right = null;
                if(((CICSWUIEndpoint)this.getOriginalObject()).hasIpAddress())
                {
                    left = ((CICSWUIEndpoint)this.getOriginalObject()).getIpAddress();
                    logger.debug("left="+left);
                }

                if(((CICSWUIEndpoint)obj.getOriginalObject()).hasIpAddress())
                {
                    right = ((CICSWUIEndpoint)obj.getOriginalObject()).getIpAddress();
                    logger.debug("right="+right);
                }

                
                if(left == null || right == null)
                    notSimilar = true;
                else
                {
                    ICompare compareLeft = new IpAddressCompare(((CICSWUIEndpoint)this.getOriginalObject()).getIpAddress());
                    ICompare compareRight = new IpAddressCompare(((CICSWUIEndpoint)obj.getOriginalObject()).getIpAddress());
                    if(!compareLeft.similarObject(compareRight))
                        notSimilar = true;
                }
            }
            catch(Exception ex)
            {
                logger.error(ex.toString(),ex);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        logger.debug("attribute name: connectsTo");
        // connectsTo runs only when both the port and the address checks above have passed.
        if(!notSimilar)
        {
        try
            {
                Object left = null;
                Object right = null;
                if(((CICSWUIEndpoint)this.getOriginalObject()).hasConnectsTo())
                {
                    left = ((CICSWUIEndpoint)this.getOriginalObject()).getConnectsTo();
                    logger.debug("left="+left);
                }

                if(((CICSWUIEndpoint)obj.getOriginalObject()).hasConnectsTo())
                {
                    right = ((CICSWUIEndpoint)obj.getOriginalObject()).getConnectsTo();
                    logger.debug("right="+right);
                }

                
                if(left == null || right == null)
                    notSimilar = true;
                else
                {
                    // connectsTo is judged by SSoftwareServerCompare.similarObject.
                    ICompare compareLeft = new SSoftwareServerCompare(((CICSWUIEndpoint)this.getOriginalObject()).getConnectsTo());
                    ICompare compareRight = new SSoftwareServerCompare(((CICSWUIEndpoint)obj.getOriginalObject()).getConnectsTo());
                    if(!compareLeft.similarObject(compareRight))
                        notSimilar = true;
                }
            }
            catch(Exception ex)
            {
                logger.error(ex.toString(),ex);
                notSimilar = true;
            }
            logger.debug("notSimilar="+notSimilar);
        }
        if(!notSimilar)
            return true; // only need 1 similar attribute
        
        

        
        // None of the eight groups matched in full.
        return false;
    }
    

    /**
     * Compares one plain attribute and adds a PrimitiveCompareResults entry under
     * "WUIEndpointName" only when the values differ. When both sides lack the attribute, or the
     * values are equal, nothing is added.
     */
    void compareAttribute_WUIEndpointName(CICSWUIEndpointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            // A value counts only when has* is true. If the attribute is absent, left stays null,
            // so absent is treated the same as unset.
            if(((CICSWUIEndpoint)this.getOriginalObject()).hasWUIEndpointName())
            {
                left = ((CICSWUIEndpoint)this.getOriginalObject()).getWUIEndpointName();
                logger.debug("left="+left);
            }

            if(((CICSWUIEndpoint)obj.getOriginalObject()).hasWUIEndpointName())
            {
                right = ((CICSWUIEndpoint)obj.getOriginalObject()).getWUIEndpointName();
                logger.debug("right="+right);
            }

                
            // The first two branches record a value present on one side only, with null for the
            // missing side. For example, "A" on the left only gives the entry (A, null).
            if(left == null && right!=null)
            {
                results.addNestedResults("WUIEndpointName", new PrimitiveCompareResults(null, right));
            }
            else if(left!=null && right==null)
            {
                results.addNestedResults("WUIEndpointName", new PrimitiveCompareResults(left, null));
            }
            else if(left!=null || right!=null)
            {
                // This line is reached only when both values are non-null, because the branches
                // above have already taken every case where only one side is null, so calling
                // left.equals is safe here.
                if(!left.equals(right))
                {
        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWUIEndpointCompare - Diff = "+"WUIEndpointName");
                    results.addNestedResults("WUIEndpointName", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception ex)
        {
            // A failure is logged, and no entry is added for this attribute. compareObject still
            // goes on to the next attribute.
            logger.error(ex.toString(),ex);
        }
    }
    
    /**
     * Uses the same rules as compareAttribute_WUIEndpointName, applied to WUIEndpointURL. For
     * example, "u1" against "u2" adds the entry (u1, u2), while "u1" against "u1" adds nothing.
     */
    void compareAttribute_WUIEndpointURL(CICSWUIEndpointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if(((CICSWUIEndpoint)this.getOriginalObject()).hasWUIEndpointURL())
            {
                left = ((CICSWUIEndpoint)this.getOriginalObject()).getWUIEndpointURL();
                logger.debug("left="+left);
            }

            if(((CICSWUIEndpoint)obj.getOriginalObject()).hasWUIEndpointURL())
            {
                right = ((CICSWUIEndpoint)obj.getOriginalObject()).getWUIEndpointURL();
                logger.debug("right="+right);
            }

                
            // If only one side has a URL, the entry records the present value against null.
            if(left == null && right!=null)
            {
                results.addNestedResults("WUIEndpointURL", new PrimitiveCompareResults(null, right));
            }
            else if(left!=null && right==null)
            {
                results.addNestedResults("WUIEndpointURL", new PrimitiveCompareResults(left, null));
            }
            else if(left!=null || right!=null)
            {
                // Both values are known to be non-null at this point, so equals cannot fail on a
                // null receiver.
                if(!left.equals(right))
                {
        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWUIEndpointCompare - Diff = "+"WUIEndpointURL");
                    results.addNestedResults("WUIEndpointURL", new PrimitiveCompareResults(left, right));
                }
            }
        }
        catch(Exception ex)
        {
            logger.error(ex.toString(),ex);
        }
    }
    
    /**
     * Compares the cicsplex reference. It records a one-sided value, returns early when both sides
     * point to the same object, and otherwise compares the two objects in depth through a compare
     * class picked at run time. If that deep comparison finds no differences, it then checks
     * whether a difference in type alone should be reported.
     */
    void compareAttribute_cicsplex(CICSWUIEndpointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if(((CICSWUIEndpoint)this.getOriginalObject()).hasCicsplex())
            {
                left = ((CICSWUIEndpoint)this.getOriginalObject()).getCicsplex();
                logger.debug("left="+left);
            }

            if(((CICSWUIEndpoint)obj.getOriginalObject()).hasCicsplex())
            {
                right = ((CICSWUIEndpoint)obj.getOriginalObject()).getCicsplex();
                logger.debug("right="+right);
            }

                
            // A model-object value on one side only is recorded as an ObjectCompareResults, not as
            // a primitive entry. The debug line is logged before the entry is added.
            if(left == null && right!=null)
            {
        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWUIEndpointCompare - Diff = "+"cicsplex");
                results.addNestedResults("cicsplex", new ObjectCompareResults(null, right));
            }
            else if(left!=null && right==null)
            {
        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWUIEndpointCompare - Diff = "+"cicsplex");
                results.addNestedResults("cicsplex", new ObjectCompareResults(left, null));
            }
            else if (left!=null || right!=null) {
            	
            	// CompareUtil decides when the two sides are the same object. In that case nothing
            	// is added and the recursion is skipped.
            	if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
            		return; // no further comparison needed
            	
            	// The model interface of each value, not its implementation class, is what decides
            	// which compare class is used and which case applies.
            	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            	String rootClassName = "com.seldelor.platform.model.topology.sys.zOS.CICSPlex";
            	// The map pairs a case number with the name of the compare class to use. It is
            	// built from the two interfaces, measured against CICSPlex as the root type.
            	Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rootClassName);
            	
            	Set keys = compareClassInfo.keySet();
            	Iterator iter = keys.iterator();
            	// Only the first key is read. An empty map makes next() throw
            	// NoSuchElementException, which the catch at the end of the method logs, and no
            	// entry is added.
            	Integer compareCase = (Integer)iter.next();
            	String compareClassName = (String)compareClassInfo.get(compareCase);
            	logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                // Both sides are wrapped in the same compare class so that compareObject compares
                // like with like. Class.forName plus newInstance needs that class to have a public
                // no-argument constructor.
                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                
                logger.debug("****** calling compareObject for attribute cicsplex");
                // The nested comparison gets the same refMap, so pairs already compared further up
                // the chain are recognized there too.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                // Any difference in content is nested under "cicsplex". The checks on type below
                // run only when the content matched.
                if(!r.isEmpty())
                {
                    results.addNestedResults("cicsplex", r);
                }
                else {
                	// no attribute differences; check whether the class types make a difference
    	        	boolean diff = false;
                	String leftCompareClassName = null;
                	String rightCompareClassName = null;
                	// Cases one to six come from getCompareClassInfo. Only cases two, three and
                	// four can add an "Object Class Type" entry.
                	switch(compareCase.intValue())
                	{
                	case 1:
                		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;
                	// In case two the left type is an ancestor of the right type. The difference
                	// in type is reported only if the right object has values in attributes the
                	// left type lacks.
                	case 2:
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        // check right and the right's most derived class if any.
                        
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        // This builds a compare class for the right object's most specific
                        // interface. In this class, hasNotNullAttr checks only the attributes
                        // declared at that class's own level.
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {     	
                        	// The empty result r is reused. The entry holding both class names is
                        	// added to it, and r is then nested under the attribute name.
                        	r.addNestedResults("Object Class Type", new  PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        	results.addNestedResults("cicsplex", r);
                        	break;
                        }
                        
                        // walk up the right class's interfaces, checking each level for not-null attributes
                        Class sClass = rightActualClass;
                        logger.trace("sClass name: " + sClass.getName());
        	        	// The root of this walk is the left type. The loop climbs the right type's
        	        	// interfaces until it reaches that root.
        	        	Class rootCls = Class.forName(leftActualClass.getName());
        	        	boolean ctd = true;
                        // For example, take left type A and right type C, where C extends B and B
                        // extends A. The first pass sees supers [B], checks B's attributes and
                        // moves to B. The second pass sees [A], which is the root, so it logs a
                        // warning and stops.
                        while(ctd)
                        {
                        	Class[] supers = sClass.getInterfaces();
                        	for(int i = 0; i < supers.length; i++) {
                        		logger.trace("supers[" + i + "] name: " + supers[i].getName());
                    			// Reaching the root means no level in between held a value. The
                    			// loop then stops with only a warning, and nothing is added to
                    			// results.
                    			if(supers[i].getName().equals(rootCls.getName())) {
                    				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()  + "; right:" + rightActualClass.getName() + ")");
                    				ctd = false;
                    				break;
                    			}
                    			// sClass moves on with each interface it examines. When the for
                    			// loop finishes without a stop, the next pass of the while loop
                    			// starts from the last interface in the list.
                    			sClass = supers[i];
                    			// An interface outside the root's hierarchy is skipped. Only when
                    			// it is the last one in the list does the walk end with a warning.
                    			if (!rootCls.isAssignableFrom(sClass) ) {
                    				if (i == supers.length -1) {
                    					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                    					ctd = false;
                    				}
                    			}
                    			else {
                    				// For an interface inside the root's hierarchy, a compare
                    				// class built for that interface is asked whether the right
                    				// object has values at that level.
                    				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    				compareRight.setOriginalObject((ModelObject)right);
                    				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    			}

                    			// The first level that holds a value adds the entry for the type
                    			// difference and ends both loops.
                    			if (diff) {     	
                                	r.addNestedResults("Object Class Type", new  PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                	results.addNestedResults("cicsplex", r);
                                	ctd = false;
                                	break;
                                }
                        	}
                        }
                        break;
                	// Case three mirrors case two with the sides swapped: the right type is the
                	// ancestor, so the left object's own attributes and those of its interfaces
                	// are checked instead.
                	case 3:
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {     	
                        	r.addNestedResults("Object Class Type", new  PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        	results.addNestedResults("cicsplex", r);
                        	break;
                        }
                        // walk up the left class's interfaces toward the right class
                        sClass = leftActualClass;
                        logger.trace("sClass name: " + sClass.getName());
        	        	// The root of this walk is the right type, and the walk climbs the left
        	        	// type's interfaces until it reaches it.
        	        	rootCls = Class.forName(rightActualClass.getName());
        	        	ctd = true;
                        while(ctd)
                        {
                        	Class[] supers = sClass.getInterfaces();
                        	for(int i = 0; i < supers.length; i++) {
                        		logger.trace("supers[" + i + "] name: " + supers[i].getName());
                    			// Reaching the right type means no level in between held a value,
                    			// so only a warning is logged.
                    			if(supers[i].getName().equals(rootCls.getName())) {
                    				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()  + "; right:" + rightActualClass.getName() + ")");
                    				ctd = false;
                    				break;
                    			}
                    			sClass = supers[i];
                    			if (!rootCls.isAssignableFrom(sClass) ) {
                    				if (i == supers.length -1) {
                    					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                    					ctd = false;
                    				}
                    			}
                    			else {
                                    // This line handles interfaces of the left type that lie
                                    // inside the right type's hierarchy.
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    			}

                    			if (diff) {     	
                                	r.addNestedResults("Object Class Type", new  PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                	results.addNestedResults("cicsplex", r);
                                	ctd = false;
                                	break;
                                }
                        	}
                        }
                        break;
                	// Case four is for sibling types. The left object's own attributes are checked
                	// first, then the right object's. If either side has a value, one
                	// type-difference entry is added and the case ends.
                	case 4:
                		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        // check left obj subclass attr
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {     	
                        	r.addNestedResults("Object Class Type", new  PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        	results.addNestedResults("cicsplex", r);
                        	break;
                        }

                        // check right obj subclass attr
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {     	
                        	r.addNestedResults("Object Class Type", new  PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        	results.addNestedResults("cicsplex", r);
                        	break;
                        }
                        
                    	// Neither sibling holds values of its own, so the type difference is
                    	// logged as a warning and not recorded.
                    	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName()  + "; right:" + rightActualClass.getName() + ")");
                		break;
                	case 5: // in theory not possible, since both left and right are not null here
                		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                		break;
                	// Any relationship between the types that getCompareClassInfo does not support
                	// is only logged.
                	case 6: 
                		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName()  + "; right:" + rightActualClass.getName() + ")");
                		break;
                	default:
                		break;
                	}
                }
            }
            
        }
        catch(Exception ex)
        {
            // An exception anywhere in this method is logged, and no entry is added for cicsplex.
            // Results already added by earlier attributes remain in place.
            logger.error(ex.toString(),ex);
        }
    }
    
    
    
    
    /**
     * Follows the same steps and cases as compareAttribute_cicsplex, applied to containingMSS,
     * with ManagementSoftwareSystem as the root type for choosing the compare class.
     */
    void compareAttribute_containingMSS(CICSWUIEndpointCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        try
        {
            Object left = null;
            Object right = null;
            if(((CICSWUIEndpoint)this.getOriginalObject()).hasContainingMSS())
            {
                left = ((CICSWUIEndpoint)this.getOriginalObject()).getContainingMSS();
                logger.debug("left="+left);
            }

            if(((CICSWUIEndpoint)obj.getOriginalObject()).hasContainingMSS())
            {
                right = ((CICSWUIEndpoint)obj.getOriginalObject()).getContainingMSS();
                logger.debug("right="+right);
            }

                
            // A containingMSS value on one side only is recorded as an ObjectCompareResults entry,
            // with null for the missing side.
            if(left == null && right!=null)
            {
        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWUIEndpointCompare - Diff = "+"containingMSS");
                results.addNestedResults("containingMSS", new ObjectCompareResults(null, right));
            }
            else if(left!=null && right==null)
            {
        logger.debug("com.seldelor.comparison.topology.sys.zOS.CICSWUIEndpointCompare - Diff = "+"containingMSS");
                results.addNestedResults("containingMSS", new ObjectCompareResults(left, null));
            }
            else if (left!=null || right!=null) {
            	
            	// The same object on both sides adds nothing and skips the nested comparison.
            	if (CompareUtil.isSameObject((ModelObject)left, (ModelObject)right))
            		return; // no further comparison needed
            	
            	Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left);
            	Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
            	// This root name decides which compare class getCompareClassInfo returns and how
            	// it classifies the two interfaces into a case.
            	String rootClassName = "com.seldelor.platform.model.topology.process.ManagementSoftwareSystem";
            	Map<Integer, String> compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, rootClassName);
            	
            	Set keys = compareClassInfo.keySet();
            	Iterator iter = keys.iterator();
            	// Only the first entry of the map is used. An empty map throws, and the catch at
            	// the end of the method handles it.
            	Integer compareCase = (Integer)iter.next();
            	String compareClassName = (String)compareClassInfo.get(compareCase);
            	logger.debug("compareClassName="+compareClassName+"; case="+compareCase);

                ICompare compareLeft = (ICompare)Class.forName(compareClassName).newInstance();
                compareLeft.setOriginalObject((ModelObject)left);
                ICompare compareRight = (ICompare)Class.forName(compareClassName).newInstance();
                compareRight.setOriginalObject((ModelObject)right);
                logger.debug("leftGuid="+compareLeft.toString()+"; rightGuid="+compareRight.toString());
                
                logger.debug("****** calling compareObject for attribute containingMSS");
                // The nested comparison shares refMap, so it can recognize pairs that were
                // compared earlier in the chain.
                ObjectCompareResults r = compareLeft.compareObject(compareRight, includeDynamic, includeDeep, refMap);
                if(!r.isEmpty())
                {
                    results.addNestedResults("containingMSS", r);
                }
                else {
                	// no attribute differences; check whether the class types make a difference
    	        	boolean diff = false;
                	String leftCompareClassName = null;
                	String rightCompareClassName = null;
                	// The case numbers mean the same here as they do in compareAttribute_cicsplex.
                	switch(compareCase.intValue())
                	{
                	case 1:
                		logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
                        break;
                	// The left type is the ancestor: the right object's levels are checked, from
                	// its most specific interface upward.
                	case 2:
                        logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        // check right and the right's most derived class if any.
                        
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {     	
                        	r.addNestedResults("Object Class Type", new  PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        	results.addNestedResults("containingMSS", r);
                        	break;
                        }
                        
                        // walk up the right class's interfaces, checking each level for not-null attributes
                        Class sClass = rightActualClass;
                        logger.trace("sClass name: " + sClass.getName());
        	        	Class rootCls = Class.forName(leftActualClass.getName());
        	        	boolean ctd = true;
                        while(ctd)
                        {
                        	Class[] supers = sClass.getInterfaces();
                        	for(int i = 0; i < supers.length; i++) {
                        		logger.trace("supers[" + i + "] name: " + supers[i].getName());
                    			// The walk has reached the left type without finding a value at
                    			// any level, so nothing is recorded.
                    			if(supers[i].getName().equals(rootCls.getName())) {
                    				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()  + "; right:" + rightActualClass.getName() + ")");
                    				ctd = false;
                    				break;
                    			}
                    			sClass = supers[i];
                    			if (!rootCls.isAssignableFrom(sClass) ) {
                    				if (i == supers.length -1) {
                    					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                    					ctd = false;
                    				}
                    			}
                    			else {
                    				rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                    				compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                    				compareRight.setOriginalObject((ModelObject)right);
                    				diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                    			}

                    			if (diff) {     	
                                	r.addNestedResults("Object Class Type", new  PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                	results.addNestedResults("containingMSS", r);
                                	ctd = false;
                                	break;
                                }
                        	}
                        }
                        break;
                	// The right type is the ancestor: the left object's levels are checked, from
                	// its most specific interface upward.
                	case 3:
                        logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
                        
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {     	
                        	r.addNestedResults("Object Class Type", new  PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        	results.addNestedResults("containingMSS", r);
                        	break;
                        }
                        // walk up the left class's interfaces toward the right class
                        sClass = leftActualClass;
                        logger.trace("sClass name: " + sClass.getName());
        	        	rootCls = Class.forName(rightActualClass.getName());
        	        	ctd = true;
                        while(ctd)
                        {
                        	Class[] supers = sClass.getInterfaces();
                        	for(int i = 0; i < supers.length; i++) {
                        		logger.trace("supers[" + i + "] name: " + supers[i].getName());
                    			if(supers[i].getName().equals(rootCls.getName())) {
                    				logger.warning("UNEXPECTED COMPARE CASE: same object value with different object class type (left: " + leftActualClass.getName()  + "; right:" + rightActualClass.getName() + ")");
                    				ctd = false;
                    				break;
                    			}
                    			sClass = supers[i];
                    			if (!rootCls.isAssignableFrom(sClass) ) {
                    				if (i == supers.length -1) {
                    					logger.warning("UNEXPECTED: no super class type is assignable from root leve: " + rootCls.getName());
                    					ctd = false;
                    				}
                    			}
                    			else {
                                    leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
                                    compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                                    compareLeft.setOriginalObject((ModelObject)left);
                                    diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                    			}

                    			if (diff) {     	
                                	r.addNestedResults("Object Class Type", new  PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                                	results.addNestedResults("containingMSS", r);
                                	ctd = false;
                                	break;
                                }
                        	}
                        }
                        break;
                	// For sibling types, the left object's attributes are checked first, then the
                	// right object's.
                	case 4:
                		logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
                        // check left obj subclass attr
                        leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
                        compareLeft = (ICompare)Class.forName(leftCompareClassName).newInstance();
                        compareLeft.setOriginalObject((ModelObject)left);
                        diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {     	
                        	r.addNestedResults("Object Class Type", new  PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        	results.addNestedResults("containingMSS", r);
                        	break;
                        }

                        // check right obj subclass attr
                        rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
                        compareRight = (ICompare)Class.forName(rightCompareClassName).newInstance();
                        compareRight.setOriginalObject((ModelObject)right);
                        diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
                        if (diff) {     	
                        	r.addNestedResults("Object Class Type", new  PrimitiveCompareResults(leftActualClass.getName(), rightActualClass.getName()));
                        	results.addNestedResults("containingMSS", r);
                        	break;
                        }
                        
                    	logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling object class type (left: " + leftActualClass.getName()  + "; right:" + rightActualClass.getName() + ")");
                		break;
                	case 5: // in theory not possible, since both left and right are not null here
                		logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously.  need to check the null handling code.");
                		break;
                	case 6: 
                		logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " + leftActualClass.getName()  + "; right:" + rightActualClass.getName() + ")");
                		break;
                	default:
                		break;
                	}
                }
            }
            
        }
        catch(Exception ex)
        {
            // A failure is logged, and no entry is added for containingMSS.
            logger.error(ex.toString(),ex);
        }
    }
    
    
    
    
    
    
    /**
     * Entry point for a top-level comparison. It starts a new, empty refMap, so no pair from an
     * earlier call is treated as already compared.
     */
    public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
    {
    	TwoDimensionalMap refMap = new TwoDimensionalMap();
    	return compareObject(o, includeDynamic, includeDeep, refMap);
    	
    }

    
    /**
     * Compare 2 CICSWUIEndpointCompare objects' attributes and peers
     * 
     * @param o ICompare to compare this with
     * @return ObjectCompareResults that captures the comparison results
     */
     public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
     {
        // A null o throws NullPointerException here, because this code is not inside a try block.
        ModelObject thisOriginalObject = this.getOriginalObject();
        ModelObject thatOriginalObject = o.getOriginalObject();
        // The interface names are used only in the debug message below.
        String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
        String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
        try
        {
        logger.debug("****** compareObject called for this object "+leftActualClassName+" of guid " 
        								+ thisOriginalObject.getGuid() + "  and that object "
        								+rightActualClassName + " of guid " + thatOriginalObject.getGuid() );
        }catch(Exception ex){logger.error(ex.toString(),ex);}
        
        // A non-null entry for this pair means it has been seen before. The method then returns a
        // result that names both objects and skips the comparison. This method only reads refMap
        // and passes it on to the superclass and to nested compares.
        if(refMap.get(this, o) != null)
        {
            logger.debug("this "+this+" and o "+o+" have been compared already");
            return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
        }
        
                
         // The return values are ignored. These calls run before the superclass or any attribute
         // check reads either object.
         thisOriginalObject.getAllAttributes();
         thatOriginalObject.getAllAttributes();

        // The inherited attributes are compared first, and the four attributes below are added to
        // the same results object.
        ObjectCompareResults    results = super.compareObject(o, includeDynamic, includeDeep, refMap);
        CICSWUIEndpointCompare      obj     = null;
        try
        {
           // If the other side is not a CICSWUIEndpointCompare, the cast fails and only the
           // superclass's results are returned.
           obj = (CICSWUIEndpointCompare)o;
        }
        catch(Exception ex)
        {
            // Typically the other object is not of the correct type, so we just return
            return results;
        }
        
        // Each compareAttribute call catches its own exceptions, so a failure in one attribute
        // does not stop the ones after it.
        compareAttribute_WUIEndpointName(obj, results, includeDynamic, includeDeep, refMap);
                
        compareAttribute_WUIEndpointURL(obj, results, includeDynamic, includeDeep, refMap);
                
        compareAttribute_cicsplex(obj, results, includeDynamic, includeDeep, refMap);
                
        compareAttribute_containingMSS(obj, results, includeDynamic, includeDeep, refMap);
                
        // The results tree holds an entry only for attributes that differ.
        return results;
    }

    /**
     * Returns true as soon as any of this level's own four attributes is both present and
     * non-null, checked in the order WUIEndpointName, WUIEndpointURL, cicsplex, containingMSS.
     * Inherited attributes are not checked. For example, an object whose only value is cicsplex
     * returns true at the third check.
     */
    public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep) {

    	boolean foundNotNullAttr = false;
		getOriginalObject();
		logger.trace("hasNotNullAttr() - this original object: " + (CICSWUIEndpoint)getOriginalObject());

		try {
			
			// An attribute counts only when has* is true and the getter returns a value other than
			// null, so a present but null attribute is passed over.
			if(((CICSWUIEndpoint)getOriginalObject()).hasWUIEndpointName()) {
				logger.trace("WUIEndpointName=" + ((CICSWUIEndpoint)getOriginalObject()).getWUIEndpointName());
				if (((CICSWUIEndpoint)getOriginalObject()).getWUIEndpointName()!=null){ 
					foundNotNullAttr = true;
					logger.trace("WUIEndpointName is not null");
					return foundNotNullAttr; }
			}

			if(((CICSWUIEndpoint)getOriginalObject()).hasWUIEndpointURL()) {
				logger.trace("WUIEndpointURL=" + ((CICSWUIEndpoint)getOriginalObject()).getWUIEndpointURL());
				if (((CICSWUIEndpoint)getOriginalObject()).getWUIEndpointURL()!=null){ 
					foundNotNullAttr = true;
					logger.trace("WUIEndpointURL is not null");
					return foundNotNullAttr; }
			}

			if(((CICSWUIEndpoint)getOriginalObject()).hasCicsplex()) {
				logger.trace("cicsplex=" + ((CICSWUIEndpoint)getOriginalObject()).getCicsplex());
				if (((CICSWUIEndpoint)getOriginalObject()).getCicsplex()!=null){ 
					foundNotNullAttr = true;
					logger.trace("cicsplex is not null");
					return foundNotNullAttr; }
			}

			if(((CICSWUIEndpoint)getOriginalObject()).hasContainingMSS()) {
				logger.trace("containingMSS=" + ((CICSWUIEndpoint)getOriginalObject()).getContainingMSS());
				if (((CICSWUIEndpoint)getOriginalObject()).getContainingMSS()!=null){ 
					foundNotNullAttr = true;
					logger.trace("containingMSS is not null");
					return foundNotNullAttr; }
			}

		} catch (Exception e) {
			// Any exception is logged, and the method then reports false, because foundNotNullAttr
			// is still false whenever control reaches this catch.
			logger.error(e.toString(), e);
		}

		// This is reached with false when none of the four attributes holds a value.
		return foundNotNullAttr;
	
    }
    
}
