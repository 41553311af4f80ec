/*
 * Flattens a farm's application folders into one table with a row per application, each row
 * holding the folder's folderDN, the application name as a popup component and its description.
 * getModel looks up the farm by the inherited id in detailData, reads its appFolders array through
 * DataExtractor, then reads each folder's applications array the same way. A farm with 3 folders
 * of 2 applications each therefore gives 6 rows, in folder order.
 */
package com.seldelor.proxy.api.presentation.detail.custom.application;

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

/**
 * This class builds the table of applications found in the citrix farm's
 * application folders
 * 
 * 
 */
public class CitrixAppFolderGenerator extends CustomTableGenerator {

  /**
   * Default for serialVersionUID
   */
  private static final long serialVersionUID = 1L;

  private static final Logger logger = LogFactory
      .getLogger("CitrixAppFolderGenerator");

  /**
   * Implementation of getModel for CitrixAppFolderGenerator which display
   * applications list with its attrs.
   * 
   * @returns DetailTableModel whose data consists of applications list.
   */
  @Override
  public DetailTableModel getModel() {
   
    // Only the initial capacity; the list grows past 4 rows as needed.
    List<DetailTableData> data = new ArrayList<DetailTableData>(4);
    try {
    
      //get citrix farm
      ModelObjectLite farm = detailData.get(id);

      //get appFolders
      Object appFolders = DataExtractor.getValue(farm, "appFolders", detailData);
     
      if (appFolders != null) {
        // java.lang.reflect.Array is used because DataExtractor returns a plain Object, which lets
        // any array type be walked; a value that is not an array throws here and ends up in the
        // catch below.
        int size = Array.getLength(appFolders);

        // loop through appFolders one by one
        for (int i = 0; i < size; i++) {
          ModelObjectLite appFolder =
              (ModelObjectLite) Array.get(appFolders, i);
          // Null folders, and below them null applications, are skipped without adding a row.
          if (appFolder != null) {
            Object apps =
                DataExtractor.getValue(appFolder, "applications", detailData);
           
            if (apps != null) {
              int numApp = Array.getLength(apps);

              //loop through applications in one appFolder
              for (int j = 0; j < numApp; j++) {
                ModelObjectLite app = (ModelObjectLite) Array.get(apps, j);
                if (app != null) {
                  DetailTableData tData = new DetailTableDataImpl();
                  tData.setModelObject(app);
                  tData.addColumn(ProxyApiLocalizedMessages
                      .getUIString("tbl.folder_name"));
                  tData.addValue(TextGenerator.getComponent(String
                      .valueOf(appFolder.get("folderDN"))));
                  tData.addColumn(ProxyApiLocalizedMessages
                      .getUIString("tbl.application_name"));
                  // addPopup builds its own row for the application; only its first value, the
                  // popup component, is copied into this row under the same column title.
                  DetailTableData popupApp =
                      this.addPopup(app, ProxyApiLocalizedMessages
                          .getUIString("tbl.application_name"));
                  tData.addValue(popupApp.getValue(0));
                  tData.addColumn(ProxyApiLocalizedMessages
                      .getUIString("tbl.description"));
                  tData.addValue(TextGenerator.getComponent(String.valueOf(app
                      .get("description"))));
                  data.add(tData);

                }
              }

            }

          }
        }

      }

    } catch (Exception e) {
      // Any failure, such as an element that is not a ModelObjectLite, is logged, and the rows
      // collected up to that point are still returned.
      logger.error(e.toString(), e);
    }

    // An empty list still yields a model, titled with the localized Applications string.
    return new DetailTableModelImpl(data, id, tableContent,
        ProxyApiLocalizedMessages.getUIString("tbl.Applications"));
  }

}
