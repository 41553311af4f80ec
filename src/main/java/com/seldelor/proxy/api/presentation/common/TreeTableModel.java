package com.seldelor.proxy.api.presentation.common;

import java.io.Serializable;

import javax.swing.table.TableModel;
import javax.swing.tree.TreeModel;

/**
 * A model that is both a tree and a table: the rows of a comparison result, nested by the
 * attributes they belong to, with one column per compared object.
 */
public interface TreeTableModel extends TreeModel, TableModel, Serializable {
}
