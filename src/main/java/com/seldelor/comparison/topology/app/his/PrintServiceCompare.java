/*
 * Compares two PrintService model objects for a comparison framework, on top of the
 * HISServiceCompare superclass. Each instance wraps one PrintService, set through the constructor
 * or setOriginalObject, and every method reads it back through getOriginalObject and casts it to
 * PrintService, so it must be set before any other call. equals and hashCode both key on the
 * wrapped object's guid, and similarObject decides whether two instances describe the same service
 * by checking identifying attribute sets in turn. compareObject lets the superclass compare first,
 * then adds one nested result per differing optional PrintService attribute. hasNotNullAttr
 * reports whether any of those same eleven attributes is set.
 */
package com.seldelor.comparison.topology.app.his;

import com.seldelor.comparison.ICompare;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.his.PrintService;
import com.seldelor.platform.util.TwoDimensionalMap;

public class PrintServiceCompare extends HISServiceCompare {

  /**
   * One logger shared by all instances; it receives debug traces of each comparison step and the
   * errors that the methods catch and swallow.
   */
  private static Logger logger = LogFactory.getLogger( PrintServiceCompare.class );

  /**
   * The wrapped PrintService being compared, named left or this in the comparisons; it stays null
   * after the no-argument constructor until setOriginalObject is called.
   */
  private PrintService originalObject      = null;

  /**
   * Wraps the given PrintService so that compareObject and similarObject can be called on this
   * instance at once.
   */
  public PrintServiceCompare( PrintService   originalObject1 )
    {
      originalObject = originalObject1;
    }

  /**
   * Leaves the wrapped object null; until setOriginalObject runs, equals returns false, hashCode
   * and toString fall back to Object's versions, and compareObject fails when it logs or reads the
   * original object.
   */
  public PrintServiceCompare() {
  }

  public void setOriginalObject( ModelObject mo ) {
    // The cast is not guarded, so passing any ModelObject that is not a PrintService throws
    // ClassCastException to the caller and leaves the old value in place.
    originalObject = (PrintService) mo;
  }

  public ModelObject getOriginalObject() {
    return originalObject;
  }

  /**
   * Two compare wrappers are equal when their wrapped objects carry equal guids; the other side
   * only has to be an ICompare, so the class of the wrapper itself is not checked.
   */
  public boolean equals( Object o ) {
    try {
      // A non-ICompare argument, a null argument, a null wrapped object or a null guid all throw
      // inside this try and end up as false in the catch below.
      ICompare thatObj        = (ICompare) o;
      ModelObject thisOrig    = this.getOriginalObject();
      ModelObject thatOrig     = thatObj.getOriginalObject();

      return thisOrig.getGuid().equals(thatOrig.getGuid());
    }
    catch( Exception e) {
      return false;
    }
  }

  /**
   * Kept consistent with equals by hashing the same guid, so wrappers of one guid land in the same
   * hash bucket.
   */
  public int hashCode() {
     try {
    ModelObject thisOrig    = this.getOriginalObject();

    // When the wrapped object or its guid is missing, the exception is swallowed and the identity
    // hash from the superclass is used instead.
    return thisOrig.getGuid().hashCode();
  }
  catch( Exception e ) {}
  return super.hashCode();
  }

  public String toString() {
    try {
      // Renders the runtime class name plus the wrapped guid, falling back to the superclass text
      // if the guid cannot be read.
      return this.getClass().getName() + " of guid:" +  getOriginalObject().getGuid();
    }
    catch( Exception e ) {
      return super.toString();
    }
  }

