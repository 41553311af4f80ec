package com.seldelor.proxy.api.presentation.detail.generator;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.proxy.api.presentation.detail.CustomModelObject;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Generator to provide a combo box in the UI
 */
public class ListPopupGenerator extends IGenerator
{
	private static final long serialVersionUID = 1;
	/**this can either be a list of ModelObject or String*/
	private List objects;
	private static final Logger logger = LogFactory
			.getLogger(ListPopupGenerator.class.getSimpleName());
	/**
	 * @param list a list of ModelObject
	 * @param objectCount not used
	 */
	public ListPopupGenerator(List list,long objectCount)
	{
		super();
		// A null list throws here before the null check below is reached.
		objects = convertModelObject(list);
		if (list != null && !list.isEmpty() )
		{
			// The localized "choose" prompt sits at index 0, so toString skips it; an empty list
			// gets no prompt.
			objects.add(0, ProxyApiLocalizedMessages.getUIString("list.message_choose")); //$NON-NLS-1$
		}
	}

	public ListPopupGenerator(List list,long objectCount,Collection<String> hm)
	{
		super();
		objects = convertModelObject(list,hm);
		if (list != null && !list.isEmpty() )
		{
			objects.add(0, ProxyApiLocalizedMessages.getUIString("list.message_choose")); //$NON-NLS-1$
		}
	}
	/**
	 * Lists the entries after the leading "choose" entry, comma separated.
	 */
	public String toString()
	{
		List data = objects;
		StringBuffer sBuf = new StringBuffer();
		// Starts at 1 to skip the prompt; the result keeps a trailing comma, and a list with only
		// the prompt, or none, gives an empty string.
		for (int i = 1; i < data.size(); i++)
		{
			Object o = data.get(i);
			sBuf.append(String.valueOf(o));
			sBuf.append(","); //$NON-NLS-1$
		}
		return sBuf.toString();
	}
	public Object [] getData()
	{
		return objects.toArray();
	}

	public List convertModelObject(List data)
	{
		// Every element must be a ModelObject; any other element fails the cast with
		// ClassCastException.
		List retVal = new ArrayList(data.size());
		for (Iterator it = data.iterator(); it.hasNext();)
		{
			retVal.add(new CustomModelObject((ModelObject)it.next()));
		}
		return retVal;
	}

	public List convertModelObject(List data,Collection<String> hm)
	{
		List retVal = new ArrayList(data.size());
		for (Iterator it = data.iterator(); it.hasNext();)
		{
			// Same conversion as the one-argument form, passing the collection on to each
			// CustomModelObject.
			retVal.add(new CustomModelObject((ModelObject)it.next(),hm));
		}
		return retVal;
	}
}
