/*
 * Marks a captured file as configuration, inheriting all path, size, recursion and parent handling
 * from FileCaptureImpl. duplicate creates an empty ConfigCaptureImpl and lets
 * FileCaptureImpl.duplicate copy the shared attributes into it, so the copy keeps this concrete
 * type. The identity, provenance and extended-data methods are fixed stubs.
 */
package com.seldelor.discover.template;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.template.ConfigCapture;
import com.seldelor.platform.model.util.ea.ExtendedAttributesData;
import com.seldelor.platform.model.util.einst.ExtendedInstanceData;

public class ConfigCaptureImpl
  extends      FileCaptureImpl
  implements   ConfigCapture
  {
  /**
   * The object returned is a ConfigCaptureImpl even though the declared type is FileCaptureImpl.
   * The parent is not copied, so the caller must set it, as ComputerSystemTemplateImpl.duplicate
   * does.
   */
  public static FileCaptureImpl duplicate(ConfigCapture o) {
    ConfigCaptureImpl d = new ConfigCaptureImpl();
    return FileCaptureImpl.duplicate(o, d);
    }

////////////////////////////////////////////////////////////////////////////////
// Model interface methods
////////////////////////////////////////////////////////////////////////////////

  public Guid    getGuid() throws AttributeNotSetException { return null; }
  /**
   * The GUID, source token and CMDB source setters discard their input, and every has method here
   * returns false.
   */
  public   void   setGuid(Guid guid)                       {            }
  public boolean hasGuid()                                 { return false; }

  public    String getSourceToken()           throws AttributeNotSetException { return null; }
  public      void   setSourceToken(String s)                                              { }
  public   boolean hasSourceToken()                                                        { return false; }

  public    String getCreatedBy()               throws AttributeNotSetException { return null; }

  public    long getLastModifiedTime()          throws AttributeNotSetException { return 0L; }
  public    String getLastModifiedBy()            throws AttributeNotSetException { return null; }

  public    Guid getCmdbSource()                throws AttributeNotSetException { return null; }
  public      void   setCmdbSource(Guid cmdbSource)                                              { }
  public   boolean hasCmdbSource()                                                             { return false; }

	/**
	 * The extended data getters return null instead of throwing AttributeNotSetException.
	 */
	public ExtendedInstanceData getXD() throws AttributeNotSetException {
		return null;
	}

	public void setXD(ExtendedInstanceData xd) {
		
	}

	public boolean hasXD() {
		return false;
	}

	public ExtendedAttributesData getXA() throws AttributeNotSetException {
		return null;
	}

	public void setXA(ExtendedAttributesData xp) {
		
	}

	public boolean hasXA() {
		return false;
	}
  }