  /*
    two objects are similar if any one of the identifying attribute sets
    (name and server, name, managedSystemName) is present on both and equal.
  */
  public boolean similarObject( ICompare obj ) {
    // A null partner is never similar; no attribute check is attempted.
    if (obj == null) return false;
    try {
      // Only logging sits in this try, so a failure to read either guid is logged and the
      // similarity checks still run.
      logger.debug("similarObject called for : " + this.getOriginalObject().getGuid() +  " and " +
            obj.getOriginalObject().getGuid() );
    }
     catch( Exception e ) {
      logger.error( e.toString(), e );
    }
    // notSimilar is shared by the checks of one attribute set: once a check sets it, the following
    // checks of that set are skipped, and it is reset before the next set starts.
    boolean notSimilar = false;

    logger.debug("attribute name: name" );
    if( !notSimilar) {
      try {
        // left and right stay null when the attribute is absent on that side, and the else branch
        // below then counts a one-sided or two-sided absence as a mismatch.
        Object left = null;
        Object right = null;
        if( ((PrintService) this.getOriginalObject()).hasName() ) {
          left = (Object) ((PrintService) this.getOriginalObject()).getName();
          logger.debug( "left=" + left );
        }
          if( ((PrintService) obj.getOriginalObject()).hasName() ) {
          right = (Object) ((PrintService) obj.getOriginalObject()).getName();
          logger.debug( "right=" + right );
        }
        if( left !=null && right !=null ) {
          // Names are matched with equals, so they must be equal objects of the same value; for
          // example "PRT1" and "prt1" fail if the names are strings.
          if( !left.equals( right ) )
          notSimilar = true;
        }
        else notSimilar = true;
    }
    catch( Exception e ) {
      // Any exception here, such as obj wrapping something other than a PrintService, is treated
      // as a mismatch for this set rather than propagated.
      logger.error( e.toString(), e );
      notSimilar = true;
    }
      logger.debug( "notSimilar=" + notSimilar );
    }

    logger.debug("attribute name: server" );
    // The server is only examined when the names already matched, completing the first set of name
    // and server.
    if( !notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if( ((PrintService) this.getOriginalObject()).hasServer() ) {
          left = (Object) ((PrintService) this.getOriginalObject()).getServer();
          logger.debug( "left=" + left );
        }
          if( ((PrintService) obj.getOriginalObject()).hasServer() ) {
          right = (Object) ((PrintService) obj.getOriginalObject()).getServer();
          logger.debug( "right=" + right );
        }
        if( left !=null && right !=null ) {
          // Servers are not compared with equals but are wrapped in HostIntegrationServerCompare
          // and judged by that class's own similarObject rules.
          if( !new HostIntegrationServerCompare( ( (PrintService) this.getOriginalObject() ).getServer() ).similarObject( new HostIntegrationServerCompare( ( (PrintService) obj.getOriginalObject() ).getServer() ) ) )
          notSimilar = true;
        }
        else notSimilar = true;
    }
    catch( Exception e ) {
      logger.error( e.toString(), e );
      notSimilar = true;
    }
      logger.debug( "notSimilar=" + notSimilar );
    }
     // Name and similar server on both sides settle the question at once; otherwise the search
     // moves on to the next set.
     if( !notSimilar ) return true;
    notSimilar=false;

