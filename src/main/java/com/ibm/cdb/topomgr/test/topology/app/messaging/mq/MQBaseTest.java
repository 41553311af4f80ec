/*
 * Builds and caches MQBase fixtures by integer index. newInstance returns the cached object for an
 * index, or creates one through ModelFactory, caches it and sets only its default, valid and
 * system flags to true. clearInstanceMap swaps in an empty map, so later calls build new objects.
 */
package com.ibm.cdb.topomgr.test.topology.app.messaging.mq;

import com.seldelor.platform.model.topology.app.messaging.mq.MQBase;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.JdoTestBase;

import java.util.HashMap;
import java.util.Map;

public class MQBaseTest extends JdoTestBase
{
	private static Map instanceMap_ = new HashMap(13);

	public static void addInstance(int i, MQBase instance)
	{
		instanceMap_.put(new Integer(i), instance);
	}

	public static Object getInstance(int i)
	{
		return instanceMap_.get(new Integer(i));
	}

	public static Object newInstance(int i)
	{
		Object obj = getInstance(i);
		if (obj == null)
		{
			obj = ModelFactory.newInstance(MQBase.class);
			addInstance(i, (MQBase)obj);
			init((MQBase)obj, i);
		}
		return obj;
	}

	public void clearInstanceMap()
	{
		instanceMap_ = new HashMap(13);
	}

	protected static void init(MQBase obj, final int I)
	{
		try
		{
			obj.setDefault(true);
			obj.setIsValid(true);
			obj.setSystem(true);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

}
