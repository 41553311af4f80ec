/*
 * Decides whether two Card model objects describe the same card, and lists how they differ, by
 * wrapping each Card in a CardCompare and comparing the two wrappers. similarObject tries several
 * groups of identifying attributes in a fixed order and returns true at the first group whose
 * attributes are present on both cards and match. compareObject lets PhysicalFrameCompare fill in
 * the results for inherited attributes, then adds the card's own configuration state. A
 * TwoDimensionalMap of pairs already visited is passed down each comparison. equals, hashCode and
 * toString all go by the wrapped card's guid.
 */
package com.seldelor.comparison.topology.phys.physpkg;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.phys.physpkg.Card;
import com.seldelor.platform.util.TwoDimensionalMap;

public class CardCompare
	extends PhysicalFrameCompare
{
/**
 * One logger shared by every instance; similarObject logs each attribute name, value and interim
 * verdict at debug level.
 */
private static Logger logger = LogFactory.getLogger(CardCompare.class);

/**
 * The wrapped card; it stays null after the no-argument constructor until setOriginalObject is
 * called, and the comparison methods then fail or fall into their catch blocks.
 */
private Card originalObject = null;
	
public CardCompare(Card originalObject)
{
  this.originalObject = originalObject;
}

/**
 * Leaves originalObject null, so setOriginalObject must run before any comparison.
 */
public CardCompare()
{
}

/**
 * The cast throws ClassCastException for any ModelObject that is not a Card.
 */
public void setOriginalObject( ModelObject m )
{
  originalObject = (Card)m;
}

public ModelObject getOriginalObject()
{
  return originalObject;
}

/**
 * Two wrappers are equal when their cards have equal guids; o may be any ICompare, not only a
 * CardCompare. Any failure (o not an ICompare, a null card or a null guid) returns false instead
 * of throwing.
 */
public boolean equals(Object o)
{
  try
  {
    ICompare thatObj = (ICompare) o;
    ModelObject thisOrig = this.getOriginalObject();
    ModelObject thatOrig = thatObj.getOriginalObject();
    return (thisOrig.getGuid().equals(thatOrig.getGuid()));
  }
  catch(Exception e)
  {
    return false;
  }
}

/**
 * Hashes the guid so the result agrees with equals; when the guid cannot be read it falls back to
 * the inherited hash.
 */
public int hashCode()
{
  try
  {
    ModelObject thisOrig = this.getOriginalObject();
    return thisOrig.getGuid().hashCode();
  }
  catch(Exception e)
  {
    return super.hashCode();
  }
}

public String toString()
{
  try
  {
    return this.getClass().getName() + " of guid:" + this.getOriginalObject().getGuid();
  }
  catch(Exception e)
  {
    return super.toString();
  }
}

/**
 * Each group of attributes is a separate way to identify a card, and the first group that matches
 * in full wins. For example, two cards with no relativePosition but the same managedSystemName
 * fail the first group at its first attribute, the flag is reset, and the second group returns
 * true.
 */
public boolean similarObject(ICompare obj)
{
  if (obj == null)
  {
    return false;
  }
  try
  {
    logger.debug("similarObject called for : " + this.getOriginalObject().getGuid()
    + " and " + obj.getOriginalObject().getGuid());
  }
  catch( Exception ex ) { logger.error(ex.toString(), ex); }
  // Once notSimilar is set, the if (!notSimilar) guards skip the rest of the current group; it is
  // cleared only between groups.
  boolean notSimilar = false;
  String attrName = null;
  Object left = null;
  Object right = null;
  
  attrName = "relativePosition";
  logger.debug("attribute name: " + attrName);
  if (!notSimilar)
  {
    try
    {
  boolean hasLeftAttr = ((Card)this.getOriginalObject()).hasRelativePosition();
  boolean hasRightAttr = ((Card)obj.getOriginalObject()).hasRelativePosition();
  // A relativePosition missing on either side, or on both, fails the group, as it does for every
  // attribute below.
  if ( hasLeftAttr && hasRightAttr )
  {
    // Compared with != rather than equals.
    if ( ((Card)this.getOriginalObject()).getRelativePosition() != ((Card)obj.getOriginalObject()).getRelativePosition() )
	  notSimilar = true;
	else
    logger.debug("left=" + ((Card)this.getOriginalObject()).getRelativePosition()+"; right=" + ((Card)obj.getOriginalObject()).getRelativePosition());
  }
  else
  {
    notSimilar = true;
  }
    }
    catch(Exception e) { logger.error(e.toString(), e); notSimilar = true; }
    logger.debug("notSimilar=" + notSimilar);
  }
  
  attrName = "physicalPackage";
  logger.debug("attribute name: " + attrName);
  if (!notSimilar)
  {
    try
    {
    left = null;
    right = null;
  if ( ((Card)this.getOriginalObject()).hasPhysicalPackage() )
  {
    left = ((Card)this.getOriginalObject()).getPhysicalPackage();
    logger.debug("left=" + left);
  }
  if ( ((Card)obj.getOriginalObject()).hasPhysicalPackage() )
  {
    right = ((Card)obj.getOriginalObject()).getPhysicalPackage();
    logger.debug("right=" + right);
  }
  // Two absent values do not count as a match; both must be present.
  if ( (left == null) || (right == null) )
  {
    notSimilar = true;
  }
  else
  {
  // The packages are matched by the rules of PhysicalPackageCompare.similarObject, not by equals.
  if ( !( new PhysicalPackageCompare( ((Card)this.getOriginalObject()).getPhysicalPackage() ) ).similarObject(new PhysicalPackageCompare( ((Card)obj.getOriginalObject()).getPhysicalPackage())) )
	  notSimilar = true;
  }
    }
    catch( Exception e ) { logger.error(e.toString(), e); notSimilar = true; }
    logger.debug("notSimilar=" +notSimilar);
  }
  
  attrName = "name";
  logger.debug("attribute name: " + attrName);
  if (!notSimilar)
  {
    try
    {
    left = null;
    right = null;
  if ( ((Card)this.getOriginalObject()).hasName() )
  {
    left = ((Card)this.getOriginalObject()).getName();
    logger.debug("left=" + left);
  }
  if ( ((Card)obj.getOriginalObject()).hasName() )
  {
    right = ((Card)obj.getOriginalObject()).getName();
    logger.debug("right=" + right);
  }
  if ( (left == null) || (right == null) )
  {
    notSimilar = true;
  }
  else
  {
  if ( !left.equals(right) )
	  notSimilar = true;
  }
    }
    catch( Exception e ) { logger.error(e.toString(), e); notSimilar = true; }
    logger.debug("notSimilar=" +notSimilar);
  }
    // End of the first group (relativePosition, physicalPackage, name); all three matched, so the
    // cards are similar.
    if ( !notSimilar )
	  return true;
	else
	{
	  // reset for ID2 set of attributes
	  notSimilar = false;
	}
  
  // Second group: managedSystemName alone identifies the card.
  attrName = "managedSystemName";
  logger.debug("attribute name: " + attrName);
  if (!notSimilar)
  {
    try
    {
    left = null;
    right = null;
  if ( ((Card)this.getOriginalObject()).hasManagedSystemName() )
  {
    left = ((Card)this.getOriginalObject()).getManagedSystemName();
    logger.debug("left=" + left);
  }
  if ( ((Card)obj.getOriginalObject()).hasManagedSystemName() )
  {
    right = ((Card)obj.getOriginalObject()).getManagedSystemName();
    logger.debug("right=" + right);
  }
  if ( (left == null) || (right == null) )
  {
    notSimilar = true;
  }
  else
  {
  if ( !left.equals(right) )
	  notSimilar = true;
  }
    }
    catch( Exception e ) { logger.error(e.toString(), e); notSimilar = true; }
    logger.debug("notSimilar=" +notSimilar);
  }
    if ( !notSimilar )
	  return true;
	else
	{
	  // reset for ID3 set of attributes
	  notSimilar = false;
	}
  
  // Third group: serialNumber, manufacturer and model must all be present and equal.
  attrName = "serialNumber";
  logger.debug("attribute name: " + attrName);
  if (!notSimilar)
  {
    try
    {
    left = null;
    right = null;
  if ( ((Card)this.getOriginalObject()).hasSerialNumber() )
  {
    left = ((Card)this.getOriginalObject()).getSerialNumber();
    logger.debug("left=" + left);
  }
  if ( ((Card)obj.getOriginalObject()).hasSerialNumber() )
  {
    right = ((Card)obj.getOriginalObject()).getSerialNumber();
    logger.debug("right=" + right);
  }
  if ( (left == null) || (right == null) )
  {
    notSimilar = true;
  }
  else
  {
  if ( !left.equals(right) )
	  notSimilar = true;
  }
    }
    catch( Exception e ) { logger.error(e.toString(), e); notSimilar = true; }
    logger.debug("notSimilar=" +notSimilar);
  }
  
  attrName = "manufacturer";
  logger.debug("attribute name: " + attrName);
  if (!notSimilar)
  {
    try
    {
    left = null;
    right = null;
  if ( ((Card)this.getOriginalObject()).hasManufacturer() )
  {
    left = ((Card)this.getOriginalObject()).getManufacturer();
    logger.debug("left=" + left);
  }
  if ( ((Card)obj.getOriginalObject()).hasManufacturer() )
  {
    right = ((Card)obj.getOriginalObject()).getManufacturer();
    logger.debug("right=" + right);
  }
  if ( (left == null) || (right == null) )
  {
    notSimilar = true;
  }
  else
  {
  if ( !left.equals(right) )
	  notSimilar = true;
  }
    }
    catch( Exception e ) { logger.error(e.toString(), e); notSimilar = true; }
    logger.debug("notSimilar=" +notSimilar);
  }
  
  attrName = "model";
  logger.debug("attribute name: " + attrName);
  if (!notSimilar)
  {
    try
    {
    left = null;
    right = null;
  if ( ((Card)this.getOriginalObject()).hasModel() )
  {
    left = ((Card)this.getOriginalObject()).getModel();
    logger.debug("left=" + left);
  }
  if ( ((Card)obj.getOriginalObject()).hasModel() )
  {
    right = ((Card)obj.getOriginalObject()).getModel();
    logger.debug("right=" + right);
  }
  if ( (left == null) || (right == null) )
  {
    notSimilar = true;
  }
  else
  {
  if ( !left.equals(right) )
	  notSimilar = true;
  }
    }
    catch( Exception e ) { logger.error(e.toString(), e); notSimilar = true; }
    logger.debug("notSimilar=" +notSimilar);
  }
    if ( !notSimilar )
	  return true;
	else
	{
	  // reset for ID4 set of attributes
	  notSimilar = false;
	}
  
  // Fourth group: systemBoardUUID alone.
  attrName = "systemBoardUUID";
  logger.debug("attribute name: " + attrName);
  if (!notSimilar)
  {
    try
    {
    left = null;
    right = null;
  if ( ((Card)this.getOriginalObject()).hasSystemBoardUUID() )
  {
    left = ((Card)this.getOriginalObject()).getSystemBoardUUID();
    logger.debug("left=" + left);
  }
  if ( ((Card)obj.getOriginalObject()).hasSystemBoardUUID() )
  {
    right = ((Card)obj.getOriginalObject()).getSystemBoardUUID();
    logger.debug("right=" + right);
  }
  if ( (left == null) || (right == null) )
  {
    notSimilar = true;
  }
  else
  {
  if ( !left.equals(right) )
	  notSimilar = true;
  }
    }
    catch( Exception e ) { logger.error(e.toString(), e); notSimilar = true; }
    logger.debug("notSimilar=" +notSimilar);
  }
    if ( !notSimilar )
	  return true;
	else
	{
	  // reset for ID5 set of attributes
	  notSimilar = false;
	}
  
  // Fifth and last group; if it also fails, the method returns false.
  attrName = "managedSystemName";
  logger.debug("attribute name: " + attrName);
  if (!notSimilar)
  {
    try
    {
    left = null;
    right = null;
  if ( ((Card)this.getOriginalObject()).hasManagedSystemName() )
  {
    left = ((Card)this.getOriginalObject()).getManagedSystemName();
    logger.debug("left=" + left);
  }
  if ( ((Card)obj.getOriginalObject()).hasManagedSystemName() )
  {
    right = ((Card)obj.getOriginalObject()).getManagedSystemName();
    logger.debug("right=" + right);
  }
  if ( (left == null) || (right == null) )
  {
    notSimilar = true;
  }
  else
  {
  if ( !left.equals(right) )
	  notSimilar = true;
  }
    }
    catch( Exception e ) { logger.error(e.toString(), e); notSimilar = true; }
    logger.debug("notSimilar=" +notSimilar);
  }
  if ( !notSimilar )
    return true;
  
  return false;
}

/**
 * Adds an entry named cardConfigurationState to results only when the two cards differ. They
 * differ when only one side has the value, or both have it with different values; when neither has
 * it, nothing is added. A missing side is recorded as a null Integer, so a left value of 2 with no
 * right value gives PrimitiveCompareResults(2, null). Exceptions are logged and swallowed, and
 * results then lacks this entry.
 */
void compareAttribute_cardConfigurationState(CardCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
{
  try
  {
  String attrName = "cardConfigurationState";
  boolean change = false;
  boolean hasLeftAttr = ((Card)this.getOriginalObject()).hasCardConfigurationState();
  boolean hasRightAttr = ((Card)obj.getOriginalObject()).hasCardConfigurationState();
  if ( !hasLeftAttr && !hasRightAttr )
    return;
  if ( !hasLeftAttr && hasRightAttr )
    change = true;
  else
  if ( hasLeftAttr && !hasRightAttr )
    change = true;
  else
  if ( ((Card)this.getOriginalObject()).getCardConfigurationState() != ((Card)obj.getOriginalObject()).getCardConfigurationState() )
  {
    logger.debug("com.seldelor.comparison.topology.phys.physpkg.CardCompare - Diff = " + attrName );
    change = true;
  }
  if ( change )
  {
    Integer leftAttr = null;
    if (hasLeftAttr)
      leftAttr = Integer.valueOf(((Card)this.getOriginalObject()).getCardConfigurationState());
    Integer rightAttr = null;
    if (hasRightAttr)
      rightAttr = Integer.valueOf(((Card)obj.getOriginalObject()).getCardConfigurationState());
    results.addNestedResults(attrName, new PrimitiveCompareResults(leftAttr, rightAttr)); 
  }
  }
  catch( Exception ex )
  {
    logger.error(ex.toString(), ex);
  }
}

/**
 * Starts with a new, empty TwoDimensionalMap, so each top-level comparison keeps its own record of
 * visited pairs.
 */
public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep )
{
  return compareObject(o, includeDynamic, includeDeep, new TwoDimensionalMap());
}

/**
 * Compares the inherited attributes through the parent class, then the card's own attribute, and
 * gathers both in one results object.
 */
public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
{
  ModelObject thisOriginalObject = this.getOriginalObject();
  ModelObject thatOriginalObject = o.getOriginalObject();
  // These interface names are used only in the debug message below.
  String leftActualClassName = InterfaceIntrospector.getModelObjectInterface(thisOriginalObject).getName();
  String rightActualClassName = InterfaceIntrospector.getModelObjectInterface(thatOriginalObject).getName();
  try{ logger.debug("****** compareObject called for this object " + leftActualClassName + " of guid " + thisOriginalObject.getGuid()
    + "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid()); }
  catch( Exception ex ) { logger.error(ex.toString(), ex); }
  // refMap holds pairs met earlier in the same comparison. A pair found there gets an empty
  // result, so it is not compared again during a deep walk.
  if ( refMap.get(this, o) != null )
  {
    logger.debug("this " + this + " and o " + o + " have been compared already");
    // o is not cast here; a different ICompare type gets the same empty result, and only the
    // guarded cast further down needs a CardCompare.
    return new ObjectCompareResults(this.getOriginalObject(), o.getOriginalObject());
  }
  // Called on both objects before any attribute is read; the return values are discarded.
  thisOriginalObject.getAllAttributes();
  thatOriginalObject.getAllAttributes();
  // The parent fills results with its own differences; this method then adds to that same object.
  ObjectCompareResults results = super.compareObject(o, includeDynamic, includeDeep, refMap);
  CardCompare obj = null;
  // When o is not a CardCompare, only the inherited differences are returned.
  try{ obj = (CardCompare)o; } catch(Exception ex){ return results; }
  compareAttribute_cardConfigurationState(obj, results, includeDynamic, includeDeep, refMap);
  return results;
}

/**
 * Returns true only when cardConfigurationState is set. The includeDynamic and includeDeep flags
 * do not change the result, and an exception leaves it false.
 */
public boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep)
{
  boolean foundNotNullAttr = false;
  String attrName = null;
  logger.trace("hasNotNullAttr() - this original object: " + (Card)this.getOriginalObject());  

  attrName = "cardConfigurationState";
  try
  {
    // An unset attribute returns false at once.
    if ( !((Card)this.getOriginalObject()).hasCardConfigurationState())
      return foundNotNullAttr;
    logger.trace("cardConfigurationState=" + ((Card)this.getOriginalObject()).getCardConfigurationState());
    foundNotNullAttr = true;
    logger.trace(attrName + " is not null");  
  }
  catch( Exception e ) { logger.error(e.toString(), e); }

	return foundNotNullAttr;
}
}
