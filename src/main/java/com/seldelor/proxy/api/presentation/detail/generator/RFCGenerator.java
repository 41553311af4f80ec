package com.seldelor.proxy.api.presentation.detail.generator;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.api.presentation.detail.DetailListener;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.topomgr.proxy.ILocal;

import java.util.Map;

/**
 * Shows a link to the request for change (RFC) of an object, held in an external system; the client opens it
 * through the listener. Like ExternalReferenceGenerator it keeps a light copy of the object
 * (without its attribute data), the object's guid and the topology version.
 */
public class RFCGenerator extends IGenerator {

	private static final long serialVersionUID = 1L;

	private ModelObject uiModelObject = null;

	private Guid guid;

	private long version;

	/**
	 * @param detailData objects of the detail panel by guid
	 * @param guid guid of the object
	 * @param version topology version
	 */
	public RFCGenerator(Map detailData, Guid guid, long version) {
		super();
		if (detailData != null) {
			ModelObject mo = (ModelObject) detailData.get(guid);
			if (mo instanceof ILocal) {
				uiModelObject = ModelFactory.newInstance(mo, 1);
			} else if (mo instanceof ModelObjectLite) {
				ModelObjectLite lite = (ModelObjectLite) mo;
				try {
					uiModelObject = new ModelObjectLite(
							lite.getDisplayName(),
							lite.getClassName(),
							null,
							lite.getGuid(),
							lite.getType(),
							lite.getCollationType(),
							lite.getSubType(),
							-1);
				} catch (AttributeNotSetException e) {
				}
			}
		}
		this.guid = guid;
		this.version = version;
	}

	@Override
	public String toString() {
		String text = (value == null) ? "" : TextGenerator.getComponent(String.valueOf(value));
		if (text.length() == 0) {
			return text;
		}
		return "<html><font color='blue'><u>" + text + "</u></font></html>";
	}

	public DetailListener getListener() {
		return listener;
	}

	public Guid getGuid() {
		return guid;
	}

	public long getVersion() {
		return version;
	}

	public ModelObject getUiModelObject() {
		return uiModelObject;
	}
}
