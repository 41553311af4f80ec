/*
 * Shows the short class name of one model object: the map-based constructor takes the object
 * stored under the given Guid and keeps a UI copy of it. toString then passes that copy to
 * getClassName, which keeps the text after the last dot of the name read through DataExtractor.
 */
package com.seldelor.proxy.api.presentation.detail.generator;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.topomgr.proxy.ILocal;

import java.util.Map;

public class ClassNameGenerator extends IGenerator {

	private static Logger logger = LogFactory.getLogger("ClassNameGenerator");

	private static final long serialVersionUID = 1L;
	
	/**
	 * Constructor
	 */
	public ClassNameGenerator()
	{
		super();
		
	}
	
	@Override
	public String toString() {

		return getClassName(modelObject);		
	}
	
	/**
	 * Returns the part after the last dot. For example, in "a.b.Node" the last dot is at 3, so
	 * substring(4) gives "Node". A name with no dot gives "", and any exception, such as one from
	 * a null name, is logged and also gives "".
	 */
	public static String getClassName(ModelObject modelObject) {
		
		String className = DataExtractor.getClassName( modelObject );

		String strippedClassName = "";
		try
		{
			int lastIndex = className.lastIndexOf(".");
			
			if (lastIndex != -1) 
			{
				strippedClassName = className.substring(lastIndex + 1, className.length());
			}
		}
		catch (Exception e)
		{
			logger.error(e.toString(), e);
		}
		
		return strippedClassName;
	}
	
	/**
	 * Constructor
	 * @param detailData
	 * @param id
	 */
	public ClassNameGenerator( Map detailData, Guid id )
	{
		super();
		
		// ILocal objects are rebuilt through ModelFactory.newInstance with 1, and a
		// ModelObjectLite is copied with its third argument null and its last -1. Any other value,
		// or a getter that throws, leaves modelObject null.
		ModelObject mo = (ModelObject) detailData.get(id);

		if ( mo instanceof ILocal ) {
			modelObject = ModelFactory.newInstance(mo, 1);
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
				modelObject = newLite;
			} catch ( AttributeNotSetException e ) {
				// shouldn't occur
			}
		}
	}
	
	/**
	 * Its null initializer runs before either constructor body, so it never undoes the assignment
	 * made in the map constructor.
	 */
	private ModelObject modelObject = null;
}
