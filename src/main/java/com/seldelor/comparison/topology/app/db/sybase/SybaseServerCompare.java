/*
 * Compares two SybaseServer model objects and collects their differences in an
 * ObjectCompareResults tree, on top of the comparison inherited from DatabaseServerCompare.
 * compareObject lets the superclass fill in the shared attributes, then calls eight
 * compareAttribute_ methods that add entries for seven arrays of child objects and for the scalar
 * fullVersion. For the arrays, the elements on the two sides are paired through each child compare
 * class's similarObject and then compared recursively, with one TwoDimensionalMap passed down the
 * whole way. similarObject decides server identity from key attributes, while equals, hashCode and
 * toString go by the wrapped server's guid.
 */
package com.seldelor.comparison.topology.app.db.sybase;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.CompareUtil;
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
import com.seldelor.platform.model.topology.app.db.sybase.SybaseConfigValue;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseLogin;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseRemoteServer;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseResourceLimitation;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseRole;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServer;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseTimeRange;
import com.seldelor.platform.util.TwoDimensionalMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one SybaseServer as the left side of a comparison. The right side arrives as another
 * ICompare whose original object is cast to SybaseServer in each method, so a right side that
 * wraps another model type makes those casts fail; each method either catches the failure and logs
 * it or treats it as not similar.
 */