    // The name alone is the second set, so two services with equal names return true here even
    // when their servers were judged not similar above; for example names "P1" and "P1" with
    // different servers fail the first set and pass this one.
    logger.debug("attribute name: name" );
    if( !notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if( ((PrintService) this.getOriginalObject()).hasName() ) {
          left = (Object) ((PrintService) this.getOriginalObject()).getName();
          logger.debug( "left=" + left );
        }
          if( ((PrintService) obj.getOriginalObject()).hasName() ) {
          right = (Object) ((PrintService) obj.getOriginalObject()).getName();
          logger.debug( "right=" + right );
        }
        if( left !=null && right !=null ) {
          if( !left.equals( right ) )
          notSimilar = true;
        }
        else notSimilar = true;
    }
    catch( Exception e ) {
      logger.error( e.toString(), e );
      notSimilar = true;
    }
      logger.debug( "notSimilar=" + notSimilar );
    }
     if( !notSimilar ) return true;
    notSimilar=false;

    // The last set is the managed system name, used only when neither set with a name matched, for
    // instance when one side has no name at all.
    logger.debug("attribute name: managedSystemName" );
    if( !notSimilar) {
      try {
        Object left = null;
        Object right = null;
        if( ((PrintService) this.getOriginalObject()).hasManagedSystemName() ) {
          left = (Object) ((PrintService) this.getOriginalObject()).getManagedSystemName();
          logger.debug( "left=" + left );
        }
          if( ((PrintService) obj.getOriginalObject()).hasManagedSystemName() ) {
          right = (Object) ((PrintService) obj.getOriginalObject()).getManagedSystemName();
          logger.debug( "right=" + right );
        }
        if( left !=null && right !=null ) {
          if( !left.equals( right ) )
          notSimilar = true;
        }
        else notSimilar = true;
    }
    catch( Exception e ) {
      logger.error( e.toString(), e );
      notSimilar = true;
    }
      logger.debug( "notSimilar=" + notSimilar );
    }
     if( !notSimilar ) return true;
    // Reached only when all three sets failed.
    return false;
  }

  /**
   * Compares activationRetryInterval in four cases: unset on both sides adds nothing; set only on
   * the right adds (null, right); set only on the left adds (left, null); set on both adds (left,
   * right) only when the values differ. For example 30 on this side and 60 on obj gives the entry
   * activationRetryInterval = (30, 60), while 30 and 30 add no entry.
   */
  void compareAttribute_activationRetryInterval( PrintServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
   try {
    boolean left= ((PrintService) this.getOriginalObject()).hasActivationRetryInterval();
    boolean right= ((PrintService) obj.getOriginalObject()).hasActivationRetryInterval();

    // Both absent counts as no difference, so no entry is added even though
    // getActivationRetryInterval is never read.
    if ( !left && !right ) return;

    if (!left && right) {
      results.addNestedResults( "activationRetryInterval", new PrimitiveCompareResults( null, Integer.valueOf(((PrintService)obj.getOriginalObject()).getActivationRetryInterval()) ) );
    }
    else if (left && !right) {
      results.addNestedResults( "activationRetryInterval", new PrimitiveCompareResults( Integer.valueOf(((PrintService)this.getOriginalObject()).getActivationRetryInterval()), null ) );
    }
    else {
      // The values are compared with != and only boxed with Integer.valueOf when an entry is
      // built.
      if( ((PrintService) this.getOriginalObject()).getActivationRetryInterval() !=
	((PrintService) obj.getOriginalObject()).getActivationRetryInterval() ) {
    logger.debug("com.seldelor.comparison.topology.app.his.PrintServiceCompare - Diff = activationRetryInterval");
	results.addNestedResults( "activationRetryInterval", new PrimitiveCompareResults( Integer.valueOf(((PrintService)this.getOriginalObject()).getActivationRetryInterval()), Integer.valueOf(((PrintService)obj.getOriginalObject()).getActivationRetryInterval()) ) );
      }
    }

   } catch( Exception e ) {
      // Exceptions, such as a failed cast of obj's wrapped object, are logged and swallowed so
      // that compareObject goes on to the remaining attributes; a failed attribute simply adds no
      // entry.
      logger.error( e.toString(), e );
    }

  }

  /**
   * Same four-case rule as activationRetryInterval, applied to activationRetryLimit and keyed by
   * that name in the results.
   */
  void compareAttribute_activationRetryLimit( PrintServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
   try {
    boolean left= ((PrintService) this.getOriginalObject()).hasActivationRetryLimit();
    boolean right= ((PrintService) obj.getOriginalObject()).hasActivationRetryLimit();

    if ( !left && !right ) return;

    if (!left && right) {
      results.addNestedResults( "activationRetryLimit", new PrimitiveCompareResults( null, Integer.valueOf(((PrintService)obj.getOriginalObject()).getActivationRetryLimit()) ) );
    }
    else if (left && !right) {
      results.addNestedResults( "activationRetryLimit", new PrimitiveCompareResults( Integer.valueOf(((PrintService)this.getOriginalObject()).getActivationRetryLimit()), null ) );
    }
    else {
      if( ((PrintService) this.getOriginalObject()).getActivationRetryLimit() !=
	((PrintService) obj.getOriginalObject()).getActivationRetryLimit() ) {
    logger.debug("com.seldelor.comparison.topology.app.his.PrintServiceCompare - Diff = activationRetryLimit");
	results.addNestedResults( "activationRetryLimit", new PrimitiveCompareResults( Integer.valueOf(((PrintService)this.getOriginalObject()).getActivationRetryLimit()), Integer.valueOf(((PrintService)obj.getOriginalObject()).getActivationRetryLimit()) ) );
      }
    }

   } catch( Exception e ) {
      logger.error( e.toString(), e );
    }

  }

  /**
   * Same four-case rule, with values boxed by Boolean.valueOf; for example unset on this side and
   * true on obj adds alwaysDoNL = (null, true).
   */
  void compareAttribute_alwaysDoNL( PrintServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
   try {
    boolean left= ((PrintService) this.getOriginalObject()).hasAlwaysDoNL();
    boolean right= ((PrintService) obj.getOriginalObject()).hasAlwaysDoNL();

    if ( !left && !right ) return;

    if (!left && right) {
      results.addNestedResults( "alwaysDoNL", new PrimitiveCompareResults( null, Boolean.valueOf(((PrintService)obj.getOriginalObject()).getAlwaysDoNL()) ) );
    }
    else if (left && !right) {
      results.addNestedResults( "alwaysDoNL", new PrimitiveCompareResults( Boolean.valueOf(((PrintService)this.getOriginalObject()).getAlwaysDoNL()), null ) );
    }
    else {
      if( ((PrintService) this.getOriginalObject()).getAlwaysDoNL() !=
	((PrintService) obj.getOriginalObject()).getAlwaysDoNL() ) {
    logger.debug("com.seldelor.comparison.topology.app.his.PrintServiceCompare - Diff = alwaysDoNL");
	results.addNestedResults( "alwaysDoNL", new PrimitiveCompareResults( Boolean.valueOf(((PrintService)this.getOriginalObject()).getAlwaysDoNL()), Boolean.valueOf(((PrintService)obj.getOriginalObject()).getAlwaysDoNL()) ) );
      }
    }

   } catch( Exception e ) {
      logger.error( e.toString(), e );
    }

  }

  /**
   * Same four-case rule for delayPrintStart; equal values on both sides add nothing.
   */
  void compareAttribute_delayPrintStart( PrintServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
   try {
    boolean left= ((PrintService) this.getOriginalObject()).hasDelayPrintStart();
    boolean right= ((PrintService) obj.getOriginalObject()).hasDelayPrintStart();

    if ( !left && !right ) return;

    if (!left && right) {
      results.addNestedResults( "delayPrintStart", new PrimitiveCompareResults( null, Boolean.valueOf(((PrintService)obj.getOriginalObject()).getDelayPrintStart()) ) );
    }
    else if (left && !right) {
      results.addNestedResults( "delayPrintStart", new PrimitiveCompareResults( Boolean.valueOf(((PrintService)this.getOriginalObject()).getDelayPrintStart()), null ) );
    }
    else {
      if( ((PrintService) this.getOriginalObject()).getDelayPrintStart() !=
	((PrintService) obj.getOriginalObject()).getDelayPrintStart() ) {
    logger.debug("com.seldelor.comparison.topology.app.his.PrintServiceCompare - Diff = delayPrintStart");
	results.addNestedResults( "delayPrintStart", new PrimitiveCompareResults( Boolean.valueOf(((PrintService)this.getOriginalObject()).getDelayPrintStart()), Boolean.valueOf(((PrintService)obj.getOriginalObject()).getDelayPrintStart()) ) );
      }
    }

   } catch( Exception e ) {
      logger.error( e.toString(), e );
    }

  }

  /**
   * Same four-case rule for doAllFF, keyed by "doAllFF" in the nested results.
   */
  void compareAttribute_doAllFF( PrintServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
   try {
    boolean left= ((PrintService) this.getOriginalObject()).hasDoAllFF();
    boolean right= ((PrintService) obj.getOriginalObject()).hasDoAllFF();

    if ( !left && !right ) return;

    if (!left && right) {
      results.addNestedResults( "doAllFF", new PrimitiveCompareResults( null, Boolean.valueOf(((PrintService)obj.getOriginalObject()).getDoAllFF()) ) );
    }
    else if (left && !right) {
      results.addNestedResults( "doAllFF", new PrimitiveCompareResults( Boolean.valueOf(((PrintService)this.getOriginalObject()).getDoAllFF()), null ) );
    }
    else {
      if( ((PrintService) this.getOriginalObject()).getDoAllFF() !=
	((PrintService) obj.getOriginalObject()).getDoAllFF() ) {
    logger.debug("com.seldelor.comparison.topology.app.his.PrintServiceCompare - Diff = doAllFF");
	results.addNestedResults( "doAllFF", new PrimitiveCompareResults( Boolean.valueOf(((PrintService)this.getOriginalObject()).getDoAllFF()), Boolean.valueOf(((PrintService)obj.getOriginalObject()).getDoAllFF()) ) );
      }
    }

   } catch( Exception e ) {
      logger.error( e.toString(), e );
    }

  }

  /**
   * Same four-case rule for flushFinalFF, keyed by "flushFinalFF" in the nested results.
   */
  void compareAttribute_flushFinalFF( PrintServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
   try {
    boolean left= ((PrintService) this.getOriginalObject()).hasFlushFinalFF();
    boolean right= ((PrintService) obj.getOriginalObject()).hasFlushFinalFF();

    if ( !left && !right ) return;

    if (!left && right) {
      results.addNestedResults( "flushFinalFF", new PrimitiveCompareResults( null, Boolean.valueOf(((PrintService)obj.getOriginalObject()).getFlushFinalFF()) ) );
    }
    else if (left && !right) {
      results.addNestedResults( "flushFinalFF", new PrimitiveCompareResults( Boolean.valueOf(((PrintService)this.getOriginalObject()).getFlushFinalFF()), null ) );
    }
    else {
      if( ((PrintService) this.getOriginalObject()).getFlushFinalFF() !=
	((PrintService) obj.getOriginalObject()).getFlushFinalFF() ) {
    logger.debug("com.seldelor.comparison.topology.app.his.PrintServiceCompare - Diff = flushFinalFF");
	results.addNestedResults( "flushFinalFF", new PrimitiveCompareResults( Boolean.valueOf(((PrintService)this.getOriginalObject()).getFlushFinalFF()), Boolean.valueOf(((PrintService)obj.getOriginalObject()).getFlushFinalFF()) ) );
      }
    }

   } catch( Exception e ) {
      logger.error( e.toString(), e );
    }

  }

  /**
   * Same four-case rule for ignoreCharsUnder3F, keyed by that attribute name in the nested
   * results.
   */
  void compareAttribute_ignoreCharsUnder3F( PrintServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
   try {
    boolean left= ((PrintService) this.getOriginalObject()).hasIgnoreCharsUnder3F();
    boolean right= ((PrintService) obj.getOriginalObject()).hasIgnoreCharsUnder3F();

    if ( !left && !right ) return;

    if (!left && right) {
      results.addNestedResults( "ignoreCharsUnder3F", new PrimitiveCompareResults( null, Boolean.valueOf(((PrintService)obj.getOriginalObject()).getIgnoreCharsUnder3F()) ) );
    }
    else if (left && !right) {
      results.addNestedResults( "ignoreCharsUnder3F", new PrimitiveCompareResults( Boolean.valueOf(((PrintService)this.getOriginalObject()).getIgnoreCharsUnder3F()), null ) );
    }
    else {
      if( ((PrintService) this.getOriginalObject()).getIgnoreCharsUnder3F() !=
	((PrintService) obj.getOriginalObject()).getIgnoreCharsUnder3F() ) {
    logger.debug("com.seldelor.comparison.topology.app.his.PrintServiceCompare - Diff = ignoreCharsUnder3F");
	results.addNestedResults( "ignoreCharsUnder3F", new PrimitiveCompareResults( Boolean.valueOf(((PrintService)this.getOriginalObject()).getIgnoreCharsUnder3F()), Boolean.valueOf(((PrintService)obj.getOriginalObject()).getIgnoreCharsUnder3F()) ) );
      }
    }

   } catch( Exception e ) {
      logger.error( e.toString(), e );
    }

  }

  /**
   * Same four-case rule for noEventLogOnSkippingTransparentSection; set to false on both sides
   * adds nothing because only differing values are reported.
   */
  void compareAttribute_noEventLogOnSkippingTransparentSection( PrintServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
   try {
    boolean left= ((PrintService) this.getOriginalObject()).hasNoEventLogOnSkippingTransparentSection();
    boolean right= ((PrintService) obj.getOriginalObject()).hasNoEventLogOnSkippingTransparentSection();

    if ( !left && !right ) return;

    if (!left && right) {
      results.addNestedResults( "noEventLogOnSkippingTransparentSection", new PrimitiveCompareResults( null, Boolean.valueOf(((PrintService)obj.getOriginalObject()).getNoEventLogOnSkippingTransparentSection()) ) );
    }
    else if (left && !right) {
      results.addNestedResults( "noEventLogOnSkippingTransparentSection", new PrimitiveCompareResults( Boolean.valueOf(((PrintService)this.getOriginalObject()).getNoEventLogOnSkippingTransparentSection()), null ) );
    }
    else {
      if( ((PrintService) this.getOriginalObject()).getNoEventLogOnSkippingTransparentSection() !=
	((PrintService) obj.getOriginalObject()).getNoEventLogOnSkippingTransparentSection() ) {
    logger.debug("com.seldelor.comparison.topology.app.his.PrintServiceCompare - Diff = noEventLogOnSkippingTransparentSection");
	results.addNestedResults( "noEventLogOnSkippingTransparentSection", new PrimitiveCompareResults( Boolean.valueOf(((PrintService)this.getOriginalObject()).getNoEventLogOnSkippingTransparentSection()), Boolean.valueOf(((PrintService)obj.getOriginalObject()).getNoEventLogOnSkippingTransparentSection()) ) );
      }
    }

   } catch( Exception e ) {
      logger.error( e.toString(), e );
    }

  }

  /**
   * Same four-case rule for noSpaceAfterFF, keyed by "noSpaceAfterFF" in the nested results.
   */
  void compareAttribute_noSpaceAfterFF( PrintServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
   try {
    boolean left= ((PrintService) this.getOriginalObject()).hasNoSpaceAfterFF();
    boolean right= ((PrintService) obj.getOriginalObject()).hasNoSpaceAfterFF();

    if ( !left && !right ) return;

    if (!left && right) {
      results.addNestedResults( "noSpaceAfterFF", new PrimitiveCompareResults( null, Boolean.valueOf(((PrintService)obj.getOriginalObject()).getNoSpaceAfterFF()) ) );
    }
    else if (left && !right) {
      results.addNestedResults( "noSpaceAfterFF", new PrimitiveCompareResults( Boolean.valueOf(((PrintService)this.getOriginalObject()).getNoSpaceAfterFF()), null ) );
    }
    else {
      if( ((PrintService) this.getOriginalObject()).getNoSpaceAfterFF() !=
	((PrintService) obj.getOriginalObject()).getNoSpaceAfterFF() ) {
    logger.debug("com.seldelor.comparison.topology.app.his.PrintServiceCompare - Diff = noSpaceAfterFF");
	results.addNestedResults( "noSpaceAfterFF", new PrimitiveCompareResults( Boolean.valueOf(((PrintService)this.getOriginalObject()).getNoSpaceAfterFF()), Boolean.valueOf(((PrintService)obj.getOriginalObject()).getNoSpaceAfterFF()) ) );
      }
    }

   } catch( Exception e ) {
      logger.error( e.toString(), e );
    }

  }

  /**
   * Same four-case rule for useFixedTabs, keyed by "useFixedTabs" in the nested results.
   */
  void compareAttribute_useFixedTabs( PrintServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
   try {
    boolean left= ((PrintService) this.getOriginalObject()).hasUseFixedTabs();
    boolean right= ((PrintService) obj.getOriginalObject()).hasUseFixedTabs();

    if ( !left && !right ) return;

    if (!left && right) {
      results.addNestedResults( "useFixedTabs", new PrimitiveCompareResults( null, Boolean.valueOf(((PrintService)obj.getOriginalObject()).getUseFixedTabs()) ) );
    }
    else if (left && !right) {
      results.addNestedResults( "useFixedTabs", new PrimitiveCompareResults( Boolean.valueOf(((PrintService)this.getOriginalObject()).getUseFixedTabs()), null ) );
    }
    else {
      if( ((PrintService) this.getOriginalObject()).getUseFixedTabs() !=
	((PrintService) obj.getOriginalObject()).getUseFixedTabs() ) {
    logger.debug("com.seldelor.comparison.topology.app.his.PrintServiceCompare - Diff = useFixedTabs");
	results.addNestedResults( "useFixedTabs", new PrimitiveCompareResults( Boolean.valueOf(((PrintService)this.getOriginalObject()).getUseFixedTabs()), Boolean.valueOf(((PrintService)obj.getOriginalObject()).getUseFixedTabs()) ) );
      }
    }

   } catch( Exception e ) {
      logger.error( e.toString(), e );
    }

  }

  /**
   * Same four-case rule for useProportionalFontChange, the last attribute that compareObject
   * compares.
   */
  void compareAttribute_useProportionalFontChange( PrintServiceCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
   try {
    boolean left= ((PrintService) this.getOriginalObject()).hasUseProportionalFontChange();
    boolean right= ((PrintService) obj.getOriginalObject()).hasUseProportionalFontChange();

    if ( !left && !right ) return;

    if (!left && right) {
      results.addNestedResults( "useProportionalFontChange", new PrimitiveCompareResults( null, Boolean.valueOf(((PrintService)obj.getOriginalObject()).getUseProportionalFontChange()) ) );
    }
    else if (left && !right) {
      results.addNestedResults( "useProportionalFontChange", new PrimitiveCompareResults( Boolean.valueOf(((PrintService)this.getOriginalObject()).getUseProportionalFontChange()), null ) );
    }
    else {
      if( ((PrintService) this.getOriginalObject()).getUseProportionalFontChange() !=
	((PrintService) obj.getOriginalObject()).getUseProportionalFontChange() ) {
    logger.debug("com.seldelor.comparison.topology.app.his.PrintServiceCompare - Diff = useProportionalFontChange");
	results.addNestedResults( "useProportionalFontChange", new PrimitiveCompareResults( Boolean.valueOf(((PrintService)this.getOriginalObject()).getUseProportionalFontChange()), Boolean.valueOf(((PrintService)obj.getOriginalObject()).getUseProportionalFontChange()) ) );
      }
    }

   } catch( Exception e ) {
      logger.error( e.toString(), e );
    }

  }

  /**
   * Convenience entry point that starts from an empty TwoDimensionalMap, so the first pair is
   * never treated as already compared.
   */
  public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep) {
    return compareObject( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
  }

  public ObjectCompareResults compareObject( ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   ModelObject thisOriginalObject = this.getOriginalObject();
    ModelObject thatOriginalObject = o.getOriginalObject();
    // These interface names only feed the debug message, but the calls sit outside the try, so any
    // exception they raise reaches the caller.
    String leftActualClassName = InterfaceIntrospector.getModelObjectInterface( thisOriginalObject ).getName();
    String rightActualClassName = InterfaceIntrospector.getModelObjectInterface( thatOriginalObject ).getName();
    try {
       logger.debug("****** compareObject called for this object " + leftActualClassName +
        " of guid " + thisOriginalObject.getGuid() +
            "  and that object " + rightActualClassName + " of guid " + thatOriginalObject.getGuid() );
    }
     catch( Exception e ) {
      logger.error( e.toString(), e );
    }

    // if the pair was already compared, return empty results
    if( refMap.get(this,o) !=null) {
      logger.debug("this " + this + " and o " + o + " have been compared already");
      return new ObjectCompareResults( this.getOriginalObject(), o.getOriginalObject() );
    }

    // The return values are discarded; both calls run on both objects before any attribute is
    // compared.
    thisOriginalObject.getAllAttributes();
    thatOriginalObject.getAllAttributes();

    // The superclass compares first and creates the results object that the attribute methods
    // below add their entries to.
    ObjectCompareResults results       = super.compareObject( o, includeDynamic, includeDeep, refMap );

    PrintServiceCompare obj = null;
    try {
      // A partner wrapper of another class cannot be cast, so only the superclass results are
      // returned and no PrintService attribute is compared.
      obj = (PrintServiceCompare) o;
    }
    catch( Exception ex ) {
      return results;
    }

    // Each attribute method catches its own exceptions, so one failing attribute does not stop the
    // others from adding entries to the same results.
    compareAttribute_activationRetryInterval( obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_activationRetryLimit( obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_alwaysDoNL( obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_delayPrintStart( obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_doAllFF( obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_flushFinalFF( obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_ignoreCharsUnder3F( obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_noEventLogOnSkippingTransparentSection( obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_noSpaceAfterFF( obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_useFixedTabs( obj, results, includeDynamic, includeDeep, refMap);

    compareAttribute_useProportionalFontChange( obj, results, includeDynamic, includeDeep, refMap);

    // The results hold the superclass entries plus one nested entry for each of the eleven
    // attributes that differs or is set on one side only.
    return results;

  }


    /**
     * Scans the same eleven attributes that compareObject compares, in the same order, and returns
     * true as soon as one is set on the wrapped object; for example a service with only
     * useFixedTabs set passes ten checks and returns true at useFixedTabs. The parameters are not
     * read, and the superclass attributes are not consulted.
     */
    public boolean hasNotNullAttr( boolean includeDynamic, boolean includeDeep ) {
    boolean foundNotNullAttr = false;
    // The value is discarded; the wrapped object is read again by each check below.
    this.getOriginalObject();
    logger.trace("hasNotNullAttr() - this original object: " + (PrintService) this.getOriginalObject() );
    try {
    // A present attribute counts even when its value is false or zero, since only the has method
    // is consulted.
    if( ((PrintService) this.getOriginalObject()).hasActivationRetryInterval() ) {

    logger.trace("activationRetryInterval=" + ((PrintService) this.getOriginalObject()).getActivationRetryInterval());
    foundNotNullAttr = true;
    logger.trace("activationRetryInterval is not null");
    return foundNotNullAttr;
    }
    if( ((PrintService) this.getOriginalObject()).hasActivationRetryLimit() ) {

    logger.trace("activationRetryLimit=" + ((PrintService) this.getOriginalObject()).getActivationRetryLimit());
    foundNotNullAttr = true;
    logger.trace("activationRetryLimit is not null");
    return foundNotNullAttr;
    }
    if( ((PrintService) this.getOriginalObject()).hasAlwaysDoNL() ) {

    logger.trace("alwaysDoNL=" + ((PrintService) this.getOriginalObject()).getAlwaysDoNL());
    foundNotNullAttr = true;
    logger.trace("alwaysDoNL is not null");
    return foundNotNullAttr;
    }
    if( ((PrintService) this.getOriginalObject()).hasDelayPrintStart() ) {

    logger.trace("delayPrintStart=" + ((PrintService) this.getOriginalObject()).getDelayPrintStart());
    foundNotNullAttr = true;
    logger.trace("delayPrintStart is not null");
    return foundNotNullAttr;
    }
    if( ((PrintService) this.getOriginalObject()).hasDoAllFF() ) {

    logger.trace("doAllFF=" + ((PrintService) this.getOriginalObject()).getDoAllFF());
    foundNotNullAttr = true;
    logger.trace("doAllFF is not null");
    return foundNotNullAttr;
    }
    if( ((PrintService) this.getOriginalObject()).hasFlushFinalFF() ) {

    logger.trace("flushFinalFF=" + ((PrintService) this.getOriginalObject()).getFlushFinalFF());
    foundNotNullAttr = true;
    logger.trace("flushFinalFF is not null");
    return foundNotNullAttr;
    }
    if( ((PrintService) this.getOriginalObject()).hasIgnoreCharsUnder3F() ) {

    logger.trace("ignoreCharsUnder3F=" + ((PrintService) this.getOriginalObject()).getIgnoreCharsUnder3F());
    foundNotNullAttr = true;
    logger.trace("ignoreCharsUnder3F is not null");
    return foundNotNullAttr;
    }
    if( ((PrintService) this.getOriginalObject()).hasNoEventLogOnSkippingTransparentSection() ) {

    logger.trace("noEventLogOnSkippingTransparentSection=" + ((PrintService) this.getOriginalObject()).getNoEventLogOnSkippingTransparentSection());
    foundNotNullAttr = true;
    logger.trace("noEventLogOnSkippingTransparentSection is not null");
    return foundNotNullAttr;
    }
    if( ((PrintService) this.getOriginalObject()).hasNoSpaceAfterFF() ) {

    logger.trace("noSpaceAfterFF=" + ((PrintService) this.getOriginalObject()).getNoSpaceAfterFF());
    foundNotNullAttr = true;
    logger.trace("noSpaceAfterFF is not null");
    return foundNotNullAttr;
    }
    if( ((PrintService) this.getOriginalObject()).hasUseFixedTabs() ) {

    logger.trace("useFixedTabs=" + ((PrintService) this.getOriginalObject()).getUseFixedTabs());
    foundNotNullAttr = true;
    logger.trace("useFixedTabs is not null");
    return foundNotNullAttr;
    }
    if( ((PrintService) this.getOriginalObject()).hasUseProportionalFontChange() ) {

    logger.trace("useProportionalFontChange=" + ((PrintService) this.getOriginalObject()).getUseProportionalFontChange());
    foundNotNullAttr = true;
    logger.trace("useProportionalFontChange is not null");
    return foundNotNullAttr;
    }

  } catch( Exception e ) {
      // Every path that sets the flag returns at once, so after an exception such as a failed cast
      // the flag is still false and the method reports no set attribute.
      logger.error( e.toString(), e );
    }

    // Reached when none of the eleven attributes is set, giving false.
    return foundNotNullAttr;
  }

}
