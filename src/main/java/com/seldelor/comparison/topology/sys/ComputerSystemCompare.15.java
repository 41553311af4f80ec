package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.comparison.topology.simple.SComputerSystemCompare;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.TwoDimensionalMap;

/*
 * Attribute comparison methods for computer systems, each comparing one memory or
 * processor setting between two objects and recording any difference in the results.
 */
public class ComputerSystemCompare
		extends SComputerSystemCompare {

	/**
	 * This logger is shared by every compare method in the class. It logs differences at debug
	 * level and caught failures at error level.
	 */
	private static Logger logger = LogFactory.getLogger(ComputerSystemCompare.class);

  // Compare Memory Shares Value

  void compareAttribute_memorySharesValue(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      // A missing value is told apart from a set one through the has-flag, not the getter. So an
      // unset attribute is never compared as if it held its default value.
      boolean originalExists = (((ComputerSystem)this.getOriginalObject()).hasMemorySharesValue());
      boolean objExists = (((ComputerSystem)obj.getOriginalObject()).hasMemorySharesValue());
      // When neither side has the attribute, nothing is recorded, so the results keep only
      // attributes that actually differ.
      if (!originalExists && !objExists) {
        return;
      }
      if (!originalExists && objExists) {
        // When only the other object has the value, the original side is recorded as null. The
        // argument order is always original first, then the other object.
        PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(null, ((ComputerSystem)obj.getOriginalObject()).getMemorySharesValue());
        results.addNestedResults("memorySharesValue", nestedResults);
      } else if (originalExists && !objExists) {
        // When only this object has the value, the other side is recorded as null. Readers of the
        // results take null to mean "absent on that side."
        PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(((ComputerSystem)this.getOriginalObject()).getMemorySharesValue(), null);
        results.addNestedResults("memorySharesValue", nestedResults);
      } else {
        // Both sides hold the value here, so a difference is recorded only when the two values
        // differ. Equal values add nothing to the results.
        if (((ComputerSystem)this.getOriginalObject()).getMemorySharesValue() != ((ComputerSystem)obj.getOriginalObject()).getMemorySharesValue()) {

          // debug info:
          logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = memorySharesValue");

          // The original value goes first and the other object's value second, the same order as
          // in the one-sided cases.
          PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(((ComputerSystem)this.getOriginalObject()).getMemorySharesValue(), ((ComputerSystem)obj.getOriginalObject()).getMemorySharesValue());
          results.addNestedResults("memorySharesValue", nestedResults);
        }
      }

    } catch (Exception ex) {
      // Any failure is logged and swallowed, including a ClassCastException when either original
      // object is not a ComputerSystem. The method then returns normally, and this attribute may
      // be missing from the results or only partly recorded.
      logger.error(ex.toString(), ex);
    }
  }

  // Compare Memory Size

  void compareAttribute_memorySize(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      // The same presence rules as memorySharesValue apply. If both sides are unset, nothing is
      // recorded; if one side is unset, that side is recorded as null.
      boolean originalExists = (((ComputerSystem)this.getOriginalObject()).hasMemorySize());
      boolean objExists = (((ComputerSystem)obj.getOriginalObject()).hasMemorySize());
      if (!originalExists && !objExists) {
        return;
      }
      if (!originalExists && objExists) {
        PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(null, ((ComputerSystem)obj.getOriginalObject()).getMemorySize());
        results.addNestedResults("memorySize", nestedResults);
      } else if (originalExists && !objExists) {
        PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(((ComputerSystem)this.getOriginalObject()).getMemorySize(), null);
        results.addNestedResults("memorySize", nestedResults);
      } else {
        // Sizes are compared only when both sides report one, so a size on one side never gets
        // matched against an unset size on the other.
        if (((ComputerSystem)this.getOriginalObject()).getMemorySize() != ((ComputerSystem)obj.getOriginalObject()).getMemorySize()) {

          // debug info:
          logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = memorySize");

          PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(((ComputerSystem)this.getOriginalObject()).getMemorySize(), ((ComputerSystem)obj.getOriginalObject()).getMemorySize());
          results.addNestedResults("memorySize", nestedResults);
        }
      }

    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
  }

  // Compare Minimum Huge Pages

  void compareAttribute_minHugePages(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      // The presence of the minimum huge pages setting is checked on both sides before any value
      // is read.
      boolean originalExists = (((ComputerSystem)this.getOriginalObject()).hasMinHugePages());
      boolean objExists = (((ComputerSystem)obj.getOriginalObject()).hasMinHugePages());
      if (!originalExists && !objExists) {
        return;
      }
      if (!originalExists && objExists) {
        PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(null, ((ComputerSystem)obj.getOriginalObject()).getMinHugePages());
        results.addNestedResults("minHugePages", nestedResults);
      } else if (originalExists && !objExists) {
        PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(((ComputerSystem)this.getOriginalObject()).getMinHugePages(), null);
        results.addNestedResults("minHugePages", nestedResults);
      } else {
        // A difference is recorded only when both sides hold a setting and the two values are not
        // equal.
        if (((ComputerSystem)this.getOriginalObject()).getMinHugePages() != ((ComputerSystem)obj.getOriginalObject()).getMinHugePages()) {

          // debug info:
          logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = minHugePages");

          PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(((ComputerSystem)this.getOriginalObject()).getMinHugePages(), ((ComputerSystem)obj.getOriginalObject()).getMinHugePages());
          results.addNestedResults("minHugePages", nestedResults);
        }
      }

    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
  }

  // Compare Minimum Memory Size

  void compareAttribute_minMemorySize(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      // Each side's minimum memory size is checked for presence with its own has-flag before the
      // getter is called.
      boolean originalExists = (((ComputerSystem)this.getOriginalObject()).hasMinMemorySize());
      boolean objExists = (((ComputerSystem)obj.getOriginalObject()).hasMinMemorySize());
      if (!originalExists && !objExists) {
        return;
      }
      if (!originalExists && objExists) {
        PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(null, ((ComputerSystem)obj.getOriginalObject()).getMinMemorySize());
        results.addNestedResults("minMemorySize", nestedResults);
      } else if (originalExists && !objExists) {
        PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(((ComputerSystem)this.getOriginalObject()).getMinMemorySize(), null);
        results.addNestedResults("minMemorySize", nestedResults);
      } else {
        // Both minimum memory sizes are present here. Equal values leave the results unchanged.
        if (((ComputerSystem)this.getOriginalObject()).getMinMemorySize() != ((ComputerSystem)obj.getOriginalObject()).getMinMemorySize()) {

          // debug info:
          logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = minMemorySize");

          PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(((ComputerSystem)this.getOriginalObject()).getMinMemorySize(), ((ComputerSystem)obj.getOriginalObject()).getMinMemorySize());
          results.addNestedResults("minMemorySize", nestedResults);
        }
      }

    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
  }

  // Compare Minimum Processing Units

  void compareAttribute_minProcessingUnits(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      // Minimum processing units follow the same rules. If neither side is present, nothing is
      // recorded; if one side is present, the other side is recorded as null.
      boolean originalExists = (((ComputerSystem)this.getOriginalObject()).hasMinProcessingUnits());
      boolean objExists = (((ComputerSystem)obj.getOriginalObject()).hasMinProcessingUnits());
      if (!originalExists && !objExists) {
        return;
      }
      if (!originalExists && objExists) {
        PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(null, ((ComputerSystem)obj.getOriginalObject()).getMinProcessingUnits());
        results.addNestedResults("minProcessingUnits", nestedResults);
      } else if (originalExists && !objExists) {
        PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(((ComputerSystem)this.getOriginalObject()).getMinProcessingUnits(), null);
        results.addNestedResults("minProcessingUnits", nestedResults);
      } else {
        // This is reached only when both sides hold a minProcessingUnits value.
        if (((ComputerSystem)this.getOriginalObject()).getMinProcessingUnits() != ((ComputerSystem)obj.getOriginalObject()).getMinProcessingUnits()) {

          // debug info:
          logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = minProcessingUnits");

          PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(((ComputerSystem)this.getOriginalObject()).getMinProcessingUnits(), ((ComputerSystem)obj.getOriginalObject()).getMinProcessingUnits());
          results.addNestedResults("minProcessingUnits", nestedResults);
        }
      }

    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
  }

  // Compare Minimum Processors

  void compareAttribute_minProcessors(ComputerSystemCompare obj, ObjectCompareResults results, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    try {
      // Minimum processors are checked for presence first, so an unset count on one side shows up
      // as a null in the results rather than as a value.
      boolean originalExists = (((ComputerSystem)this.getOriginalObject()).hasMinProcessors());
      boolean objExists = (((ComputerSystem)obj.getOriginalObject()).hasMinProcessors());
      if (!originalExists && !objExists) {
        return;
      }
      if (!originalExists && objExists) {
        PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(null, ((ComputerSystem)obj.getOriginalObject()).getMinProcessors());
        results.addNestedResults("minProcessors", nestedResults);
      } else if (originalExists && !objExists) {
        PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(((ComputerSystem)this.getOriginalObject()).getMinProcessors(), null);
        results.addNestedResults("minProcessors", nestedResults);
      } else {
        // A difference is recorded under "minProcessors" only when both sides hold a count and the
        // counts differ.
        if (((ComputerSystem)this.getOriginalObject()).getMinProcessors() != ((ComputerSystem)obj.getOriginalObject()).getMinProcessors()) {

          // debug info:
          logger.debug("com.seldelor.comparison.topology.sys.ComputerSystemCompare - Diff = minProcessors");

          PrimitiveCompareResults nestedResults = new PrimitiveCompareResults(((ComputerSystem)this.getOriginalObject()).getMinProcessors(), ((ComputerSystem)obj.getOriginalObject()).getMinProcessors());
          results.addNestedResults("minProcessors", nestedResults);
        }
      }

    } catch (Exception ex) {
      logger.error(ex.toString(), ex);
    }
  }

}