public class SybaseServerCompare
    extends DatabaseServerCompare
{
  /**
   * Shared by every instance. Log messages are built by string concatenation before each call, so
   * their arguments are evaluated whatever the active log level is.
   */
  private static Logger logger = LogFactory.getLogger(SybaseServerCompare.class);

  /**
   * The wrapped server, read through getOriginalObject by every method. It is null after the
   * no-argument constructor until setOriginalObject is called. While it is null, methods that cast
   * and dereference it throw inside their try blocks, and equals, hashCode and toString take their
   * catch-block fallbacks.
   */
  private SybaseServer originalObject = null;

  /**
   * Stores obj as given; a null obj leaves the instance in the same unset state as the no-argument
   * constructor.
   */
  public SybaseServerCompare(SybaseServer obj)
  {
    super();
    originalObject = obj;
  }
  
  /**
   * Class.forName(name).newInstance() needs a public no-argument constructor, and this class uses
   * that pattern to build compare objects for child elements; an instance created this way has to
   * receive setOriginalObject before any other call.
   */
  public SybaseServerCompare()
  {
    super();
  }

  /**
   * The cast throws ClassCastException when mo is a ModelObject of another type, and in that case
   * the previous value stays in place. A null mo passes the cast and clears the field.
   */
  @Override
  public void setOriginalObject(ModelObject mo)
  {
    originalObject = (SybaseServer) mo;
  }

  /**
   * Returned as ModelObject, so the code in this class casts it back to SybaseServer before
   * reading any Sybase attribute.
   */
  @Override
  public ModelObject getOriginalObject()
  {
    return originalObject;
  }
  
  /**
   * Two compare objects are equal when their wrapped objects have equal guids. The class of o is
   * not checked, so any ICompare that wraps an object with the same guid counts as equal to this
   * one.
   */
  @Override
  public boolean equals (Object o) 
  {
    try
    {
      // A non-ICompare argument throws ClassCastException here, and a null original object or null
      // guid throws NullPointerException below. The catch turns each of these cases into false,
      // and equals(null) also ends up there.
      ICompare thatObj = (ICompare) o;
    
      ModelObject thisOrig = getOriginalObject();
      ModelObject thatOrig = thatObj.getOriginalObject();
      
      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch(Exception e)
    {
      return false;
    }
  }
  
  /**
   * Hashes the same guid that equals compares, so two objects that are equal share a hash. When
   * there is no original object or no guid, it falls back to the superclass hashCode; equals
   * returns false in that state anyway.
   */
  @Override
  public int hashCode ()
  {
    try
    {
      ModelObject thisOrig = getOriginalObject();
      return thisOrig.getGuid().hashCode();
    }
    catch(Exception e)
    {
      return super.hashCode();
    }
  }
  
  /**
   * Gives the runtime class name followed by the guid; for example, a wrapped server with guid g1
   * prints as the class name plus " of guid:g1". Without an original object, the superclass
   * toString is used.
   */
  @Override
  public String toString()
  {
    try
    {
      return this.getClass().getName() + " of guid:" + getOriginalObject().getGuid();
    }
    catch(Exception e)
    {
      return super.toString();
    }
  }
  
  /**
   * Decides whether two servers describe the same server, by trying identifying attribute groups
   * in order. Each group starts with notSimilar reset to false, and the first group that passes
   * returns true. The groups are: primarySAP together with keyName; managedSystemName; openId;
   * portNumber together with ipAddress; ipAddress alone; and a final group of port number, then
   * connectsTo. Within a group, an attribute that is missing on either side counts as not similar.
   * An exception inside one attribute check counts as not similar for that check. The
   * argument's original object is cast to SybaseServer without a guard.
   */
  @Override
  public boolean similarObject(ICompare obj)
  {
    // A null argument is not similar. For a non-null argument whose original object is not a
    // SybaseServer, every cast below throws inside its own try block, each check then counts as
    // not similar, and the method returns false.
    if(obj == null)
      return false;
    
    // Only builds a debug message. A null original object or guid on either side throws here; the
    // exception is logged at error level and the checks go on.
    try
    {
    	logger.debug("similarObject called for : " + getOriginalObject().getGuid() + " and " + obj.getOriginalObject().getGuid());
    }
    catch(Exception e)
    {
    	logger.error(e.toString(), e);
    }

    // One flag serves every group. A check runs only while the flag is false, any failed check
    // sets it, and it is cleared before each new group begins.
    boolean notSimilar = false;
    logger.debug("attribute name: primarySAP");

    // Group one, first half: both servers must report a primarySAP, and the pair is then judged by
    // BindAddressCompare.similarObject rather than by plain equals.
    if(!notSimilar)
    {
    	try
    	{
    		Object left = null;
    		Object right = null;
    	// The has check leaves left null when the attribute is not set, so the null test below
    	// treats an unset attribute and a null value the same way.
    	if(((SybaseServer) getOriginalObject()).hasPrimarySAP())
    	{
    		left = ((SybaseServer) getOriginalObject()).getPrimarySAP();
    		logger.debug("left=" + left);
    	}

    	if(((SybaseServer) obj.getOriginalObject()).hasPrimarySAP())
    	{
    		right = ((SybaseServer) obj.getOriginalObject()).getPrimarySAP();
    		logger.debug("right=" + right);
    	}

      // The check passes only when the attribute is present on both sides. If one or both sides
      // lack it, the check fails, so two servers that both lack primarySAP are not matched by this
      // group.
      if(left != null && right != null)
      {
      	// Each side's bind address gets its own BindAddressCompare wrapper, so the similarity
      	// rules for addresses live in that class and not here.
      	BindAddressCompare cm = new BindAddressCompare(((SybaseServer) getOriginalObject()).getPrimarySAP());
      	BindAddressCompare cm_x = new BindAddressCompare(((SybaseServer) obj.getOriginalObject()).getPrimarySAP());
      	if(!cm.similarObject(cm_x))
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
  
  
    // keyName is examined only when primarySAP already passed, so group one needs both attributes
    // present on both servers and matching.
    logger.debug("attribute name: keyName");

    if(!notSimilar)
    {
    	try
    	{
    		Object left = null;
    		Object right = null;
    	if(((SybaseServer) getOriginalObject()).hasKeyName())
    	{
    		left = ((SybaseServer) getOriginalObject()).getKeyName();
    		logger.debug("left=" + left);
    	}

    	if(((SybaseServer) obj.getOriginalObject()).hasKeyName())
    	{
    		right = ((SybaseServer) obj.getOriginalObject()).getKeyName();
    		logger.debug("right=" + right);
    	}

      if(left != null && right != null)
      {
      	// keyName is compared with equals on the getter values, so the values must be equal,
      	// whereas primarySAP only has to be similar.
      	if(!left.equals(right))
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
  
    // Group one passed on primarySAP and keyName together, and no later group is tried.
    if(!notSimilar)
      return true;

    // Clearing the flag gives group two a fresh start, so a failure in group one does not block
    // the groups that follow.
    notSimilar = false;
    logger.debug("attribute name: managedSystemName");

    // The guard always holds right after the reset; it only keeps every group in the same block
    // shape.
    if(!notSimilar)
    {
    	try
    	{
    		Object left = null;
    		Object right = null;
    	// managedSystemName alone forms group two. For example, two servers whose primarySAP
    	// values differ but whose managedSystemName values are equal are reported similar here.
    	if(((SybaseServer) getOriginalObject()).hasManagedSystemName())
    	{
    		left = ((SybaseServer) getOriginalObject()).getManagedSystemName();
    		logger.debug("left=" + left);
    	}

    	if(((SybaseServer) obj.getOriginalObject()).hasManagedSystemName())
    	{
    		right = ((SybaseServer) obj.getOriginalObject()).getManagedSystemName();
    		logger.debug("right=" + right);
    	}

      if(left != null && right != null)
      {
      	if(!left.equals(right))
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
  
    // Group two passed on managedSystemName equality.
    if(!notSimilar)
      return true;

    notSimilar = false;
    logger.debug("attribute name: openId");

    // Group three uses openId alone, with the same rule: present on both sides and equal by
    // equals.
    if(!notSimilar)
    {
    	try
    	{
    		Object left = null;
    		Object right = null;
    	if(((SybaseServer) getOriginalObject()).hasOpenId())
    	{
    		left = ((SybaseServer) getOriginalObject()).getOpenId();
    		logger.debug("left=" + left);
    	}

    	if(((SybaseServer) obj.getOriginalObject()).hasOpenId())
    	{
    		right = ((SybaseServer) obj.getOriginalObject()).getOpenId();
    		logger.debug("right=" + right);
    	}

      // For example, two servers with the same openId but different primarySAP and
      // managedSystemName values still match at this point.
      if(left != null && right != null)
      {
      	if(!left.equals(right))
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
  
    // Group three passed on openId equality.
    if(!notSimilar)
      return true;

    // Group four begins. It needs a port match followed by an ipAddress match, and there is no
    // return between the two checks, so both must hold.
    notSimilar = false;
    logger.debug("attribute name: portNumber");

    if(!notSimilar)
    {
    	try
    	{

    		// Port presence is read first as two booleans. A side without a port fails the group
    		// at once, and the values are fetched only when both sides have one.
    		boolean left = ((SybaseServer) getOriginalObject()).hasPortNumber();
    		boolean right = ((SybaseServer) obj.getOriginalObject()).hasPortNumber();

    		if(left && right)
    		{
    			// The two getPortNumber results are compared with != and logged only when they are
    			// equal; for example, 5000 against 5000 passes, while 5000 against 5001 sets the
    			// flag.
    			if( ((SybaseServer) getOriginalObject()).getPortNumber() != ((SybaseServer) obj.getOriginalObject()).getPortNumber())
    			{
    				notSimilar = true;
    			}
    			else
    			{
    				logger.debug("left=" + ((SybaseServer) getOriginalObject()).getPortNumber() + 
    						"; right=" + ((SybaseServer) obj.getOriginalObject()).getPortNumber());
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
  
    // This ipAddress check runs only when the ports matched, because the flag is not reset after
    // the port check.
    logger.debug("attribute name: ipAddress");

    if(!notSimilar)
    {
    	try
    	{
    		Object left = null;
    		Object right = null;
    	if(((SybaseServer) getOriginalObject()).hasIpAddress())
    	{
    		left = ((SybaseServer) getOriginalObject()).getIpAddress();
    		logger.debug("left=" + left);
    	}

    	if(((SybaseServer) obj.getOriginalObject()).hasIpAddress())
    	{
    		right = ((SybaseServer) obj.getOriginalObject()).getIpAddress();
    		logger.debug("right=" + right);
    	}

      if(left != null && right != null)
      {
      	// IpAddressCompare decides whether the two addresses count as similar, so the address
      	// matching rule lives in that class.
      	IpAddressCompare cm = new IpAddressCompare(((SybaseServer) getOriginalObject()).getIpAddress());
      	IpAddressCompare cm_x = new IpAddressCompare(((SybaseServer) obj.getOriginalObject()).getIpAddress());
      	if(!cm.similarObject(cm_x))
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
  
    // Group four passed on matching ports and similar IP addresses.
    if(!notSimilar)
      return true;

    // The last group starts here with a cleared flag. No return follows this ipAddress check, so
    // ipAddress, then the port and then connectsTo must all pass before true is returned at the
    // end.
    notSimilar = false;
    logger.debug("attribute name: ipAddress");

    if(!notSimilar)
    {
    	try
    	{
    		Object left = null;
    		Object right = null;
    	if(((SybaseServer) getOriginalObject()).hasIpAddress())
    	{
    		left = ((SybaseServer) getOriginalObject()).getIpAddress();
    		logger.debug("left=" + left);
    	}

    	if(((SybaseServer) obj.getOriginalObject()).hasIpAddress())
    	{
    		right = ((SybaseServer) obj.getOriginalObject()).getIpAddress();
    		logger.debug("right=" + right);
    	}

      // Same rule as in group four: an address missing on either side fails this group
      // immediately, and the port and connectsTo checks below are skipped.
      if(left != null && right != null)
      {
      	IpAddressCompare cm = new IpAddressCompare(((SybaseServer) getOriginalObject()).getIpAddress());
      	IpAddressCompare cm_x = new IpAddressCompare(((SybaseServer) obj.getOriginalObject()).getIpAddress());
      	if(!cm.similarObject(cm_x))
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
  
    // This check requires that both sides report a port, and only then compares the getter
    // values. If either side lacks a port, notSimilar becomes true and the connectsTo check below
    // is skipped.
    logger.debug("attribute name: portNumber");

    if(!notSimilar)
    {
    	try
    	{

    		boolean left = ((SybaseServer) getOriginalObject()).hasPortNumber();
    		boolean right = ((SybaseServer) obj.getOriginalObject()).hasPortNumber();

    		if(left && right)
    		{
    			// Equal ports are logged and leave the flag false, so connectsTo is examined next;
    			// a mismatch such as 5000 against 5001 ends the last group here.
    			if( ((SybaseServer) getOriginalObject()).getPortNumber() != ((SybaseServer) obj.getOriginalObject()).getPortNumber())
    			{
    				notSimilar = true;
    			}
    			else
    			{
    				logger.debug("left=" + ((SybaseServer) getOriginalObject()).getPortNumber() + 
    						"; right=" + ((SybaseServer) obj.getOriginalObject()).getPortNumber());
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
  
    // connectsTo is reached only when the ipAddress and port checks of the last group both passed.
    logger.debug("attribute name: connectsTo");

    if(!notSimilar)
    {
    	try
    	{
    		Object left = null;
    		Object right = null;
    	if(((SybaseServer) getOriginalObject()).hasConnectsTo())
    	{
    		left = ((SybaseServer) getOriginalObject()).getConnectsTo();
    		logger.debug("left=" + left);
    	}

    	if(((SybaseServer) obj.getOriginalObject()).hasConnectsTo())
    	{
    		right = ((SybaseServer) obj.getOriginalObject()).getConnectsTo();
    		logger.debug("right=" + right);
    	}

      if(left != null && right != null)
      {
      	// Each side's connectsTo value is wrapped in SSoftwareServerCompare, whose similarObject
      	// decides whether the two connected servers count as the same.
      	SSoftwareServerCompare cm = new SSoftwareServerCompare(((SybaseServer) getOriginalObject()).getConnectsTo());
      	SSoftwareServerCompare cm_x = new SSoftwareServerCompare(((SybaseServer) obj.getOriginalObject()).getConnectsTo());
      	if(!cm.similarObject(cm_x))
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
  
    // True only when ipAddress, port and connectsTo all passed in the last group.
    if(!notSimilar)
      return true;

    // Reached when every group failed.
    return false;
  }

  /**
   * Compares the configValues arrays of the two servers and, when it finds any difference, adds an
   * ArrayCompareResults under the key "configValues". Elements found only on the left are recorded
   * with addNestedResultsLeft, elements found only on the right with addNestedResultsRight, and
   * paired elements that differ with addNestedResultsMatch. Pairing first tries
   * CompareUtil.isSameObject and then similarity through a compare class that CompareUtil picks
   * from the two elements' model interfaces. includeDynamic, includeDeep and refMap are only
   * passed on to the child comparisons.
   */
  void compareAttribute_configValues(SybaseServerCompare obj,
      ObjectCompareResults results, boolean includeDynamic,
      boolean includeDeep,
      TwoDimensionalMap refMap)
  {
    // Start time for the execution-time debug message at the end; it is taken even when the
    // comparison later fails partway.
    long starttime = System.currentTimeMillis();

    // Collects every per-element entry. It is attached to results only at the end and only when it
    // is non-empty, so matching arrays leave no trace in results.
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;

    	// Reading the arrays has its own guard. A failure here leaves the affected side null, and
    	// the comparison continues as if that side had no elements.
    	try
    	{
    	// Because of the has check, an unset attribute, a null array and an empty array all lead
    	// to the same branch below.
    	if(((SybaseServer) getOriginalObject()).hasConfigValues())
    		leftArray = (Object[]) ((SybaseServer) getOriginalObject()).getConfigValues();

    	if(((SybaseServer) obj.getOriginalObject()).hasConfigValues())
    		rightArray = (Object[]) ((SybaseServer) obj.getOriginalObject()).getConfigValues();
    	} catch(Exception e) {logger.error(e.toString(), e);}

    	try
    	{
    		ICompare compareLeft = null;
    		ICompare compareRight = null;

    	// Both sides are empty or absent, so nothing is recorded. Null and zero length count the
    	// same on each side, so a null left array against an empty right array is not a difference
    	// either.
    	if((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
    	{
    		// do nothing
    	}
    	else if((leftArray == null || leftArray.length == 0) && 
    			(rightArray != null && rightArray.length != 0))
    	{
      
    		// Left is empty, so every right element becomes a right-only entry; for example, a
    		// right array of three values gives three entries, each with null on the left.
    		for(int ri=0; ri<rightArray.length; ri++)
    		{
    			// The element is wrapped only to hand its original object to the results. The cast
    			// requires every array element to be a SybaseConfigValue.
    			compareRight = new SybaseConfigValueCompare((SybaseConfigValue) rightArray[ri]);
        
    			logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare - Diff = " +
    			"configValues, left missing");
    			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       
    		}
    	}
    	else if((leftArray != null && leftArray.length != 0) && 
    			(rightArray == null || rightArray.length == 0))
    	{

    		// Mirror case: every left element becomes a left-only entry with null on the right.
    		for(int li=0; li<leftArray.length; li++)
    		{
    			compareLeft = new SybaseConfigValueCompare((SybaseConfigValue) leftArray[li]);
        
    			logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare - Diff = " +
    			"configValues, right missing");
    			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    		}  
    	}
    	else
    	{
    		// Both sides are non-empty. Elements are paired one to one and removed from working
    		// lists as they match, so only unpaired elements remain afterwards.
    		boolean matchFound = false;
        
    		logger.debug("configValues(com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare)" + "leftArray lengh=" + leftArray.length + 
    		"; rightArray length=" + rightArray.length);
        
    		// The pairing loops call remove on these lists, so array2List must return lists that
    		// support removal.
    		List leftList = CompareUtil.array2List(leftArray);
    		List rightList = CompareUtil.array2List(rightArray);

    		// Walks the left list from the end, so removing the current element only shifts
    		// entries that were already visited; with three left elements, the loop visits indexes
    		// 2, 1 and 0.
    		for(int li= leftList.size() - 1; li >= 0; li--)
    		{

    			// Reset for each left element. A left element that pairs with no right element is
    			// reported as left-only after the inner loop.
    			matchFound = false;

    			Object left = (Object) leftList.get(li);

    			// The element's model interface, not its implementation class, drives both the
    			// choice of compare class and the class-type cases below.
    			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left); 

    			// The right list is also walked from the end. After a pair is removed the loop
    			// breaks, so shifted indexes are never read.
    			for(int ri= rightList.size() - 1; ri >= 0; ri--)
    			{

    				Object right = (Object) rightList.get(ri);

    				// A pair that CompareUtil judges to be the same object is removed without any
    				// entry, and compareObject is skipped for it.
    				if(CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
    				{
    					leftList.remove(left);
    					rightList.remove(right);
    					matchFound = true;
    					break;
    				}

          
    				logger.trace("(" + "configValues" + "same object NOT found.");     

    				// Looked up only after the identity check failed, because it is needed only to
    				// choose the compare class.
    				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
    				
    				// Passes both interfaces and the base interface name of the array elements.
    				// The returned map carries a case code as its key, matching the switch labels
    				// 1 to 6 below, and a compare class name as its value.
    				Map<Integer, String>compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.sybase.SybaseConfigValue");

    				Set keys = compareClassInfo.keySet();
    				Iterator iter = keys.iterator();
    				// Only the first key the iterator yields is used. An empty map makes next
    				// throw NoSuchElementException; the outer catch logs it and ends the pairing
    				// for this attribute, and the entries added so far are kept.
    				Integer compareCase = (Integer)(iter.next());
    				String compareClassName = (String)compareClassInfo.get(compareCase);

    				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

    				// Both sides get an instance of the same compare class, so similarObject and
    				// compareObject below see the two elements through one common type even when
    				// their own interfaces differ.
    				compareLeft = (ICompare) Class.forName(compareClassName).newInstance(); 
    				compareLeft.setOriginalObject((ModelObject) left);

    				compareRight = (ICompare) Class.forName(compareClassName).newInstance(); 
    				compareRight.setOriginalObject((ModelObject) right);    
                          

    				logger.debug("(" + "configValues" + " leftGuid=" + compareLeft.toString()
    						+ "; rightGuid=" + compareRight.toString());

    				// Not similar: this right element stays in the list and the next one is tried.
    				// If no right element is similar, the left element is reported on its own.
    				if(!compareLeft.similarObject(compareRight))
    					continue;

    				logger.debug("****** calling compareObject for attribute " + "configValues");     
    				// refMap is handed on, so the child comparison sees the same map that this
    				// class's compareObject checks for pairs that were already compared.
    				ObjectCompareResults attrResults = ((ICompare) compareLeft).compareObject((ICompare) compareRight, includeDynamic, includeDeep, refMap);

    				// A pair with attribute differences is stored as a match entry, and the
    				// class-type check below is skipped for it.
    				if(!attrResults.isEmpty())
    				{
    					arrayCmp.addNestedResultsMatch(attrResults);
    				}
    				else
    				{
    				// Reached when the common compare class found no difference. The switch then
    				// checks whether the more specific of the two elements holds values in
    				// attributes of its own type and, if it does, records both interface names
    				// under "Object Class Type".
    				String leftCompareClassName = null;
    				String rightCompareClassName = null;
    				boolean diff = false;

    				// will handle subclass object info recursively
    				switch(compareCase.intValue())
    				{
    				// Same interface on both sides: an empty attribute result leaves nothing to
    				// record.
    				case 1: // same class type
    					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
    					break;
    				// The left element has the more general type. If the compare class for the
    				// right element's own interface finds any set attribute, the pair is recorded
    				// with both interface names.
    				case 2: // left is super class type: check subclass attr
    					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    					
    					// The class name is resolved from the right element's own interface name,
    					// so attributes declared for that interface are part of the check.
    					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    					compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
    					compareRight.setOriginalObject((ModelObject) right);
    					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    					if(diff)
    					{
    						attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
    								(leftActualClass.getName(), rightActualClass.getName()));
    						arrayCmp.addNestedResultsMatch(attrResults);
    						break;
    					}
    					else // recursively check super class attributes until root level 
    					{    					
	    					// The right element's own type had no set attribute, so the walk
	    					// climbs the super interfaces of the right element's interface toward
	    					// the left element's interface, rootCls, and checks each ancestor's
	    					// compare class on the right element.
	    					Class sClass = rightActualClass;
	
	    					logger.trace("sClass name: " + sClass.getName());
	    					// rootCls is the left element's interface, loaded again by name. The
	    					// walk stops once a direct super interface has that same name.
	    					Class rootCls = Class.forName(leftActualClass.getName()); // root level
	    					boolean searching = true;
	    					while(searching)
	    					{
	    						// check if right class type support this root class type
	    						Class[] supers = sClass.getInterfaces();
	    						// Example: if the right interface C extends B, which extends A,
	    						// and A is rootCls, the first pass sees B, which A is assignable
	    						// from, and checks B's compare class. If that finds nothing, the
	    						// for loop ends, the while loop repeats from B, finds A, logs the
	    						// warning and stops.
	    						for(int i=0; i<supers.length; i++)
	    						{
	    							logger.trace("supers[" + i + "] name: " + supers[i].getName());
	    							// same value of attributes for different classes is
	    							// NOT supported
	    							if(supers[i].getName().equals(rootCls.getName())) 
	    							{
	    								logger.warning("UNEXPECTED COMPARE CASE: same object value with different " +
	    										"object class type (left: " + leftActualClass.getName() + "; right:" + 
	    										rightActualClass.getName() + ")");
	    								searching = false;
	    								break;
	    							}
	    							// sClass ends as the last interface visited, so the next while
	    							// pass continues from that interface's own super interfaces.
	    							sClass = supers[i]; // super interface
	    							// stop searching when reaching root class level
	    							if(!rootCls.isAssignableFrom(sClass)) 
	    							{	
	    								// An interface outside rootCls's hierarchy is skipped.
	    								// When the last interface in the array is outside it too,
	    								// the search stops with a warning.
	    								if(i == supers.length-1)// no interface can be considered as super class for the case
	    								{
	    									logger.warning("UNEXPECTED: no super class type is assignable from" +
	    											" root leve: " + rootCls.getName());
	    									searching = false;
	    								}
	    							}
	    							else
	    							{
	    								// An ancestor that is still a subtype of rootCls gets its
	    								// own compare class, resolved from its name, which is then
	    								// checked on the right element.
	    								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	    		
	    								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
	    								compareRight.setOriginalObject((ModelObject) right);
	    								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	    								
	    							}
	    							// diff changes only in the branch just above, so a skipped
	    							// interface does not record an entry. A true value records the
	    							// class-type entry and ends both loops.
	    							if(diff)
	    							{
	    								attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
	    			    						(leftActualClass.getName(), rightActualClass.getName()));
	    								arrayCmp.addNestedResultsMatch(attrResults);
	    								searching = false;
	    								break;
	    							}		    
	    							
	    						}
	    					}
    					}	    				
	    				
    					// The case ends whether or not an entry was added, and the pair is still
    					// removed as matched after the switch.
    					break;
    				// Mirror of case 2 with the roles swapped: the left element has the more
    				// specific type, so its own compare class and then its ancestors' compare
    				// classes are checked on the left element, and rootCls comes from the right
    				// element's interface.
    				case 3: // right is super class type: check subclass attr
    					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    					
    					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    					compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
    					compareLeft.setOriginalObject((ModelObject) left);
    					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    					if(diff)
    					{
    						attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
    								(leftActualClass.getName(), rightActualClass.getName()));
    						arrayCmp.addNestedResultsMatch(attrResults);
    						break;
    					}
    					else // recursively check super class attributes until root level 
    					{    					
	    					// The walk starts at the left element's interface, because in this
	    					// case the left element carries the extra attributes.
	    					Class sClass = leftActualClass;
	
	    					logger.trace("sClass name: " + sClass.getName());
	    					Class rootCls = Class.forName(rightActualClass.getName()); // root level
	    					boolean searching = true;
	    					while(searching)
	    					{
	    						// check if left class type support this root class type
	    						Class[] supers = sClass.getInterfaces();
	    						// Each direct super interface of the current interface is tested
	    						// in array order, just as in case 2 but on the left side.
	    						for(int i=0; i<supers.length; i++)
	    						{
	    							logger.trace("supers[" + i + "] name: " + supers[i].getName());
	    							// same value of attributes for different classes is
	    							// NOT supported
	    							if(supers[i].getName().equals(rootCls.getName())) 
	    							{
	    								logger.warning("UNEXPECTED COMPARE CASE: same object value with different " +
	    										"object class type (left: " + leftActualClass.getName() + "; right:" + 
	    										rightActualClass.getName() + ")");
	    								searching = false;
	    								break;
	    							}
	    							sClass = supers[i]; // super interface
	    							// stop searching when reaching root class level
	    							if(!rootCls.isAssignableFrom(sClass)) 
	    							{	
	    								// The search gives up when the last interface in the array
	    								// is not a subtype of rootCls, after logging a warning.
	    								if(i == supers.length-1) // no interface can be considered as super class for the case
	    								{
	    									logger.warning("UNEXPECTED: no super class type is assignable from" +
	    											" root leve: " + rootCls.getName());
	    									searching = false;
	    								}
	    							}
	    							else
	    							{
	    								// The compare class for this ancestor is looked up by the
	    								// ancestor's name, so the check covers the attributes
	    								// declared up to that level.
	    								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	    		
	    								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
	    								// In this branch compareLeft, rebuilt from the ancestor's
	    								// compare class, is checked on the left object.
	    								compareLeft.setOriginalObject((ModelObject) left);
	    								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	    								
	    							}
	    							// A set attribute on the left element at this level records
	    							// the class-type entry and stops the walk.
	    							if(diff)
	    							{
	    								attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
	    			    						(leftActualClass.getName(), rightActualClass.getName()));
	    								arrayCmp.addNestedResultsMatch(attrResults);
	    								searching = false;
	    								break;
	    							}		    
	    							
	    						}
	    					}
    					}	    				
	    				
    					break;
    				// Sibling types: each side's own compare class is checked on its own element,
    				// left first, and a set attribute on either side records the class-type entry.
    				case 4: // sibling class type: check each subclass attr
    					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
    					
    					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    					compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
    					compareLeft.setOriginalObject((ModelObject) left);
    					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    					if(diff)
    					{
    						attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
    								(leftActualClass.getName(), rightActualClass.getName()));
    						arrayCmp.addNestedResultsMatch(attrResults);
    						break;
    					}
    					
    					// Reached only when the left element's own compare class found nothing.
    					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    					compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
    					compareRight.setOriginalObject((ModelObject) right);
    					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    					if(diff)
    					{
    						attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
    								(leftActualClass.getName(), rightActualClass.getName()));
    						arrayCmp.addNestedResultsMatch(attrResults);
    						break;
    					}	    					
    					
    					// same value of attributes for different classes is
    					// NOT supported
    					logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling " +
    							"object class type (left: " + leftActualClass.getName() + "; right:" + 
    							rightActualClass.getName() + ")");
    					// Neither side holds a value in an attribute of its own type, so only a
    					// warning is logged and the pair still counts as matched.
    					break;
    				// Cases 5 and 6 only log a warning; the pair is still removed as matched after
    				// the switch.
    				case 5: // null value
    					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously." +
    						"  need to check the null handling code.");
    					break;
    				// The default case also records nothing, so any case code outside 1 to 6
    				// behaves like case 1.
    				case 6: // not supported case
    					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
    							leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    					break;
    				default:break;
    				}
    				}
    
    				
    				// Every similar pair ends here. Both elements leave the working lists whether
    				// or not an entry was recorded, and the inner loop stops, so each left element
    				// is paired at most once.
    				logger.debug("(" + "configValues" + "similar object found.  shrinking list.");     
    				logger.debug("removing left: " + left);
    				leftList.remove(left);
    				logger.debug("removing right: " + right);
    				rightList.remove(right);
    				matchFound = true;
    				break; 
    			}

    			// No identical or similar right element was found for this left element.
    			if(!matchFound)
    			{
    				// Wrapped as SybaseConfigValueCompare only to obtain the original object for
    				// the entry; the cast requires a SybaseConfigValue element.
    				compareLeft = new SybaseConfigValueCompare((SybaseConfigValue) left);
    				
    				logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare - Diff = " +
    				"configValues, right missing");
    				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			}
    		}

    		logger.debug("(configValues)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
    		// Whatever is left in rightList matched no left element, and each such element is
    		// reported as right-only, walking from the end.
    		for(int ri= rightList.size() - 1; ri >= 0; ri--)
    		{

    			compareRight = new SybaseConfigValueCompare((SybaseConfigValue) rightList.get(ri));
        
    			logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare - Diff = " +
    			"configValues, left missing");
    			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
    		} 
      
    	}
    	} catch(Exception e) {logger.error(e.toString(), e);}

    	// An empty ArrayCompareResults means the arrays matched, so nothing is added under
    	// "configValues".
    	if(!arrayCmp.isEmpty())
    		results.addNestedResults("configValues", arrayCmp);    	
    
    	// Elapsed milliseconds since the start, logged at debug level together with the attribute
    	// name.
    	long endtime = System.currentTimeMillis();
    	logger.debug("array comparison for configValues(com.seldelor.comparison.topology.app.db.sybase.SybaseConfigValueCompare)" + " exec time: " + (endtime - starttime));
    }

    /**
     * Uses the same pairing as compareAttribute_configValues, applied to the databases arrays,
     * with SybaseDatabaseCompare for unpaired elements and "databases" as the result key. Example:
     * left holds d1 and d2, right holds e2 and e3, where e2 is similar to d2 but differs in one
     * attribute and e3 matches nothing. d2 is visited first and pairs with e2 as a match entry, d1
     * finds no partner and becomes a left-only entry, and e3 is left over as a right-only entry.
     */
    void compareAttribute_databases(SybaseServerCompare obj,
      ObjectCompareResults results, boolean includeDynamic,
      boolean includeDeep,
      TwoDimensionalMap refMap)
  {
    // Start of the timing reported by the debug message at the end.
    long starttime = System.currentTimeMillis();

    // Attached under "databases" only when at least one entry was added.
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;

    	try
    	{
    	// The getter result is cast to Object[]. A failure while reading leaves that side null,
    	// and the other side is then reported in full as one-sided.
    	if(((SybaseServer) getOriginalObject()).hasDatabases())
    		leftArray = (Object[]) ((SybaseServer) getOriginalObject()).getDatabases();

    	if(((SybaseServer) obj.getOriginalObject()).hasDatabases())
    		rightArray = (Object[]) ((SybaseServer) obj.getOriginalObject()).getDatabases();
    	} catch(Exception e) {logger.error(e.toString(), e);}

    	try
    	{
    		ICompare compareLeft = null;
    		ICompare compareRight = null;

    	// Neither server has databases, so nothing is compared and nothing is recorded.
    	if((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
    	{
    		// do nothing
    	}
    	else if((leftArray == null || leftArray.length == 0) && 
    			(rightArray != null && rightArray.length != 0))
    	{
      
    		// Left is empty, so each right database is reported as right-only, in array order.
    		for(int ri=0; ri<rightArray.length; ri++)
    		{
    			// Each right element must be a SybaseDatabase for this cast. The first element
    			// that is not makes the cast throw, and the catch at the end stops any further
    			// entries.
    			compareRight = new SybaseDatabaseCompare((SybaseDatabase) rightArray[ri]);
        
    			logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare - Diff = " +
    			"databases, left missing");
    			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       
    		}
    	}
    	else if((leftArray != null && leftArray.length != 0) && 
    			(rightArray == null || rightArray.length == 0))
    	{

    		// Right is empty, so each left database is reported as left-only.
    		for(int li=0; li<leftArray.length; li++)
    		{
    			compareLeft = new SybaseDatabaseCompare((SybaseDatabase) leftArray[li]);
        
    			logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare - Diff = " +
    			"databases, right missing");
    			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    		}  
    	}
    	else
    	{
    		// Both sides have databases, so pairing begins with the two working lists below.
    		boolean matchFound = false;
        
    		logger.debug("databases(com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare)" + "leftArray lengh=" + leftArray.length + 
    		"; rightArray length=" + rightArray.length);
        
    		// Both lists shrink as pairs are found, which is why the loops below read sizes afresh
    		// on each pass.
    		List leftList = CompareUtil.array2List(leftArray);
    		List rightList = CompareUtil.array2List(rightArray);

    		// Left databases are taken from the last to the first; each one is either paired or
    		// reported as left-only before the next is taken.
    		for(int li= leftList.size() - 1; li >= 0; li--)
    		{

    			matchFound = false;

    			Object left = (Object) leftList.get(li);

    			// The interface of the left database is computed once per left element and reused
    			// for every right candidate.
    			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left); 

    			for(int ri= rightList.size() - 1; ri >= 0; ri--)
    			{

    				Object right = (Object) rightList.get(ri);

    				// Identity check first: a database that CompareUtil judges to be the same is
    				// dropped with no entry, so such databases do not reach compareObject.
    				if(CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
    				{
    					leftList.remove(left);
    					rightList.remove(right);
    					matchFound = true;
    					break;
    				}

          
    				logger.trace("(" + "databases" + "same object NOT found.");     

    				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
    				
    				// The base name given here is the SybaseDatabase interface name, the element
    				// type of this array.
    				Map<Integer, String>compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase");

    				Set keys = compareClassInfo.keySet();
    				Iterator iter = keys.iterator();
    				// The case code is the first key in the returned map, and the compare class
    				// name is the value stored under it.
    				Integer compareCase = (Integer)(iter.next());
    				String compareClassName = (String)compareClassInfo.get(compareCase);

    				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

    				// compareClassName must name an ICompare class with a public no-argument
    				// constructor; otherwise the reflective call throws and the outer catch ends
    				// the pairing.
    				compareLeft = (ICompare) Class.forName(compareClassName).newInstance(); 
    				compareLeft.setOriginalObject((ModelObject) left);

    				compareRight = (ICompare) Class.forName(compareClassName).newInstance(); 
    				compareRight.setOriginalObject((ModelObject) right);    
                          

    				logger.debug("(" + "databases" + " leftGuid=" + compareLeft.toString()
    						+ "; rightGuid=" + compareRight.toString());

    				// A right database that is not similar is simply skipped, so it stays
    				// available to the remaining left databases.
    				if(!compareLeft.similarObject(compareRight))
    					continue;

    				logger.debug("****** calling compareObject for attribute " + "databases");     
    				// The databases are compared recursively with the same flags and refMap that
    				// this method received.
    				ObjectCompareResults attrResults = ((ICompare) compareLeft).compareObject((ICompare) compareRight, includeDynamic, includeDeep, refMap);

    				// Any difference in the attributes of the common compare class is recorded as
    				// a match entry for this pair.
    				if(!attrResults.isEmpty())
    				{
    					arrayCmp.addNestedResultsMatch(attrResults);
    				}
    				else
    				{
    				// Used only by the class-type cases below when the two interfaces differ.
    				String leftCompareClassName = null;
    				String rightCompareClassName = null;
    				boolean diff = false;

    				// will handle subclass object info recursively
    				switch(compareCase.intValue())
    				{
    				// Same interface and no attribute differences: the pair is matched with no
    				// entry.
    				case 1: // same class type
    					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
    					break;
    				// Left is the more general database type, so the right element's own
    				// attributes decide whether a class-type entry is added.
    				case 2: // left is super class type: check subclass attr
    					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    					
    					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    					compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
    					compareRight.setOriginalObject((ModelObject) right);
    					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    					if(diff)
    					{
    						attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
    								(leftActualClass.getName(), rightActualClass.getName()));
    						arrayCmp.addNestedResultsMatch(attrResults);
    						break;
    					}
    					else // recursively check super class attributes until root level 
    					{    					
	    					// The upward walk from the right element's interface toward the left
	    					// element's interface starts here.
	    					Class sClass = rightActualClass;
	
	    					logger.trace("sClass name: " + sClass.getName());
	    					Class rootCls = Class.forName(leftActualClass.getName()); // root level
	    					boolean searching = true;
	    					while(searching)
	    					{
	    						// check if right class type support this root class type
	    						Class[] supers = sClass.getInterfaces();
	    						// Each pass tests the direct super interfaces of the current
	    						// interface.
	    						for(int i=0; i<supers.length; i++)
	    						{
	    							logger.trace("supers[" + i + "] name: " + supers[i].getName());
	    							// same value of attributes for different classes is
	    							// NOT supported
	    							if(supers[i].getName().equals(rootCls.getName())) 
	    							{
	    								logger.warning("UNEXPECTED COMPARE CASE: same object value with different " +
	    										"object class type (left: " + leftActualClass.getName() + "; right:" + 
	    										rightActualClass.getName() + ")");
	    								searching = false;
	    								break;
	    							}
	    							// The interface becomes the starting point for the next pass
	    							// of the while loop.
	    							sClass = supers[i]; // super interface
	    							// stop searching when reaching root class level
	    							if(!rootCls.isAssignableFrom(sClass)) 
	    							{	
	    								// No further interface in this array can lead to rootCls,
	    								// so the walk stops with a warning.
	    								if(i == supers.length-1)// no interface can be considered as super class for the case
	    								{
	    									logger.warning("UNEXPECTED: no super class type is assignable from" +
	    											" root leve: " + rootCls.getName());
	    									searching = false;
	    								}
	    							}
	    							else
	    							{
	    								// An ancestor within rootCls's hierarchy: its compare
	    								// class checks the right database for set attributes.
	    								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	    		
	    								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
	    								compareRight.setOriginalObject((ModelObject) right);
	    								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	    								
	    							}
	    							// A hit records "Object Class Type" with both interface names
	    							// and ends the walk.
	    							if(diff)
	    							{
	    								attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
	    			    						(leftActualClass.getName(), rightActualClass.getName()));
	    								arrayCmp.addNestedResultsMatch(attrResults);
	    								searching = false;
	    								break;
	    							}		    
	    							
	    						}
	    					}
    					}	    				
	    				
    					break;
    				// Left is the more specific database type, so the checks mirror case 2 on the
    				// left element.
    				case 3: // right is super class type: check subclass attr
    					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    					
    					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    					compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
    					compareLeft.setOriginalObject((ModelObject) left);
    					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    					if(diff)
    					{
    						attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
    								(leftActualClass.getName(), rightActualClass.getName()));
    						arrayCmp.addNestedResultsMatch(attrResults);
    						break;
    					}
    					else // recursively check super class attributes until root level 
    					{    					
	    					// Starts from the left element's interface and climbs toward the right
	    					// element's interface.
	    					Class sClass = leftActualClass;
	
	    					logger.trace("sClass name: " + sClass.getName());
	    					Class rootCls = Class.forName(rightActualClass.getName()); // root level
	    					boolean searching = true;
	    					while(searching)
	    					{
	    						// check if left class type support this root class type
	    						Class[] supers = sClass.getInterfaces();
	    						for(int i=0; i<supers.length; i++)
	    						{
	    							logger.trace("supers[" + i + "] name: " + supers[i].getName());
	    							// same value of attributes for different classes is
	    							// NOT supported
	    							if(supers[i].getName().equals(rootCls.getName())) 
	    							{
	    								logger.warning("UNEXPECTED COMPARE CASE: same object value with different " +
	    										"object class type (left: " + leftActualClass.getName() + "; right:" + 
	    										rightActualClass.getName() + ")");
	    								searching = false;
	    								break;
	    							}
	    							// Moves the walk up to this super interface.
	    							sClass = supers[i]; // super interface
	    							// stop searching when reaching root class level
	    							if(!rootCls.isAssignableFrom(sClass)) 
	    							{	
	    								// Stops with a warning once the last super interface turns
	    								// out to be outside rootCls's hierarchy.
	    								if(i == supers.length-1) // no interface can be considered as super class for the case
	    								{
	    									logger.warning("UNEXPECTED: no super class type is assignable from" +
	    											" root leve: " + rootCls.getName());
	    									searching = false;
	    								}
	    							}
	    							else
	    							{
	    								// Looks up the compare class for this ancestor by its
	    								// interface name.
	    								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	    		
	    								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
	    								// compareLeft, rebuilt from the ancestor's compare class,
	    								// is checked on the left object here.
	    								compareLeft.setOriginalObject((ModelObject) left);
	    								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	    								
	    							}
	    							// A set attribute at this level records the class-type entry
	    							// and stops the search.
	    							if(diff)
	    							{
	    								attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
	    			    						(leftActualClass.getName(), rightActualClass.getName()));
	    								arrayCmp.addNestedResultsMatch(attrResults);
	    								searching = false;
	    								break;
	    							}		    
	    							
	    						}
	    					}
    					}	    				
	    				
    					break;
    				// Sibling database types: the left element's own attributes are checked first,
    				// then the right element's.
    				case 4: // sibling class type: check each subclass attr
    					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
    					
    					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    					compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
    					compareLeft.setOriginalObject((ModelObject) left);
    					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    					if(diff)
    					{
    						attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
    								(leftActualClass.getName(), rightActualClass.getName()));
    						arrayCmp.addNestedResultsMatch(attrResults);
    						break;
    					}
    					
    					// Reached only when the left database's own compare class found no set
    					// attribute.
    					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    					compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
    					compareRight.setOriginalObject((ModelObject) right);
    					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    					if(diff)
    					{
    						attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
    								(leftActualClass.getName(), rightActualClass.getName()));
    						arrayCmp.addNestedResultsMatch(attrResults);
    						break;
    					}	    					
    					
    					// same value of attributes for different classes is
    					// NOT supported
    					logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling " +
    							"object class type (left: " + leftActualClass.getName() + "; right:" + 
    							rightActualClass.getName() + ")");
    					// Neither sibling holds a value of its own type; the warning is the only
    					// output.
    					break;
    				// Logged only; the pair is still removed as matched.
    				case 5: // null value
    					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously." +
    						"  need to check the null handling code.");
    					break;
    				// Logged only, with both interface names; the pair is still removed as
    				// matched.
    				case 6: // not supported case
    					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
    							leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    					break;
    				default:break;
    				}
    				}
    
    				
    				// A similar pair always leaves both working lists here, whatever the switch
    				// recorded.
    				logger.debug("(" + "databases" + "similar object found.  shrinking list.");     
    				logger.debug("removing left: " + left);
    				leftList.remove(left);
    				logger.debug("removing right: " + right);
    				rightList.remove(right);
    				matchFound = true;
    				break; 
    			}

    			// No right database paired with this left database.
    			if(!matchFound)
    			{
    				// The cast requires a SybaseDatabase element; the wrapper only supplies the
    				// original object for the entry.
    				compareLeft = new SybaseDatabaseCompare((SybaseDatabase) left);
    				
    				logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare - Diff = " +
    				"databases, right missing");
    				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			}
    		}

    		logger.debug("(databases)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
    		// Right databases still in the list paired with nothing and are reported as
    		// right-only.
    		for(int ri= rightList.size() - 1; ri >= 0; ri--)
    		{

    			compareRight = new SybaseDatabaseCompare((SybaseDatabase) rightList.get(ri));
        
    			logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare - Diff = " +
    			"databases, left missing");
    			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
    		} 
      
    	}
    	} catch(Exception e) {logger.error(e.toString(), e);}

    	// Entries are attached under "databases" only when the array comparison found something.
    	if(!arrayCmp.isEmpty())
    		results.addNestedResults("databases", arrayCmp);    	
    
    	long endtime = System.currentTimeMillis();
    	// Debug timing covering both the reading and the pairing of the arrays.
    	logger.debug("array comparison for databases(com.seldelor.comparison.topology.app.db.sybase.SybaseDatabaseCompare)" + " exec time: " + (endtime - starttime));
    }

    /**
     * Compares the scalar fullVersion with equals and adds a PrimitiveCompareResults under
     * "fullVersion" when the values differ or only one side has a value; includeDynamic,
     * includeDeep and refMap are not used.
     */
    void compareAttribute_fullVersion(SybaseServerCompare obj,
      ObjectCompareResults results, boolean includeDynamic,
      boolean includeDeep,
      TwoDimensionalMap refMap)
  {
    try
    {
    Object left = null;
    Object right = null;
    // An unset fullVersion leaves that side null, so the cases below treat unset and null alike.
    if(((SybaseServer) getOriginalObject()).hasFullVersion())
    {
      left = ((SybaseServer) getOriginalObject()).getFullVersion();
      logger.debug("left=" + left);
    }

    // Reads the right server the same way; a right original that is not a SybaseServer makes this
    // cast throw, and the catch at the end handles it.
    if(((SybaseServer) obj.getOriginalObject()).hasFullVersion())
    {
      right = ((SybaseServer) obj.getOriginalObject()).getFullVersion();
      logger.debug("right=" + right);
    }

      // Neither side has a value, so no entry is added.
      if(left == null && right == null)
      {
        // do nothing
      }
      else if(left == null)
      {
        // Only the right side has a value; for example, an unset left side against "x" gives the
        // pair (null, "x").
        results.addNestedResults("fullVersion", new PrimitiveCompareResults(null, right));
      }
      else if(right == null)
      {
        // Only the left side has a value, so the entry holds the left value and null.
        results.addNestedResults("fullVersion", new PrimitiveCompareResults(left, null));
      }
      else
      {
      	// Both sides are set, and an entry is added only when equals is false; "a" against "a"
      	// adds nothing, while "a" against "b" adds ("a", "b").
      	if(!left.equals(right))
      	{
      		logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare - Diff = " +
      		"fullVersion");
      		results.addNestedResults("fullVersion", new PrimitiveCompareResults(left, right));
      	}
      }
    }
    catch(Exception e)
    {
      // A failure is logged, and results is left without a fullVersion entry.
      logger.error(e.toString(), e);
    }
  }

  /**
   * Pairs the logins arrays the way compareAttribute_configValues does, with SybaseLoginCompare
   * for one-sided entries and "logins" as the result key. Matching is greedy: each left login,
   * taken from the end, pairs with the first similar right login found while scanning from the
   * end, and that right login is then unavailable to the left logins that come later. For example,
   * if the last left login b is similar to both right logins x and y, b takes y because y is
   * scanned first, and the earlier left login a can only pair with x.
   */
  void compareAttribute_logins(SybaseServerCompare obj,
      ObjectCompareResults results, boolean includeDynamic,
      boolean includeDeep,
      TwoDimensionalMap refMap)
  {
    // Timing start for the debug message at the end of the method.
    long starttime = System.currentTimeMillis();

    // Holds the per-login entries until the end of the method.
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;

    	// The has checks and getter calls for both servers are guarded together; a failure leaves
    	// any side not yet read as null.
    	try
    	{
    	if(((SybaseServer) getOriginalObject()).hasLogins())
    		leftArray = (Object[]) ((SybaseServer) getOriginalObject()).getLogins();

    	if(((SybaseServer) obj.getOriginalObject()).hasLogins())
    		rightArray = (Object[]) ((SybaseServer) obj.getOriginalObject()).getLogins();
    	} catch(Exception e) {logger.error(e.toString(), e);}

    	try
    	{
    		ICompare compareLeft = null;
    		ICompare compareRight = null;

    	// No logins on either side, so there is nothing to report.
    	if((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
    	{
    		// do nothing
    	}
    	else if((leftArray == null || leftArray.length == 0) && 
    			(rightArray != null && rightArray.length != 0))
    	{
      
    		// Every right login is reported as right-only, because the left side has none.
    		for(int ri=0; ri<rightArray.length; ri++)
    		{
    			compareRight = new SybaseLoginCompare((SybaseLogin) rightArray[ri]);
        
    			logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare - Diff = " +
    			"logins, left missing");
    			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       
    		}
    	}
    	else if((leftArray != null && leftArray.length != 0) && 
    			(rightArray == null || rightArray.length == 0))
    	{

    		// Every left login is reported as left-only, because the right side has none.
    		for(int li=0; li<leftArray.length; li++)
    		{
    			compareLeft = new SybaseLoginCompare((SybaseLogin) leftArray[li]);
        
    			logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare - Diff = " +
    			"logins, right missing");
    			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    		}  
    	}
    	else
    	{
    		// Set to true only when an identical or similar right login is found for the current
    		// left login.
    		boolean matchFound = false;
        
    		logger.debug("logins(com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare)" + "leftArray lengh=" + leftArray.length + 
    		"; rightArray length=" + rightArray.length);
        
    		// Working copies for pairing: matched logins are removed from these lists.
    		List leftList = CompareUtil.array2List(leftArray);
    		List rightList = CompareUtil.array2List(rightArray);

    		// Visits left logins from the last index down to 0.
    		for(int li= leftList.size() - 1; li >= 0; li--)
    		{

    			matchFound = false;

    			// The current left login stays fixed while every remaining right login is tried
    			// against it.
    			Object left = (Object) leftList.get(li);

    			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left); 

    			for(int ri= rightList.size() - 1; ri >= 0; ri--)
    			{

    				Object right = (Object) rightList.get(ri);

    				// Logins that CompareUtil judges identical are removed without an entry.
    				if(CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
    				{
    					leftList.remove(left);
    					rightList.remove(right);
    					matchFound = true;
    					break;
    				}

          
    				logger.trace("(" + "logins" + "same object NOT found.");     

    				// The right login's interface is needed both to choose the compare class and
    				// for the class-type cases.
    				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
    				
    				// SybaseLogin is the base interface for this array, and CompareUtil uses it
    				// when picking the case and compare class.
    				Map<Integer, String>compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.sybase.SybaseLogin");

    				Set keys = compareClassInfo.keySet();
    				Iterator iter = keys.iterator();
    				Integer compareCase = (Integer)(iter.next());
    				// The compare class stored under the chosen case code.
    				String compareClassName = (String)compareClassInfo.get(compareCase);

    				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

    				compareLeft = (ICompare) Class.forName(compareClassName).newInstance(); 
    				compareLeft.setOriginalObject((ModelObject) left);

    				// The right login is wrapped in the same compare class as the left login, so
    				// both sides are read through one type.
    				compareRight = (ICompare) Class.forName(compareClassName).newInstance(); 
    				compareRight.setOriginalObject((ModelObject) right);    
                          

    				logger.debug("(" + "logins" + " leftGuid=" + compareLeft.toString()
    						+ "; rightGuid=" + compareRight.toString());

    				// A right login that is not similar is skipped, and the scan moves to the next
    				// lower index.
    				if(!compareLeft.similarObject(compareRight))
    					continue;

    				logger.debug("****** calling compareObject for attribute " + "logins");     
    				// Recursive comparison of the paired logins, with refMap shared so that pairs
    				// already compared are not compared again.
    				ObjectCompareResults attrResults = ((ICompare) compareLeft).compareObject((ICompare) compareRight, includeDynamic, includeDeep, refMap);

    				// Differences found in the shared attributes become a match entry.
    				if(!attrResults.isEmpty())
    				{
    					arrayCmp.addNestedResultsMatch(attrResults);
    				}
    				else
    				{
    				String leftCompareClassName = null;
    				String rightCompareClassName = null;
    				boolean diff = false;

    				// will handle subclass object info recursively
    				switch(compareCase.intValue())
    				{
    				// Matching interfaces with no differences: nothing is recorded.
    				case 1: // same class type
    					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
    					break;
    				// The left login has the more general type, so the right login's own
    				// attributes are checked.
    				case 2: // left is super class type: check subclass attr
    					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    					
    					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    					compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
    					compareRight.setOriginalObject((ModelObject) right);
    					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    					// A set attribute on the right login's own type records the interface
    					// names and ends the case.
    					if(diff)
    					{
    						attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
    								(leftActualClass.getName(), rightActualClass.getName()));
    						arrayCmp.addNestedResultsMatch(attrResults);
    						break;
    					}
    					else // recursively check super class attributes until root level 
    					{    					
	    					// The right login had no set attribute of its own type, so its
	    					// ancestor interfaces are checked, climbing toward the left login's
	    					// interface.
	    					Class sClass = rightActualClass;
	
	    					logger.trace("sClass name: " + sClass.getName());
	    					Class rootCls = Class.forName(leftActualClass.getName()); // root level
	    					boolean searching = true;
	    					while(searching)
	    					{
	    						// check if right class type support this root class type
	    						Class[] supers = sClass.getInterfaces();
	    						// Tests each direct super interface of the current interface in
	    						// array order.
	    						for(int i=0; i<supers.length; i++)
	    						{
	    							logger.trace("supers[" + i + "] name: " + supers[i].getName());
	    							// same value of attributes for different classes is
	    							// NOT supported
	    							if(supers[i].getName().equals(rootCls.getName())) 
	    							{
	    								logger.warning("UNEXPECTED COMPARE CASE: same object value with different " +
	    										"object class type (left: " + leftActualClass.getName() + "; right:" + 
	    										rightActualClass.getName() + ")");
	    								searching = false;
	    								break;
	    							}
	    							// The walk continues from this interface on the next pass.
	    							sClass = supers[i]; // super interface
	    							// stop searching when reaching root class level
	    							if(!rootCls.isAssignableFrom(sClass)) 
	    							{	
	    								// The last interface is not a subtype of rootCls, so the
	    								// walk stops after a warning.
	    								if(i == supers.length-1)// no interface can be considered as super class for the case
	    								{
	    									logger.warning("UNEXPECTED: no super class type is assignable from" +
	    											" root leve: " + rootCls.getName());
	    									searching = false;
	    								}
	    							}
	    							else
	    							{
	    								// A compare class for this ancestor checks the right login
	    								// for values at this level.
	    								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	    		
	    								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
	    								compareRight.setOriginalObject((ModelObject) right);
	    								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	    								
	    							}
	    							if(diff)
	    							{
	    								attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
	    			    						(leftActualClass.getName(), rightActualClass.getName()));
	    								arrayCmp.addNestedResultsMatch(attrResults);
	    								searching = false;
	    								break;
	    							}		    
	    							
	    						}
	    					}
    					}	    				
	    				
    					break;
    				// The left login has the more specific type, so the checks run on the left
    				// login instead.
    				case 3: // right is super class type: check subclass attr
    					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    					
    					// Resolved from the left login's own interface name.
    					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    					compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
    					compareLeft.setOriginalObject((ModelObject) left);
    					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    					if(diff)
    					{
    						attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
    								(leftActualClass.getName(), rightActualClass.getName()));
    						arrayCmp.addNestedResultsMatch(attrResults);
    						break;
    					}
    					else // recursively check super class attributes until root level 
    					{    					
	    					// Climbs from the left login's interface toward the right login's
	    					// interface.
	    					Class sClass = leftActualClass;
	
	    					logger.trace("sClass name: " + sClass.getName());
	    					// The right login's interface is the level where this walk ends.
	    					Class rootCls = Class.forName(rightActualClass.getName()); // root level
	    					boolean searching = true;
	    					while(searching)
	    					{
	    						// check if left class type support this root class type
	    						Class[] supers = sClass.getInterfaces();
	    						for(int i=0; i<supers.length; i++)
	    						{
	    							logger.trace("supers[" + i + "] name: " + supers[i].getName());
	    							// same value of attributes for different classes is
	    							// NOT supported
	    							if(supers[i].getName().equals(rootCls.getName())) 
	    							{
	    								logger.warning("UNEXPECTED COMPARE CASE: same object value with different " +
	    										"object class type (left: " + leftActualClass.getName() + "; right:" + 
	    										rightActualClass.getName() + ")");
	    								searching = false;
	    								break;
	    							}
	    							// The current interface becomes the base of the next pass.
	    							sClass = supers[i]; // super interface
	    							// stop searching when reaching root class level
	    							if(!rootCls.isAssignableFrom(sClass)) 
	    							{	
	    								// A warning ends the walk when no interface in this array
	    								// is a subtype of rootCls.
	    								if(i == supers.length-1) // no interface can be considered as super class for the case
	    								{
	    									logger.warning("UNEXPECTED: no super class type is assignable from" +
	    											" root leve: " + rootCls.getName());
	    									searching = false;
	    								}
	    							}
	    							else
	    							{
	    								// The compare class for this ancestor, resolved by name,
	    								// checks the left login.
	    								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	    		
	    								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
	    								// compareLeft, rebuilt from the ancestor's compare class,
	    								// is checked on the left object.
	    								compareLeft.setOriginalObject((ModelObject) left);
	    								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	    								
	    							}
	    							if(diff)
	    							{
	    								attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
	    			    						(leftActualClass.getName(), rightActualClass.getName()));
	    								arrayCmp.addNestedResultsMatch(attrResults);
	    								searching = false;
	    								break;
	    							}		    
	    							
	    						}
	    					}
    					}	    				
	    				
    					break;
    				// Sibling login types: the left login's own attributes are checked first and
    				// the right login's second; the first hit records the interface names.
    				case 4: // sibling class type: check each subclass attr
    					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
    					
    					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    					compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
    					compareLeft.setOriginalObject((ModelObject) left);
    					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    					if(diff)
    					{
    						attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
    								(leftActualClass.getName(), rightActualClass.getName()));
    						arrayCmp.addNestedResultsMatch(attrResults);
    						break;
    					}
    					
    					// Reached only when the left login's own type holds no set attribute.
    					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    					compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
    					compareRight.setOriginalObject((ModelObject) right);
    					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    					if(diff)
    					{
    						attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
    								(leftActualClass.getName(), rightActualClass.getName()));
    						arrayCmp.addNestedResultsMatch(attrResults);
    						break;
    					}	    					
    					
    					// same value of attributes for different classes is
    					// NOT supported
    					logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling " +
    							"object class type (left: " + leftActualClass.getName() + "; right:" + 
    							rightActualClass.getName() + ")");
    					// Both siblings lack values of their own type, and the case ends with only
    					// a warning.
    					break;
    				// Warning only; the pair still counts as matched.
    				case 5: // null value
    					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously." +
    						"  need to check the null handling code.");
    					break;
    				// Warning only, naming both interfaces; the pair still counts as matched.
    				case 6: // not supported case
    					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
    							leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    					break;
    				default:break;
    				}
    				}
    
    				
    				// The pair is removed and the scan for this left login ends.
    				logger.debug("(" + "logins" + "similar object found.  shrinking list.");     
    				logger.debug("removing left: " + left);
    				leftList.remove(left);
    				logger.debug("removing right: " + right);
    				rightList.remove(right);
    				matchFound = true;
    				break; 
    			}

    			// The left login found no partner among the remaining right logins.
    			if(!matchFound)
    			{
    				// The cast requires a SybaseLogin element; the wrapper only supplies the
    				// original object.
    				compareLeft = new SybaseLoginCompare((SybaseLogin) left);
    				
    				logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare - Diff = " +
    				"logins, right missing");
    				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			}
    		}

    		logger.debug("(logins)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
    		// Right logins that were never paired are reported as right-only.
    		for(int ri= rightList.size() - 1; ri >= 0; ri--)
    		{

    			compareRight = new SybaseLoginCompare((SybaseLogin) rightList.get(ri));
        
    			logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare - Diff = " +
    			"logins, left missing");
    			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
    		} 
      
    	}
    	} catch(Exception e) {logger.error(e.toString(), e);}

    	// An empty result leaves no "logins" entry in results.
    	if(!arrayCmp.isEmpty())
    		results.addNestedResults("logins", arrayCmp);    	
    
    	long endtime = System.currentTimeMillis();
    	// Debug timing for the logins comparison.
    	logger.debug("array comparison for logins(com.seldelor.comparison.topology.app.db.sybase.SybaseLoginCompare)" + " exec time: " + (endtime - starttime));
    }

    /**
     * Compares the remoteServers arrays with the same pairing used for configValues, using
     * SybaseRemoteServerCompare for one-sided entries and "remoteServers" as the key. For example,
     * if the left server has no remote servers and the right server has two, the left-empty branch
     * adds two right-only entries and nothing is compared recursively.
     */
    void compareAttribute_remoteServers(SybaseServerCompare obj,
      ObjectCompareResults results, boolean includeDynamic,
      boolean includeDeep,
      TwoDimensionalMap refMap)
  {
    // Timing start for the debug message at the end.
    long starttime = System.currentTimeMillis();

    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;

    	// Guarded reads: a failure leaves the unread side null, and it is then treated as having
    	// no remote servers.
    	try
    	{
    	if(((SybaseServer) getOriginalObject()).hasRemoteServers())
    		leftArray = (Object[]) ((SybaseServer) getOriginalObject()).getRemoteServers();

    	if(((SybaseServer) obj.getOriginalObject()).hasRemoteServers())
    		rightArray = (Object[]) ((SybaseServer) obj.getOriginalObject()).getRemoteServers();
    	} catch(Exception e) {logger.error(e.toString(), e);}

    	try
    	{
    		ICompare compareLeft = null;
    		ICompare compareRight = null;

    	// No remote servers on either side, so nothing is recorded.
    	if((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
    	{
    		// do nothing
    	}
    	else if((leftArray == null || leftArray.length == 0) && 
    			(rightArray != null && rightArray.length != 0))
    	{
      
    		// Only the right server has remote servers, so each one becomes a right-only entry.
    		for(int ri=0; ri<rightArray.length; ri++)
    		{
    			// Each right element must be a SybaseRemoteServer for this cast.
    			compareRight = new SybaseRemoteServerCompare((SybaseRemoteServer) rightArray[ri]);
        
    			logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare - Diff = " +
    			"remoteServers, left missing");
    			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       
    		}
    	}
    	else if((leftArray != null && leftArray.length != 0) && 
    			(rightArray == null || rightArray.length == 0))
    	{

    		// Only the left server has remote servers, so each one becomes a left-only entry.
    		for(int li=0; li<leftArray.length; li++)
    		{
    			compareLeft = new SybaseRemoteServerCompare((SybaseRemoteServer) leftArray[li]);
        
    			logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare - Diff = " +
    			"remoteServers, right missing");
    			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    		}  
    	}
    	else
    	{
    		// Both servers have remote servers, so the two-list pairing begins.
    		boolean matchFound = false;
        
    		logger.debug("remoteServers(com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare)" + "leftArray lengh=" + leftArray.length + 
    		"; rightArray length=" + rightArray.length);
        
    		// Both lists shrink as pairs are found; any elements remaining afterwards are reported
    		// as one-sided.
    		List leftList = CompareUtil.array2List(leftArray);
    		List rightList = CompareUtil.array2List(rightArray);

    		// Left remote servers are taken from the end of the list.
    		for(int li= leftList.size() - 1; li >= 0; li--)
    		{

    			matchFound = false;

    			Object left = (Object) leftList.get(li);

    			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left); 

    			for(int ri= rightList.size() - 1; ri >= 0; ri--)
    			{

    				Object right = (Object) rightList.get(ri);

    				// Identical remote servers are removed without an entry.
    				if(CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
    				{
    					leftList.remove(left);
    					rightList.remove(right);
    					matchFound = true;
    					break;
    				}

          
    				logger.trace("(" + "remoteServers" + "same object NOT found.");     

    				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
    				
    				// SybaseRemoteServer is the element interface for this array.
    				Map<Integer, String>compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.sybase.SybaseRemoteServer");

    				Set keys = compareClassInfo.keySet();
    				Iterator iter = keys.iterator();
    				// The first key of the returned map selects the case handled in the switch
    				// below.
    				Integer compareCase = (Integer)(iter.next());
    				String compareClassName = (String)compareClassInfo.get(compareCase);

    				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

    				// Reflective creation of the common compare class; a missing class or
    				// constructor throws, and the outer catch ends the pairing.
    				compareLeft = (ICompare) Class.forName(compareClassName).newInstance(); 
    				compareLeft.setOriginalObject((ModelObject) left);

    				compareRight = (ICompare) Class.forName(compareClassName).newInstance(); 
    				compareRight.setOriginalObject((ModelObject) right);    
                          

    				logger.debug("(" + "remoteServers" + " leftGuid=" + compareLeft.toString()
    						+ "; rightGuid=" + compareRight.toString());

    				// Dissimilar right remote servers stay in the list for the remaining left
    				// elements.
    				if(!compareLeft.similarObject(compareRight))
    					continue;

    				logger.debug("****** calling compareObject for attribute " + "remoteServers");     
    				// The matched pair is compared attribute by attribute through the common
    				// compare class.
    				ObjectCompareResults attrResults = ((ICompare) compareLeft).compareObject((ICompare) compareRight, includeDynamic, includeDeep, refMap);

    				// Differences in the shared attributes are stored as a match entry.
    				if(!attrResults.isEmpty())
    				{
    					arrayCmp.addNestedResultsMatch(attrResults);
    				}
    				else
    				{
    				String leftCompareClassName = null;
    				String rightCompareClassName = null;
    				boolean diff = false;

    				// will handle subclass object info recursively
    				switch(compareCase.intValue())
    				{
    				// Same type with no differences: nothing is recorded.
    				case 1: // same class type
    					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
    					break;
    				// The right remote server has the more specific type, so its own attributes
    				// are checked first.
    				case 2: // left is super class type: check subclass attr
    					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    					
    					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    					compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
    					compareRight.setOriginalObject((ModelObject) right);
    					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    					if(diff)
    					{
    						attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
    								(leftActualClass.getName(), rightActualClass.getName()));
    						arrayCmp.addNestedResultsMatch(attrResults);
    						break;
    					}
    					else // recursively check super class attributes until root level 
    					{    					
	    					// Walks up from the right remote server's interface when its own level
	    					// had no values.
	    					Class sClass = rightActualClass;
	
	    					logger.trace("sClass name: " + sClass.getName());
	    					Class rootCls = Class.forName(leftActualClass.getName()); // root level
	    					boolean searching = true;
	    					while(searching)
	    					{
	    						// check if right class type support this root class type
	    						Class[] supers = sClass.getInterfaces();
	    						for(int i=0; i<supers.length; i++)
	    						{
	    							logger.trace("supers[" + i + "] name: " + supers[i].getName());
	    							// same value of attributes for different classes is
	    							// NOT supported
	    							if(supers[i].getName().equals(rootCls.getName())) 
	    							{
	    								logger.warning("UNEXPECTED COMPARE CASE: same object value with different " +
	    										"object class type (left: " + leftActualClass.getName() + "; right:" + 
	    										rightActualClass.getName() + ")");
	    								searching = false;
	    								break;
	    							}
	    							// This interface becomes the base of the next pass.
	    							sClass = supers[i]; // super interface
	    							// stop searching when reaching root class level
	    							if(!rootCls.isAssignableFrom(sClass)) 
	    							{	
	    								// Stops with a warning if even the last super interface
	    								// falls outside rootCls's hierarchy.
	    								if(i == supers.length-1)// no interface can be considered as super class for the case
	    								{
	    									logger.warning("UNEXPECTED: no super class type is assignable from" +
	    											" root leve: " + rootCls.getName());
	    									searching = false;
	    								}
	    							}
	    							else
	    							{
	    								// Checks the right remote server through this ancestor's
	    								// compare class.
	    								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	    		
	    								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
	    								compareRight.setOriginalObject((ModelObject) right);
	    								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	    								
	    							}
	    							if(diff)
	    							{
	    								attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
	    			    						(leftActualClass.getName(), rightActualClass.getName()));
	    								arrayCmp.addNestedResultsMatch(attrResults);
	    								searching = false;
	    								break;
	    							}		    
	    							
	    						}
	    					}
    					}	    				
	    				
    					break;
    				// The left remote server has the more specific type, so the same checks run on
    				// the left element.
    				case 3: // right is super class type: check subclass attr
    					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    					
    					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    					compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
    					compareLeft.setOriginalObject((ModelObject) left);
    					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    					if(diff)
    					{
    						attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
    								(leftActualClass.getName(), rightActualClass.getName()));
    						arrayCmp.addNestedResultsMatch(attrResults);
    						break;
    					}
    					else // recursively check super class attributes until root level 
    					{    					
	    					// Walks up from the left remote server's interface.
	    					Class sClass = leftActualClass;
	
	    					logger.trace("sClass name: " + sClass.getName());
	    					Class rootCls = Class.forName(rightActualClass.getName()); // root level
	    					boolean searching = true;
	    					while(searching)
	    					{
	    						// check if left class type support this root class type
	    						Class[] supers = sClass.getInterfaces();
	    						for(int i=0; i<supers.length; i++)
	    						{
	    							logger.trace("supers[" + i + "] name: " + supers[i].getName());
	    							// same value of attributes for different classes is
	    							// NOT supported
	    							if(supers[i].getName().equals(rootCls.getName())) 
	    							{
	    								logger.warning("UNEXPECTED COMPARE CASE: same object value with different " +
	    										"object class type (left: " + leftActualClass.getName() + "; right:" + 
	    										rightActualClass.getName() + ")");
	    								searching = false;
	    								break;
	    							}
	    							sClass = supers[i]; // super interface
	    							// stop searching when reaching root class level
	    							if(!rootCls.isAssignableFrom(sClass)) 
	    							{	
	    								if(i == supers.length-1) // no interface can be considered as super class for the case
	    								{
	    									logger.warning("UNEXPECTED: no super class type is assignable from" +
	    											" root leve: " + rootCls.getName());
	    									searching = false;
	    								}
	    							}
	    							else
	    							{
	    								// The compare class for this ancestor is resolved from its
	    								// interface name.
	    								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	    		
	    								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
	    								// compareLeft, rebuilt from the ancestor's compare class,
	    								// is checked on the left object.
	    								compareLeft.setOriginalObject((ModelObject) left);
	    								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	    								
	    							}
	    							if(diff)
	    							{
	    								attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
	    			    						(leftActualClass.getName(), rightActualClass.getName()));
	    								arrayCmp.addNestedResultsMatch(attrResults);
	    								searching = false;
	    								break;
	    							}		    
	    							
	    						}
	    					}
    					}	    				
	    				
    					break;
    				// Sibling types: both remote servers are checked at their own level, left
    				// first.
    				case 4: // sibling class type: check each subclass attr
    					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
    					
    					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    					compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
    					compareLeft.setOriginalObject((ModelObject) left);
    					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    					if(diff)
    					{
    						attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
    								(leftActualClass.getName(), rightActualClass.getName()));
    						arrayCmp.addNestedResultsMatch(attrResults);
    						break;
    					}
    					
    					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    					compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
    					compareRight.setOriginalObject((ModelObject) right);
    					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    					if(diff)
    					{
    						attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
    								(leftActualClass.getName(), rightActualClass.getName()));
    						arrayCmp.addNestedResultsMatch(attrResults);
    						break;
    					}	    					
    					
    					// same value of attributes for different classes is
    					// NOT supported
    					logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling " +
    							"object class type (left: " + leftActualClass.getName() + "; right:" + 
    							rightActualClass.getName() + ")");
    					// No values on either sibling: warning only.
    					break;
    				// Warning only; the pair is still removed as matched.
    				case 5: // null value
    					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously." +
    						"  need to check the null handling code.");
    					break;
    				// Warning only; the pair is still removed as matched.
    				case 6: // not supported case
    					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
    							leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    					break;
    				default:break;
    				}
    				}
    
    				
    				// A similar pair is removed here whatever the switch recorded.
    				logger.debug("(" + "remoteServers" + "similar object found.  shrinking list.");     
    				logger.debug("removing left: " + left);
    				leftList.remove(left);
    				logger.debug("removing right: " + right);
    				rightList.remove(right);
    				matchFound = true;
    				break; 
    			}

    			// No partner was found for this left remote server.
    			if(!matchFound)
    			{
    				compareLeft = new SybaseRemoteServerCompare((SybaseRemoteServer) left);
    				
    				logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare - Diff = " +
    				"remoteServers, right missing");
    				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			}
    		}

    		logger.debug("(remoteServers)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
    		// Unpaired right remote servers become right-only entries.
    		for(int ri= rightList.size() - 1; ri >= 0; ri--)
    		{

    			compareRight = new SybaseRemoteServerCompare((SybaseRemoteServer) rightList.get(ri));
        
    			logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare - Diff = " +
    			"remoteServers, left missing");
    			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
    		} 
      
    	}
    	} catch(Exception e) {logger.error(e.toString(), e);}

    	// Attached only when at least one entry exists.
    	if(!arrayCmp.isEmpty())
    		results.addNestedResults("remoteServers", arrayCmp);    	
    
    	long endtime = System.currentTimeMillis();
    	logger.debug("array comparison for remoteServers(com.seldelor.comparison.topology.app.db.sybase.SybaseRemoteServerCompare)" + " exec time: " + (endtime - starttime));
    }

    /**
     * Compares the resourceLimitations arrays with the pairing used for configValues, using
     * SybaseResourceLimitationCompare for one-sided entries and "resourceLimitations" as the key.
     * Example: two left resource limitations against a null or empty right array take the
     * right-empty branch and give two left-only entries.
     */
    void compareAttribute_resourceLimitations(SybaseServerCompare obj,
      ObjectCompareResults results, boolean includeDynamic,
      boolean includeDeep,
      TwoDimensionalMap refMap)
  {
    // Start of the timing for this attribute.
    long starttime = System.currentTimeMillis();

    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;

    	// Guarded reads of both arrays; a failure leaves that side null.
    	try
    	{
    	if(((SybaseServer) getOriginalObject()).hasResourceLimitations())
    		leftArray = (Object[]) ((SybaseServer) getOriginalObject()).getResourceLimitations();

    	if(((SybaseServer) obj.getOriginalObject()).hasResourceLimitations())
    		rightArray = (Object[]) ((SybaseServer) obj.getOriginalObject()).getResourceLimitations();
    	} catch(Exception e) {logger.error(e.toString(), e);}

    	try
    	{
    		ICompare compareLeft = null;
    		ICompare compareRight = null;

    	// Neither side has resource limitations.
    	if((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
    	{
    		// do nothing
    	}
    	else if((leftArray == null || leftArray.length == 0) && 
    			(rightArray != null && rightArray.length != 0))
    	{
      
    		// The left side is empty, so every right resource limitation is reported as
    		// right-only.
    		for(int ri=0; ri<rightArray.length; ri++)
    		{
    			compareRight = new SybaseResourceLimitationCompare((SybaseResourceLimitation) rightArray[ri]);
        
    			logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare - Diff = " +
    			"resourceLimitations, left missing");
    			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       
    		}
    	}
    	else if((leftArray != null && leftArray.length != 0) && 
    			(rightArray == null || rightArray.length == 0))
    	{

    		// The right side is empty, so every left resource limitation is reported as left-only.
    		for(int li=0; li<leftArray.length; li++)
    		{
    			compareLeft = new SybaseResourceLimitationCompare((SybaseResourceLimitation) leftArray[li]);
        
    			logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare - Diff = " +
    			"resourceLimitations, right missing");
    			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    		}  
    	}
    	else
    	{
    		// Pairing of resource limitations present on both sides.
    		boolean matchFound = false;
        
    		logger.debug("resourceLimitations(com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare)" + "leftArray lengh=" + leftArray.length + 
    		"; rightArray length=" + rightArray.length);
        
    		List leftList = CompareUtil.array2List(leftArray);
    		List rightList = CompareUtil.array2List(rightArray);

    		// Left elements are visited from the end of the list.
    		for(int li= leftList.size() - 1; li >= 0; li--)
    		{

    			matchFound = false;

    			Object left = (Object) leftList.get(li);

    			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left); 

    			for(int ri= rightList.size() - 1; ri >= 0; ri--)
    			{

    				Object right = (Object) rightList.get(ri);

    				// Identical elements are removed without producing an entry.
    				if(CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
    				{
    					leftList.remove(left);
    					rightList.remove(right);
    					matchFound = true;
    					break;
    				}

          
    				logger.trace("(" + "resourceLimitations" + "same object NOT found.");     

    				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
    				
    				// SybaseResourceLimitation is the element interface handed to CompareUtil.
    				Map<Integer, String>compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.sybase.SybaseResourceLimitation");

    				Set keys = compareClassInfo.keySet();
    				Iterator iter = keys.iterator();
    				// The case code that drives the switch below.
    				Integer compareCase = (Integer)(iter.next());
    				String compareClassName = (String)compareClassInfo.get(compareCase);

    				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

    				// Both elements are compared through this one compare class.
    				compareLeft = (ICompare) Class.forName(compareClassName).newInstance(); 
    				compareLeft.setOriginalObject((ModelObject) left);

    				compareRight = (ICompare) Class.forName(compareClassName).newInstance(); 
    				compareRight.setOriginalObject((ModelObject) right);    
                          

    				logger.debug("(" + "resourceLimitations" + " leftGuid=" + compareLeft.toString()
    						+ "; rightGuid=" + compareRight.toString());

    				// A resource limitation that is not similar stays in rightList.
    				if(!compareLeft.similarObject(compareRight))
    					continue;

    				logger.debug("****** calling compareObject for attribute " + "resourceLimitations");     
    				// Recursive comparison with refMap shared.
    				ObjectCompareResults attrResults = ((ICompare) compareLeft).compareObject((ICompare) compareRight, includeDynamic, includeDeep, refMap);

    				// Differences become a match entry.
    				if(!attrResults.isEmpty())
    				{
    					arrayCmp.addNestedResultsMatch(attrResults);
    				}
    				else
    				{
    				String leftCompareClassName = null;
    				String rightCompareClassName = null;
    				boolean diff = false;

    				// will handle subclass object info recursively
    				switch(compareCase.intValue())
    				{
    				// Same type with no differences: nothing is recorded.
    				case 1: // same class type
    					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
    					break;
    				// Checks the more specific right element at its own level, then at its
    				// ancestors' levels.
    				case 2: // left is super class type: check subclass attr
    					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    					
    					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    					compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
    					compareRight.setOriginalObject((ModelObject) right);
    					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    					if(diff)
    					{
    						attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
    								(leftActualClass.getName(), rightActualClass.getName()));
    						arrayCmp.addNestedResultsMatch(attrResults);
    						break;
    					}
    					else // recursively check super class attributes until root level 
    					{    					
	    					// Upward walk from the right element's interface.
	    					Class sClass = rightActualClass;
	
	    					logger.trace("sClass name: " + sClass.getName());
	    					Class rootCls = Class.forName(leftActualClass.getName()); // root level
	    					boolean searching = true;
	    					while(searching)
	    					{
	    						// check if right class type support this root class type
	    						Class[] supers = sClass.getInterfaces();
	    						for(int i=0; i<supers.length; i++)
	    						{
	    							logger.trace("supers[" + i + "] name: " + supers[i].getName());
	    							// same value of attributes for different classes is
	    							// NOT supported
	    							if(supers[i].getName().equals(rootCls.getName())) 
	    							{
	    								logger.warning("UNEXPECTED COMPARE CASE: same object value with different " +
	    										"object class type (left: " + leftActualClass.getName() + "; right:" + 
	    										rightActualClass.getName() + ")");
	    								searching = false;
	    								break;
	    							}
	    							// Continues from this interface on the next pass.
	    							sClass = supers[i]; // super interface
	    							// stop searching when reaching root class level
	    							if(!rootCls.isAssignableFrom(sClass)) 
	    							{	
	    								// Warns and stops once the last super interface falls
	    								// outside rootCls's hierarchy.
	    								if(i == supers.length-1)// no interface can be considered as super class for the case
	    								{
	    									logger.warning("UNEXPECTED: no super class type is assignable from" +
	    											" root leve: " + rootCls.getName());
	    									searching = false;
	    								}
	    							}
	    							else
	    							{
	    								// Checks the right element through this ancestor's compare
	    								// class.
	    								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	    		
	    								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
	    								compareRight.setOriginalObject((ModelObject) right);
	    								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	    								
	    							}
	    							if(diff)
	    							{
	    								attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
	    			    						(leftActualClass.getName(), rightActualClass.getName()));
	    								arrayCmp.addNestedResultsMatch(attrResults);
	    								searching = false;
	    								break;
	    							}		    
	    							
	    						}
	    					}
    					}	    				
	    				
    					break;
    				// The left element is the more specific one, so the checks run on the left
    				// element.
    				case 3: // right is super class type: check subclass attr
    					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    					
    					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    					compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
    					compareLeft.setOriginalObject((ModelObject) left);
    					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    					if(diff)
    					{
    						attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
    								(leftActualClass.getName(), rightActualClass.getName()));
    						arrayCmp.addNestedResultsMatch(attrResults);
    						break;
    					}
    					else // recursively check super class attributes until root level 
    					{    					
	    					// Upward walk from the left element's interface.
	    					Class sClass = leftActualClass;
	
	    					logger.trace("sClass name: " + sClass.getName());
	    					Class rootCls = Class.forName(rightActualClass.getName()); // root level
	    					boolean searching = true;
	    					while(searching)
	    					{
	    						// check if left class type support this root class type
	    						Class[] supers = sClass.getInterfaces();
	    						for(int i=0; i<supers.length; i++)
	    						{
	    							logger.trace("supers[" + i + "] name: " + supers[i].getName());
	    							// same value of attributes for different classes is
	    							// NOT supported
	    							if(supers[i].getName().equals(rootCls.getName())) 
	    							{
	    								logger.warning("UNEXPECTED COMPARE CASE: same object value with different " +
	    										"object class type (left: " + leftActualClass.getName() + "; right:" + 
	    										rightActualClass.getName() + ")");
	    								searching = false;
	    								break;
	    							}
	    							sClass = supers[i]; // super interface
	    							// stop searching when reaching root class level
	    							if(!rootCls.isAssignableFrom(sClass)) 
	    							{	
	    								if(i == supers.length-1) // no interface can be considered as super class for the case
	    								{
	    									logger.warning("UNEXPECTED: no super class type is assignable from" +
	    											" root leve: " + rootCls.getName());
	    									searching = false;
	    								}
	    							}
	    							else
	    							{
	    								// Resolves the compare class for this ancestor by name.
	    								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	    		
	    								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
	    								// compareLeft, rebuilt from the ancestor's compare class,
	    								// is checked on the left object.
	    								compareLeft.setOriginalObject((ModelObject) left);
	    								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	    								
	    							}
	    							if(diff)
	    							{
	    								attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
	    			    						(leftActualClass.getName(), rightActualClass.getName()));
	    								arrayCmp.addNestedResultsMatch(attrResults);
	    								searching = false;
	    								break;
	    							}		    
	    							
	    						}
	    					}
    					}	    				
	    				
    					break;
    				// Sibling types: the left element is checked first, then the right element.
    				case 4: // sibling class type: check each subclass attr
    					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
    					
    					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    					compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
    					compareLeft.setOriginalObject((ModelObject) left);
    					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    					if(diff)
    					{
    						attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
    								(leftActualClass.getName(), rightActualClass.getName()));
    						arrayCmp.addNestedResultsMatch(attrResults);
    						break;
    					}
    					
    					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    					compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
    					compareRight.setOriginalObject((ModelObject) right);
    					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    					if(diff)
    					{
    						attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
    								(leftActualClass.getName(), rightActualClass.getName()));
    						arrayCmp.addNestedResultsMatch(attrResults);
    						break;
    					}	    					
    					
    					// same value of attributes for different classes is
    					// NOT supported
    					logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling " +
    							"object class type (left: " + leftActualClass.getName() + "; right:" + 
    							rightActualClass.getName() + ")");
    					// Neither sibling has values of its own type.
    					break;
    				case 5: // null value
    					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously." +
    						"  need to check the null handling code.");
    					break;
    				case 6: // not supported case
    					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
    							leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    					break;
    				default:break;
    				}
    				}
    
    				
    				// The matched pair leaves both working lists here.
    				logger.debug("(" + "resourceLimitations" + "similar object found.  shrinking list.");     
    				logger.debug("removing left: " + left);
    				leftList.remove(left);
    				logger.debug("removing right: " + right);
    				rightList.remove(right);
    				matchFound = true;
    				break; 
    			}

    			// This left resource limitation had no partner.
    			if(!matchFound)
    			{
    				compareLeft = new SybaseResourceLimitationCompare((SybaseResourceLimitation) left);
    				
    				logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare - Diff = " +
    				"resourceLimitations, right missing");
    				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			}
    		}

    		logger.debug("(resourceLimitations)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
    		// Remaining right resource limitations are reported as right-only.
    		for(int ri= rightList.size() - 1; ri >= 0; ri--)
    		{

    			compareRight = new SybaseResourceLimitationCompare((SybaseResourceLimitation) rightList.get(ri));
        
    			logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare - Diff = " +
    			"resourceLimitations, left missing");
    			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
    		} 
      
    	}
    	} catch(Exception e) {logger.error(e.toString(), e);}

    	// Nothing is attached when the arrays matched.
    	if(!arrayCmp.isEmpty())
    		results.addNestedResults("resourceLimitations", arrayCmp);    	
    
    	long endtime = System.currentTimeMillis();
    	// Debug timing for the resourceLimitations comparison.
    	logger.debug("array comparison for resourceLimitations(com.seldelor.comparison.topology.app.db.sybase.SybaseResourceLimitationCompare)" + " exec time: " + (endtime - starttime));
    }

    /**
     * Compares the sybaseRoles arrays with the pairing used for configValues, using
     * SybaseRoleCompare for one-sided entries and "sybaseRoles" as the key. Example: when every
     * role on the left is judged by CompareUtil.isSameObject to be the same as a role on the
     * right, each pair is removed without an entry, both lists end up empty, and no "sybaseRoles"
     * key is added.
     */
    void compareAttribute_sybaseRoles(SybaseServerCompare obj,
      ObjectCompareResults results, boolean includeDynamic,
      boolean includeDeep,
      TwoDimensionalMap refMap)
  {
    // Timing start for the roles comparison.
    long starttime = System.currentTimeMillis();

    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;

    	// Guarded reads; a side that cannot be read counts as having no roles.
    	try
    	{
    	if(((SybaseServer) getOriginalObject()).hasSybaseRoles())
    		leftArray = (Object[]) ((SybaseServer) getOriginalObject()).getSybaseRoles();

    	if(((SybaseServer) obj.getOriginalObject()).hasSybaseRoles())
    		rightArray = (Object[]) ((SybaseServer) obj.getOriginalObject()).getSybaseRoles();
    	} catch(Exception e) {logger.error(e.toString(), e);}

    	try
    	{
    		ICompare compareLeft = null;
    		ICompare compareRight = null;

    	// No roles on either side.
    	if((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
    	{
    		// do nothing
    	}
    	else if((leftArray == null || leftArray.length == 0) && 
    			(rightArray != null && rightArray.length != 0))
    	{
      
    		// The left side has no roles, so every right role is reported as right-only.
    		for(int ri=0; ri<rightArray.length; ri++)
    		{
    			compareRight = new SybaseRoleCompare((SybaseRole) rightArray[ri]);
        
    			logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare - Diff = " +
    			"sybaseRoles, left missing");
    			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       
    		}
    	}
    	else if((leftArray != null && leftArray.length != 0) && 
    			(rightArray == null || rightArray.length == 0))
    	{

    		// The right side has no roles, so every left role is reported as left-only.
    		for(int li=0; li<leftArray.length; li++)
    		{
    			compareLeft = new SybaseRoleCompare((SybaseRole) leftArray[li]);
        
    			logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare - Diff = " +
    			"sybaseRoles, right missing");
    			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    		}  
    	}
    	else
    	{
    		// Roles are present on both sides, so they are paired.
    		boolean matchFound = false;
        
    		logger.debug("sybaseRoles(com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare)" + "leftArray lengh=" + leftArray.length + 
    		"; rightArray length=" + rightArray.length);
        
    		List leftList = CompareUtil.array2List(leftArray);
    		List rightList = CompareUtil.array2List(rightArray);

    		// Visits left roles from the end.
    		for(int li= leftList.size() - 1; li >= 0; li--)
    		{

    			matchFound = false;

    			Object left = (Object) leftList.get(li);

    			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left); 

    			for(int ri= rightList.size() - 1; ri >= 0; ri--)
    			{

    				Object right = (Object) rightList.get(ri);

    				// Identical roles are removed silently.
    				if(CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
    				{
    					leftList.remove(left);
    					rightList.remove(right);
    					matchFound = true;
    					break;
    				}

          
    				logger.trace("(" + "sybaseRoles" + "same object NOT found.");     

    				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
    				
    				// SybaseRole is the element interface for this array.
    				Map<Integer, String>compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.sybase.SybaseRole");

    				Set keys = compareClassInfo.keySet();
    				Iterator iter = keys.iterator();
    				// The first key of the map is the case code used by the switch.
    				Integer compareCase = (Integer)(iter.next());
    				String compareClassName = (String)compareClassInfo.get(compareCase);

    				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

    				// The common compare class is created reflectively for both roles.
    				compareLeft = (ICompare) Class.forName(compareClassName).newInstance(); 
    				compareLeft.setOriginalObject((ModelObject) left);

    				compareRight = (ICompare) Class.forName(compareClassName).newInstance(); 
    				compareRight.setOriginalObject((ModelObject) right);    
                          

    				logger.debug("(" + "sybaseRoles" + " leftGuid=" + compareLeft.toString()
    						+ "; rightGuid=" + compareRight.toString());

    				// Dissimilar roles stay in the list.
    				if(!compareLeft.similarObject(compareRight))
    					continue;

    				logger.debug("****** calling compareObject for attribute " + "sybaseRoles");     
    				// Recursive comparison of the paired roles.
    				ObjectCompareResults attrResults = ((ICompare) compareLeft).compareObject((ICompare) compareRight, includeDynamic, includeDeep, refMap);

    				// Role differences are stored as a match entry.
    				if(!attrResults.isEmpty())
    				{
    					arrayCmp.addNestedResultsMatch(attrResults);
    				}
    				else
    				{
    				String leftCompareClassName = null;
    				String rightCompareClassName = null;
    				boolean diff = false;

    				// will handle subclass object info recursively
    				switch(compareCase.intValue())
    				{
    				// Same type with no differences: no entry.
    				case 1: // same class type
    					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
    					break;
    				// The more specific right role is checked at its own level.
    				case 2: // left is super class type: check subclass attr
    					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    					
    					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    					compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
    					compareRight.setOriginalObject((ModelObject) right);
    					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    					if(diff)
    					{
    						attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
    								(leftActualClass.getName(), rightActualClass.getName()));
    						arrayCmp.addNestedResultsMatch(attrResults);
    						break;
    					}
    					else // recursively check super class attributes until root level 
    					{    					
	    					// Walks up from the right role's interface.
	    					Class sClass = rightActualClass;
	
	    					logger.trace("sClass name: " + sClass.getName());
	    					Class rootCls = Class.forName(leftActualClass.getName()); // root level
	    					boolean searching = true;
	    					while(searching)
	    					{
	    						// check if right class type support this root class type
	    						Class[] supers = sClass.getInterfaces();
	    						for(int i=0; i<supers.length; i++)
	    						{
	    							logger.trace("supers[" + i + "] name: " + supers[i].getName());
	    							// same value of attributes for different classes is
	    							// NOT supported
	    							if(supers[i].getName().equals(rootCls.getName())) 
	    							{
	    								logger.warning("UNEXPECTED COMPARE CASE: same object value with different " +
	    										"object class type (left: " + leftActualClass.getName() + "; right:" + 
	    										rightActualClass.getName() + ")");
	    								searching = false;
	    								break;
	    							}
	    							// The next pass starts from this interface.
	    							sClass = supers[i]; // super interface
	    							// stop searching when reaching root class level
	    							if(!rootCls.isAssignableFrom(sClass)) 
	    							{	
	    								// Warns and stops when the last super interface lies
	    								// outside rootCls's hierarchy.
	    								if(i == supers.length-1)// no interface can be considered as super class for the case
	    								{
	    									logger.warning("UNEXPECTED: no super class type is assignable from" +
	    											" root leve: " + rootCls.getName());
	    									searching = false;
	    								}
	    							}
	    							else
	    							{
	    								// Checks the right role through this ancestor's compare
	    								// class.
	    								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	    		
	    								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
	    								compareRight.setOriginalObject((ModelObject) right);
	    								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	    								
	    							}
	    							if(diff)
	    							{
	    								attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
	    			    						(leftActualClass.getName(), rightActualClass.getName()));
	    								arrayCmp.addNestedResultsMatch(attrResults);
	    								searching = false;
	    								break;
	    							}		    
	    							
	    						}
	    					}
    					}	    				
	    				
    					break;
    				// The more specific left role is checked instead.
    				case 3: // right is super class type: check subclass attr
    					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    					
    					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    					compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
    					compareLeft.setOriginalObject((ModelObject) left);
    					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    					if(diff)
    					{
    						attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
    								(leftActualClass.getName(), rightActualClass.getName()));
    						arrayCmp.addNestedResultsMatch(attrResults);
    						break;
    					}
    					else // recursively check super class attributes until root level 
    					{    					
	    					// Walks up from the left role's interface.
	    					Class sClass = leftActualClass;
	
	    					logger.trace("sClass name: " + sClass.getName());
	    					Class rootCls = Class.forName(rightActualClass.getName()); // root level
	    					boolean searching = true;
	    					while(searching)
	    					{
	    						// check if left class type support this root class type
	    						Class[] supers = sClass.getInterfaces();
	    						for(int i=0; i<supers.length; i++)
	    						{
	    							logger.trace("supers[" + i + "] name: " + supers[i].getName());
	    							// same value of attributes for different classes is
	    							// NOT supported
	    							if(supers[i].getName().equals(rootCls.getName())) 
	    							{
	    								logger.warning("UNEXPECTED COMPARE CASE: same object value with different " +
	    										"object class type (left: " + leftActualClass.getName() + "; right:" + 
	    										rightActualClass.getName() + ")");
	    								searching = false;
	    								break;
	    							}
	    							sClass = supers[i]; // super interface
	    							// stop searching when reaching root class level
	    							if(!rootCls.isAssignableFrom(sClass)) 
	    							{	
	    								if(i == supers.length-1) // no interface can be considered as super class for the case
	    								{
	    									logger.warning("UNEXPECTED: no super class type is assignable from" +
	    											" root leve: " + rootCls.getName());
	    									searching = false;
	    								}
	    							}
	    							else
	    							{
	    								// The ancestor's compare class is resolved by name.
	    								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	    		
	    								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
	    								// compareLeft, rebuilt from the ancestor's compare class,
	    								// is checked on the left object.
	    								compareLeft.setOriginalObject((ModelObject) left);
	    								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	    								
	    							}
	    							if(diff)
	    							{
	    								attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
	    			    						(leftActualClass.getName(), rightActualClass.getName()));
	    								arrayCmp.addNestedResultsMatch(attrResults);
	    								searching = false;
	    								break;
	    							}		    
	    							
	    						}
	    					}
    					}	    				
	    				
    					break;
    				// Sibling role types: the left role is checked first, then the right role.
    				case 4: // sibling class type: check each subclass attr
    					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
    					
    					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    					compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
    					compareLeft.setOriginalObject((ModelObject) left);
    					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    					if(diff)
    					{
    						attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
    								(leftActualClass.getName(), rightActualClass.getName()));
    						arrayCmp.addNestedResultsMatch(attrResults);
    						break;
    					}
    					
    					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    					compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
    					compareRight.setOriginalObject((ModelObject) right);
    					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    					if(diff)
    					{
    						attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
    								(leftActualClass.getName(), rightActualClass.getName()));
    						arrayCmp.addNestedResultsMatch(attrResults);
    						break;
    					}	    					
    					
    					// same value of attributes for different classes is
    					// NOT supported
    					logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling " +
    							"object class type (left: " + leftActualClass.getName() + "; right:" + 
    							rightActualClass.getName() + ")");
    					// Neither sibling role has values of its own type.
    					break;
    				case 5: // null value
    					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously." +
    						"  need to check the null handling code.");
    					break;
    				case 6: // not supported case
    					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
    							leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    					break;
    				default:break;
    				}
    				}
    
    				
    				// Removes the matched pair from both lists.
    				logger.debug("(" + "sybaseRoles" + "similar object found.  shrinking list.");     
    				logger.debug("removing left: " + left);
    				leftList.remove(left);
    				logger.debug("removing right: " + right);
    				rightList.remove(right);
    				matchFound = true;
    				break; 
    			}

    			// No partner was found for this left role.
    			if(!matchFound)
    			{
    				compareLeft = new SybaseRoleCompare((SybaseRole) left);
    				
    				logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare - Diff = " +
    				"sybaseRoles, right missing");
    				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			}
    		}

    		logger.debug("(sybaseRoles)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
    		// Unpaired right roles become right-only entries.
    		for(int ri= rightList.size() - 1; ri >= 0; ri--)
    		{

    			compareRight = new SybaseRoleCompare((SybaseRole) rightList.get(ri));
        
    			logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare - Diff = " +
    			"sybaseRoles, left missing");
    			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
    		} 
      
    	}
    	} catch(Exception e) {logger.error(e.toString(), e);}

    	// Attached only when an entry exists.
    	if(!arrayCmp.isEmpty())
    		results.addNestedResults("sybaseRoles", arrayCmp);    	
    
    	long endtime = System.currentTimeMillis();
    	// Debug timing for the roles comparison.
    	logger.debug("array comparison for sybaseRoles(com.seldelor.comparison.topology.app.db.sybase.SybaseRoleCompare)" + " exec time: " + (endtime - starttime));
    }

    /**
     * Compares the timeRanges arrays with the pairing used for configValues, using
     * SybaseTimeRangeCompare for one-sided entries and "timeRanges" as the key. Example: left
     * holds t1, and right holds u1 and u2, where u1 is similar to t1 with the same interface and
     * no attribute differences. u2 is scanned first and skipped, t1 pairs with u1 under case 1
     * with no entry, and u2 remains as the only, right-only, entry.
     */
    void compareAttribute_timeRanges(SybaseServerCompare obj,
      ObjectCompareResults results, boolean includeDynamic,
      boolean includeDeep,
      TwoDimensionalMap refMap)
  {
    // Timing start for the time ranges comparison.
    long starttime = System.currentTimeMillis();

    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    Object[] leftArray = null;
    Object[] rightArray = null;

    	// Guarded reads of both timeRanges arrays.
    	try
    	{
    	if(((SybaseServer) getOriginalObject()).hasTimeRanges())
    		leftArray = (Object[]) ((SybaseServer) getOriginalObject()).getTimeRanges();

    	if(((SybaseServer) obj.getOriginalObject()).hasTimeRanges())
    		rightArray = (Object[]) ((SybaseServer) obj.getOriginalObject()).getTimeRanges();
    	} catch(Exception e) {logger.error(e.toString(), e);}

    	try
    	{
    		ICompare compareLeft = null;
    		ICompare compareRight = null;

    	// No time ranges on either side.
    	if((leftArray == null || leftArray.length == 0) && (rightArray == null || rightArray.length == 0))
    	{
    		// do nothing
    	}
    	else if((leftArray == null || leftArray.length == 0) && 
    			(rightArray != null && rightArray.length != 0))
    	{
      
    		// The left side is empty, so each right time range becomes right-only.
    		for(int ri=0; ri<rightArray.length; ri++)
    		{
    			compareRight = new SybaseTimeRangeCompare((SybaseTimeRange) rightArray[ri]);
        
    			logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare - Diff = " +
    			"timeRanges, left missing");
    			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
       
    		}
    	}
    	else if((leftArray != null && leftArray.length != 0) && 
    			(rightArray == null || rightArray.length == 0))
    	{

    		// The right side is empty, so each left time range becomes left-only.
    		for(int li=0; li<leftArray.length; li++)
    		{
    			compareLeft = new SybaseTimeRangeCompare((SybaseTimeRange) leftArray[li]);
        
    			logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare - Diff = " +
    			"timeRanges, right missing");
    			arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    		}  
    	}
    	else
    	{
    		// Both sides have time ranges to pair.
    		boolean matchFound = false;
        
    		logger.debug("timeRanges(com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare)" + "leftArray lengh=" + leftArray.length + 
    		"; rightArray length=" + rightArray.length);
        
    		List leftList = CompareUtil.array2List(leftArray);
    		List rightList = CompareUtil.array2List(rightArray);

    		// Left time ranges are taken from the end.
    		for(int li= leftList.size() - 1; li >= 0; li--)
    		{

    			matchFound = false;

    			Object left = (Object) leftList.get(li);

    			Class leftActualClass = InterfaceIntrospector.getModelObjectInterface(left); 

    			for(int ri= rightList.size() - 1; ri >= 0; ri--)
    			{

    				Object right = (Object) rightList.get(ri);

    				// Identical time ranges are dropped without an entry.
    				if(CompareUtil.isSameObject((ModelObject) left, (ModelObject) right))
    				{
    					leftList.remove(left);
    					rightList.remove(right);
    					matchFound = true;
    					break;
    				}

          
    				logger.trace("(" + "timeRanges" + "same object NOT found.");     

    				Class rightActualClass = InterfaceIntrospector.getModelObjectInterface(right);
    				
    				// SybaseTimeRange is the element interface for this array.
    				Map<Integer, String>compareClassInfo = CompareUtil.getCompareClassInfo(leftActualClass, rightActualClass, "com.seldelor.platform.model.topology.app.db.sybase.SybaseTimeRange");

    				Set keys = compareClassInfo.keySet();
    				Iterator iter = keys.iterator();
    				// The case code for the switch below.
    				Integer compareCase = (Integer)(iter.next());
    				String compareClassName = (String)compareClassInfo.get(compareCase);

    				logger.debug("compareClassName=" + compareClassName + "; case=" + compareCase);

    				// Both time ranges are wrapped in the same compare class.
    				compareLeft = (ICompare) Class.forName(compareClassName).newInstance(); 
    				compareLeft.setOriginalObject((ModelObject) left);

    				compareRight = (ICompare) Class.forName(compareClassName).newInstance(); 
    				compareRight.setOriginalObject((ModelObject) right);    
                          

    				logger.debug("(" + "timeRanges" + " leftGuid=" + compareLeft.toString()
    						+ "; rightGuid=" + compareRight.toString());

    				// A time range that is not similar stays in the list.
    				if(!compareLeft.similarObject(compareRight))
    					continue;

    				logger.debug("****** calling compareObject for attribute " + "timeRanges");     
    				// Recursive comparison, sharing refMap.
    				ObjectCompareResults attrResults = ((ICompare) compareLeft).compareObject((ICompare) compareRight, includeDynamic, includeDeep, refMap);

    				// Differences become a match entry.
    				if(!attrResults.isEmpty())
    				{
    					arrayCmp.addNestedResultsMatch(attrResults);
    				}
    				else
    				{
    				String leftCompareClassName = null;
    				String rightCompareClassName = null;
    				boolean diff = false;

    				// will handle subclass object info recursively
    				switch(compareCase.intValue())
    				{
    				// Same type with no differences: nothing is recorded.
    				case 1: // same class type
    					logger.debug("COMPARE_SAME_CLASS_TYPE. break.");
    					break;
    				// The more specific right time range is checked first at its own level.
    				case 2: // left is super class type: check subclass attr
    					logger.debug("COMPARE_LEFT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    					
    					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    					compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
    					compareRight.setOriginalObject((ModelObject) right);
    					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    					if(diff)
    					{
    						attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
    								(leftActualClass.getName(), rightActualClass.getName()));
    						arrayCmp.addNestedResultsMatch(attrResults);
    						break;
    					}
    					else // recursively check super class attributes until root level 
    					{    					
	    					// Walks up from the right element's interface.
	    					Class sClass = rightActualClass;
	
	    					logger.trace("sClass name: " + sClass.getName());
	    					Class rootCls = Class.forName(leftActualClass.getName()); // root level
	    					boolean searching = true;
	    					while(searching)
	    					{
	    						// check if right class type support this root class type
	    						Class[] supers = sClass.getInterfaces();
	    						for(int i=0; i<supers.length; i++)
	    						{
	    							logger.trace("supers[" + i + "] name: " + supers[i].getName());
	    							// same value of attributes for different classes is
	    							// NOT supported
	    							if(supers[i].getName().equals(rootCls.getName())) 
	    							{
	    								logger.warning("UNEXPECTED COMPARE CASE: same object value with different " +
	    										"object class type (left: " + leftActualClass.getName() + "; right:" + 
	    										rightActualClass.getName() + ")");
	    								searching = false;
	    								break;
	    							}
	    							// Continues from this interface on the next pass.
	    							sClass = supers[i]; // super interface
	    							// stop searching when reaching root class level
	    							if(!rootCls.isAssignableFrom(sClass)) 
	    							{	
	    								// Warns and stops when the last super interface falls
	    								// outside rootCls's hierarchy.
	    								if(i == supers.length-1)// no interface can be considered as super class for the case
	    								{
	    									logger.warning("UNEXPECTED: no super class type is assignable from" +
	    											" root leve: " + rootCls.getName());
	    									searching = false;
	    								}
	    							}
	    							else
	    							{
	    								// Checks the right element through this ancestor's compare
	    								// class.
	    								rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	    		
	    								compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
	    								compareRight.setOriginalObject((ModelObject) right);
	    								diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);	    								
	    							}
	    							if(diff)
	    							{
	    								attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
	    			    						(leftActualClass.getName(), rightActualClass.getName()));
	    								arrayCmp.addNestedResultsMatch(attrResults);
	    								searching = false;
	    								break;
	    							}		    
	    							
	    						}
	    					}
    					}	    				
	    				
    					break;
    				// The left time range is the more specific one.
    				case 3: // right is super class type: check subclass attr
    					logger.debug("COMPARE_RIGHT_IS_SUPER_CLASS_TYPE. check subclass attr.");
    					
    					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    					compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
    					compareLeft.setOriginalObject((ModelObject) left);
    					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    					if(diff)
    					{
    						attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
    								(leftActualClass.getName(), rightActualClass.getName()));
    						arrayCmp.addNestedResultsMatch(attrResults);
    						break;
    					}
    					else // recursively check super class attributes until root level 
    					{    					
	    					// Walks up from the left element's interface.
	    					Class sClass = leftActualClass;
	
	    					logger.trace("sClass name: " + sClass.getName());
	    					Class rootCls = Class.forName(rightActualClass.getName()); // root level
	    					boolean searching = true;
	    					while(searching)
	    					{
	    						// check if left class type support this root class type
	    						Class[] supers = sClass.getInterfaces();
	    						for(int i=0; i<supers.length; i++)
	    						{
	    							logger.trace("supers[" + i + "] name: " + supers[i].getName());
	    							// same value of attributes for different classes is
	    							// NOT supported
	    							if(supers[i].getName().equals(rootCls.getName())) 
	    							{
	    								logger.warning("UNEXPECTED COMPARE CASE: same object value with different " +
	    										"object class type (left: " + leftActualClass.getName() + "; right:" + 
	    										rightActualClass.getName() + ")");
	    								searching = false;
	    								break;
	    							}
	    							sClass = supers[i]; // super interface
	    							// stop searching when reaching root class level
	    							if(!rootCls.isAssignableFrom(sClass)) 
	    							{	
	    								if(i == supers.length-1) // no interface can be considered as super class for the case
	    								{
	    									logger.warning("UNEXPECTED: no super class type is assignable from" +
	    											" root leve: " + rootCls.getName());
	    									searching = false;
	    								}
	    							}
	    							else
	    							{
	    								// Resolves this ancestor's compare class by name.
	    								leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(supers[i].getName());
	    		
	    								compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
	    								// compareLeft, rebuilt from the ancestor's compare class,
	    								// is checked on the left object.
	    								compareLeft.setOriginalObject((ModelObject) left);
	    								diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);	    								
	    							}
	    							if(diff)
	    							{
	    								attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
	    			    						(leftActualClass.getName(), rightActualClass.getName()));
	    								arrayCmp.addNestedResultsMatch(attrResults);
	    								searching = false;
	    								break;
	    							}		    
	    							
	    						}
	    					}
    					}	    				
	    				
    					break;
    				// Sibling types: the left time range is checked first, then the right one.
    				case 4: // sibling class type: check each subclass attr
    					logger.debug("COMPARE_SIBLING_CLASS_TYPE. check each subclass attr.");
    					
    					leftCompareClassName = CompareUtil.getCompareClassNameGivenClass(leftActualClass.getName());
    					compareLeft = (ICompare) Class.forName(leftCompareClassName).newInstance();
    					compareLeft.setOriginalObject((ModelObject) left);
    					diff = compareLeft.hasNotNullAttr(includeDynamic, includeDeep);
    					if(diff)
    					{
    						attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
    								(leftActualClass.getName(), rightActualClass.getName()));
    						arrayCmp.addNestedResultsMatch(attrResults);
    						break;
    					}
    					
    					rightCompareClassName = CompareUtil.getCompareClassNameGivenClass(rightActualClass.getName());
    					compareRight = (ICompare) Class.forName(rightCompareClassName).newInstance();
    					compareRight.setOriginalObject((ModelObject) right);
    					diff = compareRight.hasNotNullAttr(includeDynamic, includeDeep);
    					if(diff)
    					{
    						attrResults.addNestedResults("Object Class Type", new PrimitiveCompareResults
    								(leftActualClass.getName(), rightActualClass.getName()));
    						arrayCmp.addNestedResultsMatch(attrResults);
    						break;
    					}	    					
    					
    					// same value of attributes for different classes is
    					// NOT supported
    					logger.warning("UNEXPECTED COMPARE CASE: same object value with sibling " +
    							"object class type (left: " + leftActualClass.getName() + "; right:" + 
    							rightActualClass.getName() + ")");
    					// No values of their own type on either sibling.
    					break;
    				case 5: // null value
    					logger.warning("UNEXPECTED COMPARE CASE: NULL case should have been handled previously." +
    						"  need to check the null handling code.");
    					break;
    				case 6: // not supported case
    					logger.warning("UNEXPECTED COMPARE CASE: not supported class type relns (left: " +
    							leftActualClass.getName() + "; right:" + rightActualClass.getName() + ")");
    					break;
    				default:break;
    				}
    				}
    
    				
    				// The matched pair leaves both lists.
    				logger.debug("(" + "timeRanges" + "similar object found.  shrinking list.");     
    				logger.debug("removing left: " + left);
    				leftList.remove(left);
    				logger.debug("removing right: " + right);
    				rightList.remove(right);
    				matchFound = true;
    				break; 
    			}

    			// No partner was found for this left time range.
    			if(!matchFound)
    			{
    				compareLeft = new SybaseTimeRangeCompare((SybaseTimeRange) left);
    				
    				logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare - Diff = " +
    				"timeRanges, right missing");
    				arrayCmp.addNestedResultsLeft(new ObjectCompareResults(compareLeft.getOriginalObject(), null));
    			}
    		}

    		logger.debug("(timeRanges)" + " leftList lengh=" + leftList.size() + "; rightList length=" + rightList.size());
        
    		// Leftover right time ranges become right-only entries.
    		for(int ri= rightList.size() - 1; ri >= 0; ri--)
    		{

    			compareRight = new SybaseTimeRangeCompare((SybaseTimeRange) rightList.get(ri));
        
    			logger.debug("com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare - Diff = " +
    			"timeRanges, left missing");
    			arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, compareRight.getOriginalObject()));
    		} 
      
    	}
    	} catch(Exception e) {logger.error(e.toString(), e);}

    	// Attached only when the comparison found a difference.
    	if(!arrayCmp.isEmpty())
    		results.addNestedResults("timeRanges", arrayCmp);    	
    
    	long endtime = System.currentTimeMillis();
    	// Debug timing for the time ranges comparison, the last array attribute.
    	logger.debug("array comparison for timeRanges(com.seldelor.comparison.topology.app.db.sybase.SybaseTimeRangeCompare)" + " exec time: " + (endtime - starttime));
    }

  /**
   * Starts a top-level comparison with an empty TwoDimensionalMap, so no pair counts as already
   * compared.
   */
  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep)
  {
    return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  /**
   * Builds the full result for this server against o. It returns early for a pair already recorded
   * in refMap; otherwise it takes the superclass result and adds the Sybase-specific attributes to
   * it.
   */
  @Override
  public ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
  {
    ModelObject thisOriginalObject = getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();    
    
    // Computed before the try block below, so a failure here propagates to the caller instead of
    // being logged.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
    
    try
    {
    	// Only a debug message; a null guid or other failure here is logged and the comparison
    	// continues.
    	logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid() +
    			"  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid());
    }
    catch(Exception e)
    {
    	logger.error(e.toString(), e);
    }
    // check self referencing
    if(refMap.get(this, o) != null)
    {
      // A pair found in refMap returns a fresh results object that holds just the two originals,
      // without comparing any attributes again.
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults(getOriginalObject(), o.getOriginalObject()); // previously compared
    }
    
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();
    
    // The superclass compares the attributes it handles and returns the results object that every
    // compareAttribute_ call below adds to.
    ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
    SybaseServerCompare obj;
    try
    {
    	// When o is not a SybaseServerCompare, only the superclass result is returned and no
    	// Sybase-specific attribute is compared.
    	obj = (SybaseServerCompare) o;
    }
    catch(Exception ex)
    {
    	return results;
    }

    // Each call writes under its own key and catches and logs its own failures inside, so a
    // failure in one attribute does not stop the calls after it.
    compareAttribute_configValues(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_databases(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_fullVersion(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_logins(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_remoteServers(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_resourceLimitations(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_sybaseRoles(obj, results, includeDynamic, includeDeep, refMap);
    compareAttribute_timeRanges(obj, results, includeDynamic, includeDeep, refMap);
    
    // The same results object the superclass returned, now extended with the Sybase-specific
    // entries.
    return results;
  }
  
  /**
   * Returns true as soon as one Sybase-specific attribute has a value: a non-empty array, or a
   * non-null fullVersion. The checks follow a fixed order, and the first hit returns. The two
   * flags are ignored. Inherited attributes are not checked. An exception is logged and yields
   * false unless a value was already found.
   */
  @Override
  public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
  {
    // Stays false unless one of the checks below returns early.
    boolean foundNotNullAttr = false;
    
    getOriginalObject();
    // Trace output of the whole server object, built through string concatenation.
    logger.trace("hasNotNullAttr() - this original object: " + (SybaseServer) getOriginalObject());  
    try
    {
    // static attr
    if(((SybaseServer) getOriginalObject()).hasConfigValues())
    {
      logger.trace("configValues=" + ((SybaseServer) getOriginalObject()).getConfigValues());
      // Logs the array length, or null when the getter returns null, so the trace itself does not
      // throw on a missing array.
      logger.trace("configValues array length=" + (((SybaseServer) getOriginalObject()).getConfigValues() == null ? null : ((SybaseServer) getOriginalObject()).getConfigValues().length));
      
      // A null array and an empty array both count as no value; for example, an empty configValues
      // array followed by two databases makes the databases check return true.
      if(((SybaseServer) getOriginalObject()).getConfigValues() != null && 
        ((SybaseServer) getOriginalObject()).getConfigValues().length != 0)
      {
        foundNotNullAttr = true;
        logger.trace("configValues is not null");
        return foundNotNullAttr;
      }
    }
    if(((SybaseServer) getOriginalObject()).hasDatabases())
    {
      logger.trace("databases=" + ((SybaseServer) getOriginalObject()).getDatabases());
      logger.trace("databases array length=" + (((SybaseServer) getOriginalObject()).getDatabases() == null ? null : ((SybaseServer) getOriginalObject()).getDatabases().length));
      
      // The databases array counts only when it is present and has at least one element.
      if(((SybaseServer) getOriginalObject()).getDatabases() != null && 
        ((SybaseServer) getOriginalObject()).getDatabases().length != 0)
      {
        foundNotNullAttr = true;
        logger.trace("databases is not null");
        return foundNotNullAttr;
      }
    }
    // fullVersion is a single value, so only null is tested and no length check applies.
    if(((SybaseServer) getOriginalObject()).hasFullVersion())
    {
      logger.trace("fullVersion=" + ((SybaseServer) getOriginalObject()).getFullVersion());
      
      if(((SybaseServer) getOriginalObject()).getFullVersion() != null)
      {
        foundNotNullAttr = true;
        logger.trace("fullVersion is not null");
        return foundNotNullAttr;
      }
    }
    if(((SybaseServer) getOriginalObject()).hasLogins())
    {
      logger.trace("logins=" + ((SybaseServer) getOriginalObject()).getLogins());
      logger.trace("logins array length=" + (((SybaseServer) getOriginalObject()).getLogins() == null ? null : ((SybaseServer) getOriginalObject()).getLogins().length));
      
      // Logins count once the array has at least one element.
      if(((SybaseServer) getOriginalObject()).getLogins() != null && 
        ((SybaseServer) getOriginalObject()).getLogins().length != 0)
      {
        foundNotNullAttr = true;
        logger.trace("logins is not null");
        return foundNotNullAttr;
      }
    }
    if(((SybaseServer) getOriginalObject()).hasRemoteServers())
    {
      logger.trace("remoteServers=" + ((SybaseServer) getOriginalObject()).getRemoteServers());
      logger.trace("remoteServers array length=" + (((SybaseServer) getOriginalObject()).getRemoteServers() == null ? null : ((SybaseServer) getOriginalObject()).getRemoteServers().length));
      
      // Remote servers count once the array has at least one element.
      if(((SybaseServer) getOriginalObject()).getRemoteServers() != null && 
        ((SybaseServer) getOriginalObject()).getRemoteServers().length != 0)
      {
        foundNotNullAttr = true;
        logger.trace("remoteServers is not null");
        return foundNotNullAttr;
      }
    }
    if(((SybaseServer) getOriginalObject()).hasResourceLimitations())
    {
      logger.trace("resourceLimitations=" + ((SybaseServer) getOriginalObject()).getResourceLimitations());
      logger.trace("resourceLimitations array length=" + (((SybaseServer) getOriginalObject()).getResourceLimitations() == null ? null : ((SybaseServer) getOriginalObject()).getResourceLimitations().length));
      
      // Resource limitations count once the array has at least one element.
      if(((SybaseServer) getOriginalObject()).getResourceLimitations() != null && 
        ((SybaseServer) getOriginalObject()).getResourceLimitations().length != 0)
      {
        foundNotNullAttr = true;
        logger.trace("resourceLimitations is not null");
        return foundNotNullAttr;
      }
    }
    if(((SybaseServer) getOriginalObject()).hasSybaseRoles())
    {
      logger.trace("sybaseRoles=" + ((SybaseServer) getOriginalObject()).getSybaseRoles());
      logger.trace("sybaseRoles array length=" + (((SybaseServer) getOriginalObject()).getSybaseRoles() == null ? null : ((SybaseServer) getOriginalObject()).getSybaseRoles().length));
      
      // Roles count once the array has at least one element.
      if(((SybaseServer) getOriginalObject()).getSybaseRoles() != null && 
        ((SybaseServer) getOriginalObject()).getSybaseRoles().length != 0)
      {
        foundNotNullAttr = true;
        logger.trace("sybaseRoles is not null");
        return foundNotNullAttr;
      }
    }
    if(((SybaseServer) getOriginalObject()).hasTimeRanges())
    {
      logger.trace("timeRanges=" + ((SybaseServer) getOriginalObject()).getTimeRanges());
      logger.trace("timeRanges array length=" + (((SybaseServer) getOriginalObject()).getTimeRanges() == null ? null : ((SybaseServer) getOriginalObject()).getTimeRanges().length));
      
      // timeRanges is the last of the eight checks; reaching it without a hit means every earlier
      // attribute was empty or unset.
      if(((SybaseServer) getOriginalObject()).getTimeRanges() != null && 
        ((SybaseServer) getOriginalObject()).getTimeRanges().length != 0)
      {
        foundNotNullAttr = true;
        logger.trace("timeRanges is not null");
        return foundNotNullAttr;
      }
    }
    }catch(Exception e)
    {
    	// An exception, such as an original object that is not a SybaseServer, ends the checks
    	// with false, since every earlier hit would already have returned.
    	logger.error(e.toString(), e);
    }
    
    // False here means none of the eight attributes holds a value.
    return foundNotNullAttr;
  }
  
}
