package com.ibm.cdb.topomgr.extension;

/**
 * Gives the bean that reads and writes model extension definition files.
 */
public class ModelExtensionMetaBeanFactory
{
	private static final ModelExtensionMetaBean bean_ = new ModelExtensionMetaBeanImpl();

	private ModelExtensionMetaBeanFactory()
	{
	}

	public static ModelExtensionMetaBean getBean()
	{
		return bean_;
	}
}
