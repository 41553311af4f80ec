/*
 * Table model of a template's file captures, with one row per FileCapture. The first column is the
 * path and the second is the maximum size. The constructor copies the template's captures into a
 * list, and addConfigFile and deleteConfigFile change that list and fire the matching row events
 * so the table repaints.
 */
package com.seldelor.gui.client.customserver;

import com.seldelor.gui.client.messages.GuiClientLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.discovery.template.FileCapture;
import com.seldelor.platform.model.discovery.template.Template;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * The files a server template captures: one row per file capture, showing its path and the
 * most bytes captured. The list starts from the template's captures.
 */
class CaptureFileTableModel extends AbstractTableModel {

  private static Logger logger = LogFactory.getSimpleLogger("CaptureFileTableModel");

  /**
   * Row index and list index are the same. getConfigFiles returns this list itself, so a caller
   * that changes it directly fires no table events.
   */
  private List<FileCapture> configFiles = new ArrayList<FileCapture>();

  CaptureFileTableModel(Template template) {
    try {
      // A null template, or one without captures, gives an empty table.
      if (template != null && template.hasFileCaptureList() && template.getFileCaptureList() != null) {
        configFiles.addAll(Arrays.asList(template.getFileCaptureList()));
      }
    } catch (Exception e) {
      // A failure while reading the template is logged and the constructor still returns, leaving
      // the list empty.
      logger.error(e.toString(), e);
    }
  }

  public List getConfigFiles() {
    return configFiles;
  }

  public FileCapture getConfigFile(int row) {
    return configFiles.get(row);
  }

  public void addConfigFile(FileCapture file) {
    configFiles.add(file);
    // The new file is appended, so the inserted row is the last index: a list of size 3 after the
    // add reports row 2.
    fireTableRowsInserted(configFiles.size() - 1, configFiles.size() - 1);
  }

  public void deleteConfigFile(int row) {
    configFiles.remove(row);
    // Rows after the removed one move up by one, which the single deleted-row event tells the
    // table.
    fireTableRowsDeleted(row, row);
  }

  public int getRowCount() {
    return configFiles.size();
  }

  public int getColumnCount() {
    return 2;
  }

  public String getColumnName(int column) {
    return column == 0 ? GuiClientLocalizedMessages.getUIString("column_config_files")
        : GuiClientLocalizedMessages.getUIString("max_bytes");
  }

  public Object getValueAt(int row, int column) {
    // Read outside the try, so a row out of range throws instead of showing an empty cell.
    FileCapture file = configFiles.get(row);
    try {
      if (column == 0) {
        String prefix = file.hasPathPrefix() ? file.getPathPrefix() : "";
        // The path is prefix plus name, for example "/etc/" and "hosts" give "/etc/hosts"; a
        // prefix that is present but null counts as empty.
        return (prefix == null ? "" : prefix) + (file.hasPathName() ? file.getPathName() : "");
      }
      // Every column other than 0 shows the maximum size, or nothing when it is unset.
      return file.hasMaxSize() ? String.valueOf(file.getMaxSize()) : "";
    } catch (Exception e) {
      logger.error(e.toString(), e);
      return "";
    }
  }
}
