/*
 * Reads and writes extension metadata as XML through JAXB. saveMeta marshals a ModelExtensionMeta
 * tree into a file, and it logs and rethrows JAXB and file-open errors. readMeta unmarshals a file
 * back, but on any failure it logs and returns null instead of throwing. Each call builds its own
 * JAXBContext and closes its stream in a finally block.
 */
package com.ibm.cdb.topomgr.extension;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.extension.jaxb.ModelExtensionMeta;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

/**
 * Implementation of ModelExtensionMetaBean.
 */
public class ModelExtensionMetaBeanImpl implements ModelExtensionMetaBean
{
	private static Logger log_ = LogFactory.getLogger(
		ModelExtensionMetaBeanImpl.class);
		
	/**
	 * Implementation of ModelExtensionMetaBean.saveMeta().
	 */
	public void saveMeta(File f, ModelExtensionMeta mem) throws Exception
	{
		FileOutputStream fout = null;
		try
		{
			// The context covers the JAXB-bound classes of the named package, so mem must be an
			// instance of one of them.
			JAXBContext context = JAXBContext.newInstance(
				"com.ibm.cdb.topomgr.extension.jaxb");
			Marshaller marshaller = context.createMarshaller();
			marshaller.setProperty(
				Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			fout = new FileOutputStream(f);
			marshaller.marshal(mem, fout);		
		}
		catch (JAXBException ex)
		{
			// JAXB errors are logged and rethrown to the caller.
			log_.error("Invalid extension meta file", ex);
			throw ex;
		}
		catch (FileNotFoundException ex)
		{
			log_.error("Extension meta file not found", ex);
			throw ex;
		}
		finally
		{
			// fout stays null if the context setup or the open failed, so there is nothing to
			// close; a close error is only logged.
			if (fout != null)
			{
				try
				{
					fout.close();
					fout = null;
				}
				catch (IOException ioex)
				{
					log_.error("I/O exception", ioex);
					fout = null;
				}
			}
		}
	}

	/**
	 * Implementation of ModelExtensionMetaBean.readMeta().
	 */
	public ModelExtensionMeta readMeta(File f) throws Exception
	{
		FileInputStream fin = null;
		try
		{
			JAXBContext context = JAXBContext.newInstance(
				"com.ibm.cdb.topomgr.extension.jaxb");
			Unmarshaller unmarshaller = context.createUnmarshaller();
			fin = new FileInputStream(f);
			ModelExtensionMeta mem = (ModelExtensionMeta)
				unmarshaller.unmarshal(fin);
			// The finally block closes the stream before this value reaches the caller.
			return mem;			
		}
		catch (FileNotFoundException ex)
		{
			log_.error("Extension meta file not found", ex);
		}
		catch (Exception ex)
		{
			// Any other failure is logged and swallowed, including a JAXBException or a
			// ClassCastException from a root element that is not ModelExtensionMeta.
			log_.error("Unexpected exception", ex);
		}
		finally
		{
			if (fin != null)
			{
				try
				{
					fin.close();
					fin = null;
				}
				catch (IOException ioex)
				{
					log_.error("I/O exception", ioex);
					fin = null;
				}
			}
		}
		// Reached only after a logged failure, so callers receive null.
		return null;
	}
}
