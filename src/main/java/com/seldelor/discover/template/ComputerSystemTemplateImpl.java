/*
 * Models a computer-system discovery template, adding a seed class and an optional MIB flag to the
 * attributes inherited from AbstractTemplateImpl. The static duplicate method copies any
 * ComputerSystemTemplate attribute by attribute and skips whatever the source reports as unset. It
 * deep-copies the filter set and the file captures and points each copied child's parent at the
 * new template. getAllAttributes extends the superclass map with the two local attributes only
 * when they are set. The identity, provenance and extended-data model methods are fixed stubs that
 * store nothing.
 */
package com.seldelor.discover.template;

import com.seldelor.discover.template.messages.DiscoverTemplateLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.template.ComputerSystemTemplate;
import com.seldelor.platform.model.discovery.template.ConfigCapture;
import com.seldelor.platform.model.discovery.template.FileCapture;
import com.seldelor.platform.model.discovery.template.FilterSet;
import com.seldelor.platform.model.discovery.template.ModuleCapture;
import com.seldelor.platform.model.util.ea.ExtendedAttributesData;
import com.seldelor.platform.model.util.einst.ExtendedInstanceData;

import java.util.ArrayList;
import java.util.Map;

public class ComputerSystemTemplateImpl 
  extends AbstractTemplateImpl
  implements ComputerSystemTemplate
  {

  /**
   * Used only by duplicate, to report file capture types it cannot copy.
   */
  private static final Logger log_ = LogFactory.getLogger(
    ComputerSystemTemplateImpl.class);

  // null means the MIB flag has not been set
  private Boolean isMib = null;

  public    ComputerSystemTemplateImpl() { }

  /**
   * Sets name and type through the inherited setters; every other attribute stays unset.
   */
  public    ComputerSystemTemplateImpl(String name, String type) { 
    setName(name); 
    setType(type); 
    }

  public Map<String, ?> getAllAttributes(Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch) {
    // Starts from the superclass map and adds seedClass and isMib only when set, so unset values
    // are left out rather than stored as null or false.
    Map m = super.getAllAttributes(fetch);
    if (hasSeedClass()) m.put("seedClass", getSeedClass());
    if (hasIsMib()) m.put("isMib", getIsMib());
    return m;
  }

  /**
   * Package-private; null means unset, which is exactly what hasSeedClass tests.
   */
  String seedClass = null;

  public    String getSeedClass() { return seedClass; }
  public boolean   hasSeedClass() { return seedClass != null; }
  /**
   * Passing null makes hasSeedClass report unset again.
   */
  public      void    setSeedClass(String s) {
      seedClass = s;
  }

  /** Duplicates the template, including its filter set and file captures. */
  public static 
  ComputerSystemTemplateImpl duplicate(ComputerSystemTemplate o) {
    // Each attribute is copied in its own try, so an unset attribute on the source leaves only
    // that attribute unset on the copy while the rest still copy.
    ComputerSystemTemplateImpl d = new ComputerSystemTemplateImpl();
    try { d.setName(o.getName());                   } catch (AttributeNotSetException e) { }
    try { d.setType(o.getType());                   } catch (AttributeNotSetException e) { }
    try { d.setEnabled(o.getEnabled());             } catch (AttributeNotSetException e) { }
    try { d.setInternal(o.getInternal());           } catch (AttributeNotSetException e) { }
    try { d.setSource(o.getSource());               } catch (AttributeNotSetException e) { }
    try { d.setIndex(o.getIndex());                 } catch (AttributeNotSetException e) { }
    try { d.setOrder(o.getOrder());                 } catch (AttributeNotSetException e) { }
    try { d.setAction(o.getAction());               } catch (AttributeNotSetException e) { }
    try { d.setIconName(o.getIconName());           } catch (AttributeNotSetException e) { }
    try {
      // The copied filter set is re-parented to the new template, so it does not point back at the
      // source template.
      FilterSet fs = FilterSetImpl.duplicate(o.getFilterSet());
      fs.setParent(d);
      d.setFilterSet(fs);
    } catch (AttributeNotSetException e) { }
    try {
      ArrayList l = new ArrayList();
      // Each capture is copied through its concrete interface; ConfigCapture is tested first, so
      // an object implementing both interfaces is copied as a config capture.
      FileCapture[] iter = o.getFileCaptureList();
      for (int i = 0; i < iter.length; i++) {
        FileCapture fc = iter[i];
        FileCapture fcd;
        if (fc instanceof ConfigCapture) 
             fcd = ConfigCaptureImpl.duplicate((ConfigCapture)fc);
        else if (fc instanceof ModuleCapture)
             fcd = ModuleCaptureImpl.duplicate((ModuleCapture)fc);
        else {
             // Unrecognised capture types are logged and dropped, so a source with three captures,
             // one of an unknown type, yields a copy with two.
             log_.error(DiscoverTemplateLocalizedMessages.getFormattedString("ComputerSystemTemplateImpl.E.0", new Object[] {fc.getClass()}));
             continue;
        }
        fcd.setParent(d);
        l.add(fcd);
        }
      // If the source's capture list is unset, setFileCaptureList is never called; an empty source
      // array gives an empty array on the copy.
      d.setFileCaptureList((FileCapture[]) l.toArray(new FileCapture[0]));
    } catch (AttributeNotSetException e) { }
    try { d.setSeedClass(o.getSeedClass());         } catch (AttributeNotSetException e) { }
    // getIsMib in this class returns false rather than throwing when the flag is unset, so copying
    // such a source leaves the copy with an explicit false and hasIsMib true.
    try { d.setIsMib(o.getIsMib());                 } catch (AttributeNotSetException e) { }
    try { d.setTemplateActionClass(o.getTemplateActionClass()); } catch (AttributeNotSetException e) { } 
    return d;
    }

////////////////////////////////////////////////////////////////////////////////
// Model interface methods
////////////////////////////////////////////////////////////////////////////////

  public Guid    getGuid() throws AttributeNotSetException { return null; }
  /**
   * These identity and provenance methods discard their input; the has methods return false and
   * the getters return null or 0 without throwing.
   */
  public   void   setGuid(Guid guid)                       {            }
  public boolean hasGuid()                                 { return false;   }

  public    String getSourceToken()           throws AttributeNotSetException { return null; }
  public      void   setSourceToken(String s)                                   {             }
  public   boolean hasSourceToken()                                             { return false; }

  public String getCreatedBy() throws AttributeNotSetException { return null; }

  public    long getLastModifiedTime()          throws AttributeNotSetException { return 0L;   }
  public    String getLastModifiedBy()            throws AttributeNotSetException { return null; }

  public    Guid getCmdbSource()                throws AttributeNotSetException { return null; }
  public      void   setCmdbSource(Guid cmdbSource)                             {            }
  public   boolean hasCmdbSource()
  {
  	return false;
  }

  /**
   * Unset reads as false; only hasIsMib tells unset apart from an explicit false.
   */
  public boolean getIsMib() {
    if (isMib != null) {
      return isMib;
    }
    return false;
  }
  public boolean hasIsMib() { return isMib != null; }
  /**
   * Boxing makes the field non-null, so hasIsMib stays true after any call.
   */
  public void    setIsMib(boolean isMib) { this.isMib = Boolean.valueOf(isMib); }

  /**
   * An unset MIB flag prints as false.
   */
  public String toString()
    {
    String ret = "Name: [" + getName() + "] ";
    ret += "MIB: [" + getIsMib() + "] ";
    ret += "TAC: [" + getTemplateActionClass() + "]";
    return ret;
    }
	/**
	 * The extended instance and attribute data methods store nothing and report nothing set.
	 */
	public ExtendedInstanceData getXD() throws AttributeNotSetException {
		//Stub implementation
		return null;
	}
	public void setXD(ExtendedInstanceData xd) {
		//Stub implementation
	}
	public boolean hasXD() {
		//Stub implementation
		return false;
	}
	public ExtendedAttributesData getXA() throws AttributeNotSetException {
		//Stub implementation
		return null;
	}
	public void setXA(ExtendedAttributesData xp) {
		//Stub implementation
	}
	public boolean hasXA() {
		//Stub implementation
		return false;
	}

}
