/*
 * Represents a ModuleCapture as a specialisation of FileCaptureImpl. duplicate reuses
 * FileCaptureImpl's copying logic with a new ModuleCaptureImpl as the target. It overrides the
 * identity, source, audit and extended-data accessors so those attributes are reported absent:
 * getters return null or 0, setters ignore their argument, and has* returns false.
 */
package com.seldelor.discover.template;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.template.ModuleCapture;
import com.seldelor.platform.model.util.ea.ExtendedAttributesData;
import com.seldelor.platform.model.util.einst.ExtendedInstanceData;

public class ModuleCaptureImpl extends FileCaptureImpl implements ModuleCapture
{
    /**
     * Creates the target instance here so the copy is a ModuleCaptureImpl, then hands it to the
     * inherited two-argument duplicate to fill from o. The declared return type is
     * FileCaptureImpl, so callers need a cast to use it as a ModuleCaptureImpl.
     */
    public static FileCaptureImpl duplicate(final ModuleCapture o)
	{
        ModuleCaptureImpl d = new ModuleCaptureImpl();
		return duplicate(o, d);
	}

    /**
     * The overrides below discard values, so a ModuleCaptureImpl never keeps a guid, source token,
     * CMDB source or extended data.
     */
    public Guid getGuid() throws AttributeNotSetException { return null; }
    public void setGuid(Guid guid) {}
    public boolean hasGuid() { return false; }
    public String getSourceToken() throws AttributeNotSetException { return null; }
    public void setSourceToken(String sourceToken) {}
    public boolean hasSourceToken() { return false; }
	public String getCreatedBy() throws AttributeNotSetException { return null; }
	public long getLastModifiedTime() throws AttributeNotSetException { return 0; }
    public String getLastModifiedBy() throws AttributeNotSetException { return null; }
    public Guid getCmdbSource() throws AttributeNotSetException { return null; }
    public void setCmdbSource(Guid cmdbSource) {}
    public boolean hasCmdbSource() { return false; }
    public ExtendedInstanceData getXD() throws AttributeNotSetException { return null; }
    public void setXD(ExtendedInstanceData data) {}
    public boolean hasXD() { return false; }
    public ExtendedAttributesData getXA() throws AttributeNotSetException { return null; }
    public void setXA(ExtendedAttributesData ea) {}
    public boolean hasXA() { return false; }
}
