/*
 * Holds what every detail generator displays: the Plain describing the attribute, the value, and
 * one listener, each replaced by its setter.
 */
package com.seldelor.proxy.api.presentation.detail.generator;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.api.presentation.detail.DetailListener;
import com.seldelor.proxy.api.presentation.detail.data.Plain;
import com.ibm.cdb.topomgr.proxy.ILocal;

import java.io.Serializable;

public class IGenerator implements Serializable {
	
	private static final long serialVersionUID = 4L;
	
	private static final Logger logger = LogFactory.getLogger(IGenerator.class);
	
	public void setValue(Plain plain, Object value) {
		this.plain = plain;

		// ILocal values are converted through ModelFactory.newInstance with 1 before they are
		// stored; other values, null included, are kept as given.
		if ( value instanceof ILocal ) {
			logger.info( "Value is a model object, converting" );
			this.value = ModelFactory.newInstance(value, 1);
		} else {
			this.value = value;
		}
	}

	public Object getValue() {
		return value;
	}

	public void addListener( DetailListener actionListener ) {
		listener = actionListener;
	}

	/**
	 * Needs a prior setValue with a non-null Plain, since it reads the field name from it.
	 */
	public String getAttributeName() {
		return plain.getFieldName();
	}

	/** The plain. */
	protected Plain plain = null;

	/** The value. */
	protected Object value = null;

	/** The action listener. */
	protected DetailListener listener = null;
}
