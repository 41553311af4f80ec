/*
 * Stands for a link to another object: toString always shows the same blue underlined HTML text
 * from one localized message, whatever the value. The constructor looks the Guid up in the map and
 * keeps a UI copy of that object. The Guid and version are stored for callers to read through
 * getters.
 */
package com.seldelor.proxy.api.presentation.detail.generator;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.api.presentation.detail.DetailListener;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;
import com.ibm.cdb.topomgr.proxy.ILocal;

import java.util.Map;

public class ExternalReferenceGenerator extends IGenerator {

	/** The SVUID. */
	private static final long serialVersionUID = 3L;
	
	private DetailListener listener = null;
	
	private ModelObject uiModelObject = null;

	@Override
	public String toString()
	{
		return "<html>" + "<font color='blue'><u>"
						+ ProxyApiLocalizedMessages.getUIString("ExternalReferenceGenerator.UI.0") 
						+ "</u></font>" + "</html>";

	}
	
	public DetailListener getListener() {
		return listener;
	}

	
	/**
	 * Keeps the listener in this class's private field, which getListener reads; the listener
	 * field inherited from IGenerator is left unset.
	 */
	@Override
	public void addListener( DetailListener actionListener ) {
		listener = actionListener;
	}

	private Guid guid;
	private long version;
	
	/**
	 * @return the guid
	 */
	public Guid getGuid() {
		return guid;
	}

	/**
	 * @return the version
	 */
	public long getVersion() {
		return version;
	}

	public ExternalReferenceGenerator( Map detailData, Guid guid, long version ) {
		
		// With a null map, uiModelObject stays null, but guid and version are still stored. ILocal
		// objects go through ModelFactory, and a ModelObjectLite is copied with a null third
		// argument and -1 last.
		if ( detailData != null )
		{
			// The cast requires the map value to be a ModelObject, so the ILocal branch applies
			// to any ModelObject that implements ILocal.
			ModelObject mo = (ModelObject) detailData.get(guid);
	
			if ( mo instanceof ILocal ) {
				uiModelObject = ModelFactory.newInstance(mo, 1);
			} else if ( mo instanceof ModelObjectLite ) {
				ModelObjectLite lite = (ModelObjectLite) mo;
				try {
					ModelObjectLite newLite =
						new ModelObjectLite(
								lite.getDisplayName(),
								lite.getClassName(),
								null,
								lite.getGuid(),
								lite.getType(),
								lite.getCollationType(),
								lite.getSubType(),
								-1);
					uiModelObject = newLite;
				} catch ( AttributeNotSetException e ) {
					// shouldn't occur
				}
			}
		}
		
		this.guid = guid;
		this.version = version;
	}

	public ModelObject getUiModelObject() {
		return uiModelObject;
	}
	
}
