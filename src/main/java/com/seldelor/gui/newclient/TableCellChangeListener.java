package com.seldelor.gui.newclient;

/* SKELETON */
public interface TableCellChangeListener {
}
