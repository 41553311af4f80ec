/*
 * Builds a detail table with one row per data file of the database selected by id. getModel reads
 * the "dataFiles" array through DataExtractor, skips null entries and hands each file to
 * processDatafile, which fills eight column and value pairs. Byte sizes become 8 KB page counts in
 * getSizeInPages and getMaxSizeInPages, which share PAGESIZE; the max-size helper first maps the
 * values -1 and 0 to labelled strings. An exception ends the loop and is logged at debug level,
 * and the table is still returned with the rows gathered so far.
 */
package com.seldelor.proxy.api.presentation.detail.custom.sqlserver;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.proxy.api.presentation.common.DetailTableData;
import com.seldelor.proxy.api.presentation.common.DetailTableDataImpl;
import com.seldelor.proxy.api.presentation.common.DetailTableModel;
import com.seldelor.proxy.api.presentation.common.DetailTableModelImpl;
import com.seldelor.proxy.api.presentation.detail.DataExtractor;
import com.seldelor.proxy.api.presentation.detail.generator.CustomTableGenerator;
import com.seldelor.proxy.api.presentation.detail.generator.TextGenerator;
import com.seldelor.proxy.common.ModelObjectLite;
import com.ibm.cdb.api.messages.ProxyApiLocalizedMessages;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class DataFilesGenerator extends CustomTableGenerator {
	private static final long serialVersionUID = 1L;
	private static final Logger logger = LogFactory.getLogger(DataFilesGenerator.class);
    private static final String NO_AUTOGROW = "0 (NO AUTOGROW)"; //$NON-NLS-1$ (Max file Size 0 means Autogrow disabled)
    private static final String UNLIMITED = "-1 (UNLIMITED)"; //$NON-NLS-1$ (Max File Size -1 means do not limit the file size)

	@Override
	public DetailTableModel getModel () {
        // The capacity of 2 is only a starting size; the list grows as rows are added.
        List<DetailTableData> data = new ArrayList(2);
        try {
            ModelObjectLite database = detailData.get(id);
            // The value comes back as a plain Object, so java.lang.reflect.Array reads it; this
            // works for any array type, and a non-array makes getLength throw
            // IllegalArgumentException, which the catch below absorbs.
            Object datafiles = DataExtractor.getValue(database, "dataFiles", detailData);
            if (datafiles != null) {
                int size = Array.getLength(datafiles);
                for (int i=0; i<size; i++) {
                    // A non-ModelObjectLite element throws ClassCastException here, which ends the
                    // loop but keeps the rows already added.
                    ModelObjectLite datafile = (ModelObjectLite)Array.get(datafiles, i);
                    if (datafile != null) {
                        DetailTableData tData = processDatafile(datafile);
                        if (tData != null) {
                            data.add(tData);
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            // Failures are only logged at debug level, so the user sees a shorter or empty table
            // rather than an error.
            logger.debug(e.toString(), e);
        }
		// A model is returned on every path, with zero rows when the database, its files or all
		// lookups are missing.
		return new DetailTableModelImpl(data, id, tableContent, ProxyApiLocalizedMessages.getUIString("tbl.datafiles")); //$NON-NLS-1$
	}

    private DetailTableData processDatafile (ModelObjectLite datafile) {
        // Every addColumn is followed by its addValue, so headers and cells line up by position;
        // changing one without the other shifts every later column.
        DetailTableData tData = new DetailTableDataImpl();
        tData.setModelObject(datafile);
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.name")); //$NON-NLS-1$
        // String.valueOf turns a missing attribute into the text "null" instead of failing.
        tData.addValue(TextGenerator.getComponent(String.valueOf(datafile.get("name")))); //$NON-NLS-1$
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.fileId")); //$NON-NLS-1$
        tData.addValue(TextGenerator.getComponent(String.valueOf(datafile.get("fileID")))); //$NON-NLS-1$
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.type")); //$NON-NLS-1$
        // Type and state go through convertEnums with their attribute name, rather than being
        // shown as raw text.
        tData.addValue(DataExtractor.convertEnums("type", datafile, datafile.get("type"))); //$NON-NLS-1$
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.state")); //$NON-NLS-1$
        tData.addValue(DataExtractor.convertEnums("state", datafile, datafile.get("state"))); //$NON-NLS-1$
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.autogrow")); //$NON-NLS-1$
        tData.addValue(TextGenerator.getComponent(String.valueOf(datafile.get("isAutoGrowth")))); //$NON-NLS-1$
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.size8KB")); //$NON-NLS-1$
        // The stored size is in bytes and is shown as a count of 8 KB pages.
        tData.addValue(TextGenerator.getComponent(getSizeInPages(datafile.get("size")))); //$NON-NLS-1$
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.maxSize8KB")); //$NON-NLS-1$
        tData.addValue(TextGenerator.getComponent(getMaxSizeInPages(datafile.get("sqlServerDataFileMaxSize")))); //$NON-NLS-1$
        tData.addColumn(ProxyApiLocalizedMessages.getUIString("tbl.path")); //$NON-NLS-1$
        tData.addValue(TextGenerator.getComponent(String.valueOf(datafile.get("fixedPath")))); //$NON-NLS-1$
        return tData;
    }

    /**
     * Parses the text form of the value and divides by 8192 with integer division, so 1,000,000
     * bytes gives 122. A null value or text that is not a whole number yields null.
     */
    private String getSizeInPages(Object sizeInBytes) {
    	if (sizeInBytes != null) {
			try {
				long sizeInPages = Long.parseLong(sizeInBytes.toString()) / PAGESIZE;
				return String.valueOf(sizeInPages);
			} catch (NumberFormatException e) {
				logger.debug(e);
				return null;
			}
    	}
    	return null;
    }

    /**
     * The two special values are tested before dividing, so they never turn into page counts: -1
     * gives UNLIMITED, 0 gives NO_AUTOGROW, and 16777216 bytes gives 2048 pages. Null or
     * unparsable input yields null.
     */
    private String getMaxSizeInPages(Object sizeInBytes) {
    	if (sizeInBytes != null)
    	{
    		try {
    			long size = Long.parseLong(sizeInBytes.toString());
        		if (size == -1) {
        			return UNLIMITED;
        		} else if (size == 0) {
        			return NO_AUTOGROW;
        		} else {
        			return String.valueOf(size / PAGESIZE);
        		}
    		} catch (NumberFormatException e) {
    			logger.debug(e);
    			return null;
    		}
    	}
    	return null;
    }

    /**
     * 8 * 1024 = 8192 bytes per page, held as a long so the divisions above stay in long
     * arithmetic.
     */
    private static final long PAGESIZE = 8 * 1024;
}
