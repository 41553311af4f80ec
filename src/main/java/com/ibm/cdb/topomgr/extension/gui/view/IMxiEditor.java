package com.ibm.cdb.topomgr.extension.gui.view;

/**
 * An editor (dialog or panel) of a piece of a model extension definition: it is filled with
 * setData, edits a working copy, checks it with isDataValid and writes it back with commitData.
 */
public interface IMxiEditor
{
    /**
     * @return the data the editor was filled with
     */
    Object getData();

    void setData(Object obj);

    /**
     * Writes the edited values back into the data the editor was filled with.
     */
    void commitData();

    boolean isDataValid();

    boolean isDataChanged();
}
