/*
 * Loads migration inputs: serialized ObjectClass metadata and create-table SQL lines. Each can be
 * read from a file path or from the oal-topomgr.jar under Props.getHome(). The file loaders log
 * problems and return whatever was read, possibly nothing. The jar loaders throw a
 * RuntimeException carrying the localized message and log the cause at debug level. Both metadata
 * loaders share loadObjectClasses, which fills a map keyed by class name.
 */
package com.ibm.cdb.topomgr.migration.generator;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.meta.ObjectClass;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LoadModelHelper {

	private static final String COPYRIGHT = Messages.copyright;
	private static final Logger LOGGER = LogFactory.getLogger(LoadModelHelper.class);

	/**
	 * The list follows HashMap iteration order, not file order, and holds at most one class per
	 * name.
	 */
	public static List<ObjectClass> loadMetaData(String fileName) {
		Map<String,ObjectClass> metaMap = loadMetaDataAsMap(fileName);
		return new ArrayList<ObjectClass>(metaMap.values());
	}

	/**
	 * Never returns null. A missing file or a read error is logged, and the method returns the
	 * classes read up to that point.
	 */
	public static Map<String,ObjectClass> loadMetaDataAsMap(String fileName) {
		Map<String,ObjectClass> classes = new HashMap<String,ObjectClass>();
		FileInputStream fin = null;
		File metaFile = new File(fileName);
		if (metaFile.exists()) {
			try {
				fin = new FileInputStream(metaFile);
				loadObjectClasses(fin, classes);
			} catch (Exception e) {
				String msg = TopomgrLocalizedMessages.getString("LoadModelHelper.E.4"); //$NON-NLS-1$
				LOGGER.debug(msg, e);
				LOGGER.error(msg);
			} finally {
				if (fin != null) {
					try {
						fin.close();
					} catch (IOException e) {
						String msg = TopomgrLocalizedMessages.getFormattedString("LoadModelHelper.E.5", metaFile.toString()); //$NON-NLS-1$
						LOGGER.debug(msg, e);
						LOGGER.error(msg);
					}
				}
			}
		} else {
			LOGGER.error(TopomgrLocalizedMessages.getFormattedString("LoadModelHelper.E.6", metaFile.toString())); //$NON-NLS-1$
		}
		return classes;
	}

	/**
	 * The LinkedHashMap keeps the order in which classes appear in the stream, unlike the file
	 * variant. Any failure to open or read the resource stops the load with a RuntimeException.
	 */
	public static List<ObjectClass> loadMetaDataFromJar() {
		String resource = "jar:file:" + Props.getHome() + "/sdk/lib/oal-topomgr.jar!/meta.ser"; //$NON-NLS-1$ //$NON-NLS-2$
		Map<String,ObjectClass> classes = new LinkedHashMap<String,ObjectClass>();
		InputStream is = null;
		try {
			URL url = new URL(resource);
			is = url.openStream();
			loadObjectClasses(is, classes);
		} catch (Exception e) {
			String msg = TopomgrLocalizedMessages.getString("LoadModelHelper.E.0"); //$NON-NLS-1$
			LOGGER.debug(msg, e);
			LOGGER.error(msg);
			throw new RuntimeException(msg);
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					String msg = TopomgrLocalizedMessages.getString("LoadModelHelper.E.1"); //$NON-NLS-1$
					LOGGER.debug(msg, e);
					LOGGER.error(msg);
				}
			}
		}
		return new ArrayList<ObjectClass>(classes.values()); 
	}
	
	/**
	 * The stream carries no object count, so readObject is called until EOFException, which ends
	 * the loop normally. Any other error, such as a failed cast, goes to the caller, and entries
	 * already put stay in the map.
	 */
	private static void loadObjectClasses(InputStream is, Map<String,ObjectClass> classes) throws Exception {
		try {
			ObjectInputStream oin = new ObjectInputStream(new BufferedInputStream(is));
			for (;;) {
				ObjectClass objCls = (ObjectClass)oin.readObject();
				// Objects with this class name are dropped and never reach the map.
				if ("com.seldelor.platform.model.topology.process.MSSObjectLinkRelView".equals(objCls.getName())) { //$NON-NLS-1$
					continue;
				}
				// When a later object has the same name, it replaces the earlier entry.
				classes.put(objCls.getName(), objCls);
			}
		} catch (EOFException e) {
			// end of stream reached
		}
	}
	
	/**
	 * Returns one entry per text line, in file order, decoded with the platform default charset. A
	 * missing file only logs a warning and yields an empty list. A read error keeps the lines read
	 * before it.
	 */
	public static List<String> loadSql(String fileName) {
		ArrayList<String> sql = new ArrayList<String>();
		FileInputStream fin = null;
		File sqlFile = new File(fileName);
		if (sqlFile.exists()) {
			try {
				fin = new FileInputStream(sqlFile);
				BufferedReader reader = new BufferedReader(new InputStreamReader(fin));
				String line = null;
				while ((line = reader.readLine()) != null) {
					sql.add(line);
				}
			} catch (Exception e) {
				String msg = TopomgrLocalizedMessages.getFormattedString("LoadModelHelper.E.7", sqlFile.toString()); //$NON-NLS-1$
				LOGGER.debug(msg, e);
				LOGGER.error(msg);
			} finally {
				if (fin != null) {
					try {
						fin.close();
					} catch (IOException e) {
						String msg = TopomgrLocalizedMessages.getFormattedString("LoadModelHelper.E.8", sqlFile.toString()); //$NON-NLS-1$
						LOGGER.debug(msg, e);
						LOGGER.error(msg);
					}
				}
			}
		} else {
			LOGGER.warning(TopomgrLocalizedMessages.getFormattedString("LoadModelHelper.W.9", sqlFile.toString())); //$NON-NLS-1$
		}
		return sql;
	}

	/**
	 * The database argument selects a folder inside the jar. For a value DB, the entry
	 * DB/create-tables.sql is read.
	 */
	public static List<String> loadSqlFromJar(String database) {
		String resource = "jar:file:" + Props.getHome() + "/sdk/lib/oal-topomgr.jar!/" + database + "/create-tables.sql"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		ArrayList<String> sql = new ArrayList<String>();
		InputStream is = null;
		try {
			URL url = new URL(resource);
			is = url.openStream();
			BufferedReader reader = new BufferedReader(new InputStreamReader(is));
			String line = null;
			while ((line = reader.readLine()) != null) {
				sql.add(line);
			}
			// The finally block still closes the stream after this return.
			return sql;
		} catch (Exception e) {
			String msg = TopomgrLocalizedMessages.getFormattedString("LoadModelHelper.E.2", database); //$NON-NLS-1$
			LOGGER.debug(msg, e);
			LOGGER.error(msg);
			throw new RuntimeException(msg);
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					String msg = TopomgrLocalizedMessages.getString("LoadModelHelper.E.3"); //$NON-NLS-1$
					LOGGER.debug(msg, e);
					LOGGER.error(msg);
				}
			}
		}
	}	
}
