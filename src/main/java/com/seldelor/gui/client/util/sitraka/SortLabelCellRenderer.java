package com.seldelor.gui.client.util.sitraka;

/* SKELETON */
public class SortLabelCellRenderer {
}
